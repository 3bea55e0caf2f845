/*
 * Implements the "more" screen: back closes it, the feedback row opens Act_Feedback, and the
 * logout button asks MorePresenter to log out. The presenter's answer comes back through outLogin.
 * A successful logout wipes the shared login state in AppConfig and closes the screen.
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
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.model.impl.MoreModel;
import com.p2p.lend.module.my.presenter.IMorePresenter;
import com.p2p.lend.module.my.presenter.impl.MorePresenter;
import com.p2p.lend.module.my.ui.view.IMoreView;

import org.kymjs.kjframe.ui.ViewInject;

/**
 * 更多
 */
public class Act_More extends BaseKJActivity implements IMoreView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Created in initData, so the logout click relies on initData having run.
     */
    IMorePresenter presenter;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.act_more);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new MorePresenter(new MoreModel(), this);
        tvTitle.setText("更多");
    }

    @Override
    @OnClick({R.id.back_img, R.id.more_feedback_ll, R.id.more_outlogin_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            //意见反馈
            case R.id.more_feedback_ll:
                startActivity(new Intent(aty, Act_Feedback.class));
                break;
            //退出登录
            case R.id.more_outlogin_btn:
                // The result arrives later through outLogin, not here.
                presenter.outLogin();
                break;
        }
    }

    @Override
    public void outLogin(NoDataBean noDataBean) {
        if (noDataBean.isSuss()) {
            // 清除登录信息，我的页面回到未登录状态
            AppConfig.TOKEN = "";
            // With TOKEN empty, ApiUtil's token mode sends no Cookie header, since it only sends
            // non-empty values.
            AppConfig.USER_CENTER_INFO = null;
            ViewInject.toast("退出成功");
            finish();
        } else {
            // On failure the screen stays open and the stored login state is untouched.
            ViewInject.toast("退出失败");
        }
    }
}
