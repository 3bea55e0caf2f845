/*
 * Connects Act_Qrcode's title and image fields and its back button to views in its layout. Clicks
 * on the back button are routed to onClick; unbind clears both fields.
 */
package com.p2p.lend.module.my.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.p2p.lend.R;

public class Act_Qrcode$$ViewBinder<T extends Act_Qrcode> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // findRequiredView throws when the id is absent.
    view = finder.findRequiredView(source, R.id.qrcode_img, "field 'qrcodeImg'");
    target.qrcodeImg = finder.castView(view, R.id.qrcode_img, "field 'qrcodeImg'");
    view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the back listener stays.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.qrcodeImg = null;
  }
}
