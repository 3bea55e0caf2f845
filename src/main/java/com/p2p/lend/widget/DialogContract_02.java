/*
 * Adds nothing to DialogContract and shows the same contact dialog under its own type.
 */
package com.p2p.lend.widget;

import android.app.Activity;

/**
 * 我的页面的联系我们对话框
 */
public class DialogContract_02 extends DialogContract {

    public DialogContract_02(Activity context) {
        super(context);
    }
}
