/*
 * Binds the header bar layout. It inflates the layout, then resolves seven views in a fixed order:
 * six children by id plus the root, cast to ConstraintLayout. Each inflate overload ends in bind.
 * bind either returns a fully populated instance or throws NullPointerException naming the first
 * id it could not find. The fields are final and only set once every lookup has succeeded, so they
 * are never null afterwards.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class GrammarHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final FrameLayout frameLayoutRight;

  @NonNull
  public final TextView headerTitleTextView;

  @NonNull
  public final LinearLayout linearLayoutLeft;

  @NonNull
  public final ConstraintLayout mainFooterConstraintLayout;

  @NonNull
  public final Spinner spinnerRight;

  @NonNull
  public final ImageView switchImageView;

  private GrammarHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowImageView, @NonNull FrameLayout frameLayoutRight,
      @NonNull TextView headerTitleTextView, @NonNull LinearLayout linearLayoutLeft,
      @NonNull ConstraintLayout mainFooterConstraintLayout, @NonNull Spinner spinnerRight,
      @NonNull ImageView switchImageView) {
    this.rootView = rootView;
    this.backArrowImageView = backArrowImageView;
    this.frameLayoutRight = frameLayoutRight;
    this.headerTitleTextView = headerTitleTextView;
    this.linearLayoutLeft = linearLayoutLeft;
    this.mainFooterConstraintLayout = mainFooterConstraintLayout;
    this.spinnerRight = spinnerRight;
    this.switchImageView = switchImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrammarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrammarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root's layout params still come from parent. Then it
    // adds the root by hand only when asked, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.grammar_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrammarHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable always holds the id of the lookup in progress. If frameLayoutRight is
    // absent, backArrowImageView is found first, id is left at R.id.frameLayoutRight when the
    // break happens, and the exception reports that name.
    missingId: {
      id = R.id.backArrowImageView;
      // The generic result is assigned to the declared type. A view that has this id but a
      // different class throws ClassCastException here rather than taking the break.
      ImageView backArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImageView == null) {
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

      id = R.id.linearLayoutLeft;
      LinearLayout linearLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLeft == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById never matches the starting view and this id
      // belongs to the root. The cast fails with ClassCastException if the root is another kind of
      // view.
      ConstraintLayout mainFooterConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.spinnerRight;
      // Lookups run in declaration order, so when several views are absent only the first one is
      // reported.
      Spinner spinnerRight = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRight == null) {
        break missingId;
      }

      id = R.id.switchImageView;
      ImageView switchImageView = ViewBindings.findChildViewById(rootView, id);
      if (switchImageView == null) {
        break missingId;
      }

      return new GrammarHeaderLayoutBinding((ConstraintLayout) rootView, backArrowImageView,
          frameLayoutRight, headerTitleTextView, linearLayoutLeft, mainFooterConstraintLayout,
          spinnerRight, switchImageView);
    }
    // Only a break reaches this point, and at that moment id still holds the last id that was
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
