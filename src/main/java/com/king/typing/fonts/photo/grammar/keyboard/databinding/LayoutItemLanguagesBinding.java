package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;

/** The type Layout item languages binding. */
public final class LayoutItemLanguagesBinding implements ViewBinding {
  /**
   * Holds the views of R.layout.layout_item_languages. The root is a LinearLayout, and both text
   * views are required.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvSummary;

  @NonNull public final TextView tvTitle;

  private LayoutItemLanguagesBinding(
      @NonNull LinearLayout rootView, @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout item languages binding.
   *
   * @param inflater the inflater
   * @return the layout item languages binding
   */
  @NonNull
  public static LayoutItemLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout item languages binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the layout item languages binding
   */
  @NonNull
  public static LayoutItemLanguagesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is not attached during inflation, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_item_languages, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout item languages binding.
   *
   * @param rootView the root view
   * @return the layout item languages binding
   */
  @NonNull
  public static LayoutItemLanguagesBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept in id. If tvSummary is missing, tvTitle is never searched, and
    // the error names tvSummary.
    int id;
    missingId:
    {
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutItemLanguagesBinding((LinearLayout) rootView, tvSummary, tvTitle);
    }
    // Turns the integer id into a readable resource name, such as package:id/tvTitle, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
