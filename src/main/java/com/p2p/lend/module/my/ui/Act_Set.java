/*
 * Settings screen whose two rows open Act_UserInfo and Act_CardBind, with back closing it. All
 * clicks arrive at one onClick and are told apart by view id.
 */
package com.p2p.lend.module.my.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.p2p.lend.R;
import com.p2p.lend.base.BaseKJActivity;

/**
 * 设置
 */
public class Act_Set extends BaseKJActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.act_set);
        // Binding must follow setContentView because it looks the ids up in that content.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText("设置");
    }

    @Override
    @OnClick({R.id.back_img, R.id.set_userinfo_ll, R.id.set_cardbind_ll})
    public void onClick(View view) {
        // Ids other than the three bound ones fall through and do nothing.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            //个人资料
            case R.id.set_userinfo_ll:
                startActivity(new Intent(aty, Act_UserInfo.class));
                break;
            //银行卡资料
            case R.id.set_cardbind_ll:
                startActivity(new Intent(aty, Act_CardBind.class));
                break;
        }
    }
}
