/*
 * Binds the dialog_mustache_choose layout: a LinearLayout root, also exposed as lnlContent, a
 * title bar held as its own binding, and a RecyclerView. inflate creates the tree, and bind
 * resolves the title bar and the list by id, throwing at the first one missing.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class DialogMustacheChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutMustacheCustomToolBarBinding fdTitle;

  @NonNull
  public final LinearLayout lnlContent;

  @NonNull
  public final RecyclerView rvDataList;

  /**
   * Only bind calls this, passing the root twice, as rootView and as lnlContent.
   */
  private DialogMustacheChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMustacheCustomToolBarBinding fdTitle, @NonNull LinearLayout lnlContent,
      @NonNull RecyclerView rvDataList) {
    this.rootView = rootView;
    this.fdTitle = fdTitle;
    this.lnlContent = lnlContent;
    this.rvDataList = rvDataList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMustacheChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMustacheChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; when attachToParent is true, parent must
    // be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_mustache_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMustacheChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fd_title;
      // Kept as a plain View only long enough to pass to the title bar's binding; a null here
      // breaks out with id set to R.id.fd_title.
      View fdTitle = BadgeUtil.findChildViewById(id, rootView);
      if (fdTitle == null) {
        break missingId;
      }
      LayoutMustacheCustomToolBarBinding binding_fdTitle = LayoutMustacheCustomToolBarBinding.bind(fdTitle);

      // No lookup: the root itself serves as lnlContent, and the cast fails if the root is not a
      // LinearLayout.
      LinearLayout lnlContent = (LinearLayout) rootView;

      id = R.id.rvDataList;
      RecyclerView rvDataList = (RecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (rvDataList == null) {
        break missingId;
      }

      return new DialogMustacheChooseBinding((LinearLayout) rootView, binding_fdTitle, lnlContent,
          rvDataList);
    }
    // Example: a layout lacking rvDataList reaches this line with id equal to R.id.rvDataList,
    // whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
