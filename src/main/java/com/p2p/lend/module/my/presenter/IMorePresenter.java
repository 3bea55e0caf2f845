package com.p2p.lend.module.my.presenter;

/**
 * 更多业务逻辑层
 */
public interface IMorePresenter {

    /**
     * 退出
     */
    void outLogin();
}
