package com.p2p.lend.module.my.presenter;

import java.util.Map;

/**
 *  积分列表业务逻辑层
 */
public interface IPointPresenter {

    /**
     * 获取积分列表
     */
    void getPointInfo(Map<String, String> params);


    /**
     * 提总积分
     */
    void getCash(Map<String, String> params);
}
