/*
 * Declares one callback that hands a single HomeBean to the implementing view.
 */
package com.p2p.lend.module.home.ui.view;

import com.p2p.lend.module.home.bean.HomeBean;

public interface IHomeView {
     void showHomeInfo(HomeBean item);
}
