/*
 * Fills each grid cell from a platform type entry. The image is loaded with Glide from
 * AppConfig.PIC_URL_LOAN followed by the entry's image path, and the name and info go into the
 * cell's two text views. A click anywhere on the cell opens Act_LoanType with the entry's type id.
 */
package com.p2p.lend.module.home.Adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.p2p.lend.R;
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.home.bean.HomeBean;
import com.p2p.lend.module.home.ui.Act_LoanType;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class GridviewAdapter extends KJAdapter<HomeBean.DataEntity.PlatformTypeListEntity> {

    public GridviewAdapter(AbsListView view, Collection<HomeBean.DataEntity.PlatformTypeListEntity> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, HomeBean.DataEntity.PlatformTypeListEntity listEntity, boolean b) {
        ImageView ic_gridview_img = adapterHolder.getView(R.id.ic_gridview_img);
        // The same drawable is shown while loading and when loading fails, so a cell never shows
        // an empty image slot.
        Glide.with(mCxt).load(AppConfig.PIC_URL_LOAN + listEntity.getImg())
                .placeholder(R.drawable.ic_home_img_04).error(R.drawable.ic_home_img_04).into(ic_gridview_img);
        adapterHolder.setText(R.id.ic_gridview_tv, listEntity.getName());
        adapterHolder.setText(R.id.ic_gridview_description, listEntity.getInfo());
        // The listener is set again on every convert. A recycled cell view therefore replaces its
        // old listener and opens the type id of the entry it now shows.
        onPicClick(adapterHolder.getConvertView(), listEntity.getTypeId());
    }


    private void onPicClick(View view, final int typeId) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mCxt, Act_LoanType.class);
                // The id is sent as a string extra, so typeId 5 arrives as "5".
                intent.putExtra("typeId", "" + typeId);
                mCxt.startActivity(intent);
            }
        });
    }
}
