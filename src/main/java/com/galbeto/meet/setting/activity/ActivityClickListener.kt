/*
 * Runs one of ten click actions, picked by caseIndex, and casts owner to the type each case needs.
 * Most cases finish an activity, dismiss a dialog, show a dialog or navigate. Case 0 requests free
 * gold with the device's ANDROID_ID and passes the response to DeleteAccountRewardCallback, a type
 * that ActionClickListener case 0 also takes as its owner. Cases 6, 8 and 9 run the same gender
 * toggle for three filter screens. Each adds or removes the tapped TextView's tag in the owner's
 * selectedGenders, sums the tags as integers and stores that sum as the filter's match gender.
 */
package com.galbeto.meet.setting.activity

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.galbeto.meet.splash.SplashOpenActivity
import com.galbeto.misstravel.activity.DetailActivity
import com.galbeto.misstravel.activity.PostMomentsActivity
import com.galbeto.misstravel.activity.UserMomentActivity
import com.galbeto.story.R
import com.galbeto.story.activity.AdvancedFilterActivity
import com.galbeto.story.activity.CompleteInfoActivity
import com.galbeto.story.activity.FilterActivity
import com.galbeto.story.activity.MomentsFilterActivity
import com.galbeto.tinder.application.App
import com.galbeto.tinder.dialog.CustomAlertDialog
import app.account.AccountApi
import app.card.InfoConverter
import app.card.UserProfileManager
import app.media.RequestParamBuilder
import app.network.ApiClient
import router.Router

// caseIndex selects which click action runs for the given owner.
class ActivityClickListener(
    val owner: Any,
    val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Running sum of the selected gender tags. Only cases 6, 8 and 9 use it, and it starts
        // again at 0 on each click.
        var total = 0

        val index = caseIndex
        when (index) {
            0 -> {
                val activity = owner as DeleteAccountActivity

                activity.showProgress()
                val queryParams = hashMapOf<String, Any>()
                // The device's ANDROID_ID, read through the app-wide content resolver, is the only
                // query parameter sent.
                queryParams["deviceId"] = Settings.System.getString(
                    App.appContext.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                val call = AccountApi.getService().requestFreeGold(queryParams)
                // The call is stored in freeGoldCall before it is enqueued, so the activity keeps
                // a handle to the request while it is in flight.
                activity.freeGoldCall = call
                call.enqueue(DeleteAccountRewardCallback(activity))
            }
            1 -> {
                val activity = owner as SplashOpenActivity
                val intent = Intent(activity.context, WebViewActivity::class.java)
                    .putExtra("extra_webview_type", 0)
                activity.startActivity(intent)
            }
            2 -> {
                val dialog = owner as CustomAlertDialog
                dialog.dismiss()
            }
            3 -> {
                val activity = owner as DetailActivity
                val value = activity.functionDialog
                // The dialog is shown only if functionDialog is set. Otherwise the click does
                // nothing.
                value?.show()
            }
            4 -> {
                val activity = owner as PostMomentsActivity

                activity.finish()
            }
            5 -> {
                val activity = owner as UserMomentActivity

                // Routes to PostMoments with no bundle, using the activity's context.
                Router.getInstance().navigate(activity.context, "PostMoments", null, -1)
            }
            6 -> {
                val activity = owner as AdvancedFilterActivity

                if (v is TextView) {
                    // The view must carry a String tag under R.id.tagKey. A missing (null) tag
                    // makes this cast throw.
                    val tag = v.getTag(R.id.tagKey) as String

                    val memberFilterList = activity.selectedGenders
                    // If the tag is already selected, it is removed and its view deselected,
                    // unless it is the only one left. In that case the click returns with nothing
                    // changed, so at least one gender stays selected. An unselected tag is added
                    // and its view is selected.
                    if (memberFilterList.contains(tag)) {
                        if (memberFilterList.size > 1) {
                            memberFilterList.remove(tag)
                            v.isSelected = false
                        } else {
                            return
                        }
                    } else {
                        memberFilterList.add(tag)
                        v.isSelected = true
                    }

                    // Each tag is parsed as an integer and added to total, and a tag that is not a
                    // number is logged and skipped. Example: tags "1" and "2" give total 3, and
                    // tags "1" and "x" give 1.
                    for (gender in memberFilterList) {
                        try {
                            total += Integer.parseInt(gender as String)
                        } catch (error: NumberFormatException) {
                            error.printStackTrace()
                        }
                    }
                    // A zero total (no numeric tags, or tags that add up to 0) leaves the match
                    // gender as it was. Any other total is stored as its string, e.g. "3".
                    if (total != 0) {
                        activity.filter.setMatchGender("" + total)
                    }
                }
            }
            7 -> {
                val activity = owner as CompleteInfoActivity

                // Builds request parameters from the stored complete-info profile. The update is
                // sent only when there is at least one parameter, and the activity finishes either
                // way without waiting for the response.
                val user = UserProfileManager.getCompleteInfo()
                val map = RequestParamBuilder.buildUserParams(InfoConverter.convert(user))
                if (!map.isEmpty()) {
                    // CompleteInfoCallback receives the same user object that the parameters were
                    // built from.
                    ApiClient.getApi().updateInfo(map as Map<String, Any>).enqueue(CompleteInfoActivity.CompleteInfoCallback(user))
                }
                activity.finish()
            }
            8 -> {
                val activity = owner as FilterActivity

                if (v is TextView) {
                    // Same toggle, sum and zero check as case 6, applied to FilterActivity's
                    // selectedGenders and filter.
                    val tag = v.getTag(R.id.tagKey) as String

                    val memberFilterList = activity.selectedGenders
                    if (memberFilterList.contains(tag)) {
                        if (memberFilterList.size > 1) {
                            memberFilterList.remove(tag)
                            v.isSelected = false
                        } else {
                            return
                        }
                    } else {
                        memberFilterList.add(tag)
                        v.isSelected = true
                    }

                    for (gender in memberFilterList) {
                        try {
                            total += Integer.parseInt(gender as String)
                        } catch (error: NumberFormatException) {
                            error.printStackTrace()
                        }
                    }
                    if (total != 0) {
                        activity.filter.setMatchGender("" + total)
                    }
                }
            }
            9 -> {
                val activity = owner as MomentsFilterActivity

                if (v is TextView) {
                    // Same toggle, sum and zero check as case 6, applied to
                    // MomentsFilterActivity's selectedGenders and filter.
                    val tag = v.getTag(R.id.tagKey) as String

                    val memberFilterList = activity.selectedGenders
                    if (memberFilterList.contains(tag)) {
                        if (memberFilterList.size > 1) {
                            memberFilterList.remove(tag)
                            v.isSelected = false
                        } else {
                            return
                        }
                    } else {
                        memberFilterList.add(tag)
                        v.isSelected = true
                    }

                    for (gender in memberFilterList) {
                        try {
                            total += Integer.parseInt(gender as String)
                        } catch (error: NumberFormatException) {
                            error.printStackTrace()
                        }
                    }
                    if (total != 0) {
                        activity.filter.setMatchGender("" + total)
                    }
                }
            }
        }
    }
}
