/*
 * Shows a paged, filterable list of loan products inside MainActivity and passes the user's filter
 * choices to a presenter. onCreateView binds the views, then initData sets up the list and builds
 * four popup menus (ranking, term, amount, filter) before the first request. Each menu choice
 * stores its filter strings in fields, sets type to that menu, resets currentPage to 1, empties
 * listEntities and calls getData. getData sends only the parameter group that matches type. The
 * presenter answers through showLoan, which replaces or appends rows and takes paging from the
 * response, and through PullDownRefreshState, which drives the empty layout and the pull
 * indicators.
 */
package com.p2p.lend.module.loan.ui;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.p2p.lend.R;
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.loan.adapter.LoanAdapter;
import com.p2p.lend.module.loan.bean.LoanBean;
import com.p2p.lend.module.loan.model.impl.LoanModel;
import com.p2p.lend.module.loan.presenter.ILoanPresenter;
import com.p2p.lend.module.loan.presenter.impl.LoanPresenter;
import com.p2p.lend.module.loan.ui.view.ILoanView;
import com.p2p.lend.module.main.ui.MainActivity;
import com.p2p.lend.widget.EmptyLayout;
import com.p2p.lend.widget.PullToRefreshBase;
import com.p2p.lend.widget.PullToRefreshList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 贷款页面
 */
