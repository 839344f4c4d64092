/*
 * Binds the activity_splash layout. Its required children include an MKLoader from an external
 * library as well as the platform widgets. The flow is the same: inflate builds the tree, bind
 * resolves each ID in order, and either a complete, immutable binding comes back or an exception
 * naming the first absent ID is thrown.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.typing.fonts.photo.grammar.keyboard.R;
import com.tuyenmonkey.mkloader.MKLoader;

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * The tree root given to bind. main points at this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideLineSplash;

    @NonNull
    public final ImageView ivSplash;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final MKLoader splashLoader;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final TextView tvPubFrom;

    @NonNull
    public final TextView tvPubName;

    @NonNull
    public final TextView tvSplash;

    /**
     * The constructor is private, so an instance exists only after bind has found every view.
     */
    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideLineSplash, @NonNull ImageView ivSplash,
            @NonNull ConstraintLayout main, @NonNull MKLoader splashLoader,
            @NonNull TextView tvLoading, @NonNull TextView tvPubFrom, @NonNull TextView tvPubName,
            @NonNull TextView tvSplash) {
        this.rootView = rootView;
        this.guideLineSplash = guideLineSplash;
        this.ivSplash = ivSplash;
        this.main = main;
        this.splashLoader = splashLoader;
        this.tvLoading = tvLoading;
        this.tvPubFrom = tvPubFrom;
        this.tvPubName = tvPubName;
        this.tvSplash = tvSplash;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is the layout's own top view. parent still
        // supplies layout params when it is given.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // If attachToParent is true, parent has to be non-null, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, which the error path below reads.
        int id;
        missingId: {
            // Lookups run in this fixed order, and the first null result decides which ID the
            // error reports.
            id = R.id.guideLineSplash;
            Guideline guideLineSplash = ViewBindings.findChildViewById(rootView, id);
            if (guideLineSplash == null) {
                break missingId;
            }

            id = R.id.ivSplash;
            ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
            if (ivSplash == null) {
                break missingId;
            }

            // The root is cast rather than searched for. A root that is not a ConstraintLayout
            // throws ClassCastException here, before splashLoader is looked up.
            ConstraintLayout main = (ConstraintLayout) rootView;

            // The result is cast to MKLoader on assignment, so a view of another class under this
            // ID fails with ClassCastException.
            id = R.id.splashLoader;
            MKLoader splashLoader = ViewBindings.findChildViewById(rootView, id);
            if (splashLoader == null) {
                break missingId;
            }

            id = R.id.tvLoading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tvPubFrom;
            TextView tvPubFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvPubFrom == null) {
                break missingId;
            }

            id = R.id.tvPubName;
            TextView tvPubName = ViewBindings.findChildViewById(rootView, id);
            if (tvPubName == null) {
                break missingId;
            }

            id = R.id.tvSplash;
            TextView tvSplash = ViewBindings.findChildViewById(rootView, id);
            if (tvSplash == null) {
                break missingId;
            }

            // Reached only when all seven lookups found their views.
            return new ActivitySplashBinding((ConstraintLayout) rootView, guideLineSplash, ivSplash,
                    main, splashLoader, tvLoading, tvPubFrom, tvPubName, tvSplash);
        }
        // Uses the resource name rather than the raw integer, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
