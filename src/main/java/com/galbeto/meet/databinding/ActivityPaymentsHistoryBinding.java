/*
 * Binds the payments history layout: a ProgressCombineView root, a Barrier and fourteen
 * AppCompatTextViews, many paired with a Str counterpart such as tvPurchase and tvPurchaseStr.
 * bind resolves the barrier and each text view by id and treats the root itself as
 * progressCombineView. It constructs the binding only after all fifteen lookups are non-null;
 * otherwise a NullPointerException names the first missing id. Both inflate overloads funnel into
 * bind, and the resulting fields are final.
 */
package com.galbeto.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.galbeto.meet.R;
import com.galbeto.tinder.view.ProgressCombineView;

import app.media.BadgeUtil;

public final class ActivityPaymentsHistoryBinding implements ViewBinding {
  @NonNull
  private final ProgressCombineView rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Same object as rootView, so this field and getRoot are interchangeable.
   */
  @NonNull
  public final ProgressCombineView progressCombineView;

  @NonNull
  public final AppCompatTextView tvCancelPurchase;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvNextPurchase;

  @NonNull
  public final AppCompatTextView tvNextPurchaseStr;

  @NonNull
  public final AppCompatTextView tvPurchase;

  @NonNull
  public final AppCompatTextView tvPurchaseStr;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvRateStr;

  @NonNull
  public final AppCompatTextView tvShowAs;

  @NonNull
  public final AppCompatTextView tvSubId;

  @NonNull
  public final AppCompatTextView tvSubIdStr;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserNameStr;

  /**
   * Private, so only bind creates instances. Fourteen parameters share the type AppCompatTextView,
   * so their order must match the call in bind exactly.
   */
  private ActivityPaymentsHistoryBinding(@NonNull ProgressCombineView rootView,
      @NonNull Barrier barrier, @NonNull ProgressCombineView progressCombineView,
      @NonNull AppCompatTextView tvCancelPurchase, @NonNull AppCompatTextView tvHelp,
      @NonNull AppCompatTextView tvNextPurchase, @NonNull AppCompatTextView tvNextPurchaseStr,
      @NonNull AppCompatTextView tvPurchase, @NonNull AppCompatTextView tvPurchaseStr,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvRateStr,
      @NonNull AppCompatTextView tvShowAs, @NonNull AppCompatTextView tvSubId,
      @NonNull AppCompatTextView tvSubIdStr, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUserName, @NonNull AppCompatTextView tvUserNameStr) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.progressCombineView = progressCombineView;
    this.tvCancelPurchase = tvCancelPurchase;
    this.tvHelp = tvHelp;
    this.tvNextPurchase = tvNextPurchase;
    this.tvNextPurchaseStr = tvNextPurchaseStr;
    this.tvPurchase = tvPurchase;
    this.tvPurchaseStr = tvPurchaseStr;
    this.tvRate = tvRate;
    this.tvRateStr = tvRateStr;
    this.tvShowAs = tvShowAs;
    this.tvSubId = tvSubId;
    this.tvSubIdStr = tvSubIdStr;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserNameStr = tvUserNameStr;
  }

  @Override
  @NonNull
  public ProgressCombineView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the addView below does the attaching. A true
    // attachToParent therefore needs a non-null parent, while a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_payments_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentsHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The barrier is checked before the root cast, so a missing barrier is reported even when
      // the root has the wrong type.
      id = R.id.barrier;
      Barrier barrier = (Barrier) BadgeUtil.findChildViewById(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      // This cast sits between the barrier lookup and the text views. With a root that is not a
      // ProgressCombineView, the barrier is looked up, then ClassCastException is thrown before
      // any text view is tried.
      ProgressCombineView progressCombineView = (ProgressCombineView) rootView;

      id = R.id.tvCancelPurchase;
      AppCompatTextView tvCancelPurchase =
          (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvCancelPurchase == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      AppCompatTextView tvHelp = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvHelp == null) {
        break missingId;
      }

      // Each value view is looked up before its Str partner. If both tvNextPurchase and
      // tvNextPurchaseStr are absent, the message names tvNextPurchase.
      id = R.id.tvNextPurchase;
      AppCompatTextView tvNextPurchase =
          (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvNextPurchase == null) {
        break missingId;
      }

      id = R.id.tvNextPurchaseStr;
      AppCompatTextView tvNextPurchaseStr =
          (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvNextPurchaseStr == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      AppCompatTextView tvPurchase = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvPurchaseStr;
      AppCompatTextView tvPurchaseStr =
          (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvPurchaseStr == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRateStr;
      AppCompatTextView tvRateStr = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvRateStr == null) {
        break missingId;
      }

      id = R.id.tvShowAs;
      AppCompatTextView tvShowAs = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvShowAs == null) {
        break missingId;
      }

      id = R.id.tvSubId;
      AppCompatTextView tvSubId = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvSubId == null) {
        break missingId;
      }

      id = R.id.tvSubIdStr;
      AppCompatTextView tvSubIdStr = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvSubIdStr == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameStr;
      AppCompatTextView tvUserNameStr =
          (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvUserNameStr == null) {
        break missingId;
      }

      // Arguments are positional, and the text views all share one type. The compiler would accept
      // two of them swapped here, and the wrong view would end up in each field.
      return new ActivityPaymentsHistoryBinding((ProgressCombineView) rootView, barrier,
          progressCombineView, tvCancelPurchase, tvHelp, tvNextPurchase, tvNextPurchaseStr,
          tvPurchase, tvPurchaseStr, tvRate, tvRateStr, tvShowAs, tvSubId, tvSubIdStr, tvTitle,
          tvUserName, tvUserNameStr);
    }
    // Example: if only tvUserNameStr is missing, all earlier lookups pass and id equals
    // R.id.tvUserNameStr here. The message then carries a name of the form
    // package:id/tvUserNameStr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
