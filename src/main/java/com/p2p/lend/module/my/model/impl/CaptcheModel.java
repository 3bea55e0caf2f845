/*
 * Implements ICaptcheModel by passing the parameter map to MyApi.registerGetCaptche. It uses a
 * MyApi client that is built lazily with createRetrofitApi_getSmsCode, and returns the Observable
 * to the caller without subscribing to it.
 */
package com.p2p.lend.module.my.model.impl;

import com.p2p.lend.module.my.api.MyApi;
import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.model.ICaptcheModel;
import com.p2p.lend.until.ApiUtil;

import java.util.Map;

import rx.Observable;

public class CaptcheModel implements ICaptcheModel {
    private MyApi api;
    public MyApi ApiInstance(){
        return api != null ? api :
                ApiUtil.getInstance().createRetrofitApi_getSmsCode(MyApi.class);
    }
    @Override
    public Observable<NoDataBean> getCaptche(Map<String,String> map) {
        // Storing the result here is what caches the client, because ApiInstance itself never
        // writes the field, so only the first call reaches ApiUtil.
        api = ApiInstance();
        return api.registerGetCaptche(map);
    }
}
