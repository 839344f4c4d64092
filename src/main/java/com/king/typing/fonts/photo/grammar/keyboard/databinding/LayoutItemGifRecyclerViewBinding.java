/*
 * Gives typed access to the layout_item_gif_recycler_view layout: an ImageView and an MKLoader
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind, which checks for
 * both children before building the holder.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;
import com.tuyenmonkey.mkloader.MKLoader;

public final class LayoutItemGifRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final MKLoader mkLoader;

  private LayoutItemGifRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGif, @NonNull MKLoader mkLoader) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.mkLoader = mkLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGifRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGifRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_gif_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGifRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // If ivGif is missing, the block is left before mkLoader is looked up. Only one missing ID is
    // ever reported.
    missingId: {
      id = R.id.ivGif;
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.mkLoader;
      MKLoader mkLoader = rootView.findViewById(id);
      if (mkLoader == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new LayoutItemGifRecyclerViewBinding((ConstraintLayout) rootView, ivGif, mkLoader);
    }
    // getResourceName turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
