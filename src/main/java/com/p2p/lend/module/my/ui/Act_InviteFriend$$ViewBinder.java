/*
 * Connects the invite screen's layout to its activity. bind stores three text views in the
 * target's fields and attaches listeners to six other views, all calling the target's one onClick,
 * which branches on the view id. Views that only take clicks are never stored in fields. unbind
 * clears the three fields; the listeners remain on their views.
 */
package com.p2p.lend.module.my.ui;

import android.view.View;

public class Act_InviteFriend$$ViewBinder<T extends com.p2p.lend.module.my.ui.Act_InviteFriend> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, com.p2p.lend.R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, com.p2p.lend.R.id.tv_title, "field 'tvTitle'");
        // Only the points text is stored here; its container, invitefriend_point_ll, is looked up
        // further down just to receive clicks.
        view = finder.findRequiredView(source, com.p2p.lend.R.id.invitefriend_point, "field 'invitefriendPoint'");
        target.invitefriendPoint = finder.castView(view, com.p2p.lend.R.id.invitefriend_point, "field 'invitefriendPoint'");
        view = finder.findRequiredView(source, com.p2p.lend.R.id.invitefriend_code_tv, "field 'invitefriendCodeTv'");
        target.invitefriendCodeTv = finder.castView(view, com.p2p.lend.R.id.invitefriend_code_tv, "field 'invitefriendCodeTv'");
        view = finder.findRequiredView(source, com.p2p.lend.R.id.back_img, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // Each of the six click views gets its own listener instance, but every listener forwards
        // the clicked view to the same target.onClick.
        view = finder.findRequiredView(source, com.p2p.lend.R.id.invitefriend_rule_tv, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, com.p2p.lend.R.id.invitefriend_btn, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, com.p2p.lend.R.id.invitefriend_copy_tv, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // The QR code image and the invite button both get listeners, and the activity treats them
        // alike.
        view = finder.findRequiredView(source, com.p2p.lend.R.id.invitefriend_qrcode_img, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, com.p2p.lend.R.id.invitefriend_point_ll, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields set in bind are cleared; the six listeners are not detached.
     */
    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.invitefriendPoint = null;
        target.invitefriendCodeTv = null;
    }
}
