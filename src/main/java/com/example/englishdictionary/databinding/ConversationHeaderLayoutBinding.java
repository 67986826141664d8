/*
 * Binds the header views of conversation_header_layout: a back arrow, a title, a switch image and
 * two spinners, each with its own FrameLayout. Callers inflate through one of the two inflate
 * methods or pass an existing root to bind. Every path ends in bind, which looks up seven children
 * by id and stops at the first missing one. Otherwise bind builds the binding through the private
 * constructor. The root must be a ConstraintLayout; getRoot returns it and
 * mainFooterConstraintLayout holds the same view.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class ConversationHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowImageView;

  /**
   * frameLayoutLeft and frameLayoutRight are separate children from spinnerLeft and spinnerRight,
   * and each is looked up by its own id.
   */
  @NonNull
  public final FrameLayout frameLayoutLeft;

  @NonNull
  public final FrameLayout frameLayoutRight;

  @NonNull
  public final TextView headerTitleTextView;

  /**
   * Alias of rootView: bind assigns it by cast, with no id lookup.
   */
  @NonNull
  public final ConstraintLayout mainFooterConstraintLayout;

  @NonNull
  public final Spinner spinnerLeft;

  @NonNull
  public final Spinner spinnerRight;

  @NonNull
  public final ImageView switchImageView;

  private ConversationHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowImageView, @NonNull FrameLayout frameLayoutLeft,
      @NonNull FrameLayout frameLayoutRight, @NonNull TextView headerTitleTextView,
      @NonNull ConstraintLayout mainFooterConstraintLayout, @NonNull Spinner spinnerLeft,
      @NonNull Spinner spinnerRight, @NonNull ImageView switchImageView) {
    this.rootView = rootView;
    this.backArrowImageView = backArrowImageView;
    this.frameLayoutLeft = frameLayoutLeft;
    this.frameLayoutRight = frameLayoutRight;
    this.headerTitleTextView = headerTitleTextView;
    this.mainFooterConstraintLayout = mainFooterConstraintLayout;
    this.spinnerLeft = spinnerLeft;
    this.spinnerRight = spinnerRight;
    this.switchImageView = switchImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the binding always wraps the header's own
    // root. Attaching waits for the next step, and a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.conversation_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationHeaderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookup order is back arrow, both frame layouts, title, both spinners, then the switch image.
    // Example: if spinnerRight is missing, the first five pass, id is R.id.spinnerRight at the
    // break, and switchImageView is never searched.
    missingId: {
      id = R.id.backArrowImageView;
      ImageView backArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.frameLayoutLeft;
      FrameLayout frameLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLeft == null) {
        break missingId;
      }

      id = R.id.frameLayoutRight;
      FrameLayout frameLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutRight == null) {
        break missingId;
      }

      id = R.id.headerTitleTextView;
      TextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      // Sits between lookups but leaves id unchanged. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of reaching the missing-view path.
      ConstraintLayout mainFooterConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.spinnerLeft;
      Spinner spinnerLeft = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLeft == null) {
        break missingId;
      }

      id = R.id.spinnerRight;
      Spinner spinnerRight = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRight == null) {
        break missingId;
      }

      id = R.id.switchImageView;
      ImageView switchImageView = ViewBindings.findChildViewById(rootView, id);
      if (switchImageView == null) {
        break missingId;
      }

      return new ConversationHeaderLayoutBinding((ConstraintLayout) rootView, backArrowImageView,
          frameLayoutLeft, frameLayoutRight, headerTitleTextView, mainFooterConstraintLayout,
          spinnerLeft, spinnerRight, switchImageView);
    }
    // Only reached through a break, so id is the failing lookup's id, rendered as a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
