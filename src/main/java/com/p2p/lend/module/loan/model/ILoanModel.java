/*
 * Data source for the loan list, queried with request parameters.
 */
package com.p2p.lend.module.loan.model;

import com.p2p.lend.module.loan.bean.LoanBean;

import java.util.Map;

import rx.Observable;

public interface ILoanModel {
    Observable<LoanBean> getLoanInfo(Map<String, String> map);
}
