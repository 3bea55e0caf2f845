/*
 * Completes registration. The user enters a password and an invite code, and the next button sends
 * them to the register presenter along with the phone and SMS code received as intent extras. The
 * presenter's result arrives in register. The eye icon toggles the password field between masked
 * and visible input, and the presenter is built in initData, which onClick relies on.
 */
package com.p2p.lend.module.my.ui;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.p2p.lend.R;
import com.p2p.lend.base.BaseKJActivity;
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.my.bean.RegisterBean;
import com.p2p.lend.module.my.model.impl.RegisterModel;
import com.p2p.lend.module.my.presenter.IRegisterPresenter;
import com.p2p.lend.module.my.presenter.impl.RegisterPresenter;
import com.p2p.lend.module.my.ui.view.IRegisterView;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

public class Act_Password extends BaseKJActivity implements IRegisterView {
    @Bind(R.id.password_invitecode_edt)
    EditText passwordInvitecodeEdt;
    @Bind(R.id.password_edt)
    EditText passwordEdt;
    @Bind(R.id.iv_show_password)
    ImageView ivShowPassword;
    IRegisterPresenter presenter;
    /**
     * Tracks the current visibility so each tap of the eye icon flips to the other state. It
     * starts false, matching a masked field.
     */
    boolean isShow = false;//是否可见

    @Override
    public void setRootView() {
        setContentView(R.layout.act_password);
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        super.initData();
        presenter = new RegisterPresenter(new RegisterModel(), this);
    }


    @Override
    @OnClick({R.id.iv_close, R.id.iv_show_password, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_show_password:
                if (isShow) {
                    isShow = false;
                    ivShowPassword.setBackground(getResources().getDrawable(R.drawable.ic_hide));
                    // Both branches combine the variation with TYPE_CLASS_TEXT, because an input
                    // type variation only applies together with its class.
                    passwordEdt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    isShow = true;
                    ivShowPassword.setBackground(getResources().getDrawable(R.drawable.ic_show));
                    passwordEdt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.btn_next:
                Map<String, String> params = new HashMap<String, String>();
                // Phone and code are read from the starting intent under "phone" and "smscode",
                // and the invite code is sent as "qrcode".
                params.put("phone", this.getIntent().getExtras().getString("phone"));
                params.put("password", passwordEdt.getText().toString());
                params.put("smsCode", this.getIntent().getExtras().getString("smscode"));
                params.put("qrcode", passwordInvitecodeEdt.getText().toString());
                presenter.register(params);
                break;
        }
    }

    @Override
    public void register(RegisterBean registerBean) {
        if (registerBean.isSuss()) {
            // After the presenter reports success, AppConfig.TOKEN must also be non-empty. Only
            // then does the screen close; otherwise a separate failure message is shown.
            if (AppConfig.TOKEN.length() > 0) {
                finish();
            } else {
                ViewInject.toast("登录失败");
            }
        } else {
            ViewInject.toast("注册失败");
        }
    }

}
