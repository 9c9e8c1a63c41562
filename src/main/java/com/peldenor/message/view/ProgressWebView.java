/*
 * WebView with a thin horizontal progress bar laid over its top edge, driven by the page-load
 * progress its chrome client receives. Both constructors run initView, which adds the bar as a
 * child, installs the chrome client, sets the web settings and a pass-through WebViewClient. The
 * bar hides one second after progress reaches 100 and shows again for any lower value.
 */
package com.peldenor.message.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.peldenor.message.R;

public class ProgressWebView extends WebView {
    private Context context;
    private ProgressBar progressBar;

    public ProgressWebView(Context context) {
        super(context);
        initView(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView(Context context) {
        this.context = context;
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // AbsoluteLayout params place the bar at x 0, y 0, full width and 4 px tall inside the
        // WebView.
        ViewGroup.LayoutParams pb = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 4, 0, 0);
        progressBar.setLayoutParams(pb);
        Drawable progressDrawable = getResources().getDrawable(R.drawable.status_progress);
        progressBar.setProgressDrawable(progressDrawable);
        addView(progressBar);
        setWebChromeClient(new ProgressChromeClient());
        WebSettings webSettings = getSettings();
        // 设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        //H5的缓存打开
        webSettings.setDomStorageEnabled(true);
        //开启数据库存储
        webSettings.setDatabaseEnabled(true);
        //cache模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置布局方式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport, pages load zoomed out to fit their width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        // Pages may run scripts; the SuppressLint on initView covers this call.
        webSettings.setJavaScriptEnabled(true);
        // Defers to the default WebViewClient, which returns false so the WebView loads the link
        // itself.
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }


    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // No page gets the device location without the user: the request is refused.
            callback.invoke(origin, false, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress runs 0 to 100, matching the bar's default maximum.
            progressBar.setProgress(newProgress);
            if (newProgress == 100) {
                // Hiding waits one second so the full bar stays visible briefly after loading
                // ends.
                progressBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(GONE);
                    }
                },1000);
            }else{
                // Any value below 100 shows the bar again, so a new load restores it after an
                // earlier hide.
                if (progressBar.getVisibility() != VISIBLE) {
                    progressBar.setVisibility(VISIBLE);
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }

}
