/*
 * Binds the simple_header_layout resource: inflate reads the layout and passes its root to bind.
 * bind looks up three child views by ID (backArrowImageView, done and headerTitleTextView) and
 * stops at the first one missing with a NullPointerException naming it. The fourth field,
 * mainFooterConstraintLayout, is the root ConstraintLayout itself, so it always exists.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class SimpleHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final ImageView done;

  @NonNull
  public final TextView headerTitleTextView;

  /**
   * This field is not a separate child view; bind assigns the root ConstraintLayout here, the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainFooterConstraintLayout;

  private SimpleHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowImageView, @NonNull ImageView done,
      @NonNull TextView headerTitleTextView, @NonNull ConstraintLayout mainFooterConstraintLayout) {
    this.rootView = rootView;
    this.backArrowImageView = backArrowImageView;
    this.done = done;
    this.headerTitleTextView = headerTitleTextView;
    this.mainFooterConstraintLayout = mainFooterConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but attached only on request, so
    // bind sees the header's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view's ID.
    missingId: {
      id = R.id.backArrowImageView;
      ImageView backArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.headerTitleTextView;
      TextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      // This runs after the last lookup, so reaching it means all three children were found. The
      // root is reused here and not searched for.
      ConstraintLayout mainFooterConstraintLayout = (ConstraintLayout) rootView;

      return new SimpleHeaderLayoutBinding((ConstraintLayout) rootView, backArrowImageView, done,
          headerTitleTextView, mainFooterConstraintLayout);
    }
    // This is reached only through a break. The resource name of id identifies the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
