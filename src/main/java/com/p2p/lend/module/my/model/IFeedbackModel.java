/*
 * Contract for sending feedback as string key-value parameters; the request emits a NoDataBean.
 */
package com.p2p.lend.module.my.model;

import com.p2p.lend.module.my.bean.NoDataBean;

import java.util.Map;

import rx.Observable;

public interface IFeedbackModel {
    Observable<NoDataBean> feedbackInfo(Map<String, String> map);
}
