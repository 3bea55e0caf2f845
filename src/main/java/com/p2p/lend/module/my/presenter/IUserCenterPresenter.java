package com.p2p.lend.module.my.presenter;

/**
 * 个人中心业务逻辑层
 */
public interface IUserCenterPresenter {

    /**
     * 获取个人中心数据
     */
    void getUserCenter();
}
