package com.p2p.lend.module.my.presenter;

import java.util.Map;

/**
 * 登陆业务逻辑层
 */
public interface ILoginPresenter {

    /**
     * 登陆
     */
    void login(Map<String, String> params);
}
