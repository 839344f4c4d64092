/*
 * Binds a layout rooted in a ConstraintLayout that holds a ProgressBar, and exposes the root a
 * second time as snackLayout. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up only the progress bar by ID and takes snackLayout from the root cast. A missing
 * progress bar leads to a NullPointerException naming its ID.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class LayoutUpdateSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView, since bind assigns it from the root and not from a lookup.
   */
  @NonNull
  public final ConstraintLayout snackLayout;

  private LayoutUpdateSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout snackLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.snackLayout = snackLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached so that bind sees the ConstraintLayout itself. Attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_update_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateSnackbarBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This is the only ID lookup, so it is the single point where bind can fail for a missing
      // view.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the progress
      // bar was found.
      ConstraintLayout snackLayout = (ConstraintLayout) rootView;

      return new LayoutUpdateSnackbarBinding((ConstraintLayout) rootView, progressBar, snackLayout);
    }
    // id can only be the progress bar ID at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
