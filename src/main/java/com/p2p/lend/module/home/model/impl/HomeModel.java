/*
 * Fetches home-page data as an Observable from HomeApi, creating the Retrofit client on first use
 * and keeping it in api for later calls.
 */
package com.p2p.lend.module.home.model.impl;

import com.p2p.lend.module.home.api.HomeApi;
import com.p2p.lend.module.home.bean.HomeBean;
import com.p2p.lend.module.home.model.IHomeModel;
import com.p2p.lend.until.ApiUtil;

import rx.Observable;

public class HomeModel implements IHomeModel {
    private HomeApi api;


    public HomeApi ApiInstance() {
        return api != null ? api : ApiUtil.getInstance().createRetrofitApi(HomeApi.class);
    }

    @Override
    public Observable<HomeBean> getHomeInfo() {
        api = ApiInstance();
        return api.getHomeInfo();
    }
}
