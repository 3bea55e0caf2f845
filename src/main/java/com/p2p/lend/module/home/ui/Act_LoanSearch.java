/*
 * Pages through search results for the "name" extra. getData sends name and currentPage to the
 * LoanPresenter, which answers through showLoan and PullDownRefreshState. Pull-down resets to page
 * 1 and marks the next answer as a refresh, while pull-up asks for another page only while
 * currentPage is below totalPage. The first answer creates the LoanAdapter; later answers append
 * to listEntities and notify it.
 */
package com.p2p.lend.module.home.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.p2p.lend.R;
import com.p2p.lend.base.BaseKJActivity;
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.loan.adapter.LoanAdapter;
import com.p2p.lend.module.loan.bean.LoanBean;
import com.p2p.lend.module.loan.model.impl.LoanModel;
import com.p2p.lend.module.loan.presenter.ILoanPresenter;
import com.p2p.lend.module.loan.presenter.impl.LoanPresenter;
import com.p2p.lend.module.loan.ui.view.ILoanView;
import com.p2p.lend.widget.EmptyLayout;
import com.p2p.lend.widget.PullToRefreshBase;
import com.p2p.lend.widget.PullToRefreshList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 搜索结果：名称匹配name的平台列表，分页加载
 */
public class Act_LoanSearch extends BaseKJActivity implements ILoanView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.loansearch_list)
    PullToRefreshList loansearchList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * Inner ListView of loansearchList, taken in listViewPreference; showLoan sets the adapter on
     * it.
     */
    private ListView mList;
    private BaseAdapter adapter;
    ILoanPresenter presenter;
    /**
     * Starts empty. The first successful answer makes it point at the response's own list, and
     * later answers append to or clear that list.
     */
    ArrayList<LoanBean.DataEntity.ListEntity> listEntities = new ArrayList<LoanBean.DataEntity.ListEntity>();
    private String name;
    /**
     * Next page to ask for; starts at 1 so the first request is page 1, and each successful answer
     * overwrites it.
     */
    private int currentPage = 1;
    /**
     * Last page as reported by the server; starts at 1, so pull-up loads nothing more until an
     * answer arrives.
     */
    private int totalPage = 1;
    /**
     * Set by pull-down so that the next answer, if rows are already shown, clears them before
     * appending.
     */
    Boolean isRefresh = false;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.act_loansearch);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        name = getIntent().getStringExtra("name");
        // Has to be created before getData, which calls the presenter.
        presenter = new LoanPresenter(new LoanModel(), this);
        listViewPreference();
        tvTitle.setText("搜索结果");
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<String, String>();
        // If the Intent carried no "name", the map holds null under this key.
        params.put("name", name);
        // Sent as text, so page 2 goes out as "2".
        params.put("currentPage", "" + currentPage);
        presenter.showLoanInfo(params);
    }

    private void listViewPreference() {
        mList = loansearchList.getRefreshView();
        mList.setDivider(new ColorDrawable(this.getResources().getColor(
                android.R.color.transparent)));
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        loansearchList.setPullLoadEnabled(true);
        loansearchList.getFooterLoadingLayout()
                .setNoMoreDataText("已经是最新状态");
        loansearchList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefresh = true;
                currentPage = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: currentPage 2 and totalPage 3 request page 3. When that answer sets
                // currentPage to 3, the next pull-up finds 3 < 3 false and shows the no-more-data
                // footer instead.
                if (currentPage < totalPage) {
                    // raised for the request alone: a successful answer sets the page
                    currentPage++;
                    getData();
                    currentPage--;
                } else {
                    loansearchList.setHasMoreData(false);
                    loansearchList.onPullUpRefreshComplete();
                }
            }
        });
    }

    @Override
    public void showLoan(LoanBean bean) {
        // An answer with suss false leaves the rows, the page counters and the adapter untouched.
        if (bean.isSuss()) {
            // Counters come from the answer rather than the request, so they match what the server
            // actually returned.
            currentPage = bean.getData().getPage().getCurrentPage();
            totalPage = bean.getData().getPage().getTotalPage();
            // Rows already shown take the append path; after a pull-down they are cleared first,
            // so page 1 replaces the old rows instead of repeating them.
            if (listEntities.size() > 0) {
                if (isRefresh) {
                    listEntities.clear();
                    isRefresh = false;
                }
                if (bean.getData().getList() != null) {
                    listEntities.addAll(bean.getData().getList());
                }
                adapter.notifyDataSetChanged();
            } else {
                // No rows yet: the activity adopts the response's list, or a fresh empty one when
                // it is null, and a new adapter is built on it. An empty result therefore brings
                // the next answer back to this branch.
                if (bean.getData().getList() != null) {
                    listEntities = bean.getData().getList();
                } else {
                    listEntities = new ArrayList<LoanBean.DataEntity.ListEntity>();
                }
                adapter = new LoanAdapter(mList, listEntities, R.layout.item_product);
                mList.setAdapter(adapter);
                isRefresh = false;
                emptyLayout.dismiss();
            }
        }
    }

    /**
     * The presenter reports AppConfig status codes here. Only DOWNLOAD_SUCCESS ends both pull
     * indicators; network error and no data switch the empty layout to error types 1 and 3.
     */
    @Override
    public void PullDownRefreshState(int state) {
        switch (state) {
            case AppConfig.DOWNLOAD_NETERROR:
                emptyLayout.setErrorType(1);
                break;
            case AppConfig.DOWNLOAD_NODATA:
                emptyLayout.setErrorType(3);
                break;
            case AppConfig.DOWNLOAD_SUCCESS:
                loansearchList.onPullDownRefreshComplete();
                loansearchList.onPullUpRefreshComplete();
                break;
        }
    }

    @Override
    @OnClick(R.id.back_img)
    public void onClick(View view) {
        finish();
    }
}
