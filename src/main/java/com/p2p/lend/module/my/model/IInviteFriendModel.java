/*
 * Contract for a request with no parameters that emits an InviteFriendBean.
 */
package com.p2p.lend.module.my.model;

import com.p2p.lend.module.my.bean.InviteFriendBean;

import rx.Observable;

public interface IInviteFriendModel {
    Observable<InviteFriendBean> getQrcodeInfo();
}
