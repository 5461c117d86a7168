package gallery;

import androidx.viewpager.widget.ViewPager;

import com.galbeto.tinder.dialog.GalleryDialog;

/**
 * Keeps the gallery's "i / n" indicator and its more button in step with the page in view.
 */
public final class GalleryPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final GalleryDialog dialog;

    public GalleryPageChangeListener(GalleryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageSelected(int position) {
        GalleryDialog.getIndicatorView(dialog).setText(position + 1 + " / " + dialog.pictures.size());
        dialog.updateMoreVisibility();
    }
}
