/*
 * Turns the thesaurus header layout into typed view references. `inflate` builds the tree from
 * `R.layout.thesaurus_header_layout` and hands its root to `bind`. `bind` looks up, in field
 * order, the back, close, mic and search images, the title text, the Lottie mic animation, the
 * search container and the search `EditText`. `mainFooterConstraintLayout` is never searched for:
 * `bind` takes it to be the root itself, so it and `getRoot` return the same object. The search
 * stops at the first view that is absent.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.englishdictionary.R;

public final class ThesaurusHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView headerTitleTextView;

  /**
   * Holds the root view cast to `ConstraintLayout`, not a child found by id. The layout's root id
   * plays no part in filling this field.
   */
  @NonNull
  public final ConstraintLayout mainFooterConstraintLayout;

  @NonNull
  public final LottieAnimationView micAnimationView;

  @NonNull
  public final ImageView micImageView;

  @NonNull
  public final ConstraintLayout searchConstraintLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchImageView;

  private ThesaurusHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowImageView, @NonNull ImageView closeImageView,
      @NonNull TextView headerTitleTextView,
      @NonNull ConstraintLayout mainFooterConstraintLayout,
      @NonNull LottieAnimationView micAnimationView, @NonNull ImageView micImageView,
      @NonNull ConstraintLayout searchConstraintLayout, @NonNull EditText searchEditText,
      @NonNull ImageView searchImageView) {
    this.rootView = rootView;
    this.backArrowImageView = backArrowImageView;
    this.closeImageView = closeImageView;
    this.headerTitleTextView = headerTitleTextView;
    this.mainFooterConstraintLayout = mainFooterConstraintLayout;
    this.micAnimationView = micAnimationView;
    this.micImageView = micImageView;
    this.searchConstraintLayout = searchConstraintLayout;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The object returned here is also stored in `mainFooterConstraintLayout`.
    return rootView;
  }

  @NonNull
  public static ThesaurusHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThesaurusHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` stays false so that attaching happens only through the explicit `addView`
    // below. With `attachToParent` true, `parent` must be non-null.
    View root = inflater.inflate(R.layout.thesaurus_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThesaurusHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The block runs eight lookups. Example: if `searchEditText` is missing, the six lookups
    // before it succeed, `id` equals `R.id.searchEditText` at the break, and `searchImageView` is
    // never looked for.
    missingId: {
      id = R.id.backArrowImageView;
      ImageView backArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.headerTitleTextView;
      TextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so `id` is not updated and no null check is
      // needed. This step can throw only a `ClassCastException`, when the root is not a
      // `ConstraintLayout`.
      ConstraintLayout mainFooterConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.micAnimationView;
      // `findChildViewById` is generic, so its result is typed by this assignment. A view with
      // this id but of another class fails here with a `ClassCastException`.
      LottieAnimationView micAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (micAnimationView == null) {
        break missingId;
      }

      id = R.id.micImageView;
      ImageView micImageView = ViewBindings.findChildViewById(rootView, id);
      if (micImageView == null) {
        break missingId;
      }

      id = R.id.searchConstraintLayout;
      // Unlike the footer field, this container is a distinct descendant found by id, so it can be
      // missing and trigger the error path.
      ConstraintLayout searchConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchConstraintLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      return new ThesaurusHeaderLayoutBinding((ConstraintLayout) rootView, backArrowImageView,
          closeImageView, headerTitleTextView, mainFooterConstraintLayout, micAnimationView,
          micImageView, searchConstraintLayout, searchEditText, searchImageView);
    }
    // The message names only the first absent view. Views after it in the order above may also be
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
