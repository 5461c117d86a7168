/*
 * Gives typed access to the base_recyclerview layout: a SmartRefreshLayout root holding a
 * ClassicsHeader, a ClassicsFooter and a RecyclerView. inflate creates the tree and delegates to
 * bind. bind resolves the footer, the header and the list in that order and stops at the first one
 * missing. It reuses the root as refreshLayout, so the binding is built only when all three
 * children exist.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.media.BadgeUtil;

public final class BaseRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter clFooter;

  @NonNull
  public final ClassicsHeader clHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private BaseRecyclerviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsFooter clFooter, @NonNull ClassicsHeader clHeader,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the explicit addView below attaches the view when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.base_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecyclerviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clFooter;
      // Footer, then header, then list: the order decides which id the error reports, so with both
      // footer and list absent it names clFooter.
      ClassicsFooter clFooter = (ClassicsFooter) BadgeUtil.findChildViewById(id, rootView);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ClassicsHeader clHeader = (ClassicsHeader) BadgeUtil.findChildViewById(id, rootView);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout is the root cast again, not a child lookup, so it and getRoot return the
      // same object; the cast throws ClassCastException if the root is another type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new BaseRecyclerviewBinding((SmartRefreshLayout) rootView, clFooter, clHeader,
          recyclerView, refreshLayout);
    }
    // Only a failed lookup reaches this point, leaving id on that view's id for the resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
