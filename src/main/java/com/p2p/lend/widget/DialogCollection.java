/*
 * A title-less notice dialog whose OK button only dismisses it.
 */
package com.p2p.lend.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.p2p.lend.R;

/**
 * 收藏没有成功时的提示对话框
 */
public class DialogCollection extends Dialog {

    public DialogCollection(Activity context) {
        super(context);
        // Must precede setContentView, since window features cannot be requested after content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_collection);
        findViewById(R.id.dialog_collection_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
