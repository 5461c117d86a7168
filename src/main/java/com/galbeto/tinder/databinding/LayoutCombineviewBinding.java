/*
 * Gives typed access to the eleven child views of layout_combineview under a RelativeLayout root:
 * an AppCompatButton, four AppCompatTextViews, three AppCompatImageViews, two LinearLayoutCompat
 * containers and a plain View. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves the children one by one in a fixed order and returns a binding only if every one is
 * present. The first missing id ends the search and is reported in a NullPointerException.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class LayoutCombineviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnEmpty;

  @NonNull
  public final AppCompatTextView errorStateContentTextView;

  @NonNull
  public final AppCompatTextView errorStateTitleTextView;

  @NonNull
  public final AppCompatImageView ivEmptyTitle;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final LinearLayoutCompat llError;

  @NonNull
  public final LinearLayoutCompat llNoData;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  /**
   * Typed as a plain View, so bind takes it without a cast and the layout may use any view class
   * for viewCenter.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Every argument comes from bind after its null check, so all fields are non-null once
   * constructed.
   */
  private LayoutCombineviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnEmpty, @NonNull AppCompatTextView errorStateContentTextView,
      @NonNull AppCompatTextView errorStateTitleTextView,
      @NonNull AppCompatImageView ivEmptyTitle, @NonNull AppCompatImageView ivError,
      @NonNull AppCompatImageView ivLoading, @NonNull LinearLayoutCompat llError,
      @NonNull LinearLayoutCompat llNoData, @NonNull AppCompatTextView tvEmptyText,
      @NonNull AppCompatTextView tvEmptyTitle, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.errorStateContentTextView = errorStateContentTextView;
    this.errorStateTitleTextView = errorStateTitleTextView;
    this.ivEmptyTitle = ivEmptyTitle;
    this.ivError = ivError;
    this.ivLoading = ivLoading;
    this.llError = llError;
    this.llNoData = llNoData;
    this.tvEmptyText = tvEmptyText;
    this.tvEmptyTitle = tvEmptyTitle;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCombineviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCombineviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attachment is done by addView below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_combineview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCombineviewBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it is the missing one. Because the
    // lookups run from btn_empty through viewCenter, only one missing view is reported per call
    // even when several are absent.
    int id;
    missingId: {
      // Each lookup result is cast to the field's type. A view with this id of another class
      // throws ClassCastException rather than taking the missing-view path.
      id = R.id.btn_empty;
      AppCompatButton btnEmpty = (AppCompatButton) BadgeUtil.findChildViewById(id, rootView);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.errorStateContentTextView;
      AppCompatTextView errorStateContentTextView =
          (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (errorStateContentTextView == null) {
        break missingId;
      }

      id = R.id.errorStateTitleTextView;
      AppCompatTextView errorStateTitleTextView =
          (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (errorStateTitleTextView == null) {
        break missingId;
      }

      id = R.id.ivEmptyTitle;
      AppCompatImageView ivEmptyTitle = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivEmptyTitle == null) {
        break missingId;
      }

      id = R.id.iv_error;
      AppCompatImageView ivError = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      AppCompatImageView ivLoading = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayoutCompat llError = (LinearLayoutCompat) BadgeUtil.findChildViewById(id, rootView);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayoutCompat llNoData = (LinearLayoutCompat) BadgeUtil.findChildViewById(id, rootView);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      AppCompatTextView tvEmptyText = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      AppCompatTextView tvEmptyTitle = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = BadgeUtil.findChildViewById(id, rootView);
      if (viewCenter == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root and runs only after all eleven children were
      // found.
      return new LayoutCombineviewBinding((RelativeLayout) rootView, btnEmpty,
          errorStateContentTextView, errorStateTitleTextView, ivEmptyTitle, ivError, ivLoading,
          llError, llNoData, tvEmptyText, tvEmptyTitle, viewCenter);
    }
    // getResourceName yields the full resource name of the failing id for the message. It throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
