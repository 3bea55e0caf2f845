/*
 * Wires Act_ProductDetail's layout to its fields and click handler for ButterKnife. bind looks up
 * each view by id in source, casts it into the matching field of target, and hooks five views to
 * target.onClick; unbind later clears the fields. bind must run after the activity's content view
 * is set, because every lookup is required.
 */
package com.p2p.lend.module.loan.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.p2p.lend.R;

public class Act_ProductDetail$$ViewBinder<T extends Act_ProductDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches for views, which is the activity itself when
   * ButterKnife.bind(this) is used; the description strings appear only in the error raised when a
   * view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ic_star is the only view bound both to a field and to onClick, so its description names both
    // for the missing-view error.
    view = finder.findRequiredView(source, R.id.ic_star, "field 'icStar' and method 'onClick'");
    target.icStar = finder.castView(view, R.id.ic_star, "field 'icStar'");
    // DebouncingOnClickListener drops taps that arrive before it re-enables on the next
    // main-thread pass, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next eleven views are field-only, each cast to its field's declared type, so a layout
    // widget of another type makes castView throw.
    view = finder.findRequiredView(source, R.id.ic_product_detail_img, "field 'icProductDetailImg'");
    target.icProductDetailImg = finder.castView(view, R.id.ic_product_detail_img, "field 'icProductDetailImg'");
    view = finder.findRequiredView(source, R.id.ic_product_detail_name, "field 'icProductDetailName'");
    target.icProductDetailName = finder.castView(view, R.id.ic_product_detail_name, "field 'icProductDetailName'");
    view = finder.findRequiredView(source, R.id.ic_product_detail_successnum, "field 'icProductDetailSuccessnum'");
    target.icProductDetailSuccessnum = finder.castView(view, R.id.ic_product_detail_successnum, "field 'icProductDetailSuccessnum'");
    view = finder.findRequiredView(source, R.id.ic_product_detail_time, "field 'icProductDetailTime'");
    target.icProductDetailTime = finder.castView(view, R.id.ic_product_detail_time, "field 'icProductDetailTime'");
    view = finder.findRequiredView(source, R.id.ic_product_detail_return_money, "field 'icProductDetailReturnMoney'");
    target.icProductDetailReturnMoney = finder.castView(view, R.id.ic_product_detail_return_money, "field 'icProductDetailReturnMoney'");
    view = finder.findRequiredView(source, R.id.ic_product_detail_interest, "field 'icProductDetailInterest'");
    target.icProductDetailInterest = finder.castView(view, R.id.ic_product_detail_interest, "field 'icProductDetailInterest'");
    view = finder.findRequiredView(source, R.id.ic_product_detail_get_time, "field 'icProductDetailGetTime'");
    target.icProductDetailGetTime = finder.castView(view, R.id.ic_product_detail_get_time, "field 'icProductDetailGetTime'");
    view = finder.findRequiredView(source, R.id.ic_product_detail_term, "field 'icProductDetailTerm'");
    target.icProductDetailTerm = finder.castView(view, R.id.ic_product_detail_term, "field 'icProductDetailTerm'");
    view = finder.findRequiredView(source, R.id.ic_product_detail_prove, "field 'icProductDetailProve'");
    target.icProductDetailProve = finder.castView(view, R.id.ic_product_detail_prove, "field 'icProductDetailProve'");
    view = finder.findRequiredView(source, R.id.ic_product_detail_position, "field 'icProductDetailPosition'");
    target.icProductDetailPosition = finder.castView(view, R.id.ic_product_detail_position, "field 'icProductDetailPosition'");
    view = finder.findRequiredView(source, R.id.ic_product_detail_money_edt, "field 'icProductDetailMoneyEdt'");
    target.icProductDetailMoneyEdt = finder.castView(view, R.id.ic_product_detail_money_edt, "field 'icProductDetailMoneyEdt'");
    // The last four views have no field; only their click listener refers to them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ic_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.product_detail_custom, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.product_detail_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind nulls the twelve view fields so the activity no longer points at its views; the click
   * listeners set in bind stay attached.
   */
  @Override public void unbind(T target) {
    target.icStar = null;
    target.icProductDetailImg = null;
    target.icProductDetailName = null;
    target.icProductDetailSuccessnum = null;
    target.icProductDetailTime = null;
    target.icProductDetailReturnMoney = null;
    target.icProductDetailInterest = null;
    target.icProductDetailGetTime = null;
    target.icProductDetailTerm = null;
    target.icProductDetailProve = null;
    target.icProductDetailPosition = null;
    target.icProductDetailMoneyEdt = null;
  }
}
