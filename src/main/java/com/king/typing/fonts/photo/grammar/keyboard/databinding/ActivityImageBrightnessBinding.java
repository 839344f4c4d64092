/*
 * Gives typed access to an image screen layout. It holds a header with back, menu and title views,
 * an image view, a seek bar, a done card with its label, and a bottom section wrapped in its own
 * binding. inflate builds the tree, then bind looks up the nine children in order. The first null
 * lookup ends the block and throws with that id's resource name; otherwise one binding holds all
 * nine.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class ActivityImageBrightnessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the found bottomContainer view, so the bottom section's children
   * are reached through it rather than through this class.
   */
  @NonNull
  public final BannerAdsLayoutBinding bottomContainer;

  @NonNull
  public final CardView cvDone;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imBrightness;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Exposed without this class setting any range or listener on it.
   */
  @NonNull
  public final SeekBar sbValue;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvHeader;

  private ActivityImageBrightnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdsLayoutBinding bottomContainer, @NonNull CardView cvDone,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView imBrightness,
      @NonNull ImageView ivBack, @NonNull ImageView ivMenu, @NonNull SeekBar sbValue,
      @NonNull TextView tvDone, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cvDone = cvDone;
    this.headerLayout = headerLayout;
    this.imBrightness = imBrightness;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.sbValue = sbValue;
    this.tvDone = tvDone;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflating, so the returned root is the layout's own root
    // rather than the parent. Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_image_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBrightnessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.bottomContainer;
      View bottomContainer = rootView.findViewById(R.id.bottomContainer);
      if (bottomContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if the nested bind throws, the later ids are never
      // checked.
      BannerAdsLayoutBinding binding_bottomContainer = BannerAdsLayoutBinding.bind(bottomContainer);

      id = R.id.cvDone;
      CardView cvDone = rootView.findViewById(R.id.cvDone);
      if (cvDone == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = rootView.findViewById(R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imBrightness;
      ImageView imBrightness = rootView.findViewById(R.id.imBrightness);
      if (imBrightness == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(R.id.ivMenu);
      if (ivMenu == null) {
        break missingId;
      }

      // Each lookup first reassigns id, so when a break happens, id names exactly the view that
      // failed and not an earlier one.
      id = R.id.sbValue;
      SeekBar sbValue = rootView.findViewById(R.id.sbValue);
      if (sbValue == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(R.id.tvDone);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(R.id.tvHeader);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new ActivityImageBrightnessBinding((ConstraintLayout) rootView, binding_bottomContainer,
          cvDone, headerLayout, imBrightness, ivBack, ivMenu, sbValue, tvDone, tvHeader);
    }
    // For example, if sbValue is missing, id was last set to R.id.sbValue, so the message names
    // sbValue even though the six views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
