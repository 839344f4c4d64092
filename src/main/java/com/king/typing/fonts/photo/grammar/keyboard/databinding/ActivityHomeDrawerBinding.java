/*
 * Wraps the activity_home_drawer layout, whose root is itself the drawer, along with the
 * navigation view inside it. inflate creates the tree and passes it to bind, which requires the
 * navigation_view child and throws with that name if it is absent.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class ActivityHomeDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  private ActivityHomeDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflating, so the returned root is the drawer rather than
    // the parent. Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_home_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeDrawerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // The root is cast directly, so drawerLayout and rootView are the same object. No lookup or
      // id check is needed for it, and a root of another type throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation_view;
      NavigationView navigationView = rootView.findViewById(R.id.navigation_view);
      if (navigationView == null) {
        break missingId;
      }

      return new ActivityHomeDrawerBinding((DrawerLayout) rootView, drawerLayout, navigationView);
    }
    // navigation_view is the only lookup that can break out of the block, so this message always
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
