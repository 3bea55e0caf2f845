/*
 * Contract for reading card-binding data as a CardBindBean, and for sending changes to it as
 * string parameters that emit a NoDataBean.
 */
package com.p2p.lend.module.my.model;

import com.p2p.lend.module.my.bean.CardBindBean;
import com.p2p.lend.module.my.bean.NoDataBean;

import java.util.Map;

import rx.Observable;

public interface ICardBindModel {
    Observable<CardBindBean> getCardBindInfo();
    Observable<NoDataBean> modifyCardBindInfo(Map<String,String> map);
}
