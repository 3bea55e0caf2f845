/*
 * Contract for two requests that take string parameters: getPointInfo emits a PointBean, and
 * getCash emits a NoDataBean.
 */
package com.p2p.lend.module.my.model;

import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.bean.PointBean;

import java.util.Map;

import rx.Observable;

public interface IPointModel {
    Observable<PointBean> getPointInfo(Map<String, String> map);
    Observable<NoDataBean> getCash(Map<String, String> map);
}
