/*
 * Checks WebViewActivity from two entry points: the links in the splash screen's agreement text,
 * and mailto urls caught by its WebViewClient. The first test clicks each ClickableSpan, opens
 * WebViewActivity from the started intent and records the url its WebView loaded. The second test
 * registers a mail app with the package manager. It then checks the ACTION_SENDTO intents built
 * from two mailto urls.
 */
package com.galbeto.meet.setting.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.galbeto.meet.R;
import com.galbeto.meet.splash.SplashOpenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void theSplashLinksOpenTheTermsAndThePrivacyPolicy() {
        SplashOpenActivity splash = Robolectric.buildActivity(SplashOpenActivity.class).setup().get();
        TextView agreement = splash.findViewById(R.id.tvAgreement);
        Spanned text = (Spanned) agreement.getText();
        // urls is indexed by extra_webview_type, so the final comparison puts the type 0 page
        // first and the type 1 page second, whatever order the spans come in. A type other than 0
        // or 1 would throw.
        String[] urls = new String[2];
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            link.onClick(agreement);
            Intent started = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
            int type = started.getIntExtra("extra_webview_type", -1);
            urls[type] = shadowOf((WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl();
        }
        assertArrayEquals(new String[]{"https://www.sample-site.example/terms", "https://www.sample-site.example/privacy"}, urls);
    }

    @Test
    public void mailtoLinksGoToTheMailApp() {
        Intent intent = new Intent().putExtra("extra_webview_type", 1);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.Compose";
        // Registering a resolver for ACTION_SENDTO with a mailto uri gives the mail intent an app
        // to resolve to on the shadow package manager.
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);

        WebView web = page.findViewById(R.id.mWebView);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:help@example.com?subject=Hello%20there");
        Intent mail = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"help@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The %20 in the subject must come back decoded as a space.
        assertEquals("Hello there", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // A blind copy stays out of the visible copy field.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:help@example.com?bcc=boss@example.com");
        // Each shouldOverrideUrlLoading call starts one activity, so this next intent belongs to
        // the second url.
        mail = shadowOf(page).getNextStartedActivity();
        assertNull(mail.getStringArrayExtra(Intent.EXTRA_CC));
        assertArrayEquals(new String[]{"boss@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_BCC));
    }
}
