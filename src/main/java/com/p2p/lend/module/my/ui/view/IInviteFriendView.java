/*
 * Callback delivering the invite-friend bean to a QR code screen.
 */
package com.p2p.lend.module.my.ui.view;

import com.p2p.lend.module.my.bean.InviteFriendBean;

/**
 * 邀请好友视图
 */
public interface IInviteFriendView {
    void showQrcodeInfo(InviteFriendBean bean);
}
