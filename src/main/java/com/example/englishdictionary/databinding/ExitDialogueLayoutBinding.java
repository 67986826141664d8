/*
 * Binds the exit_dialogue_layout tree, a FrameLayout root with a message TextView, a Lottie
 * animation view and yes and no TextViews. inflate builds the tree and passes it to bind. bind
 * searches for the four children in a fixed order and throws on the first one absent. Otherwise it
 * hands them to the private constructor, along with the root under two references.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.englishdictionary.R;

public final class ExitDialogueLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView dialogueMessageTextView;

    @NonNull
    public final LottieAnimationView exitAV;

    @NonNull
    public final TextView noTextView;

    /**
     * This is the root itself, exposed as a public field, while rootView stays private behind
     * getRoot. Both always refer to one object.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView yesTextView;

    /**
     * Called only from bind after all four lookups succeed.
     */
    private ExitDialogueLayoutBinding(@NonNull FrameLayout rootView,
                                      @NonNull TextView dialogueMessageTextView,
                                      @NonNull LottieAnimationView exitAV, @NonNull TextView noTextView,
                                      @NonNull FrameLayout root, @NonNull TextView yesTextView) {
        this.rootView = rootView;
        this.dialogueMessageTextView = dialogueMessageTextView;
        this.exitAV = exitAV;
        this.noTextView = noTextView;
        this.root = root;
        this.yesTextView = yesTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens through addView below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.exit_dialogue_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitDialogueLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookup order is the message view, exit_AV, noTextView, then yesTextView, and the
        // first absent one is named in the exception.
        missingId: {
            id = R.id.dialogue_message_textView;
            TextView dialogueMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (dialogueMessageTextView == null) {
                break missingId;
            }

            // The result is assigned as a LottieAnimationView, so a view of another class under
            // this id fails with ClassCastException at this assignment.
            id = R.id.exit_AV;
            LottieAnimationView exitAV = ViewBindings.findChildViewById(rootView, id);
            if (exitAV == null) {
                break missingId;
            }

            id = R.id.noTextView;
            TextView noTextView = ViewBindings.findChildViewById(rootView, id);
            if (noTextView == null) {
                break missingId;
            }

            // The root is cast before yesTextView is checked, so a root that is not a FrameLayout
            // throws ClassCastException even when yesTextView is also missing.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.yesTextView;
            TextView yesTextView = ViewBindings.findChildViewById(rootView, id);
            if (yesTextView == null) {
                break missingId;
            }

            return new ExitDialogueLayoutBinding((FrameLayout) rootView, dialogueMessageTextView,
                    exitAV, noTextView, root, yesTextView);
        }
        // Uses the id from the last lookup that ran, which is the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
