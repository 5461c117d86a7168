/*
 * Handles taps from a photo album list for PublicPhotoFragment. A photo tap opens a GalleryDialog
 * over the fragment's pictures, starting at the tapped position with ownPhoto set. An add tap
 * opens the host activity's image picker, capped by the space left in the public album. Delete
 * taps do nothing.
 */
package com.galbeto.story.fragment;

import callback.MergedCallbacks;

import com.galbeto.story.R;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.adapter.PhotoAlbumAdapter;
import com.galbeto.tinder.dialog.GalleryDialog;

import app.media.UserViewHelper;

public final class PublicPhotoListener implements PhotoAlbumAdapter.PhotoAlbumActionListener {
    public final PublicPhotoFragment fragment;

    public PublicPhotoListener(PublicPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPhotoClick(int position) {
        PublicPhotoFragment photoFragment = this.fragment;
        GalleryDialog galleryDialog = new GalleryDialog(photoFragment.context);
        galleryDialog.ownPhoto = true;
        galleryDialog.updatePhotos(position, photoFragment.pictures);
        galleryDialog.show();
    }

    @Override
    public final void onDeleteClick(int position) {
    }

    @Override
    public final void onAddClick() {
        int postMaxLength = UserViewHelper.getIntegerRes(R.integer.post_photo_max_length_once);
        // Slots left in the public album. For example, a limit of 6 with 4 pictures leaves 2, and
        // a full album gives zero or less.
        int userMaxLength = UserViewHelper.getIntegerRes(R.integer.user_public_photo_max_length) - this.fragment.pictures.size();
        PublicPhotoFragment photoFragment = this.fragment;
        // The picker allows the smaller of the per-post cap and the slots left, e.g. min(9, 2) =
        // 2.
        int photoCount = Math.min(postMaxLength, userMaxLength);
        // Nothing opens when the fragment is detached or when its activity is not a BaseActivity.
        if (photoFragment.getActivity() instanceof BaseActivity) {
            ((BaseActivity) photoFragment.getActivity()).openGallery(photoCount, new MergedCallbacks(this, 11));
        }
    }
}
