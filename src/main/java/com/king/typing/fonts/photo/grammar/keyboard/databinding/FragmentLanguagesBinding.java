/*
 * Holds typed references to eleven child views of the languages layout: a search card with two
 * icons and a text field, a divider, the language list, a Lottie animation, a ConstraintLayout and
 * three TextViews. inflate builds the tree from fragment_languages and defers to bind. bind
 * resolves each id in a fixed order and either builds the holder with every reference or throws,
 * naming the first id it could not find. The public fields are final, so a holder's references
 * never change after construction.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class FragmentLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final ImageView delIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView languagesListView;

  @NonNull
  public final LottieAnimationView myAnimation;

  @NonNull
  public final ImageView searchIcon;

  /**
   * A nested ConstraintLayout looked up by id, separate from rootView, which is the layout's root.
   */
  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvLabel;

  private FragmentLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewSearch, @NonNull ImageView delIcon, @NonNull View dividerView,
      @NonNull EditText editText, @NonNull RecyclerView languagesListView,
      @NonNull LottieAnimationView myAnimation, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout statusLayout, @NonNull TextView tvDetails,
      @NonNull TextView tvGuide, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.cardViewSearch = cardViewSearch;
    this.delIcon = delIcon;
    this.dividerView = dividerView;
    this.editText = editText;
    this.languagesListView = languagesListView;
    this.myAnimation = myAnimation;
    this.searchIcon = searchIcon;
    this.statusLayout = statusLayout;
    this.tvDetails = tvDetails;
    this.tvGuide = tvGuide;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root gets no layout params
    // from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by addView below only when requested,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // The labeled block gives every lookup one shared failure path: each check sets id first, so
    // at the break id holds exactly the id that returned null. Example: if delIcon is absent,
    // cardViewSearch has already succeeded, id equals R.id.delIcon, and the message names delIcon.
    missingId: {
      id = R.id.cardViewSearch;
      CardView cardViewSearch = rootView.findViewById(id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.delIcon;
      ImageView delIcon = rootView.findViewById(id);
      if (delIcon == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // Typed as plain View, so any widget with this id satisfies the lookup.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.languagesListView;
      RecyclerView languagesListView = rootView.findViewById(id);
      if (languagesListView == null) {
        break missingId;
      }

      id = R.id.myAnimation;
      LottieAnimationView myAnimation = rootView.findViewById(id);
      if (myAnimation == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ConstraintLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast of rootView to
      // ConstraintLayout throws ClassCastException if the root is another type.
      return new FragmentLanguagesBinding((ConstraintLayout) rootView, cardViewSearch, delIcon,
          dividerView, editText, languagesListView, myAnimation, searchIcon, statusLayout,
          tvDetails, tvGuide, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the non-null contract the fields declare, so no partly filled holder is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
