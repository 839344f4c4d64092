/*
 * Binds the theme bottom sheet layout, a CardView root also published as layoutBottomSheet. bind
 * finds a ConstraintLayout, a done CardView, a done TextView, an app icon ImageView, a
 * RelativeLayout, a header TextView and a plain View, all by ID. Both inflate overloads inflate
 * R.layout.layout_bottom_sheet_theme and pass the root to bind, which throws on the first of these
 * seven required children that it cannot find.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class LayoutBottomSheetThemeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final CardView cvDone;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final CardView layoutBottomSheet;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvHeader;

  /**
   * Typed as plain View, so whatever view type carries this ID is accepted.
   */
  @NonNull
  public final View view;

  private LayoutBottomSheetThemeBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull CardView cvDone,
      @NonNull ImageView ivAppIcon, @NonNull CardView layoutBottomSheet,
      @NonNull RelativeLayout parentLayout, @NonNull TextView tvDone, @NonNull TextView tvHeader,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.cvDone = cvDone;
    this.ivAppIcon = ivAppIcon;
    this.layoutBottomSheet = layoutBottomSheet;
    this.parentLayout = parentLayout;
    this.tvDone = tvDone;
    this.tvHeader = tvHeader;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomSheetLayout;
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView.findViewById(id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.cvDone;
      CardView cvDone = (CardView) rootView.findViewById(id);
      if (cvDone == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = (ImageView) rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      // The root itself is this field, so the cast sits among the lookups, and a non-CardView root
      // throws ClassCastException before parentLayout and the later children are checked.
      CardView layoutBottomSheet = (CardView) rootView;

      id = R.id.parentLayout;
      RelativeLayout parentLayout = (RelativeLayout) rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = (TextView) rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = (TextView) rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is needed for a View-typed field; the only way this lookup fails is if the ID is
      // absent.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // layoutBottomSheet and the first argument refer to the same CardView.
      return new LayoutBottomSheetThemeBinding((CardView) rootView, bottomSheetLayout, cvDone,
          ivAppIcon, layoutBottomSheet, parentLayout, tvDone, tvHeader, view);
    }
    // Reached only through a break, with id set to the first absent child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
