/*
 * Wraps a layout whose root is a FrameLayout and exposes that root a second time as fbPlaceHolder.
 * No child lookup happens. bind only checks for null and casts, and both inflate overloads end
 * there.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class LayoutNativeRecyclerViewAdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, taken from the root cast.
   */
  @NonNull
  public final FrameLayout fbPlaceHolder;

  private LayoutNativeRecyclerViewAdLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fbPlaceHolder) {
    this.rootView = rootView;
    this.fbPlaceHolder = fbPlaceHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeRecyclerViewAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeRecyclerViewAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the FrameLayout itself. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_native_recycler_view_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeRecyclerViewAdLayoutBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView, instead of a
    // failure inside the cast or the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout. This is the only other way bind
    // can fail.
    FrameLayout fbPlaceHolder = (FrameLayout) rootView;

    return new LayoutNativeRecyclerViewAdLayoutBinding((FrameLayout) rootView, fbPlaceHolder);
  }
}
