/*
 * Contract for a login request that takes string parameters and emits a RegisterBean.
 */
package com.p2p.lend.module.my.model;

import com.p2p.lend.module.my.bean.RegisterBean;

import java.util.Map;

import rx.Observable;

public interface ILoginModel {
    Observable<RegisterBean> login(Map<String,String> map);
}
