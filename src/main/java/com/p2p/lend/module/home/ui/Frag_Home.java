/*
 * Shows the home screen: a banner carousel, a grid of platform types, a list of platforms and
 * three vertically scrolling message bars, plus search and contact entry points. onCreateView
 * binds the views, builds a HomePresenter over a HomeModel with this fragment as its view and asks
 * it for home data, then sets up the banner. The view callback showHomeInfo keeps the response in
 * homeBean, refills mDatas for the banner, rebuilds the grid and list adapters and splits the
 * good-news titles across the message bars. Click handlers read homeBean and mDatas at click time,
 * so they see the most recently stored response.
 */
package com.p2p.lend.module.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.p2p.lend.R;
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.Act_Webview;
import com.p2p.lend.module.home.Adapter.GridviewAdapter;
import com.p2p.lend.module.home.Adapter.HomeAdapter;
import com.p2p.lend.module.home.bean.HomeBean;
import com.p2p.lend.module.home.model.impl.HomeModel;
import com.p2p.lend.module.home.presenter.IHomePresenter;
import com.p2p.lend.module.home.presenter.impl.HomePresenter;
import com.p2p.lend.module.home.ui.view.IHomeView;
import com.p2p.lend.module.loan.ui.Act_ProductDetail;
import com.p2p.lend.module.my.ui.Act_Message;
import com.p2p.lend.widget.DialogContract;
import com.p2p.lend.widget.FixedSwipeListView;
import com.p2p.lend.widget.MyGridView;
import com.p2p.lend.widget.VerticalTextview;
import com.yuexunit.banner.Banner;
import com.yuexunit.banner.BannerAdapter;

import java.util.ArrayList;

public class Frag_Home extends Fragment implements IHomeView {


    @Bind(R.id.search_edittext)
    EditText searchEdittext;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    IHomePresenter presenter;
    @Bind(R.id.id_gridview)
    MyGridView idGridview;
    @Bind(R.id.horn_message_tv)
    VerticalTextview hornMessageTv;
    @Bind(R.id.horn_message_tv_02)
    VerticalTextview hornMessageTv02;
    @Bind(R.id.horn_message_tv_03)
    VerticalTextview hornMessageTv03;


