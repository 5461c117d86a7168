/*
 * Holds the button and RecyclerView of the fragment_register_three layout, found once so callers
 * avoid repeated lookups. inflate builds the tree and passes the root to bind. bind checks
 * btnContinue, then mRecyclerView, and throws naming whichever is missing first. The root must be
 * a ConstraintLayout because bind casts it.
 */
package com.galbeto.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.meet.R;

import app.media.BadgeUtil;

public final class FragmentRegisterThreeBinding implements ViewBinding {
    public final AppCompatButton btnContinue;
    public final RecyclerView mRecyclerView;
    private final ConstraintLayout rootView;

    private FragmentRegisterThreeBinding(ConstraintLayout rootView, AppCompatButton btnContinue, RecyclerView mRecyclerView) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.mRecyclerView = mRecyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentRegisterThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRegisterThreeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, then added only if attachToParent is true; a
        // null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.fragment_register_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRegisterThreeBinding bind(View rootView) {
        // i tracks the id in progress, so a failed second lookup reports mRecyclerView, not
        // btnContinue.
        int i = R.id.btnContinue;
        AppCompatButton btnContinue = (AppCompatButton) BadgeUtil.findChildViewById(i, rootView);
        if (btnContinue != null) {
            i = R.id.mRecyclerView;
            RecyclerView mRecyclerView = (RecyclerView) BadgeUtil.findChildViewById(i, rootView);
            if (mRecyclerView != null) {
                return new FragmentRegisterThreeBinding((ConstraintLayout) rootView, btnContinue, mRecyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
