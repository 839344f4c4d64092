/*
 * Gives typed access to a card-rooted item layout with one TextView, and also exposes the card
 * itself under a second field. bind is the only way to build an instance. It takes the root as the
 * card, looks up the text view, and throws a NullPointerException naming the ID if the text view
 * is absent. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class LayoutItemRvSuggestionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Always the same object as rootView, because bind takes it from the root cast and not from an
   * ID lookup.
   */
  @NonNull
  public final CardView cvItemMain;

  @NonNull
  public final TextView tvSuggestions;

  private LayoutItemRvSuggestionsBinding(@NonNull CardView rootView,
      @NonNull CardView cvItemMain, @NonNull TextView tvSuggestions) {
    this.rootView = rootView;
    this.cvItemMain = cvItemMain;
    this.tvSuggestions = tvSuggestions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRvSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRvSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout parameters. attachToRoot stays false so
    // that bind receives the card root.
    View root = inflater.inflate(R.layout.layout_item_rv_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRvSuggestionsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // No ID lookup is needed for the card, so a root that is not a CardView fails here with
      // ClassCastException before any child is searched.
      CardView cvItemMain = (CardView) rootView;

      id = R.id.tvSuggestions;
      TextView tvSuggestions = rootView.findViewById(id);
      if (tvSuggestions == null) {
        break missingId;
      }

      return new LayoutItemRvSuggestionsBinding((CardView) rootView, cvItemMain, tvSuggestions);
    }
    // The resource name of the missing ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
