/*
 * Shows a paged list of articles requested with type "3" in the frag_info layout, draws the rows
 * with InfoAdapter and opens each row in Act_Webview. onCreateView binds the views, then initData
 * wires the listeners, builds an InfoPresenter over an InfoModel and asks for page 1. Answers come
 * back through the IInfoView callbacks: showInfoList takes the page numbers from the response and
 * builds the adapter or adds to or replaces the rows, and PullDownRefreshState ends the pull
 * indicators or sets the empty layout's state. currentPage, totalPage and isRefresh are shared by
 * the pull listeners and these callbacks.
 */
package com.p2p.lend.module.creditcard.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.p2p.lend.widget.FooterLoadingLayout;
import com.p2p.lend.widget.PullToRefreshBase;
import com.p2p.lend.widget.PullToRefreshList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 资讯列表页
 */
public class Frag_Skill extends Fragment implements IInfoView {

    /**
     * Filled by Frag_Skill$$ViewBinder when onCreateView binds this fragment; listViewPreference
     * uses both fields, so binding must come before initData.
     */
    @Bind(R.id.loan_list)
    PullToRefreshList loanList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    /**
     * The ListView inside loanList. The adapter is set on it, and its click positions index
     * listEntities.
     */
    private ListView mList;
    protected View mMainView;
    /**
     * Reassigned when a view is made and on the first successful response after it, and then
     * changed only in place so the adapter keeps seeing the same list.
     */
    ArrayList<InfoBean.DataEntity.ListEntity> listEntities = new ArrayList<>();
    IInfoPresenter presenter;
    /**
     * Created on the first successful response after a view is made; while rows are shown it is
     * only notified of in-place changes.
     */
    BaseAdapter adapter;
    //页面加载
    private int currentPage = 1;
    /**
     * Page count from the last successful response. Pulling up asks for another page only while
     * currentPage is below it, so the starting value of 1 allows none before the first answer.
     */
    private int totalPage = 1;
    /**
     * Set by a pull-down so that showInfoList replaces the rows rather than appending; cleared
     * there after a successful response.
     */
    Boolean isRefresh = false;//默认不是下拉列表
    /**
     * 生成主视图,初始化
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here; the fragment system adds the returned view to the
        // container.
        mMainView = inflater.inflate(R.layout.frag_info, container,false);
        // Must run before initData, which reads loanList and emptyLayout.
        ButterKnife.bind(this, mMainView);
        initData();
        return mMainView;
    }

    /**
     * 初始化数据、事件处理
     */
    protected void initData() {
        listViewPreference();//listview属性设置、点击处理
        // A new presenter per view, with this fragment receiving showInfoList and
        // PullDownRefreshState.
        presenter = new InfoPresenter(new InfoModel(), this);
        // A view made again for this fragment starts from the first page with a new adapter.
        listEntities = new ArrayList<>();
        currentPage = 1;
        getData();
    }

    private void getData(){
        // The page goes out as a decimal string with the fixed type "3"; Frag_Info and Frag_News
        // send "4" and "1" with otherwise matching code.
        Map<String, String> params = new HashMap<>();
        params.put("currentPage",currentPage+"");
        params.put("type","3");
        presenter.showInfoList(params);
    }
    /**
     * 列表的点击事件监听
     */
    private void listViewPreference() {
        // List settings and the item click go on the inner ListView, and the pull listeners go on
        // the loanList wrapper.
        mList = loanList.getRefreshView();
        // 设置divider等高等宽，无颜色和透明
        Drawable drawable = new ColorDrawable(getResources().getColor(android.R.color.transparent));
        mList.setDivider(drawable);
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 下拉刷新向上加载
        loanList.setPullLoadEnabled(true);
        // 设置全部加载完成时的提示
        FooterLoadingLayout footerLayout = loanList.getFooterLoadingLayout();
        footerLayout.setNoMoreDataText("已经是最新状态");
        // 列表项的点击事件
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), Act_Webview.class);
                // The tapped row's article id is appended to the detail URL; position indexes
                // listEntities directly, the list the adapter holds.
                intent.putExtra("url", "http://articles.example/#/appNewsDetail/"+listEntities.get(position).getArticleId());
                intent.putExtra("title", "详情");
                startActivity(intent);
            }
        });

        loanList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The next successful response replaces the shown rows, and page 1 is requested.
                isRefresh = true;
                currentPage = 1;
                getData();
           }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //判断是否加载完毕
                if (currentPage < totalPage) {
                    // Raised for the request alone: showInfoList takes the page from a successful
                    // response, so a failed one leaves currentPage on the last page loaded.
                    currentPage++;
                    // With currentPage 4 and totalPage 6, page 5 is requested and currentPage
                    // returns to 4 until a successful answer sets it to 5.
                    getData();
                    currentPage--;
                } else {
                    // At the last page no request is sent, so the footer is told there is no more
                    // data and the pull-up is ended here.
                    loanList.setHasMoreData(false);
                    loanList.onPullUpRefreshComplete();
                }
            }
        });
        //重试
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the request for the current page after setting the empty layout's state
                // to 2.
                emptyLayout.setErrorType(2);
                getData();
            }
        });
    }

    @Override
    public void showInfoList(InfoBean infoBean) {
        // A response that is not successful changes nothing here; the indicators and empty layout
        // are left to PullDownRefreshState.
        if(infoBean.isSuss()){
            // A static AppConfig field, so the latest successful response of any fragment that
            // writes it sets the value.
            AppConfig.PIC_URL_LOAN = infoBean.getData().getImgPath();
            // Page numbers always come from the response.
            currentPage = infoBean.getData().getPage().getCurrentPage();
            totalPage = infoBean.getData().getPage().getTotalPage();

            // Rows reach listEntities only after the other branch built the adapter, so a
            // non-empty list means the adapter can be notified.
            if(listEntities.size()>0){
                if (isRefresh){
                    // A pull-down replaces the rows: with 40 shown and a 10-row page 1, 10 remain.
                    // A null list leaves it empty, and the next success then builds a new adapter.
                    listEntities.clear();
                    if (infoBean.getData().getList() != null) {
                        listEntities.addAll(infoBean.getData().getList());
                    }
                    adapter.notifyDataSetChanged();
                    isRefresh = false;
                }else {
                    if (infoBean.getData().getList() != null) {
                        // Pull-up pages are appended after the rows already shown.
                        listEntities.addAll(infoBean.getData().getList());
                    }
                    adapter.notifyDataSetChanged();
                }
            }else{
                if(infoBean.getData().getList()!=null){
                    // The response's own list becomes listEntities and is given to the adapter, so
                    // later in-place changes reach it.
                    listEntities = infoBean.getData().getList();
                }else{
                    listEntities = new ArrayList<>();
                }
                adapter = new InfoAdapter(mList,listEntities,R.layout.item_info);
                 mList.setAdapter(adapter);
                isRefresh = false;
                // The empty layout is hidden only here, when a success arrives while no rows are
                // shown.
                emptyLayout.dismiss();
            }
        }
    }

    @Override
    public void PullDownRefreshState(int state) {
        switch (state){
            case AppConfig.DOWNLOAD_SUCCESS:
                loanList.onPullDownRefreshComplete();
                loanList.onPullUpRefreshComplete();
                break;
            case AppConfig.DOWNLOAD_NETERROR:
                emptyLayout.setErrorType(1);
                break;
            case AppConfig.DOWNLOAD_NODATA:
                emptyLayout.setErrorType(3);
                break;
            default:
                break;

        }
    }
}
