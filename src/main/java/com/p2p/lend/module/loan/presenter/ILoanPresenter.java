/*
 * Presenter contract for the loan list: load it with request parameters.
 */
package com.p2p.lend.module.loan.presenter;

import java.util.Map;

public interface ILoanPresenter {
    void showLoanInfo(Map<String, String> map);
}
