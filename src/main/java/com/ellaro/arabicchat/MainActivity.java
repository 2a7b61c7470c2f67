/*
 * Builds the page screen from its launching intent: the extras pick the label text, then the "url"
 * string goes to a WebView with JavaScript on. "blog" is tested before "reg", so an intent with
 * both shows the blog title, and one with neither falls back to the chat title.
 */
package com.ellaro.arabicchat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * Shows one page of the chat site, the "url" extra, in a WebView under a title. The "blog" and
 * "reg" extras mark the blog and the register page; any other page is the chat.
 */
public class MainActivity extends AppCompatActivity {

    TextView title;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, which otherwise return null.
        setContentView(R.layout.activity_main);
        title = findViewById(R.id.label);
        if (getIntent().hasExtra("blog")) {
            title.setText("THE BLOG");
        } else if (getIntent().hasExtra("reg")) {
            title.setText("REGISTER YOUR NAME");
        } else {
            title.setText("Arabic CHAT");
        }
        webView = findViewById(R.id.webview);
        // The web chat needs JavaScript, and its links stay in this WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
