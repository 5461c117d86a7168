/*
 * Holds typed references to the views of the fragment_register_one layout so callers can reach
 * them without repeated lookups. The static inflate overloads build the view tree and pass its
 * root to bind. bind resolves ten required views in a fixed order and builds the holder only when
 * every one is present; otherwise it throws, naming the first missing id. The root must be a
 * ConstraintLayout because bind casts it, and getRoot hands that same root back. All fields are
 * final and set once in the private constructor.
 */
package com.galbeto.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.meet.R;
import com.galbeto.tinder.view.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaygoo.widget.RangeSeekBar;

import app.media.BadgeUtil;

public final class FragmentRegisterOneBinding implements ViewBinding {
    public final AppCompatButton btnContinue;
    public final FlowLayout flOwnGender;
    public final FlowLayout flSeekGender;
    public final SimpleDraweeView ivAvatar;
    public final RangeSeekBar rsAge;
    /**
     * Kept private and exposed only through getRoot; bind casts the root to ConstraintLayout
     * before it is stored here.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvAgeSize;
    public final AppCompatTextView tvHaveAccount;
    public final AppCompatTextView tvOwnAge;
    public final AppCompatTextView tvOwnGender;
    public final AppCompatTextView tvSeekGender;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private FragmentRegisterOneBinding(ConstraintLayout rootView, AppCompatButton btnContinue, FlowLayout flOwnGender, FlowLayout flSeekGender, SimpleDraweeView ivAvatar, RangeSeekBar rsAge, AppCompatTextView tvAgeSize, AppCompatTextView tvHaveAccount, AppCompatTextView tvOwnAge, AppCompatTextView tvOwnGender, AppCompatTextView tvSeekGender) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.flOwnGender = flOwnGender;
        this.flSeekGender = flSeekGender;
        this.ivAvatar = ivAvatar;
        this.rsAge = rsAge;
        this.tvAgeSize = tvAgeSize;
        this.tvHaveAccount = tvHaveAccount;
        this.tvOwnAge = tvOwnAge;
        this.tvOwnGender = tvOwnGender;
        this.tvSeekGender = tvSeekGender;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-supplied layout params and is left
     * unattached; the caller must add it to a container.
     */
    public static FragmentRegisterOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRegisterOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater apply the parent's layout
        // params while leaving the add to the branch below, so the root is added at most once.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_register_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRegisterOneBinding bind(View rootView) {
        // i always holds the id of the lookup in progress, so when a lookup yields null the throw
        // below names exactly that id. Example: if btnContinue and flOwnGender resolve but
        // flSeekGender is null, i equals R.id.flSeekGender at the throw.
        int i = R.id.btnContinue;
        AppCompatButton btnContinue = (AppCompatButton) BadgeUtil.findChildViewById(i, rootView);
        if (btnContinue != null) {
            i = R.id.flOwnGender;
            FlowLayout flOwnGender = (FlowLayout) BadgeUtil.findChildViewById(i, rootView);
            if (flOwnGender != null) {
                i = R.id.flSeekGender;
                FlowLayout flSeekGender = (FlowLayout) BadgeUtil.findChildViewById(i, rootView);
                if (flSeekGender != null) {
                    i = R.id.ivAvatar;
                    SimpleDraweeView ivAvatar = (SimpleDraweeView) BadgeUtil.findChildViewById(i, rootView);
                    if (ivAvatar != null) {
                        i = R.id.rsAge;
                        RangeSeekBar rsAge = (RangeSeekBar) BadgeUtil.findChildViewById(i, rootView);
                        if (rsAge != null) {
                            i = R.id.tvAgeSize;
                            AppCompatTextView tvAgeSize = (AppCompatTextView) BadgeUtil.findChildViewById(i, rootView);
                            if (tvAgeSize != null) {
                                i = R.id.tvHaveAccount;
                                AppCompatTextView tvHaveAccount = (AppCompatTextView) BadgeUtil.findChildViewById(i, rootView);
                                if (tvHaveAccount != null) {
                                    i = R.id.tvOwnAge;
                                    AppCompatTextView tvOwnAge = (AppCompatTextView) BadgeUtil.findChildViewById(i, rootView);
                                    if (tvOwnAge != null) {
                                        i = R.id.tvOwnGender;
                                        AppCompatTextView tvOwnGender = (AppCompatTextView) BadgeUtil.findChildViewById(i, rootView);
                                        if (tvOwnGender != null) {
                                            i = R.id.tvSeekGender;
                                            AppCompatTextView tvSeekGender = (AppCompatTextView) BadgeUtil.findChildViewById(i, rootView);
                                            if (tvSeekGender != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null; the cast throws ClassCastException if
                                                // the bound root is not a ConstraintLayout.
                                                return new FragmentRegisterOneBinding((ConstraintLayout) rootView, btnContinue, flOwnGender, flSeekGender, ivAvatar, rsAge, tvAgeSize, tvHaveAccount, tvOwnAge, tvOwnGender, tvSeekGender);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through the nested ifs to here. The message uses the resource name
        // of i rather than the raw int, so the missing view can be recognised in the log.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
