/*
 * Binds one browse list item's layout to typed fields. inflate builds the view tree from
 * item_browse and passes it to bind, which fetches eleven children by ID and throws when a lookup
 * returns null, naming the first absent ID. The root is held twice, as rootView and as rlRoot,
 * because the item root itself serves as the rlRoot container. Fields are final and set once, so a
 * binding always refers to the views it was built from.
 */
package com.galbeto.seeking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.seeking.R;
import com.galbeto.tinder.view.slidebar.RipplesLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class ItemBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final AppCompatImageView ivVerify;

  @NonNull
  public final RipplesLayout rippleLayout;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvPhotoCount;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View viewOnline;

  @NonNull
  public final View viewRecentlyOnline;

  private ItemBrowseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clName,
      @NonNull AppCompatImageView ivChat, @NonNull AppCompatImageView ivGold,
      @NonNull SimpleDraweeView ivPhoto, @NonNull AppCompatImageView ivVerify,
      @NonNull RipplesLayout rippleLayout, @NonNull ConstraintLayout rlRoot,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvPhotoCount,
      @NonNull AppCompatTextView tvUserName, @NonNull View viewOnline,
      @NonNull View viewRecentlyOnline) {
    this.rootView = rootView;
    this.clName = clName;
    this.ivChat = ivChat;
    this.ivGold = ivGold;
    this.ivPhoto = ivPhoto;
    this.ivVerify = ivVerify;
    this.rippleLayout = rippleLayout;
    this.rlRoot = rlRoot;
    this.tvAge = tvAge;
    this.tvPhotoCount = tvPhotoCount;
    this.tvUserName = tvUserName;
    this.viewOnline = viewOnline;
    this.viewRecentlyOnline = viewRecentlyOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless inflate whose root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is left to the explicit addView
    // below, which needs a non-null parent when attachToParent is true. For a RecyclerView item,
    // attachToParent must stay false because the RecyclerView attaches item views itself.
    View root = inflater.inflate(R.layout.item_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes the ID before its lookup so that breaking out leaves id on the view that
    // was missing; with both ivChat and tvAge absent, the message names ivChat because it is
    // checked first.
    missingId: {
      id = R.id.cl_name;
      ConstraintLayout clName = (ConstraintLayout) BadgeUtil.findChildViewById(id, rootView);
      if (clName == null) {
        break missingId;
      }

      id = R.id.ivChat;
      AppCompatImageView ivChat = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      AppCompatImageView ivGold = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      SimpleDraweeView ivPhoto = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      AppCompatImageView ivVerify = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.rippleLayout;
      RipplesLayout rippleLayout = (RipplesLayout) BadgeUtil.findChildViewById(id, rootView);
      if (rippleLayout == null) {
        break missingId;
      }

      // rlRoot is the root view itself rather than a looked-up child, so it can never be the
      // missing view and needs no null check.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.tvAge;
      AppCompatTextView tvAge = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvPhotoCount;
      AppCompatTextView tvPhotoCount = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewOnline;
      // viewOnline and viewRecentlyOnline are kept as plain View, so no cast is applied and any
      // view type with these IDs is accepted.
      View viewOnline = BadgeUtil.findChildViewById(id, rootView);
      if (viewOnline == null) {
        break missingId;
      }

      id = R.id.viewRecentlyOnline;
      View viewRecentlyOnline = BadgeUtil.findChildViewById(id, rootView);
      if (viewRecentlyOnline == null) {
        break missingId;
      }

      // rootView is cast again here; a root of any type other than ConstraintLayout has already
      // failed with ClassCastException at the rlRoot cast above.
      return new ItemBrowseBinding((ConstraintLayout) rootView, clName, ivChat, ivGold, ivPhoto,
          ivVerify, rippleLayout, rlRoot, tvAge, tvPhotoCount, tvUserName, viewOnline,
          viewRecentlyOnline);
    }
    // The message gives the full resource name, for example com.galbeto.seeking:id/ivChat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
