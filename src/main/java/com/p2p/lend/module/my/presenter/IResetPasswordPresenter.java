package com.p2p.lend.module.my.presenter;

import java.util.Map;

/**
 * 重置密码业务逻辑层
 */
public interface IResetPasswordPresenter {

    /**
     * 重置密码
     */
    void resetPassword(Map<String, String> params);
}
