/*
 * Opens a GalleryDialog at the tapped position over the activity's private photos, but only when
 * the connection grants private access or allowAlways is set; otherwise taps are ignored.
 */
package com.galbeto.story.activity

import callback.ItemActionListener
import com.galbeto.tinder.dialog.GalleryDialog

class GalleryItemClickListener(private val activity: StoryActivity, private val allowAlways: Boolean) :
    ItemActionListener {

    override fun onItemClick(position: Int) {
        val isPrivateGallery = activity.user?.connection?.privateGranted() == true
        if (isPrivateGallery || allowAlways) {
            val galleryDialog = GalleryDialog(activity)
            galleryDialog.updatePhotos(position, activity.privatePhotos)
            galleryDialog.show()
        }
    }

}
