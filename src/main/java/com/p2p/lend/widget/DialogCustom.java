/*
 * Shows a titleless dialog from dialog_custom with the given waiter text and a single OK button
 * that closes it.
 */
package com.p2p.lend.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.p2p.lend.R;

/**
 * 客服对话框：显示平台的客服联系方式
 */
public class DialogCustom extends Dialog {

    /**
     * All set-up happens in the constructor, so the caller only needs to call show().
     */
    public DialogCustom(Activity context, String waiter) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        ((TextView) findViewById(R.id.dialog_custom_waiter)).setText(waiter);
        findViewById(R.id.dialog_custom_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
