/*
 * setRootView shows the intro layout. A tap on the button stores ISFIRST as true under CONFIG_INFO
 * in preferences, then opens MainActivity and closes this screen.
 */
package com.p2p.lend.module.main.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.p2p.lend.R;
import com.p2p.lend.base.BaseKJActivity;
import com.p2p.lend.config.AppConfig;

import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 引导页：离开时记下已看过，下次启动直接进入主界面
 */
public class Act_Introduce extends BaseKJActivity {

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.act_introduce);
        ButterKnife.bind(this);
    }

    @Override
    @OnClick(R.id.introduce_btn)
    public void onClick(View view) {
        // Written before showActivity and finish, so the flag is saved before this activity goes
        // away.
        PreferenceHelper.write(aty, AppConfig.CONFIG_INFO, AppConfig.ISFIRST, true);
        showActivity(aty, MainActivity.class);
        finish();
    }
}
