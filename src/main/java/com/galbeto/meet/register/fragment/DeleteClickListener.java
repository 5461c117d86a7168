/*
 * Removes one picture from the photo page's list when the delete confirmation is accepted, then
 * refreshes the adapter so the grid redraws.
 */
package com.galbeto.meet.register.fragment;

import android.view.View;

/**
 * DeleteClickListener to delete picture in adapter
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final PhotoActionListener owner;
    public final int position;

    public DeleteClickListener(PhotoActionListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The size check skips removal when the index no longer exists. For example, position 3
        // with only 3 pictures does nothing.
        if (owner.fragment.pictures.size() > position) {
            owner.fragment.pictures.remove(position);
            owner.fragment.adapter.notifyDataSetChanged();
        }
    }
}
