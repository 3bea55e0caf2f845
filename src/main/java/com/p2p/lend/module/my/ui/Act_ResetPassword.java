/*
 * Password reset form: checks that the two entered passwords match and are long enough, then hands
 * the phone, the new password and the SMS code to the presenter. The phone and code come from
 * extras on the Intent that started this screen. The outcome returns through resetPassword, which
 * closes the screen on success and otherwise shows a toast.
 */
package com.p2p.lend.module.my.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.p2p.lend.R;
import com.p2p.lend.base.BaseKJActivity;
import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.model.impl.ResetPasswordModel;
import com.p2p.lend.module.my.presenter.IResetPasswordPresenter;
import com.p2p.lend.module.my.presenter.impl.ResetPasswordPresenter;
import com.p2p.lend.module.my.ui.view.IResetPasswordView;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

/**
 * 重置密码
 */
public class Act_ResetPassword extends BaseKJActivity implements IResetPasswordView {
    @Bind(R.id.resetpassword_title)
    TextView resetpasswordTitle;
    @Bind(R.id.resetpassword_new_edt)
    EditText resetpasswordNewEdt;//新密码
    @Bind(R.id.resetpassword_sure_edt)
    EditText resetpasswordSureEdt;//确认密码
    /**
     * Created in initData with this activity as its view, so results arrive at resetPassword.
     */
    IResetPasswordPresenter presenter;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_resetpassword);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new ResetPasswordPresenter(new ResetPasswordModel(), this);
    }

    @OnClick({R.id.iv_close, R.id.btn_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close: //关闭
                finish();
                break;
            case R.id.btn_submit://提交
                // Both entries must be equal and longer than five characters, i.e. at least six:
                // "abc123" twice passes, while "abc12" twice fails.
                if (resetpasswordNewEdt.getText().toString().equals(resetpasswordSureEdt.getText().toString())
                        && resetpasswordNewEdt.getText().toString().length() > 5 && resetpasswordSureEdt.getText().toString().length() > 5
                        ) {
                    Map<String,String> params =  new HashMap<>();
                    // This requires the launching Intent to carry extras; getExtras returns null
                    // without them and this line would then throw.
                    params.put("phone",getIntent().getExtras().getString("phone"));
                    params.put("password",resetpasswordSureEdt.getText().toString());
                    // The extra read as "smscode" is sent under the key "smsCode".
                    params.put("smsCode",getIntent().getExtras().getString("smscode"));
                    presenter.resetPassword(params);

                }else {
                    ViewInject.toast("密码设置不正确");
                }
                break;
        }
    }

    @Override
    public void resetPassword(NoDataBean bean) {
        // On failure the screen stays open with the entered passwords intact.
        if (bean.isSuss()){
            ViewInject.toast("重置成功");
            finish();
        }else {
            ViewInject.toast("重置失败");
        }

    }
}
