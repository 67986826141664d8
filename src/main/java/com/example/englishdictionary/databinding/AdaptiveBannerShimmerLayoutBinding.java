/*
 * Binds the adaptive banner shimmer layout and exposes only its root, because bind performs no
 * child lookups and just casts the given view to ConstraintLayout. Both inflate overloads end in
 * bind, so the binding wraps whatever root the inflater produced.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.englishdictionary.R;

public final class AdaptiveBannerShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdaptiveBannerShimmerLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptiveBannerShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptiveBannerShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false and the root is added manually below; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adaptive_banner_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptiveBannerShimmerLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup exists that would fail first; a
    // non-ConstraintLayout root still throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdaptiveBannerShimmerLayoutBinding((ConstraintLayout) rootView);
  }
}
