/*
 * Builds each row of the vertical product list for one loan type from a LoanTypeBean entry. It
 * shows a Glide-loaded logo, name, daily rate with a percent sign, term and money ranges, and the
 * status name. The status label's background is chosen by status code. Clicking the row's item_btn
 * opens Act_ProductDetail with the platform id.
 */
package com.p2p.lend.module.home.Adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.p2p.lend.R;
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.home.bean.LoanTypeBean;
import com.p2p.lend.module.loan.ui.Act_ProductDetail;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

/**
 * 贷款类型垂直列表
 * 首页分类中产品列表
 * 适配器
 */
public class LoanTypeAdapter extends KJAdapter<LoanTypeBean.DataEntity.ListEntity> {

    /**
     * KJAdapter keeps the collection and calls convert once per visible row with that row's entry.
     */
    public LoanTypeAdapter(AbsListView view, Collection<LoanTypeBean.DataEntity.ListEntity> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, LoanTypeBean.DataEntity.ListEntity listEntity, boolean b) {
        ImageView item_product_img = adapterHolder.getView(R.id.item_product_img);
        // Logo path is appended to the shared base path set from a list response; product_img
        // covers both loading and failure.
        Glide.with(mCxt).load(AppConfig.PIC_URL_LOAN + listEntity.getLogo())
                .placeholder(R.drawable.product_img).error(R.drawable.product_img).into(item_product_img);
        adapterHolder.setText(R.id.item_product_name, listEntity.getName());
        // The rate is shown with a percent sign, as in HomeAdapter.
        adapterHolder.setText(R.id.item_product_day, "日利率：" + listEntity.getLoanDayRate() + "%");
        // The term reads the minimum unit name, a dash, then the maximum unit name.
        adapterHolder.setText(R.id.item_product_time, "期限：" + listEntity.getLoanMinUnitName() + "-" + listEntity.getLoanMaxUnitName());
        // Money values are concatenated as text, so a minimum of 1000 and a maximum of 20000 give
        // "1000-20000".
        adapterHolder.setText(R.id.item_product_money, listEntity.getMinMoney() + "-" + listEntity.getMaxMoney());
        adapterHolder.setText(R.id.item_product_type, listEntity.getStatusName());
        final TextView item_product_type = adapterHolder.getView(R.id.item_product_type);

        switch (listEntity.getStatus()) {
            // Only codes 1 to 9 set a background. Another code leaves the label as it was, which
            // on a recycled row is the previous entry's background.
            case 1:
                item_product_type.setBackgroundResource(R.drawable.btn_status_01);
                break;
            case 2:
                item_product_type.setBackgroundResource(R.drawable.btn_status_02);
                break;
            case 3:
                item_product_type.setBackgroundResource(R.drawable.btn_status_03);
                break;
            case 4:
                item_product_type.setBackgroundResource(R.drawable.btn_status_04);
                break;
            case 5:
                item_product_type.setBackgroundResource(R.drawable.btn_status_05);
                break;
            case 6:
                item_product_type.setBackgroundResource(R.drawable.btn_status_06);
                break;
            case 7:
                item_product_type.setBackgroundResource(R.drawable.btn_status_07);
                break;
            case 8:
                item_product_type.setBackgroundResource(R.drawable.btn_status_08);
                break;
            case 9:
                item_product_type.setBackgroundResource(R.drawable.btn_status_09);
                break;
        }

        // Rebinding on every convert keeps a reused row's button pointing at its current entry's
        // platform.
        onPicClick(adapterHolder.getView(R.id.item_btn), listEntity.getPlatformId());
    }

    private void onPicClick(View view, final int platformId) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mCxt, Act_ProductDetail.class);
                // The detail screen gets the platform id as a string under "id", for example 7
                // becomes "7".
                intent.putExtra("id", "" + platformId);
                mCxt.startActivity(intent);
            }
        });
    }
}
