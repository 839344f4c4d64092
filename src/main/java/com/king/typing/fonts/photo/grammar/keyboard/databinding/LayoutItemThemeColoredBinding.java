/*
 * Binds a card-rooted item layout with four children: one ImageView, one TextView and two plain
 * Views. The inflate overloads create the layout, and both end in bind, which finds the four
 * children by ID in a fixed order and builds the object through the private constructor. A missing
 * child ends the process with a NullPointerException that names its resource ID. A root that is
 * not a CardView ends it with a ClassCastException.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class LayoutItemThemeColoredBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvViewBottom;

  /**
   * Typed only as View, so bind accepts any view type under this ID, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View viewMain;

  @NonNull
  public final View viewTop;

  private LayoutItemThemeColoredBinding(@NonNull CardView rootView, @NonNull ImageView ivSelected,
      @NonNull TextView tvViewBottom, @NonNull View viewMain, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvViewBottom = tvViewBottom;
    this.viewMain = viewMain;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemThemeColoredBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item whose root layout attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemThemeColoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for that parent's type, while
    // the root stays detached until addView.
    View root = inflater.inflate(R.layout.layout_item_theme_colored, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemThemeColoredBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order is ivSelected, tvViewBottom, viewMain, viewTop, and the first null in
      // that order wins. For example, with viewMain and viewTop both absent, the error names
      // viewMain.
      id = R.id.ivSelected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvViewBottom;
      TextView tvViewBottom = rootView.findViewById(id);
      if (tvViewBottom == null) {
        break missingId;
      }

      id = R.id.viewMain;
      View viewMain = rootView.findViewById(id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, so every field of the new object is
      // set.
      return new LayoutItemThemeColoredBinding((CardView) rootView, ivSelected, tvViewBottom,
          viewMain, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
