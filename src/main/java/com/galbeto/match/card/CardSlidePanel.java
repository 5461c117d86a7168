/*
 * Lays out up to three card views from the adapter, each lower and smaller than the one above, and
 * lets ViewDragHelper move only the top one. While it moves, processLinkageView tilts it, shows
 * the like or dislike overlay and lifts the cards beneath. On release, animToSide either springs
 * it back or slides it off screen and reports the swipe. When the slide settles, orderViewStack
 * recycles that view at the bottom, binds it to the next item and advances isShowing;
 * releasedViewList holds the cards in flight, so layout, dragging and button swipes leave them
 * alone.
 */
package com.galbeto.match.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.galbeto.match.R;

import java.util.ArrayList;
import java.util.List;

import app.media.ScreenUtils;
import swipe.BaseAdapter;

/**
 * A stack of swipeable cards. The top card follows the finger; let go far or fast enough it flies
 * out to the left (type 0, pass) or right (type 1, like), otherwise it springs back. A flown-out
 * card goes to the bottom of the stack and is bound to the next unshown item.
 */
public class CardSlidePanel extends ViewGroup {

    /** Called when a card becomes the top card, and when a card is swiped away. */
    public interface Listener {
        /**
         * index is the adapter position of the new top card.
         */
        void onCardShown(int index);

        /**
         * type is VANISH_TYPE_LEFT or VANISH_TYPE_RIGHT, and the call happens as the slide starts,
         * before the card has left the screen.
         */
        void onCardSwiped(int index, int type);
    }

    public static final int VANISH_TYPE_LEFT = 0;
    public static final int VANISH_TYPE_RIGHT = 1;

    /**
     * At most three cards exist at once; each one further down is shifted yOffsetStep lower and
     * scaled SCALE_STEP smaller, so the third sits 20dp lower at scale 0.84.
     */
    private static final int VIEW_COUNT = 3;
    private static final float SCALE_STEP = 0.08f;
    /**
     * Horizontal release speed, in pixels per second as ViewDragHelper reports it, above which
     * even a short fling counts as a swipe.
     */
    private static final int X_VEL_THRESHOLD = 800;

    /**
     * Cards from top (index 0) to bottom; the ViewGroup child order is the reverse, so index 0 is
     * drawn last.
     */
    private final List<CardItemView> viewList = new ArrayList<>();
    /**
     * Cards released toward a side and not yet recycled, taken first in, first out by
     * orderViewStack.
     */
    private final List<CardItemView> releasedViewList = new ArrayList<>();
    private final ViewDragHelper dragHelper;
    private final int yOffsetStep;
    private final int xDistanceThreshold;

    private BaseAdapter adapter;
    private Listener cardSwitchListener;
    private boolean canNotSlideOut;
    /**
     * Adapter position of the item on the top card; the card at list index i shows item isShowing
     * + i.
     */
    private int isShowing = 0;
    /**
     * Rest position of the top card, taken from it at layout time and used as the target for
     * springs and as the origin for drag distance.
     */
    private int initCenterViewX = 0;
    private int initCenterViewY = 0;
    private int allWidth = 0;
    private int allHeight = 0;
    /**
     * Card width, used to slide a left swipe fully past the left edge.
     */
    private int childWidth = 0;

    public CardSlidePanel(Context context) {
        this(context, null);
    }

