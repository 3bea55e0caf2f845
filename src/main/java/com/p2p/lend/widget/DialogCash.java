/*
 * A title-less dialog that shows a label, hints the maximum amount, and hands whatever text is
 * typed to the listener when its button is pressed.
 */
package com.p2p.lend.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.p2p.lend.R;

/**
 * 积分提现对话框
 */
public class DialogCash extends Dialog {

    public interface CashDialogListener {
        void onClick(String cash);
    }

    public DialogCash(Activity context, CharSequence label, String total, final CashDialogListener listener) {
        super(context);
        // Must come before setContentView; Android rejects window features requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cash);
        ((TextView) findViewById(R.id.dialog_cash_label)).setText(label);
        final EditText cashEdt = (EditText) findViewById(R.id.dialog_cash_edt);
        cashEdt.setHint("最多可提现" + total);
        findViewById(R.id.dialog_cash_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed as typed, possibly empty, and the dialog stays open; closing
                // it is left to the listener.
                listener.onClick(cashEdt.getText().toString());
            }
        });
    }
}
