/*
 * Gives typed access to the header layout layout_header. It holds an app icon image, two text
 * views and two plain views above and below them, all under a ConstraintLayout root. The inflate
 * overloads build the tree and pass it to bind. bind checks for the five children in a fixed order
 * and creates the holder only if all are present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;

/** The type Layout header binding. */
public final class LayoutHeaderBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout. A root of any other type passes
   * every lookup and then fails at the cast with a ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ivAppIcon;

  @NonNull public final TextView tvAppName;

  @NonNull public final TextView tvAppVersion;

  @NonNull public final View viewBottom;

  @NonNull public final View viewTop;

  private LayoutHeaderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppIcon,
      @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersion,
      @NonNull View viewBottom,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout header binding.
   *
   * @param inflater the inflater
   * @return the layout header binding
   */
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout header binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the layout header binding
   */
  @NonNull
  public static LayoutHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding is done below, so attachToParent true with
    // a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout header binding.
   *
   * @param rootView the root view
   * @return the layout header binding
   */
  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup breaks out of this labelled block, id still holds the ID that was not found. The
    // code after the block turns it into the exception message.
    missingId:
    {
      id = R.id.ivAppIcon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // This is reached only when all five lookups return non-null views.
      return new LayoutHeaderBinding(
          (ConstraintLayout) rootView, ivAppIcon, tvAppName, tvAppVersion, viewBottom, viewTop);
    }
    // The numeric ID is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
