/*
 * Base activity that registers each instance with ExitApplication when its root view is set.
 */
package com.p2p.lend.base;

import org.kymjs.kjframe.KJActivity;

public class BaseKJActivity extends KJActivity{
    @Override
    public void setRootView() {
        ExitApplication.getInstance().addActivity(BaseKJActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
