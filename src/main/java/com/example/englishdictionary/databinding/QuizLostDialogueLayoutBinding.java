/*
 * Binds the quiz_lost_dialogue_layout tree, whose root is a ScrollView, to typed fields for its
 * containers, images, frame layouts and text views. inflate produces the root and always passes it
 * to bind; bind can also wrap a root inflated elsewhere. bind searches for each required id in
 * turn and, at the first one it cannot find, throws a NullPointerException carrying that id's
 * resource name. The root appears twice, as the private rootView behind getRoot and as the public
 * root field, and both hold the same ScrollView.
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

public final class QuizLostDialogueLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same ScrollView as the public root field.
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
  public final ImageView imageView;

  @NonNull
  public final FrameLayout lottieAV;

  @NonNull
  public final ConstraintLayout resultContainer;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is always the same object
   * as rootView.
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
   * Private, so an instance exists only after bind has found all twelve children.
   */
  private QuizLostDialogueLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout boardContainer, @NonNull ImageView boardImageView,
      @NonNull FrameLayout correctFrameLayoutLayout, @NonNull TextView correctTextView,
      @NonNull FrameLayout getStartFrameLayoutLayout, @NonNull TextView getStartedTextView,
      @NonNull ImageView imageView, @NonNull FrameLayout lottieAV,
      @NonNull ConstraintLayout resultContainer, @NonNull ScrollView root,
      @NonNull TextView titleTv, @NonNull FrameLayout wrongFrameLayout,
      @NonNull TextView wrongTextView) {
    this.rootView = rootView;
    this.boardContainer = boardContainer;
    this.boardImageView = boardImageView;
    this.correctFrameLayoutLayout = correctFrameLayoutLayout;
    this.correctTextView = correctTextView;
    this.getStartFrameLayoutLayout = getStartFrameLayoutLayout;
    this.getStartedTextView = getStartedTextView;
    this.imageView = imageView;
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
  public static QuizLostDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so no parent-supplied layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLostDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new ScrollView root rather than the
    // parent, which keeps bind's input consistent whether or not the view is attached.
    View root = inflater.inflate(R.layout.quiz_lost_dialogue_layout, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLostDialogueLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below with its id.
    int id;
    missingId: {
      id = R.id.boardContainer;
      // Each lookup's assignment also casts the result, so a view of the wrong type under an
      // expected id throws ClassCastException instead of taking the missing-view path.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // This cast runs before the title_tv lookup, so a root that is not a ScrollView throws
      // ClassCastException even if title_tv or a later id is missing.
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

      // The root is passed twice, once for rootView and once as root, so both fields refer to the
      // same ScrollView.
      return new QuizLostDialogueLayoutBinding((ScrollView) rootView, boardContainer, boardImageView,
          correctFrameLayoutLayout, correctTextView, getStartFrameLayoutLayout, getStartedTextView,
          imageView, lottieAV, resultContainer, root, titleTv, wrongFrameLayout, wrongTextView);
    }
    // id holds whichever lookup failed first; if boardContainer and boardImageView are found but
    // correctFrameLayoutLayout is not, the message names correctFrameLayoutLayout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
