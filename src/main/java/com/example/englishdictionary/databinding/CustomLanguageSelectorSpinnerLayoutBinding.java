/*
 * Wraps the custom_language_selector_spinner_layout view tree, a LinearLayout root with an icon
 * and a label below it. inflate builds the tree and passes its root to bind. bind finds the icon
 * and then the label by id and stores both with the root. It throws on the first one that is
 * absent.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class CustomLanguageSelectorSpinnerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView customSpinnerIcon;

    @NonNull
    public final TextView customSpinnerLabel;

    /**
     * This is the root itself, so it and getRoot return one view.
     */
    @NonNull
    public final LinearLayout customSpinnerLinearLayout;

    private CustomLanguageSelectorSpinnerLayoutBinding(@NonNull LinearLayout rootView,
                                                       @NonNull ImageView customSpinnerIcon, @NonNull TextView customSpinnerLabel,
                                                       @NonNull LinearLayout customSpinnerLinearLayout) {
        this.rootView = rootView;
        this.customSpinnerIcon = customSpinnerIcon;
        this.customSpinnerLabel = customSpinnerLabel;
        this.customSpinnerLinearLayout = customSpinnerLinearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomLanguageSelectorSpinnerLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no container layout params until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomLanguageSelectorSpinnerLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching happens only through the explicit addView,
        // and parent is used only in that case.
        View root = inflater.inflate(R.layout.custom_language_selector_spinner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomLanguageSelectorSpinnerLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The icon is checked before the label, so when both are missing the exception names
        // custom_spinner_icon.
        missingId: {
            id = R.id.custom_spinner_icon;
            ImageView customSpinnerIcon = ViewBindings.findChildViewById(rootView, id);
            if (customSpinnerIcon == null) {
                break missingId;
            }

            id = R.id.custom_spinner_label;
            TextView customSpinnerLabel = ViewBindings.findChildViewById(rootView, id);
            if (customSpinnerLabel == null) {
                break missingId;
            }

            // This is a cast of the root rather than a lookup, so a root of another type throws
            // ClassCastException, not the missing-view error.
            LinearLayout customSpinnerLinearLayout = (LinearLayout) rootView;

            return new CustomLanguageSelectorSpinnerLayoutBinding((LinearLayout) rootView,
                    customSpinnerIcon, customSpinnerLabel, customSpinnerLinearLayout);
        }
        // The message carries the full resource name of the id at which the lookups stopped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
