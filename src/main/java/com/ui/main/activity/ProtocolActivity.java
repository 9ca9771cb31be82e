/*
 * onCreate makes a new WebView the whole content view and loads the Intent's "url" string extra,
 * so each launch shows one page.
 */
package com.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * 协议页面，显示 extra "url" 指定的网页
 */
public class ProtocolActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
