package com.p2p.lend.module.my.presenter;

/**
 * 邀请好友业务逻辑层
 */
public interface IInviteFriendPresenter {

    /**
     * 获取二维码地址
     */
    void getQrcodeInfo();
}
