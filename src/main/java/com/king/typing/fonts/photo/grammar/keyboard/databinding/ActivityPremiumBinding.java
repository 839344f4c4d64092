/*
 * Binds the activity_premium layout to typed, final fields so callers reach its views without
 * repeated lookups. A caller either calls inflate, which builds the tree and passes it to bind, or
 * calls bind on a tree it has already inflated. bind looks up every required child by ID and calls
 * the private constructor only when all of them are found, so an instance never has a null field.
 * If a view is absent, bind throws instead of returning a partial binding, and the message names
 * the first ID in lookup order that was not found.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class ActivityPremiumBinding implements ViewBinding {
    /**
     * The tree root that bind received. The field main holds this same object, so the two always
     * agree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final LinearLayout btnMonthly;

    @NonNull
    public final LinearLayout btnSixMonth;

    @NonNull
    public final LinearLayout btnYearly;

    @NonNull
    public final ViewFlipper iconInApp;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView priceHalfYear;

    @NonNull
    public final TextView priceMonthly;

    @NonNull
    public final TextView priceOneYear;

    @NonNull
    public final TextView tvCancelSub;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvPreFe1;

    @NonNull
    public final TextView tvPreFe2;

    @NonNull
    public final TextView tvPreFe3;

    @NonNull
    public final TextView tvPreFe4;

    @NonNull
    public final TextView tvTermsConditions;

    @NonNull
    public final TextView tvTermsLink;

    /**
     * The constructor is private, so bind is the only way to build an instance, and bind calls it
     * only after every lookup has succeeded.
     */
    private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
            @NonNull TextView btnContinue, @NonNull LinearLayout btnMonthly,
            @NonNull LinearLayout btnSixMonth, @NonNull LinearLayout btnYearly,
            @NonNull ViewFlipper iconInApp, @NonNull ConstraintLayout main,
            @NonNull TextView priceHalfYear, @NonNull TextView priceMonthly,
            @NonNull TextView priceOneYear, @NonNull TextView tvCancelSub,
            @NonNull TextView tvHeader, @NonNull TextView tvPreFe1, @NonNull TextView tvPreFe2,
            @NonNull TextView tvPreFe3, @NonNull TextView tvPreFe4,
            @NonNull TextView tvTermsConditions, @NonNull TextView tvTermsLink) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.btnMonthly = btnMonthly;
        this.btnSixMonth = btnSixMonth;
        this.btnYearly = btnYearly;
        this.iconInApp = iconInApp;
        this.main = main;
        this.priceHalfYear = priceHalfYear;
        this.priceMonthly = priceMonthly;
        this.priceOneYear = priceOneYear;
        this.tvCancelSub = tvCancelSub;
        this.tvHeader = tvHeader;
        this.tvPreFe1 = tvPreFe1;
        this.tvPreFe2 = tvPreFe2;
        this.tvPreFe3 = tvPreFe3;
        this.tvPreFe4 = tvPreFe4;
        this.tvTermsConditions = tvTermsConditions;
        this.tvTermsLink = tvTermsLink;
    }

    /**
     * Returns the root that was passed to bind, with no new lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asked to attach. parent is used
        // only to build the root's layout params. Attaching is done by hand below, so root stays
        // the inflated layout rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.activity_premium, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on both paths, attached or not, so the same required-view checks always apply.
        return bind(root);
    }

    @NonNull
    public static ActivityPremiumBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that after a break it still holds the ID of
        // the lookup that failed.
        int id;
        // Each failed lookup breaks out of this block to the throw below, which skips the
        // constructor. The label shares its name with the String declared after the block; Java
        // allows this because labels and variables are separate namespaces.
        missingId: {
            // id is set before each lookup, and the lookups run in field order. If both btnClose
            // and tvHeader were absent, the error would name btnClose. Each result is cast to its
            // variable's type, so a view with this ID but of another class fails with
            // ClassCastException, not with the missing-view error.
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnMonthly;
            LinearLayout btnMonthly = ViewBindings.findChildViewById(rootView, id);
            if (btnMonthly == null) {
                break missingId;
            }

            id = R.id.btnSixMonth;
            LinearLayout btnSixMonth = ViewBindings.findChildViewById(rootView, id);
            if (btnSixMonth == null) {
                break missingId;
            }

            id = R.id.btnYearly;
            LinearLayout btnYearly = ViewBindings.findChildViewById(rootView, id);
            if (btnYearly == null) {
                break missingId;
            }

            id = R.id.iconInApp;
            ViewFlipper iconInApp = ViewBindings.findChildViewById(rootView, id);
            if (iconInApp == null) {
                break missingId;
            }

            // main is not looked up by ID; it is the root itself, cast. A root that is not a
            // ConstraintLayout fails here, before the lookups that follow.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.priceHalfYear;
            TextView priceHalfYear = ViewBindings.findChildViewById(rootView, id);
            if (priceHalfYear == null) {
                break missingId;
            }

            id = R.id.priceMonthly;
            TextView priceMonthly = ViewBindings.findChildViewById(rootView, id);
            if (priceMonthly == null) {
                break missingId;
            }

            id = R.id.priceOneYear;
            TextView priceOneYear = ViewBindings.findChildViewById(rootView, id);
            if (priceOneYear == null) {
                break missingId;
            }

            id = R.id.tvCancelSub;
            TextView tvCancelSub = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelSub == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tvPreFe1;
            TextView tvPreFe1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPreFe1 == null) {
                break missingId;
            }

            id = R.id.tvPreFe2;
            TextView tvPreFe2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPreFe2 == null) {
                break missingId;
            }

            id = R.id.tvPreFe3;
            TextView tvPreFe3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPreFe3 == null) {
                break missingId;
            }

            id = R.id.tvPreFe4;
            TextView tvPreFe4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPreFe4 == null) {
                break missingId;
            }

            id = R.id.tvTermsConditions;
            TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsConditions == null) {
                break missingId;
            }

            id = R.id.tvTermsLink;
            TextView tvTermsLink = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsLink == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. The root is cast again for
            // rootView, which gives the same object as main.
            return new ActivityPremiumBinding((ConstraintLayout) rootView, btnClose, btnContinue,
                    btnMonthly, btnSixMonth, btnYearly, iconInApp, main, priceHalfYear, priceMonthly,
                    priceOneYear, tvCancelSub, tvHeader, tvPreFe1, tvPreFe2, tvPreFe3, tvPreFe4,
                    tvTermsConditions, tvTermsLink);
        }
        // Turns the numeric ID of the failed lookup into its resource name, so the message says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws NullPointerException instead of returning null, so callers never need to
        // null-check the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
