/*
 * Profile screen that loads the member's name, ID number and sex through the presenter when it
 * starts, and sends edited values back on confirm. The sex field is shared state: the load result,
 * the two option clicks and the submit step all read or set it. 0 means no choice, 1 pairs with
 * userinfoManTv and 2 with userinfoWomonTv. The chosen option is shown by a left drawable marked
 * selected while the other is marked unselected. initData must create the presenter before it
 * requests the data, whose result arrives at showUserInfo; the save result arrives at
 * modifyUserInfo.
 */
package com.p2p.lend.module.my.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.p2p.lend.R;
import com.p2p.lend.base.BaseKJActivity;
import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.bean.UserInfoBean;
import com.p2p.lend.module.my.model.impl.UserInfoModel;
import com.p2p.lend.module.my.presenter.IUserInfoPresenter;
import com.p2p.lend.module.my.presenter.impl.UserInfoPresenter;
import com.p2p.lend.module.my.ui.view.IUserInfoView;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

/**
 * 个人资料
 */
public class Act_UserInfo extends BaseKJActivity implements IUserInfoView {
    @Bind(R.id.tv_title)
    TextView tvTitle;//标题
    @Bind(R.id.userinfo_name)
    EditText userinfoName;//姓名
    @Bind(R.id.userinfo_card)
    EditText userinfoCard;//身份证号码
    @Bind(R.id.userinfo_man_tv)
    TextView userinfoManTv;//男
    @Bind(R.id.userinfo_womon_tv)
    TextView userinfoWomonTv;//女
    IUserInfoPresenter presenter;
    /**
     * Starts at 0 so an untouched choice is left out of the submitted params.
     */
    private int sex = 0;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_userinfo);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new UserInfoPresenter(new UserInfoModel(), this);
        // The presenter exists from the previous line, so the load request below can go out; its
        // result is handled in showUserInfo.
        tvTitle.setText("个人资料");
        //加载数据
        presenter.getUserInfo();
    }

    @OnClick({R.id.back_img, R.id.userinfo_sure_btn, R.id.userinfo_man_tv, R.id.userinfo_womon_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img: //返回
                finish();
                break;
            case R.id.userinfo_man_tv://选择男
                sex = 1;
                // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                // minimum size first; without this the icon would not appear.
                Drawable drawable_man = getResources().getDrawable(R.drawable.ic_selected);
                drawable_man.setBounds(0, 0, drawable_man.getMinimumWidth(), drawable_man.getMinimumHeight());
                userinfoManTv.setCompoundDrawables(drawable_man, null, null, null);

                // The other option is reset to unselected, so only one option is marked at a time.
                Drawable drawable_woman = getResources().getDrawable(R.drawable.ic_unselected);
                drawable_woman.setBounds(0, 0, drawable_woman.getMinimumWidth(), drawable_woman.getMinimumHeight());
                userinfoWomonTv.setCompoundDrawables(drawable_woman, null, null, null);
                break;
            case R.id.userinfo_womon_tv://选择女
                sex = 2;
                Drawable drawable_man1 = getResources().getDrawable(R.drawable.ic_unselected);
                drawable_man1.setBounds(0, 0, drawable_man1.getMinimumWidth(), drawable_man1.getMinimumHeight());
                userinfoManTv.setCompoundDrawables(drawable_man1, null, null, null);

                Drawable drawable_woman1 = getResources().getDrawable(R.drawable.ic_selected);
                drawable_woman1.setBounds(0, 0, drawable_woman1.getMinimumWidth(), drawable_woman1.getMinimumHeight());
                userinfoWomonTv.setCompoundDrawables(drawable_woman1, null, null, null);
                break;
            case R.id.userinfo_sure_btn://提交
                // Only non-empty fields and a chosen sex are added: a filled name, empty ID and
                // sex 2 give truename plus sex "2"; with nothing filled an empty map is still
                // sent.
                Map<String, String> params = new HashMap<>();
                if (!userinfoName.getText().toString().equals("")) {
                    params.put("truename", userinfoName.getText().toString());
                }
                if (!userinfoCard.getText().toString().equals("")) {
                    params.put("idcard", userinfoCard.getText().toString());
                }
                if (sex != 0) {
                    params.put("sex", "" + sex);
                }
                presenter.modifyUserInfo(params);
                break;
        }
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        if (bean.isSuss()) {
            // A null name or ID number is replaced by an empty string before display.
            userinfoName.setText(bean.getData().getMemberInfo().getTruename() != null ? bean.getData().getMemberInfo().getTruename() : "");
            userinfoCard.setText(bean.getData().getMemberInfo().getIdcard() != null ? bean.getData().getMemberInfo().getIdcard() : "");
            // Values 1 and 2 mirror the click handlers; any other value clears both marks and
            // resets sex to 0, so a later submit omits it.
            if (bean.getData().getMemberInfo().getSex() == 1) {
                sex = 1;
                Drawable drawable_man = getResources().getDrawable(R.drawable.ic_selected);
                drawable_man.setBounds(0, 0, drawable_man.getMinimumWidth(), drawable_man.getMinimumHeight());
                userinfoManTv.setCompoundDrawables(drawable_man, null, null, null);

                Drawable drawable_woman = getResources().getDrawable(R.drawable.ic_unselected);
                drawable_woman.setBounds(0, 0, drawable_woman.getMinimumWidth(), drawable_woman.getMinimumHeight());
                userinfoWomonTv.setCompoundDrawables(drawable_woman, null, null, null);
            } else if (bean.getData().getMemberInfo().getSex() == 2) {
                sex = 2;
                Drawable drawable_man = getResources().getDrawable(R.drawable.ic_unselected);
                drawable_man.setBounds(0, 0, drawable_man.getMinimumWidth(), drawable_man.getMinimumHeight());
                userinfoManTv.setCompoundDrawables(drawable_man, null, null, null);

                Drawable drawable_woman = getResources().getDrawable(R.drawable.ic_selected);
                drawable_woman.setBounds(0, 0, drawable_woman.getMinimumWidth(), drawable_woman.getMinimumHeight());
                userinfoWomonTv.setCompoundDrawables(drawable_woman, null, null, null);
            } else {
                sex = 0;
                Drawable drawable_man = getResources().getDrawable(R.drawable.ic_unselected);
                drawable_man.setBounds(0, 0, drawable_man.getMinimumWidth(), drawable_man.getMinimumHeight());
                userinfoManTv.setCompoundDrawables(drawable_man, null, null, null);

                Drawable drawable_woman = getResources().getDrawable(R.drawable.ic_unselected);
                drawable_woman.setBounds(0, 0, drawable_woman.getMinimumWidth(), drawable_woman.getMinimumHeight());
                userinfoWomonTv.setCompoundDrawables(drawable_woman, null, null, null);
            }
        } else {
            // On failure the fields keep whatever they held, and sex is unchanged.
            ViewInject.toast("获取数据失败");
        }
    }

    @Override
    public void modifyUserInfo(NoDataBean bean) {
        // Success shows a toast and closes the screen; on failure nothing is shown and the form
        // stays open for another try.
        if (bean.isSuss()){
            ViewInject.toast("更新成功");
            finish();
        }
    }
}
