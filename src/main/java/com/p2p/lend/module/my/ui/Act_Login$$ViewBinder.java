/*
 * Connects the login screen's layout to its activity. bind stores the photo, the two input fields
 * and the show-password icon in the target's fields, and attaches listeners to seven views that
 * all call the target's onClick, which branches on the view id. Each listener is a
 * DebouncingOnClickListener, which ignores further clicks until the current one has been handled,
 * so a fast double tap on login does not send two requests. unbind clears the four fields.
 */
package com.p2p.lend.module.my.ui;

import android.view.View;

public class Act_Login$$ViewBinder<T extends com.p2p.lend.module.my.ui.Act_Login> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, com.p2p.lend.R.id.iv_photo, "field 'ivPhoto'");
        target.ivPhoto = finder.castView(view, com.p2p.lend.R.id.iv_photo, "field 'ivPhoto'");
        view = finder.findRequiredView(source, com.p2p.lend.R.id.username_edt, "field 'usernameEdt'");
        target.usernameEdt = finder.castView(view, com.p2p.lend.R.id.username_edt, "field 'usernameEdt'");
        view = finder.findRequiredView(source, com.p2p.lend.R.id.password_edt, "field 'passwordEdt'");
        target.passwordEdt = finder.castView(view, com.p2p.lend.R.id.password_edt, "field 'passwordEdt'");
        // The show-password icon is the only view here that is both stored and clickable, so the
        // single lookup is cast into the field and then given a listener.
        view = finder.findRequiredView(source, com.p2p.lend.R.id.iv_show_password, "field 'ivShowPassword' and method 'onClick'");
        target.ivShowPassword = finder.castView(view, com.p2p.lend.R.id.iv_show_password, "field 'ivShowPassword'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // The close, clear-name and clear-password icons are looked up only to receive clicks and
        // are never kept in fields.
        view = finder.findRequiredView(source, com.p2p.lend.R.id.iv_close, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, com.p2p.lend.R.id.iv_clear_name, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, com.p2p.lend.R.id.iv_clear_password, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // Login, register and forgot-password get listeners the same way; the activity decides
        // what each does by checking the view id.
        view = finder.findRequiredView(source, com.p2p.lend.R.id.btn_login, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, com.p2p.lend.R.id.btn_register, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, com.p2p.lend.R.id.forget_password, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The four fields set in bind are cleared; the seven listeners are left on their views.
     */
    @Override
    public void unbind(T target) {
        target.ivPhoto = null;
        target.usernameEdt = null;
        target.passwordEdt = null;
        target.ivShowPassword = null;
    }
}
