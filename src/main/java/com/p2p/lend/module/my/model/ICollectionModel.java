/*
 * Contract for one request that takes string parameters and emits a CollectionBean through an
 * Observable.
 */
package com.p2p.lend.module.my.model;

import com.p2p.lend.module.my.bean.CollectionBean;

import java.util.Map;

import rx.Observable;

public interface ICollectionModel {
    Observable<CollectionBean> getCollectionInfo(Map<String,String> map);
}
