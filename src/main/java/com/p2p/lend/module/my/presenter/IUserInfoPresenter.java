package com.p2p.lend.module.my.presenter;

import java.util.Map;

/**
 * 用户资料业务逻辑层
 */
public interface IUserInfoPresenter {

    /**
     * 获取用户资料
     */
    void getUserInfo();

    /**
     * 更新用户资料
     */
    void modifyUserInfo(Map<String, String> params);
}
