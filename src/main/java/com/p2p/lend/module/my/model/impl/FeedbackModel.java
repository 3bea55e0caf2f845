/*
 * Implements IFeedbackModel by passing the map to MyApi.feedback on a client built lazily with
 * createRetrofitApi_Token. The Observable is returned without being subscribed.
 */
package com.p2p.lend.module.my.model.impl;

import com.p2p.lend.module.my.api.MyApi;
import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.model.IFeedbackModel;
import com.p2p.lend.until.ApiUtil;

import java.util.Map;

import rx.Observable;

public class FeedbackModel implements IFeedbackModel {
    private MyApi api;
    public MyApi ApiInstance(){
        return api != null ? api :
                ApiUtil.getInstance().createRetrofitApi_Token(MyApi.class);
    }
    @Override
    public Observable<NoDataBean> feedbackInfo(Map<String, String> map) {
        // Assigning the result keeps the first client, so later feedback calls do not build
        // another through ApiUtil.
        api = ApiInstance();
        return api.feedback(map);
    }
}
