/*
 * Turns the subscription header layout into typed view references. `inflate` builds the view tree
 * from `R.layout.subscription_header_layout` and passes its root to `bind`. `bind` finds the
 * close, background and pro images and the heading and description texts, then wraps them together
 * with the root. A caller that already holds a view inflated from the same layout can call `bind`
 * directly. Every field is final and points into that one view tree, so the binding stays valid
 * only as long as those views do.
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

public final class SubscriptionHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final ImageView headerBgIV;

  @NonNull
  public final ImageView proIV;

  @NonNull
  public final TextView subscriptionDescriptionTV;

  @NonNull
  public final TextView subscriptionHeadingTV;

  private SubscriptionHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIV, @NonNull ImageView headerBgIV, @NonNull ImageView proIV,
      @NonNull TextView subscriptionDescriptionTV, @NonNull TextView subscriptionHeadingTV) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.headerBgIV = headerBgIV;
    this.proIV = proIV;
    this.subscriptionDescriptionTV = subscriptionDescriptionTV;
    this.subscriptionHeadingTV = subscriptionHeadingTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same `ConstraintLayout` that `bind` got by casting the view it was given.
    return rootView;
  }

  @NonNull
  public static SubscriptionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `attachToRoot` false still lets the parent shape the root's layout params,
    // and attaching is done by hand below. When `attachToParent` is true, `parent` must be
    // non-null, because `addView` is called on it.
    View root = inflater.inflate(R.layout.subscription_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw, so reaching the return
    // means all five views were found. Example: if `pro_IV` is absent, `id` holds `R.id.pro_IV`
    // when the break runs, and the two texts are never searched.
    missingId: {
      id = R.id.close_IV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.header_bg_IV;
      ImageView headerBgIV = ViewBindings.findChildViewById(rootView, id);
      if (headerBgIV == null) {
        break missingId;
      }

      id = R.id.pro_IV;
      ImageView proIV = ViewBindings.findChildViewById(rootView, id);
      if (proIV == null) {
        break missingId;
      }

      id = R.id.subscription_description_TV;
      TextView subscriptionDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescriptionTV == null) {
        break missingId;
      }

      id = R.id.subscription_heading_TV;
      TextView subscriptionHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHeadingTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a `ConstraintLayout`. Any other root type fails here
      // with a `ClassCastException` rather than the missing-view error.
      return new SubscriptionHeaderLayoutBinding((ConstraintLayout) rootView, closeIV, headerBgIV,
          proIV, subscriptionDescriptionTV, subscriptionHeadingTV);
    }
    // `getResourceName` gives the id in package:type/entry form, which points to the exact entry
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
