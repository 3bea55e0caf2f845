/*
 * Stand-in for KJFrame's KJActivity (org.kymjs.kjframe), which no registry serves: only the members
 * this app calls. On create it keeps itself in aty, then calls setRootView() and initData().
 */
package org.kymjs.kjframe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import org.kymjs.kjframe.ui.ViewInject;

public abstract class KJActivity extends FragmentActivity implements View.OnClickListener {

    public Activity aty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aty = this;
        ViewInject.context = getApplicationContext();
        setRootView();
        initData();
    }

    public abstract void setRootView();

    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    public void showActivity(Activity from, Class<?> to) {
        from.startActivity(new Intent(from, to));
    }
}
