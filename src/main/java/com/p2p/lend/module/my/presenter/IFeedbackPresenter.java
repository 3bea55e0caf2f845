package com.p2p.lend.module.my.presenter;

import java.util.Map;

/**
 * 反馈业务逻辑层
 */
public interface IFeedbackPresenter {

    /**
     * 反馈
     */
    void feedbackInfo(Map<String, String> params);
}
