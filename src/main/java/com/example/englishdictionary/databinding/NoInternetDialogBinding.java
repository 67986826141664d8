/*
 * Binds the no_internet_dialog layout, exposing its five required child views as typed fields on a
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind; bind alone
 * decides whether an instance can be made. Lookups run in a fixed order and the first id that
 * finds nothing ends the search with a NullPointerException naming that resource.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;
import com.google.android.material.card.MaterialCardView;

public final class NoInternetDialogBinding implements ViewBinding {
  /**
   * Same object passed to bind; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cancle;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final AppCompatButton setting;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so callers get instances only from bind after all five lookups succeed.
   */
  private NoInternetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cancle, @NonNull AppCompatImageView imageView6,
      @NonNull ImageView imgMap, @NonNull AppCompatButton setting, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.imageView6 = imageView6;
    this.imgMap = imgMap;
    this.setting = setting;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned, not the parent, because attachToRoot is false; that root is
    // what bind expects.
    View root = inflater.inflate(R.layout.no_internet_dialog, parent, false);
    // When true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below with its id.
    int id;
    missingId: {
      id = R.id.cancle;
      // Assignment casts the found view to MaterialCardView, so a different view type under this
      // id throws ClassCastException.
      MaterialCardView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatButton setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new NoInternetDialogBinding((ConstraintLayout) rootView, cancle, imageView6, imgMap,
          setting, textView2);
    }
    // Only the first missing id is reported; if cancle exists but img_map does not, the message
    // names img_map even when later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
