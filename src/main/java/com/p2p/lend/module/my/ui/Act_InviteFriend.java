/*
 * Shows the user's points and invite code and links to the rules and QR code screens. initData
 * builds the presenter and requests the data right away, and showQrcodeInfo fills the text views
 * when it comes back. The same callback also builds the QR code path into the static
 * AppConfig.QRCODE, so the value outlives this screen. Clicks on six controls are handled in one
 * onClick keyed by view id.
 */
package com.p2p.lend.module.my.ui;

import android.content.Intent;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.p2p.lend.R;
import com.p2p.lend.base.BaseKJActivity;
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.Act_Webview;
import com.p2p.lend.module.my.bean.InviteFriendBean;
import com.p2p.lend.module.my.model.impl.InviteFriendModel;
import com.p2p.lend.module.my.presenter.IInviteFriendPresenter;
import com.p2p.lend.module.my.presenter.impl.InviteFriendPresenter;
import com.p2p.lend.module.my.ui.view.IInviteFriendView;

import org.kymjs.kjframe.ui.ViewInject;

/**
 * 邀请好友模块
 *
 */
public class Act_InviteFriend extends BaseKJActivity implements IInviteFriendView {

    IInviteFriendPresenter presenter;

    @Bind(R.id.invitefriend_point)
    TextView invitefriendPoint;
    @Bind(R.id.invitefriend_code_tv)
    TextView invitefriendCodeTv;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_invitefriend);
        // 绑定控件
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new InviteFriendPresenter(new InviteFriendModel(), this);
        tvTitle.setText("邀请好友");
        // The request is sent only once, when the screen is set up; the views keep their layout
        // text until showQrcodeInfo runs.
        presenter.getQrcodeInfo();
    }

    @Override
    @OnClick({R.id.back_img, R.id.invitefriend_rule_tv, R.id.invitefriend_point_ll,
            R.id.invitefriend_btn, R.id.invitefriend_copy_tv, R.id.invitefriend_qrcode_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.invitefriend_rule_tv:
                // The rules page address and its title go to the web view screen as the extras url
                // and title.
                Intent mIntent = new Intent(aty, Act_Webview.class);
                mIntent.putExtra("url", "http://app.example/#/rule");
                mIntent.putExtra("title", "邀请规则");
                startActivity(mIntent);
                break;
            case R.id.invitefriend_point_ll:
                ViewInject.toast("积分");
                break;
            case R.id.invitefriend_btn:
                // Both this button and the QR code image open Act_Qrcode with no extras.
                startActivity(new Intent(aty, Act_Qrcode.class));
                break;
            case R.id.invitefriend_copy_tv:
                // Copies whatever the code view is showing at that moment, so before the data
                // arrives this is the layout's initial text.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cm.setText(invitefriendCodeTv.getText().toString());
                ViewInject.toast("复制成功");
                break;
            case R.id.invitefriend_qrcode_img:
                startActivity(new Intent(aty, Act_Qrcode.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showQrcodeInfo(InviteFriendBean inviteFriendBean) {
        if (inviteFriendBean.isSuss()) {
            // Appending "" turns the value into a String, so a numeric value cannot pick
            // TextView's setText(int) overload, which would read it as a resource id.
            invitefriendPoint.setText(inviteFriendBean.getData().getIntegral() + "");
            invitefriendCodeTv.setText(inviteFriendBean.getData().getRecommendCode());
            // The image base path and the code's file name are joined as they are, with no
            // separator added: "/img/" plus "a.png" gives "/img/a.png".
            AppConfig.QRCODE = inviteFriendBean.getData().getImgPath() + inviteFriendBean.getData().getQrCode();
        } else {
            ViewInject.toast("获取数据失败");
        }
    }


}
