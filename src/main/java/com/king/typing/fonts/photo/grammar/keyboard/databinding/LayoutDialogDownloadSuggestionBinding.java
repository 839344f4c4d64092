/*
 * Gives typed access to the ten child views of the layout_dialog_download_suggestion resource,
 * which include a Lottie animation, two CardViews, a Guideline and several text views. Either
 * inflate overload creates the tree and hands it to bind. bind looks up each child in turn and
 * builds the holder only when none is missing. getRoot returns the top CardView for a caller to
 * place.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.king.typing.fonts.photo.grammar.keyboard.R;

/** The type Layout dialog download suggestion binding. */
public final class LayoutDialogDownloadSuggestionBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is not found by ID. It is the view passed to bind, cast to
   * CardView.
   */
  @NonNull private final CardView rootView;

  @NonNull public final LottieAnimationView animationView;

  @NonNull public final CardView cvLater;

  @NonNull public final CardView cvPermit;

  /**
   * A Guideline is a View subclass, so findViewById finds it like any other child even though it
   * draws nothing.
   */
  @NonNull public final Guideline guideLineCenter;

  @NonNull public final ConstraintLayout innerLayout;

  @NonNull public final ImageView ivClear;

  @NonNull public final TextView tvDetails;

  @NonNull public final TextView tvHeader;

  @NonNull public final TextView tvLater;

  @NonNull public final TextView tvPermit;

  private LayoutDialogDownloadSuggestionBinding(
      @NonNull CardView rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull CardView cvLater,
      @NonNull CardView cvPermit,
      @NonNull Guideline guideLineCenter,
      @NonNull ConstraintLayout innerLayout,
      @NonNull ImageView ivClear,
      @NonNull TextView tvDetails,
      @NonNull TextView tvHeader,
      @NonNull TextView tvLater,
      @NonNull TextView tvPermit) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cvLater = cvLater;
    this.cvPermit = cvPermit;
    this.guideLineCenter = guideLineCenter;
    this.innerLayout = innerLayout;
    this.ivClear = ivClear;
    this.tvDetails = tvDetails;
    this.tvHeader = tvHeader;
    this.tvLater = tvLater;
    this.tvPermit = tvPermit;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDownloadSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDownloadSuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the code below controls adding. The parent still supplies
    // layout params. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.layout_dialog_download_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDownloadSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id set to the ID that was not found. The code after
    // the block reports it.
    missingId:
    {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cvLater;
      CardView cvLater = rootView.findViewById(id);
      if (cvLater == null) {
        break missingId;
      }

      id = R.id.cvPermit;
      CardView cvPermit = rootView.findViewById(id);
      if (cvPermit == null) {
        break missingId;
      }

      id = R.id.guideLineCenter;
      Guideline guideLineCenter = rootView.findViewById(id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      ConstraintLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = rootView.findViewById(id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvPermit;
      TextView tvPermit = rootView.findViewById(id);
      if (tvPermit == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed. The cast to CardView happens only here,
      // so a root of another type with every ID present still ends in a ClassCastException.
      return new LayoutDialogDownloadSuggestionBinding(
          (CardView) rootView,
          animationView,
          cvLater,
          cvPermit,
          guideLineCenter,
          innerLayout,
          ivClear,
          tvDetails,
          tvHeader,
          tvLater,
          tvPermit);
    }
    // Only the first missing ID is named, since lookups stop at the first null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
