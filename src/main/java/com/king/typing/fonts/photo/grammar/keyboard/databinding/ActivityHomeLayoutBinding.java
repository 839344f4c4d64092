/*
 * Gives typed access to the home screen layout. It holds a header with back, menu and title views
 * and a divider view, a tab list, a card and a frame layout, an animation view, and a bottom
 * section that has its own nested binding. bind resolves the ten children in order and stops at
 * the first missing id, throwing with that id's resource name. Otherwise it returns one object
 * that holds them all, with the root cast to ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class ActivityHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view: bind passes the found bottomContainer view to
   * BannerAdsLayoutBinding.bind and stores the result here, so that section's children are reached
   * through this object.
   */
  @NonNull
  public final BannerAdsLayoutBinding bottomContainer;

  @NonNull
  public final CardView cvFragmentContainer;

  @NonNull
  public final FrameLayout fragmentNewContainer;

  @NonNull
  public final LottieAnimationView giftBoxAnim;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Held as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View headerLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView recyclerViewTabs;

  @NonNull
  public final TextView tvHeader;

  private ActivityHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdsLayoutBinding bottomContainer, @NonNull CardView cvFragmentContainer,
      @NonNull FrameLayout fragmentNewContainer, @NonNull LottieAnimationView giftBoxAnim,
      @NonNull ConstraintLayout headerLayout, @NonNull View headerLine, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull RecyclerView recyclerViewTabs,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cvFragmentContainer = cvFragmentContainer;
    this.fragmentNewContainer = fragmentNewContainer;
    this.giftBoxAnim = giftBoxAnim;
    this.headerLayout = headerLayout;
    this.headerLine = headerLine;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.recyclerViewTabs = recyclerViewTabs;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflating, so the returned root is the layout's own root
    // rather than the parent. Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.bottomContainer;
      // Looked up as a plain View first, so the null check runs before the nested bind, which
      // receives only a view that was found.
      View bottomContainer = rootView.findViewById(R.id.bottomContainer);
      if (bottomContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if the nested bind throws, none of the later ids are
      // checked.
      BannerAdsLayoutBinding binding_bottomContainer = BannerAdsLayoutBinding.bind(bottomContainer);

      id = R.id.cvFragmentContainer;
      CardView cvFragmentContainer = rootView.findViewById(R.id.cvFragmentContainer);
      if (cvFragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragmentNewContainer;
      FrameLayout fragmentNewContainer = rootView.findViewById(R.id.fragmentNewContainer);
      if (fragmentNewContainer == null) {
        break missingId;
      }

      id = R.id.giftBoxAnim;
      LottieAnimationView giftBoxAnim = rootView.findViewById(R.id.giftBoxAnim);
      if (giftBoxAnim == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = rootView.findViewById(R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerLine;
      View headerLine = rootView.findViewById(R.id.headerLine);
      if (headerLine == null) {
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

      id = R.id.recyclerViewTabs;
      RecyclerView recyclerViewTabs = rootView.findViewById(R.id.recyclerViewTabs);
      if (recyclerViewTabs == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(R.id.tvHeader);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only after all ten lookups are non-null; the nested binding is passed in place of
      // the raw bottom view.
      return new ActivityHomeLayoutBinding((ConstraintLayout) rootView, binding_bottomContainer,
          cvFragmentContainer, fragmentNewContainer, giftBoxAnim, headerLayout, headerLine, ivBack,
          ivMenu, recyclerViewTabs, tvHeader);
    }
    // For example, a layout that lacks recyclerViewTabs gets past the first eight checks and
    // breaks with id set to R.id.recyclerViewTabs, which is the name that appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
