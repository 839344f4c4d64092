/*
 * Binds a card-rooted gallery-style item layout with six children: three ImageViews with IDs
 * ivAdd, ivMenu and ivSelected, a TextView, an ImageView under viewMain, and a plain View under
 * viewTop. Both inflate overloads inflate the layout detached, attach it on request, and call
 * bind. bind looks up the six IDs in a fixed order and stops at the first that is missing,
 * throwing a NullPointerException with that ID's name. Only after all six are found does it cast
 * the root and call the private constructor.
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

public final class LayoutItemThemeGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvViewBottom;

  /**
   * Typed as ImageView here, unlike the plain View under the same ID in the other theme item
   * bindings, so the view with this ID in this layout must be an ImageView.
   */
  @NonNull
  public final ImageView viewMain;

  @NonNull
  public final View viewTop;

  private LayoutItemThemeGalleryBinding(@NonNull CardView rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMenu, @NonNull ImageView ivSelected, @NonNull TextView tvViewBottom,
      @NonNull ImageView viewMain, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivMenu = ivMenu;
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
  public static LayoutItemThemeGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemThemeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the card itself. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_item_theme_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemThemeGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order is ivAdd, ivMenu, ivSelected, tvViewBottom, viewMain, viewTop. For example, if
      // only ivMenu and viewTop are absent, the message names ivMenu, because the block exits at
      // the first null.
      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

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
      // If the view with this ID exists but is not an ImageView, the assignment throws
      // ClassCastException instead of reaching the missing-ID path.
      ImageView viewMain = rootView.findViewById(id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast requires the root to be a CardView.
      return new LayoutItemThemeGalleryBinding((CardView) rootView, ivAdd, ivMenu, ivSelected,
          tvViewBottom, viewMain, viewTop);
    }
    // Reached only through break, so id is the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
