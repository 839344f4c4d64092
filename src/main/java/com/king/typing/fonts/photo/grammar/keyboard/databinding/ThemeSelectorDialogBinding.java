/*
 * Binds the theme_selector_dialog layout, whose root is a NestedScrollView holding a LinearLayout
 * with the id content. inflate builds the tree without attaching it, adds it to the parent only
 * when asked, and passes it to bind. bind resolves content or throws a NullPointerException that
 * names the missing resource. Callers reach the scrolling root through getRoot and fill the
 * content layout directly.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class ThemeSelectorDialogBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout content;

    private ThemeSelectorDialogBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeSelectorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params. Attaching happens
        // separately so that bind always receives the layout's own root and never the parent,
        // which attach true would return.
        View root = inflater.inflate(R.layout.theme_selector_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeSelectorDialogBinding bind(@NonNull View rootView) {
        // Falls through to the exception with the id of the missing child view.
        int id;
        missingId: {
            id = R.id.content;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // This cast assumes the layout's top element is a NestedScrollView; any other root
            // type throws ClassCastException.
            return new ThemeSelectorDialogBinding((NestedScrollView) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
