/*
 * Shows the user's favourites as a paged pull-to-refresh list. initData creates a
 * CollectionPresenter, sets up the list and requests page currentPage. The presenter answers
 * through showCollectionInfo with data and through PullDownRefreshState with a load state. Pulling
 * down resets to page 1 and flags the next answer as a refresh; pulling up asks for the next page
 * only while currentPage is below totalPage. Each successful answer overwrites both page counters
 * from the server's page data.
 */
package com.p2p.lend.module.my.ui;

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
import com.p2p.lend.module.my.adapter.CollectionAdapter;
import com.p2p.lend.module.my.bean.CollectionBean;
import com.p2p.lend.module.my.model.impl.CollectionModel;
import com.p2p.lend.module.my.presenter.ICollectionPresenter;
import com.p2p.lend.module.my.presenter.impl.CollectionPresenter;
import com.p2p.lend.module.my.ui.view.ICollectionView;
import com.p2p.lend.widget.EmptyLayout;
import com.p2p.lend.widget.PullToRefreshBase;
import com.p2p.lend.widget.PullToRefreshList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的收藏
 */
public class Act_Collection extends BaseKJActivity implements ICollectionView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.collection_list)
    PullToRefreshList collectionList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * Inner ListView of the pull-to-refresh widget, set in listViewPreference and later given the
     * adapter.
     */
    private ListView mList;
    /**
     * Built by an answer that finds the list empty; later answers only notify it.
     */
    private BaseAdapter adapter;
    ICollectionPresenter presenter;
    /**
     * Backing list of the adapter; rows must be appended to this same object for
     * notifyDataSetChanged to show them.
     */
    ArrayList<CollectionBean.DataEntity.ListEntity> listEntities = new ArrayList<CollectionBean.DataEntity.ListEntity>();
    /**
     * 1-based page sent as "currentPage"; totalPage starts at 1, so a pull-up before the first
     * answer sends no request.
     */
    private int currentPage = 1;
    private int totalPage = 1;
    /**
     * Set by pull-down so the next successful answer clears the old rows before appending.
     */
    Boolean isRefresh = false;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.act_collection);
        // Binding must follow setContentView because it looks the ids up in that content.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter must exist before getData, and listViewPreference must set mList before
        // showCollectionInfo uses it.
        presenter = new CollectionPresenter(new CollectionModel(), this);
        listViewPreference();
        tvTitle.setText("我的收藏");
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<String, String>();
        // The page travels as a string, e.g. page 2 becomes "2".
        params.put("currentPage", "" + currentPage);
        presenter.getCollectionInfo(params);
    }

    private void listViewPreference() {
        mList = collectionList.getRefreshView();
        mList.setDivider(new ColorDrawable(this.getResources().getColor(
                android.R.color.transparent)));
        // Enables pull-up loading; the footer text appears once setHasMoreData(false) is called.
        collectionList.setPullLoadEnabled(true);
        collectionList.getFooterLoadingLayout()
                .setNoMoreDataText("已经是最新状态");
        collectionList
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        isRefresh = true;
                        currentPage = 1;
                        getData();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // Example: currentPage 2 and totalPage 3 requests page 3; at currentPage 3
                        // no request is made and the footer shows no more data.
                        if (currentPage < totalPage) {
                            // raised for the request alone: a successful answer sets the page
                            currentPage++;
                            getData();
                            currentPage--;
                        } else {
                            // Nothing was requested, so the footer animation is ended right here.
                            collectionList.setHasMoreData(false);
                            collectionList.onPullUpRefreshComplete();
                        }
                    }
                });
    }

    @Override
    public void showCollectionInfo(CollectionBean collectionBean) {
        // Answers whose isSuss is false change nothing: rows and page counters stay as they were.
        if (collectionBean.isSuss()) {
            // Each successful answer overwrites the shared image path in AppConfig.PIC_URL_LOAN.
            AppConfig.PIC_URL_LOAN = collectionBean.getData().getImgPath();
            currentPage = collectionBean.getData().getPage().getCurrentPage();
            totalPage = collectionBean.getData().getPage().getTotalPage();
            // A non-empty list already has an adapter, so rows are cleared on refresh and the page
            // is appended. An empty list, including after a refresh that found nothing, goes to
            // the else branch, which builds a new adapter.
            if (listEntities.size() > 0) {
                if (isRefresh) {
                    listEntities.clear();
                    isRefresh = false;
                }
                if (collectionBean.getData().getList() != null) {
                    listEntities.addAll(collectionBean.getData().getList());
                }
                adapter.notifyDataSetChanged();
            } else {
                if (collectionBean.getData().getList() != null) {
                    // The response's list becomes the backing list itself; when it is null the
                    // existing empty list is kept.
                    listEntities = collectionBean.getData().getList();
                }
                adapter = new CollectionAdapter(mList, listEntities, R.layout.item_product);
                mList.setAdapter(adapter);
                isRefresh = false;
                // Runs whenever this branch does, even for an answer with no rows.
                emptyLayout.dismiss();
            }
        }
    }

    @Override
    public void PullDownRefreshState(int state) {
        // Only DOWNLOAD_SUCCESS ends the header and footer animations; the two failure states pass
        // a type code to the empty layout and do not end them here.
        switch (state) {
            case AppConfig.DOWNLOAD_NETERROR:
                emptyLayout.setErrorType(1);
                break;
            case AppConfig.DOWNLOAD_NODATA:
                emptyLayout.setErrorType(3);
                break;
            case AppConfig.DOWNLOAD_SUCCESS:
                collectionList.onPullDownRefreshComplete();
                collectionList.onPullUpRefreshComplete();
                break;
        }
    }

    @Override
    @OnClick({R.id.back_img})
    public void onClick(View view) {
        // Only back_img is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }
}
