/*
 * Wraps the swipe_card_layout layout: a ConstraintLayout root holding a CardSlidePanel with id
 * image_slide_panel, which is exposed as the public imageSlidePanel field. Both inflate overloads
 * end in bind, which looks up the panel and refuses to build a binding without it.
 */
package com.galbeto.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.match.R;
import com.galbeto.match.card.CardSlidePanel;

import app.media.BadgeUtil;

public final class SwipeCardLayoutBinding implements ViewBinding {
    public final CardSlidePanel imageSlidePanel;
    private final ConstraintLayout rootView;

    private SwipeCardLayoutBinding(ConstraintLayout constraintLayout, CardSlidePanel cardSlidePanel) {
        this.rootView = constraintLayout;
        this.imageSlidePanel = cardSlidePanel;
    }

    public static SwipeCardLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against the parent without attaching, so the parent still supplies layout params,
     * then adds the view only when z is true.
     */
    public static SwipeCardLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.swipe_card_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static SwipeCardLayoutBinding bind(View view) {
        // The panel is required. When the lookup returns null, the exception message carries the
        // full resource name from getResourceName rather than the bare integer id.
        int i = R.id.image_slide_panel;
        CardSlidePanel cardSlidePanel = (CardSlidePanel) BadgeUtil.findChildViewById(i, view);
        if (cardSlidePanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new SwipeCardLayoutBinding((ConstraintLayout) view, cardSlidePanel);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
