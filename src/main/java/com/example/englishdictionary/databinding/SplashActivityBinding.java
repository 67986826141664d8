/*
 * Binds the splash_activity layout to ten typed fields. Among them are a nested
 * NativeFrameLayoutBinding, a Lottie animation view and a ShimmerFrameLayout from the shimmer
 * library. inflate reads the layout and passes its root to bind. bind first finds the included
 * ad_layout view and binds it with NativeFrameLayoutBinding.bind, then looks up nine more children
 * by ID. The object is built only if every lookup succeeds; otherwise a NullPointerException names
 * the first missing ID.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.englishdictionary.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this holds a nested binding and not a view; the views of the included
   * layout are reached through that binding's own fields.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final ConstraintLayout bannerAd;

  @NonNull
  public final ConstraintLayout clAdsContainer;

  @NonNull
  public final ConstraintLayout clBannerAd;

  /**
   * A Guideline is a ConstraintLayout positioning helper. bind still requires it by ID, exactly
   * like a visible view.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final AppCompatButton splashGetStartButton;

  @NonNull
  public final ImageView splashImageView;

  @NonNull
  public final TextView splashTextView;

  @NonNull
  public final ShimmerFrameLayout topShimmerView;

  private SplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull ConstraintLayout bannerAd,
      @NonNull ConstraintLayout clAdsContainer, @NonNull ConstraintLayout clBannerAd,
      @NonNull Guideline guideline2, @NonNull LottieAnimationView loadingAnimationView,
      @NonNull AppCompatButton splashGetStartButton, @NonNull ImageView splashImageView,
      @NonNull TextView splashTextView, @NonNull ShimmerFrameLayout topShimmerView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerAd = bannerAd;
    this.clAdsContainer = clAdsContainer;
    this.clBannerAd = clBannerAd;
    this.guideline2 = guideline2;
    this.loadingAnimationView = loadingAnimationView;
    this.splashGetStartButton = splashGetStartButton;
    this.splashImageView = splashImageView;
    this.splashTextView = splashTextView;
    this.topShimmerView = topShimmerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params and added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id before it searches, so a break leaves id set to the missing view's
    // ID.
    missingId: {
      id = R.id.ad_layout;
      // This is found as a plain View because typing the included layout's contents is left to
      // NativeFrameLayoutBinding.bind.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, so any exception it throws propagates
      // from here, before the remaining views are searched.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.banner_ad;
      ConstraintLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.cl_ads_container;
      ConstraintLayout clAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAdsContainer == null) {
        break missingId;
      }

      id = R.id.cl_banner_ad;
      ConstraintLayout clBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (clBannerAd == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.splashGetStartButton;
      AppCompatButton splashGetStartButton = ViewBindings.findChildViewById(rootView, id);
      if (splashGetStartButton == null) {
        break missingId;
      }

      // The resource IDs here mix snake_case and camelCase, while the field names use camelCase:
      // for example, splash_imageView becomes splashImageView.
      id = R.id.splash_imageView;
      ImageView splashImageView = ViewBindings.findChildViewById(rootView, id);
      if (splashImageView == null) {
        break missingId;
      }

      id = R.id.splashTextView;
      TextView splashTextView = ViewBindings.findChildViewById(rootView, id);
      if (splashTextView == null) {
        break missingId;
      }

      id = R.id.top_shimmer_view;
      ShimmerFrameLayout topShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (topShimmerView == null) {
        break missingId;
      }

      // Construction happens only after all ten lookups have succeeded; the root cast requires a
      // ConstraintLayout.
      return new SplashActivityBinding((ConstraintLayout) rootView, binding_adLayout, bannerAd,
          clAdsContainer, clBannerAd, guideline2, loadingAnimationView, splashGetStartButton,
          splashImageView, splashTextView, topShimmerView);
    }
    // This is reached only by a break. getResourceName resolves id, the first ID whose view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
