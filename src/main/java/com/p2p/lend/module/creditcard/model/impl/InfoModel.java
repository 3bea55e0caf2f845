/*
 * Model that creates the Retrofit Api on first use and forwards each request map to it.
 */
package com.p2p.lend.module.creditcard.model.impl;

import com.p2p.lend.module.creditcard.api.Api;
import com.p2p.lend.module.creditcard.bean.InfoBean;
import com.p2p.lend.module.creditcard.model.IInfoModel;
import com.p2p.lend.until.ApiUtil;

import java.util.Map;

import rx.Observable;

public class InfoModel implements IInfoModel{

    private Api api;

    /**
     * Returns the stored Api when present, otherwise creates a new one; only getInfoList stores
     * it.
     */
    public Api ApiInstance() {
        return api != null ? api : ApiUtil.getInstance().createRetrofitApi(
                Api.class);
    }

    //获取资讯信息列表
    @Override
    public Observable<InfoBean> getInfoList(Map<String, String> map) {
        // Storing the result makes later calls reuse the same Api.
        api = ApiInstance();
        return api.getInfoList(map);
    }

}
