/*
 * Turns the word-of-the-day info dialogue layout into typed view references. `inflate` builds the
 * tree from `R.layout.word_of_the_day_info_dialogue_layout` and passes the root to `bind`. `bind`
 * finds the heading, info and okay-button texts. The root, a `FrameLayout`, is stored twice: as
 * the private `rootView` returned by `getRoot`, and as the public `wordOfTheDayConstraintLayout`.
 * Only the three texts can be reported missing, in the order heading, info, okay.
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

import com.example.englishdictionary.R;

public final class WordOfTheDayInfoDialogueLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogueHeadingTextView;

  @NonNull
  public final TextView dialogueInfoTextView;

  @NonNull
  public final TextView dialogueOkayButtonTextView;

  /**
   * Despite its name this is a `FrameLayout`, and it is the root view itself rather than a child
   * found by id.
   */
  @NonNull
  public final FrameLayout wordOfTheDayConstraintLayout;

  private WordOfTheDayInfoDialogueLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogueHeadingTextView, @NonNull TextView dialogueInfoTextView,
      @NonNull TextView dialogueOkayButtonTextView,
      @NonNull FrameLayout wordOfTheDayConstraintLayout) {
    this.rootView = rootView;
    this.dialogueHeadingTextView = dialogueHeadingTextView;
    this.dialogueInfoTextView = dialogueInfoTextView;
    this.dialogueOkayButtonTextView = dialogueOkayButtonTextView;
    this.wordOfTheDayConstraintLayout = wordOfTheDayConstraintLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordOfTheDayInfoDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordOfTheDayInfoDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false, and the root is added below only when asked, which requires a
    // non-null `parent`.
    View root = inflater.inflate(R.layout.word_of_the_day_info_dialogue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordOfTheDayInfoDialogueLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Example: if `dialogue_info_TextView` is absent, the heading has already been found, `id`
    // holds `R.id.dialogue_info_TextView`, and the okay text is never searched.
    missingId: {
      id = R.id.dialogue_heading_TextView;
      TextView dialogueHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogueHeadingTextView == null) {
        break missingId;
      }

      id = R.id.dialogue_info_TextView;
      TextView dialogueInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogueInfoTextView == null) {
        break missingId;
      }

      id = R.id.dialogue_okay_button_TextView;
      TextView dialogueOkayButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogueOkayButtonTextView == null) {
        break missingId;
      }

      // This step sets no id and needs no null check, because the root always exists. It fails
      // only with a `ClassCastException` when the root is not a `FrameLayout`.
      FrameLayout wordOfTheDayConstraintLayout = (FrameLayout) rootView;

      return new WordOfTheDayInfoDialogueLayoutBinding((FrameLayout) rootView,
          dialogueHeadingTextView, dialogueInfoTextView, dialogueOkayButtonTextView,
          wordOfTheDayConstraintLayout);
    }
    // The resource name in package:type/entry form identifies which of the three text ids the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