    /**
     * Banner clicks index into this list by position, so it must stay in the same order as the
     * banner shows.
     */
    private ArrayList<HomeBean.DataEntity.BannerListEntity> mDatas = new ArrayList<>();
    /**
     * Last successful home response; starts empty and is replaced only when showHomeInfo receives
     * a bean whose isSuss is true.
     */
    private HomeBean homeBean = new HomeBean();
    Banner idBanner;
    private DialogContract dialogContract;
    private BaseAdapter gridAdapter, adapter;
    /**
     * onResume restarts the message bars' scrolling only while this is false.
     */
    Boolean isScroll = true;
    @Bind(R.id.frag_home_list)
    FixedSwipeListView fragHomeList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating with a null root means the layout's root gets no layout params from container.
        View view = inflater.inflate(R.layout.frag_home, null);
        // Views are bound before initData and initBanner because both read the annotated fields.
        ButterKnife.bind(this, view);
        initData();
        initBanner(view);
        return view;
    }


    protected void initData() {


        tvTitle.setText("快乐贷");

        // The presenter receives this fragment as its IHomeView, which is how loaded home data
        // reaches showHomeInfo.
        presenter = new HomePresenter(new HomeModel(), this);


        // One contact dialog is created here and reused by both bottom entries in onClick.
        dialogContract = new DialogContract(this.getActivity());

        presenter.showHomeInfo();
        //首页搜索
        searchEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {


                boolean flag = false;
                // Handles both the keyboard's search action and a hardware Enter key; event is
                // null for plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    flag = true;

                    Intent intent = new Intent(getActivity(), Act_LoanSearch
                            .class);
                    // The search screen receives type 1 together with whatever text is typed,
                    // which may be empty.
                    intent.putExtra("type", 1);
                    intent.putExtra("name", searchEdittext.getText().toString());
                    startActivity(intent);
                }


                // Returning true consumes the action only when a search was launched; other editor
                // actions fall through to default handling.
                return flag;
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isScroll) {
            hornMessageTv.startAutoScroll();
            hornMessageTv02.startAutoScroll();
            hornMessageTv03.startAutoScroll();
        }


    }


    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * The adapter wraps mDatas itself, so refreshBanner refills that same list and then notifies the
     * banner instead of setting a new adapter.
     */
    private void initBanner(View view) {
        // The banner is looked up directly instead of through a binding, so idBanner is set only
        // once initBanner has run.
        idBanner = (Banner) view.findViewById(R.id.id_banner);
        BannerAdapter<HomeBean.DataEntity.BannerListEntity> bannerAdapter = new
                BannerAdapter<HomeBean.DataEntity.BannerListEntity>(mDatas) {
                    @Override
                    protected void bindTips(TextView tv, HomeBean.DataEntity.BannerListEntity
                            bannerModel) {
                        tv.setText(bannerModel.getTitle());
                    }

                    @Override
                    public void bindImage(ImageView imageView, HomeBean.DataEntity
                            .BannerListEntity bannerModel) {
                        // Images load through Glide, with the banner drawable shown both while
                        // loading and when loading fails.
                        Glide.with(getActivity())
                                .load(bannerModel.getImg())
                                .placeholder(R.drawable.pic_banner)
                                .error(R.drawable.pic_banner)
                                .into(imageView);


                    }


                };
        idBanner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {


                // The device id is read once and cached in AppConfig; later clicks reuse it.
                // Without telephony or phone-state access there is none, and it stays empty.
                if (AppConfig.DEVICEID.length() == 0) {
                    TelephonyManager telephonyManager = (TelephonyManager) getActivity()
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    try {
                        String deviceId = telephonyManager.getDeviceId();
                        AppConfig.DEVICEID = deviceId == null ? "" : deviceId;
                    } catch (SecurityException e) {
                        // without phone-state access there is no device id either
                    }
                }
                Intent intent = new Intent(getActivity(), Act_Webview.class);
                // position indexes mDatas, the same list the adapter shows, so the clicked
                // banner's id goes into the page address along with the cached device id.
                intent.putExtra("url", "http://app.example/wap/bannerHits/" + mDatas.get
                        (position).getBannerId() + "?timestamp=" + AppConfig.DEVICEID);
                intent.putExtra("title", "详情");
                startActivity(intent);

            }
        });
        idBanner.setBannerAdapter(bannerAdapter);
    }


    @OnClick({R.id.ic_message, R.id.frag_home_bottom_ll_01, R.id.frag_home_bottom_ll_02})
    public void onClick(View view) {
        // Both bottom entries open the same contact dialog; only the message icon opens another
        // screen.
        switch (view.getId()) {
            case R.id.ic_message:
                startActivity(new Intent(getActivity(), Act_Message.class));
                break;

            case R.id.frag_home_bottom_ll_01:

                dialogContract.show();
                break;
            case R.id.frag_home_bottom_ll_02:
                dialogContract.show();
                break;
        }
    }


    @Override
    public void showHomeInfo(HomeBean bean) {
        // A response whose isSuss is false changes nothing, leaving whatever the previous
        // successful response put on screen.
        if (bean.isSuss()) {
            homeBean = bean;

            // Only the first successful response sets the loan picture base path; later responses
            // with a different imgPath do not overwrite it.
            if (AppConfig.PIC_URL_LOAN.length() == 0) {
                AppConfig.PIC_URL_LOAN = bean.getData().getImgPath();
            }


            refreshBanner();

            // Grid and list adapters are rebuilt on every successful response instead of being
            // updated, each wrapping the new bean's lists.
            gridAdapter = new GridviewAdapter
                    (idGridview, homeBean.getData().getPlatformTypeList(), R.layout.item_gridview);
            idGridview.setAdapter(gridAdapter);


            adapter = new HomeAdapter(fragHomeList,
                    homeBean.getData().getPlatformList(), R.layout.item_product_notop);
            fragHomeList.setAdapter(adapter);


            initText();

        }

    }


    /**
     * Copies each banner into a new entity instead of editing the response's own entries, so only
     * the copies carry the prefixed image path; for example imgPath "/pics/" and img "b1.png" give
     * "/pics/b1.png". The list is cleared first so a second response replaces the banners instead
     * of appending to them.
     */
    private void refreshBanner() {

        mDatas.clear();
        for (int i = 0; i < homeBean.getData().getBannerList().size(); i++) {
            HomeBean.DataEntity.BannerListEntity entity = new HomeBean.DataEntity
                    .BannerListEntity();
            entity.setApId(homeBean.getData().getBannerList().get(i).getApId());
            entity.setBannerId(homeBean.getData().getBannerList().get(i).getBannerId());
            entity.setTitle(homeBean.getData().getBannerList().get(i).getTitle());
            entity.setH5Url(homeBean.getData().getBannerList().get(i).getH5Url());
            entity.setImg(homeBean.getData().getImgPath() + homeBean.getData().getBannerList()
                    .get(i).getImg());
            mDatas.add(entity);
        }

        idBanner.notifiDataHasChanged();
    }


    private void initText() {

        ArrayList<String> titleList = new ArrayList<>();
        ArrayList<String> titleList_02 = new ArrayList<>();
        ArrayList<String> titleList_03 = new ArrayList<>();
        // 消息按顺序轮流分配到三个滚动栏
        for (int i = 0; i < homeBean.getData().getGoodNewsList().size(); i++) {


            // For seven messages, i % 3 gives bar one indices 0, 3, 6, bar two 1, 4 and bar three
            // 2, 5; the click handlers below reverse this mapping.
            switch (i % 3) {
                case 0:
                    titleList.add(homeBean.getData().getGoodNewsList().get(i).getTitle());
                    break;
                case 1:
                    titleList_02.add(homeBean.getData().getGoodNewsList().get(i).getTitle());
                    break;
                case 2:
                    titleList_03.add(homeBean.getData().getGoodNewsList().get(i).getTitle());
                    break;

            }

        }
        hornMessageTv.setTextList(titleList);
        hornMessageTv.setText(14, 1, R.color.text_color_01);

        hornMessageTv.setTextStillTime(3000);
        hornMessageTv.setAnimTime(300);
        hornMessageTv.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                Intent intent = new Intent(getActivity(), Act_ProductDetail.class);
                // Position p in the first bar is message p * 3, so position 2 maps back to message
                // 6.
                intent.putExtra("id", "" + homeBean.getData().getGoodNewsList().get(position * 3)
                        .getApId());
                startActivity(intent);
            }
        });

        hornMessageTv02.setTextList(titleList_02);
        hornMessageTv02.setText(14, 1, R.color.text_color_01);

        hornMessageTv02.setTextStillTime(3000);
        hornMessageTv02.setAnimTime(300);
        hornMessageTv02.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                Intent intent = new Intent(getActivity(), Act_ProductDetail.class);
                // The second bar holds messages 1, 4, 7 and so on, so position p maps to p * 3 +
                // 1; position 1 gives message 4.
                intent.putExtra("id", "" + homeBean.getData().getGoodNewsList().get((position * 3)
                        + 1).getApId());
                startActivity(intent);
            }
        });

        hornMessageTv03.setTextList(titleList_03);
        hornMessageTv03.setText(14, 1, R.color.text_color_01);

        hornMessageTv03.setTextStillTime(3000);
        hornMessageTv03.setAnimTime(300);
        hornMessageTv03.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                Intent intent = new Intent(getActivity(), Act_ProductDetail.class);
                // Position p in the third bar maps to message p * 3 + 2; position 0 gives message
                // 2.
                intent.putExtra("id", "" + homeBean.getData().getGoodNewsList().get((position * 3)
                        + 2).getApId());
                startActivity(intent);
            }
        });

        // Scrolling starts only after all three bars have their lists, listeners and timings set.
        hornMessageTv.startAutoScroll();
        hornMessageTv02.startAutoScroll();
        hornMessageTv03.startAutoScroll();
    }


}
