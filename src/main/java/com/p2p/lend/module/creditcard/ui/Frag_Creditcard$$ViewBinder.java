/*
 * Connects a Frag_Creditcard to its inflated layout through ButterKnife. bind finds each view by
 * resource id inside source, casts it to the field's type and stores it on the target. It then
 * attaches debounced click listeners to the four tab containers, and all four forward to the
 * target's single onClick. unbind clears the stored view fields. The fields stay null until bind
 * runs, so bind must come before the fragment reads any of them.
 */
package com.p2p.lend.module.creditcard.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.p2p.lend.R;

/**
 * The bound T lets this binder serve Frag_Creditcard or a subclass, since it only uses fields and
 * onClick declared there.
 */
public class Frag_Creditcard$$ViewBinder<T extends Frag_Creditcard> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so a layout missing any of these ids breaks at bind time instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.main_title_tv_01, "field 'mainTitleTv01'");
    target.mainTitleTv01 = finder.castView(view, R.id.main_title_tv_01, "field 'mainTitleTv01'");
    view = finder.findRequiredView(source, R.id.safeoperation_preview_img_01, "field 'safeoperationPreviewImg01'");
    target.safeoperationPreviewImg01 = finder.castView(view, R.id.safeoperation_preview_img_01, "field 'safeoperationPreviewImg01'");
    view = finder.findRequiredView(source, R.id.main_title_tv_02, "field 'mainTitleTv02'");
    target.mainTitleTv02 = finder.castView(view, R.id.main_title_tv_02, "field 'mainTitleTv02'");
    view = finder.findRequiredView(source, R.id.safeoperation_preview_img_02, "field 'safeoperationPreviewImg02'");
    target.safeoperationPreviewImg02 = finder.castView(view, R.id.safeoperation_preview_img_02, "field 'safeoperationPreviewImg02'");
    view = finder.findRequiredView(source, R.id.main_title_tv_03, "field 'mainTitleTv03'");
    target.mainTitleTv03 = finder.castView(view, R.id.main_title_tv_03, "field 'mainTitleTv03'");
    view = finder.findRequiredView(source, R.id.safeoperation_preview_img_03, "field 'safeoperationPreviewImg03'");
    target.safeoperationPreviewImg03 = finder.castView(view, R.id.safeoperation_preview_img_03, "field 'safeoperationPreviewImg03'");
    view = finder.findRequiredView(source, R.id.main_title_tv_04, "field 'mainTitleTv04'");
    target.mainTitleTv04 = finder.castView(view, R.id.main_title_tv_04, "field 'mainTitleTv04'");
    view = finder.findRequiredView(source, R.id.safeoperation_preview_img_04, "field 'safeoperationPreviewImg04'");
    target.safeoperationPreviewImg04 = finder.castView(view, R.id.safeoperation_preview_img_04, "field 'safeoperationPreviewImg04'");
    // castView returns the view typed as the target field, here a ViewPager, and names the same
    // field if the view's type does not fit.
    view = finder.findRequiredView(source, R.id.creditcard_viewpager, "field 'creditcardViewpager'");
    target.creditcardViewpager = finder.castView(view, R.id.creditcard_viewpager, "field 'creditcardViewpager'");
    // The tab containers are looked up only to receive listeners and are never stored on the
    // target, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.main_ll_01, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_ll_02, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_ll_03, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_ll_04, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the ten fields are reset to null; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.mainTitleTv01 = null;
    target.safeoperationPreviewImg01 = null;
    target.mainTitleTv02 = null;
    target.safeoperationPreviewImg02 = null;
    target.mainTitleTv03 = null;
    target.safeoperationPreviewImg03 = null;
    target.mainTitleTv04 = null;
    target.safeoperationPreviewImg04 = null;
    target.creditcardViewpager = null;
  }
}
