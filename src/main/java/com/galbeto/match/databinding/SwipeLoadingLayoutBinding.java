/*
 * Wraps swipe_loading_layout, whose root is a SwipeLoadingView with no child bindings.
 * CardFragment inflates this same layout directly while it is fetching cards.
 */
package com.galbeto.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.galbeto.match.R;
import com.galbeto.match.view.SwipeLoadingView;

public final class SwipeLoadingLayoutBinding implements ViewBinding {
    private final SwipeLoadingView rootView;

    private SwipeLoadingLayoutBinding(SwipeLoadingView swipeLoadingView) {
        this.rootView = swipeLoadingView;
    }

    public static SwipeLoadingLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with the parent only for layout params, and adds the view to that parent only when
     * z is true.
     */
    public static SwipeLoadingLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.swipe_loading_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * A null view throws NullPointerException with the message "rootView"; any other view type
     * fails at the cast.
     */
    public static SwipeLoadingLayoutBinding bind(View view) {
        if (view != null) {
            return new SwipeLoadingLayoutBinding((SwipeLoadingView) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override // androidx.viewbinding.ViewBinding
    public SwipeLoadingView getRoot() {
        return this.rootView;
    }
}
