/*
 * After a successful block or unblock, stores the new state on the activity user's connection,
 * refreshes the blocked tips and posts a BlockUserEvent; with no user loaded, nothing changes.
 * Progress is dismissed in onFinish.
 */
package com.galbeto.story.activity

import event.BlockUserEvent
import app.network.ApiCallback
import org.greenrobot.eventbus.EventBus

class BlockUserCallback(private val activity: StoryActivity, private val blocked: Boolean) :
    ApiCallback<Void>() {
    override fun onSuccess(bean: Void?) {
        activity.user?.connection?.setBlocked(blocked)
        activity.user?.let { user ->
            activity.bindBlockedTips(user)
            EventBus.getDefault().post(BlockUserEvent(user.userId, blocked))
        }
    }

    override fun onFailure() {
    }

    override fun onFinish() {
        activity.dismissProgress()
    }

}
