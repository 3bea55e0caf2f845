/*
 * Callbacks UserInfoPresenter drives: loaded profile data and the reply to a profile change.
 */
package com.p2p.lend.module.my.ui.view;

import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.bean.UserInfoBean;

/**
 * 用户资料视图
 */
public interface IUserInfoView {
    void showUserInfo(UserInfoBean bean);

    void modifyUserInfo(NoDataBean bean);
}
