/*
 * Wraps the swipe_card_count_down layout, whose root is itself a CardCountDownView, so the binding
 * holds no child references and getRoot returns the inflated view. Both inflate overloads end in
 * bind.
 */
package com.galbeto.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.galbeto.match.R;
import com.galbeto.match.view.CardCountDownView;

public final class SwipeCardCountDownBinding implements ViewBinding {
    private final CardCountDownView rootView;

    private SwipeCardCountDownBinding(CardCountDownView cardCountDownView) {
        this.rootView = cardCountDownView;
    }

    public static SwipeCardCountDownBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed with attachToRoot false so the inflated view still gets layout params
     * generated by the parent, and it is added to the parent by hand only when z is true.
     */
    public static SwipeCardCountDownBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.swipe_card_count_down, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * A null view throws NullPointerException with the message "rootView"; a non-null view of
     * another type fails at the cast with ClassCastException.
     */
    public static SwipeCardCountDownBinding bind(View view) {
        if (view != null) {
            return new SwipeCardCountDownBinding((CardCountDownView) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardCountDownView getRoot() {
        return this.rootView;
    }
}
