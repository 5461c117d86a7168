/*
 * Binds the fragment_register_two layout, whose root is a RelativeLayout, to typed fields for its
 * continue button and RegionView. inflate creates the views and hands the root to bind. bind
 * resolves btnContinue, then regionView, and builds the holder only when both are non-null.
 * Otherwise it throws with the resource name of the first missing id.
 */
package com.galbeto.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.galbeto.meet.R;
import com.galbeto.tinder.view.RegionView;

import app.media.BadgeUtil;

public final class FragmentRegisterTwoBinding implements ViewBinding {
    public final AppCompatButton btnContinue;
    public final RegionView regionView;
    /**
     * Typed as RelativeLayout rather than ConstraintLayout, so bind casts the root to
     * RelativeLayout and getRoot returns that narrower type.
     */
    private final RelativeLayout rootView;

    private FragmentRegisterTwoBinding(RelativeLayout rootView, AppCompatButton btnContinue, RegionView regionView) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.regionView = regionView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentRegisterTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRegisterTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attached here; the explicit addView below is the only attach, and parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_register_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRegisterTwoBinding bind(View rootView) {
        int i = R.id.btnContinue;
        AppCompatButton btnContinue = (AppCompatButton) BadgeUtil.findChildViewById(i, rootView);
        if (btnContinue != null) {
            i = R.id.regionView;
            RegionView regionView = (RegionView) BadgeUtil.findChildViewById(i, rootView);
            if (regionView != null) {
                return new FragmentRegisterTwoBinding((RelativeLayout) rootView, btnContinue, regionView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
