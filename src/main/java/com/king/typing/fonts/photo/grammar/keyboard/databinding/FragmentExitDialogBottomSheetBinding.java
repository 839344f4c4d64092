/*
 * Binds the exit bottom sheet layout: a FrameLayout root holding title, input, cancel and exit
 * text views, a ConstraintLayout content section, two Guidelines, a nested FrameLayout and a
 * shimmer container. inflate builds the tree from R.layout.fragment_exit_dialog_bottom_sheet and
 * hands it to bind, which requires every child id and takes the root itself as
 * standardBottomSheet. The binding is created once and keeps the tree's views in final fields.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class FragmentExitDialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline bottomPaddingGuide;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView exitButton;

  /**
   * A child found under the frameLayout id, distinct from the FrameLayout root held in
   * standardBottomSheet and rootView.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TextView inputEditText;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The same object as the root, since the root is what carries this id.
   */
  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, with the root supplied both as rootView and as standardBottomSheet.
   */
  private FragmentExitDialogBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline bottomPaddingGuide, @NonNull TextView cancelButton,
      @NonNull ConstraintLayout content, @NonNull TextView exitButton,
      @NonNull FrameLayout frameLayout, @NonNull Guideline guidelineCenter,
      @NonNull TextView inputEditText, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull FrameLayout standardBottomSheet, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bottomPaddingGuide = bottomPaddingGuide;
    this.cancelButton = cancelButton;
    this.content = content;
    this.exitButton = exitButton;
    this.frameLayout = frameLayout;
    this.guidelineCenter = guidelineCenter;
    this.inputEditText = inputEditText;
    this.shimmerLayout = shimmerLayout;
    this.standardBottomSheet = standardBottomSheet;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the addView below, not the inflater; with attachToParent true a
    // null parent throws there.
    View root = inflater.inflate(R.layout.fragment_exit_dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitDialogBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.bottomPaddingGuide;
      // Guidelines hold no content yet are required: a layout without bottomPaddingGuide fails on
      // this first lookup, before any other view is checked.
      Guideline bottomPaddingGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingGuide == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exitButton;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextView inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // findChildViewById only searches the root's descendants, so the root's own id could never
      // be found that way; the root is cast directly, and a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout standardBottomSheet = (FrameLayout) rootView;

      // titleTextView is checked last, so a layout that lacks only this view passes every earlier
      // lookup and still ends in the exception naming titleTextView.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentExitDialogBottomSheetBinding((FrameLayout) rootView, bottomPaddingGuide,
          cancelButton, content, exitButton, frameLayout, guidelineCenter, inputEditText,
          shimmerLayout, standardBottomSheet, titleTextView);
    }
    // The name is resolved from the int only on this failure path, so successful binds pay no
    // resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
