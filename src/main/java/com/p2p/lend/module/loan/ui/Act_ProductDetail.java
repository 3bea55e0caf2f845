/*
 * Shows one loan platform's detail and lets the user collect it, contact service or apply.
 * initData reads the platform id from the intent, creates the presenter and asks it for the
 * detail. showLoanDetail then fills the views, keeps the bean for the repayment preview and builds
 * the service dialog. Collecting and applying need a non-empty AppConfig.TOKEN; without one the
 * login screen opens. The device ID in AppConfig is sent as the time-stamp argument of the detail
 * request and of the apply page URL, and onDestroy ends the presenter's requests.
 */
package com.p2p.lend.module.loan.ui;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.p2p.lend.R;
import com.p2p.lend.base.BaseKJActivity;
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.Act_Webview;
import com.p2p.lend.module.loan.bean.CollectionStarBean;
import com.p2p.lend.module.loan.bean.LoanDetailBean;
import com.p2p.lend.module.loan.model.impl.LoanDetailModel;
import com.p2p.lend.module.loan.presenter.ILoanDetailPresenter;
import com.p2p.lend.module.loan.presenter.impl.LoanDetailPresenter;
import com.p2p.lend.module.loan.ui.view.ILoanDetailView;
import com.p2p.lend.module.my.ui.Act_Login;
import com.p2p.lend.widget.DialogCollection;
import com.p2p.lend.widget.DialogCustom;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

public class Act_ProductDetail extends BaseKJActivity implements ILoanDetailView {
    @Bind(R.id.ic_star)
    ImageView icStar;
    @Bind(R.id.ic_product_detail_img)
    ImageView icProductDetailImg;
    @Bind(R.id.ic_product_detail_name)
    TextView icProductDetailName;
    @Bind(R.id.ic_product_detail_successnum)
    TextView icProductDetailSuccessnum;
    @Bind(R.id.ic_product_detail_time)
    TextView icProductDetailTime;
    @Bind(R.id.ic_product_detail_return_money)
    TextView icProductDetailReturnMoney;
    @Bind(R.id.ic_product_detail_interest)
    TextView icProductDetailInterest;
    @Bind(R.id.ic_product_detail_get_time)
    TextView icProductDetailGetTime;
    @Bind(R.id.ic_product_detail_term)
    TextView icProductDetailTerm;
    @Bind(R.id.ic_product_detail_prove)
    TextView icProductDetailProve;
    @Bind(R.id.ic_product_detail_position)
    TextView icProductDetailPosition;
    @Bind(R.id.ic_product_detail_money_edt)
    EditText icProductDetailMoneyEdt;
    /**
     * Built only in showLoanDetail after a successful load, so it is null until then.
     */
    DialogCustom dialogCustom;
    /**
     * Platform id from the string extra "id"; it is sent to the model, which parses it as an
     * integer, and it is put into the apply URL.
     */
    String platformId;
    ILoanDetailPresenter presenter;
    DialogCollection dialogCollection;
    /**
     * Starts as a new empty bean and is replaced only by a successful detail result, so the text
     * watcher's rate lookup always uses the latest loaded data.
     */
    LoanDetailBean loanDetailBean = new LoanDetailBean();


