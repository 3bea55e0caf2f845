/*
 * setRootView inflates the layout and binds the two views. initData then fills the title from the
 * Intent and starts loading the page in the embedded WebView, and the back image just finishes the
 * activity.
 */
package com.p2p.lend.module;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.p2p.lend.R;
import com.p2p.lend.base.BaseKJActivity;

/**
 * 网页：显示url对应的页面，标题为title
 */
public class Act_Webview extends BaseKJActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.webview)
    WebView webview;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.act_webview);
        // tvTitle and webview are null until this call, so initData depends on it having run.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText(getIntent().getStringExtra("title"));
        webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    @OnClick(R.id.back_img)
    public void onClick(View view) {
        finish();
    }
}
