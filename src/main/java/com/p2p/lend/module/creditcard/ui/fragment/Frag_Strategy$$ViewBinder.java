/*
 * Copies the views with ids loan_list and empty_layout from a bound Frag_Strategy layout into its
 * loanList and emptyLayout fields, and unbind sets both fields back to null.
 */
package com.p2p.lend.module.creditcard.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.p2p.lend.R;
import com.p2p.lend.widget.EmptyLayout;
import com.p2p.lend.widget.PullToRefreshList;

public class Frag_Strategy$$ViewBinder<T extends Frag_Strategy> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and its message names the field from the
    // description string, so a layout without loan_list cannot be bound.
    view = finder.findRequiredView(source, R.id.loan_list, "field 'loanList'");
    target.loanList = finder.castView(view, R.id.loan_list, "field 'loanList'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override public void unbind(T target) {
    target.loanList = null;
    target.emptyLayout = null;
  }
}
