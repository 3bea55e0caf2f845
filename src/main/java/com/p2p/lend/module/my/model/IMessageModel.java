/*
 * Contract for fetching messages with string parameters; the request emits a MessageBean.
 */
package com.p2p.lend.module.my.model;

import com.p2p.lend.module.my.bean.MessageBean;

import java.util.Map;

import rx.Observable;

public interface IMessageModel {
    Observable<MessageBean> getMessageInfo(Map<String, String> map);
}
