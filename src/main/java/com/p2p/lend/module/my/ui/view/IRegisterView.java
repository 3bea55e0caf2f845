/*
 * Callback delivering the reply bean of a registration request.
 */
package com.p2p.lend.module.my.ui.view;

import com.p2p.lend.module.my.bean.RegisterBean;

/**
 * 注册视图
 */
public interface IRegisterView {
    void register(RegisterBean bean);
}
