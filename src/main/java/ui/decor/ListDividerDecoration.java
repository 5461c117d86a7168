/*
 * Draws dividers between RecyclerView rows. getItemOffsets reserves a dividerSize strip under
 * every item. onDraw fills that strip with the theme's listDivider drawable and then, on top of
 * it, a rectangle in the given color, each only when it exists. The constructor sets orientation
 * to 0, which gives horizontal dividers under the children; a value of 1 would place vertical
 * strips at the children's right edges.
 */
package ui.decor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.media.UserViewHelper;
import app.media.ScreenUtils;

public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * This array is passed to obtainStyledAttributes, so index 0 of the returned TypedArray holds
     * the current theme's listDivider drawable, which may be null.
     */
    public static final int[] DIVIDER_ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * The pixel height of each reserved strip and each drawn divider. It keeps the value 1 when
     * the constructor gets a null context.
     */
    public int dividerSize = 1;
    // 默认显示所有的Divider
    public final boolean drawAllDividers = true;
    public final int orientation;
    public Drawable divider;
    public Paint paint;

    /**
     * A null context leaves both divider and paint null, so onDraw draws nothing while items are
     * still offset by 1 pixel.
     */
    public ListDividerDecoration(@Nullable Context context, int colorId) {
        this.orientation = 0;
        if (context != null) {
            TypedArray a = context.obtainStyledAttributes(DIVIDER_ATTRS);
            divider = a.getDrawable(0);
            a.recycle();
        }
        if (context == null) {
            return;
        }

        dividerSize = ScreenUtils.dpToPx(0.5f);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(UserViewHelper.getColorRes(colorId));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // outRect.set replaces whatever the super call wrote, so every item, the last one
        // included, gets only a bottom offset of dividerSize.
        super.getItemOffsets(outRect, view, parent, state);
        // 设置“偏移量”
        // Rect(左,上，右，下)
        outRect.set(0, 0, 0, dividerSize);
    }

    @Override
    public void onDraw(@NonNull Canvas c,
                       @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        Paint p = this.paint;
        Drawable d = this.divider;
        int ds = this.dividerSize;

        // Vertical strips span the parent's padded height and start just past each child's right
        // margin, dividerSize wide.
        if (orientation == 1) {
            // dividers at the right edge of every child
            int childCount;
            int top = parent.getPaddingTop();
            int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

            childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childView.getLayoutParams();
                int left = childView.getRight() + layoutParams.rightMargin;
                int right = left + ds;

                if (d != null) {
                    d.setBounds(left + 0, top, right + 0, bottom);
                    d.draw(c);
                }
                if (p != null) {
                    c.drawRect(left + 0, top, right + 0, bottom, p);
                }
            }
        } else {
            // dividers below every child except the last one
            int childCount;
            int left = parent.getPaddingLeft();
            int right = parent.getMeasuredWidth() - parent.getPaddingRight();
            childCount = parent.getChildCount();

            // The last attached child gets no divider, though its offset is still reserved. With 5
            // children on screen, dividers go under children 0 to 3. With no children the count
            // becomes -1 and the loop does not run.
            childCount -= 1;
            for (int i = 0; i < childCount; i++) {

                // Because && binds tighter than ||, the test reads as drawAllDividers, or a
                // position that is neither 0 nor 1.
                int itemPosition = parent.getChildAdapterPosition(parent.getChildAt(i));
                // 矫正Divider显示（不是所有的Divider都显示）
                // 排除第一条和第二条
                if (drawAllDividers || itemPosition != 0 && itemPosition != 1) {
                    View childView = parent.getChildAt(i);
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childView.getLayoutParams();
                    // Starting below the bottom margin puts the strip in the space that
                    // getItemOffsets reserved under this child.
                    int top = childView.getBottom() + layoutParams.bottomMargin;
                    int bottom = top + ds;

                    if (d != null) {
                        d.setBounds(left + 0, top, right + 0, bottom);
                        d.draw(c);
                    }
                    if (p != null) {
                        c.drawRect(left + 0, top, right + 0, bottom, p);
                    }
                }
            }
        }
    }
}
