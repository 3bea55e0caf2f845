/*
 * Start screen that waits two seconds, then opens either the introduction screen or the main
 * screen and closes itself. initData reads a stored boolean to choose which of two TimerTask
 * fields to schedule on a new Timer, and onDestroy cancels that timer.
 */
package com.p2p.lend.module.main.ui;

import butterknife.ButterKnife;

import com.p2p.lend.R;
import com.p2p.lend.base.BaseKJActivity;
import com.p2p.lend.config.AppConfig;

import java.util.Timer;
import java.util.TimerTask;

import org.kymjs.kjframe.utils.PreferenceHelper;

public class Act_Start extends BaseKJActivity {
    private Timer timer;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_start);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Clears the shared user-center info each time this screen starts.
        AppConfig.USER_CENTER_INFO = null;
        Boolean isfirst = PreferenceHelper.readBoolean(this, "config_info", "isfirst");
        // A false flag leads to Act_Introduce and a true flag leads to MainActivity, each after a
        // 2000 ms delay.
        if (!isfirst) {
            timer = new Timer();
            // The timer is cancelled in onDestroy, so closing the screen first stops the task.
            timer.schedule(introduceTask, 2000);
        } else {
            timer = new Timer();
            timer.schedule(mainTask, 2000);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    TimerTask introduceTask = new TimerTask() {
        @Override
        public void run() {
            showActivity(aty, Act_Introduce.class);
            finish();
        }
    };
    TimerTask mainTask = new TimerTask() {
        @Override
        public void run() {
            showActivity(aty, MainActivity.class);
            finish();
        }
    };
}
