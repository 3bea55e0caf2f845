/*
 * Contract for presenters that load one page of a loan type.
 */
package com.p2p.lend.module.home.presenter;

public interface ILoanTypePresenter {
    void showLoanTypeInfo(String id, String page);
}
