/*
 * Gives typed access to the RecyclerView and the cancel TextView in the dialog_function layout,
 * under a LinearLayout root. inflate builds the tree and hands it to bind, which looks up both
 * children by id and throws naming the first one missing.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class DialogFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final TextView tvCancel;

  private DialogFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFunction, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvFunction = rvFunction;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back and goes to bind; adding it to parent
    // happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFunctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run rv_function, then tv_cancel; id keeps the one being tried, so a null break
    // carries the missing view's id to the message below.
    missingId: {
      id = R.id.rv_function;
      // A view with id rv_function that is not a RecyclerView throws ClassCastException instead of
      // taking the missing path.
      RecyclerView rvFunction = (RecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      // Constructed only after both lookups succeed; the root cast requires the layout's top view
      // to be a LinearLayout.
      return new DialogFunctionBinding((LinearLayout) rootView, rvFunction, tvCancel);
    }
    // Example: if rv_function is present and tv_cancel is not, id is R.id.tv_cancel and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
