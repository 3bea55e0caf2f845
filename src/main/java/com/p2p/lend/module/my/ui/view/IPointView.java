/*
 * Callbacks for the points list: page data, load state codes and the cash-out reply.
 */
package com.p2p.lend.module.my.ui.view;

import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.bean.PointBean;

/**
 * 积分列表视图
 */
public interface IPointView {
    void showtPointInfo(PointBean bean);

    void PullDownRefreshState(int state);

    void getCash(NoDataBean bean);
}
