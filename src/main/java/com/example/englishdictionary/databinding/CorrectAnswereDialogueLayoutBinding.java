/*
 * Holds typed references to the views of the correct_answere_dialogue_layout resource, whose root
 * is a FrameLayout. Either inflate builds the view tree and passes its root to bind, or a caller
 * hands bind a view it already has. bind looks up each required child by id in a fixed order and
 * passes them with the root to the private constructor. The first id that is not found stops the
 * lookups and is reported in a NullPointerException.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class CorrectAnswereDialogueLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatButton goToNextQuestionButton;

    @NonNull
    public final TextView oppsTextView;

    @NonNull
    public final TextView timeUpTextView;

    @NonNull
    public final ImageView timerImageView;

    @NonNull
    public final TextView tryAgainCorrectAnsTextView;

    /**
     * This is the root view itself, cast in bind rather than searched for, so it is always the
     * same object getRoot returns.
     */
    @NonNull
    public final FrameLayout wordOfTheDayConstraintLayout;

    /**
     * Only bind calls this, after every lookup has succeeded, so each stored reference is
     * non-null.
     */
    private CorrectAnswereDialogueLayoutBinding(@NonNull FrameLayout rootView,
                                                @NonNull AppCompatButton goToNextQuestionButton, @NonNull TextView oppsTextView,
                                                @NonNull TextView timeUpTextView, @NonNull ImageView timerImageView,
                                                @NonNull TextView tryAgainCorrectAnsTextView,
                                                @NonNull FrameLayout wordOfTheDayConstraintLayout) {
        this.rootView = rootView;
        this.goToNextQuestionButton = goToNextQuestionButton;
        this.oppsTextView = oppsTextView;
        this.timeUpTextView = timeUpTextView;
        this.timerImageView = timerImageView;
        this.tryAgainCorrectAnsTextView = tryAgainCorrectAnsTextView;
        this.wordOfTheDayConstraintLayout = wordOfTheDayConstraintLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CorrectAnswereDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root takes no layout params from a container, and the
        // caller must add it to one itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CorrectAnswereDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params here and the addView below does the attaching. Parent is used only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.correct_answere_dialogue_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CorrectAnswereDialogueLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each search, so on break it holds exactly the view that was missing.
        // For example, if both oppsTextView and timerImageView are absent, oppsTextView is checked
        // first and is the one named.
        missingId: {
            id = R.id.goToNextQuestionButton;
            AppCompatButton goToNextQuestionButton = ViewBindings.findChildViewById(rootView, id);
            if (goToNextQuestionButton == null) {
                break missingId;
            }

            id = R.id.oppsTextView;
            TextView oppsTextView = ViewBindings.findChildViewById(rootView, id);
            if (oppsTextView == null) {
                break missingId;
            }

            id = R.id.timeUpTextView;
            TextView timeUpTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeUpTextView == null) {
                break missingId;
            }

            id = R.id.timerImageView;
            ImageView timerImageView = ViewBindings.findChildViewById(rootView, id);
            if (timerImageView == null) {
                break missingId;
            }

            id = R.id.tryAgainCorrectAnsTextView;
            TextView tryAgainCorrectAnsTextView = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainCorrectAnsTextView == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails here with ClassCastException instead of the
            // missing-view message.
            FrameLayout wordOfTheDayConstraintLayout = (FrameLayout) rootView;

            return new CorrectAnswereDialogueLayoutBinding((FrameLayout) rootView, goToNextQuestionButton,
                    oppsTextView, timeUpTextView, timerImageView, tryAgainCorrectAnsTextView,
                    wordOfTheDayConstraintLayout);
        }
        // getResourceName returns the full package:type/entry form, such as
        // com.example.englishdictionary:id/timerImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
