/*
 * Binds the themes preview dialog layout to twelve typed fields covering its buttons, nested
 * ConstraintLayout sections, a shimmer container, text views and a MiniKeyboardPreviewView.
 * inflate builds the tree from R.layout.dialog_themes_preview and hands it to bind, which looks up
 * every child in a fixed sequence and calls the private constructor only when all twelve are
 * present. The binding keeps no other state; callers configure the views through the final fields
 * and add getRoot to a window or parent.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.king.typing.fonts.photo.grammar.keyboard.R;
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard.MiniKeyboardPreviewView;

public final class DialogThemesPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApplyTheme;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout layoutPremium;

  @NonNull
  public final ConstraintLayout layoutUnlock;

  /**
   * Typed as the project's own MiniKeyboardPreviewView, so the layout must declare that class
   * under this id or bind throws ClassCastException.
   */
  @NonNull
  public final MiniKeyboardPreviewView miniPreview;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvHeader;

  /**
   * Called only by bind, so every argument has already been checked for null.
   */
  private DialogThemesPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApplyTheme, @NonNull ImageView btnDismiss,
      @NonNull ConstraintLayout buttonsLayout, @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout layoutPremium, @NonNull ConstraintLayout layoutUnlock,
      @NonNull MiniKeyboardPreviewView miniPreview, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView textView, @NonNull TextView title, @NonNull ConstraintLayout toolbarLayout,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnApplyTheme = btnApplyTheme;
    this.btnDismiss = btnDismiss;
    this.buttonsLayout = buttonsLayout;
    this.frameLayout = frameLayout;
    this.layoutPremium = layoutPremium;
    this.layoutUnlock = layoutUnlock;
    this.miniPreview = miniPreview;
    this.shimmerLayout = shimmerLayout;
    this.textView = textView;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below rather than the inflater; parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_themes_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemesPreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out and is reported by id.
    int id;
    // The lookups run in a fixed sequence, so when several views are absent only the first is
    // reported: with both title and tvHeader missing, the block exits at title and the exception
    // names that id.
    missingId: {
      id = R.id.btnApplyTheme;
      // The target type comes from the variable, so a view found under this id but of another
      // class throws ClassCastException here rather than reaching the missing-id path.
      TextView btnApplyTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyTheme == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layoutPremium;
      ConstraintLayout layoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremium == null) {
        break missingId;
      }

      id = R.id.layoutUnlock;
      ConstraintLayout layoutUnlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlock == null) {
        break missingId;
      }

      id = R.id.miniPreview;
      MiniKeyboardPreviewView miniPreview = ViewBindings.findChildViewById(rootView, id);
      if (miniPreview == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast; any other root class throws
      // ClassCastException.
      return new DialogThemesPreviewBinding((ConstraintLayout) rootView, btnApplyTheme, btnDismiss,
          buttonsLayout, frameLayout, layoutPremium, layoutUnlock, miniPreview, shimmerLayout,
          textView, title, toolbarLayout, tvHeader);
    }
    // getResourceName turns the stored int back into the package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
