/*
 * Binds banner_ads_layout, which has one required child, bannerContainer. With only one lookup,
 * bind checks it directly instead of using a labelled block, and the binding is created only when
 * that child is present.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class BannerAdsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bannerContainer;

    private BannerAdsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bannerContainer) {
        // rootView and bannerContainer are final, so they are set once, here.
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that root is the layout itself. It is attached below
        // only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.banner_ads_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerAdsLayoutBinding bind(@NonNull View rootView) {
        // Only one lookup is needed, so the ID is fixed here and read again on the error path.
        int id = R.id.bannerContainer;
        LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
        if (bannerContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // Fails with the resource name of bannerContainer instead of returning a binding with
            // a null field.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to ConstraintLayout here, so a root of another type throws
        // ClassCastException even after the lookup has succeeded.
        return new BannerAdsLayoutBinding((ConstraintLayout) rootView, bannerContainer);
    }
}
