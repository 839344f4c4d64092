/*
 * Wraps R.layout.media_input_stickers_tabs, a layout with a single TabLayout as its root. The
 * inflate overloads create that view and hand it to bind, which exposes it twice: through getRoot
 * and through the public mediaInputStickersTabs field.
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

public final class MediaInputStickersTabsBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout mediaInputStickersTabs;

  private MediaInputStickersTabsBinding(@NonNull TabLayout rootView,
      @NonNull TabLayout mediaInputStickersTabs) {
    this.rootView = rootView;
    this.mediaInputStickersTabs = mediaInputStickersTabs;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaInputStickersTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaInputStickersTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when a parent is given, so the root is added by hand
    // below; with no parent, passing true would throw.
    View root = inflater.inflate(R.layout.media_input_stickers_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaInputStickersTabsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the tab strip is the root itself, so a root of any other type throws
    // ClassCastException.
    TabLayout mediaInputStickersTabs = (TabLayout) rootView;

    return new MediaInputStickersTabsBinding((TabLayout) rootView, mediaInputStickersTabs);
  }
}
