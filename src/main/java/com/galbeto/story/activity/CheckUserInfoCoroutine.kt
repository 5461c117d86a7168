package com.galbeto.story.activity

import android.text.TextUtils
import app.media.UserViewHelper
import com.galbeto.story.R
import com.galbeto.tinder.application.App
import com.galbeto.tinder.dialog.CompleteProfileDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun StoryActivity.checkUserInfoWhetherComplete() {
    // Waits 1024 ms; if the calling coroutine is cancelled during the wait, the check ends without
    // a dialog.
    delay(1024)
    if (context != null) {
        val user = App.getUser()
        // Without a current user the dialog is shown as well
        var needComplete = true
        if (user != null) {
            var needCompleteNum = 0
            // The role counts only when app_need_role is set, so at most 14 fields can be missing,
            // or 13 without it.
            if (UserViewHelper.getBooleanRes(R.bool.app_need_role) && TextUtils.isEmpty(user.getKinkRole())) {
                needCompleteNum++
            }
            if (TextUtils.isEmpty(user.body)) {
                needCompleteNum++
            }
            if (TextUtils.isEmpty(user.height)) {
                needCompleteNum++
            }
            if (TextUtils.isEmpty(user.hair)) {
                needCompleteNum++
            }
            if (TextUtils.isEmpty(user.eyes)) {
                needCompleteNum++
            }
            if (TextUtils.isEmpty(user.faith)) {
                needCompleteNum++
            }
            if (TextUtils.isEmpty(user.qualification)) {
                needCompleteNum++
            }
            if (TextUtils.isEmpty(user.nation)) {
                needCompleteNum++
            }
            if (TextUtils.isEmpty(user.nature)) {
                needCompleteNum++
            }
            if (TextUtils.isEmpty(user.relation)) {
                needCompleteNum++
            }
            if (TextUtils.isEmpty(user.smoke)) {
                needCompleteNum++
            }
            if (TextUtils.isEmpty(user.alcohol)) {
                needCompleteNum++
            }
            if (TextUtils.isEmpty(user.pet)) {
                needCompleteNum++
            }
            if (TextUtils.isEmpty(user.haveKid)) {
                needCompleteNum++
            }
            // Example: 3 empty fields with a filled about gives no dialog; 3 empty with an empty
            // about, or 4 or more empty, gives the dialog.
            needComplete = needCompleteNum >= 4 || TextUtils.isEmpty(user.about)
        }
        // isFinishing is checked before switching threads, so a dialog is not shown over a closing
        // activity.
        if (needComplete && !isFinishing) {
            // Runs the dialog on the main dispatcher whatever dispatcher called this.
            withContext(Dispatchers.Main) {
                val dialog = CompleteProfileDialog(this@checkUserInfoWhetherComplete.context)
                dialog.show()
            }
        }
    }
}
