/*
 * Abstracts fetching a LoanTypeBean for a type id and page, both passed as strings.
 */
package com.p2p.lend.module.home.model;

import com.p2p.lend.module.home.bean.LoanTypeBean;

import rx.Observable;

public interface ILoanTypeModel {

    Observable<LoanTypeBean> getLoanTypeInfo(String typeId, String currentPage);

}
