/*
 * Connects the views of the layout inflated for Frag_My to its fields and its click handler. bind
 * looks up each view id in the source, stores six of those views in the fragment's fields, and
 * gives 19 views a listener that forwards taps to the fragment's one onClick. unbind clears those
 * same six fields once the fragment's view is gone. bind has to run before any fragment code reads
 * the fields.
 */
package com.p2p.lend.module.my.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.p2p.lend.R;

/**
 * T is the fragment type, so the bindings can assign Frag_My's package-visible fields such as
 * myUserUnlogin directly; they only work for Frag_My or a subclass.
 */
public class Frag_My$$ViewBinder<T extends Frag_My> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated root view, and finder resolves ids inside it. When the layout lacks an
   * id, findRequiredView fails with an error that quotes its description string, such as "field
   * 'myUserName' and method 'onClick'". So renaming an id in the layout without changing these
   * bindings breaks binding at runtime.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each of the first four ids is both stored in a field and wired to onClick, so one found view
    // serves both steps; castView gives it the field's declared type, RelativeLayout or TextView.
    view = finder.findRequiredView(source, R.id.my_user_unlogin, "field 'myUserUnlogin' and method 'onClick'");
    target.myUserUnlogin = finder.castView(view, R.id.my_user_unlogin, "field 'myUserUnlogin'");
    // The debouncing listener drops a click that arrives while an earlier click from any such
    // listener is still being handled, so a quick double tap does not start two screens. doClick
    // passes the tapped view so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_user_name, "field 'myUserName' and method 'onClick'");
    target.myUserName = finder.castView(view, R.id.my_user_name, "field 'myUserName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_user_type, "field 'myUserType' and method 'onClick'");
    target.myUserType = finder.castView(view, R.id.my_user_type, "field 'myUserType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_user_login, "field 'myUserLogin' and method 'onClick'");
    target.myUserLogin = finder.castView(view, R.id.my_user_login, "field 'myUserLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views are display-only: they are kept in fields for the fragment to write counts
    // into and get no click listener.
    view = finder.findRequiredView(source, R.id.my_user_collection_tv, "field 'myUserCollectionTv'");
    target.myUserCollectionTv = finder.castView(view, R.id.my_user_collection_tv, "field 'myUserCollectionTv'");
    view = finder.findRequiredView(source, R.id.my_user_point_tv, "field 'myUserPointTv'");
    target.myUserPointTv = finder.castView(view, R.id.my_user_point_tv, "field 'myUserPointTv'");
    // From here on, each id gets only a listener and no field; all fifteen forward to the same
    // onClick, which tells them apart by getId.
    view = finder.findRequiredView(source, R.id.ic_message, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_user_un_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_unlogin_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_user_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_login_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_user_collection_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_user_point_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_invitefriend_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_calling_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_set_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_more_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_tool_01_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_tool_02_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_tool_03_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_tool_04_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the six stored fields are cleared. The listeners stay on their views and keep the
   * captured target reachable for as long as those views exist.
   */
  @Override public void unbind(T target) {
    target.myUserUnlogin = null;
    target.myUserName = null;
    target.myUserType = null;
    target.myUserLogin = null;
    target.myUserCollectionTv = null;
    target.myUserPointTv = null;
  }
}
