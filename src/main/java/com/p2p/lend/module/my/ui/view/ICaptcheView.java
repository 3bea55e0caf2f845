/*
 * Callback delivering the reply bean of a captcha request.
 */
package com.p2p.lend.module.my.ui.view;

import com.p2p.lend.module.my.bean.NoDataBean;

/**
 * 验证码视图
 */
public interface ICaptcheView {
    void getCaptche(NoDataBean bean);
}
