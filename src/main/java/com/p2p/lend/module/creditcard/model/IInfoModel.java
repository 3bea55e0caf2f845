/*
 * Model contract returning the news list as an Observable of InfoBean.
 */
package com.p2p.lend.module.creditcard.model;

import com.p2p.lend.module.creditcard.bean.InfoBean;

import java.util.Map;

import rx.Observable;

public interface IInfoModel {
    //获取资讯信息列表
    Observable<InfoBean> getInfoList(Map<String,String> map);
}
