/*
 * Fetches one page of loan-type data for an id as an Observable, creating the HomeApi Retrofit
 * client on first call and reusing it afterwards.
 */
package com.p2p.lend.module.home.model.impl;

import com.p2p.lend.module.home.api.HomeApi;
import com.p2p.lend.module.home.bean.LoanTypeBean;
import com.p2p.lend.module.home.model.ILoanTypeModel;
import com.p2p.lend.until.ApiUtil;

import rx.Observable;

public class LoanTypeModel implements ILoanTypeModel {
    private HomeApi api;

    public HomeApi ApiInstance() {
        return api != null ? api : ApiUtil.getInstance().createRetrofitApi(HomeApi.class);
    }

    @Override
    public Observable<LoanTypeBean> getLoanTypeInfo(String id, String page) {
        api = ApiInstance();
        return api.getLoanTypeInfo(id, page);
    }
}
