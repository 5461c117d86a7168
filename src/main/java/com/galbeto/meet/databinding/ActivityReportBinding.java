/*
 * Binds the report layout: a LinearLayoutCompat root, an AppCompatEditText, a RecyclerView, a
 * NestedScrollView and a subject text view. Both inflate overloads end in bind, which looks up the
 * four children in order. It constructs the binding only if each lookup is non-null; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.galbeto.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.meet.R;

import app.media.BadgeUtil;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etReasonContent;

  @NonNull
  public final RecyclerView rvLocalPicture;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final AppCompatTextView tvReportSubject;

  /**
   * Private, so only bind constructs it, after every child has been found.
   */
  private ActivityReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etReasonContent, @NonNull RecyclerView rvLocalPicture,
      @NonNull NestedScrollView svContent, @NonNull AppCompatTextView tvReportSubject) {
    this.rootView = rootView;
    this.etReasonContent = etReasonContent;
    this.rvLocalPicture = rvLocalPicture;
    this.svContent = svContent;
    this.tvReportSubject = tvReportSubject;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens through addView. A true attachToParent
    // with a null parent would therefore throw there.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // A break happens at the first null. If both sv_content and tvReportSubject are absent, only
      // sv_content is reported.
      id = R.id.et_reasonContent;
      AppCompatEditText etReasonContent =
          (AppCompatEditText) BadgeUtil.findChildViewById(id, rootView);
      if (etReasonContent == null) {
        break missingId;
      }

      id = R.id.rv_local_picture;
      RecyclerView rvLocalPicture = (RecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (rvLocalPicture == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = (NestedScrollView) BadgeUtil.findChildViewById(id, rootView);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvReportSubject;
      AppCompatTextView tvReportSubject =
          (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvReportSubject == null) {
        break missingId;
      }

      // The root cast comes after all four lookups. A root of another type throws
      // ClassCastException only once every child was found.
      return new ActivityReportBinding((LinearLayoutCompat) rootView, etReasonContent,
          rvLocalPicture, svContent, tvReportSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
