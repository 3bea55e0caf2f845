/*
 * Binds news entries to list rows. Every row layout holds two alternative blocks: position 0 shows
 * the large block with the full image, and every other position shows the compact block with the
 * small image. Images load through Glide with the PIC_URL_LOAN prefix and a white placeholder and
 * error image. Text fields get the title, synopsis, a time range from the add time, and suffixed
 * comment and like counts.
 */
package com.p2p.lend.module.creditcard.adapter;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.p2p.lend.R;
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.creditcard.bean.InfoBean;
import com.p2p.lend.until.DateUtil;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class InfoAdapter extends KJAdapter<InfoBean.DataEntity.ListEntity> {
    public InfoAdapter(AbsListView view, Collection<InfoBean.DataEntity.ListEntity> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, InfoBean.DataEntity.ListEntity listEntity, boolean b, int position) {
        // Rows are recycled, so each branch sets both visibilities; otherwise a row reused from
        // position 0 could show both blocks.
        LinearLayout linearLayout_01 = adapterHolder.getView(R.id.item_ll_01);
        LinearLayout linearLayout_02 = adapterHolder.getView(R.id.item_ll_02);
        // Only the first item gets the large layout; positions 1 and up fall to default.
        switch (position){
            case 0:
                linearLayout_01.setVisibility(View.VISIBLE);
                linearLayout_02.setVisibility(View.GONE);
                ImageView img_01 = adapterHolder.getView(R.id.img_01);
                // With PIC_URL_LOAN "" and img "a.jpg" the URL is "a.jpg"; on a failed load the
                // white error image leaves the slot blank.
                Glide.with(mCxt).load(AppConfig.PIC_URL_LOAN+listEntity.getImg()).centerCrop().placeholder(R.color.white).error(R.color.white).into(img_01);
                adapterHolder.setText(R.id.tv_title_01,listEntity.getTitle());
                adapterHolder.setText(R.id.tv_content_01,listEntity.getSynopsis());
                adapterHolder.setText(R.id.tv_time_01, DateUtil.getTimeRange(listEntity.getAddTime()));
                // A count of 12 shows as "12人评论"; the like count below follows the same pattern
                // with "人赞".
                adapterHolder.setText(R.id.tv_comment_01,listEntity.getCount()+"人评论");
                adapterHolder.setText(R.id.tv_praise_01,listEntity.getFabulous()+"人赞");
                break;
            default:
                linearLayout_01.setVisibility(View.GONE);
                linearLayout_02.setVisibility(View.VISIBLE);
                ImageView img_02 = adapterHolder.getView(R.id.img_02);
                // Uses getSmallImg rather than getImg, under the same prefix.
                Glide.with(mCxt).load(AppConfig.PIC_URL_LOAN+listEntity.getSmallImg()).centerCrop().placeholder(R.color.white).error(R.color.white).into(img_02);
                adapterHolder.setText(R.id.tv_title_02,listEntity.getTitle());
                adapterHolder.setText(R.id.tv_content_02,listEntity.getSynopsis());
                adapterHolder.setText(R.id.tv_time_02,DateUtil.getTimeRange(listEntity.getAddTime()));
                adapterHolder.setText(R.id.tv_comment_02,listEntity.getCount()+"人评论");
                adapterHolder.setText(R.id.tv_praise_02,listEntity.getFabulous()+"人赞");
                break;
        }
    }
}
