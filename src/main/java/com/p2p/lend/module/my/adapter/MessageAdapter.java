/*
 * Fills each message list row from a MessageBean list entry, setting only the title and content
 * text views. KJAdapter calls convert for each visible row, and the adapter holds no state of its
 * own.
 */
package com.p2p.lend.module.my.adapter;

import android.widget.AbsListView;

import com.p2p.lend.R;
import com.p2p.lend.module.my.bean.MessageBean;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class MessageAdapter extends KJAdapter<MessageBean.DataEntity.ListEntity> {


    public MessageAdapter(AbsListView view, Collection<MessageBean.DataEntity.ListEntity> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, MessageBean.DataEntity.ListEntity listEntity, boolean selected) {
        adapterHolder.setText(R.id.item_message_title, listEntity.getTitle()).
                setText(R.id.item_message_content, listEntity.getContent());
    }
}
