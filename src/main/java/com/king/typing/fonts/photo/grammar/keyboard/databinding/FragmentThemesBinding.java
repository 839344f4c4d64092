/*
 * Gives typed access to the themes screen layout: a CoordinatorLayout root holding a native ad
 * container, a NestedScrollView, six RecyclerViews and six header TextViews. Either inflate
 * overload inflates R.layout.fragment_themes and passes the result to bind. bind looks up every
 * child by ID, stops at the first one that is absent, and builds the instance only after all of
 * them are found. Once built, the object just holds the views it found and looks nothing up again,
 * so its references stay tied to the view tree that was bound.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance exists only when all fourteen child views were found.
 */
public final class FragmentThemesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the ViewBinding accessor, which narrows the return
   * type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final RecyclerView recyclerViewColors;

  @NonNull
  public final RecyclerView recyclerViewDarkGradients;

  @NonNull
  public final RecyclerView recyclerViewDefault;

  @NonNull
  public final RecyclerView recyclerViewGalleryThemes;

  @NonNull
  public final RecyclerView recyclerViewGradients;

  @NonNull
  public final RecyclerView recyclerViewLandscapes;

  @NonNull
  public final TextView tvHeaderColors;

  @NonNull
  public final TextView tvHeaderDarkGradients;

  @NonNull
  public final TextView tvHeaderDefault;

  @NonNull
  public final TextView tvHeaderGalleryThemes;

  @NonNull
  public final TextView tvHeaderGradients;

  @NonNull
  public final TextView tvHeaderLandscapes;

  private FragmentThemesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout nativeAdContainer, @NonNull NestedScrollView nestedView,
      @NonNull RecyclerView recyclerViewColors, @NonNull RecyclerView recyclerViewDarkGradients,
      @NonNull RecyclerView recyclerViewDefault, @NonNull RecyclerView recyclerViewGalleryThemes,
      @NonNull RecyclerView recyclerViewGradients, @NonNull RecyclerView recyclerViewLandscapes,
      @NonNull TextView tvHeaderColors, @NonNull TextView tvHeaderDarkGradients,
      @NonNull TextView tvHeaderDefault, @NonNull TextView tvHeaderGalleryThemes,
      @NonNull TextView tvHeaderGradients, @NonNull TextView tvHeaderLandscapes) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
    this.nestedView = nestedView;
    this.recyclerViewColors = recyclerViewColors;
    this.recyclerViewDarkGradients = recyclerViewDarkGradients;
    this.recyclerViewDefault = recyclerViewDefault;
    this.recyclerViewGalleryThemes = recyclerViewGalleryThemes;
    this.recyclerViewGradients = recyclerViewGradients;
    this.recyclerViewLandscapes = recyclerViewLandscapes;
    this.tvHeaderColors = tvHeaderColors;
    this.tvHeaderDarkGradients = tvHeaderDarkGradients;
    this.tvHeaderDefault = tvHeaderDefault;
    this.tvHeaderGalleryThemes = tvHeaderGalleryThemes;
    this.tvHeaderGradients = tvHeaderGradients;
    this.tvHeaderLandscapes = tvHeaderLandscapes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; this is the same
   * as calling the three-argument form with null and false.
   */
  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // always receives the inflated layout root rather than the parent that inflate returns when it
    // attaches by itself.
    View root = inflater.inflate(R.layout.fragment_themes, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemesBinding bind(@NonNull View rootView) {
    // id always holds the ID being checked, so when the labeled block is left by break it names
    // the first view that was not found.
    int id;
    // Checks run in field order and stop at the first failure; for example, if both
    // recyclerViewColors and tvHeaderColors are absent, the exception names recyclerViewColors.
    missingId: {
      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = (FrameLayout) rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.nestedView;
      NestedScrollView nestedView = (NestedScrollView) rootView.findViewById(id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.recyclerViewColors;
      RecyclerView recyclerViewColors = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewColors == null) {
        break missingId;
      }

      id = R.id.recyclerViewDarkGradients;
      RecyclerView recyclerViewDarkGradients = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewDarkGradients == null) {
        break missingId;
      }

      id = R.id.recyclerViewDefault;
      RecyclerView recyclerViewDefault = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewDefault == null) {
        break missingId;
      }

      id = R.id.recyclerViewGalleryThemes;
      RecyclerView recyclerViewGalleryThemes = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewGalleryThemes == null) {
        break missingId;
      }

      id = R.id.recyclerViewGradients;
      RecyclerView recyclerViewGradients = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewGradients == null) {
        break missingId;
      }

      id = R.id.recyclerViewLandscapes;
      RecyclerView recyclerViewLandscapes = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewLandscapes == null) {
        break missingId;
      }

      id = R.id.tvHeaderColors;
      TextView tvHeaderColors = (TextView) rootView.findViewById(id);
      if (tvHeaderColors == null) {
        break missingId;
      }

      id = R.id.tvHeaderDarkGradients;
      TextView tvHeaderDarkGradients = (TextView) rootView.findViewById(id);
      if (tvHeaderDarkGradients == null) {
        break missingId;
      }

      id = R.id.tvHeaderDefault;
      TextView tvHeaderDefault = (TextView) rootView.findViewById(id);
      if (tvHeaderDefault == null) {
        break missingId;
      }

      id = R.id.tvHeaderGalleryThemes;
      TextView tvHeaderGalleryThemes = (TextView) rootView.findViewById(id);
      if (tvHeaderGalleryThemes == null) {
        break missingId;
      }

      id = R.id.tvHeaderGradients;
      TextView tvHeaderGradients = (TextView) rootView.findViewById(id);
      if (tvHeaderGradients == null) {
        break missingId;
      }

      id = R.id.tvHeaderLandscapes;
      TextView tvHeaderLandscapes = (TextView) rootView.findViewById(id);
      if (tvHeaderLandscapes == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen lookups succeed, so a root that is not a
      // CoordinatorLayout passes the ID checks and then fails here with a ClassCastException.
      return new FragmentThemesBinding((CoordinatorLayout) rootView, nativeAdContainer, nestedView,
          recyclerViewColors, recyclerViewDarkGradients, recyclerViewDefault,
          recyclerViewGalleryThemes, recyclerViewGradients, recyclerViewLandscapes,
          tvHeaderColors, tvHeaderDarkGradients, tvHeaderDefault, tvHeaderGalleryThemes,
          tvHeaderGradients, tvHeaderLandscapes);
    }
    // Reached only through a break; getResourceName turns the integer ID into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
