/*
 * Callbacks a loan detail screen implements: one receives a LoanDetailBean to display, the other a
 * CollectionStarBean.
 */
package com.p2p.lend.module.loan.ui.view;

import com.p2p.lend.module.loan.bean.CollectionStarBean;
import com.p2p.lend.module.loan.bean.LoanDetailBean;

public interface ILoanDetailView {

    public void showLoanDetail(LoanDetailBean bean);

    public void collection(CollectionStarBean bean);
}
