/*
 * Turns the privacy-policy layout into an object holding typed references to its root
 * ConstraintLayout and thirteen child views, so callers avoid repeated lookups and casts. Control
 * runs from either inflate overload into bind, which looks up each view by ID and only then calls
 * the private constructor. If any lookup fails, no binding is made and an exception names the
 * missing ID. All references are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkboxPrivacy;

    @NonNull
    public final CardView cvNext;

    @NonNull
    public final NestedScrollView innerNested;

    @NonNull
    public final ImageView ivLockPrivacy;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvFm;

    @NonNull
    public final TextView tvOverview;

    @NonNull
    public final TextView tvOverviewDetails;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvUpdateDetails;

    @NonNull
    public final View viewCenter;

    @NonNull
    public final View viewPrivacyPolicy;

    @NonNull
    public final View viewTop;

    /**
     * The constructor is private, and bind is its only caller here, so every field is set only
     * after bind has found it non-null.
     */
    private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkboxPrivacy,
            @NonNull CardView cvNext,
            @NonNull NestedScrollView innerNested,
            @NonNull ImageView ivLockPrivacy,
            @NonNull TextView tvDetail,
            @NonNull TextView tvFm,
            @NonNull TextView tvOverview,
            @NonNull TextView tvOverviewDetails,
            @NonNull TextView tvPrivacyPolicy,
            @NonNull TextView tvUpdateDetails,
            @NonNull View viewCenter,
            @NonNull View viewPrivacyPolicy,
            @NonNull View viewTop) {
        this.rootView = rootView;
        this.checkboxPrivacy = checkboxPrivacy;
        this.cvNext = cvNext;
        this.innerNested = innerNested;
        this.ivLockPrivacy = ivLockPrivacy;
        this.tvDetail = tvDetail;
        this.tvFm = tvFm;
        this.tvOverview = tvOverview;
        this.tvOverviewDetails = tvOverviewDetails;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUpdateDetails = tvUpdateDetails;
        this.viewCenter = viewCenter;
        this.viewPrivacyPolicy = viewPrivacyPolicy;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view given to bind, cast to ConstraintLayout there, not a new
        // inflation.
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached root with no parent layout
        // params, which suits handing it straight to an activity.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps root as the layout's own
        // top view; inflating with attach true would return the parent instead. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this labelled block past the return, straight to the throw
        // below. When several views are missing, only the first in this order is reported, because
        // id is not reassigned after the break.
        missingId: {
            id = R.id.checkbox_privacy;
            // findViewById searches rootView and its descendants; the cast fails with
            // ClassCastException if a view with this ID exists but is not a CheckBox.
            CheckBox checkboxPrivacy = (CheckBox) rootView.findViewById(id);
            if (checkboxPrivacy == null) {
                break missingId;
            }

            id = R.id.cvNext;
            CardView cvNext = (CardView) rootView.findViewById(id);
            if (cvNext == null) {
                break missingId;
            }

            id = R.id.innerNested;
            NestedScrollView innerNested = (NestedScrollView) rootView.findViewById(id);
            if (innerNested == null) {
                break missingId;
            }

            id = R.id.ivLockPrivacy;
            ImageView ivLockPrivacy = (ImageView) rootView.findViewById(id);
            if (ivLockPrivacy == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = (TextView) rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvFm;
            TextView tvFm = (TextView) rootView.findViewById(id);
            if (tvFm == null) {
                break missingId;
            }

            id = R.id.tvOverview;
            TextView tvOverview = (TextView) rootView.findViewById(id);
            if (tvOverview == null) {
                break missingId;
            }

            id = R.id.tvOverviewDetails;
            TextView tvOverviewDetails = (TextView) rootView.findViewById(id);
            if (tvOverviewDetails == null) {
                break missingId;
            }

            id = R.id.tvPrivacyPolicy;
            TextView tvPrivacyPolicy = (TextView) rootView.findViewById(id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tvUpdateDetails;
            TextView tvUpdateDetails = (TextView) rootView.findViewById(id);
            if (tvUpdateDetails == null) {
                break missingId;
            }

            id = R.id.viewCenter;
            // These three are plain Views, so no cast is needed and any view type with the ID is
            // accepted.
            View viewCenter = rootView.findViewById(id);
            if (viewCenter == null) {
                break missingId;
            }

            id = R.id.viewPrivacyPolicy;
            View viewPrivacyPolicy = rootView.findViewById(id);
            if (viewPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, otherwise this cast throws even when
            // every child was found.
            return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, checkboxPrivacy,
                    cvNext, innerNested, ivLockPrivacy, tvDetail, tvFm, tvOverview,
                    tvOverviewDetails, tvPrivacyPolicy, tvUpdateDetails, viewCenter,
                    viewPrivacyPolicy, viewTop);
        }
        // id still holds the ID whose lookup failed, and getResourceName turns it into the
        // package:type/name form. For example, a missing tvFm gives a message ending in "id/tvFm".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