public class  Frag_Loan extends Fragment implements ILoanView {
    /**
     * Host activity, cast in onCreateView before initData runs, because every popup is inflated
     * with it as context.
     */
    private MainActivity aty;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.loan_tv_01)
    TextView loanTv01;
    @Bind(R.id.loan_tv_02)
    TextView loanTv02;
    @Bind(R.id.loan_tv_03)
    TextView loanTv03;
    @Bind(R.id.loan_list)
    PullToRefreshList loanList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @Bind(R.id.loan_ll_top_main)
    LinearLayout loan_ll_top_main;
    @Bind(R.id.loan_ll_main)
    LinearLayout loan_ll_main;

    /**
     * Inner ListView of loanList, taken in listViewPreference; showLoan later puts a new adapter
     * on it.
     */
    private ListView mList;
    // 综合排名
    private PopupWindow popMenu_01;
    // 贷款期限
    private PopupWindow popMenu_02;
    // 贷款额度
    private PopupWindow popMenu_03;
    // 筛选
    private PopupWindow popMenu_04;
    // 选中的popMenu_01id
    private int popMenu_01_position = 0;
    // 选中的popMenu_02id
    private int popMenu_02_position = 0;
    // 选中的popMenu_03id
    private int popMenu_03_position = 0;
    // 选中的popMenu_04id
    private int popMenu_04_position = 0;

    /**
     * Filter values are held as strings and sent as they are. They start empty and each keeps its
     * last value when type changes, but getData sends only the group of the current type.
     */
    private String ratemin = "";//最小利率
    private String ratemax = "";//最高利率
    private String minMoney = "";//小贷款额度
    private String maxMoney = "";//大贷款额度
    private String status = "";//综合排名 0 综合排名 1 放款最快 2 成功率高 3 拒绝赔偿 请求服务端接口的时候使用
    private String loanDay = "";//贷款期限 0 不限期限 请求服务端接口的时候使用
    private String loanUnit = "";//贷款期限单位  0 不限  1天  3月
    private String sixFlag = "";//是否6个月类型 0  否 1 是 请求服务端接口的时候使用
    private String credit = "";//征信要求：0 无要求 1 有要求  请求服务端接口的时候使用
    // 请求接口需要的参数

    private int currentPage = 1;
    /**
     * Last page reported by the server. It starts at 1, so a pull-up before any answer finds 1 < 1
     * false and ends at once with no more data.
     */
    private int totalPage = 1;


    /**
     * At 0, getData sends only currentPage. The value set by the last menu used persists, so
     * pull-down, pull-up and retry all repeat that filter.
     */
    private int type = 0;//  0 默认显示，1排名 2额度 3期限 4筛选 点什么 就显示什么 有一个默认页面
    /**
     * Set up empty in listViewPreference and rebuilt by showLoan when an answer lands on an empty
     * list; menu handlers call notifyDataSetChanged on it.
     */
    private BaseAdapter adapter;
    // 贷款页面的网络请求对象
    ILoanPresenter presenter;
    /**
     * Rows shown by the list. Menu handlers clear it in place, while showLoan may swap in the
     * response's own list object, so a reference kept elsewhere can stop being the displayed list.
     */
    ArrayList<LoanBean.DataEntity.ListEntity> listEntities = new ArrayList<>();
    /**
     * Set by pull-down; showLoan clears it once an answer has replaced or filled the list.
     */
    Boolean isRefresh = false;


    /**
     * The layout is inflated without a parent and bound before initData, since initData reads the
     * bound views; getActivity must return a MainActivity or the cast throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // 获取主界面控制器
        aty = (MainActivity) getActivity();
        View view = inflater.inflate(R.layout.frag_loan, null);
        // Every @Bind field is null until this call fills them.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    /**
     * Order matters here. listViewPreference creates mList and adapter, which the menu handlers
     * use, and the presenter must exist before getData calls it. The first request goes out with
     * type 0 and page 1.
     */
    protected void initData() {
        tvTitle.setText("贷款");
        listViewPreference();
        initPopMenu_01();
        initPopMenu_02();
        initPopMenu_03();
        initPopMenu_04();
        // The presenter receives this fragment as its view, so answers return through showLoan and
        // PullDownRefreshState.
        presenter = new LoanPresenter(new LoanModel(), this);

        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the @Bind fields are cleared; the popups, the presenter and listEntities are kept.
        ButterKnife.unbind(this);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Builds a fresh map on each call, holding at most one filter group chosen by type, plus
        // the page. Example: after the 2000–5000 amount choice, type is 2 and the map holds
        // minMoney=2000, maxMoney=5000 and currentPage=1.
        Map<String, String> params = new HashMap<>();
        if (type == 2) {
            params.put("minMoney", minMoney);
            params.put("maxMoney", maxMoney);
        }
        if (type == 3) {
            params.put("loanDay", loanDay);
            params.put("loanUnit", loanUnit);
            params.put("sixFlag", sixFlag);
        }
        if (type == 4) {
            params.put("loanDayRateMin", ratemin);
            params.put("loanDayRateMax", ratemax);
            params.put("credit", credit);
        }
        if (type == 1) {
            params.put("status", status);
        }
        // The page number is copied into the map here, before getData returns, which is what lets
        // the pull-up handler put currentPage back right after the call.
        params.put("currentPage", "" + currentPage);
        presenter.showLoanInfo( params);
    }

    /**
     * listView的上下拉刷新和点击事件
     */
    private void listViewPreference() {
        // The pull-to-refresh wrapper exposes its inner ListView; the adapter, divider and
        // overscroll settings go on that view.
        mList = loanList.getRefreshView();
        // An adapter from the start, so a menu pick before the first answer has one to notify.
        adapter = new LoanAdapter(mList, listEntities, R.layout.item_product);
        // The list and adapter exist before any answer arrives, so menu handlers and showLoan can
        // rely on adapter being non-null.
        mList.setAdapter(adapter);
        mList.setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));// 去掉分割线
        // 去掉滚动边缘阴影
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 开启上拉加载
        loanList.setPullLoadEnabled(true);
        loanList.getFooterLoadingLayout().setNoMoreDataText("已经是最新状态");
        // listView上下拉刷新
        loanList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // 下拉刷新业务
                isRefresh = true;
                currentPage = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // 上啦加载更多
                if (currentPage < totalPage) {
                    // Raised for the request alone: showLoan takes the page from a successful
                    // response, so a failed one leaves currentPage on the last page loaded.
                    currentPage++;
                    // Example: with currentPage 2 and totalPage 3, the request carries page 3 and
                    // currentPage drops back to 2 on the next line; a successful answer then sets
                    // it to 3, and a further pull-up takes the else branch.
                    getData();
                    currentPage--;
                } else {
                    // No request is made here, so the footer indicator is closed and marked as
                    // finished at once, since no answer will close it.
                    loanList.setHasMoreData(false);
                    loanList.onPullUpRefreshComplete();
                }
            }
        });
        // 没有数据的时候点击事件
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                emptyLayout.setErrorType(2);
                // Retries with the current type, filters and currentPage unchanged.
                getData();
            }
        });
    }


    /**
     * Handles the tab row. It tints the tapped tab's label and opens its menu just under the top
     * bar, 2 pixels down. The mapping crosses over: loan_ll_02 opens popMenu_03 (amount) and
     * loan_ll_03 opens popMenu_02 (term), which matches the labels loanTv02 and loanTv03 that each
     * menu's dismiss listener resets.
     */
    @OnClick({R.id.loan_ll_01, R.id.loan_ll_02, R.id.loan_ll_03, R.id.loan_ll_04})
    public void onClick(View view) {
        switch (view.getId()) {
            // 综合排名
            case R.id.loan_ll_01:
                loanTv01.setTextColor(getResources().getColor(R.color.text_color_03));
                popMenu_01.showAsDropDown(loan_ll_top_main, 0, 2);
                break;
            // 贷款额度
            case R.id.loan_ll_02:
                loanTv02.setTextColor(getResources().getColor(R.color.text_color_03));
                popMenu_03.showAsDropDown(loan_ll_top_main, 0, 2);
                break;
            // 贷款期限
            case R.id.loan_ll_03:
                loanTv03.setTextColor(getResources().getColor(R.color.text_color_03));
                popMenu_02.showAsDropDown(loan_ll_top_main, 0, 2);
                break;
            // 筛选
            case R.id.loan_ll_04:
                // The filter menu is placed at the top-left of loan_ll_main instead of under the
                // tabs. No tab label is tinted for it, and it has no dismiss listener to restore
                // one.
                popMenu_04.showAtLocation(loan_ll_main, Gravity.NO_GRAVITY, 0, 0);
                break;
            default:
                break;
        }
    }

    // ==============================综合排名===========================================
    private void initPopMenu_01() {
        // Builds the ranking menu once. Its row views are found here and captured by the
        // listeners, so each later pick restyles the same popup content.
        View contentView = View.inflate(aty, R.layout.popwin_01, null);
        // The popup is sized to fill the space, and a tap on popwin_supplier_list_bottom inside it
        // closes it.
        popMenu_01 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popMenu_01.setOutsideTouchable(true);
        // A background drawable plus outside touch and focus let outside taps and the back key
        // close the popup; older platform versions need the background for that.
        popMenu_01.setBackgroundDrawable(new BitmapDrawable());
        popMenu_01.setFocusable(true);
        popMenu_01.setAnimationStyle(R.style.popwin_anim_style);
        // However the menu closes, by pick, outside tap or back key, the ranking tab's label
        // returns to the normal color that onClick changed.
        popMenu_01.setOnDismissListener(new OnDismissListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onDismiss() {
                loanTv01.setTextColor(getResources().getColor(R.color.text_color_01));
            }
        });
        contentView.findViewById(R.id.popwin_supplier_list_bottom).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        popMenu_01.dismiss();
                    }
                });

        final TextView popwin_01_tv_01 = (TextView) contentView.findViewById(R.id.popwin_01_tv_01);
        TextView popwin_01_tv_02 = (TextView) contentView.findViewById(R.id.popwin_01_tv_02);

        TextView popwin_01_tv_03 = (TextView) contentView.findViewById(R.id.popwin_01_tv_03);
        TextView popwin_01_tv_04 = (TextView) contentView.findViewById(R.id.popwin_01_tv_04);
        final ImageView popwin_01_img_01 = (ImageView) contentView.findViewById(R.id.popwin_01_img_01);
        final ImageView popwin_01_img_02 = (ImageView) contentView.findViewById(R.id.popwin_01_img_02);
        final ImageView popwin_01_img_03 = (ImageView) contentView.findViewById(R.id.popwin_01_img_03);
        final ImageView popwin_01_img_04 = (ImageView) contentView.findViewById(R.id.popwin_01_img_04);
        // The arrays are in matching order, so index i pairs a row's text with its check image for
        // setPopMenu_01.
        final TextView[] textViews = {popwin_01_tv_01, popwin_01_tv_02, popwin_01_tv_03, popwin_01_tv_04};
        final ImageView[] imageViews = {popwin_01_img_01, popwin_01_img_02, popwin_01_img_03, popwin_01_img_04};
        contentView.findViewById(R.id.popwin_01_ll_01).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Every row handler runs the same steps: mark the row, set the tab label,
                        // close the menu, switch to type 1 on page 1, empty the list and request
                        // again. Row 0 sends status 0.
                        popMenu_01_position = 0;
                        setPopMenu_01(popMenu_01_position, textViews, imageViews);
                        loanTv01.setText("综合排名");
                        popMenu_01.dismiss();
                        type = 1;
                        currentPage = 1;
                        status = "0";
                        // Emptying and notifying before the request clears the screen while it
                        // waits, and the answer then takes showLoan's empty-list branch, which
                        // builds a new adapter.
                        if (listEntities.size() > 0) {
                            listEntities.clear();
                        }
                        adapter.notifyDataSetChanged();
                        getData();
                    }
                });

        contentView.findViewById(R.id.popwin_01_ll_02).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Row 1, labelled 成功率高, sends status 2 and row 2 sends 1. The codes follow
                        // the list on the status field, not the row order.
                        popMenu_01_position = 1;
                        setPopMenu_01(popMenu_01_position, textViews, imageViews);
                        loanTv01.setText("成功率高");
                        popMenu_01.dismiss();
                        type = 1;
                        currentPage = 1;
                        status = "2";
                        if (listEntities.size() > 0) {
                            listEntities.clear();
                        }
                        adapter.notifyDataSetChanged();
                        getData();
                    }
                });

        contentView.findViewById(R.id.popwin_01_ll_03).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        popMenu_01_position = 2;
                        setPopMenu_01(popMenu_01_position, textViews, imageViews);
                        loanTv01.setText("放款最快");
                        popMenu_01.dismiss();
                        type = 1;
                        currentPage = 1;
                        status = "1";
                        if (listEntities.size() > 0) {
                            listEntities.clear();
                        }
                        adapter.notifyDataSetChanged();
                        getData();
                    }
                });


        contentView.findViewById(R.id.popwin_01_ll_04).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        popMenu_01_position = 3;
                        setPopMenu_01(popMenu_01_position, textViews, imageViews);
                        loanTv01.setText("拒绝赔偿");
                        popMenu_01.dismiss();
                        type = 1;
                        currentPage = 1;
                        status = "3";
                        if (listEntities.size() > 0) {
                            listEntities.clear();
                        }
                        adapter.notifyDataSetChanged();
                        getData();
                    }
                });

    }

    /**
     * Highlights only the row at position and shows only its image. INVISIBLE keeps the space of
     * the hidden images so the rows do not shift, and a position outside 0..3 leaves every row
     * unhighlighted.
     */
    private void setPopMenu_01(int position, TextView[] textViews,
                               ImageView[] imageViews) {

        for (int i = 0; i < textViews.length; i++) {
            if (i == position) {
                textViews[i].setTextColor(getResources().getColor(
                        R.color.text_color_03));
                imageViews[i].setVisibility(View.VISIBLE);
            } else {
                textViews[i].setTextColor(getResources().getColor(
                        R.color.text_color_01));
                imageViews[i].setVisibility(View.INVISIBLE);
            }
        }
    }


    // ==============================贷款期限===========================================
    private void initPopMenu_02() {
        // Term menu with seven options that set loanDay, loanUnit and sixFlag. By the loanUnit
        // codes on that field (1 day, 3 month), they send: no limit as 0/0, 7 and 14 days, then 1,
        // 3, 6 and 12 months.
        View contentView = View.inflate(aty, R.layout.popwin_02, null);
        popMenu_02 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popMenu_02.setOutsideTouchable(true);
        popMenu_02.setBackgroundDrawable(new BitmapDrawable());
        popMenu_02.setFocusable(true);
        popMenu_02.setAnimationStyle(R.style.popwin_anim_style);
        // Resets loanTv03, the label of the tab that opens this menu.
        popMenu_02.setOnDismissListener(new OnDismissListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onDismiss() {
                loanTv03.setTextColor(getResources().getColor(R.color.text_color_01));
            }
        });
        contentView.findViewById(R.id.popwin_supplier_list_bottom).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        popMenu_02.dismiss();
                    }
                });
        // Here the option text views take the clicks themselves, and the choice shows only as a
        // background, not as a check image.
        TextView popwin_02_tv_01 = (TextView) contentView.findViewById(R.id.popwin_02_tv_01);
        TextView popwin_02_tv_02 = (TextView) contentView.findViewById(R.id.popwin_02_tv_02);
        TextView popwin_02_tv_03 = (TextView) contentView.findViewById(R.id.popwin_02_tv_03);
        TextView popwin_02_tv_04 = (TextView) contentView.findViewById(R.id.popwin_02_tv_04);
        TextView popwin_02_tv_05 = (TextView) contentView.findViewById(R.id.popwin_02_tv_05);
        TextView popwin_02_tv_06 = (TextView) contentView.findViewById(R.id.popwin_02_tv_06);
        TextView popwin_02_tv_07 = (TextView) contentView.findViewById(R.id.popwin_02_tv_07);
        final TextView[] textViews = {popwin_02_tv_01, popwin_02_tv_02, popwin_02_tv_03, popwin_02_tv_04, popwin_02_tv_05, popwin_02_tv_06, popwin_02_tv_07};
        popwin_02_tv_01.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The first option sends type 3 with loanDay, loanUnit and sixFlag all "0", not an
                // empty group.
                popMenu_02_position = 0;
                setPopMenu_02(popMenu_02_position, textViews);
                popMenu_02.dismiss();
                type = 3;
                currentPage = 1;
                loanDay = "0";
                loanUnit = "0";
                sixFlag = "0";
                if (listEntities.size() > 0) {
                    listEntities.clear();
                }
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        popwin_02_tv_02.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popMenu_02_position = 1;
                setPopMenu_02(popMenu_02_position, textViews);
                popMenu_02.dismiss();
                type = 3;
                currentPage = 1;
                loanDay = "7";
                loanUnit = "1";
                sixFlag = "0";
                if (listEntities.size() > 0) {
                    listEntities.clear();
                }
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        popwin_02_tv_03.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popMenu_02_position = 2;
                setPopMenu_02(popMenu_02_position, textViews);
                popMenu_02.dismiss();
                type = 3;
                currentPage = 1;
                loanDay = "14";
                loanUnit = "1";
                sixFlag = "0";
                if (listEntities.size() > 0) {
                    listEntities.clear();
                }
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        popwin_02_tv_04.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popMenu_02_position = 3;
                setPopMenu_02(popMenu_02_position, textViews);
                popMenu_02.dismiss();
                type = 3;
                currentPage = 1;
                // One month is sent as loanDay 1 with loanUnit 3, not as a count of days.
                loanDay = "1";
                loanUnit = "3";
                sixFlag = "0";
                if (listEntities.size() > 0) {
                    listEntities.clear();
                }
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        popwin_02_tv_05.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popMenu_02_position = 4;
                setPopMenu_02(popMenu_02_position, textViews);
                popMenu_02.dismiss();
                type = 3;
                currentPage = 1;
                loanDay = "3";
                loanUnit = "3";
                sixFlag = "0";
                if (listEntities.size() > 0) {
                    listEntities.clear();
                }
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        popwin_02_tv_06.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popMenu_02_position = 5;
                setPopMenu_02(popMenu_02_position, textViews);
                popMenu_02.dismiss();
                type = 3;
                currentPage = 1;
                loanDay = "6";
                loanUnit = "3";
                // sixFlag becomes 1 only for this option and the 12-month one; the other five send
                // 0.
                sixFlag = "1";
                if (listEntities.size() > 0) {
                    listEntities.clear();
                }
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        popwin_02_tv_07.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popMenu_02_position = 6;
                setPopMenu_02(popMenu_02_position, textViews);
                popMenu_02.dismiss();
                type = 3;
                currentPage = 1;
                loanDay = "12";
                loanUnit = "3";
                sixFlag = "1";
                if (listEntities.size() > 0) {
                    listEntities.clear();
                }
                adapter.notifyDataSetChanged();
                getData();
            }
        });

    }

    /**
     * The chosen option gets the btn_login background and all others lightgray_shape;
     * setPopMenu_03 and setPopMenu_04 use the same scheme.
     */
    private void setPopMenu_02(int position, TextView[] textViews) {

        for (int i = 0; i < textViews.length; i++) {
            if (i == position) {
                textViews[i].setBackground(getResources().getDrawable(R.drawable.btn_login));
            } else {
                textViews[i].setBackground(getResources().getDrawable(R.drawable.lightgray_shape));
            }
        }
    }

    // ==============================贷款额度===========================================
    private void initPopMenu_03() {
        // Amount menu with five options that set the minMoney/maxMoney pairs 0/0, 0/2000,
        // 2000/5000, 5000/20000 and 20000/0, all with type 2.
        View contentView = View.inflate(aty, R.layout.popwin_03, null);
        popMenu_03 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popMenu_03.setOutsideTouchable(true);
        popMenu_03.setBackgroundDrawable(new BitmapDrawable());
        popMenu_03.setFocusable(true);
        popMenu_03.setAnimationStyle(R.style.popwin_anim_style);
        popMenu_03.setOnDismissListener(new OnDismissListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onDismiss() {
                // Resets loanTv02, the label of the tab that opens this menu.
                loanTv02.setTextColor(getResources().getColor(R.color.text_color_01));
            }
        });
        contentView.findViewById(R.id.popwin_supplier_list_bottom).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        popMenu_03.dismiss();
                    }
                });
        TextView popwin_03_tv_01 = (TextView) contentView.findViewById(R.id.popwin_03_tv_01);
        TextView popwin_03_tv_02 = (TextView) contentView.findViewById(R.id.popwin_03_tv_02);
        TextView popwin_03_tv_03 = (TextView) contentView.findViewById(R.id.popwin_03_tv_03);
        TextView popwin_03_tv_04 = (TextView) contentView.findViewById(R.id.popwin_03_tv_04);
        TextView popwin_03_tv_05 = (TextView) contentView.findViewById(R.id.popwin_03_tv_05);
        final TextView[] textViews = {popwin_03_tv_01, popwin_03_tv_02, popwin_03_tv_03, popwin_03_tv_04, popwin_03_tv_05};
        popwin_03_tv_01.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popMenu_03_position = 0;
                setPopMenu_03(popMenu_03_position, textViews);
                popMenu_03.dismiss();
                type = 2;
                currentPage = 1;
                minMoney = "0";
                maxMoney = "0";
                if (listEntities.size() > 0) {
                    listEntities.clear();
                }
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        popwin_03_tv_02.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popMenu_03_position = 1;
                setPopMenu_03(popMenu_03_position, textViews);
                popMenu_03.dismiss();
                type = 2;
                currentPage = 1;
                minMoney = "0";
                maxMoney = "2000";
                // Clears without the size check the other handlers use; clearing an empty list
                // leaves it empty, so the result is the same.
                listEntities.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        popwin_03_tv_03.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popMenu_03_position = 2;
                setPopMenu_03(popMenu_03_position, textViews);
                popMenu_03.dismiss();
                type = 2;
                currentPage = 1;
                minMoney = "2000";
                maxMoney = "5000";
                if (listEntities.size() > 0) {
                    listEntities.clear();
                }
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        popwin_03_tv_04.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popMenu_03_position = 3;
                setPopMenu_03(popMenu_03_position, textViews);
                popMenu_03.dismiss();
                type = 2;
                currentPage = 1;
                minMoney = "5000";
                maxMoney = "20000";
                if (listEntities.size() > 0) {
                    listEntities.clear();
                }
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        popwin_03_tv_05.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popMenu_03_position = 4;
                setPopMenu_03(popMenu_03_position, textViews);
                popMenu_03.dismiss();
                type = 2;
                currentPage = 1;
                // The last option pairs minMoney 20000 with maxMoney 0, while the first option
                // sends 0 for both.
                minMoney = "20000";
                maxMoney = "0";
                if (listEntities.size() > 0) {
                    listEntities.clear();
                }
                adapter.notifyDataSetChanged();
                getData();
            }
        });
    }


    private void setPopMenu_03(int position, TextView[] textViews) {
        for (int i = 0; i < textViews.length; i++) {
            if (i == position) {
                textViews[i].setBackground(getResources().getDrawable(R.drawable.btn_login));
            } else {
                textViews[i].setBackground(getResources().getDrawable(R.drawable.lightgray_shape));
            }
        }
    }

    // ==============================筛选===========================================
    private void initPopMenu_04() {
        // Unlike the other menus, choices in the filter menu are staged. The rate text waits in
        // the popup, and only the finish button sets type 4 and sends a request. Reset and the
        // credit rows change state but never request.
        View contentView = View.inflate(aty, R.layout.popwin_04, null);
        popMenu_04 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popMenu_04.setOutsideTouchable(true);
        popMenu_04.setBackgroundDrawable(new BitmapDrawable());
        popMenu_04.setFocusable(true);
        popMenu_04.setAnimationStyle(R.style.popwin_anim_style);
        // This popup closes on a tap on popwin_supplier_list_left, not on a bottom area.
        contentView.findViewById(R.id.popwin_supplier_list_left).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        popMenu_04.dismiss();
                    }
                });
        TextView popwin_04_tv_01 = (TextView) contentView.findViewById(R.id.popwin_04_tv_01);
        TextView popwin_04_tv_02 = (TextView) contentView.findViewById(R.id.popwin_04_tv_02);
        TextView popwin_04_tv_03 = (TextView) contentView.findViewById(R.id.popwin_04_tv_03);
        TextView popwin_04_tv_04 = (TextView) contentView.findViewById(R.id.popwin_04_tv_04);
        final EditText popwin_04_tv_rate_low = (EditText) contentView.findViewById(R.id.popwin_04_tv_rate_low);
        final EditText popwin_04_tv_rate_high = (EditText) contentView.findViewById(R.id.popwin_04_tv_rate_high);
        final TextView popwin_04_tv_crad = (TextView) contentView.findViewById(R.id.popwin_04_tv_crad);
        final TextView popwin_04_tv_nocrad = (TextView) contentView.findViewById(R.id.popwin_04_tv_nocrad);

        TextView popwin_04_tv_reset = (TextView) contentView.findViewById(R.id.popwin_04_tv_reset);
        TextView popwin_04_tv_over = (TextView) contentView.findViewById(R.id.popwin_04_tv_over);
        // The four option views share one highlight through setPopMenu_04, tracked in
        // popMenu_04_position.
        final TextView[] textViews = {popwin_04_tv_01, popwin_04_tv_02, popwin_04_tv_03, popwin_04_tv_04};
        popwin_04_tv_01.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popMenu_04_position = 0;
                setPopMenu_04(popMenu_04_position, textViews);
            }
        });
        popwin_04_tv_02.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popMenu_04_position = 1;
                setPopMenu_04(popMenu_04_position, textViews);
            }
        });
        popwin_04_tv_03.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popMenu_04_position = 2;
                setPopMenu_04(popMenu_04_position, textViews);
            }
        });
        popwin_04_tv_04.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popMenu_04_position = 3;
                setPopMenu_04(popMenu_04_position, textViews);
            }
        });

        //有征信  0：没有 1：有
        popwin_04_tv_crad.setOnClickListener(new OnClickListener() {

            // Icons swap between the two credit rows so that exactly one shows as selected. credit
            // becomes "1" here and "0" from the other row, and is sent only once finish sets type
            // 4.
            @Override
            public void onClick(View arg0) {
                // 0 无要求  1 有要求
                credit = "1";
                Drawable drawable_select = getResources().getDrawable(R.drawable.ic_selected);
                drawable_select.setBounds(0, 0, drawable_select.getMinimumWidth(), drawable_select.getMinimumHeight());///设置显示的图片大小，这里设置的是左边图片显示的大小
                popwin_04_tv_crad.setCompoundDrawables(drawable_select, null, null, null);

                // setCompoundDrawables draws nothing without bounds, so each icon is given its own
                // minimum size before it is attached.
                Drawable drawable_unselect = getResources().getDrawable(R.drawable.ic_unselected);
                drawable_unselect.setBounds(0, 0, drawable_unselect.getMinimumWidth(), drawable_unselect.getMinimumHeight());///设置显示的图片大小，这里设置的是左边图片显示的大小
                popwin_04_tv_nocrad.setCompoundDrawables(drawable_unselect, null, null, null);

            }
        });
        //无征信  0：没有 1：有
        popwin_04_tv_nocrad.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                credit = "0";
                Drawable drawable_select = getResources().getDrawable(R.drawable.ic_selected);
                drawable_select.setBounds(0, 0, drawable_select.getMinimumWidth(), drawable_select.getMinimumHeight());///设置显示的图片大小，这里设置的是左边图片显示的大小
                popwin_04_tv_nocrad.setCompoundDrawables(drawable_select, null, null, null);

                Drawable drawable_unselect = getResources().getDrawable(R.drawable.ic_unselected);
                drawable_unselect.setBounds(0, 0, drawable_unselect.getMinimumWidth(), drawable_unselect.getMinimumHeight());///设置显示的图片大小，这里设置的是左边图片显示的大小
                popwin_04_tv_crad.setCompoundDrawables(drawable_unselect, null, null, null);
            }
        });
        //重置
        popwin_04_tv_reset.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Reset moves the highlight back to option 0, empties credit with both rows
                // unselected and clears the rate inputs. type, the list and the rate fields
                // already sent are left as they were.
                popMenu_04_position = 0;
                setPopMenu_04(popMenu_04_position, textViews);

                credit = "";
                Drawable drawable_select = getResources().getDrawable(R.drawable.ic_unselected);
                drawable_select.setBounds(0, 0, drawable_select.getMinimumWidth(), drawable_select.getMinimumHeight());///设置显示的图片大小，这里设置的是左边图片显示的大小
                popwin_04_tv_crad.setCompoundDrawables(drawable_select, null, null, null);

                Drawable drawable_unselect = getResources().getDrawable(R.drawable.ic_unselected);
                drawable_unselect.setBounds(0, 0, drawable_unselect.getMinimumWidth(), drawable_unselect.getMinimumHeight());///设置显示的图片大小，这里设置的是左边图片显示的大小
                popwin_04_tv_nocrad.setCompoundDrawables(drawable_unselect, null, null, null);

                // Only the input boxes are cleared; ratemin and ratemax change when finish is
                // pressed next.
                popwin_04_tv_rate_low.setText("");
                popwin_04_tv_rate_high.setText("");
            }
        });
        //完成
        popwin_04_tv_over.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popMenu_04.dismiss();
                // The menu is dismissed first, then type, page and rates are set before the list
                // is emptied and the request sent.
                type = 4;
                currentPage = 1;
                // Empty rate inputs become "0", and any other text is taken as typed. Example: low
                // left blank and high set to 0.05 give ratemin "0" and ratemax "0.05". credit
                // stays "" if neither row was picked.
                ratemin = popwin_04_tv_rate_low.getText().toString().equals("") ? "0" : popwin_04_tv_rate_low.getText().toString();
                ratemax = popwin_04_tv_rate_high.getText().toString().equals("") ? "0" : popwin_04_tv_rate_high.getText().toString();
                if (listEntities.size() > 0) {
                    listEntities.clear();
                }
                adapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    private void setPopMenu_04(int position, TextView[] textViews) {
        for (int i = 0; i < textViews.length; i++) {
            if (i == position) {
                textViews[i].setBackground(getResources().getDrawable(R.drawable.btn_login));
            } else {
                textViews[i].setBackground(getResources().getDrawable(R.drawable.lightgray_shape));
            }
        }
    }

    //获取信息之后实现对应地界面
    @Override
    public void showLoan(LoanBean loanBeans) {

        // Only an answer whose message equals this success text changes anything. Any other answer
        // leaves the rows, the paging and isRefresh as they were.
        if (loanBeans.getMessage().equals("操作成功")) {
            // The image path from the response is stored in the static AppConfig.PIC_URL_LOAN,
            // where other code can read it.
            AppConfig.PIC_URL_LOAN = loanBeans.getData().getImgPath();

            // Paging state is taken from the server, which names the page this answer holds.
            currentPage = loanBeans.getData().getPage().getCurrentPage();
            totalPage = loanBeans.getData().getPage().getTotalPage();
            // Three cases. A refresh on a non-empty list replaces its rows in place. A page answer
            // on a non-empty list appends. An empty list takes the response's list object and gets
            // a new adapter. Example: with 10 rows shown, page 2 bringing 10 more leaves 20.
            if (listEntities.size() > 0) {
                if (isRefresh) {
                    // Clearing and refilling keeps the same list object, so the current adapter
                    // only needs to be notified.
                    listEntities.clear();
                    if (loanBeans.getData().getList() != null) {
                        listEntities.addAll(loanBeans.getData().getList());
                    }
                    adapter.notifyDataSetChanged();
                    isRefresh = false;
                } else {
                    // A null list in the response adds nothing, but the paging fields above have
                    // still been updated.
                    if (loanBeans.getData().getList() != null) {
                        listEntities.addAll(loanBeans.getData().getList());
                    }
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (loanBeans.getData().getList() != null) {
                    // listEntities now refers to the response's list, so later menu clears act on
                    // it. A null list becomes a new empty list so that those clears still have an
                    // object to work on.
                    listEntities = loanBeans.getData().getList();
                } else {
                    listEntities = new ArrayList<>();
                }
                // A new adapter is built because listEntities is now a different object from the
                // one the old adapter was given.
                adapter = new LoanAdapter(mList, listEntities, R.layout.item_product);
                mList.setAdapter(adapter);
                isRefresh = false;
                // The empty layout is dismissed whenever this branch runs, including for a
                // response with no rows.
                emptyLayout.dismiss();
            }
        }
    }

    @Override
    public void PullDownRefreshState(int state) {
        // Network error and no data set EmptyLayout types 1 and 3, and success closes both the
        // pull-down and pull-up indicators. Any other state value does nothing, and the two error
        // states leave the indicators as they are.
        switch (state) {
            case AppConfig.DOWNLOAD_NETERROR:
                emptyLayout.setErrorType(1);
                break;
            case AppConfig.DOWNLOAD_NODATA:
                emptyLayout.setErrorType(3);
                break;
            case AppConfig.DOWNLOAD_SUCCESS:
                loanList.onPullDownRefreshComplete();
                loanList.onPullUpRefreshComplete();
                break;
        }
    }
}
