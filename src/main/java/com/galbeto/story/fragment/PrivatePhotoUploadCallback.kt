/*
 * Handles the result of loading pictures for the private album. It joins the pictures' attach ids
 * into one request and sends it through the API client. The call is kept in the fragment's
 * pendingCall. When the call succeeds, it appends the pictures to the cached user's private album,
 * points the fragment and its adapter at that album, redraws the grid and saves the user to the
 * session cache. A null list or a failed request only dismisses the progress indicator.
 */
package com.galbeto.story.fragment

import android.text.TextUtils

import com.galbeto.tinder.application.App
import com.galbeto.tinder.bean.PictureBean

import java.util.HashMap

import app.media.BitmapListLoader
import app.media.SessionCache
import app.network.ApiCallback
import app.network.ApiClient

class PrivatePhotoUploadCallback(val owner: PrivatePhotoAlbumListener) :
    BitmapListLoader.PictureLoadCallback {
    override fun onStart() {
        owner.fragment.dismissProgress()
    }

    override fun onError() {}
    override fun onSuccess(pictures: List<PictureBean>?) {
        if (pictures == null) {
            owner.fragment.dismissProgress()
            return
        }
        // Joins the ids with commas and no trailing comma. For example, ids 7, 8 and 9 give
        // "7,8,9".
        val attachIds = StringBuilder()
        for (i in pictures.indices) {
            if (i == pictures.size - 1) {
                attachIds.append(pictures[i].getAttachId())
            } else {
                attachIds.append(pictures[i].getAttachId()).append(",")
            }
        }
        val ids = attachIds.toString()
        val params = HashMap<String, Any>()
        // An empty picture list gives an empty string, so attachIds is left out and only type is
        // sent.
        if (!TextUtils.isEmpty(ids)) {
            params["attachIds"] = ids
        }
        params["type"] = "2"
        owner.fragment.pendingCall = ApiClient.getApi().addPhotos(params)
        owner.fragment.pendingCall?.enqueue(object : ApiCallback<Void>() {
            override fun onStart() {}
            override fun onSuccess(response: Void?) {
                owner.fragment.dismissProgress()
                // The fragment's list becomes the user's private album list itself, so later
                // changes to one show in the other.
                App.getUser().photos.privateAlbum.addAll(pictures)
                owner.fragment.pictures = App.getUser().photos.privateAlbum
                owner.fragment.adapter.mListPictureBean = owner.fragment.pictures
                owner.fragment.adapter.notifyDataSetChanged()
                SessionCache.saveUser(App.getUser())
            }

            override fun onFailure() {
                owner.fragment.dismissProgress()
            }
        })
    }
}
