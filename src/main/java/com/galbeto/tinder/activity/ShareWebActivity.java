package com.galbeto.tinder.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galbeto.tinder.R;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.view.ProgressCombineView;

import java.net.URISyntaxException;

@BindLayout(layoutId = "activity_share_web")
public class ShareWebActivity extends ToolbarActivity {
    @BindView
    private ProgressCombineView mProgressCombineView;
    @BindView
    private WebView wbShare;
    /**
     * These static accessors let the anonymous WebView clients reach the bound private fields.
     */
    public static WebView getWebView(ShareWebActivity shareWebActivity) {
        return shareWebActivity.wbShare;
    }

    public static ProgressCombineView getProgressView(ShareWebActivity shareWebActivity) {
        return shareWebActivity.mProgressCombineView;
    }

    @Override
    public final void initTitle() {
        setTitleRes(R.string.label_details);
        // Stays in the loading state until the chrome client reports progress 100.
        this.mProgressCombineView.showLoading();
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // For key code 4 the activity finishes with a right-slide transition, and the event is
        // still passed to super afterwards.
        if (i == 4) {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void initContent() {
        // Renders the WebView in software.
        this.wbShare.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.wbShare.getSettings().setJavaScriptEnabled(true);
        this.wbShare.getSettings().setDomStorageEnabled(true);
        this.wbShare.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.wbShare.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // startsWith("http") alone already matches https links; such links are loaded in
                // this WebView.
                if (str.startsWith("http") || str.startsWith("https")) {
                    webView.loadUrl(str);
                    return false;
                } else if (str.startsWith("intent://")) {
                    try {
                        // A URI that fails to parse is printed, and the link is then stopped by
                        // the final return true.
                        Intent parseUri = Intent.parseUri(str, 1);
                        if (parseUri != null) {
                            String stringExtra = parseUri.getStringExtra("browser_fallback_url");
                            // Only a non-empty browser_fallback_url is loaded; otherwise the
                            // intent link is dropped.
                            if (!TextUtils.isEmpty(stringExtra)) {
                                ShareWebActivity.getWebView(ShareWebActivity.this).loadUrl(stringExtra);
                                return true;
                            }
                        }
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
                // Returning true keeps the WebView from navigating to schemes not handled above.
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                super.onPageStarted(webView, str, bitmap);
                String tag = "webview";
                Log.e(tag, "start:");
            }

            @Override
            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                Log.e("webview", "finished:");
            }
        });
        this.wbShare.setWebChromeClient(new WebChromeClient() {
            @Override
            public final void onProgressChanged(WebView webView, int i) {
                String tag = "webview";
                String prefix = "progress:";

                // Content is shown at progress 100, and only when the progress view was bound.
                if (100 == i && ShareWebActivity.getProgressView(ShareWebActivity.this) != null) {
                    ShareWebActivity.getProgressView(ShareWebActivity.this).showContent();
                }
                super.onProgressChanged(webView, i);
                Log.e(tag, prefix + i);
            }
        });
        String str = "http://";
        String stringExtra = getIntent().getStringExtra("web_url");
        String url = stringExtra;
        if (!(stringExtra.startsWith(str) || stringExtra.startsWith("https://"))) {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(stringExtra);
            url = sb.toString();
        }
        this.wbShare.loadUrl(url);
    }
}
