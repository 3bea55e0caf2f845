/*
 * Callbacks delivering bank card binding data and the reply to changing it.
 */
package com.p2p.lend.module.my.ui.view;

import com.p2p.lend.module.my.bean.CardBindBean;
import com.p2p.lend.module.my.bean.NoDataBean;

/**
 * 银行卡绑定资料视图
 */
public interface ICardBindView {
    void showCardBindInfo(CardBindBean bean);

    void modifyCardBindInfo(NoDataBean bean);
}
