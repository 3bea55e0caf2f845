/*
 * Stand-in for the banner library's BannerAdapter (com.yuexunit.banner), which no registry serves:
 * the items of a Banner and how each one fills its image and caption.
 */
package com.yuexunit.banner;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public abstract class BannerAdapter<T> {

    final List<T> mDatas;

    public BannerAdapter(List<T> datas) {
        mDatas = datas;
    }

    protected abstract void bindTips(TextView tv, T t);

    public abstract void bindImage(ImageView imageView, T t);
}
