/*
 * onDraw splits the padded height into equal slices, one per letter, and onTouchEvent maps a
 * touch's y to the same slice. The two share currentIndex: a touch sets it and calls invalidate(),
 * and the redraw highlights that letter. Lifting or cancelling the touch clears the highlight
 * without calling the listener.
 */
package com.galbeto.tinder.view.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z index bar. Touching or sliding over it highlights a letter and reports it to the
 * listener (once per change of letter).
 */
public class WaveSlideBar extends View {

    /**
     * The 26 entries set the slice count, so the slice height depends on their number.
     */
    private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is highlighted.
     */
    private int currentIndex = -1;
    private OnSelectIndexItemListener listener;

    public WaveSlideBar(Context context) {
        this(context, null);
    }

    public WaveSlideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 11 sp in pixels, so the text follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 520 px tall bar with no padding gives 20 px per letter.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX_ITEMS.length;
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative, so this offset centres the glyph vertically in its slice.
        float baselineOffset = (itemHeight - metrics.ascent - metrics.descent) / 2f;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            // The highlighted letter is drawn in the accent colour and bold; the others are gray.
            textPaint.setColor(i == currentIndex ? Color.parseColor("#E8466C") : Color.GRAY);
            textPaint.setFakeBoldText(i == currentIndex);
            canvas.drawText(INDEX_ITEMS[i], x, getPaddingTop() + itemHeight * i + baselineOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX_ITEMS.length;
                // Example: with 20 px slices, y = 45 gives index 2, "C".
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                // Touches above or below the bar clamp to "A" or "Z" instead of going out of
                // range.
                index = Math.max(0, Math.min(INDEX_ITEMS.length - 1, index));
                // Moving within the same slice neither redraws nor reports again.
                if (index != currentIndex) {
                    currentIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onSelectIndexItem(INDEX_ITEMS[index]);
                    }
                }
                // Consuming DOWN is what makes the following MOVE events arrive here.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the index removes the highlight; the listener is not told.
                currentIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
