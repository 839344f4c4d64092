/*
 * Gives typed access to the views of the layout_dialog_db_downloading resource, so callers use
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind casts the root to CardView and looks up each required child by ID. Only when every
 * lookup succeeds does it build the holder, and the fields never change after that. The root
 * CardView is stored twice: as the private rootView returned by getRoot, and as the public
 * cardView field.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.king.typing.fonts.photo.grammar.keyboard.R;

/** The type Layout dialog db downloading binding. */
public final class LayoutDialogDbDownloadingBinding implements ViewBinding {
  /**
   * bind casts the view it receives to CardView before any lookup. A layout whose top element is
   * another type therefore fails at once with a ClassCastException.
   */
  @NonNull private final CardView rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * arguments. Changes made through either field affect one view.
   */
  @NonNull public final CardView cardView;

  @NonNull public final CardView cvDismiss;

  @NonNull public final ConstraintLayout headerLayout;

  @NonNull public final LottieAnimationView ivAppIcon;

  @NonNull public final SeekBar seekBar;

  @NonNull public final TextView tvCoverting;

  @NonNull public final TextView tvHeader;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvProgress;

  @NonNull public final View view1;

  /**
   * Only bind calls this, and only after all nine lookups have returned non-null views, so no
   * field holds null.
   */
  private LayoutDialogDbDownloadingBinding(
      @NonNull CardView rootView,
      @NonNull CardView cardView,
      @NonNull CardView cvDismiss,
      @NonNull ConstraintLayout headerLayout,
      @NonNull LottieAnimationView ivAppIcon,
      @NonNull SeekBar seekBar,
      @NonNull TextView tvCoverting,
      @NonNull TextView tvHeader,
      @NonNull TextView tvName,
      @NonNull TextView tvProgress,
      @NonNull View view1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cvDismiss = cvDismiss;
    this.headerLayout = headerLayout;
    this.ivAppIcon = ivAppIcon;
    this.seekBar = seekBar;
    this.tvCoverting = tvCoverting;
    this.tvHeader = tvHeader;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.view1 = view1;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDbDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDbDownloadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so a true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_db_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDbDownloadingBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, a failed lookup breaks out while id still holds the ID that was not
    // found. The code after the block turns that ID into the error message.
    missingId:
    {
      CardView cardView = (CardView) rootView;

      id = R.id.cvDismiss;
      // findViewById searches rootView and its descendants. A null result means no view with this
      // ID exists under the given root.
      CardView cvDismiss = rootView.findViewById(id);
      if (cvDismiss == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      LottieAnimationView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvCoverting;
      TextView tvCoverting = rootView.findViewById(id);
      if (tvCoverting == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new LayoutDialogDbDownloadingBinding(
          (CardView) rootView,
          cardView,
          cvDismiss,
          headerLayout,
          ivAppIcon,
          seekBar,
          tvCoverting,
          tvHeader,
          tvName,
          tvProgress,
          view1);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view
    // instead of giving a bare integer. Lookups stop at the first absent view, so only one missing
    // ID is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
