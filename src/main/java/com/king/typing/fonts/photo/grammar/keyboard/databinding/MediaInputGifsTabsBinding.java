/*
 * Wraps a layout whose root is itself a TabLayout. inflate builds the tree from
 * R.layout.media_input_gifs_tabs and passes it to bind, which casts the root and stores it both as
 * getRoot's value and as mediaInputGifsTabs.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class MediaInputGifsTabsBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout mediaInputGifsTabs;

  private MediaInputGifsTabsBinding(@NonNull TabLayout rootView,
      @NonNull TabLayout mediaInputGifsTabs) {
    this.rootView = rootView;
    this.mediaInputGifsTabs = mediaInputGifsTabs;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaInputGifsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaInputGifsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build fitting layout params; attaching happens in addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.media_input_gifs_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaInputGifsTabsBinding bind(@NonNull View rootView) {
    // A root that is not a TabLayout passes this check but fails with ClassCastException at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TabLayout mediaInputGifsTabs = (TabLayout) rootView;

    // Both fields name the same TabLayout object.
    return new MediaInputGifsTabsBinding((TabLayout) rootView, mediaInputGifsTabs);
  }
}
