/*
 * Binds the detect_text_layout tree, a ConstraintLayout root with one TextView, through inflate or
 * a direct call to bind.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class DetectTextLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView detectedTextView;

    /**
     * Called only from bind, once detectedTextView has been found.
     */
    private DetectTextLayoutBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView detectedTextView) {
        this.rootView = rootView;
        this.detectedTextView = detectedTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetectTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetectTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation. It is used directly only when
        // attachToParent asks for the addView.
        View root = inflater.inflate(R.layout.detect_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetectTextLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // There is a single lookup, so any failure reports detectedTextView.
        missingId: {
            id = R.id.detectedTextView;
            TextView detectedTextView = ViewBindings.findChildViewById(rootView, id);
            if (detectedTextView == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a missing TextView is reported
            // before any mismatch in the root's type.
            return new DetectTextLayoutBinding((ConstraintLayout) rootView, detectedTextView);
        }
        // This is reached only through the break. The id is turned into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
