/*
 * Wraps a childless layout, layout_item_empty_for_ads, whose only content is a ConstraintLayout
 * root, so it can be inflated and returned as a ViewBinding like the other layouts.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class LayoutItemEmptyForAdsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutItemEmptyForAdsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemEmptyForAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemEmptyForAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation. Adding happens below only when asked, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.layout_item_empty_for_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemEmptyForAdsBinding bind(@NonNull View rootView) {
        // There are no child lookups, so the only checks are this null test, which throws a
        // NullPointerException named rootView, and the cast below. The cast throws a
        // ClassCastException if the root is not a ConstraintLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutItemEmptyForAdsBinding((ConstraintLayout) rootView);
    }
}
