/*
 * Gives typed access to the activity_face_to_face_conversation layout, whose views come in two
 * parallel sets plus two standalone image views. One set has the m prefix and the other the
 * thirdPerson prefix, and each has a FrameLayout, a ConstraintLayout, an ImageView, a
 * LottieAnimationView, a Spinner and a TextView. inflate creates the tree and hands it to bind.
 * bind finds all fourteen views by id in a fixed order and stops at the first missing one with a
 * NullPointerException that names it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.englishdictionary.R;

public final class ActivityFaceToFaceConversationBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree: bind takes it from its caller, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circularBackArrowImageView;

  @NonNull
  public final ImageView languageSwitcherImageView;

  @NonNull
  public final FrameLayout mAnimMicContainer;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final ImageView mMicImageView;

  /**
   * This is a LottieAnimationView from the Lottie library rather than a platform widget, but bind
   * locates it the same way as the others.
   */
  @NonNull
  public final LottieAnimationView mSoundWaveAnimationView;

  @NonNull
  public final Spinner mSpinner;

  @NonNull
  public final TextView mTextView;

  /**
   * The thirdPerson fields match the m fields type for type, so both sets expose the same kinds of
   * views.
   */
  @NonNull
  public final FrameLayout thirdPersonAnimMicContainer;

  @NonNull
  public final ConstraintLayout thirdPersonConstraintLayout;

  @NonNull
  public final ImageView thirdPersonMicImageView;

  @NonNull
  public final LottieAnimationView thirdPersonSoundWaveAnimationView;

  @NonNull
  public final Spinner thirdPersonSpinner;

  @NonNull
  public final TextView thirdPersonTextView;

  /**
   * The constructor is private, so a binding exists only after bind has found all fourteen views.
   */
  private ActivityFaceToFaceConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circularBackArrowImageView, @NonNull ImageView languageSwitcherImageView,
      @NonNull FrameLayout mAnimMicContainer, @NonNull ConstraintLayout mConstraintLayout,
      @NonNull ImageView mMicImageView, @NonNull LottieAnimationView mSoundWaveAnimationView,
      @NonNull Spinner mSpinner, @NonNull TextView mTextView,
      @NonNull FrameLayout thirdPersonAnimMicContainer,
      @NonNull ConstraintLayout thirdPersonConstraintLayout,
      @NonNull ImageView thirdPersonMicImageView,
      @NonNull LottieAnimationView thirdPersonSoundWaveAnimationView,
      @NonNull Spinner thirdPersonSpinner, @NonNull TextView thirdPersonTextView) {
    this.rootView = rootView;
    this.circularBackArrowImageView = circularBackArrowImageView;
    this.languageSwitcherImageView = languageSwitcherImageView;
    this.mAnimMicContainer = mAnimMicContainer;
    this.mConstraintLayout = mConstraintLayout;
    this.mMicImageView = mMicImageView;
    this.mSoundWaveAnimationView = mSoundWaveAnimationView;
    this.mSpinner = mSpinner;
    this.mTextView = mTextView;
    this.thirdPersonAnimMicContainer = thirdPersonAnimMicContainer;
    this.thirdPersonConstraintLayout = thirdPersonConstraintLayout;
    this.thirdPersonMicImageView = thirdPersonMicImageView;
    this.thirdPersonSoundWaveAnimationView = thirdPersonSoundWaveAnimationView;
    this.thirdPersonSpinner = thirdPersonSpinner;
    this.thirdPersonTextView = thirdPersonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceToFaceConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceToFaceConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that inflate returns the layout's own root. Attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.activity_face_to_face_conversation, parent, false);
    if (attachToParent) {
      // addView is called on parent, so a non-null parent is required whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceToFaceConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so when a lookup returns null the break leaves id
    // pointing at that view. For example, if mSpinner is missing, the seven later lookups never
    // run, and the message names mSpinner's id.
    missingId: {
      id = R.id.circularBackArrowImageView;
      // findChildViewById is generic and returns whatever type the variable declares. If the
      // layout holds a view of another type under this id, the assignment throws
      // ClassCastException rather than yielding null.
      ImageView circularBackArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (circularBackArrowImageView == null) {
        break missingId;
      }

      id = R.id.languageSwitcherImageView;
      ImageView languageSwitcherImageView = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitcherImageView == null) {
        break missingId;
      }

      id = R.id.mAnimMicContainer;
      FrameLayout mAnimMicContainer = ViewBindings.findChildViewById(rootView, id);
      if (mAnimMicContainer == null) {
        break missingId;
      }

      id = R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mMicImageView;
      ImageView mMicImageView = ViewBindings.findChildViewById(rootView, id);
      if (mMicImageView == null) {
        break missingId;
      }

      id = R.id.mSoundWaveAnimationView;
      LottieAnimationView mSoundWaveAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (mSoundWaveAnimationView == null) {
        break missingId;
      }

      id = R.id.mSpinner;
      Spinner mSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mSpinner == null) {
        break missingId;
      }

      id = R.id.mTextView;
      TextView mTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTextView == null) {
        break missingId;
      }

      id = R.id.thirdPersonAnimMicContainer;
      FrameLayout thirdPersonAnimMicContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdPersonAnimMicContainer == null) {
        break missingId;
      }

      id = R.id.thirdPersonConstraintLayout;
      ConstraintLayout thirdPersonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdPersonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.thirdPersonMicImageView;
      ImageView thirdPersonMicImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdPersonMicImageView == null) {
        break missingId;
      }

      id = R.id.thirdPersonSoundWaveAnimationView;
      LottieAnimationView thirdPersonSoundWaveAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (thirdPersonSoundWaveAnimationView == null) {
        break missingId;
      }

      id = R.id.thirdPersonSpinner;
      Spinner thirdPersonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thirdPersonSpinner == null) {
        break missingId;
      }

      id = R.id.thirdPersonTextView;
      TextView thirdPersonTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdPersonTextView == null) {
        break missingId;
      }

      // This is reached only when every lookup has succeeded, and the cast requires the layout
      // root to be a ConstraintLayout.
      return new ActivityFaceToFaceConversationBinding((ConstraintLayout) rootView,
          circularBackArrowImageView, languageSwitcherImageView, mAnimMicContainer,
          mConstraintLayout, mMicImageView, mSoundWaveAnimationView, mSpinner, mTextView,
          thirdPersonAnimMicContainer, thirdPersonConstraintLayout, thirdPersonMicImageView,
          thirdPersonSoundWaveAnimationView, thirdPersonSpinner, thirdPersonTextView);
    }
    // Converts the stored id to its resource name, so the failure message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
