/*
 * Implements ILoginModel by passing the login map to MyApi.login. It uses a client built with
 * createRetrofitApi_getToken, which is a different factory from the one most models here use.
 */
package com.p2p.lend.module.my.model.impl;

import com.p2p.lend.module.my.api.MyApi;
import com.p2p.lend.module.my.bean.RegisterBean;
import com.p2p.lend.module.my.model.ILoginModel;
import com.p2p.lend.until.ApiUtil;

import java.util.Map;

import rx.Observable;

public class LoginModel implements ILoginModel {
    private MyApi api;
    public MyApi ApiInstance(){
        return api != null ? api :
                ApiUtil.getInstance().createRetrofitApi_getToken(MyApi.class);
    }
    @Override
    public Observable<RegisterBean> login(Map<String,String> map) {
        // The first call creates and stores the client. Later login calls reuse it, so the factory
        // runs once for each LoginModel instance.
        api = ApiInstance();
        return api.login(map);
    }
}
