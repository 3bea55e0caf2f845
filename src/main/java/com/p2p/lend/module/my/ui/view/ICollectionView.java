/*
 * Callbacks Act_Collection implements: page data and load state codes.
 */
package com.p2p.lend.module.my.ui.view;

import com.p2p.lend.module.my.bean.CollectionBean;

/**
 * 收藏列表视图
 */
public interface ICollectionView {
    void showCollectionInfo(CollectionBean bean);

    void PullDownRefreshState(int state);
}
