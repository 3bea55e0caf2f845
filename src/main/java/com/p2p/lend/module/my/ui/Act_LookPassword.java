/*
 * Lets a user recover a password by phone. A valid number sends an SMS code request through the
 * captcha presenter, and its result comes back to getCaptche, which starts a 60-second countdown
 * on the request link. The next button passes the phone and the typed code to Act_ResetPassword
 * and closes this screen. The presenter is created in initData, so clicks depend on setRootView
 * and initData having run.
 */
package com.p2p.lend.module.my.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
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

public class Act_LookPassword extends BaseKJActivity implements ICaptcheView {
    @Bind(R.id.lookpassword_title)
    TextView lookpasswordTitle;
    @Bind(R.id.lookpassword_phone_edt)
    EditText lookpasswordPhoneEdt;
    @Bind(R.id.loodpassword_captche_edt)
    EditText loodpasswordCaptcheEdt;
    @Bind(R.id.lookpassword_get_captche_tv)
    TextView lookpasswordGetCaptcheTv;
    ICaptchePresenter presenter;

    /**
     * Ticks once a second for 60 seconds, and onTick shows whole seconds left. For example, 42500
     * ms left shows 42, because long division drops the fraction.
     */
    private CountDownTimer countTask = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            lookpasswordGetCaptcheTv.setText(millisUntilFinished / 1000 + "秒后重发");
        }

        @Override
        public void onFinish() {
            // onFinish restores the label and re-enables the link that getCaptche disabled.
            lookpasswordGetCaptcheTv.setText("获取验证码");
            lookpasswordGetCaptcheTv.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the label after the activity is destroyed.
        countTask.cancel();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.act_lookpassword);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new CaptchePresenter(new CaptcheModel(), this);
    }


    @Override
    @OnClick({R.id.iv_close, R.id.lookpassword_get_captche_tv, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.lookpassword_get_captche_tv:
                // The number is checked on the client by DateUntil.isMobileNO, and only a passing
                // number is sent to the presenter with smsType "2".
                if (DateUntil.isMobileNO(lookpasswordPhoneEdt.getText().toString())) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("smsType", "2");
                    params.put("phone", lookpasswordPhoneEdt.getText().toString());
                    presenter.getCaptche(params);
                } else {
                    ViewInject.toast("请填写正确的手机号");
                }

                break;
            case R.id.btn_next:
                // Only non-emptiness of the code is checked here. The code goes to the reset
                // screen unverified, together with the phone, under the extras "phone" and
                // "smscode".
                if (loodpasswordCaptcheEdt.getText().length() > 0) {
                    Intent intent = new Intent(aty, Act_ResetPassword.class);
                    intent.putExtra("phone", lookpasswordPhoneEdt.getText().toString());
                    intent.putExtra("smscode", loodpasswordCaptcheEdt.getText().toString());
                    aty.startActivity(intent);
                    finish();
                } else {
                    ViewInject.toast("请填写验证码");
                }

                break;
        }
    }

    @Override
    public void getCaptche(NoDataBean noDataBean) {
        // On success the link stays disabled until the countdown finishes, which blocks another
        // request for 60 seconds. On failure it stays enabled so the user can retry.
        if (noDataBean.isSuss()) {
            lookpasswordGetCaptcheTv.setEnabled(false);
            countTask.start();
        } else {
            ViewInject.toast("发送验证码失败");
        }
    }
}
