/*
 * Runs one of eight click actions, chosen by the caseIndex given at construction, and casts owner
 * to the type that case expects, so an owner of the wrong type fails with a ClassCastException
 * only when the view is clicked. The actions close or open screens, route through Router, or start
 * network calls whose callbacks handle the result. SplashOpenActivity uses case 1 for the span
 * over its label_privacy_policy text.
 */
package com.galbeto.meet.setting.activity

import android.content.Intent
import android.os.Bundle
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
import event.UserGoldEvent
import event.UserInfoEvent
import app.network.ApiClient
import router.Router
import org.greenrobot.eventbus.EventBus

// caseIndex selects which click action runs for the given owner.
class ActionClickListener(
    val owner: Any,
    val caseIndex: Int
) : View.OnClickListener {

    /**
     * A caseIndex outside 0 to 7 matches no branch, so the click does nothing.
     */
    override fun onClick(v: View) {
        val index = caseIndex
        when (index) {
            0 -> {
                // Marks the cached user as a member and stores it, posts a UserGoldEvent with
                // isMember true and a bare UserInfoEvent on the default EventBus, then closes the
                // activity held by the callback.
                val callback = owner as DeleteAccountRewardCallback

                val activity = callback.activity
                val user = App.getUser()

                // The user is updated and stored before either event is posted, so the change is
                // in place by the time the events go out.
                user.setMember(true)
                App.setUser(user)

                val event = UserGoldEvent()
                event.isMember = true

                EventBus.getDefault().post(event)
                val eventUser = UserInfoEvent()
                EventBus.getDefault().post(eventUser)

                activity.finish()
            }
            1 -> {
                // Opens WebViewActivity with extra_webview_type 1, while ActivityClickListener
                // case 1 opens the same screen with type 0.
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

                // The call is kept on the activity in requestCall before it is enqueued, and the
                // safe call skips enqueue if requestCall reads back as null.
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
                // The Spoil route gets paymentFrom = 4 in its bundle and uses the adapter's
                // context.
                bundle.putInt("paymentFrom", 4)
                Router.getInstance().navigate(adapter.context, "Spoil", bundle, -1)
            }
            7 -> {
                val fragment = owner as StoryFragment

                // Starts PhotoActivity from the fragment with an intent that carries no extras.
                fragment.startActivity(Intent(fragment.context, PhotoActivity::class.java))
            }
        }
    }
}