    @Override
    public void setRootView() {
        setContentView(R.layout.act_product_detail);
        // Binding must follow setContentView, because the binder's lookups require every view to
        // be in the layout already.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        dialogCollection = new DialogCollection(this);
        // getExtras() is dereferenced directly, so the activity must be started with an extras
        // bundle holding "id".
        platformId = getIntent().getExtras().getString("id");
        presenter = new LoanDetailPresenter(new LoanDetailModel(),this);
        // The device ID is read once and cached in AppConfig for later screens; getDeviceId needs
        // the phone-state permission and may return null, which leaves it empty.
        if(AppConfig.DEVICEID.length()==0){
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            try {
                String imei = tm.getDeviceId();
                AppConfig.DEVICEID=imei == null ? "" : imei;
            } catch (SecurityException e) {
                // without phone-state access there is no device ID either
            }
        }
        // The request goes out after the device ID step, so it carries whatever AppConfig.DEVICEID
        // holds after that step, which may be an empty string.
        presenter.showLoanDetailInfo(platformId, AppConfig.DEVICEID);
        icProductDetailMoneyEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double money;
                try {
                    money = Double.valueOf(s.toString());
                } catch (NumberFormatException e) {
                    // empty or incomplete input
                    icProductDetailReturnMoney.setText("");
                    return;
                }
                // before the detail has loaded there is no rate to preview with
                if (loanDetailBean.getData() == null) {
                    return;
                }
                // Preview is amount plus one day at the daily rate, which is in percent as shown
                // with its "%" sign: 1000 at rate 0.02 gives 1000.2.
                icProductDetailReturnMoney.setText(money+money*loanDetailBean.getData().getPlatformDetail().getLoanDayRate()/100+"");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    @OnClick({R.id.back_img, R.id.ic_star,R.id.ic_share,R.id.product_detail_custom,R.id.product_detail_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.ic_star:
                // A non-empty token is the only login check; the map carries just platformId, and
                // the presenter reports the result through collection.
                if(AppConfig.TOKEN.length()>0) {
                    Map<String, String> map = new HashMap<>();
                    map.put("platformId", platformId);
                    presenter.collection(map);
                }else {
                    Toast.makeText(aty,"请先登录",Toast.LENGTH_SHORT).show();
                    // The login screen opens without a result callback, so after logging in the
                    // user has to tap again.
                    startActivity(new Intent(aty,Act_Login.class));
                }
                break;
            case R.id.product_detail_custom:
                // the dialog exists only after the detail has loaded
                if (dialogCustom != null) {
                    dialogCustom.show();
                }
                break;
            case R.id.product_detail_submit:
                if(AppConfig.TOKEN.length()>0) {
                    // Repeats the device ID read from initData, so an ID that can be read by now,
                    // for example after the permission was granted, is used in the URL.
                    if(AppConfig.DEVICEID.length()==0){
                        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        try {
                            String imei = tm.getDeviceId();
                            AppConfig.DEVICEID=imei == null ? "" : imei;
                        } catch (SecurityException e) {
                            // without phone-state access there is no device ID either
                        }
                    }
                    Intent intent1 = new Intent(this, Act_Webview.class);
                    // The device ID goes in the timestamp query parameter; if it is still empty,
                    // the parameter has no value.
                    intent1.putExtra("url", "http://lend-platform.example/wap/platform/download/" + platformId+"?timestamp="+AppConfig.DEVICEID);
                    intent1.putExtra("title", "详情");
                    startActivity(intent1);
                }else{
                    Toast.makeText(aty,"请先登录",Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(aty,Act_Login.class));
                }
                break;


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ending the presenter's subscriptions here keeps a late detail or collection result from
        // reaching this destroyed activity.
        presenter.unsubscribe();
    }

    @Override
    public void showLoanDetail(LoanDetailBean loanDetailBean) {
        // On failure the bean is not kept, so the earlier data, the preview rate and dialogCustom
        // stay as they were.
        if (loanDetailBean.isSuss()) {
            this.loanDetailBean = loanDetailBean;
            // The logo URL is the data's image path joined directly to the logo value; the blue
            // color shows while loading and on error.
            Glide.with(this).load(loanDetailBean.getData().getImgPath() + loanDetailBean.getData().getPlatformDetail().getLogo()).placeholder(R.color.blue).error(R.color.blue).into(icProductDetailImg);
            icProductDetailName.setText(loanDetailBean.getData().getPlatformDetail().getName());
            icProductDetailSuccessnum.setText(loanDetailBean.getData().getPlatformDetail().getSussNum() + "");
            // The daily rate is shown with a percent sign, which matches the division by 100 in
            // the return preview.
            icProductDetailInterest.setText(loanDetailBean.getData().getPlatformDetail().getLoanDayRate() + "%");
            // The hint shows the allowed amount range as min-max followed by the yuan sign.
            icProductDetailMoneyEdt.setHint(loanDetailBean.getData().getPlatformDetail().getMinMoney() + "-" + loanDetailBean.getData().getPlatformDetail().getMaxMoney() + "元");
            icProductDetailTime.setText(loanDetailBean.getData().getPlatformDetail().getLoanMinDay() + "-" + loanDetailBean.getData().getPlatformDetail().getLoanMaxDay() + loanDetailBean.getData().getPlatformDetail().getLoanMaxUnitName());
            icProductDetailGetTime.setText(loanDetailBean.getData().getPlatformDetail().getLoanTime() + "小时");
            icProductDetailTerm.setText(loanDetailBean.getData().getPlatformDetail().getCondition());
            icProductDetailProve.setText(loanDetailBean.getData().getPlatformDetail().getInfo());
            icProductDetailPosition.setText(loanDetailBean.getData().getPlatformDetail().getDesc());
            dialogCustom = new DialogCustom(this, loanDetailBean.getData().getPlatformDetail().getWaiter());
        } else {
            ViewInject.toast(loanDetailBean.getMessage());
        }
    }

    @Override
    public void collection(CollectionStarBean collectionStarBean) {

        // A null result shows the collection dialog instead of a toast; a non-null one shows a
        // toast chosen by its isSuss flag.
        if (collectionStarBean!=null) {
            if (collectionStarBean.isSuss()) {
                ViewInject.toast("收藏成功");
            } else {
                ViewInject.toast("收藏失败");
            }
        }else {
            dialogCollection.show();
        }
    }
}
