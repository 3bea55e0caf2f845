/*
 * Fetches the loan list through a LoanApi that ApiUtil builds on the first call; getLoanInfo
 * stores it back into the field ApiInstance checks, so later calls reuse it.
 */
package com.p2p.lend.module.loan.model.impl;

import com.p2p.lend.module.loan.api.LoanApi;
import com.p2p.lend.module.loan.bean.LoanBean;
import com.p2p.lend.module.loan.model.ILoanModel;
import com.p2p.lend.until.ApiUtil;

import java.util.Map;

import rx.Observable;

public class LoanModel implements ILoanModel {
    private LoanApi api;
    public LoanApi ApiInstance() {
        return (api != null) ? api : ApiUtil.getInstance().createRetrofitApi(LoanApi.class);
    }
    @Override
    public Observable<LoanBean> getLoanInfo(Map<String, String> map) {
        api=ApiInstance();
        return api.getLoanInfo(map);
    }
}
