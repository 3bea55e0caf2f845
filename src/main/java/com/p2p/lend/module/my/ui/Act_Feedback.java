/*
 * Collects a feedback title and text and submits them through a presenter. setRootView inflates
 * and binds the layout, and initData builds the presenter and sets the title. Nothing is loaded
 * when the screen opens; the presenter is used only when submit is pressed. Its answer arrives in
 * feedbackInfo, which closes the screen on success.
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
import com.p2p.lend.module.my.model.impl.FeedbackModel;
import com.p2p.lend.module.my.presenter.IFeedbackPresenter;
import com.p2p.lend.module.my.presenter.impl.FeedbackPresenter;
import com.p2p.lend.module.my.ui.view.IFeedbackView;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

/**
 * 意见反馈模块
 *
 */
public class Act_Feedback extends BaseKJActivity implements IFeedbackView {

    IFeedbackPresenter presenter;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.feedback_way)
    EditText feedbackWay;
    @Bind(R.id.feedback_content)
    EditText feedbackContent;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_feedback);
        // 绑定控件
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter receives this activity as its view, which is how its result reaches
        // feedbackInfo below.
        presenter = new FeedbackPresenter(new FeedbackModel(), this);
        tvTitle.setText("意见反馈");
    }

    @Override
    @OnClick({R.id.back_img, R.id.feedback_submit_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.feedback_submit_btn:
                // Both inputs must hold at least one character, spaces included. The feedbackWay
                // field is sent under the key title and feedbackContent under content.
                if (feedbackWay.getText().toString().length() > 0 && feedbackContent.getText().toString().length() > 0) {
                    Map<String, String> map = new HashMap<>();
                    map.put("title", feedbackWay.getText().toString());
                    map.put("content", feedbackContent.getText().toString());
                    presenter.feedbackInfo(map);
                } else {
                    ViewInject.toast("请完整填写数据");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void feedbackInfo(NoDataBean noDataBean) {
        // Success shows a toast and closes the screen; failure keeps the screen and the typed text
        // so the user can resubmit.
        if (noDataBean.isSuss()) {
            ViewInject.toast("反馈成功");
            finish();
        } else {
            ViewInject.toast("反馈失败");
        }
    }


}
