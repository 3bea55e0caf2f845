/*
 * Contract for one request that takes string parameters and emits a NoDataBean.
 */
package com.p2p.lend.module.my.model;

import com.p2p.lend.module.my.bean.NoDataBean;

import java.util.Map;

import rx.Observable;

public interface ICaptcheModel {
    Observable<NoDataBean> getCaptche(Map<String,String> map);
}
