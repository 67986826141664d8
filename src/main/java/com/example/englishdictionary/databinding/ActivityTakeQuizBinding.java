/*
 * Gives typed access to the views of R.layout.activity_take_quiz. The root ConstraintLayout is
 * held privately, four LinearLayouts are public fields, and the included header is held as a
 * nested SimpleHeaderLayoutBinding. Both inflate overloads pass a detached root to bind. bind
 * resolves every id and either returns a complete binding or throws NullPointerException naming
 * the first absent id.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class ActivityTakeQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout findLettersLinearLayout;

  /**
   * Holds the included layout's own binding rather than its root View, so header children are
   * reached through this object.
   */
  @NonNull
  public final SimpleHeaderLayoutBinding includedSimpleHeaderLayout;

  @NonNull
  public final LinearLayout sentencesLinearLayout;

  @NonNull
  public final LinearLayout verbLinearLayout;

  @NonNull
  public final LinearLayout vocabularyLinearLayout;

  private ActivityTakeQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout findLettersLinearLayout,
      @NonNull SimpleHeaderLayoutBinding includedSimpleHeaderLayout,
      @NonNull LinearLayout sentencesLinearLayout, @NonNull LinearLayout verbLinearLayout,
      @NonNull LinearLayout vocabularyLinearLayout) {
    this.rootView = rootView;
    this.findLettersLinearLayout = findLettersLinearLayout;
    this.includedSimpleHeaderLayout = includedSimpleHeaderLayout;
    this.sentencesLinearLayout = sentencesLinearLayout;
    this.verbLinearLayout = verbLinearLayout;
    this.vocabularyLinearLayout = vocabularyLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, because inflating attached would return parent rather
    // than the new root. parent still supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_take_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.findLettersLinearLayout;
      LinearLayout findLettersLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (findLettersLinearLayout == null) {
        break missingId;
      }

      // The include is found as a plain View and is wrapped by SimpleHeaderLayoutBinding.bind only
      // after the null check passes.
      id = R.id.included_simple_header_layout;
      View includedSimpleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedSimpleHeaderLayout == null) {
        break missingId;
      }
      SimpleHeaderLayoutBinding binding_includedSimpleHeaderLayout = SimpleHeaderLayoutBinding.bind(includedSimpleHeaderLayout);

      id = R.id.sentencesLinearLayout;
      LinearLayout sentencesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentencesLinearLayout == null) {
        break missingId;
      }

      id = R.id.verbLinearLayout;
      LinearLayout verbLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (verbLinearLayout == null) {
        break missingId;
      }

      id = R.id.vocabularyLinearLayout;
      LinearLayout vocabularyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyLinearLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, even after every child has
      // been found.
      return new ActivityTakeQuizBinding((ConstraintLayout) rootView, findLettersLinearLayout,
          binding_includedSimpleHeaderLayout, sentencesLinearLayout, verbLinearLayout,
          vocabularyLinearLayout);
    }
    // Reached only by break, with id holding the failed lookup. For example, if the first three
    // views were found, id is R.id.verbLinearLayout, and getResourceName renders it as
    // package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
