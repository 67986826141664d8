/*
 * Maps the twelve child views of main_header_layout to public final fields. inflate produces the
 * layout and delegates to bind. bind resolves each view by id in the order the fields are declared
 * and stops at the first one missing. Otherwise it passes all of them, with the root, to the
 * private constructor. None of the children are included layouts, so every field is a plain view
 * and bind builds no nested bindings.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.englishdictionary.R;

/**
 * Holds the views of main_header_layout, included in activity_main as included_main_header;
 * every field is required and bind fails if any is absent.
 */
public final class MainHeaderLayoutBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView appLanguagesIV;
  @NonNull
  public final ImageView camImageView;
  @NonNull
  public final ImageView closeImageView;
  /**
   * Lottie animation views are found the same way as image views; only the declared type differs.
   */
  @NonNull
  public final LottieAnimationView diamondAnimationView;
  @NonNull
  public final ImageView icConsentForm;
  @NonNull
  public final ImageView menuImageView;
  /**
   * The mic has both an animation view and an image view, held as separate fields.
   */
  @NonNull
  public final LottieAnimationView micAnimationView;
  @NonNull
  public final ImageView micImageView;
  @NonNull
  public final LottieAnimationView searchAV;
  /**
   * AutoCompleteTextView: a text field that can show a dropdown of suggestions from an adapter.
   */
  @NonNull
  public final AutoCompleteTextView searchAutoCompleteTextView;
  /**
   * A ConstraintLayout inside the header, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout searchConstraintLayout;
  @NonNull
  public final ImageView searchImageView;
  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private MainHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLanguagesIV, @NonNull ImageView camImageView,
      @NonNull ImageView closeImageView, @NonNull LottieAnimationView diamondAnimationView,
      @NonNull ImageView icConsentForm, @NonNull ImageView menuImageView,
      @NonNull LottieAnimationView micAnimationView, @NonNull ImageView micImageView,
      @NonNull LottieAnimationView searchAV,
      @NonNull AutoCompleteTextView searchAutoCompleteTextView,
      @NonNull ConstraintLayout searchConstraintLayout, @NonNull ImageView searchImageView) {
    this.rootView = rootView;
    this.appLanguagesIV = appLanguagesIV;
    this.camImageView = camImageView;
    this.closeImageView = closeImageView;
    this.diamondAnimationView = diamondAnimationView;
    this.icConsentForm = icConsentForm;
    this.menuImageView = menuImageView;
    this.micAnimationView = micAnimationView;
    this.micImageView = micImageView;
    this.searchAV = searchAV;
    this.searchAutoCompleteTextView = searchAutoCompleteTextView;
    this.searchConstraintLayout = searchConstraintLayout;
    this.searchImageView = searchImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching happens on the next line, so a given
    // parent still lends its layout params first.
    View root = inflater.inflate(R.layout.main_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHeaderLayoutBinding bind(@NonNull View rootView) {
    // The first lookup that returns null breaks out with id naming the missing view.
    int id;
    missingId: {
      // The first lookup; if appLanguages_IV is absent, nothing else is checked.
      id = R.id.appLanguages_IV;
      ImageView appLanguagesIV = ViewBindings.findChildViewById(rootView, id);
      if (appLanguagesIV == null) {
        break missingId;
      }

      id = R.id.camImageView;
      ImageView camImageView = ViewBindings.findChildViewById(rootView, id);
      if (camImageView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to the declared type; a view of
      // another class under this id would throw ClassCastException here.
      id = R.id.diamondAnimationView;
      LottieAnimationView diamondAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (diamondAnimationView == null) {
        break missingId;
      }

      id = R.id.ic_consent_form;
      ImageView icConsentForm = ViewBindings.findChildViewById(rootView, id);
      if (icConsentForm == null) {
        break missingId;
      }

      id = R.id.menuImageView;
      ImageView menuImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuImageView == null) {
        break missingId;
      }

      id = R.id.micAnimationView;
      LottieAnimationView micAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (micAnimationView == null) {
        break missingId;
      }

      id = R.id.micImageView;
      ImageView micImageView = ViewBindings.findChildViewById(rootView, id);
      if (micImageView == null) {
        break missingId;
      }

      id = R.id.search_AV;
      LottieAnimationView searchAV = ViewBindings.findChildViewById(rootView, id);
      if (searchAV == null) {
        break missingId;
      }

      id = R.id.searchAutoCompleteTextView;
      AutoCompleteTextView searchAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.searchConstraintLayout;
      ConstraintLayout searchConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchConstraintLayout == null) {
        break missingId;
      }

      // The last lookup; the constructor call below runs only when all twelve were found.
      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so main_header_layout must have one as its root.
      return new MainHeaderLayoutBinding((ConstraintLayout) rootView, appLanguagesIV, camImageView,
          closeImageView, diamondAnimationView, icConsentForm, menuImageView, micAnimationView,
          micImageView, searchAV, searchAutoCompleteTextView, searchConstraintLayout,
          searchImageView);
    }
    // Only reached by a break. getResourceName turns the stored id, e.g. R.id.search_AV, into its
    // full package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
