/*
 * Fills each row of the collected-products list from a CollectionBean list entry and opens the
 * product detail screen when the row's button is tapped. KJAdapter calls convert for each visible
 * row. convert loads the logo, sets five text views and picks a status badge background, then
 * attaches a click listener carrying the entry's appId.
 */
package com.p2p.lend.module.my.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.p2p.lend.R;
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.loan.ui.Act_ProductDetail;
import com.p2p.lend.module.my.bean.CollectionBean;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class CollectionAdapter extends KJAdapter<CollectionBean.DataEntity.ListEntity> {


    public CollectionAdapter(AbsListView view, Collection<CollectionBean.DataEntity.ListEntity> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, final CollectionBean.DataEntity.ListEntity listEntity, boolean selected) {
        final ImageView item_product_img = adapterHolder.getView(R.id.item_product_img);
        // The entry's logo path is appended to AppConfig.PIC_URL_LOAN to form the image address,
        // and the product_img drawable shows while loading and when the load fails.
        Glide.with(mCxt)
                .load(AppConfig.PIC_URL_LOAN + listEntity.getLogo())
                .placeholder(R.drawable.product_img) // 占位图
                .error(R.drawable.product_img) // 错误占位图
                .into(item_product_img);
        // Numbers become text by plain concatenation: for example, loanDayRate 0.05, minMoney 500
        // and maxMoney 5000 show as "日利率：0.05%" and "500-5000".
        adapterHolder.setText(R.id.item_product_name, listEntity.getName())
                .setText(R.id.item_product_day, "日利率：" + listEntity.getLoanDayRate() + "%")
                .setText(R.id.item_product_time, "期限：" + listEntity.getLoanMinUnitName() + "-" + listEntity.getLoanMaxUnitName())
                .setText(R.id.item_product_money, listEntity.getMinMoney() + "-" + listEntity.getMaxMoney())
                .setText(R.id.item_product_type, listEntity.getStatusName());
        // Status values 1 to 9 each select the badge drawable with the matching two-digit suffix,
        // so 3 selects btn_status_03. Any other value sets no background here, so the view keeps
        // the one it already has.
        TextView item_product_type = adapterHolder.getView(R.id.item_product_type);

        // 按状态设置标签背景
        switch (listEntity.getStatus()) {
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
        onPicClick(adapterHolder.getView(R.id.item_btn), listEntity.getAppId());
    }

    /**
     * 点击打开产品详情
     */
    private void onPicClick(View view, final int platformid) {
        // A new listener is set on every convert call and replaces the earlier one, so a reused
        // row view opens the product of the entry it currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mCxt, Act_ProductDetail.class);
                // The id is stored as a String extra under "id", so appId 42 becomes "42".
                intent.putExtra("id", "" + platformid);
                mCxt.startActivity(intent);
            }
        });
    }
}
