/*
 * Lists the platforms for the "typeId" extra one page at a time. getData passes typeId and
 * currentPage to the LoanTypePresenter, which calls back showLoanTypeInfo and
 * PullDownRefreshState. Pull-down starts over at page 1 and flags the next answer as a refresh,
 * and pull-up requests more only while currentPage is below totalPage. The first answer builds the
 * LoanTypeAdapter; later ones are appended to listEntities, and the adapter is notified.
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
import com.p2p.lend.module.home.Adapter.LoanTypeAdapter;
import com.p2p.lend.module.home.bean.LoanTypeBean;
import com.p2p.lend.module.home.model.impl.LoanTypeModel;
import com.p2p.lend.module.home.presenter.ILoanTypePresenter;
import com.p2p.lend.module.home.presenter.impl.LoanTypePresenter;
import com.p2p.lend.module.home.ui.view.ILoanTypeView;
import com.p2p.lend.widget.EmptyLayout;
import com.p2p.lend.widget.PullToRefreshBase;
import com.p2p.lend.widget.PullToRefreshList;

import java.util.ArrayList;

/**
 * 贷款类型：首页分类下的平台列表，分页加载
 */
public class Act_LoanType extends BaseKJActivity implements ILoanTypeView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.loantype_list)
    PullToRefreshList loantypeList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * ListView inside loantypeList, fetched in listViewPreference; showLoanTypeInfo sets the
     * adapter on it.
     */
    private ListView mList;
    private BaseAdapter adapter;
    ILoanTypePresenter presenter;
    /**
     * Empty at first. The first successful answer swaps in the response's own list, and later
     * answers extend or clear that same list.
     */
    ArrayList<LoanTypeBean.DataEntity.ListEntity> listEntities = new ArrayList<LoanTypeBean.DataEntity.ListEntity>();
    private String typeId;
    /**
     * Page to request next; 1 at start, then replaced by the page each successful answer reports.
     */
    private int currentPage = 1;
    /**
     * Page count from the server; stays 1 until an answer arrives, which blocks pull-up loading
     * until then.
     */
    private int totalPage = 1;
    /**
     * Raised by pull-down so that, when rows are already on screen, the next answer clears them
     * before adding page 1.
     */
    Boolean isRefresh = false;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.act_loantype);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        typeId = getIntent().getStringExtra("typeId");
        // Created before getData, which depends on it.
        presenter = new LoanTypePresenter(new LoanTypeModel(), this);
        listViewPreference();
        tvTitle.setText("贷款类型");
        getData();
    }

    private void getData() {
        // typeId goes through as read from the Intent, possibly null, and the page as text, for
        // example "1".
        presenter.showLoanTypeInfo(typeId, "" + currentPage);
    }

    private void listViewPreference() {
        mList = loantypeList.getRefreshView();
        mList.setDivider(new ColorDrawable(this.getResources().getColor(
                android.R.color.transparent)));
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        loantypeList.setPullLoadEnabled(true);
        loantypeList.getFooterLoadingLayout()
                .setNoMoreDataText("已经是最新状态");
        loantypeList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefresh = true;
                currentPage = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: currentPage 1 and totalPage 2 request page 2. Once that answer sets
                // currentPage to 2, the next pull-up fails 2 < 2 and marks the list as having no
                // more data.
                if (currentPage < totalPage) {
                    // raised for the request alone: a successful answer sets the page
                    currentPage++;
                    getData();
                    currentPage--;
                } else {
                    loantypeList.setHasMoreData(false);
                    loantypeList.onPullUpRefreshComplete();
                }
            }
        });
    }

    @Override
    public void showLoanTypeInfo(LoanTypeBean bean) {
        // When suss is false, rows, counters and adapter all stay as they were.
        if (bean.isSuss()) {
            // Counters are read from the answer, not from what was requested, so they track the
            // server's view.
            currentPage = bean.getData().getPage().getCurrentPage();
            totalPage = bean.getData().getPage().getTotalPage();
            // Rows already on screen take the append path; a pending refresh clears them first, so
            // page 1 does not pile onto the old rows.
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
                // Nothing shown yet: the response's list becomes listEntities, or an empty list
                // when it is null, and a new adapter wraps it. An empty answer thus lets the next
                // one take this branch again.
                if (bean.getData().getList() != null) {
                    listEntities = bean.getData().getList();
                } else {
                    listEntities = new ArrayList<LoanTypeBean.DataEntity.ListEntity>();
                }
                adapter = new LoanTypeAdapter(mList, listEntities, R.layout.item_product);
                mList.setAdapter(adapter);
                isRefresh = false;
                emptyLayout.dismiss();
            }
        }
    }

    /**
     * Receives AppConfig status codes from the presenter. Network error and no data set the empty
     * layout to error types 1 and 3; only success completes both pull indicators.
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
                loantypeList.onPullDownRefreshComplete();
                loantypeList.onPullUpRefreshComplete();
                break;
        }
    }

    @Override
    @OnClick(R.id.back_img)
    public void onClick(View view) {
        finish();
    }
}
