/*
 * Contract for the outLogin request, which takes no parameters and emits a NoDataBean.
 */
package com.p2p.lend.module.my.model;

import com.p2p.lend.module.my.bean.NoDataBean;

import rx.Observable;

public interface IMoreModel {
    Observable<NoDataBean> outLogin();
}
