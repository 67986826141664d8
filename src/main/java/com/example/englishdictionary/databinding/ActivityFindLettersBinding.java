/*
 * Gives typed access to the views of the activity_find_letters layout, so callers can use its
 * answer, board, question and result parts without searching by id each time. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up each
 * required child in a fixed order, wraps the included header in its own binding, and hands
 * everything to the private constructor, which stores it in final fields. If a child is absent,
 * bind throws NullPointerException naming the first missing id, so a half-filled binding is never
 * returned.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class ActivityFindLettersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ansContainer;

  @NonNull
  public final EditText ansEditText;

  @NonNull
  public final ConstraintLayout boardContainer;

  @NonNull
  public final ImageView boardImageView;

  @NonNull
  public final FrameLayout getStartFrameLayoutLayout;

  @NonNull
  public final TextView getStartedTextView;

  /**
   * Held as a nested binding rather than a View, so the header's own children are reached through
   * that binding's fields.
   */
  @NonNull
  public final SimpleHeaderLayoutBinding includedSimpleHeaderLayout;

  @NonNull
  public final FrameLayout questionFrameLayout;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final ConstraintLayout questionsContainer;

  @NonNull
  public final ImageView quizQuestionMarkImageView;

  @NonNull
  public final TextView quizTitleTextView;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final TextView resultNumberingTextView;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final TextView skipButton;

  /**
   * Private so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityFindLettersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ansContainer, @NonNull EditText ansEditText,
      @NonNull ConstraintLayout boardContainer, @NonNull ImageView boardImageView,
      @NonNull FrameLayout getStartFrameLayoutLayout, @NonNull TextView getStartedTextView,
      @NonNull SimpleHeaderLayoutBinding includedSimpleHeaderLayout,
      @NonNull FrameLayout questionFrameLayout, @NonNull TextView questionTextView,
      @NonNull ConstraintLayout questionsContainer, @NonNull ImageView quizQuestionMarkImageView,
      @NonNull TextView quizTitleTextView, @NonNull ConstraintLayout resultContainer,
      @NonNull TextView resultNumberingTextView, @NonNull TextView resultTextView,
      @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.ansContainer = ansContainer;
    this.ansEditText = ansEditText;
    this.boardContainer = boardContainer;
    this.boardImageView = boardImageView;
    this.getStartFrameLayoutLayout = getStartFrameLayoutLayout;
    this.getStartedTextView = getStartedTextView;
    this.includedSimpleHeaderLayout = includedSimpleHeaderLayout;
    this.questionFrameLayout = questionFrameLayout;
    this.questionTextView = questionTextView;
    this.questionsContainer = questionsContainer;
    this.quizQuestionMarkImageView = quizQuestionMarkImageView;
    this.quizTitleTextView = quizTitleTextView;
    this.resultContainer = resultContainer;
    this.resultNumberingTextView = resultNumberingTextView;
    this.resultTextView = resultTextView;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindLettersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated on its own and left unattached; the caller must add it
    // to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindLettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater and attaches separately below, so the parent only
    // supplies layout params and the returned view is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_find_letters, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindLettersBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The success path returns from inside this labelled block, so control only reaches the code
    // after it through a break on a missing view.
    missingId: {
      id = R.id.ansContainer;
      // findChildViewById searches rootView's descendants; the result is cast to the declared
      // type, so a view of another class under this id would throw ClassCastException rather than
      // return null.
      FrameLayout ansContainer = ViewBindings.findChildViewById(rootView, id);
      if (ansContainer == null) {
        break missingId;
      }

      id = R.id.ansEditText;
      EditText ansEditText = ViewBindings.findChildViewById(rootView, id);
      if (ansEditText == null) {
        break missingId;
      }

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

      // The include is looked up as a plain View and only then passed to the header's own bind,
      // which handles that header's children.
      id = R.id.included_simple_header_layout;
      View includedSimpleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedSimpleHeaderLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside it stops this
      // method before the later views are checked.
      SimpleHeaderLayoutBinding binding_includedSimpleHeaderLayout = SimpleHeaderLayoutBinding.bind(includedSimpleHeaderLayout);

      id = R.id.questionFrameLayout;
      FrameLayout questionFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionFrameLayout == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.questionsContainer;
      ConstraintLayout questionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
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

      id = R.id.resultNumberingTextView;
      TextView resultNumberingTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultNumberingTextView == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, since several share a type and a
      // swap would still compile.
      return new ActivityFindLettersBinding((ConstraintLayout) rootView, ansContainer, ansEditText,
          boardContainer, boardImageView, getStartFrameLayoutLayout, getStartedTextView,
          binding_includedSimpleHeaderLayout, questionFrameLayout, questionTextView,
          questionsContainer, quizQuestionMarkImageView, quizTitleTextView, resultContainer,
          resultNumberingTextView, resultTextView, skipButton);
    }
    // id still holds the last value assigned before the failed lookup; for example, if
    // boardImageView is absent, the message ends with the resource name for R.id.boardImageView,
    // in the package:id/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here upholds the @NonNull return of bind instead of passing a null back to the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
