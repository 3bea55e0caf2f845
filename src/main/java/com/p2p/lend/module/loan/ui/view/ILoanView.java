/*
 * Callbacks a loan list screen implements to receive a LoanBean and an int pull-down refresh
 * state.
 */
package com.p2p.lend.module.loan.ui.view;

import com.p2p.lend.module.loan.bean.LoanBean;

public interface ILoanView {
    public void showLoan(LoanBean bean);

    public void PullDownRefreshState(int state);
}
