/*
 * Binds the key popup layout: a LatestClickedKeyView root that doubles as the keyPopup field, plus
 * a symbol TextView and a threedots ImageView found by ID. Both inflate overloads inflate
 * R.layout.key_popup_view_layout and pass the root to bind, which throws if either child is
 * missing.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;
import com.king.typing.fonts.photo.grammar.keyboard.popups.LatestClickedKeyView;

public final class KeyPopupViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LatestClickedKeyView rootView;

  @NonNull
  public final LatestClickedKeyView keyPopup;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final ImageView threedots;

  private KeyPopupViewLayoutBinding(@NonNull LatestClickedKeyView rootView,
      @NonNull LatestClickedKeyView keyPopup, @NonNull TextView symbol,
      @NonNull ImageView threedots) {
    this.rootView = rootView;
    this.keyPopup = keyPopup;
    this.symbol = symbol;
    this.threedots = threedots;
  }

  @Override
  @NonNull
  public LatestClickedKeyView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyPopupViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyPopupViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.key_popup_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyPopupViewLayoutBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a wrong root type fails here with ClassCastException
    // before the missing-ID checks run; a null root passes this cast and fails at the first
    // findViewById.
    LatestClickedKeyView keyPopup = (LatestClickedKeyView) rootView;
    int id;
    missingId: {
      id = R.id.symbol;
      TextView symbol = (TextView) rootView.findViewById(id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.threedots;
      ImageView threedots = (ImageView) rootView.findViewById(id);
      if (threedots == null) {
        break missingId;
      }

      // keyPopup and the first argument are the same object, cast twice.
      return new KeyPopupViewLayoutBinding((LatestClickedKeyView) rootView, keyPopup, symbol,
          threedots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
