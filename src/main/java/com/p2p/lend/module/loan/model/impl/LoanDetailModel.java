/*
 * Serves loan detail and collection requests through two LoanApi instances from ApiUtil: a plain
 * one for the detail and the token variant for collection. Each instance is created on its first
 * request and kept in its field, so later calls reuse it.
 */
package com.p2p.lend.module.loan.model.impl;

import com.p2p.lend.module.loan.api.LoanApi;
import com.p2p.lend.module.loan.bean.CollectionStarBean;
import com.p2p.lend.module.loan.bean.LoanDetailBean;
import com.p2p.lend.module.loan.model.ILoanDetailModel;
import com.p2p.lend.until.ApiUtil;

import java.util.Map;

import rx.Observable;

public class LoanDetailModel implements ILoanDetailModel {

    private LoanApi api;
    private LoanApi tokenApi;
    public LoanApi ApiInstance() {
        return (api != null) ? api : ApiUtil.getInstance().createRetrofitApi(LoanApi.class);
    }

    public LoanApi ApiInstance_Token() {
        return (tokenApi != null) ? tokenApi : ApiUtil.getInstance().createRetrofitApi_Token(LoanApi.class);
    }

    @Override
    public Observable<LoanDetailBean> getLoanDetailInfo(String id,String timeStamp) {
        api=ApiInstance();
        // Integer.valueOf throws NumberFormatException here, before any Observable exists, when id
        // is null or not a decimal integer.
        return api.getLoanDetailInfo(Integer.valueOf(id),timeStamp);
    }

    @Override
    public Observable<CollectionStarBean> collection(Map<String, String> map) {
        tokenApi=ApiInstance_Token();
        return tokenApi.collection(map);
    }
}
