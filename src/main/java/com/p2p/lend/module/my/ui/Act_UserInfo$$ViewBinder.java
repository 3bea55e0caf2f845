/*
 * Connects Act_UserInfo's title, name, ID-number and two sex-option views to the layout and routes
 * four views' clicks to the activity's onClick. The two sex options are both stored and clickable,
 * while the back and confirm buttons only get listeners. bind fails on any missing id, and unbind
 * clears the five fields.
 */
package com.p2p.lend.module.my.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.p2p.lend.R;

public class Act_UserInfo$$ViewBinder<T extends Act_UserInfo> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.userinfo_name, "field 'userinfoName'");
        target.userinfoName = finder.castView(view, R.id.userinfo_name, "field 'userinfoName'");
        view = finder.findRequiredView(source, R.id.userinfo_card, "field 'userinfoCard'");
        target.userinfoCard = finder.castView(view, R.id.userinfo_card, "field 'userinfoCard'");
        // Each sex option is stored in a field and also gets a listener, from one lookup of the
        // view.
        view = finder.findRequiredView(source, R.id.userinfo_man_tv, "field 'userinfoManTv' and method 'onClick'");
        target.userinfoManTv = finder.castView(view, R.id.userinfo_man_tv, "field 'userinfoManTv'");
        // The debounced listener forwards the clicked view, so onClick separates the options by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.userinfo_womon_tv, "field 'userinfoWomonTv' and method 'onClick'");
        target.userinfoWomonTv = finder.castView(view, R.id.userinfo_womon_tv, "field 'userinfoWomonTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // The back and confirm buttons need no field, only a click listener.
        view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.userinfo_sure_btn, "method 'onClick'");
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
        // Only fields are cleared; the listeners remain on their views.
        target.tvTitle = null;
        target.userinfoName = null;
        target.userinfoCard = null;
        target.userinfoManTv = null;
        target.userinfoWomonTv = null;
    }
}
