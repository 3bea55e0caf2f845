/*
 * Signs the user in with a phone number and password through a presenter, and links to the
 * register and password-recovery screens. setRootView binds the layout and initData builds the
 * presenter. The login button sends both inputs to the presenter, whose result comes back through
 * login. A local flag switches the password field between hidden and visible text.
 */
package com.p2p.lend.module.my.ui;

import android.content.Intent;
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
import com.p2p.lend.module.my.model.impl.LoginModel;
import com.p2p.lend.module.my.presenter.ILoginPresenter;
import com.p2p.lend.module.my.presenter.impl.LoginPresenter;
import com.p2p.lend.module.my.ui.view.ILoginView;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

/**
 * 登陆模块
 *
 */
public class Act_Login extends BaseKJActivity implements ILoginView {

    @Bind(R.id.iv_photo)
    ImageView ivPhoto;
    @Bind(R.id.username_edt)
    EditText usernameEdt;
    @Bind(R.id.password_edt)
    EditText passwordEdt;
    @Bind(R.id.iv_show_password)
    ImageView ivShowPassword;


    ILoginPresenter presenter;
    /**
     * The flag starts false, matching the hidden password field and the icon the layout first
     * shows.
     */
    boolean isShow = false;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_login);
        // 绑定控件
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new LoginPresenter(new LoginModel(), this);
    }

    @Override
    @OnClick({R.id.iv_close, R.id.iv_clear_name, R.id.iv_clear_password, R.id.iv_show_password, R.id.btn_login, R.id.btn_register, R.id.forget_password})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_clear_name:
                usernameEdt.setText("");
                break;
            case R.id.iv_clear_password:
                passwordEdt.setText("");
                break;
            case R.id.iv_show_password:
                // Each tap flips the state: from hidden (false) it sets the flag true, shows the
                // ic_show icon and uses the visible-password variation; the next tap reverses all
                // three.
                if (isShow) {
                    isShow = false;
                    ivShowPassword.setBackground(getResources().getDrawable(R.drawable.ic_hide));
                    // An input variation is only valid when combined with its class, so
                    // TYPE_CLASS_TEXT is OR-ed in each time.
                    passwordEdt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    isShow = true;
                    ivShowPassword.setBackground(getResources().getDrawable(R.drawable.ic_show));
                    passwordEdt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.forget_password:
                // Finishing right after starting the next screen takes login off the back stack,
                // so back from that screen does not return here.
                aty.startActivity(new Intent(aty, Act_LookPassword.class));
                finish();
                break;
            case R.id.btn_login:
                // The inputs are sent as typed under the keys phone and password; this screen does
                // no emptiness check before calling the presenter.
                Map<String, String> map = new HashMap<>();
                map.put("phone", usernameEdt.getText().toString());
                map.put("password", passwordEdt.getText().toString());
                presenter.login(map);
                break;
            case R.id.btn_register:
                aty.startActivity(new Intent(aty, Act_Register.class));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void login(RegisterBean registerBean) {
        if (registerBean.isSuss()) {
            // Success needs both the server's isSuss flag and a non-empty AppConfig.TOKEN; if
            // either is missing the same failure toast is shown and the screen stays open.
            if (AppConfig.TOKEN.length() > 0) {
                finish();
            } else {
                ViewInject.toast("登录失败");
            }
        } else {
            ViewInject.toast("登录失败");
        }
    }
}
