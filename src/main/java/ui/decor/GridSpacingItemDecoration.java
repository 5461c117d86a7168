/*
 * Gives RecyclerView grid items offsets so that every gap between columns and between rows equals
 * the spacing, with optional equal spacing on the outer edges. The column is the adapter position
 * modulo spanCount, so each item is taken to fill exactly one span.
 */
package ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacingDp, boolean includeEdge) {
        this.spanCount = spanCount;
        // The value is stored as given and used directly as the offset in outRect.
        this.spacing = spacingDp;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // With spanCount 3 and spacing 30, the columns get left/right offsets of 30/10, 20/20 and
        // 10/30, so each inner gap is 10+20=30 and both outer edges get 30.
        if (includeEdge) {
            // spacing - column * ((1f / spanCount) * spacing);
            outRect.left = spacing - column * spacing / spanCount;
            // (column + 1) * ((1f / spanCount) * spacing);
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // column * ((1f / spanCount) * spacing);
            outRect.left = column * spacing / spanCount;
            // spacing - (column + 1) * ((1f /    spanCount) * spacing);
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Without edges, the same example gives offsets of 0/20, 10/10 and 20/0, and only rows
            // after the first get a top offset, so spacing falls only between items.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

}
