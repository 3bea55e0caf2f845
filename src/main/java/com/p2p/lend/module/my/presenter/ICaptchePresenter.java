package com.p2p.lend.module.my.presenter;

import java.util.Map;

/**
 * 验证码业务逻辑层
 */
public interface ICaptchePresenter {

    /**
     * 获取验证码
     */
    void getCaptche(Map<String, String> params);
}
