/*
 * Contract for presenters that load and show the home page.
 */
package com.p2p.lend.module.home.presenter;

public interface IHomePresenter {
    /**
     * 展示首页信息
     */
    void showHomeInfo();
}
