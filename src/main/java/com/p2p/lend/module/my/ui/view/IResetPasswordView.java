/*
 * Callback delivering the reply bean of a password reset.
 */
package com.p2p.lend.module.my.ui.view;

import com.p2p.lend.module.my.bean.NoDataBean;

/**
 * 重置密码视图
 */
public interface IResetPasswordView {
    void resetPassword(NoDataBean bean);
}
