/*
 * Maps one conversation entry from conversation_item_layout into typed fields for two mirrored
 * halves, top and bottom. Each half has an outer container, an inner ConstraintLayout, a flag
 * image with its FrameLayout, a sentence text, a menu image and a volUmeUp image. The entry's root
 * must be a ConstraintLayout; getRoot returns it and conversationParentContainer holds the same
 * view. Both inflate overloads end in bind, the only caller of the private constructor, so an
 * instance exists only once every looked-up child has been found. All fields are final, so a
 * binding keeps pointing at the tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class ConversationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomConstraintLayout and bottomContainer are two different children with their own ids. bind
   * fetches both and the constructor keeps them apart, as it does for the top pair.
   */
  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Not a child: this is the root view itself, reached by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout conversationParentContainer;

  @NonNull
  public final ImageView flagBottomImageView;

  /**
   * Looked up separately from flagBottomImageView, and both ids must resolve for bind to succeed;
   * the same holds for the top flag pair.
   */
  @NonNull
  public final FrameLayout flagBottomImageViewFrameLayout;

  @NonNull
  public final ImageView flagTopImageView;

  @NonNull
  public final FrameLayout flagTopImageViewFrameLayout;

  @NonNull
  public final ImageView menuBottomImageView;

  @NonNull
  public final ImageView menuTopImageView;

  @NonNull
  public final TextView sentenceBottomTextView;

  @NonNull
  public final TextView sentenceTopTextView;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * The field keeps the same capitalization as its resource id R.id.volUmeUpBottomImageView, which
   * bind uses to find it.
   */
  @NonNull
  public final ImageView volUmeUpBottomImageView;

  @NonNull
  public final ImageView volUmeUpTopImageView;

  /**
   * Takes sixteen views in a fixed order, root first, and bind passes them in that same order.
   * Adding a view means changing the parameter list, the assignments and the bind call together,
   * or arguments of the same type can silently shift to the wrong field.
   */
  private ConversationItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomConstraintLayout, @NonNull ConstraintLayout bottomContainer,
      @NonNull ConstraintLayout conversationParentContainer,
      @NonNull ImageView flagBottomImageView,
      @NonNull FrameLayout flagBottomImageViewFrameLayout,
      @NonNull ImageView flagTopImageView,
      @NonNull FrameLayout flagTopImageViewFrameLayout, @NonNull ImageView menuBottomImageView,
      @NonNull ImageView menuTopImageView, @NonNull TextView sentenceBottomTextView,
      @NonNull TextView sentenceTopTextView, @NonNull ConstraintLayout topConstraintLayout,
      @NonNull ConstraintLayout topContainer, @NonNull ImageView volUmeUpBottomImageView,
      @NonNull ImageView volUmeUpTopImageView) {
    this.rootView = rootView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.bottomContainer = bottomContainer;
    this.conversationParentContainer = conversationParentContainer;
    this.flagBottomImageView = flagBottomImageView;
    this.flagBottomImageViewFrameLayout = flagBottomImageViewFrameLayout;
    this.flagTopImageView = flagTopImageView;
    this.flagTopImageViewFrameLayout = flagTopImageViewFrameLayout;
    this.menuBottomImageView = menuBottomImageView;
    this.menuTopImageView = menuTopImageView;
    this.sentenceBottomTextView = sentenceBottomTextView;
    this.sentenceTopTextView = sentenceTopTextView;
    this.topConstraintLayout = topConstraintLayout;
    this.topContainer = topContainer;
    this.volUmeUpBottomImageView = volUmeUpBottomImageView;
    this.volUmeUpTopImageView = volUmeUpTopImageView;
  }

  /**
   * Returns the same object as conversationParentContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached entry with no parent, so it has no container layout params until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the binding wraps the entry's own root. A parent, if given,
    // supplies layout params, and a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.conversation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Fourteen child lookups run in order, the root entry needing none; the first null aborts and
    // the error reports that id.
    missingId: {
      // Example: if topContainer is absent, the eleven lookups before it succeed and id becomes
      // R.id.topContainer. The break then skips both volUmeUp lookups, and the exception names
      // topContainer.
      id = R.id.bottomConstraintLayout;
      ConstraintLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // Sits between two lookups and leaves id on R.id.bottomContainer. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining children are
      // checked.
      ConstraintLayout conversationParentContainer = (ConstraintLayout) rootView;

      id = R.id.flagBottomImageView;
      ImageView flagBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagBottomImageView == null) {
        break missingId;
      }

      id = R.id.flagBottomImageViewFrameLayout;
      FrameLayout flagBottomImageViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagBottomImageViewFrameLayout == null) {
        break missingId;
      }

      id = R.id.flagTopImageView;
      ImageView flagTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagTopImageView == null) {
        break missingId;
      }

      id = R.id.flagTopImageViewFrameLayout;
      FrameLayout flagTopImageViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagTopImageViewFrameLayout == null) {
        break missingId;
      }

      id = R.id.menuBottomImageView;
      ImageView menuBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomImageView == null) {
        break missingId;
      }

      id = R.id.menuTopImageView;
      ImageView menuTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuTopImageView == null) {
        break missingId;
      }

      id = R.id.sentenceBottomTextView;
      TextView sentenceBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (sentenceBottomTextView == null) {
        break missingId;
      }

      id = R.id.sentenceTopTextView;
      TextView sentenceTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (sentenceTopTextView == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.volUmeUpBottomImageView;
      ImageView volUmeUpBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (volUmeUpBottomImageView == null) {
        break missingId;
      }

      id = R.id.volUmeUpTopImageView;
      ImageView volUmeUpTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (volUmeUpTopImageView == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and conversationParentContainer
      // end up as the same object.
      return new ConversationItemLayoutBinding((ConstraintLayout) rootView, bottomConstraintLayout,
          bottomContainer, conversationParentContainer, flagBottomImageView,
          flagBottomImageViewFrameLayout, flagTopImageView, flagTopImageViewFrameLayout,
          menuBottomImageView, menuTopImageView, sentenceBottomTextView, sentenceTopTextView,
          topConstraintLayout, topContainer, volUmeUpBottomImageView, volUmeUpTopImageView);
    }
    // id still names the lookup whose break led here. getResourceName gives its package:type/name
    // string for the message, which is raised as a NullPointerException rather than a custom type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
