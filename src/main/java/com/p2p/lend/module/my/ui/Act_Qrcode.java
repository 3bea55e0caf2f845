/*
 * Shows the invite QR code. initData sets the title and has Glide load the image at
 * AppConfig.QRCODE into qrcodeImg; back closes the screen.
 */
package com.p2p.lend.module.my.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.p2p.lend.R;
import com.p2p.lend.base.BaseKJActivity;
import com.p2p.lend.config.AppConfig;

/**
 * 邀请二维码
 */
public class Act_Qrcode extends BaseKJActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.qrcode_img)
    ImageView qrcodeImg;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.act_qrcode);
        // Binding must follow setContentView so qrcodeImg exists before Glide loads into it.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText("我的二维码");
        // Glide.with(this) ties the load to this activity's lifecycle, so it stops when the
        // activity is destroyed.
        Glide.with(this).load(AppConfig.QRCODE).into(qrcodeImg);
    }

    @Override
    @OnClick({R.id.back_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }
}
