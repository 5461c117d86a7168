/*
 * On a successful load, shows the first public album photo in the header, binds the user, shows
 * the moments section only for a positive timeline count and then reveals content. On failure, it
 * shows the error state.
 */
package com.galbeto.story.activity

import image.ImageLoader
import app.network.ApiCallback
import com.galbeto.tinder.bean.UserBean
import com.galbeto.tinder.ext.setVisibleOrGone

class UserInfoLoadCallback(private val activity: StoryActivity) : ApiCallback<UserBean>() {
    override fun onSuccess(userBean: UserBean) {
        val user = userBean
        val picList = user.photos.publicAlbum
        val isPictureEmpty = picList.isEmpty()
        // An empty album leaves the header image untouched.
        if (!isPictureEmpty) {
            ImageLoader.load(activity.ivPicture, picList[0].url)
        }
        activity.bindUser(user)
        activity.viewDividerMoments.setVisibleOrGone(user.connection.timeLineCount > 0)
        activity.llMoments.setVisibleOrGone(user.connection.timeLineCount > 0)
        activity.mProgressCombineView.showContent()
    }

    override fun onFailure() {
        activity.mProgressCombineView.showError()
    }

}
