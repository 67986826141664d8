/*
 * Binds the rating_dialogue_layout tree, rooted in a FrameLayout, to typed fields for its text
 * views, a LottieAnimationView and a MaterialRatingBar. inflate builds the root and always passes
 * it to bind, which can also take a root inflated elsewhere. bind checks the six child ids in
 * order and throws a NullPointerException naming the first one it cannot find. The root is exposed
 * both through getRoot and through the public root field, which refer to the same FrameLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.englishdictionary.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RatingDialogueLayoutBinding implements ViewBinding {
  /**
   * Backing field for getRoot; the same FrameLayout as the public root field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView dialogueMessageTextView;

  @NonNull
  public final TextView dialogueTitleTextView;

  @NonNull
  public final TextView rateNowTextView;

  @NonNull
  public final LottieAnimationView ratingAV;

  @NonNull
  public final MaterialRatingBar ratingBar;

  /**
   * Not found by id; bind sets it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Private, so an instance exists only after bind has found all six children.
   */
  private RatingDialogueLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelTextView, @NonNull TextView dialogueMessageTextView,
      @NonNull TextView dialogueTitleTextView, @NonNull TextView rateNowTextView,
      @NonNull LottieAnimationView ratingAV, @NonNull MaterialRatingBar ratingBar,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.dialogueMessageTextView = dialogueMessageTextView;
    this.dialogueTitleTextView = dialogueTitleTextView;
    this.rateNowTextView = rateNowTextView;
    this.ratingAV = ratingAV;
    this.ratingBar = ratingBar;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the FrameLayout root instead of the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.rating_dialogue_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogueLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below with its id.
    int id;
    missingId: {
      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.dialogue_message_textView;
      TextView dialogueMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogueMessageTextView == null) {
        break missingId;
      }

      id = R.id.dialogue_title_textView;
      TextView dialogueTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogueTitleTextView == null) {
        break missingId;
      }

      id = R.id.rateNowTextView;
      TextView rateNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateNowTextView == null) {
        break missingId;
      }

      id = R.id.rating_AV;
      // The found view is cast to LottieAnimationView on assignment; a different view type under
      // rating_AV throws ClassCastException rather than being reported missing.
      LottieAnimationView ratingAV = ViewBindings.findChildViewById(rootView, id);
      if (ratingAV == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed, so a missing child is reported before a wrongly
      // typed root would throw ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      // The same root is passed for both rootView and root.
      return new RatingDialogueLayoutBinding((FrameLayout) rootView, cancelTextView,
          dialogueMessageTextView, dialogueTitleTextView, rateNowTextView, ratingAV, ratingBar,
          root);
    }
    // id is the first lookup that failed; if cancelTextView is found but dialogue_message_textView
    // is not, the message names dialogue_message_textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
