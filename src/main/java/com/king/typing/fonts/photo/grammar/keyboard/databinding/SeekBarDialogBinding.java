/*
 * Binds the seek bar dialog layout: a LinearLayout root holding an AppCompatSeekBar, a value
 * TextView and a header TextView. inflate creates R.layout.seek_bar_dialog and defers to bind.
 * bind finds the three children in order and fails fast on the first one that is missing.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;

/**
 * rootView is kept private and exposed only through getRoot, typed as LinearLayout.
 */
public final class SeekBarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView seekBarValue;

  @NonNull
  public final TextView tvHeader;

  private SeekBarDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView seekBarValue, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.seekBarValue = seekBarValue;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent gives the root proper layout params without attaching it; the optional
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.seek_bar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Order matters only for the error: if seek_bar is absent, the later ids are never looked up
      // and only seek_bar is named.
      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_value;
      TextView seekBarValue = rootView.findViewById(id);
      if (seekBarValue == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type surfaces here as ClassCastException
      // once every child has been found.
      return new SeekBarDialogBinding((LinearLayout) rootView, seekBar, seekBarValue, tvHeader);
    }
    // id still holds the value set just before the failed lookup, so the exception names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
