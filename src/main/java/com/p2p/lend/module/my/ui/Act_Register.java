/*
 * First registration step: the user enters a phone number, requests an SMS code, and then moves to
 * Act_Password carrying the phone and code as Intent extras. setRootView inflates and binds the
 * views, and initData creates the presenter, which must exist before onClick handles the captcha
 * button. The presenter's result comes back through getCaptche. On success, getCaptche disables
 * the request button and starts a sixty-second countdown that relabels the button and re-enables
 * it when it ends. onDestroy cancels the countdown.
 */
package com.p2p.lend.module.my.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.p2p.lend.R;
import com.p2p.lend.base.BaseKJActivity;
import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.model.impl.CaptcheModel;
import com.p2p.lend.module.my.presenter.ICaptchePresenter;
import com.p2p.lend.module.my.presenter.impl.CaptchePresenter;
import com.p2p.lend.module.my.ui.view.ICaptcheView;
import com.p2p.lend.until.DateUntil;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

/**
 * 注册
 */
public class Act_Register extends BaseKJActivity implements ICaptcheView {
    @Bind(R.id.iv_photo)
    ImageView ivPhoto;
    @Bind(R.id.resiter_phone_edt)
    EditText resiterPhoneEdt;//手机号
    @Bind(R.id.resiter_captche_edt)
    EditText resiterCaptcheEdt;//验证码
    @Bind(R.id.resiter_get_captche_tv)
    TextView resiterGetCaptcheTv;//获取验证码
    /**
     * Null until initData runs.
     */
    ICaptchePresenter presenter;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_resiter);
        // Binding must follow setContentView so the ids resolve inside the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter receives this activity as its view, so the send result arrives at
        // getCaptche.
        presenter = new CaptchePresenter(new CaptcheModel(), this);
    }

    @OnClick({R.id.iv_close, R.id.btn_next, R.id.resiter_get_captche_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close://关闭
                finish();
                break;
            case R.id.btn_next://下一步
                // Only the code field is checked here, and any non-empty text passes; the phone
                // text is passed on as typed.
                if (resiterCaptcheEdt.getText().length() > 0) {
                    Intent mIntent = new Intent(aty, Act_Password.class);
                    mIntent.putExtra("phone", resiterPhoneEdt.getText().toString());
                    mIntent.putExtra("smscode", resiterCaptcheEdt.getText().toString());
                    aty.startActivity(mIntent);
                    // Finishing keeps this screen off the back stack, so going back from the next
                    // screen does not return here.
                    finish();

                } else {
                    ViewInject.toast("请填写验证码");
                }
                break;
            case R.id.resiter_get_captche_tv://发送短信验证码
                // The request is built only when isMobileNO accepts the current text; otherwise a
                // toast is shown and nothing is sent.
                if (DateUntil.isMobileNO(resiterPhoneEdt.getText().toString())) {
                    Map<String, String> params = new HashMap<>();
                    params.put("smsType", "1");
                    params.put("phone", resiterPhoneEdt.getText().toString());
                    presenter.getCaptche(params);
                } else {
                    ViewInject.toast("请填写正确的手机号");
                }
                break;
        }
    }

    /**
     * Runs 60,000 ms with 1,000 ms ticks; onTick shows whole seconds left by integer division,
     * e.g. 59,400 ms remaining shows 59.
     */
    private CountDownTimer countTask = new CountDownTimer(1000 * 60, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            resiterGetCaptcheTv.setText(millisUntilFinished / 1000 + "秒后重发");

        }

        @Override
        public void onFinish() {
            // Restores the original label and re-enables the button, so another code can be
            // requested.
            resiterGetCaptcheTv.setText("获取验证码");
            resiterGetCaptcheTv.setEnabled(true);
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from calling into views after the activity is gone.
        countTask.cancel();
    }

    @Override
    public void getCaptche(NoDataBean bean) {
        // On failure the button stays enabled, so the user can try again at once.
        if (bean.isSuss()) {
            resiterGetCaptcheTv.setEnabled(false);
            countTask.start();
        } else {
            ViewInject.toast("发送验证码失败");
        }
    }
}
