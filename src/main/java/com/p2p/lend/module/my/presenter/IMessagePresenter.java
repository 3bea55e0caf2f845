package com.p2p.lend.module.my.presenter;

import java.util.Map;

/**
 * 消息列表业务逻辑层
 */
public interface IMessagePresenter {

    /**
     * 获取消息列表
     */
    void getMessageInfo(Map<String, String> params);
}
