/*
 * Wraps a layout whose root is a material TabLayout, and exposes it both through getRoot and as
 * mediaInputEmojiTabs. inflate inflates detached, optionally attaches, and calls bind, which does
 * only a null check and a cast.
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

public final class MediaInputEmojiTabsBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final TabLayout mediaInputEmojiTabs;

  private MediaInputEmojiTabsBinding(@NonNull TabLayout rootView,
      @NonNull TabLayout mediaInputEmojiTabs) {
    this.rootView = rootView;
    this.mediaInputEmojiTabs = mediaInputEmojiTabs;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaInputEmojiTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaInputEmojiTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the TabLayout root. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.media_input_emoji_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaInputEmojiTabsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TabLayout.
    TabLayout mediaInputEmojiTabs = (TabLayout) rootView;

    return new MediaInputEmojiTabsBinding((TabLayout) rootView, mediaInputEmojiTabs);
  }
}
