/*
 * Shows the terms of service or the privacy policy in a WebView. initTitle picks the page and the
 * title from the "extra_webview_type" intent extra, and initContent configures the WebView and
 * loads that page, so initTitle must have set currentUrl first. The WebView client keeps web links
 * inside the view, turns mailto links into an email intent, and ignores every other scheme. Page
 * start and finish switch the progress view between loading and content.
 */
package com.galbeto.meet.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galbeto.meet.R;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.view.ProgressCombineView;

import callback.ProgressClickListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

@BindLayout(layoutId = "activity_webview")
public class WebViewActivity extends ToolbarActivity {

    /**
     * Page loaded for type 0, which is DEFAULT_TYPE.
     */
    public final String termsUrl = "https://www.sample-site.example/terms";
    /**
     * Page loaded for type 1.
     */
    public final String privacyUrl = "https://www.sample-site.example/privacy";
    //0 是服务协议，1 是隐私政策
    public int webViewType;

    public static final int DEFAULT_TYPE = 0;
    /**
     * Only initTitle assigns this, and it stays null for a type other than 0 or 1.
     */
    public String currentUrl;
    @BindView
    private ProgressCombineView mProgressCombineView;
    @BindView
    private WebView mWebView;

    @Override
    public final void initListeners()
    {
        // The empty-state button reloads the current page, while the retry callback does nothing.
        mProgressCombineView.setEmptyButtonListener(new ProgressClickListener() {
            @Override
            public final void onRetryClick(View view) {}

            @Override
            public final void onEmptyClick(View view) {
                mWebView.loadUrl(currentUrl);
            }
        }, false);
    }

    @Override
    public final void initContent() {
        // The WebView is drawn with a software layer rather than hardware acceleration.
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        //加了一段代码让js起作用
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        //复写WebViewClient中的方法
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links load in this same WebView and return true, so no external browser is
                // opened for them.
                if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                    return true;
                } else if (url.startsWith("mailto")) {
                    // Opens the mail app with the recipients, subject and body taken from the mailto link
                    Context context = WebViewActivity.this;
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));
                    String recipients = url.split("[:?]")[1];
                    if (!TextUtils.isEmpty(recipients)) {
                        intent.putExtra(Intent.EXTRA_EMAIL, recipients.split(";"));
                    }
                    if (url.contains("?cc=") || url.contains("&cc=")) {
                        String cc = url.split("[?&]cc=")[1];
                        if (!TextUtils.isEmpty(cc)) {
                            intent.putExtra(Intent.EXTRA_CC, cc.split("&")[0].split(";"));
                        }
                    }
                    // bcc is matched anywhere in the url, then cut at the next '&' and split on
                    // ';'.
                    if (url.contains("bcc=")) {
                        String bcc = url.split("bcc=")[1];
                        if (!TextUtils.isEmpty(bcc)) {
                            intent.putExtra(Intent.EXTRA_BCC, bcc.split("&")[0].split(";"));
                        }
                    }
                    if (url.contains("subject=")) {
                        String subjectPart = url.split("subject=")[1];
                        if (!TextUtils.isEmpty(subjectPart)) {
                            String subject = subjectPart.split("&")[0];
                            try {
                                // URLDecoder turns "%20" and '+' into spaces, so "Hi%20there"
                                // becomes "Hi there"; on an encoding error the undecoded text is
                                // kept.
                                subject = URLDecoder.decode(subject, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                        }
                    }
                    if (url.contains("body=")) {
                        String bodyPart = url.split("body=")[1];
                        if (!TextUtils.isEmpty(bodyPart)) {
                            // The body is cut at the next '&' and decoded the same way as the
                            // subject.
                            String body = bodyPart.split("&")[0];
                            try {
                                body = URLDecoder.decode(body, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            intent.putExtra(Intent.EXTRA_TEXT, body);
                        }
                    }
                    // The mail app opens only when there is at least one recipient and some
                    // installed app can handle the intent; otherwise the link is dropped without a
                    // message.
                    if (!TextUtils.isEmpty(recipients) && intent.resolveActivity(App.instance.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                }
                // Returning true for every url, including schemes other than http and mailto,
                // stops the WebView from loading them itself.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Loading is shown on each page start, including links followed inside the view,
                // and content is shown once the page finishes.
                mProgressCombineView.showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressCombineView.showContent();
            }

        });
        mWebView.loadUrl(currentUrl);
    }

    @Override
    public final void initTitle() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The type stays 0 when there are no extras, and getInt also yields 0 when the key is
            // missing, so the terms page is the default.
            webViewType = getIntent().getExtras().getInt("extra_webview_type");
        }

        // Any type other than 0 or 1 leaves the title unset and currentUrl null.
        if (webViewType == DEFAULT_TYPE) {
            setTitleRes(R.string.label_service_agreement);
            currentUrl = termsUrl;
        } else if (webViewType == 1) {
            setTitleRes(R.string.label_privacy_policy);
            currentUrl = privacyUrl;
        }
    }
}
