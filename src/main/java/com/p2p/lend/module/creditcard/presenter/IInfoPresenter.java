/*
 * Presenter contract for loading the news list with request fields.
 */
package com.p2p.lend.module.creditcard.presenter;

import java.util.Map;

public interface IInfoPresenter {
    //获取资讯信息列表
    void showInfoList(Map<String,String> map);
}
