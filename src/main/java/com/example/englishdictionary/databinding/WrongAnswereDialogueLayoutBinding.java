/*
 * Turns the wrong-answer dialogue layout into typed view references. It uses the same button,
 * oops, time-up and timer-image ids as the time-up dialogue, plus its own
 * `tryAgainWrongAnsTextView`. `inflate` builds the tree from
 * `R.layout.wrong_answere_dialogue_layout` and hands the root to `bind`. `bind` searches the five
 * views in field order. The root `FrameLayout` is kept both as the private `rootView` behind
 * `getRoot` and as the public `wordOfTheDayConstraintLayout`.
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

public final class WrongAnswereDialogueLayoutBinding implements ViewBinding {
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
  public final TextView tryAgainWrongAnsTextView;

  /**
   * Holds the root itself, cast to `FrameLayout`, not a descendant found by id. Despite its name
   * it is not a `ConstraintLayout`.
   */
  @NonNull
  public final FrameLayout wordOfTheDayConstraintLayout;

  private WrongAnswereDialogueLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton goToNextQuestionButton, @NonNull TextView oppsTextView,
      @NonNull TextView timeUpTextView, @NonNull ImageView timerImageView,
      @NonNull TextView tryAgainWrongAnsTextView,
      @NonNull FrameLayout wordOfTheDayConstraintLayout) {
    this.rootView = rootView;
    this.goToNextQuestionButton = goToNextQuestionButton;
    this.oppsTextView = oppsTextView;
    this.timeUpTextView = timeUpTextView;
    this.timerImageView = timerImageView;
    this.tryAgainWrongAnsTextView = tryAgainWrongAnsTextView;
    this.wordOfTheDayConstraintLayout = wordOfTheDayConstraintLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The object returned is the same one stored in `wordOfTheDayConstraintLayout`.
    return rootView;
  }

  @NonNull
  public static WrongAnswereDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongAnswereDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. `addView` below does so only when
    // `attachToParent` is true, and then `parent` must be non-null.
    View root = inflater.inflate(R.layout.wrong_answere_dialogue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongAnswereDialogueLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Five lookups run in order. If `timerImageView` is absent, the button and both earlier texts
    // are found, `id` equals `R.id.timerImageView` at the break, and the try-again text is
    // skipped.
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

      id = R.id.tryAgainWrongAnsTextView;
      TextView tryAgainWrongAnsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainWrongAnsTextView == null) {
        break missingId;
      }

      // Taking the root directly sets no id and cannot take the missing-view path. A root that is
      // not a `FrameLayout` causes a `ClassCastException` here instead.
      FrameLayout wordOfTheDayConstraintLayout = (FrameLayout) rootView;

      // The same cast root fills both the first and the last constructor argument.
      return new WrongAnswereDialogueLayoutBinding((FrameLayout) rootView, goToNextQuestionButton,
          oppsTextView, timeUpTextView, timerImageView, tryAgainWrongAnsTextView,
          wordOfTheDayConstraintLayout);
    }
    // Reached only through a break, so `id` is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
