/*
 * Hosts four fragments in one content container and switches them with the bottom tabs. initData
 * creates the fragments in tab order and selects the first one. Each tab click maps its id to an
 * index for changeTab, which recolours the tabs, hides the current fragment and shows or adds the
 * chosen one. Fragments are hidden rather than replaced, so each stays added after its first
 * visit.
 */
package com.p2p.lend.module.main.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.p2p.lend.R;
import com.p2p.lend.base.BaseKJActivity;
import com.p2p.lend.module.creditcard.ui.Frag_Creditcard;
import com.p2p.lend.module.home.ui.Frag_Home;
import com.p2p.lend.module.loan.ui.Frag_Loan;
import com.p2p.lend.module.my.ui.Frag_My;

/**
 * 主界面：底部四个标签切换首页、贷款、论坛、我的
 */
public class MainActivity extends BaseKJActivity {

    @Bind(R.id.main_tab_01)
    TextView mainTab01;
    @Bind(R.id.main_tab_02)
    TextView mainTab02;
    @Bind(R.id.main_tab_03)
    TextView mainTab03;
    @Bind(R.id.main_tab_04)
    TextView mainTab04;

    /**
     * Index i belongs to the tab at position i in mainTab01..mainTab04; onClick and changeTab both
     * rely on that order.
     */
    private Fragment[] fragments;
    /**
     * null until the first changeTab, so that first call hides nothing.
     */
    private Fragment currentFragment;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.act_main);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        fragments = new Fragment[]{new Frag_Home(), new Frag_Loan(), new Frag_Creditcard(), new Frag_My()};
        changeTab(0);
    }

    @Override
    @OnClick({R.id.main_tab_01, R.id.main_tab_02, R.id.main_tab_03, R.id.main_tab_04})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_tab_01:
                changeTab(0);
                break;
            case R.id.main_tab_02:
                changeTab(1);
                break;
            case R.id.main_tab_03:
                changeTab(2);
                break;
            case R.id.main_tab_04:
                changeTab(3);
                break;
        }
    }

    /**
     * index must be 0 to 3; any other value throws at fragments[index].
     */
    private void changeTab(int index) {
        TextView[] tabs = {mainTab01, mainTab02, mainTab03, mainTab04};
        for (int i = 0; i < tabs.length; i++) {
            // Only the selected tab gets main_color: for example, index 2 colours mainTab03 and
            // resets the other three to text_color_01.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.main_color : R.color.text_color_01));
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // The first visit adds the fragment to main_content, and later visits show the instance
        // added then.
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.main_content, fragments[index]);
        }
        transaction.commit();
        // Recorded after commit so the next call knows which fragment to hide.
        currentFragment = fragments[index];
    }
}
