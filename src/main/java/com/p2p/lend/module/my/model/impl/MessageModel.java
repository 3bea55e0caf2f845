/*
 * Implements IMessageModel by passing the map to MyApi.getMessageInfo. It uses a client from the
 * plain createRetrofitApi factory rather than the _Token variant.
 */
package com.p2p.lend.module.my.model.impl;

import com.p2p.lend.module.my.api.MyApi;
import com.p2p.lend.module.my.bean.MessageBean;
import com.p2p.lend.module.my.model.IMessageModel;
import com.p2p.lend.until.ApiUtil;

import java.util.Map;

import rx.Observable;

public class MessageModel implements IMessageModel {
    private MyApi api;
    public MyApi ApiInstance(){
        return api != null ? api :
                ApiUtil.getInstance().createRetrofitApi(MyApi.class);
    }
    @Override
    public Observable<MessageBean> getMessageInfo(Map<String, String> map) {
        // Storing what ApiInstance returns is what makes the client reused, because ApiInstance
        // only reads the field.
        api = ApiInstance();
        return api.getMessageInfo(map);
    }
}
