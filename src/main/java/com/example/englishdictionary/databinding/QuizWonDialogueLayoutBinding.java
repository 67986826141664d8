/*
 * Binds the quiz_won_dialogue_layout tree, rooted in a ScrollView, to typed fields for its
 * containers, frame layouts, image and text views. inflate creates the root and always hands it to
 * bind, and bind can equally wrap a root the caller already holds. bind looks up each required id
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. The root
 * is reachable both through getRoot and through the public root field, which hold the same object.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class QuizWonDialogueLayoutBinding implements ViewBinding {
  /**
   * Backing field for getRoot; the same ScrollView as the public root field.
   */
  @NonNull
  private final ScrollView rootView;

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

  @NonNull
  public final FrameLayout lottieAV;

  @NonNull
  public final ConstraintLayout resultContainer;

  /**
   * Filled by casting the root rather than by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout wrongFrameLayout;

  @NonNull
  public final TextView wrongTextView;

  /**
   * Private, so callers obtain instances only through bind after all eleven child lookups succeed.
   */
  private QuizWonDialogueLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout boardContainer, @NonNull ImageView boardImageView,
      @NonNull FrameLayout correctFrameLayoutLayout, @NonNull TextView correctTextView,
      @NonNull FrameLayout getStartFrameLayoutLayout, @NonNull TextView getStartedTextView,
      @NonNull FrameLayout lottieAV, @NonNull ConstraintLayout resultContainer,
      @NonNull ScrollView root, @NonNull TextView titleTv,
      @NonNull FrameLayout wrongFrameLayout, @NonNull TextView wrongTextView) {
    this.rootView = rootView;
    this.boardContainer = boardContainer;
    this.boardImageView = boardImageView;
    this.correctFrameLayoutLayout = correctFrameLayoutLayout;
    this.correctTextView = correctTextView;
    this.getStartFrameLayoutLayout = getStartFrameLayoutLayout;
    this.getStartedTextView = getStartedTextView;
    this.lottieAV = lottieAV;
    this.resultContainer = resultContainer;
    this.root = root;
    this.titleTv = titleTv;
    this.wrongFrameLayout = wrongFrameLayout;
    this.wrongTextView = wrongTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizWonDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizWonDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ScrollView root itself; returning the
    // parent instead would give bind the wrong view.
    View root = inflater.inflate(R.layout.quiz_won_dialogue_layout, parent, false);
    // parent is used here only when attachToParent is true, and must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizWonDialogueLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below with its id.
    int id;
    missingId: {
      id = R.id.boardContainer;
      ConstraintLayout boardContainer = ViewBindings.findChildViewById(rootView, id);
      if (boardContainer == null) {
        break missingId;
      }

      id = R.id.boardImageView;
      // The found view is cast to ImageView on assignment, so a different view type under
      // boardImageView throws ClassCastException.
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

      id = R.id.lottie_AV;
      FrameLayout lottieAV = ViewBindings.findChildViewById(rootView, id);
      if (lottieAV == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      ConstraintLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      // Cast happens before the remaining lookups, so a non-ScrollView root throws
      // ClassCastException even when title_tv, wrongFrameLayout or wrongTextView is missing.
      ScrollView root = (ScrollView) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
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

      // The same root is passed for both rootView and root.
      return new QuizWonDialogueLayoutBinding((ScrollView) rootView, boardContainer, boardImageView,
          correctFrameLayoutLayout, correctTextView, getStartFrameLayoutLayout, getStartedTextView,
          lottieAV, resultContainer, root, titleTv, wrongFrameLayout, wrongTextView);
    }
    // Names the first missing id only; if lottie_AV is absent the message names that resource,
    // whatever else is missing after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
