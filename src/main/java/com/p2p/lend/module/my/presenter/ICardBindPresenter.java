package com.p2p.lend.module.my.presenter;

import java.util.Map;

/**
 * 银行卡绑定资料业务逻辑层
 */
public interface ICardBindPresenter {

    /**
     * 获取银行卡绑定资料
     */
    void getCardBindInfo();

    /**
     * 提交银行卡绑定资料
     */
    void modifyCardBindInfo(Map<String, String> params);
}
