/*
 * Callback delivering the user center data bean to its screen.
 */
package com.p2p.lend.module.my.ui.view;

import com.p2p.lend.module.my.bean.UserCenterBean;

/**
 * 个人中心视图
 */
public interface IUserCenterView {
    void showUserCenter(UserCenterBean bean);
}
