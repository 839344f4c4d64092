/*
 * Wraps the inflated text_input_view_layout tree in one object that exposes its root LinearLayout
 * and the child views the keyboard code reaches by ID. Both inflate overloads build the tree
 * without attaching it, add it to the parent only when asked, and then pass it to bind. bind looks
 * up each required child and either builds the binding or throws. The root itself also serves as
 * the textInput field, so getRoot and textInput always return the same LinearLayout.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.typing.fonts.photo.grammar.keyboard.R;
import com.king.typing.fonts.photo.grammar.keyboard.main_classes.LatestViewAdjuster;

public final class TextInputViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout keyboardPreview;

    @NonNull
    public final LinearLayout textInput;

    @NonNull
    public final LatestViewAdjuster textInputViewFlipper;

    /**
     * Only bind calls this private constructor, and only after every lookup has succeeded, so no
     * field is ever null.
     */
    private TextInputViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout keyboardPreview,
            @NonNull LinearLayout textInput, @NonNull LatestViewAdjuster textInputViewFlipper) {
        this.rootView = rootView;
        this.keyboardPreview = keyboardPreview;
        this.textInput = textInput;
        this.textInputViewFlipper = textInputViewFlipper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextInputViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextInputViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params from the parent
        // without attaching. It also makes inflate return the layout's own root rather than the
        // parent, which is what bind needs. The addView below attaches only on request.
        View root = inflater.inflate(R.layout.text_input_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextInputViewLayoutBinding bind(@NonNull View rootView) {
        // Falls through to the exception with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.keyboard_preview;
            LinearLayout keyboardPreview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (keyboardPreview == null) {
                break missingId;
            }
            // No lookup is needed here because the root view is the textInput layout. A root that
            // is not a LinearLayout fails with ClassCastException instead of the missing-view
            // exception.
            LinearLayout textInput = (LinearLayout) rootView;

            id = R.id.text_input_view_flipper;
            LatestViewAdjuster textInputViewFlipper = (LatestViewAdjuster) ViewBindings.findChildViewById(rootView,
                    id);
            if (textInputViewFlipper == null) {
                break missingId;
            }

            return new TextInputViewLayoutBinding((LinearLayout) rootView, keyboardPreview, textInput,
                    textInputViewFlipper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
