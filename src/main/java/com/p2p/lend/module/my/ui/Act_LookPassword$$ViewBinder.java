/*
 * Wires the password-recovery screen's views into an Act_LookPassword instance. bind looks up four
 * required views by id and casts them into the activity's fields. It also attaches debounced click
 * listeners to three views, and each one forwards to the single onClick method, where the view id
 * picks the action. unbind clears only the four fields; the listeners stay on the views.
 */
package com.p2p.lend.module.my.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.p2p.lend.R;

public class Act_LookPassword$$ViewBinder<T extends Act_LookPassword> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a renamed
    // id shows up when bind runs rather than as a null field later.
    view = finder.findRequiredView(source, R.id.lookpassword_title, "field 'lookpasswordTitle'");
    target.lookpasswordTitle = finder.castView(view, R.id.lookpassword_title, "field 'lookpasswordTitle'");
    view = finder.findRequiredView(source, R.id.lookpassword_phone_edt, "field 'lookpasswordPhoneEdt'");
    target.lookpasswordPhoneEdt = finder.castView(view, R.id.lookpassword_phone_edt, "field 'lookpasswordPhoneEdt'");
    view = finder.findRequiredView(source, R.id.loodpassword_captche_edt, "field 'loodpasswordCaptcheEdt'");
    target.loodpasswordCaptcheEdt = finder.castView(view, R.id.loodpassword_captche_edt, "field 'loodpasswordCaptcheEdt'");
    view = finder.findRequiredView(source, R.id.lookpassword_get_captche_tv, "field 'lookpasswordGetCaptcheTv' and method 'onClick'");
    target.lookpasswordGetCaptcheTv = finder.castView(view, R.id.lookpassword_get_captche_tv, "field 'lookpasswordGetCaptcheTv'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap on the code link sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The close and next views get listeners but no field, because the activity only needs their
    // ids inside onClick.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.lookpasswordTitle = null;
    target.lookpasswordPhoneEdt = null;
    target.loodpasswordCaptcheEdt = null;
    target.lookpasswordGetCaptcheTv = null;
  }
}
