/*
 * Binds the speak_and_translate_footer_layout resource, which has a ConstraintLayout root. Its
 * children are a FrameLayout container, three ImageViews and a Lottie LottieAnimationView. inflate
 * reads the layout and passes its root to bind. bind looks up five children by ID in order and
 * throws NullPointerException naming the first one absent. mainFooterConstraintLayout is the root
 * itself, not a looked-up child.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.englishdictionary.R;

public final class SpeakAndTranslateFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animMicContainer;

  @NonNull
  public final ImageView circularMicImageView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final ImageView faceToFaceImageView;

  @NonNull
  public final ConstraintLayout mainFooterConstraintLayout;

  /**
   * Lottie's animation view is required by bind in the same way as the plain views, so its absence
   * also aborts binding.
   */
  @NonNull
  public final LottieAnimationView soundWaveAnimationView;

  private SpeakAndTranslateFooterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animMicContainer, @NonNull ImageView circularMicImageView,
      @NonNull ImageView deleteImageView, @NonNull ImageView faceToFaceImageView,
      @NonNull ConstraintLayout mainFooterConstraintLayout,
      @NonNull LottieAnimationView soundWaveAnimationView) {
    this.rootView = rootView;
    this.animMicContainer = animMicContainer;
    this.circularMicImageView = circularMicImageView;
    this.deleteImageView = deleteImageView;
    this.faceToFaceImageView = faceToFaceImageView;
    this.mainFooterConstraintLayout = mainFooterConstraintLayout;
    this.soundWaveAnimationView = soundWaveAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakAndTranslateFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakAndTranslateFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, provides layout params only. It receives the view through addView only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.speak_and_translate_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakAndTranslateFooterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the ID of the view that failed.
    missingId: {
      id = R.id.animMicContainer;
      FrameLayout animMicContainer = ViewBindings.findChildViewById(rootView, id);
      if (animMicContainer == null) {
        break missingId;
      }

      id = R.id.circularMicImageView;
      ImageView circularMicImageView = ViewBindings.findChildViewById(rootView, id);
      if (circularMicImageView == null) {
        break missingId;
      }

      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.faceToFaceImageView;
      ImageView faceToFaceImageView = ViewBindings.findChildViewById(rootView, id);
      if (faceToFaceImageView == null) {
        break missingId;
      }

      // This reuses the root instead of searching for it, and id keeps the previous value. The
      // step cannot fail, and it does not affect which ID a later failure reports.
      ConstraintLayout mainFooterConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.soundWaveAnimationView;
      LottieAnimationView soundWaveAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (soundWaveAnimationView == null) {
        break missingId;
      }

      // The root is cast once for rootView and passed again as mainFooterConstraintLayout, so both
      // fields refer to one view.
      return new SpeakAndTranslateFooterLayoutBinding((ConstraintLayout) rootView, animMicContainer,
          circularMicImageView, deleteImageView, faceToFaceImageView, mainFooterConstraintLayout,
          soundWaveAnimationView);
    }
    // getResourceName maps the failing id to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
