/*
 * A splash screen that fades an image out over 4.5 seconds and then either routes a user who has
 * an ID to Main or shows the login tab. The agreement text gets two clickable spans, and each span
 * hands its taps to case 1 of one of the shared click listeners, both of which open
 * WebViewActivity. The email-login and register buttons need the agreement checkbox to be ticked,
 * and tapping the agreement text toggles that box. If the checkbox is null, the gate is skipped.
 */
package com.galbeto.meet.splash

import android.animation.ValueAnimator
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.galbeto.meet.R
import com.galbeto.meet.setting.activity.ActionClickListener
import com.galbeto.meet.setting.activity.ActivityClickListener
import com.galbeto.tinder.activity.BaseActivity
import com.galbeto.tinder.annotation.BindLayout
import com.galbeto.tinder.annotation.BindView
import com.galbeto.tinder.annotation.OnClickEvent
import com.galbeto.tinder.application.App
import com.galbeto.tinder.ext.SuperLaunchCoroutine
import com.galbeto.tinder.ext.hide
import com.galbeto.tinder.ext.setVisibleOrGone
import app.media.BadgeUtil
import app.media.UserViewHelper
import app.util.AppHelper
import router.Router
import ui.decor.ColorClickableSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@BindLayout(layoutId = "activity_splash")
open class SplashOpenActivity : BaseActivity() {

    @BindView
    private var ivAlpha: ImageView? = null

    @BindView
    private var llSplashTab2: LinearLayoutCompat? = null

    @BindView
    private var tvWelcome: TextView? = null

    @BindView
    private var tvAgreement: TextView? = null

    @BindView
    private var cbAgreement: CheckBox? = null

    /**
     * privacyListener passes webview type 1 and serviceListener passes type 0. initListeners
     * attaches them to the policy span and the service span.
     */
    private val privacyListener = ActionClickListener(this, 1)
    private val serviceListener = ActivityClickListener(this, 1)

    override fun initContent() {
        // The coroutine waits 4500 ms on the IO dispatcher, the same length as the fade, and then
        // switches to Main before it touches any view.
        BadgeUtil.scopeOf(this).launch(
            block = SuperLaunchCoroutine({
                withContext(Dispatchers.IO) {
                    delay(4500L)
                }

                withContext(Dispatchers.Main) {
                    // A null or empty user ID shows llSplashTab2 and hides the welcome text. Any
                    // other ID goes straight to Main.
                    if (App.getUser().getUserId().isNullOrEmpty()) {
                        llSplashTab2.setVisibleOrGone(true)
                        tvWelcome.hide()
                    } else {
                        Router.getInstance().navigate(context, "Main", null, -1)
                    }
                }
            }, null, null)
        )

        // The value runs from 50 down to 0 and is divided by 100, so the image alpha falls from
        // 0.5 to 0 on an ease-in-out curve. Halfway through, the value is 25, which gives alpha
        // 0.25.
        val animator = ValueAnimator.ofFloat(50f, 0f)
        val duration = 4500L
        animator.duration = duration
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            ivAlpha?.alpha = value / 100
        }
        animator.start()
    }

    override fun initTitle() {
        val title = (getString(R.string.label_welcome))
        // The label_welcome string is used as a format pattern, with the app name as its one
        // argument.
        val welcome = title.format(getString(R.string.app_name))
        tvWelcome?.text = welcome
    }

    override fun initListeners() {
        // If the agreement TextView is missing, no spans are set.
        val tv = tvAgreement ?: return
        val hit = UserViewHelper.getColorRes(R.color.text_agree)

        val hintStr = tv.text.toString()
        val hint = SpannableString(hintStr)

        val serviceStr = getString(R.string.label_service_agreement)
        val policyStr = getString(R.string.label_privacy_policy)

        // Both labels must appear inside the agreement text, because indexOf returns -1 for a
        // label that is not there.
        val index = hintStr.indexOf(serviceStr)
        val index2 = hintStr.indexOf(policyStr)

        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of a span does
        // not extend it.
        hint.setSpan(ColorClickableSpan(hit, serviceListener), index, index + serviceStr.length, 33)
        hint.setSpan(ColorClickableSpan(hit, privacyListener), index2, index2 + policyStr.length, 33)

        tv.text = hint
        // LinkMovementMethod is what passes taps on the text to the ClickableSpans.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    @OnClickEvent(ids = ["btnLoginFaceBook", "btnLoginEmail", "btnRegister", "tvAgreement"])
    fun onClick(v: View) {
        // Taps that isDoubleClick reports as repeats are ignored.
        if (UserViewHelper.isDoubleClick()) {
            return
        }

        when (v.id) {
            R.id.btnLoginEmail -> {
                // If the checkbox exists and is unticked, a toast is shown and navigation is
                // skipped. A null checkbox lets the click through.
                cbAgreement?.let {
                    if (!it.isChecked) {
                        val tip = getString(R.string.tips_agreement_is_requested)
                        AppHelper.showToast(tip)
                        return
                    }
                }
                Router.getInstance().navigate(context, "Login", null, -1)
            }
            R.id.btnRegister -> {
                // Register uses the same agreement check before it routes.
                cbAgreement?.let {
                    if (!it.isChecked) {
                        val tip = getString(R.string.tips_agreement_is_requested)
                        AppHelper.showToast(tip)
                        return
                    }
                }
                Router.getInstance().navigate(context, "Register", null, -1)
            }
            R.id.tvAgreement -> {
                // Tapping the agreement text flips the checkbox each time.
                cbAgreement?.let {
                    it.isChecked = !it.isChecked
                }
            }

        }
    }
}
