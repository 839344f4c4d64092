/*
 * Binds the dialog_fonts_preview layout, whose required children include nested ConstraintLayouts,
 * a FrameLayout and a ShimmerFrameLayout from the Facebook Shimmer library. inflate builds the
 * tree and passes it to bind. bind resolves thirteen child IDs in order and returns an immutable
 * binding only when all are present; otherwise it throws with the first absent ID. Unlike the
 * activity bindings, it has no main field, so the root is reached only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class DialogFontsPreviewBinding implements ViewBinding {
    /**
     * The only reference to the root, since no other field exposes it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnApplyFont;

    @NonNull
    public final ImageView btnDismiss;

    /**
     * buttonsLayout, layoutPremium, layoutUnlock and toolbarLayout are nested ConstraintLayouts
     * found by ID, unlike the root, which is cast.
     */
    @NonNull
    public final ConstraintLayout buttonsLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout layoutPremium;

    @NonNull
    public final ConstraintLayout layoutUnlock;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final TextView tvDisclaimer;

    @NonNull
    public final TextView tvHeader;

    /**
     * Only bind calls this constructor, so every argument has already been checked for null.
     */
    private DialogFontsPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnApplyFont, @NonNull ImageView btnDismiss,
            @NonNull ConstraintLayout buttonsLayout, @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView, @NonNull ConstraintLayout layoutPremium,
            @NonNull ConstraintLayout layoutUnlock, @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull TextView textView, @NonNull TextView title,
            @NonNull ConstraintLayout toolbarLayout, @NonNull TextView tvDisclaimer,
            @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.btnApplyFont = btnApplyFont;
        this.btnDismiss = btnDismiss;
        this.buttonsLayout = buttonsLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.layoutPremium = layoutPremium;
        this.layoutUnlock = layoutUnlock;
        this.shimmerLayout = shimmerLayout;
        this.textView = textView;
        this.title = title;
        this.toolbarLayout = toolbarLayout;
        this.tvDisclaimer = tvDisclaimer;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFontsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFontsPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching so that root is the layout's own top view. Attaching
        // is a separate step below.
        View root = inflater.inflate(R.layout.dialog_fonts_preview, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFontsPreviewBinding bind(@NonNull View rootView) {
        // Kept outside the block so that the throw can read the ID of the lookup that failed.
        int id;
        // A null lookup breaks here, which skips the constructor and reaches the throw.
        missingId: {
            // Lookups run in field order, so when several views are absent, the earliest one in
            // this order is reported.
            id = R.id.btnApplyFont;
            TextView btnApplyFont = ViewBindings.findChildViewById(rootView, id);
            if (btnApplyFont == null) {
                break missingId;
            }

            id = R.id.btnDismiss;
            ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }

            // A nested ConstraintLayout is found like any other child. The cast on assignment
            // rejects a view of another class with this ID.
            id = R.id.buttonsLayout;
            ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layoutPremium;
            ConstraintLayout layoutPremium = ViewBindings.findChildViewById(rootView, id);
            if (layoutPremium == null) {
                break missingId;
            }

            id = R.id.layoutUnlock;
            ConstraintLayout layoutUnlock = ViewBindings.findChildViewById(rootView, id);
            if (layoutUnlock == null) {
                break missingId;
            }

            // Cast to ShimmerFrameLayout on assignment, so a plain FrameLayout under this ID would
            // throw ClassCastException, not the missing-view error.
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tvDisclaimer;
            TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (tvDisclaimer == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // The only cast of the root in this method. It happens after all thirteen lookups, so
            // a root of the wrong type fails only once every child has been found.
            return new DialogFontsPreviewBinding((ConstraintLayout) rootView, btnApplyFont,
                    btnDismiss, buttonsLayout, frameLayout, imageView, layoutPremium, layoutUnlock,
                    shimmerLayout, textView, title, toolbarLayout, tvDisclaimer, tvHeader);
        }
        // Maps the failing numeric ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
