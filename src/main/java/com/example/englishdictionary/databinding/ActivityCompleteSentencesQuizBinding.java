/*
 * Gives typed access to the views of the activity_complete_sentences_quiz layout. Both inflate
 * overloads build the view tree from the layout resource and end in bind, which callers can also
 * use on a tree that already exists. bind looks up each required view by id, in a fixed order, and
 * hands them all to the private constructor. The object holds only final references, so it
 * reflects the tree as it was at bind time. getRoot returns the top ConstraintLayout.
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

public final class ActivityCompleteSentencesQuizBinding implements ViewBinding {
  /**
   * The layout's own top view. bind receives it from its caller instead of looking it up, and
   * getRoot returns it.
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
   * This is a nested binding for the included header layout, not a plain view, so the header's
   * children are reached through its own fields.
   */
  @NonNull
  public final SimpleHeaderLayoutBinding includedSimpleHeaderLayout;

  /**
   * The four option buttons are separate required fields, and bind fails if any one of them is
   * absent from the layout.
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
   * This is distinct from questionsContainer, which is a ScrollView. It maps the id
   * questionsContainer_1, and the underscore is dropped in the field name.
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
   * It is held as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView skipButton;

  @NonNull
  public final FrameLayout wrongFrameLayout;

  @NonNull
  public final TextView wrongTextView;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, which is
   * why each argument can be marked non-null.
   */
  private ActivityCompleteSentencesQuizBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCompleteSentencesQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteSentencesQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the inflated root itself. Attaching here would make inflate
    // return the parent instead, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_complete_sentences_quiz, parent, false);
    // Attaching is done by hand after inflation. addView is called on parent, so a parent must be
    // supplied whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers may use this directly on a tree inflated elsewhere. The view must be a
   * ConstraintLayout, because the cast in the final return otherwise throws ClassCastException.
   */
  @NonNull
  public static ActivityCompleteSentencesQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit. Each step stores its id before
    // searching, so after a break, id still names the missing view. For example, if boardContainer
    // is found but boardImageView is not, id holds R.id.boardImageView when control leaves the
    // block.
    missingId: {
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

      // The included header is found as a plain View, and its own binding is then built from it.
      // That nested bind runs at this point, before the option button lookups that follow.
      id = R.id.included_simple_header_layout;
      View includedSimpleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedSimpleHeaderLayout == null) {
        break missingId;
      }
      SimpleHeaderLayoutBinding bindingIncludedSimpleHeaderLayout = SimpleHeaderLayoutBinding.bind(includedSimpleHeaderLayout);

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

      // The resource id keeps its underscore suffix; only the Java variable and field name drop
      // it.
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

      // This is reached only when all twenty-two lookups have succeeded.
      return new ActivityCompleteSentencesQuizBinding((ConstraintLayout) rootView, boardContainer,
          boardImageView, correctFrameLayoutLayout, correctTextView, getStartFrameLayoutLayout,
          getStartedTextView, bindingIncludedSimpleHeaderLayout, optionButton1, optionButton2,
          optionButton3, optionButton4, questionLinearLayout, questionTextView, questionsContainer,
          questionsContainer1, questionsCountTextView, quizQuestionMarkImageView, quizTitleTextView,
          resultContainer, skipButton, wrongFrameLayout, wrongTextView);
    }
    // Turns the failing numeric id into its readable resource name in package:type/entry form, so
    // the message names the view, for example ending in id/boardImageView.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is a hard error here: the NullPointerException is thrown at bind time, not
    // later when the field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
