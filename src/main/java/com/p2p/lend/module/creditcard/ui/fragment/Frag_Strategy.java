/*
 * Shows a paged list that opens each item's detail page in a web view, with pull-down to reload
 * from page one and pull-up to add the next page. onCreateView binds the views, configures the
 * list and its listeners, builds the presenter and requests the current page. The presenter
 * answers through showInfoList with the response and through PullDownRefreshState with a status
 * code. currentPage, totalPage, isRefresh and listEntities are shared between the listeners and
 * these callbacks. The first response builds the adapter over the response's own list, and later
 * ones replace or append to that list.
 */
package com.p2p.lend.module.creditcard.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.p2p.lend.R;
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.Act_Webview;
import com.p2p.lend.module.creditcard.adapter.InfoAdapter;
import com.p2p.lend.module.creditcard.bean.InfoBean;
import com.p2p.lend.module.creditcard.model.impl.InfoModel;
import com.p2p.lend.module.creditcard.presenter.IInfoPresenter;
import com.p2p.lend.module.creditcard.presenter.impl.InfoPresenter;
import com.p2p.lend.module.creditcard.ui.view.IInfoView;
import com.p2p.lend.widget.EmptyLayout;
import com.p2p.lend.widget.PullToRefreshBase;
import com.p2p.lend.widget.PullToRefreshList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Frag_Strategy extends Fragment implements IInfoView {

    @Bind(R.id.loan_list)
    PullToRefreshList loanList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;

    protected View mMainView;
    IInfoPresenter presenter;
    /**
     * Starts empty with each view. The first successful response replaces this reference with the
     * response's own list, so the adapter and this field share one list afterwards.
     */
    ArrayList<InfoBean.DataEntity.ListEntity> listEntities = new ArrayList<>();
    /**
     * Built in showInfoList whenever a response arrives while listEntities is empty; the branches
     * that call notifyDataSetChanged only run after that has happened.
     */
    BaseAdapter adapter;

    /**
     * The 1-based page last loaded. showInfoList overwrites it with the page number the server
     * reports.
     */
    private int currentPage = 1;
    /**
     * Page count from the last successful response. Pull-up asks for more only while currentPage
     * is below it, so with the starting value of 1 nothing more loads until a response arrives.
     */
    private int totalPage = 1;
    /**
     * Set by pull-down only and cleared once a refreshed page has arrived, so the next
     * page after a refresh is cleared first instead of appended.
     */
    Boolean isRefresh = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMainView = inflater.inflate(R.layout.frag_info, container, false);
        // Binding must come before initData, because listViewPreference reads loanList and
        // emptyLayout straight away.
        ButterKnife.bind(this, mMainView);
        initData();

        return mMainView;
    }

    protected void initData() {
        listViewPreference();
        // The presenter must exist before getData, which calls it.
        presenter = new InfoPresenter(new InfoModel(), this);
        // A view made again for this fragment starts from the first page with a new adapter.
        listEntities = new ArrayList<>();
        currentPage = 1;
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // The page goes out as a decimal string, for example "1" on the first load.
        params.put("currentPage", "" + currentPage);
        params.put("type", "2");
        presenter.showInfoList(params);
    }

    private ListView mList;

    private void listViewPreference() {
        // Divider, click listener and adapter all go on this inner ListView, not on the
        // pull-to-refresh wrapper.
        mList = loanList.getRefreshView();

        mList.setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Enables the pull-up gesture, so onPullUpToRefresh fires at the end of the list.
        loanList.setPullLoadEnabled(true);
        loanList.getFooterLoadingLayout().setNoMoreDataText("已经是最新状态");

        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), Act_Webview.class);
                // position indexes listEntities directly, so the fourth row opens
                // listEntities.get(3) and its articleId ends the URL.
                intent.putExtra("url", "http://app.example/#/appNewsDetail/" + listEntities.get(position).getArticleId());
                intent.putExtra("title", "详情");
                startActivity(intent);
            }
        });

        loanList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Marks the next successful response as a reload, so showInfoList clears the
                // loaded rows before adding page one.
                isRefresh = true;
                currentPage = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With currentPage 2 and totalPage 3, page 3 is requested. With 3 of 3, the footer
                // switches to no-more-data and the pull completes without a request.
                if (currentPage < totalPage) {
                    // Raised for the request alone: showInfoList takes the page from a successful
                    // response, so a failed one leaves currentPage on the last page loaded.
                    currentPage++;
                    getData();
                    currentPage--;
                } else {
                    loanList.setHasMoreData(false);
                    loanList.onPullUpRefreshComplete();
                }
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the unchanged currentPage, so a failed first load asks again for
                // page 1.
                emptyLayout.setErrorType(2);
                getData();
            }
        });

    }

    @Override
    public void showInfoList(InfoBean infoBean) {
        // An unsuccessful response changes nothing here; load status reaches this view through
        // PullDownRefreshState.
        if (infoBean.isSuss()) {
            // Stored globally; the adapters put this base path in front of each image path they
            // load.
            AppConfig.PIC_URL_LOAN = infoBean.getData().getImgPath();
            currentPage = infoBean.getData().getPage().getCurrentPage();
            totalPage = infoBean.getData().getPage().getTotalPage();
            // A non-empty list means an adapter already wraps this same list object, so the list
            // is changed in place and then notified.
            if (listEntities.size() > 0) {
                if (isRefresh) {
                    // Clearing and refilling the list the adapter holds keeps the adapter and its
                    // scroll binding, rather than building a new one.
                    listEntities.clear();
                    if (infoBean.getData().getList() != null) {
                        listEntities.addAll(infoBean.getData().getList());
                    }
                    adapter.notifyDataSetChanged();
                    isRefresh = false;
                } else {
                    if (infoBean.getData().getList() != null) {
                        listEntities.addAll(infoBean.getData().getList());
                    }
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (infoBean.getData().getList() != null) {
                    // The response's list becomes the shared list, and later pages are appended
                    // into this same object.
                    listEntities = infoBean.getData().getList();
                } else {
                    listEntities = new ArrayList<InfoBean.DataEntity.ListEntity>();
                }
                adapter = new InfoAdapter(mList, listEntities, R.layout.item_info);
                mList.setAdapter(adapter);
                isRefresh = false;
                // The empty layout is hidden only here, when the first page is shown.
                emptyLayout.dismiss();
            }
        }
    }

    @Override
    public void PullDownRefreshState(int state) {
        // The codes compared are the AppConfig download constants.
        switch (state) {
            case AppConfig.DOWNLOAD_NETERROR:
                emptyLayout.setErrorType(1);
                break;
            case AppConfig.DOWNLOAD_NODATA:
                emptyLayout.setErrorType(3);
                break;
            case AppConfig.DOWNLOAD_SUCCESS:
                // Both indicators are completed because the finished request may have come from
                // either pull direction.
                loanList.onPullDownRefreshComplete();
                loanList.onPullUpRefreshComplete();
                break;
            default:
                break;

        }
    }


}
