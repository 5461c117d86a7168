/*
 * Handles the pictures returned by a picture loader and uploads them as the user's public photos.
 * On success it joins the pictures' attach ids into a comma-separated string, optionally picks the
 * first picture as the portrait, and stores the upload call on owner.fragment.pendingCall before
 * enqueueing it. When the server accepts the upload, the pictures are appended to the user's
 * public album, the fragment and its adapter are pointed at that album and refreshed, the user is
 * saved through SessionCache, and EventBus events are posted. The fragment's progress indicator is
 * dismissed on start, on a null list, and on request success or error.
 */
package com.galbeto.story.fragment

import org.greenrobot.eventbus.EventBus

import android.text.TextUtils
import app.network.ApiClient
import com.galbeto.tinder.application.App
import com.galbeto.tinder.bean.PictureBean
import event.AvatarUpdatedEvent
import event.PhotoChangedEvent
import app.network.ApiCallback
import app.media.BitmapListLoader
import app.media.SessionCache

class PublicPhotoUploadListener(private val owner: PublicPhotoAlbumListener) : BitmapListLoader.PictureLoadCallback {
    override fun onStart() {
        owner.fragment.dismissProgress()
    }

    override fun onSuccess(pictures: List<PictureBean>?) {
        if (pictures == null) {
            owner.fragment.dismissProgress()
            return
        }

        // Example: with pictures whose ids are 5, 6 and 7 and no avatar, portraitId is "5" and
        // attachIds is "6,7". With an avatar, attachIds is "5,6,7" and portraitId is empty.
        var attachIds = ""
        val portraitId: String
        var portraitUrl: String? = ""
        // Without an avatar the first picture becomes the portrait and is left out of the album ids
        if (!App.getUser().userHasAvatar()) {
            portraitId = pictures.get(0).getAttachId().toString()
            portraitUrl = pictures.get(0).url
            if (pictures.size > 1) {
                for (i in 1..<pictures.size) {
                    if (i == pictures.size - 1) {
                        attachIds += pictures.get(i).getAttachId().toString()
                    } else {
                        attachIds += pictures.get(i).getAttachId().toString() + ","
                    }
                }
            }
        } else {
            for (i in pictures.indices) {
                if (i == pictures.size - 1) {
                    attachIds += pictures.get(i).getAttachId().toString()
                } else {
                    attachIds += pictures.get(i).getAttachId().toString() + ","
                }
            }
            portraitId = ""
        }

        // Empty values are left out of params. For example, a single picture for a user without an
        // avatar sends only portraitId and type.
        val params = HashMap<String, Any>()
        if (!TextUtils.isEmpty(attachIds)) {
            params["attachIds"] = attachIds
        }
        if (!TextUtils.isEmpty(portraitId)) {
            params["portraitId"] = portraitId
        }
        params["type"] = "1"
        owner.fragment.pendingCall = ApiClient.getApi().uploadPhoto(params)


        // Copied into a val so the callback below reads the value fixed at this point.
        val finalPortraitUrl = portraitUrl

        owner.fragment.pendingCall?.enqueue(object : ApiCallback<Void>() {
            override fun onStart() {

            }

            override fun onSuccess(data: Void?) {
                owner.fragment.dismissProgress()
                // The album is extended before the fragment and adapter are pointed at it, so
                // notifyDataSetChanged shows the new pictures.
                App.getUser().getPhotos().getPublicAlbum().addAll(pictures)
                owner.fragment.pictures = App.getUser().getPhotos().getPublicAlbum()
                owner.fragment.adapter.mListPictureBean = owner.fragment.pictures
                owner.fragment.adapter.notifyDataSetChanged()
                // A non-empty URL means the first picture was sent as portraitId, so its id and
                // URL become the user's portrait and AvatarUpdatedEvent is posted. The user is
                // saved in both branches, and PhotoChangedEvent follows either way.
                if (!TextUtils.isEmpty(finalPortraitUrl)) {
                    App.getUser().portraitUrl = finalPortraitUrl
                    App.getUser().setPortraitId(pictures.get(0).getAttachId())
                    SessionCache.saveUser(App.getUser())
                    EventBus.getDefault().post(AvatarUpdatedEvent())
                } else {
                    SessionCache.saveUser(App.getUser())
                }
                EventBus.getDefault().post(PhotoChangedEvent())
            }

            override fun onError() {
                owner.fragment.dismissProgress()
            }

        })
    }

    override fun onError() {
    }
}
