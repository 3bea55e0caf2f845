/*
 * Connects the bank card screen's layout to its activity. bind looks up each view in source by id,
 * stores three of them in the target's fields, and sends clicks on the back image and the confirm
 * button to the target's single onClick, which tells them apart by view id. unbind clears only the
 * three fields; the click listeners stay on their views.
 */
package com.p2p.lend.module.my.ui;

import android.view.View;

public class Act_CardBind$$ViewBinder<T extends com.p2p.lend.module.my.ui.Act_CardBind> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when source lacks the id, and
        // castView fails the same way when the view's type does not match the field, so a layout
        // mismatch shows up at bind time rather than at first use.
        view = finder.findRequiredView(source, com.p2p.lend.R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, com.p2p.lend.R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, com.p2p.lend.R.id.cardbind_bankname, "field 'cardbindBankname'");
        target.cardbindBankname = finder.castView(view, com.p2p.lend.R.id.cardbind_bankname, "field 'cardbindBankname'");
        view = finder.findRequiredView(source, com.p2p.lend.R.id.cardbind_cardnum, "field 'cardbindCardnum'");
        target.cardbindCardnum = finder.castView(view, com.p2p.lend.R.id.cardbind_cardnum, "field 'cardbindCardnum'");
        view = finder.findRequiredView(source, com.p2p.lend.R.id.back_img, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, com.p2p.lend.R.id.cardbind_sure_btn, "method 'onClick'");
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
        target.cardbindBankname = null;
        target.cardbindCardnum = null;
    }
}
