/*
 * Connects a Frag_Home to its inflated layout. bind looks up seven views by id and casts each into
 * the matching fragment field, then routes clicks on three more views to the fragment's onClick.
 * unbind clears those seven fields again. Every lookup is required, so a layout lacking any of
 * these ids fails at bind time, and the quoted field or method name labels that failure.
 */
package com.p2p.lend.module.home.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.p2p.lend.R;

public class Frag_Home$$ViewBinder<T extends Frag_Home> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.search_edittext, "field 'searchEdittext'");
        target.searchEdittext = finder.castView(view, R.id.search_edittext, "field 'searchEdittext'");
        view = finder.findRequiredView(source, R.id.horn_message_tv, "field 'hornMessageTv'");
        target.hornMessageTv = finder.castView(view, R.id.horn_message_tv, "field 'hornMessageTv'");
        view = finder.findRequiredView(source, R.id.frag_home_list, "field 'fragHomeList'");
        target.fragHomeList = finder.castView(view, R.id.frag_home_list, "field 'fragHomeList'");
        view = finder.findRequiredView(source, R.id.id_gridview, "field 'idGridview'");
        target.idGridview = finder.castView(view, R.id.id_gridview, "field 'idGridview'");
        view = finder.findRequiredView(source, R.id.horn_message_tv_02, "field 'hornMessageTv02'");
        target.hornMessageTv02 = finder.castView(view, R.id.horn_message_tv_02,
                "field 'hornMessageTv02'");
        view = finder.findRequiredView(source, R.id.horn_message_tv_03, "field 'hornMessageTv03'");
        target.hornMessageTv03 = finder.castView(view, R.id.horn_message_tv_03,
                "field 'hornMessageTv03'");
        view = finder.findRequiredView(source, R.id.ic_message, "method 'onClick'");
        // DebouncingOnClickListener ignores taps that arrive in quick succession before calling
        // doClick, so one fast double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two bottom entries share the same target onClick, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.frag_home_bottom_ll_01, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.frag_home_bottom_ll_02, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the seven view fields are cleared here; the click listeners set in bind stay on their
     * views.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.searchEdittext = null;
        target.hornMessageTv = null;
        target.fragHomeList = null;
        target.idGridview = null;
        target.hornMessageTv02 = null;
        target.hornMessageTv03 = null;
    }
}
