/*
 * Implements IUserCenterModel by calling MyApi.getUserCenter on a client built lazily with
 * createRetrofitApi_Token. The client is kept in the api field after the first call.
 */
package com.p2p.lend.module.my.model.impl;

import com.p2p.lend.module.my.api.MyApi;
import com.p2p.lend.module.my.bean.UserCenterBean;
import com.p2p.lend.module.my.model.IUserCenterModel;
import com.p2p.lend.until.ApiUtil;

import rx.Observable;

public class UserCenterModel implements IUserCenterModel {
    private MyApi api;
    public MyApi ApiInstance(){
        return api != null ? api :
                ApiUtil.getInstance().createRetrofitApi_Token(MyApi.class);
    }
    @Override
    public Observable<UserCenterBean> getUserCenter() {
        // While the field is null a client is created. From then on the stored client is returned
        // as it is.
        api = ApiInstance();
        return api.getUserCenter();
    }
}
