/*
 * Implements IMoreModel by calling MyApi.outLogin on a client built lazily with
 * createRetrofitApi_Token. The Observable is passed back to the caller unchanged.
 */
package com.p2p.lend.module.my.model.impl;

import com.p2p.lend.module.my.api.MyApi;
import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.model.IMoreModel;
import com.p2p.lend.until.ApiUtil;

import rx.Observable;

public class MoreModel implements IMoreModel {
    private MyApi api;
    public MyApi ApiInstance(){
        return api != null ? api :
                ApiUtil.getInstance().createRetrofitApi_Token(MyApi.class);
    }
    @Override
    public Observable<NoDataBean> outLogin() {
        // Only the first call creates a client. After that, the stored field is returned as it is.
        api = ApiInstance();
        return api.outLogin();
    }
}
