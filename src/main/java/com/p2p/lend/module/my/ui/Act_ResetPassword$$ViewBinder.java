/*
 * Connects Act_ResetPassword's title and two password fields to the layout and sends clicks on the
 * close and submit buttons to the activity's onClick. bind fails if a required id is missing, and
 * unbind clears the three fields.
 */
package com.p2p.lend.module.my.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.p2p.lend.R;

public class Act_ResetPassword$$ViewBinder<T extends Act_ResetPassword> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.resetpassword_title, "field 'resetpasswordTitle'");
        target.resetpasswordTitle = finder.castView(view, R.id.resetpassword_title, "field 'resetpasswordTitle'");
        view = finder.findRequiredView(source, R.id.resetpassword_new_edt, "field 'resetpasswordNewEdt'");
        target.resetpasswordNewEdt = finder.castView(view, R.id.resetpassword_new_edt, "field 'resetpasswordNewEdt'");
        view = finder.findRequiredView(source, R.id.resetpassword_sure_edt, "field 'resetpasswordSureEdt'");
        target.resetpasswordSureEdt = finder.castView(view, R.id.resetpassword_sure_edt, "field 'resetpasswordSureEdt'");
        // The close and submit buttons get only a debounced listener and no field.
        view = finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields bind assigned are cleared; the two click listeners stay on their views.
        target.resetpasswordTitle = null;
        target.resetpasswordNewEdt = null;
        target.resetpasswordSureEdt = null;
    }
}
