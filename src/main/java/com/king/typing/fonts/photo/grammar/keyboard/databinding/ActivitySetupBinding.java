/*
 * Binds the activity_setup layout. inflate builds the tree and passes it to bind, and bind checks
 * that every required child exists before it creates the immutable holder. A Guideline and a
 * NestedScrollView are required the same way as the TextViews and the ImageView, and the first one
 * missing stops binding with an exception that names its ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class ActivitySetupBinding implements ViewBinding {
    /**
     * The root passed to bind, which is the same object exposed as main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideLineCenter;

    @NonNull
    public final ImageView headerTvAppIcon;

    @NonNull
    public final TextView headerTvAppName;

    @NonNull
    public final TextView headerTvDes;

    @NonNull
    public final TextView headerTvWc;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final NestedScrollView nestedLayout;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    /**
     * Only bind calls this constructor, and only with values it has already checked for null.
     */
    private ActivitySetupBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideLineCenter, @NonNull ImageView headerTvAppIcon,
            @NonNull TextView headerTvAppName, @NonNull TextView headerTvDes,
            @NonNull TextView headerTvWc, @NonNull ConstraintLayout main,
            @NonNull NestedScrollView nestedLayout, @NonNull TextView tvContinue,
            @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.guideLineCenter = guideLineCenter;
        this.headerTvAppIcon = headerTvAppIcon;
        this.headerTvAppName = headerTvAppName;
        this.headerTvDes = headerTvDes;
        this.headerTvWc = headerTvWc;
        this.main = main;
        this.nestedLayout = nestedLayout;
        this.tvContinue = tvContinue;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that neither supplies a parent nor attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated layout itself comes back, not parent.
        // Attaching, if requested, happens on the next step.
        View root = inflater.inflate(R.layout.activity_setup, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetupBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried, which is the failing one once control breaks out of the
        // block.
        int id;
        // Any lookup that returns null jumps past the constructor to the error after this block.
        missingId: {
            // The Guideline is found like any other view by its ID. If a view with this ID exists
            // but is not a Guideline, the cast on assignment throws ClassCastException.
            id = R.id.guideLineCenter;
            Guideline guideLineCenter = ViewBindings.findChildViewById(rootView, id);
            if (guideLineCenter == null) {
                break missingId;
            }

            id = R.id.headerTvAppIcon;
            ImageView headerTvAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (headerTvAppIcon == null) {
                break missingId;
            }

            id = R.id.headerTvAppName;
            TextView headerTvAppName = ViewBindings.findChildViewById(rootView, id);
            if (headerTvAppName == null) {
                break missingId;
            }

            id = R.id.headerTvDes;
            TextView headerTvDes = ViewBindings.findChildViewById(rootView, id);
            if (headerTvDes == null) {
                break missingId;
            }

            id = R.id.headerTvWc;
            TextView headerTvWc = ViewBindings.findChildViewById(rootView, id);
            if (headerTvWc == null) {
                break missingId;
            }

            // main is the root cast to ConstraintLayout, not a searched child. This cast fails
            // before nestedLayout is looked up if the root has another type.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.nestedLayout;
            NestedScrollView nestedLayout = ViewBindings.findChildViewById(rootView, id);
            if (nestedLayout == null) {
                break missingId;
            }

            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tvOne;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tvThree;
            TextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tvTwo;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            // Every lookup succeeded, so all eleven view fields are set and none is null.
            return new ActivitySetupBinding((ConstraintLayout) rootView, guideLineCenter,
                    headerTvAppIcon, headerTvAppName, headerTvDes, headerTvWc, main, nestedLayout,
                    tvContinue, tvOne, tvThree, tvTwo);
        }
        // Converts the failing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
