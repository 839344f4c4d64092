/*
 * Gives typed access to the layout_item_languages_new layout. It holds a CustomCheckBox, a
 * CircleImageView, an MKLoader, two TextViews and a plain View under a ConstraintLayout root. The
 * inflate overloads create the tree and hand it to bind. bind looks up the six children in a fixed
 * order and builds the holder only if all exist. The first missing one ends binding with a
 * NullPointerException that carries its resource name.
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
import com.tuyenmonkey.mkloader.MKLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import net.igenius.customcheckbox.CustomCheckBox;

public final class LayoutItemLanguagesNewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCheckBox checkBox;

  @NonNull
  public final CircleImageView ivFlag;

  @NonNull
  public final MKLoader mkLoader;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEnd;

  /**
   * Only bind calls this, after all six lookups, so every public field holds a non-null view.
   */
  private LayoutItemLanguagesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox checkBox, @NonNull CircleImageView ivFlag,
      @NonNull MKLoader mkLoader, @NonNull TextView tvSummary, @NonNull TextView tvTitle,
      @NonNull View viewEnd) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivFlag = ivFlag;
    this.mkLoader = mkLoader;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.viewEnd = viewEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLanguagesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLanguagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but adding is done below. Requesting attachment with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_item_languages_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLanguagesNewBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup breaks out of this labelled block, id keeps the missing ID, so the code after
    // the block can name it.
    missingId: {
      id = R.id.checkBox;
      CustomCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      CircleImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.mkLoader;
      MKLoader mkLoader = rootView.findViewById(id);
      if (mkLoader == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      View viewEnd = rootView.findViewById(id);
      if (viewEnd == null) {
        break missingId;
      }

      // This is reached only after the six lookups. A root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new LayoutItemLanguagesNewBinding((ConstraintLayout) rootView, checkBox, ivFlag,
          mkLoader, tvSummary, tvTitle, viewEnd);
    }
    // The lookup order decides which ID is reported when several are absent. For example, if both
    // checkBox and viewEnd are missing, only checkBox is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
