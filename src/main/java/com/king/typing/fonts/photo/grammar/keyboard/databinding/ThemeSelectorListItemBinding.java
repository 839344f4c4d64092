/*
 * Binds theme_selector_list_item, a LinearLayout row whose single label uses the platform id
 * android.R.id.title rather than an app id. inflate creates the row detached, attaches it to the
 * parent only on request, and hands it to bind. bind finds the title TextView and throws a
 * NullPointerException carrying the resource name when the view is absent.
 */
package com.king.typing.fonts.photo.grammar.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.typing.fonts.photo.grammar.keyboard.R;

public final class ThemeSelectorListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    private ThemeSelectorListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeSelectorListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeSelectorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false makes the inflater return the row itself instead of the parent,
        // which is the view bind must receive.
        View root = inflater.inflate(R.layout.theme_selector_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeSelectorListItemBinding bind(@NonNull View rootView) {
        // Falls through to the exception with the id of the missing child view.
        int id;
        missingId: {
            // Because this is a framework id, getResourceName below reports it under the android
            // package when the lookup fails.
            id = android.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ThemeSelectorListItemBinding((LinearLayout) rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
