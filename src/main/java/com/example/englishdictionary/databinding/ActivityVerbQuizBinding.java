/*
 * Maps the R.layout.activity_verb_quiz view tree onto 22 required public fields plus a private
 * root ConstraintLayout returned by getRoot. The fields are seven TextViews, four
 * AppCompatButtons, three FrameLayouts, three ConstraintLayouts, two ImageViews, a LinearLayout, a
 * ScrollView and the included header as a SimpleHeaderLayoutBinding. Both inflate overloads
 * produce a detached root and pass it to bind. bind checks each id in a fixed order and constructs
 * the binding only when all are present. A missing view ends binding with a NullPointerException
 * naming its id, so a partly filled binding is never returned.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class ActivityVerbQuizBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, not a separate
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout boardContainer;

  @NonNull
  public final ImageView boardImageView;

  @NonNull
  public final FrameLayout correctFrameLayoutLayout;

  @NonNull
  public final TextView correctTextView;

  @NonNull
  public final FrameLayout getStartFrameLayoutLayout;

  @NonNull
  public final TextView getStartedTextView;

  /**
   * Exposed as the nested binding, so header views are reached through its fields rather than
   * through this class.
   */
  @NonNull
  public final SimpleHeaderLayoutBinding includedSimpleHeaderLayout;

  /**
   * The four options are separate fields, not an array, so code handling them as a group must name
   * all four.
   */
  @NonNull
  public final AppCompatButton optionButton1;

  @NonNull
  public final AppCompatButton optionButton2;

  @NonNull
  public final AppCompatButton optionButton3;

  @NonNull
  public final AppCompatButton optionButton4;

  @NonNull
  public final LinearLayout questionLinearLayout;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final ScrollView questionsContainer;

  /**
   * This ConstraintLayout is bound to id questionsContainer_1 and is a different view from the
   * ScrollView questionsContainer above; the names differ only by the suffix.
   */
  @NonNull
  public final ConstraintLayout questionsContainer1;

  @NonNull
  public final TextView questionsCountTextView;

  @NonNull
  public final ImageView quizQuestionMarkImageView;

  @NonNull
  public final TextView quizTitleTextView;

  @NonNull
  public final ConstraintLayout resultContainer;

  /**
   * skipButton is typed as TextView, so only TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView skipButton;

  @NonNull
  public final FrameLayout wrongFrameLayout;

  @NonNull
  public final TextView wrongTextView;

  /**
   * Only stores references; bind is the only caller, and it calls this only after every argument
   * has been found.
   */
  private ActivityVerbQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boardContainer, @NonNull ImageView boardImageView,
      @NonNull FrameLayout correctFrameLayoutLayout, @NonNull TextView correctTextView,
      @NonNull FrameLayout getStartFrameLayoutLayout, @NonNull TextView getStartedTextView,
      @NonNull SimpleHeaderLayoutBinding includedSimpleHeaderLayout,
      @NonNull AppCompatButton optionButton1, @NonNull AppCompatButton optionButton2,
      @NonNull AppCompatButton optionButton3, @NonNull AppCompatButton optionButton4,
      @NonNull LinearLayout questionLinearLayout, @NonNull TextView questionTextView,
      @NonNull ScrollView questionsContainer, @NonNull ConstraintLayout questionsContainer1,
      @NonNull TextView questionsCountTextView, @NonNull ImageView quizQuestionMarkImageView,
      @NonNull TextView quizTitleTextView, @NonNull ConstraintLayout resultContainer,
      @NonNull TextView skipButton, @NonNull FrameLayout wrongFrameLayout,
      @NonNull TextView wrongTextView) {
    this.rootView = rootView;
    this.boardContainer = boardContainer;
    this.boardImageView = boardImageView;
    this.correctFrameLayoutLayout = correctFrameLayoutLayout;
    this.correctTextView = correctTextView;
    this.getStartFrameLayoutLayout = getStartFrameLayoutLayout;
    this.getStartedTextView = getStartedTextView;
    this.includedSimpleHeaderLayout = includedSimpleHeaderLayout;
    this.optionButton1 = optionButton1;
    this.optionButton2 = optionButton2;
    this.optionButton3 = optionButton3;
    this.optionButton4 = optionButton4;
    this.questionLinearLayout = questionLinearLayout;
    this.questionTextView = questionTextView;
    this.questionsContainer = questionsContainer;
    this.questionsContainer1 = questionsContainer1;
    this.questionsCountTextView = questionsCountTextView;
    this.quizQuestionMarkImageView = quizQuestionMarkImageView;
    this.quizTitleTextView = quizTitleTextView;
    this.resultContainer = resultContainer;
    this.skipButton = skipButton;
    this.wrongFrameLayout = wrongFrameLayout;
    this.wrongTextView = wrongTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerbQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not applied until the caller places the
    // view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerbQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because LayoutInflater would then return parent and bind
    // would search and cast the wrong view. parent still supplies layout params, and it must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verb_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerbQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups follow the field order of this class, so when several views are missing, the
      // exception names the earliest one in this sequence. For example, boardContainer is reported
      // before wrongTextView.
      id = R.id.boardContainer;
      ConstraintLayout boardContainer = ViewBindings.findChildViewById(rootView, id);
      if (boardContainer == null) {
        break missingId;
      }

      id = R.id.boardImageView;
      ImageView boardImageView = ViewBindings.findChildViewById(rootView, id);
      if (boardImageView == null) {
        break missingId;
      }

      id = R.id.correctFrameLayoutLayout;
      FrameLayout correctFrameLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (correctFrameLayoutLayout == null) {
        break missingId;
      }

      id = R.id.correctTextView;
      TextView correctTextView = ViewBindings.findChildViewById(rootView, id);
      if (correctTextView == null) {
        break missingId;
      }

      id = R.id.getStartFrameLayoutLayout;
      FrameLayout getStartFrameLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (getStartFrameLayoutLayout == null) {
        break missingId;
      }

      id = R.id.getStartedTextView;
      TextView getStartedTextView = ViewBindings.findChildViewById(rootView, id);
      if (getStartedTextView == null) {
        break missingId;
      }

      // The include is found as a plain View and then wrapped, so SimpleHeaderLayoutBinding.bind
      // runs before the option buttons are checked.
      id = R.id.included_simple_header_layout;
      View includedSimpleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedSimpleHeaderLayout == null) {
        break missingId;
      }
      SimpleHeaderLayoutBinding binding_includedSimpleHeaderLayout = SimpleHeaderLayoutBinding.bind(includedSimpleHeaderLayout);

      id = R.id.optionButton1;
      AppCompatButton optionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton1 == null) {
        break missingId;
      }

      id = R.id.optionButton2;
      AppCompatButton optionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton2 == null) {
        break missingId;
      }

      id = R.id.optionButton3;
      AppCompatButton optionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton3 == null) {
        break missingId;
      }

      id = R.id.optionButton4;
      AppCompatButton optionButton4 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton4 == null) {
        break missingId;
      }

      id = R.id.questionLinearLayout;
      LinearLayout questionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLinearLayout == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.questionsContainer;
      ScrollView questionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
        break missingId;
      }

      // The underscore in the id questionsContainer_1 is dropped in the local and field name
      // questionsContainer1.
      id = R.id.questionsContainer_1;
      ConstraintLayout questionsContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer1 == null) {
        break missingId;
      }

      id = R.id.questionsCountTextView;
      TextView questionsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionsCountTextView == null) {
        break missingId;
      }

      id = R.id.quizQuestionMarkImageView;
      ImageView quizQuestionMarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestionMarkImageView == null) {
        break missingId;
      }

      id = R.id.quizTitleTextView;
      TextView quizTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (quizTitleTextView == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      ConstraintLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.skipButton;
      // The generic lookup takes TextView from the assignment target, so a view of an unrelated
      // class under this id throws ClassCastException rather than reaching the null check.
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.wrongFrameLayout;
      FrameLayout wrongFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrongFrameLayout == null) {
        break missingId;
      }

      id = R.id.wrongTextView;
      TextView wrongTextView = ViewBindings.findChildViewById(rootView, id);
      if (wrongTextView == null) {
        break missingId;
      }

      // All 22 children were found non-null to get here; the cast still requires the layout root
      // to be a ConstraintLayout.
      return new ActivityVerbQuizBinding((ConstraintLayout) rootView, boardContainer, boardImageView,
          correctFrameLayoutLayout, correctTextView, getStartFrameLayoutLayout, getStartedTextView,
          binding_includedSimpleHeaderLayout, optionButton1, optionButton2, optionButton3,
          optionButton4, questionLinearLayout, questionTextView, questionsContainer,
          questionsContainer1, questionsCountTextView, quizQuestionMarkImageView, quizTitleTextView,
          resultContainer, skipButton, wrongFrameLayout, wrongTextView);
    }
    // Reached only by break, with id set to the failed lookup. For example, if only skipButton is
    // absent, id is R.id.skipButton and the message ends with id/skipButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
