/*
 * Gives typed access to the media input layout, whose root is a LatestMediaView, and to four
 * required children: a backspace ImageButton, a Button back to text input, a TabLayout and a
 * LatestViewAdjuster. inflate builds R.layout.media_input_view and passes the result to bind. bind
 * looks each child up by id and returns a binding only when all are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.king.typing.fonts.photo.grammar.keyboard.R;
import com.king.typing.fonts.photo.grammar.keyboard.main_classes.LatestViewAdjuster;
import com.king.typing.fonts.photo.grammar.keyboard.media_inputs.LatestMediaView;

/**
 * Every field is set once in the private constructor and never null afterwards; rootView and
 * mediaInput refer to the same view.
 */
public final class MediaInputViewBinding implements ViewBinding {
  @NonNull
  private final LatestMediaView rootView;

  @NonNull
  public final LatestMediaView mediaInput;

  @NonNull
  public final ImageButton mediaInputBackspaceButton;

  @NonNull
  public final Button mediaInputSwitchToTextInputButton;

  @NonNull
  public final TabLayout mediaInputTabs;

  @NonNull
  public final LatestViewAdjuster mediaInputViewFlipper;

  private MediaInputViewBinding(@NonNull LatestMediaView rootView,
      @NonNull LatestMediaView mediaInput, @NonNull ImageButton mediaInputBackspaceButton,
      @NonNull Button mediaInputSwitchToTextInputButton, @NonNull TabLayout mediaInputTabs,
      @NonNull LatestViewAdjuster mediaInputViewFlipper) {
    this.rootView = rootView;
    this.mediaInput = mediaInput;
    this.mediaInputBackspaceButton = mediaInputBackspaceButton;
    this.mediaInputSwitchToTextInputButton = mediaInputSwitchToTextInputButton;
    this.mediaInputTabs = mediaInputTabs;
    this.mediaInputViewFlipper = mediaInputViewFlipper;
  }

  @Override
  @NonNull
  public LatestMediaView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; addView below does the attaching, and it throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.media_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaInputViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing child is reported.
      LatestMediaView mediaInput = (LatestMediaView) rootView;

      // Lookups run in a fixed order and stop at the first miss. For example, if both the tabs and
      // the flipper are absent, only media_input_tabs is named.
      id = R.id.media_input_backspace_button;
      ImageButton mediaInputBackspaceButton = rootView.findViewById(id);
      if (mediaInputBackspaceButton == null) {
        break missingId;
      }

      id = R.id.media_input_switch_to_text_input_button;
      Button mediaInputSwitchToTextInputButton = rootView.findViewById(id);
      if (mediaInputSwitchToTextInputButton == null) {
        break missingId;
      }

      id = R.id.media_input_tabs;
      TabLayout mediaInputTabs = rootView.findViewById(id);
      if (mediaInputTabs == null) {
        break missingId;
      }

      id = R.id.media_input_view_flipper;
      LatestViewAdjuster mediaInputViewFlipper = rootView.findViewById(id);
      if (mediaInputViewFlipper == null) {
        break missingId;
      }

      return new MediaInputViewBinding((LatestMediaView) rootView, mediaInput,
          mediaInputBackspaceButton, mediaInputSwitchToTextInputButton, mediaInputTabs,
          mediaInputViewFlipper);
    }
    // Only reached by a break. id still holds the last id tried, which getResourceName turns into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
