/*
 * Turns the time-up dialogue layout, whose root is a `FrameLayout`, into typed view references.
 * `inflate` builds the tree from `R.layout.time_up_dialogue_layout` and passes its root to `bind`.
 * `bind` finds the next-question button, the oops, time-up and try-again texts and the timer
 * image. The public `root` field is not found by id; it is the root view itself, so it and
 * `getRoot()` are the same object.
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

public final class TimeUpDialogueLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton goToNextQuestionButton;

  @NonNull
  public final TextView oppsTextView;

  /**
   * Filled by casting the view passed to `bind`, so it is identical to the private `rootView` and
   * offers public access to it.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView timeUpTextView;

  @NonNull
  public final ImageView timerImageView;

  @NonNull
  public final TextView tryAgainTimeUpTextView;

  private TimeUpDialogueLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton goToNextQuestionButton, @NonNull TextView oppsTextView,
      @NonNull FrameLayout root, @NonNull TextView timeUpTextView,
      @NonNull ImageView timerImageView, @NonNull TextView tryAgainTimeUpTextView) {
    this.rootView = rootView;
    this.goToNextQuestionButton = goToNextQuestionButton;
    this.oppsTextView = oppsTextView;
    this.root = root;
    this.timeUpTextView = timeUpTextView;
    this.timerImageView = timerImageView;
    this.tryAgainTimeUpTextView = tryAgainTimeUpTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same `FrameLayout` that is also exposed as `root`.
    return rootView;
  }

  @NonNull
  public static TimeUpDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeUpDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `attachToRoot` false and adding by hand keeps attachment under this method's
    // control. A true `attachToParent` needs a non-null `parent`.
    View root = inflater.inflate(R.layout.time_up_dialogue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeUpDialogueLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in field order, starting with the button. If `goToNextQuestionButton` is absent,
    // `id` holds its id at the break and none of the later views are searched.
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

      // No id is assigned here because the root is taken directly, so this step can never lead to
      // the missing-view message. It throws a `ClassCastException` if the root is not a
      // `FrameLayout`.
      FrameLayout root = (FrameLayout) rootView;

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

      id = R.id.tryAgainTimeUpTextView;
      TextView tryAgainTimeUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTimeUpTextView == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as `rootView` and once as `root`.
      return new TimeUpDialogueLayoutBinding((FrameLayout) rootView, goToNextQuestionButton,
          oppsTextView, root, timeUpTextView, timerImageView, tryAgainTimeUpTextView);
    }
    // `id` still holds the value set just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
