/*
 * Contract for reading user data as a UserInfoBean, and for sending changes as string parameters
 * that emit a NoDataBean.
 */
package com.p2p.lend.module.my.model;

import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.bean.UserInfoBean;

import java.util.Map;

import rx.Observable;

public interface IUserInfoModel {
    Observable<UserInfoBean> getUserInfo();

    Observable<NoDataBean> modifyUserInfo(Map<String, String> map);
}
