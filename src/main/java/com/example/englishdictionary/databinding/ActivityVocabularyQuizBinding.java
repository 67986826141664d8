/*
 * Holds typed references to the views of the vocabulary quiz layout, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order and wraps the included header in its own nested binding.
 * It constructs the instance only after all twenty-two lookups succeed; otherwise it throws,
 * naming the first id that was not found. Every field is final and set once in the private
 * constructor, so a binding never changes which views it points to.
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

public final class ActivityVocabularyQuizBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * already typed as ConstraintLayout.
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
   * A nested binding rather than a raw view, so the header's own children are reached through this
   * object and not through fields here.
   */
  @NonNull
  public final SimpleHeaderLayoutBinding includedSimpleHeaderLayout;

  /**
   * The four answer buttons are separate fields, not an array, so code that treats the options
   * uniformly has to list all four itself.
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
   * Bound to R.id.questionsContainer_1, a different id and type from questionsContainer above,
   * which is a ScrollView.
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
   * Declared as TextView to match the view found under R.id.skipButton, so only TextView methods
   * are available without a cast.
   */
  @NonNull
  public final TextView skipButton;

  @NonNull
  public final FrameLayout wrongFrameLayout;

  @NonNull
  public final TextView wrongTextView;

  /**
   * Private so that instances come only from bind, which passes in non-null views found under the
   * root.
   */
  private ActivityVocabularyQuizBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the same object that bind received, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityVocabularyQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVocabularyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false and the root is added by hand below; passing parent still
    // lets the inflater build layout params suited to it. A true attachToParent needs a non-null
    // parent, because parent.addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_vocabulary_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Going through bind means a layout that lacks any required id fails at inflation time too.
    return bind(root);
  }

  /**
   * The root itself must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException. Lookups run in declaration order and the first null ends the block. For
   * example, if boardContainer is found but boardImageView is not, id still holds
   * R.id.boardImageView, and the exception names that resource. No partially filled binding is
   * ever returned.
   */
  @NonNull
  public static ActivityVocabularyQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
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

      // The include is first located as a plain View, so a missing include is reported under this
      // id before anything is handed to SimpleHeaderLayoutBinding.bind.
      id = R.id.included_simple_header_layout;
      View includedSimpleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedSimpleHeaderLayout == null) {
        break missingId;
      }
      // Runs before the option button lookups, so the header is wrapped even when a later lookup
      // then fails and the whole call throws.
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

      // Reached only when every lookup above returned non-null.
      return new ActivityVocabularyQuizBinding((ConstraintLayout) rootView, boardContainer,
          boardImageView, correctFrameLayoutLayout, correctTextView, getStartFrameLayoutLayout,
          getStartedTextView, binding_includedSimpleHeaderLayout, optionButton1, optionButton2,
          optionButton3, optionButton4, questionLinearLayout, questionTextView, questionsContainer,
          questionsContainer1, questionsCountTextView, quizQuestionMarkImageView, quizTitleTextView,
          resultContainer, skipButton, wrongFrameLayout, wrongTextView);
    }
    // Reached only through break missingId, with id holding the failed lookup; the numeric id is
    // turned into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
