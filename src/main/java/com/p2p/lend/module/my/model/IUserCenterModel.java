/*
 * Contract for a request with no parameters that emits a UserCenterBean.
 */
package com.p2p.lend.module.my.model;

import com.p2p.lend.module.my.bean.UserCenterBean;

import rx.Observable;

public interface IUserCenterModel {
    Observable<UserCenterBean> getUserCenter();
}
