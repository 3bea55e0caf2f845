/*
 * Binds the points-record screen's views into an Act_Ponit. bind casts five required views into
 * fields, including the pull-to-refresh list and the empty-state layout. It puts debounced
 * listeners on the back and points buttons, both forwarding to onClick. unbind sets the five
 * fields to null, and the listeners remain on the views.
 */
package com.p2p.lend.module.my.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.p2p.lend.R;
import com.p2p.lend.widget.EmptyLayout;
import com.p2p.lend.widget.PullToRefreshList;

public class Act_Ponit$$ViewBinder<T extends Act_Ponit> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.point_point_tv, "field 'pointPointTv'");
    target.pointPointTv = finder.castView(view, R.id.point_point_tv, "field 'pointPointTv'");
    view = finder.findRequiredView(source, R.id.point_invite_tv, "field 'pointInviteTv'");
    target.pointInviteTv = finder.castView(view, R.id.point_invite_tv, "field 'pointInviteTv'");
    view = finder.findRequiredView(source, R.id.point_list, "field 'pointList'");
    // castView checks the found view against the field type, so the layout element with this id
    // must be a PullToRefreshList.
    target.pointList = finder.castView(view, R.id.point_list, "field 'pointList'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    // Back and the points button have no field; their listeners only route the click to onClick by
    // id.
    view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_point, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.pointPointTv = null;
    target.pointInviteTv = null;
    target.pointList = null;
    target.emptyLayout = null;
  }
}
