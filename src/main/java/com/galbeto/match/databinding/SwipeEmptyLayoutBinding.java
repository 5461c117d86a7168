/*
 * Wraps swipe_empty_layout, whose root is a SwipeEmptyView with no child bindings. CardFragment
 * inflates this same layout directly for its fourth view state.
 */
package com.galbeto.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.galbeto.match.R;
import com.galbeto.match.view.SwipeEmptyView;

public final class SwipeEmptyLayoutBinding implements ViewBinding {
    private final SwipeEmptyView rootView;

    private SwipeEmptyLayoutBinding(SwipeEmptyView swipeEmptyView) {
        this.rootView = swipeEmptyView;
    }

    public static SwipeEmptyLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with the parent only for layout params, and adds the view to that parent only when
     * z is true.
     */
    public static SwipeEmptyLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.swipe_empty_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * A null view throws NullPointerException with the message "rootView"; any other view type
     * fails at the cast.
     */
    public static SwipeEmptyLayoutBinding bind(View view) {
        if (view != null) {
            return new SwipeEmptyLayoutBinding((SwipeEmptyView) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override // androidx.viewbinding.ViewBinding
    public SwipeEmptyView getRoot() {
        return this.rootView;
    }
}
