/*
 * Callbacks a presenter uses to hand this view a list response and a load status code.
 */
package com.p2p.lend.module.creditcard.ui.view;

import com.p2p.lend.module.creditcard.bean.InfoBean;

public interface IInfoView {

    void showInfoList(InfoBean infoBean);

    void PullDownRefreshState(int state);
}
