/*
 * Binds Frag_Skill's loanList and emptyLayout fields to the views with ids loan_list and
 * empty_layout found in the given source, and sets both fields back to null on unbind.
 */
package com.p2p.lend.module.creditcard.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.p2p.lend.R;
import com.p2p.lend.widget.EmptyLayout;
import com.p2p.lend.widget.PullToRefreshList;

public class Frag_Skill$$ViewBinder<T extends Frag_Skill> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView raises an error naming the field if the id is not found, and castView
   * converts the view to the field's type, so a layout missing either view fails at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