    public CardSlidePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardSlidePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Offsets and thresholds are in dp so the feel is the same at any density; without speed,
        // a card must move 100dp sideways to fly out.
        yOffsetStep = ScreenUtils.dpToPx(10f);
        xDistanceThreshold = ScreenUtils.dpToPx(100f);
        // Sensitivity 10 divides the helper's touch slop by ten, so a drag starts after very
        // little movement.
        dragHelper = ViewDragHelper.create(this, 10f, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);
    }

    public void setCardSwitchListener(Listener listener) {
        this.cardSwitchListener = listener;
    }

    /** While true, cards always spring back and the buttons swipe nothing. */
    public void setCanNotSlideOut(boolean canNotSlideOut) {
        this.canNotSlideOut = canNotSlideOut;
    }

    /**
     * Resets the panel to the first item; the listener must already be set to receive
     * onCardShown(0).
     */
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        isShowing = 0;
        removeAllViews();
        viewList.clear();
        releasedViewList.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Fewer than three items give fewer cards, and zero items leave the panel empty with
        // nothing reported.
        int count = Math.min(VIEW_COUNT, adapter.getItemCount());
        for (int i = 0; i < count; i++) {
            CardItemView itemView = new CardItemView(getContext());
            View card = inflater.inflate(R.layout.item_card, itemView, false);
            itemView.addView(card);
            itemView.setParentView(this);
            // Item i goes on list position i, matching the rule that list index plus isShowing is
            // the item shown.
            adapter.bindView(i, card);
            viewList.add(itemView);
            // The first card is added last so it is drawn on top.
            addView(itemView, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        if (count > 0 && cardSwitchListener != null) {
            cardSwitchListener.onCardShown(0);
        }
    }

    /** Swipes the top card away as a button press: 0 to the left, 1 to the right. */
    public void swipeCard(int type) {
        if (canNotSlideOut || viewList.isEmpty()) {
            return;
        }
        CardItemView topView = viewList.get(0);
        // A hidden card (no item left to bind) or one already flying out cannot be swiped, so a
        // double tap reports only one swipe.
        if (topView.getVisibility() != VISIBLE || releasedViewList.contains(topView)) {
            return;
        }
        // A left swipe ends one card width left of the panel and a right swipe at the panel's
        // right edge; both end fully off screen.
        int finalX = type == VANISH_TYPE_LEFT ? -childWidth : allWidth;
        releasedViewList.add(topView);
        // The end y is a quarter of the panel height below the rest top, so the card drops as it
        // leaves; the invalidate makes computeScroll drive the animation.
        if (dragHelper.smoothSlideViewTo(topView, finalX, initCenterViewY + allHeight / 4)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
        if (cardSwitchListener != null) {
            // Reported with the leaving item's index, before orderViewStack advances isShowing.
            cardSwitchListener.onCardSwiped(isShowing, type);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // ViewDragHelper decides whether a gesture becomes a drag of the top card; otherwise taps
        // still reach the card's buttons.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees the move
        // and up events.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling advances the slide by one frame; once it is over and the helper is
        // idle, the card that left is recycled.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            orderViewStack();
        }
    }

    /** Moves a flown-out card back under the stack and binds it to the next unshown item. */
    private void orderViewStack() {
        if (releasedViewList.isEmpty()) {
            return;
        }
        CardItemView changedView = releasedViewList.remove(0);
        // A card back at the centre x was never moved off, so it is not recycled; it has already
        // been taken off the released list.
        if (changedView.getLeft() == initCenterViewX) {
            return;
        }
        // Moves the card to the bottom slot: centred, two steps lower, scaled 1 − 0.08 × 2 = 0.84
        // and untilted.
        changedView.offsetLeftAndRight(initCenterViewX - changedView.getLeft());
        changedView.offsetTopAndBottom(initCenterViewY - changedView.getTop() + yOffsetStep * (VIEW_COUNT - 1));
        float scale = 1.0f - SCALE_STEP * (VIEW_COUNT - 1);
        changedView.setScaleX(scale);
        changedView.setScaleY(scale);
        changedView.setRotation(0f);

        LayoutParams lp = changedView.getLayoutParams();
        // Re-adding it at child index 0 draws it behind the other cards; the in-layout variants
        // avoid a layout request at each step.
        removeViewInLayout(changedView);
        addViewInLayout(changedView, 0, lp, true);
        // Moving it to the end of viewList makes the former second card the new top.
        viewList.remove(changedView);
        viewList.add(changedView);
        // The adapter makes the buttons of the card bound at position 0 the only ones that take
        // taps; from the second card on, the card that moved up to the top takes them.
        View top = viewList.get(0).getChildAt(0);
        for (int id : new int[]{R.id.ivMessage, R.id.ivLike, R.id.ivPass}) {
            top.findViewById(id).setClickable(true);
        }

        // The recycled card takes the last list slot, so it shows item isShowing + size; for
        // example, with 3 cards and isShowing 4 it gets item 7, and isShowing then becomes 5.
        int nextIndex = isShowing + viewList.size();
        if (nextIndex < adapter.getItemCount()) {
            changedView.setVisibility(VISIBLE);
            adapter.bindView(nextIndex, changedView.getChildAt(0));
        } else {
            // With no item left, the card stays in the stack but invisible, which also blocks
            // dragging and button swipes on it.
            changedView.setVisibility(INVISIBLE);
        }
        isShowing++;
        // With 5 items, isShowing reaches 5 after the fifth swipe and the panel empties.
        if (isShowing >= adapter.getItemCount()) {
            // Every card is gone: the panel is left empty.
            removeAllViews();
            viewList.clear();
        } else if (cardSwitchListener != null) {
            cardSwitchListener.onCardShown(isShowing);
        }
        // The next layout pass places and scales the cards in their new slots.
        requestLayout();
    }

    /** Scales and lowers the cards under the top one as it is dragged away from the centre. */
    private void processLinkageView(View changedView) {
        // rate rises from 0 at the centre to 1 at three times the swipe threshold (300dp);
        // Math.max keeps the divisor at least 1.
        float rate = Math.min(1f, Math.abs(changedView.getLeft() - initCenterViewX) / (float) Math.max(1, xDistanceThreshold * 3));
        for (int i = 1; i < viewList.size(); i++) {
            View view = viewList.get(i);
            // Each lower card grows and rises by up to one step, so at rate 1 the second card
            // reaches the top card's size and position and the third takes the second's.
            float scale = 1f - SCALE_STEP * i + SCALE_STEP * rate;
            view.setScaleX(scale);
            view.setScaleY(scale);
            int targetTop = initCenterViewY + yOffsetStep * i - (int) (yOffsetStep * rate);
            view.offsetTopAndBottom(targetTop - view.getTop());
        }
        // The tilt is one degree per 40 px of horizontal offset, clockwise when moved right.
        changedView.setRotation((changedView.getLeft() - initCenterViewX) / 40f);
        View card = ((ViewGroup) changedView).getChildAt(0);
        if (card != null) {
            int dx = changedView.getLeft() - initCenterViewX;
            // At most one overlay shows at a time, and a card exactly at centre hides both.
            setOverlay(card, R.id.card_like, R.id.view_like_bg, dx > 0);
            setOverlay(card, R.id.card_dislike, R.id.view_dislike_bg, dx < 0);
        }
    }

    private static void setOverlay(View card, int iconId, int bgId, boolean show) {
        View icon = card.findViewById(iconId);
        View bg = card.findViewById(bgId);
        if (icon != null) {
            icon.setVisibility(show ? VISIBLE : INVISIBLE);
        }
        if (bg != null) {
            bg.setVisibility(show ? VISIBLE : INVISIBLE);
        }
    }

    private void animToSide(CardItemView changedView, float xvel) {
        int dx = changedView.getLeft() - initCenterViewX;
        int finalX = initCenterViewX;
        int type = -1;
        if (!canNotSlideOut) {
            // Speed or distance alone is enough; right is checked first, so a fast rightward fling
            // counts as right even when the card sits left of centre.
            if (xvel > X_VEL_THRESHOLD || dx > xDistanceThreshold) {
                finalX = allWidth;
                type = VANISH_TYPE_RIGHT;
            } else if (xvel < -X_VEL_THRESHOLD || dx < -xDistanceThreshold) {
                finalX = -childWidth;
                type = VANISH_TYPE_LEFT;
            }
        }
        if (type < 0) {
            // Not far enough: the springs bring the card back to the centre.
            changedView.springX.setCurrentValue(changedView.getLeft());
            changedView.springY.setCurrentValue(changedView.getTop());
            changedView.springX.setEndValue(initCenterViewX);
            changedView.springY.setEndValue(initCenterViewY);
            changedView.setRotation(0f);
            processLinkageView(changedView);
            View card = changedView.getChildAt(0);
            if (card != null) {
                setOverlay(card, R.id.card_like, R.id.view_like_bg, false);
                setOverlay(card, R.id.card_dislike, R.id.view_dislike_bg, false);
            }
            return;
        }
        // Listed before the slide starts, so layout, dragging and button swipes skip this card.
        releasedViewList.add(changedView);
        // The card keeps its vertical drift: the end top is the release offset doubled, so a card
        // released 40px below the rest top ends 80px below it.
        int finalY = changedView.getTop() + (changedView.getTop() - initCenterViewY);
        if (dragHelper.smoothSlideViewTo(changedView, finalX, finalY)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
        if (cardSwitchListener != null) {
            cardSwitchListener.onCardSwiped(isShowing, type);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The panel takes the full size it is offered, so it needs exact or bounded measure specs.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        allWidth = getMeasuredWidth();
        allHeight = getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < viewList.size(); i++) {
            CardItemView view = viewList.get(i);
            // Cards in flight or under the finger keep their position, so a relayout during a drag
            // does not snap them back.
            if (releasedViewList.contains(view) || view == dragHelper.getCapturedView()) {
                continue;
            }
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            int left = (getWidth() - w) / 2;
            // Cards stack downward by yOffsetStep per slot, capped at the third slot.
            int top = yOffsetStep * Math.min(i, VIEW_COUNT - 1);
            view.layout(left, top, left + w, top + h);
            float scale = 1f - SCALE_STEP * Math.min(i, VIEW_COUNT - 1);
            view.setScaleX(scale);
            view.setScaleY(scale);
            // With the pivot at the top centre, scaling shrinks a card toward its top edge, so the
            // stacked offsets stay visible below.
            view.setPivotY(0f);
            view.setPivotX(w / 2f);
        }
        if (!viewList.isEmpty()) {
            CardItemView top = viewList.get(0);
            // The rest position comes from the top card, so all cards are expected to share its
            // width.
            initCenterViewX = (getWidth() - top.getMeasuredWidth()) / 2;
            initCenterViewY = 0;
            childWidth = top.getMeasuredWidth();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the visible top card that is not already flying out can be dragged.
            return !viewList.isEmpty() && child == viewList.get(0) && child.getVisibility() == VISIBLE
                    && !releasedViewList.contains(child);
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            processLinkageView(changedView);
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            animToSide((CardItemView) releasedChild, xvel);
            // The invalidate makes computeScroll run, which drives the slide.
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // A card that flew out is put back under the stack as soon as it settles, without
            // waiting for another frame to be drawn.
            if (state == ViewDragHelper.STATE_IDLE) {
                orderViewStack();
            }
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A non-zero range lets the helper capture the card on both axes; the position is not
            // clamped by it.
            return 256;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return 256;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Positions are returned unchanged, so a card can be dragged past the panel's edges.
            return left;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return top;
        }
    }
}
