package location;

import com.galbeto.tinder.dialog.LocationChooseDialog;

/**
 * Posted after the location list is filled: scrolls it so the current choice is in view.
 */
public final class ScrollToSelectionRunnable implements Runnable {
    public final LocationChooseDialog dialog;
    public final int position;

    public ScrollToSelectionRunnable(LocationChooseDialog dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void run() {
        dialog.listLocation.setSelection(position);
    }
}
