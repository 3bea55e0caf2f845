/*
 * Abstracts fetching the home payload as an RxJava Observable of HomeBean.
 */
package com.p2p.lend.module.home.model;

import com.p2p.lend.module.home.bean.HomeBean;

import rx.Observable;

public interface IHomeModel {
    Observable<HomeBean> getHomeInfo();
}
