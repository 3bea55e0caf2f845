/*
 * Binds each LoanBean list entry to one row of an AbsListView. The logo is loaded through Glide
 * from AppConfig.PIC_URL_LOAN plus the entry's logo. Text views show the name, the daily rate, the
 * term range and the money range, and the status label's background is picked from the numeric
 * status. Each row's item_btn opens Act_ProductDetail, passing the entry's platformId as a string
 * extra named "id".
 */
package com.p2p.lend.module.loan.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.p2p.lend.R;
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.loan.bean.LoanBean;
import com.p2p.lend.module.loan.ui.Act_ProductDetail;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

/**
 * 借款专区adapter
 */
public class LoanAdapter extends KJAdapter<LoanBean.DataEntity.ListEntity> {

    /**
     * Hands the list view, the rows to show and the row layout id to KJAdapter unchanged.
     */
    public LoanAdapter(AbsListView view, Collection<LoanBean.DataEntity.ListEntity> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder helper, LoanBean.DataEntity.ListEntity item, boolean isScrolling) {
        ImageView imgview = helper.getView(R.id.item_product_img);
        // The placeholder and the error image are the same drawable, so a logo that fails to load
        // looks the same as one still loading.
        Glide.with(mCxt).load(AppConfig.PIC_URL_LOAN+item.getLogo()).placeholder(R.drawable.product_img).error(R.drawable.product_img).into(imgview);
        helper.setText(R.id.item_product_name, item.getName());
        // The stored double is printed as is, with a percent sign appended; a loanDayRate of 0.05
        // shows as 日利率：0.05%.
        helper.setText(R.id.item_product_day, "日利率："+item.getLoanDayRate()+"%");
        helper.setText(R.id.item_product_time, "期限："+item.getLoanMinUnitName()+"-"+item.getLoanMaxUnitName());
        // Both amounts are ints joined by a hyphen, so 500 and 5000 show as 500-5000.
        helper.setText(R.id.item_product_money, item.getMinMoney()+"-"+item.getMaxMoney());
        helper.setText(R.id.item_product_type, item.getStatusName());
        TextView type = helper.getView(R.id.item_product_type);
        // Only statuses 1 to 9 set a background; any other value leaves the label's current
        // background, which on a reused row may be the previous item's.
        switch (item.getStatus()){
            case 1:
                type.setBackgroundResource(R.drawable.btn_status_01);
                break;
            case 2:
                type.setBackgroundResource(R.drawable.btn_status_02);
                break;
            case  3:
                type.setBackgroundResource(R.drawable.btn_status_03);
                break;
            case 4:
                type.setBackgroundResource(R.drawable.btn_status_04);
                break;
            case 5:
                type.setBackgroundResource(R.drawable.btn_status_05);
                break;
            case 6:
                type.setBackgroundResource(R.drawable.btn_status_06);
                break;
            case 7:
                type.setBackgroundResource(R.drawable.btn_status_07);
                break;
            case 8:
                type.setBackgroundResource(R.drawable.btn_status_08);
                break;
            case 9:
                type.setBackgroundResource(R.drawable.btn_status_09);
                break;
        }
        // A new listener is set on every bind and replaces the previous one, so a reused row opens
        // the platform of its current item.
        onPicClick(helper.getView(R.id.item_btn), item.getPlatformId());
    }
    private void onPicClick(View view, final int platformId){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mCxt,Act_ProductDetail.class);
                // The int is turned into a String, so the receiving activity has to read "id" as a
                // String extra.
                intent.putExtra("id",platformId+"");
                mCxt.startActivity(intent);
            }
        });
    }
}
