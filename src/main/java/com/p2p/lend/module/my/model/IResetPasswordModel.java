/*
 * Contract for a password-reset request that takes string parameters and emits a NoDataBean.
 */
package com.p2p.lend.module.my.model;

import com.p2p.lend.module.my.bean.NoDataBean;

import java.util.Map;

import rx.Observable;

public interface IResetPasswordModel {
    Observable<NoDataBean> resetPassword(Map<String,String> map);
}
