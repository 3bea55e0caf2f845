/*
 * Shows the message center as a paged pull-to-refresh list. initData creates a MessagePresenter,
 * sets up the list and requests the current page. The presenter answers through showMessageInfo
 * and PullDownRefreshState. Pulling down resets to page 1 and flags the next answer as a refresh;
 * pulling up requests the next page only while currentPage is below totalPage. Each successful
 * answer overwrites both page counters from the server's page data.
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
import com.p2p.lend.module.my.adapter.MessageAdapter;
import com.p2p.lend.module.my.bean.MessageBean;
import com.p2p.lend.module.my.model.impl.MessageModel;
import com.p2p.lend.module.my.presenter.IMessagePresenter;
import com.p2p.lend.module.my.presenter.impl.MessagePresenter;
import com.p2p.lend.module.my.ui.view.IMessageView;
import com.p2p.lend.widget.EmptyLayout;
import com.p2p.lend.widget.PullToRefreshBase;
import com.p2p.lend.widget.PullToRefreshList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 消息列表，分页加载
 */
public class Act_Message extends BaseKJActivity implements IMessageView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.message_list)
    PullToRefreshList messageList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;

    private ListView mList;
    private BaseAdapter adapter;
    IMessagePresenter presenter;
    /**
     * Backing list of the adapter; rows are appended to this same object so notifyDataSetChanged
     * can show them.
     */
    ArrayList<MessageBean.DataEntity.ListEntity> listEntities = new ArrayList<MessageBean.DataEntity.ListEntity>();
    /**
     * 1-based page sent as "currentPage"; totalPage starts at 1, so a pull-up before the first
     * answer ends at once with no request.
     */
    private int currentPage = 1;
    private int totalPage = 1;
    /**
     * Set by pull-down so the next successful answer replaces the rows instead of adding to them.
     */
    Boolean isRefresh = false;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.act_message);
        // Binding must follow setContentView because it looks the ids up in that content.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // listViewPreference sets mList before the first request, and showMessageInfo relies on
        // it.
        presenter = new MessagePresenter(new MessageModel(), this);
        listViewPreference();
        tvTitle.setText("消息中心");
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("currentPage", "" + currentPage);
        presenter.getMessageInfo(params);
    }

    private void listViewPreference() {
        mList = messageList.getRefreshView();
        mList.setDivider(new ColorDrawable(this.getResources().getColor(
                android.R.color.transparent)));
        // Removes the overscroll drawables and effect, so only the pull-to-refresh header and
        // footer react at the list ends.
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        messageList.setPullLoadEnabled(true);
        messageList.getFooterLoadingLayout()
                .setNoMoreDataText("已经是最新状态");
        messageList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefresh = true;
                currentPage = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: currentPage 1 and totalPage 4 requests page 2; at currentPage 4 no
                // request is made.
                if (currentPage < totalPage) {
                    // raised for the request alone: a successful answer sets the page
                    currentPage++;
                    getData();
                    currentPage--;
                } else {
                    // Nothing was requested, so the footer is marked done here rather than by
                    // PullDownRefreshState.
                    messageList.setHasMoreData(false);
                    messageList.onPullUpRefreshComplete();
                }
            }
        });
    }

    @Override
    public void showMessageInfo(MessageBean bean) {
        // Answers whose isSuss is false change nothing.
        if (bean.isSuss()) {
            currentPage = bean.getData().getPage().getCurrentPage();
            totalPage = bean.getData().getPage().getTotalPage();
            // A non-empty list already has an adapter. An empty one, including after a refresh
            // that found nothing, gets a new adapter in the else branch.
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
                if (bean.getData().getList() != null) {
                    // The response list becomes the backing list; a null list yields a new empty
                    // one, so the adapter never gets null.
                    listEntities = bean.getData().getList();
                } else {
                    listEntities = new ArrayList<MessageBean.DataEntity.ListEntity>();
                }
                adapter = new MessageAdapter(mList, listEntities, R.layout.item_message);
                mList.setAdapter(adapter);
                isRefresh = false;
                // Runs on every answer that reaches this branch, even one with no rows.
                emptyLayout.dismiss();
            }
        }
    }

    @Override
    public void PullDownRefreshState(int state) {
        // Only the success state ends both refresh animations; the failure states pass a type code
        // to the empty layout and do not end them here.
        switch (state) {
            case AppConfig.DOWNLOAD_NETERROR:
                emptyLayout.setErrorType(1);
                break;
            case AppConfig.DOWNLOAD_NODATA:
                emptyLayout.setErrorType(3);
                break;
            case AppConfig.DOWNLOAD_SUCCESS:
                messageList.onPullDownRefreshComplete();
                messageList.onPullUpRefreshComplete();
                break;
        }
    }

    @Override
    @OnClick(R.id.back_img)
    public void onClick(View view) {
        // Every view routed here closes the screen; only back_img is bound to it.
        finish();
    }
}
