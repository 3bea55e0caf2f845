/*
 * Implements IInviteFriendModel by calling MyApi.getQrcodeInfo on a client built lazily with
 * createRetrofitApi_Token. The client is stored after its first use.
 */
package com.p2p.lend.module.my.model.impl;

import com.p2p.lend.module.my.api.MyApi;
import com.p2p.lend.module.my.bean.InviteFriendBean;
import com.p2p.lend.module.my.model.IInviteFriendModel;
import com.p2p.lend.until.ApiUtil;

import rx.Observable;

public class InviteFriendModel implements IInviteFriendModel {
    private MyApi api;
    public MyApi ApiInstance(){
        return api != null ? api :
                ApiUtil.getInstance().createRetrofitApi_Token(MyApi.class);
    }

    @Override
    public Observable<InviteFriendBean> getQrcodeInfo() {
        // The field only ever changes from null to a client, so every call after the first reuses
        // that same instance.
        api = ApiInstance();
        return api.getQrcodeInfo();
    }
}
