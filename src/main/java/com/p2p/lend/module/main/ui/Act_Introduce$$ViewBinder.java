/*
 * Binds no fields for Act_Introduce. It only finds introduce_btn, which the layout must contain,
 * and sends its clicks through a debouncing listener to onClick, so unbind has nothing to clear.
 */
package com.p2p.lend.module.main.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.p2p.lend.R;

public class Act_Introduce$$ViewBinder<T extends Act_Introduce> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.introduce_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
