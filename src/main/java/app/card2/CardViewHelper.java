/*
 * Builds and keeps in sync the drawables that paint a MaterialCardView: a shaped background, a
 * shaped foreground, and, for clickable cards, a layered ripple with a checked icon. The
 * constructor reads the corner radius and motion settings, then updateShape pushes one ShapeModel
 * into every shaped drawable. wrapWithInsetDrawable, updateLayerInsets and updateContentPadding
 * derive pixel insets from the card's max elevation and getMaxCornerInset, which reads
 * shapeAppearanceModel, so that field must be set before they run. setCheckedIcon and
 * setCheckedInternal swap and fade the icon held in layer 2 of the layered foreground.
 */
package app.card2;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.view.q0_2;
import androidx.core.view.y0_2;

import com.android.billingclient.api.h0_2;
import com.galbeto.meet.splash.SplashAnimatorListener;
import com.google.android.material.R$attr;
import com.google.android.material.R$id;
import com.google.android.material.R$style;
import com.google.android.material.R$styleable;
import com.google.android.material.card.MaterialCardView;

import motion.ThemeMotion;

import shape.CutCorner;
import shape.RoundedCorner;
import shape.ShapeModel;
import shape.ShapedDrawable;

import anim.Interpolators;

import java.util.WeakHashMap;

import ui.ripple.RippleColors;

public final class CardViewHelper {

    /**
     * Used to find how far a rounded corner's arc sits inside the corner point along the 45-degree
     * diagonal; about 0.7071.
     */
    public static final double cos45 = Math.cos(Math.toRadians(45.0));

    /**
     * Checked-icon fade durations in ms, resolved from theme motion attributes with 300 as
     * fallback; setCheckedInternal scales them by the share of the fade still to run.
     */
    public final int showDuration;
    public final int hideDuration;
    public final TimeInterpolator motionInterpolator;

    /**
     * Background shape; updateShape replaces its model, and its isRoundRect result decides whether
     * corner padding and compat shadow drawing apply.
     */
    public final ShapedDrawable shapeDrawable;
    /**
     * Foreground for non-clickable cards, and the middle layer of the clickable foreground.
     */
    public final ShapedDrawable foregroundShapeDrawable;
    /**
     * Ripple mask; stays null until ensureLayerDrawable first runs, which is why updateShape
     * checks it.
     */
    public ShapedDrawable rippleShapeDrawable;

    /**
     * Current shape shared by all shaped drawables; assigned through updateShape.
     */
    public ShapeModel shapeAppearanceModel;

    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public Drawable checkedIcon;
    public ColorStateList checkedIconTint;

    public boolean pendingUpdate;

    /**
     * Checked-icon margins and gravity, read by updateLayerInsets.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int gravity;

    public Drawable foregroundDrawable;
    public RippleDrawable rippleDrawable;
    public LayerDrawable foregroundLayer;

    /**
     * Base content padding; updateContentPadding adds the corner inset to each side of it.
     */
    public final Rect padding = new Rect();
    /**
     * When true, updateBackground leaves the card's background as it is.
     */
    public boolean useBackground = false;

    public ValueAnimator checkAnimator;
    /**
     * Checked-icon visibility from 0 (hidden) to 1 (shown); a new animation starts from this
     * value, so an interrupted fade continues instead of jumping.
     */
    public float checkedAnimationProgress = 0.0f;

    public final MaterialCardView cardView;

