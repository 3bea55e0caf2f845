/*
 * Implements IRegisterModel by passing the registration map to MyApi.register. It uses a client
 * built lazily with createRetrofitApi_resigter, the same factory that ResetPasswordModel uses.
 */
package com.p2p.lend.module.my.model.impl;

import com.p2p.lend.module.my.api.MyApi;
import com.p2p.lend.module.my.bean.RegisterBean;
import com.p2p.lend.module.my.model.IRegisterModel;
import com.p2p.lend.until.ApiUtil;

import java.util.Map;

import rx.Observable;

public class RegisterModel implements IRegisterModel {
    private MyApi api;
    public MyApi ApiInstance(){
        return api != null ? api :
                ApiUtil.getInstance().createRetrofitApi_resigter(MyApi.class);
    }
    @Override
    public Observable<RegisterBean> register(Map<String,String> map) {
        // The first call stores the new client in the field. Later register calls on this instance
        // reuse it.
        api = ApiInstance();
        return api.register(map);
    }
}
