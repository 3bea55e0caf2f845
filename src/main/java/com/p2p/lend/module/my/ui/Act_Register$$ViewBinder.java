/*
 * Connects Act_Register's four view fields to the inflated layout and sends clicks on three views
 * to the activity's single onClick. bind looks up each id in the source and fails at once if a
 * required view is absent. unbind clears only the fields, so the activity stops referencing views
 * it no longer shows.
 */
package com.p2p.lend.module.my.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.p2p.lend.R;

public class Act_Register$$ViewBinder<T extends Act_Register> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
        view = finder.findRequiredView(source, R.id.resiter_phone_edt, "field 'resiterPhoneEdt'");
        target.resiterPhoneEdt = finder.castView(view, R.id.resiter_phone_edt, "field 'resiterPhoneEdt'");
        view = finder.findRequiredView(source, R.id.resiter_captche_edt, "field 'resiterCaptcheEdt'");
        target.resiterCaptcheEdt = finder.castView(view, R.id.resiter_captche_edt, "field 'resiterCaptcheEdt'");
        // The captcha button is both stored in a field and given a listener, so the same looked-up
        // view serves both steps, and the description names both uses for the failure message.
        view = finder.findRequiredView(source, R.id.resiter_get_captche_tv, "field 'resiterGetCaptcheTv' and method 'onClick'");
        target.resiterGetCaptcheTv = finder.castView(view, R.id.resiter_get_captche_tv, "field 'resiterGetCaptcheTv'");
        // The debouncing listener filters rapid repeat taps before forwarding the view, so onClick
        // can tell buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // The close and next buttons have no field and only receive a listener.
        view = finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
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
        // Clears exactly the fields bind assigned; listeners on views stay attached.
        target.ivPhoto = null;
        target.resiterPhoneEdt = null;
        target.resiterCaptcheEdt = null;
        target.resiterGetCaptcheTv = null;
    }
}
