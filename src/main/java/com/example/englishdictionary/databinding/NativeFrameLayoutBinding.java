/*
 * Binds the four required views of native_frame_layout to fields, through the same
 * inflate-then-bind path as the other bindings here. It is also the nested binding for ad_layout.
 * ActivityAfterSearchBinding and ActivityCameraMainBinding call its bind on their included view,
 * so a child missing here makes their bind fail too.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding for native_frame_layout, the ad_layout slot that NativeAdsManager fills: the ad goes
 * into splashNative inside splashCard, and shimmerView shows while it loads.
 */
public final class NativeFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout cvSplashNativeAd;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CardView splashCard;

  @NonNull
  public final FrameLayout splashNative;

  private NativeFrameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvSplashNativeAd, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CardView splashCard, @NonNull FrameLayout splashNative) {
    this.rootView = rootView;
    this.cvSplashNativeAd = cvSplashNativeAd;
    this.shimmerView = shimmerView;
    this.splashCard = splashCard;
    this.splashNative = splashNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The next lines add the root only when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.native_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeFrameLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break missingId skips the return and lands on the throw, with id left at the failed lookup,
    // e.g. R.id.splash_native if only that view is absent.
    missingId: {
      id = R.id.cv_splash_native_ad;
      ConstraintLayout cvSplashNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (cvSplashNativeAd == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.splashCard;
      CardView splashCard = ViewBindings.findChildViewById(rootView, id);
      if (splashCard == null) {
        break missingId;
      }

      id = R.id.splash_native;
      FrameLayout splashNative = ViewBindings.findChildViewById(rootView, id);
      if (splashNative == null) {
        break missingId;
      }

      // Casting the root requires native_frame_layout's root to be a ConstraintLayout.
      return new NativeFrameLayoutBinding((ConstraintLayout) rootView, cvSplashNativeAd,
          shimmerView, splashCard, splashNative);
    }
    // getResourceName gives the id's full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
