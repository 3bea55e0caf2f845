/*
 * Fills each row of the points list from a PointBean list entry: the type description as the
 * title, a time line, and the signed amount.
 */
package com.p2p.lend.module.my.adapter;

import android.widget.AbsListView;

import com.p2p.lend.R;
import com.p2p.lend.module.my.bean.PointBean;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class PointAdapter extends KJAdapter<PointBean.DataEntity.ListEntity> {


    public PointAdapter(AbsListView view, Collection<PointBean.DataEntity.ListEntity> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, PointBean.DataEntity.ListEntity listEntity, boolean selected) {
        // Type 1 prefixes the amount with a minus and any other type with a plus, so integral 50
        // shows as "-50" or "+50".
        adapterHolder.setText(R.id.item_point_title, listEntity.getTypeDesc()).
                setText(R.id.item_point_time, listEntity.getTypeDesc() + "时间：" + listEntity.getAddTime()).
                setText(R.id.item_point_point, listEntity.getType() == 1 ? "-" + listEntity.getIntegral() : "+" + listEntity.getIntegral());
    }
}
