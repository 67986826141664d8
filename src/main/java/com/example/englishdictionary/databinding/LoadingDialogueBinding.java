/*
 * Binds the loading dialog layout, whose root is a FrameLayout. bind finds the animation view and
 * the text view by id, in that order. It then keeps the root twice, as rootView and as
 * wordOfTheDayConstraintLayout. The inflate overloads differ only in how the root is parented
 * before bind runs. A missing child ends bind with NullPointerException naming it.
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

public final class LoadingDialogueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final TextView loadingTextView;

  /**
   * Despite its type, this is the root FrameLayout itself, assigned by cast in bind.
   */
  @NonNull
  public final FrameLayout wordOfTheDayConstraintLayout;

  private LoadingDialogueBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView loadingAnimationView, @NonNull TextView loadingTextView,
      @NonNull FrameLayout wordOfTheDayConstraintLayout) {
    this.rootView = rootView;
    this.loadingAnimationView = loadingAnimationView;
    this.loadingTextView = loadingTextView;
    this.wordOfTheDayConstraintLayout = wordOfTheDayConstraintLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but left unattached. It is then added
    // by hand when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.loading_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search records its id first. If loadingTextView is absent, the animation lookup
    // succeeds and the message names loadingTextView.
    missingId: {
      id = R.id.loadingAnimationView;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.loadingTextView;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      // The root holds this id, and findChildViewById skips the starting view, so a cast is used.
      // A root that is not a FrameLayout throws ClassCastException.
      FrameLayout wordOfTheDayConstraintLayout = (FrameLayout) rootView;

      return new LoadingDialogueBinding((FrameLayout) rootView, loadingAnimationView, loadingTextView,
          wordOfTheDayConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
