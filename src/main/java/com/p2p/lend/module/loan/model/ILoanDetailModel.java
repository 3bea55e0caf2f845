/*
 * Data source for one loan's detail, looked up by id and time stamp, and for collecting it.
 */
package com.p2p.lend.module.loan.model;

import com.p2p.lend.module.loan.bean.CollectionStarBean;
import com.p2p.lend.module.loan.bean.LoanDetailBean;

import java.util.Map;

import rx.Observable;

public interface ILoanDetailModel {
    Observable<LoanDetailBean> getLoanDetailInfo(String id,String timeStamp);
    Observable<CollectionStarBean> collection(Map<String,String> map);
}
