/*
 * Gives typed access to the layout_item_recent_emoji_recycler_view layout: one TextView under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which checks for that
 * TextView before creating the holder.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class LayoutItemRecentEmojiRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmoji;

  private LayoutItemRecentEmojiRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmoji) {
    this.rootView = rootView;
    this.tvEmoji = tvEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecentEmojiRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecentEmojiRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that adding happens below. The parent only supplies layout params, and
    // must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_recent_emoji_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecentEmojiRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // There is one lookup, so the break path can only report tvEmoji.
    missingId: {
      id = R.id.tvEmoji;
      TextView tvEmoji = rootView.findViewById(id);
      if (tvEmoji == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after the lookup. A root of another type throws a
      // ClassCastException here.
      return new LayoutItemRecentEmojiRecyclerViewBinding((ConstraintLayout) rootView, tvEmoji);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
