/*
 * Connects the feedback screen's layout to its activity. bind stores the title and two input views
 * in the target's fields and gives the back image and the submit button listeners that both call
 * the target's onClick, which switches on view id. unbind clears the three fields but leaves the
 * listeners in place.
 */
package com.p2p.lend.module.my.ui;

import android.view.View;

public class Act_Feedback$$ViewBinder<T extends com.p2p.lend.module.my.ui.Act_Feedback> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, com.p2p.lend.R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, com.p2p.lend.R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, com.p2p.lend.R.id.feedback_way, "field 'feedbackWay'");
        target.feedbackWay = finder.castView(view, com.p2p.lend.R.id.feedback_way, "field 'feedbackWay'");
        view = finder.findRequiredView(source, com.p2p.lend.R.id.feedback_content, "field 'feedbackContent'");
        target.feedbackContent = finder.castView(view, com.p2p.lend.R.id.feedback_content, "field 'feedbackContent'");
        // The back image and submit button are looked up only to attach listeners, so neither
        // becomes a field and neither is cleared by unbind.
        view = finder.findRequiredView(source, com.p2p.lend.R.id.back_img, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, com.p2p.lend.R.id.feedback_submit_btn, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.feedbackWay = null;
        target.feedbackContent = null;
    }
}
