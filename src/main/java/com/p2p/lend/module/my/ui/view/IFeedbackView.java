/*
 * Callback delivering the reply bean of a feedback submission.
 */
package com.p2p.lend.module.my.ui.view;

import com.p2p.lend.module.my.bean.NoDataBean;

/**
 * 反馈视图
 */
public interface IFeedbackView {
    void feedbackInfo(NoDataBean bean);
}
