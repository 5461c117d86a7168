/*
 * Handles the photo grid's three actions for the page-three fragment, using its context, picture
 * list and adapter. Tapping a photo opens a gallery viewer at that picture. Delete asks for
 * confirmation, and a DeleteClickListener then removes the entry. Add opens the host activity's
 * picker, limited to the free slots.
 */
package com.galbeto.meet.register.fragment;

import callback.MergedCallbacks;

import com.galbeto.meet.R;
import com.galbeto.meet.register.activity.RegisterActivity;
import com.galbeto.tinder.adapter.PhotoAlbumAdapter;
import com.galbeto.tinder.dialog.CustomAlertDialog;
import com.galbeto.tinder.dialog.GalleryDialog;

import listener.PhotoPickerHost;

/**
 * Handles the photo, delete and add actions of the photo adapter.
 */
public final class PhotoActionListener implements PhotoAlbumAdapter.PhotoAlbumActionListener {
    public final RegisterFragmentPageThree fragment;

    public PhotoActionListener(RegisterFragmentPageThree fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPhotoClick(int position1) {
        final GalleryDialog dialog = new GalleryDialog(fragment.context);
        dialog.updatePhotos(position1, fragment.pictures);
        dialog.show();
    }

    @Override
    public final void onDeleteClick(final int position) {
        final CustomAlertDialog dialog = new CustomAlertDialog(fragment.context);
        dialog.build();
        dialog.dialog.setCanceledOnTouchOutside(true);
        dialog.setTitle(R.string.label_delete_picture);
        // The position is captured when the dialog opens and used as-is at click time, so
        // confirming removes whatever entry then sits at that index.
        dialog.setPositiveButton(
                R.string.label_sure,
                new DeleteClickListener(this, position)
        );
        dialog.setNegativeButton(R.string.label_cancel, null);
        dialog.show();
    }

    @Override
    public final void onAddClick() {
        final PhotoPickerHost host = fragment.hostActivity;
        // Nothing opens until a host has been set on the fragment.
        if (host != null) {
            final RegisterActivity activity = (RegisterActivity) host;
            // The 4 matches the maximum passed to the adapter in initData. With 1 picture already
            // in the list, remain is 3.
            final int remain = 4 - activity.pageThreeFragment.pictures.size();
            activity.openGallery(remain, new MergedCallbacks(activity, 2));
        }
    }
}
