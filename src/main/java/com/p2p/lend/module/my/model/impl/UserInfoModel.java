/*
 * Implements IUserInfoModel by sending getUserInfo and modifyUserInfo through one MyApi client
 * built with createRetrofitApi_Token. Whichever method is called first creates and stores that
 * client.
 */
package com.p2p.lend.module.my.model.impl;

import com.p2p.lend.module.my.api.MyApi;
import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.bean.UserInfoBean;
import com.p2p.lend.module.my.model.IUserInfoModel;
import com.p2p.lend.until.ApiUtil;

import java.util.Map;

import rx.Observable;

public class UserInfoModel implements IUserInfoModel {
    private MyApi api;
    /**
     * Builds a client only when the field is null, and leaves the field unchanged. Callers must
     * assign the result for the client to be reused.
     */
    public MyApi ApiInstance(){
        return api != null ? api :
                ApiUtil.getInstance().createRetrofitApi_Token(MyApi.class);
    }
    @Override
    public Observable<UserInfoBean> getUserInfo() {
        api = ApiInstance();
        return api.getUserInfo();
    }

    @Override
    public Observable<NoDataBean> modifyUserInfo(Map<String, String> map) {
        // Does the same lookup as getUserInfo, so modifyUserInfo can be the first call on a new
        // instance.
        api = ApiInstance();
        return api.modifyUserInfo(map);
    }
}
