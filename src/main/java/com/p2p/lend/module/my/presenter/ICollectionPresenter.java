package com.p2p.lend.module.my.presenter;

import java.util.Map;

/**
 * 收藏列表业务逻辑层
 */
public interface ICollectionPresenter {

    /**
     * 获取收藏列表
     */
    void getCollectionInfo(Map<String, String> params);
}
