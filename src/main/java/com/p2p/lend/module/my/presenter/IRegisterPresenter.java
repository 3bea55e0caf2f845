package com.p2p.lend.module.my.presenter;

import java.util.Map;

/**
 * 注册业务逻辑层
 */
public interface IRegisterPresenter {

    /**
     * 注册
     */
    void register(Map<String, String> params);
}
