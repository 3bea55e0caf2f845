/*
 * Builds a titleless dialog from dialog_contract whose OK button opens Act_Webview on
 * AppConfig.WEB_CONTRACT with a fixed title, and whose cancel button only closes it.
 */
package com.p2p.lend.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.p2p.lend.R;
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.Act_Webview;

/**
 * 联系我们对话框：查看联系方式页面或取消
 */
public class DialogContract extends Dialog {

    /**
     * The Activity is captured by the OK listener, which uses it to launch the web page.
     */
    public DialogContract(final Activity context) {
        super(context);
        // requestWindowFeature must run before setContentView, because Android throws if a window
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_contract);
        findViewById(R.id.dialog_contract_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Webview.class);
                intent.putExtra("url", AppConfig.WEB_CONTRACT);
                intent.putExtra("title", "联系我们");
                context.startActivity(intent);
                // Dismissed after launching so the dialog does not stay over the caller when the
                // user comes back.
                dismiss();
            }
        });
        findViewById(R.id.dialog_contract_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
