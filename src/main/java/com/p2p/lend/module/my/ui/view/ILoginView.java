/*
 * Callback delivering the login reply, typed as a RegisterBean.
 */
package com.p2p.lend.module.my.ui.view;

import com.p2p.lend.module.my.bean.RegisterBean;

/**
 * 登陆视图
 */
public interface ILoginView {
    void login(RegisterBean bean);
}
