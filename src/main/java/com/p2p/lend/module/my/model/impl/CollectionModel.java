/*
 * Implements ICollectionModel by passing the parameter map to MyApi.getCollectionInfo. The client
 * is built once with createRetrofitApi_Token and is kept in the api field for later calls.
 */
package com.p2p.lend.module.my.model.impl;

import com.p2p.lend.module.my.api.MyApi;
import com.p2p.lend.module.my.bean.CollectionBean;
import com.p2p.lend.module.my.model.ICollectionModel;
import com.p2p.lend.until.ApiUtil;

import java.util.Map;

import rx.Observable;

public class CollectionModel implements ICollectionModel {
    private MyApi api;
    public MyApi ApiInstance(){
        return api != null ? api :
                ApiUtil.getInstance().createRetrofitApi_Token(MyApi.class);
    }
    @Override
    public Observable<CollectionBean> getCollectionInfo(Map<String,String> map) {
        // On the first call the field is null, so a client is created here. Every later call
        // reuses the stored one.
        api = ApiInstance();
        return api.getCollectionInfo(map);
    }
}
