/*
 * Callbacks Act_Message implements: page data and load state codes.
 */
package com.p2p.lend.module.my.ui.view;

import com.p2p.lend.module.my.bean.MessageBean;

/**
 * 消息列表视图
 */
public interface IMessageView {
    void showMessageInfo(MessageBean bean);

    void PullDownRefreshState(int state);
}
