/*
 * Callback Act_More implements to receive the logout reply bean.
 */
package com.p2p.lend.module.my.ui.view;

import com.p2p.lend.module.my.bean.NoDataBean;

/**
 * 更多视图
 */
public interface IMoreView {
    void outLogin(NoDataBean bean);
}