    /**
     * Default constructor.
     *
     * @param card The card to manage.
     * @param attrs The attribute set for the Card.
     * @param defStyleAttr The style attribute's ID.
     */
    public CardViewHelper(MaterialCardView card, AttributeSet attrs, int defStyleAttr) {
        int defStyleRes = MaterialCardView.v;
        cardView = card;

        // The background drawable takes shape and elevation from the card's attributes before its
        // model is copied into the builder below.
        shapeDrawable = new ShapedDrawable(card.getContext(), attrs, defStyleAttr, defStyleRes);
        shapeDrawable.initElevation(card.getContext());
        shapeDrawable.refreshShadow();

        ShapeModel shapeAppearanceModel = shapeDrawable.drawableState.shapeModel;
        final ShapeModel.Builder shapeAppearance = new ShapeModel.Builder(shapeAppearanceModel);

        TypedArray a = card.getContext()
                .obtainStyledAttributes(attrs, R$styleable.CardView, defStyleAttr, R$style.CardView);
        int cardCornerRadius = R$styleable.CardView_cardCornerRadius;
        // A cardCornerRadius attribute overrides every corner of the copied model; without it the
        // style's model is kept as is.
        if (a.hasValue(cardCornerRadius)) {
            shapeAppearance.setAllCornerSizes(a.getDimension(cardCornerRadius, 0f));
        }

        // Must exist before updateShape so it receives the same model; the ripple mask is still
        // null at this point.
        foregroundShapeDrawable = new ShapedDrawable();
        updateShape(new ShapeModel(shapeAppearance));

        // Fallbacks apply when the theme lacks the motion attributes: linear easing and 300 ms.
        motionInterpolator = ThemeMotion.resolveInterpolator(card.getContext(), R$attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
        showDuration = ThemeMotion.resolveDuration(card.getContext(), R$attr.motionDurationShort2, 300);
        hideDuration = ThemeMotion.resolveDuration(card.getContext(), R$attr.motionDurationShort1, 300);

        a.recycle();
    }

    /**
     * Distance the visible edge of a corner lies inside its corner point. Rounded gives (1 -
     * cos45) × r, so r = 16 gives about 4.69; cut gives r / 2, so 8; any other corner type gives
     * 0.
     */
    public static float getEdgeInset(h0_2 cs, float radius) {
        if (cs instanceof RoundedCorner) {
            return (float) ((1 - cos45) * radius);
        }
        else if (cs instanceof CutCorner) {
            return radius / 2;
        }

        return 0;
    }

    /**
     * Largest getEdgeInset over the four corners, pairing each corner's type from
     * shapeAppearanceModel with that corner's size measured against the background drawable's
     * bounds.
     */
    public float getMaxCornerInset() {
        h0_2 topLeft = shapeAppearanceModel.topLeftCorner;
        h0_2 topRight = shapeAppearanceModel.topRightCorner;
        h0_2 bottomRight = shapeAppearanceModel.bottomRightCorner;
        h0_2 bottomLeft = shapeAppearanceModel.bottomLeftCorner;

        final ShapedDrawable drawable = shapeDrawable;
        float topLeftRadius = drawable.getTopLeftCornerSize();
        float topRightRadius = drawable.drawableState.shapeModel.topRightSize.getSize(drawable.getBoundsRect());
        float bottomRightRadius = drawable.drawableState.shapeModel.bottomRightSize.getSize(drawable.getBoundsRect());
        float bottomLeftRadius = drawable.drawableState.shapeModel.bottomLeftSize.getSize(drawable.getBoundsRect());

        return Math.max(
                Math.max(
                        getEdgeInset(topLeft, topLeftRadius),
                        getEdgeInset(topRight, topRightRadius)
                ),
                Math.max(
                        getEdgeInset(bottomRight, bottomRightRadius),
                        getEdgeInset(bottomLeft, bottomLeftRadius)
                )
        );
    }

    /**
     * Lazily builds the ripple, masked by a drawable of the current shape, and the three-layer
     * stack of ripple, foreground shape and checked icon; both are reused on later calls. Index 2
     * gets the checked-layer id so setCheckedIcon can replace it and updateLayerInsets can
     * position it.
     */
    public LayerDrawable ensureLayerDrawable() {
        if (rippleDrawable == null) {
            int[] pressedRStateList = ui.ripple.RippleColors.pressedState;

            rippleShapeDrawable = new ShapedDrawable(shapeAppearanceModel);
            rippleDrawable = new RippleDrawable(rippleColor, /* content= */ null, rippleShapeDrawable);
        }

        if (foregroundLayer == null) {
            Drawable[] drawables = new Drawable[]{
                    rippleDrawable, foregroundShapeDrawable, checkedIcon
            };

            foregroundLayer = new LayerDrawable(drawables);
            foregroundLayer.setId(2, R$id.mtrl_card_checked_layer_id);
        }
        return foregroundLayer;
    }

    /**
     * Adds room for compat-padding shadows; without compat padding all insets are 0. Vertical uses
     * 1.5 × max elevation and horizontal 1 ×, each plus the corner inset when
     * shouldApplyCornerPadding: elevation 4 with no corner padding gives 4 left/right and 6
     * top/bottom after ceil.
     */
    public NoPaddingInsetDrawable wrapWithInsetDrawable(Drawable drawable) {
        int horizontalInset = 0;
        int verticalInset = 0;

        final MaterialCardView card = cardView;
        if (card.getUseCompatPadding()) {
            float maxContentRadius = card.getMaxCardElevation() * 1.5f + (shouldApplyCornerPadding() ? getMaxCornerInset() : 0.0f);
            verticalInset = (int) Math.ceil(maxContentRadius);

            float maxHorizontalRadius = card.getMaxCardElevation() + (shouldApplyCornerPadding() ? getMaxCornerInset() : 0.0f);
            horizontalInset = (int) Math.ceil(maxHorizontalRadius);
        }

        return new NoPaddingInsetDrawable(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }

    /**
     * Positions the checked icon in layer 2: the near side gets insetLeft and the far side the
     * rest of the width or height, so the icon sits at start/top, or at end/bottom with END/BOTTOM
     * gravity. With compat padding a doubled shadow allowance is also taken off the far side.
     * Width 200, insetLeft 16, insetRight 24, no compat padding and END in LTR give left 160 and
     * right 16. Nothing happens before ensureLayerDrawable.
     */
    public void updateLayerInsets(int width, int height) {
        if (foregroundLayer != null) {
            int rightStartInset;
            int leftEndInset;
            int bottomTopInset;
            int topBottomInset;

            final MaterialCardView card = cardView;
            int leftYInset = 0;
            int rightYInset = 0;
            if (card.getUseCompatPadding()) {
                float maxContentRadius = card.getMaxCardElevation() * 1.5f + (shouldApplyCornerPadding() ? getMaxCornerInset() : 0.0f);
                int horizontalInset = (int) Math.ceil(maxContentRadius * 2);
                leftYInset = horizontalInset;

                float maxHorizontalRadius = card.getMaxCardElevation() + (shouldApplyCornerPadding() ? getMaxCornerInset() : 0.0f);
                int verticalInset = (int) Math.ceil(maxHorizontalRadius * 2);
                rightYInset = verticalInset;
            }

            // END carries the relative-direction bit, so a plain RIGHT gravity does not count as
            // end here.
            boolean isEndGravity = (gravity & Gravity.END) == Gravity.END;
            if (isEndGravity) {
                rightStartInset = width - insetLeft - insetRight - rightYInset;
            }
            else {
                rightStartInset = insetLeft;
            }

            boolean isBottomGravity = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM;
            if (isBottomGravity) {
                bottomTopInset = height - insetLeft - insetRight - leftYInset;
            }
            else {
                bottomTopInset = insetLeft;
            }

            if (isEndGravity) {
                leftEndInset = insetLeft;
            }
            else {
                leftEndInset = width - insetLeft - insetRight - rightYInset;
            }

            if (isBottomGravity) {
                topBottomInset = insetLeft;
            }
            else {
                topBottomInset = height - insetLeft - insetRight - leftYInset;
            }

            WeakHashMap<View, y0_2> viewProperties = q0_2.a;
            int start;
            int end;
            final View view = cardView;
            // In RTL the start and end values are swapped before being applied as left and right.
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                start = leftEndInset;
                end = rightStartInset;
            }
            else {
                start = rightStartInset;
                end = leftEndInset;
            }

            foregroundLayer.setLayerInset(2, start, bottomTopInset, end, topBottomInset);
        }
    }

    /**
     * Shows or hides the checked icon, and does nothing while checkedIcon is null. Animated, it
     * runs from the current progress to 1 or 0 with the duration scaled by the share left: going
     * from 0.25 to checked with a 300 ms show duration takes 0.75 × 300 = 225 ms. Updates go to a
     * SplashAnimatorListener holding this helper. Without animation, alpha and progress jump to
     * their end values.
     */
    public void setCheckedInternal(boolean isChecked, boolean shouldAnimate) {
        final Drawable checkIcon = checkedIcon;
        if (checkIcon != null) {
            if (shouldAnimate) {
                float start = isChecked ? 1 - checkedAnimationProgress : checkedAnimationProgress;
                float end = isChecked ? 1.0f : 0.0f;

                // Cancelling first keeps two animators from driving the icon at once.
                if (checkAnimator != null) {
                    checkAnimator.cancel();
                    checkAnimator = null;
                }

                checkAnimator = ValueAnimator.ofFloat(checkedAnimationProgress, end);
                checkAnimator.addUpdateListener(
                        new SplashAnimatorListener(this, 1)
                );

                checkAnimator.setInterpolator(motionInterpolator);

                int duration = isChecked ? showDuration : hideDuration;
                checkAnimator.setDuration((long) (duration * start));

                checkAnimator.start();
            }
            else {
                int drawableAlpha = isChecked ? 255 : 0;
                checkIcon.setAlpha(drawableAlpha);

                float progress = isChecked ? 1.0f : 0.0f;
                checkedAnimationProgress = progress;
            }
        }
    }

    /**
     * mutate keeps the tint from changing other users of the same drawable's state, and the icon's
     * alpha is then synced to the card's checked state without animation. A null icon is replaced
     * by transparentDrawable. If the layered foreground already exists, its checked layer is
     * replaced by id so it shows the new icon.
     */
    public void setCheckedIcon(Drawable checkedIcon) {
        if (checkedIcon != null) {
            checkedIcon = checkedIcon.mutate();
            this.checkedIcon = checkedIcon;

            final ColorStateList tintList = checkedIconTint;
            checkedIcon.setTintList(tintList);

            setCheckedInternal(cardView.isChecked(), /* shouldAnimate= */ false);
        }
        else {
            this.checkedIcon = transparentDrawable;
        }

        final LayerDrawable layer = foregroundLayer;
        if (layer != null) {
            final Drawable drawable = this.checkedIcon;
            layer.setDrawableByLayerId(R$id.mtrl_card_checked_layer_id, drawable);
        }
    }

    /**
     * Stores the model and pushes it to each shaped drawable that exists; compat shadow drawing is
     * turned on only for shapes that are not a round rect.
     */
    public void updateShape(ShapeModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;

        final ShapedDrawable shapeDrawable = this.shapeDrawable;
        shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        shapeDrawable.drawShadowCompat = !shapeDrawable.isRoundRect();

        final ShapedDrawable foregroundShapeDrawable = this.foregroundShapeDrawable;
        if (foregroundShapeDrawable != null) {
            foregroundShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }

        final ShapedDrawable rippleShapeDrawable = this.rippleShapeDrawable;
        if (rippleShapeDrawable != null) {
            rippleShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * True only when preventCornerOverlap, a round-rect background and compat padding are all on.
     */
    public boolean shouldApplyCornerPadding() {
        MaterialCardView cardView = this.cardView;
        return cardView.getPreventCornerOverlap() && shapeDrawable.isRoundRect() && cardView.getUseCompatPadding();
    }

    /**
     * A non-clickable card still counts when it duplicates its parent's state: the loop climbs
     * while each view duplicates parent state and has a View parent, then checks the last view
     * reached. A non-clickable card that duplicates the state of a clickable parent gives true.
     */
    public boolean isClickableInHierarchy() {
        View view = cardView;

        if (view.isClickable()) {
            return true;
        }

        while (view.isDuplicateParentStateEnabled() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }

        return view.isClickable();
    }

    /**
     * Picks the layered ripple foreground for clickable cards and the plain foreground shape
     * otherwise. The card's foreground changes only when the pick changes; an existing
     * InsetDrawable wrapper gets the new content and keeps its insets, otherwise a new wrapper is
     * built.
     */
    public void updateForeground() {
        final Drawable oldForeground = this.foregroundDrawable;
        Drawable newForeground;
        if (isClickableInHierarchy()) {
            newForeground = ensureLayerDrawable();
        }
        else {
            newForeground = this.foregroundShapeDrawable;
        }
        this.foregroundDrawable = newForeground;

        if (oldForeground != newForeground) {
            MaterialCardView cardView = this.cardView;
            if (cardView.getForeground() instanceof InsetDrawable) {
                Drawable foreground = cardView.getForeground();
                ((InsetDrawable) foreground).setDrawable(newForeground);
            }
            else {
                cardView.setForeground(wrapWithInsetDrawable(newForeground));
            }
        }
    }

    /**
     * Extra padding keeps content clear of the corners. The corner inset applies with
     * preventCornerOverlap on a shape that is not a round rect, or when shouldApplyCornerPadding;
     * with preventCornerOverlap and compat padding, (1 - cos45) × card radius is subtracted. A cut
     * corner of 16 without compat padding adds 8 to each side. The result is truncated to int
     * before it is added.
     */
    public void updateContentPadding() {
        float cornerInset = 0;
        MaterialCardView card = cardView;
        if ((card.getPreventCornerOverlap() && !shapeDrawable.isRoundRect()) || shouldApplyCornerPadding()) {
            cornerInset = getMaxCornerInset();
        }

        float extraInset = 0;
        if (card.getPreventCornerOverlap() && card.getUseCompatPadding()) {
            extraInset = (float) ((1 - cos45) * card.getCardViewRadius());
        }

        float horizontalInset = (cornerInset - extraInset);
        int verticalInset = (int) horizontalInset;

        Rect padding = this.padding;
        card.j.set(padding.left + verticalInset, padding.top + verticalInset, padding.right + verticalInset, padding.bottom + verticalInset);
        CardView.n.z0(card.l);
    }

    /**
     * The background is rewrapped only when useBackground is false; the foreground is always
     * rewrapped from foregroundDrawable with the current compat insets.
     */
    public void updateBackground() {
        if (!useBackground) {
            final Drawable backgroundDrawable = wrapWithInsetDrawable(shapeDrawable);
            cardView.setBackgroundInternal(backgroundDrawable);
        }

        Drawable foreground = wrapWithInsetDrawable(foregroundDrawable);
        cardView.setForeground(foreground);
    }

    /**
     * setCheckedIcon uses this when given null: an empty ColorDrawable through Android P, null on
     * later versions.
     */
    public static final ColorDrawable transparentDrawable = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? new ColorDrawable() : null;
}
