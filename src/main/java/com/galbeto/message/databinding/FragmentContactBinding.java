/*
 * Binds the fragment_contact layout to typed fields. The inflate overloads build the view tree
 * from the layout resource and pass its root to bind, which looks up seven child views by id and
 * hands them, with the root, to the private constructor. Every field is final and set once, so a
 * binding is only ever created whole; if any view is absent, bind throws instead of returning a
 * partial object. Callers that already hold an inflated tree can call bind directly and skip
 * inflation.
 */
package com.galbeto.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galbeto.message.R;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import app.media.BadgeUtil;

public final class FragmentContactBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type matches the cast in bind, so the layout's
   * top element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final ProgressCombineView mProgressCombineView;

  @NonNull
  public final RelativeLayout mPromptLayout;

  @NonNull
  public final XRecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvLoading;

  /**
   * Private, so bind is the only way in, and every argument has already passed the null checks
   * there.
   */
  private FragmentContactBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLoading, @NonNull ProgressCombineView mProgressCombineView,
      @NonNull RelativeLayout mPromptLayout, @NonNull XRecyclerView mRecyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull AppCompatTextView tvCenter,
      @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.mProgressCombineView = mProgressCombineView;
    this.mPromptLayout = mPromptLayout;
    this.mRecyclerView = mRecyclerView;
    this.rlTitle = rlTitle;
    this.tvCenter = tvCenter;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand afterwards, so a
    // given parent still supplies layout params to the root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup writes its id to id before the check, so on a break id still names the view that
    // was not found; the return at the end is reached only when all seven lookups succeed.
    missingId: {
      id = R.id.ivLoading;
      AppCompatImageView ivLoading = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.mProgressCombineView;
      ProgressCombineView mProgressCombineView = (ProgressCombineView) BadgeUtil.findChildViewById(id, rootView);
      if (mProgressCombineView == null) {
        break missingId;
      }

      id = R.id.mPromptLayout;
      RelativeLayout mPromptLayout = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (mPromptLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      XRecyclerView mRecyclerView = (XRecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      AppCompatTextView tvCenter = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvLoading == null) {
        break missingId;
      }

      return new FragmentContactBinding((LinearLayoutCompat) rootView, ivLoading,
          mProgressCombineView, mPromptLayout, mRecyclerView, rlTitle, tvCenter, tvLoading);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
