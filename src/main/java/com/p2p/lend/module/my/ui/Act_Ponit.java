/*
 * Shows a paged list of point records with the point and invite totals, and lets the user cash out
 * points. initData builds the presenter, configures the list, sets the title and requests page 1.
 * showtPointInfo takes each successful response, updates the page counters and totals, and either
 * replaces, appends or first fills the rows. Pull-down restarts at page 1, pull-up requests the
 * next page while pages remain, and PullDownRefreshState drives the empty layout and ends the
 * refresh animations.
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
import com.p2p.lend.module.my.adapter.PointAdapter;
import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.bean.PointBean;
import com.p2p.lend.module.my.model.impl.PointModel;
import com.p2p.lend.module.my.presenter.IPointPresenter;
import com.p2p.lend.module.my.presenter.impl.PointPresenter;
import com.p2p.lend.module.my.ui.view.IPointView;
import com.p2p.lend.widget.DialogCash;
import com.p2p.lend.widget.EmptyLayout;
import com.p2p.lend.widget.PullToRefreshBase;
import com.p2p.lend.widget.PullToRefreshList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

public class Act_Ponit extends BaseKJActivity implements IPointView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.point_point_tv)
    TextView pointPointTv;
    @Bind(R.id.point_invite_tv)
    TextView pointInviteTv;
    @Bind(R.id.point_list)
    PullToRefreshList pointList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * mList is the ListView inside pointList, and adapter is created on the first successful load.
     */
    private ListView mList;
    private BaseAdapter adapter;
    IPointPresenter presenter;
    /**
     * Starts empty. On first load it is replaced by the response's own list object, which the
     * adapter wraps, so later clear and addAll calls change what the adapter shows.
     */
    ArrayList<PointBean.DataEntity.ListEntity> listEntities = new ArrayList<PointBean.DataEntity.ListEntity>();
    /**
     * currentPage and totalPage mirror the last successful response. Both start at 1, so pull-up
     * requests nothing until a response reports more pages.
     */
    private int currentPage = 1;
    private int totalPage = 1;
    /**
     * Marks the next successful response as a replacement rather than an append; it is reset once
     * that response is applied.
     */
    Boolean isRefresh = false;
    /**
     * Holds the point total as text for the cash-out dialog, and stays null until the first
     * successful response.
     */
    String total;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_point);
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        super.initData();
        presenter = new PointPresenter(new PointModel(), this);
        listViewPreference();
        tvTitle.setText("积分记录");
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<String, String>();
        // Only the page number is sent. For example, after a pull-down currentPage is 1, so the
        // request carries currentPage "1".
        params.put("currentPage", "" + currentPage);
        presenter.getPointInfo(params);
    }

    private void listViewPreference() {
        mList = pointList.getRefreshView();
        mList.setDivider(new ColorDrawable(this.getResources().getColor(
                android.R.color.transparent)));
        // Overscroll decorations are removed so only the pull-to-refresh widget reacts to an
        // over-pull.
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        // Enables pull-up loading; the footer text set next is shown once setHasMoreData(false) is
        // called.
        pointList.setPullLoadEnabled(true);

        pointList.getFooterLoadingLayout()
                .setNoMoreDataText("已经是最新状态");

        pointList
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
                        // With currentPage 2 and totalPage 3, page 3 is requested. With
                        // currentPage 3, the footer switches to no-more-data and the pull-up ends
                        // at once.
                        if (currentPage < totalPage) {
                            // Raised for the request alone: showtPointInfo takes the page
                            // from a successful response, so a failed one leaves it on the
                            // last page loaded.
                            currentPage++;
                            getData();
                            currentPage--;
                        } else {
                            pointList.setHasMoreData(false);
                            pointList.onPullUpRefreshComplete();
                        }
                    }
                });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty layout sets error type 2 and requests the current page again;
                // types 1 and 3 are set in PullDownRefreshState.
                emptyLayout.setErrorType(2);
                getData();
            }
        });
    }

    @Override
    public void showtPointInfo(PointBean pointBean) {
        // A failed response changes nothing here, not even the refresh animations, which end only
        // through PullDownRefreshState.
        if (pointBean.isSuss()) {
            // The counters come from the response, so the next pull-up tests the page the server
            // reports, not the one that was requested.
            currentPage = pointBean.getData().getPage().getCurrentPage();
            totalPage = pointBean.getData().getPage().getTotalPage();
            total=pointBean.getData().getIntegralTotal()+"";
            pointPointTv.setText("总积分:" + pointBean.getData().getIntegralTotal());
            pointInviteTv.setText("总邀请:" + pointBean.getData().getRecommendTotal());
            // Branches on whether the list already holds rows, not on whether an adapter exists.
            // While the list is empty, each success takes the first-load branch and builds a new
            // adapter.
            if (listEntities.size() > 0) {
                if (isRefresh) {//进行数据刷新
                    // Clearing before adding makes a pull-down replace every row with page 1's
                    // rows, and a null list from the server leaves the rows empty.
                    listEntities.clear();
                    if (pointBean.getData().getList() != null) {
                        listEntities.addAll(pointBean.getData().getList());
                    }
                    adapter.notifyDataSetChanged();
                    isRefresh = false;
                } else {
                    // Without isRefresh, the page's rows are appended after those already shown.
                    // For example, 10 rows plus page 2's 10 rows gives 20.
                    if (pointBean.getData().getList() != null) {
                        listEntities.addAll(pointBean.getData().getList());
                    }
                    adapter.notifyDataSetChanged();
                }
            } else {//初次加载数据
                if (pointBean.getData().getList()!=null){
                    listEntities = pointBean.getData().getList();
                }else {
                    listEntities=new ArrayList<PointBean.DataEntity.ListEntity>();
                }
                adapter = new PointAdapter(mList, listEntities, R.layout.item_point);
                mList.setAdapter(adapter);
                isRefresh = false;
                // The empty layout is dismissed only in this first-load branch.
                emptyLayout.dismiss();
            }
        }
    }

    @Override
    public void PullDownRefreshState(int state) {

        switch (state) {
            // Network-error and no-data states only set the empty layout's error type. The refresh
            // animations end only on success, where both header and footer are completed because
            // either pull could have started the request.
            case AppConfig.DOWNLOAD_NETERROR:
                emptyLayout.setErrorType(1);
                break;
            case AppConfig.DOWNLOAD_NODATA:
                emptyLayout.setErrorType(3);
                break;
            case AppConfig.DOWNLOAD_SUCCESS:
                pointList.onPullDownRefreshComplete();
                pointList.onPullUpRefreshComplete();
                break;

        }
    }

    /**
     * Kept in a field so getCash can dismiss the dialog after a successful cash-out; it is set
     * when the points button is tapped.
     */
    DialogCash dialog;
    @Override
    public void getCash(NoDataBean noDataBean) {
        if (noDataBean.isSuss()){
            ViewInject.toast("提现成功");
            // After cashing out, the totals and list are reloaded from page 1 with isRefresh set,
            // so the rows are replaced rather than appended.
            currentPage=1;
            isRefresh=true;
            getData();
            dialog.dismiss();
        }else {
            // On failure the dialog stays open so the user can try again.
            ViewInject.toast("提现失败");
        }
    }
    @Override
    @OnClick({R.id.back_img, R.id.btn_point})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.btn_point:
                // The dialog gets the text currently shown in the points view and the total from
                // the last response. Its listener sends the entered amount as "money" to the
                // presenter, whose result comes back to getCash.
                dialog = new DialogCash(aty, pointPointTv.getText(), total, new DialogCash.CashDialogListener() {
                    @Override
                    public void onClick(String cash) {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("money", cash);
                        presenter.getCash(params);
                    }
                });
                dialog.show();
                break;
        }
    }
}
