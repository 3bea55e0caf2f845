/*
 * Wires Frag_Loan to its layout. bind looks up each required view by id and casts it into a field
 * of the fragment. It also gives four rows a click listener that passes each tap to
 * target.onClick. unbind sets the same eight view fields back to null.
 */
package com.p2p.lend.module.loan.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.p2p.lend.R;

public class Frag_Loan$$ViewBinder<T extends com.p2p.lend.module.loan.ui.Frag_Loan> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from source. The description string names the
    // field in that error, so a layout without tv_title fails here rather than later on a null
    // field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.loan_tv_01, "field 'loanTv01'");
    target.loanTv01 = finder.castView(view, R.id.loan_tv_01, "field 'loanTv01'");
    view = finder.findRequiredView(source, R.id.loan_tv_02, "field 'loanTv02'");
    target.loanTv02 = finder.castView(view, R.id.loan_tv_02, "field 'loanTv02'");
    view = finder.findRequiredView(source, R.id.loan_tv_03, "field 'loanTv03'");
    target.loanTv03 = finder.castView(view, R.id.loan_tv_03, "field 'loanTv03'");
    view = finder.findRequiredView(source, R.id.loan_list, "field 'loanList'");
    target.loanList = finder.castView(view, R.id.loan_list, "field 'loanList'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.loan_ll_top_main, "field 'loan_ll_top_main'");
    target.loan_ll_top_main = finder.castView(view, R.id.loan_ll_top_main, "field 'loan_ll_top_main'");
    view = finder.findRequiredView(source, R.id.loan_ll_main, "field 'loan_ll_main'");
    target.loan_ll_main = finder.castView(view, R.id.loan_ll_main, "field 'loan_ll_main'");
    // These four rows have no field. They only receive a click listener, so their description
    // names the method instead.
    view = finder.findRequiredView(source, R.id.loan_ll_01, "method 'onClick'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap cannot open a menu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.loan_ll_02, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.loan_ll_03, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.loan_ll_04, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views until those views are
   * discarded.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.loanTv01 = null;
    target.loanTv02 = null;
    target.loanTv03 = null;
    target.loanList = null;
    target.emptyLayout = null;
    target.loan_ll_top_main = null;
    target.loan_ll_main = null;
  }
}
