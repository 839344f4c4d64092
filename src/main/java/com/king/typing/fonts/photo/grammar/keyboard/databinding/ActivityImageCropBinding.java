/*
 * Gives typed access to a crop screen layout. It holds a crop view from the cropme library, a
 * header with back, menu and title views, a done card with its label, and a bottom section with a
 * nested binding. bind resolves the eight children in order and throws naming the first missing
 * id; otherwise it returns one binding, with the root cast to ConstraintLayout.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;
import com.takusemba.cropme.CropLayout;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerAdsLayoutBinding bottomContainer;

  /**
   * Assigned from findViewById with the library's CropLayout type, so the layout must declare that
   * class at cropView or the assignment throws ClassCastException.
   */
  @NonNull
  public final CropLayout cropView;

  @NonNull
  public final CardView cvDone;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvHeader;

  private ActivityImageCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdsLayoutBinding bottomContainer, @NonNull CropLayout cropView,
      @NonNull CardView cvDone, @NonNull ConstraintLayout headerLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull TextView tvDone, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cropView = cropView;
    this.cvDone = cvDone;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.tvDone = tvDone;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflating, so the returned root is the layout's own root
    // rather than the parent. Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.bottomContainer;
      View bottomContainer = rootView.findViewById(R.id.bottomContainer);
      if (bottomContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if the nested bind throws, none of the later ids are
      // checked.
      BannerAdsLayoutBinding binding_bottomContainer = BannerAdsLayoutBinding.bind(bottomContainer);

      id = R.id.cropView;
      CropLayout cropView = rootView.findViewById(R.id.cropView);
      if (cropView == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups have succeeded.
      return new ActivityImageCropBinding((ConstraintLayout) rootView, binding_bottomContainer,
          cropView, cvDone, headerLayout, ivBack, ivMenu, tvDone, tvHeader);
    }
    // For example, a missing cropView breaks right after the bottom section has been bound, with
    // id equal to R.id.cropView, so the message names cropView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
