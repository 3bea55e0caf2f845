/*
 * Wires Act_Webview to its layout. bind finds the title text and the web view by id and casts them
 * into the activity's fields. It also routes back_img clicks through a debouncing listener to
 * onClick, and unbind clears the two fields.
 */
package com.p2p.lend.module;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.p2p.lend.R;

public class Act_Webview$$ViewBinder<T extends Act_Webview> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not in the inflated
    // layout, so a renamed view shows up here at bind time.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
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
   * Only the fields are cleared; the listener on back_img stays attached.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.webview = null;
  }
}
