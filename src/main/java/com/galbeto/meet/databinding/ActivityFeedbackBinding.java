/*
 * View binding for the feedback layout, whose root is a ScrollView holding seven required child
 * views, among them an EmailAutoCompleteTextView and a RecyclerView. inflate loads the layout and
 * passes its root to bind. bind looks up each child by id in order and either builds the binding
 * or throws, naming the first missing id.
 */
package com.galbeto.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.meet.R;
import com.galbeto.tinder.view.EmailAutoCompleteTextView;

import app.media.BadgeUtil;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Exposed via getRoot as a ScrollView, the type bind casts the layout root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText etDesc;

  @NonNull
  public final EmailAutoCompleteTextView etEmail;

  @NonNull
  public final RecyclerView rvLocalPicture;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvFeedbackSubject;

  @NonNull
  public final AppCompatTextView tvTipSupportEmail;

  @NonNull
  public final AppCompatTextView tvTipsText;

  /**
   * Private; instances are created only by bind after every lookup returned a view.
   */
  private ActivityFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText etDesc, @NonNull EmailAutoCompleteTextView etEmail,
      @NonNull RecyclerView rvLocalPicture, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvFeedbackSubject, @NonNull AppCompatTextView tvTipSupportEmail,
      @NonNull AppCompatTextView tvTipsText) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etEmail = etEmail;
    this.rvLocalPicture = rvLocalPicture;
    this.tvEmail = tvEmail;
    this.tvFeedbackSubject = tvFeedbackSubject;
    this.tvTipSupportEmail = tvTipSupportEmail;
    this.tvTipsText = tvTipsText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind always gets the layout root; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that breaking out of this block leaves the missing view's id
    // for the message below.
    missingId: {
      id = R.id.etDesc;
      AppCompatEditText etDesc = (AppCompatEditText) BadgeUtil.findChildViewById(id, rootView);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etEmail;
      // The cast requires the view under etEmail to be an EmailAutoCompleteTextView; any other
      // class throws ClassCastException.
      EmailAutoCompleteTextView etEmail = (EmailAutoCompleteTextView) BadgeUtil.findChildViewById(id, rootView);
      if (etEmail == null) {
        break missingId;
      }

      // The resource id is rv_local_picture while the field is rvLocalPicture, so a missing view
      // is reported under the underscore name.
      id = R.id.rv_local_picture;
      RecyclerView rvLocalPicture = (RecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (rvLocalPicture == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFeedbackSubject;
      AppCompatTextView tvFeedbackSubject = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvFeedbackSubject == null) {
        break missingId;
      }

      id = R.id.tvTipSupportEmail;
      AppCompatTextView tvTipSupportEmail = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvTipSupportEmail == null) {
        break missingId;
      }

      id = R.id.tvTipsText;
      AppCompatTextView tvTipsText = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvTipsText == null) {
        break missingId;
      }

      // All seven children found; the ScrollView cast on rootView can still fail if the layout
      // root has another type.
      return new ActivityFeedbackBinding((ScrollView) rootView, etDesc, etEmail, rvLocalPicture,
          tvEmail, tvFeedbackSubject, tvTipSupportEmail, tvTipsText);
    }
    // For example, a missing tvTipsText, the last lookup, is reported only after the other six
    // were found, with its resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
