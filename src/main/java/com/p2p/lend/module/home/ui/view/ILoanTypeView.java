/*
 * Declares two view callbacks: one receives a LoanTypeBean, the other an integer pull-down refresh
 * state.
 */
package com.p2p.lend.module.home.ui.view;

import com.p2p.lend.module.home.bean.LoanTypeBean;

public interface ILoanTypeView {
    void showLoanTypeInfo(LoanTypeBean item);
    void PullDownRefreshState(int state);
}
