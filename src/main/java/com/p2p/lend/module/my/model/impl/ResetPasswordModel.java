/*
 * Implements IResetPasswordModel by passing the map to MyApi.resetPassword. It uses a client built
 * with createRetrofitApi_resigter rather than the _Token variant.
 */
package com.p2p.lend.module.my.model.impl;

import com.p2p.lend.module.my.api.MyApi;
import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.model.IResetPasswordModel;
import com.p2p.lend.until.ApiUtil;

import java.util.Map;

import rx.Observable;

public class ResetPasswordModel implements IResetPasswordModel {
    private MyApi api;
    public MyApi ApiInstance(){
        return api != null ? api :
                ApiUtil.getInstance().createRetrofitApi_resigter(MyApi.class);
    }
    @Override
    public Observable<NoDataBean> resetPassword(Map<String,String> map) {
        // The assignment caches the client, so ApiUtil is called once for each ResetPasswordModel
        // instance.
        api = ApiInstance();
        return api.resetPassword(map);
    }
}
