/*
 * Handles a successful like or unlike for StoryActivity's user. A like that is returned shows a
 * match dialog. For any account whose email differs from the test-account string, a like also
 * bumps a persisted counter, and the rate dialog appears when that counter reaches 2. Finally the
 * liked state is stored and the like button and relationship views are refreshed.
 */
package com.galbeto.story.activity

import android.text.TextUtils
import app.media.ACacheHelper
import app.media.UserViewHelper
import app.network.ApiCallback
import com.galbeto.story.R
import com.galbeto.tinder.application.App
import com.galbeto.tinder.dialog.RateUsStarDialog
import com.galbeto.tinder.dialog.SwipeMatchDialog

class LikeUserCallback(private val activity: StoryActivity, private val liked: Boolean) :
    ApiCallback<Void>() {
    override fun onSuccess(bean: Void?) {
        if (liked) {
            // Null when the user or connection is missing, which is treated as not mutual.
            val likedMe = activity.user?.connection?.isLikedMe()
            if (likedMe != null && likedMe) {
                val dialog =
                    SwipeMatchDialog(activity.context, activity.user)
                dialog.setCancelText(
                    UserViewHelper.getStringRes(
                        activity,
                        R.string.label_cancel
                    )
                )
                dialog.show()
            }
            if (UserViewHelper.getStringRes(
                    activity,
                    R.string.google_test_account
                ) != App.getUser().email
            ) {
                var likedCount =
                    ACacheHelper.get(App.appContext)
                        .getAsString(
                            "acache_key_profile_like_count"
                        )
                // A missing or unparsable stored value counts from 0.
                var likeCount = 0
                if (!TextUtils.isEmpty(likedCount)) {
                    try {
                        likeCount = likedCount.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                likedCount = (++likeCount).toString()
                // Only exactly 2 shows the dialog: stored "1" becomes 2 and prompts, while later
                // likes pass 2 and never prompt again.
                if (likedCount.toInt() == 2) {
                    val starDialog = RateUsStarDialog(activity.context)
                    starDialog.setCancelable(false)
                    starDialog.show()
                }
                // Saved after the check, so the counter keeps growing.
                ACacheHelper.get(App.appContext)
                    .put(
                        "acache_key_profile_like_count",
                        likedCount
                    )
            }
        }
        // Runs for both likes and unlikes.
        activity.user?.let {
            it.connection.setLiked(liked)
            activity.iv_like.isSelected = liked
            activity.bindRelationship(it)
        }
    }

    override fun onFailure() {
    }

    override fun onFinish() {
        activity.dismissProgress()
    }

}
