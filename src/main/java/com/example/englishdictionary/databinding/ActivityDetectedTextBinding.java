/*
 * Binds the activity_detected_text layout: inflate builds the tree and delegates to bind. bind
 * resolves the ad container and the header as nested bindings, the RecyclerView as a plain view,
 * and the root itself as mainLayout. If any of the three looked-up views is absent, bind stops
 * with a NullPointerException that names that view's id.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class ActivityDetectedTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final RecyclerView detectedTextRecyclerview;

  @NonNull
  public final SimpleHeaderLayoutBinding includedHeaderLayout;

  /**
   * This is the same object as rootView, so mainLayout and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  private ActivityDetectedTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout,
      @NonNull RecyclerView detectedTextRecyclerview,
      @NonNull SimpleHeaderLayoutBinding includedHeaderLayout,
      @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.detectedTextRecyclerview = detectedTextRecyclerview;
    this.includedHeaderLayout = includedHeaderLayout;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attaching is left for later so that the inflated root,
    // not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_detected_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectedTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The ad container is wrapped in its own binding, which is created before the RecyclerView
      // is checked.
      NativeFrameLayoutBinding bindingAdLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.detectedTextRecyclerview;
      RecyclerView detectedTextRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (detectedTextRecyclerview == null) {
        break missingId;
      }

      id = R.id.included_header_layout;
      View includedHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedHeaderLayout == null) {
        break missingId;
      }
      SimpleHeaderLayoutBinding bindingIncludedHeaderLayout = SimpleHeaderLayoutBinding.bind(includedHeaderLayout);

      // There is no lookup or null check here because the root is mainLayout itself. The cast is
      // the only requirement, and it throws ClassCastException if the root is another type.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new ActivityDetectedTextBinding((ConstraintLayout) rootView, bindingAdLayout,
          detectedTextRecyclerview, bindingIncludedHeaderLayout, mainLayout);
    }
    // This is reached only when one of the three lookups failed, and id holds the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
