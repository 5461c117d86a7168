package com.galbeto.meet.setting.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.galbeto.meet.splash.SplashOpenActivity
import com.galbeto.misstravel.activity.PostMomentsActivity
import com.galbeto.story.activity.CompleteInfoActivity
import com.galbeto.story.activity.PhotoActivity
import com.galbeto.story.activity.StoryActivity
import com.galbeto.story.activity.VerifyPhotoActivity
import com.galbeto.story.activity.BlockUserCallback
import com.galbeto.story.adapter.SpoilBannerPagerAdapter
import com.galbeto.story.fragment.StoryFragment
import com.galbeto.tinder.application.App
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.search.SearchView
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.o_2
import app.event.UserGoldEvent
import app.event.UserInfoEvent
import app.network.ApiClient
import router.Router
import org.greenrobot.eventbus.EventBus

// caseIndex selects which click action runs for the given owner.
class ActionClickListener(
    val owner: Any,
    val caseIndex: Int
) : View.OnClickListener {

    /**
     * The value of caseIndex picks the branch, and owner must match the type cast in that branch.
     */
    override fun onClick(v: View) {
        val index = caseIndex
        when (index) {
            0 -> {
                val callback = owner as DeleteAccountRewardCallback

                val activity = callback.activity
                val user = App.getUser()

                // Membership is set on the local user and saved before the events go out, so
                // subscribers read the updated user.
                user.setMember(true)
                App.setUser(user)

                val event = UserGoldEvent()
                event.isMember = true

                EventBus.getDefault().post(event)
                val eventUser = UserInfoEvent()
                EventBus.getDefault().post(eventUser)

                // The activity closes only after both events are posted.
                activity.finish()
            }
            1 -> {
                // Attached to the privacy-policy span in SplashOpenActivity. Extra value 1 opens
                // the privacy page.
                val activity = owner as SplashOpenActivity
                val intent = Intent(activity.context, WebViewActivity::class.java)
                    .putExtra("extra_webview_type", 1)
                activity.startActivity(intent)
            }
            2 -> {
                PostMomentsActivity.submitPost(owner as PostMomentsActivity)
            }
            3 -> {
                val activity = owner as CompleteInfoActivity
                CompleteInfoActivity.onViewClick(activity, v)
            }
            4 -> {
                val activity = owner as StoryActivity

                activity.showProgress()

                // The new call replaces any previous request held by the activity before it is
                // enqueued.
                activity.requestCall = ApiClient.getProfile(activity.getStoryUserId(), true)
                val call = activity.requestCall

                call?.enqueue(BlockUserCallback(activity, true))
            }
            5 -> {
                val activity = owner as VerifyPhotoActivity

                activity.finish()
            }
            6 -> {
                val adapter = owner as SpoilBannerPagerAdapter

                val bundle = Bundle()
                bundle.putInt("paymentFrom", 4)
                Router.getInstance().navigate(adapter.context, "Spoil", bundle, -1)
            }
            7 -> {
                val fragment = owner as StoryFragment

                fragment.startActivity(Intent(fragment.mContext, PhotoActivity::class.java))
            }
            8 -> {
                val dialog = owner as MaterialDatePicker<*>

                dialog.H.setEnabled(dialog.t().s())
                dialog.F.toggle()
                // Text mode switches to calendar mode. Any other mode switches to text.
                dialog.u =
                    if (dialog.u != MaterialDatePicker.INPUT_MODE_TEXT) MaterialDatePicker.INPUT_MODE_TEXT else MaterialDatePicker.INPUT_MODE_CALENDAR

                dialog.y(dialog.F)
                dialog.x()
            }
            9 -> {
                val view = owner as SearchView

                // Nothing happens while the view is hidden or in the middle of hiding.
                if (!view.I.equals(SearchView.b_2.HIDDEN) && !view.I.equals(SearchView.b_2.HIDING)) {
                    view.v.j()
                }
            }
            10 -> {
                val dialog = owner as k5.f_2
                if (dialog.p && dialog.isShowing()) {
                    if (!dialog.r) {
                        // windowCloseOnTouchOutside is read from the theme only once, and it
                        // defaults to true if unset. The TypedArray is recycled right after
                        // reading.
                        val a = dialog.context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        dialog.q = a.getBoolean(0, true)
                        a.recycle()
                        dialog.r = true
                    }

                    if (dialog.q) {
                        dialog.cancel()
                    }
                }
            }
            11 -> {
                val helper = owner as c_2

                val editText = helper.i
                // If there is no edit text, the branch does nothing.
                if (editText != null) {
                    editText.text?.clear()
                    helper.q()
                }
            }
            else -> {
                val helper = owner as o_2

                val field = helper.f
                if (field != null) {
                    // The cursor position is captured before the transformation changes, so it can
                    // be restored afterwards.
                    val selectionEnd = field.selectionEnd

                    if (helper.f?.transformationMethod is PasswordTransformationMethod) {
                        helper.f?.transformationMethod = null
                    } else {
                        helper.f?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }

                    // A selectionEnd of -1 means there is no cursor, so nothing is restored.
                    if (selectionEnd >= 0) {
                        helper.f?.setSelection(selectionEnd)
                    }
                    helper.q()
                }
            }
        }
    }
}
