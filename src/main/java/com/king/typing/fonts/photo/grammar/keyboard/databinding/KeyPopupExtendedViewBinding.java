/*
 * Binds the extended key popup layout, whose root is itself a LatestClickedExtendedView with no
 * required children. bind rejects a null root, casts it, and stores that same object both as the
 * private root and as the public keyPopupExtended field.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;
import com.king.typing.fonts.photo.grammar.keyboard.popups.LatestClickedExtendedView;

public final class KeyPopupExtendedViewBinding implements ViewBinding {
  @NonNull
  private final LatestClickedExtendedView rootView;

  /**
   * Same reference as rootView, exposed publicly under its layout ID name; getRoot and this field
   * return one object.
   */
  @NonNull
  public final LatestClickedExtendedView keyPopupExtended;

  private KeyPopupExtendedViewBinding(@NonNull LatestClickedExtendedView rootView,
      @NonNull LatestClickedExtendedView keyPopupExtended) {
    this.rootView = rootView;
    this.keyPopupExtended = keyPopupExtended;
  }

  @Override
  @NonNull
  public LatestClickedExtendedView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyPopupExtendedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyPopupExtendedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.key_popup_extended_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyPopupExtendedViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is another view type; nothing is
    // looked up by ID.
    LatestClickedExtendedView keyPopupExtended = (LatestClickedExtendedView) rootView;

    return new KeyPopupExtendedViewBinding((LatestClickedExtendedView) rootView, keyPopupExtended);
  }
}
