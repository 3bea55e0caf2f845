/*
 * Binds MainActivity's four bottom tabs. Each id is looked up once, cast into its TextView field
 * and given a debouncing click listener that calls the same onClick, which tells the tabs apart by
 * view id. unbind nulls the four fields but leaves the listeners in place.
 */
package com.p2p.lend.module.main.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.p2p.lend.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click method, so the failure description names both
    // if the id is absent.
    view = finder.findRequiredView(source, R.id.main_tab_01, "field 'mainTab01' and method 'onClick'");
    target.mainTab01 = finder.castView(view, R.id.main_tab_01, "field 'mainTab01'");
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous
    // click's re-enable task has run on the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tab_02, "field 'mainTab02' and method 'onClick'");
    target.mainTab02 = finder.castView(view, R.id.main_tab_02, "field 'mainTab02'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tab_03, "field 'mainTab03' and method 'onClick'");
    target.mainTab03 = finder.castView(view, R.id.main_tab_03, "field 'mainTab03'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tab_04, "field 'mainTab04' and method 'onClick'");
    target.mainTab04 = finder.castView(view, R.id.main_tab_04, "field 'mainTab04'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.mainTab01 = null;
    target.mainTab02 = null;
    target.mainTab03 = null;
    target.mainTab04 = null;
  }
}
