/*
 * Wraps the inflated native_splash_shimmer layout, whose root is a ConstraintLayout, with typed
 * fields for its placeholder views. inflate always passes the freshly inflated root to bind, and
 * bind can also be called on a root the caller already has. bind checks the six required ids in a
 * fixed order and throws for the first one it cannot find, so every field of a returned instance
 * is non-null. The ids looked up are the same names used for the ad views of the native_splash
 * layout.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class NativeSplashShimmerBinding implements ViewBinding {
  /**
   * Same object that bind received; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view type sits under ad_app_icon passes the lookup; adMedia
   * below works the same way.
   */
  @NonNull
  public final View adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final View adMedia;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Private, reached only through bind once every child has been found.
   */
  private NativeSplashShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adAppIcon, @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull View adMedia,
      @NonNull ConstraintLayout constraintLayout3) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.constraintLayout3 = constraintLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSplashShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params from a parent are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSplashShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of the parent, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.native_splash_shimmer, parent, false);
    // parent is dereferenced only here, so a null parent is fine unless attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSplashShimmerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below with its id.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      View adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      // A view of another type under ad_call_to_action fails the assignment cast with
      // ClassCastException rather than taking the missing-view path.
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the layout's root is not a
      // ConstraintLayout.
      return new NativeSplashShimmerBinding((ConstraintLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, constraintLayout3);
    }
    // The id left in id from the failed lookup is turned into its resource name; for example, a
    // missing ad_media produces a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
