/*
 * Binds the views of the camera_footer_layout resource to typed fields, so callers reach the two
 * image views, the text view and the two linear layouts without doing their own lookups. Both
 * inflate overloads build the view tree and hand its root to bind. bind finds each child by id,
 * stops if one is absent, and otherwise passes them to the private constructor, which is the only
 * way to get an instance. The root must be a ConstraintLayout, and it is stored twice: as the
 * value getRoot returns and as mainFooterConstraintLayout.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class CameraFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraFooterFlashImageView;

  @NonNull
  public final TextView cameraFooterFlashTextView;

  @NonNull
  public final ImageView circularCameraImageView;

  @NonNull
  public final LinearLayout flashLayout;

  @NonNull
  public final LinearLayout galleryLayout;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up a child id.
   */
  @NonNull
  public final ConstraintLayout mainFooterConstraintLayout;

  private CameraFooterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraFooterFlashImageView, @NonNull TextView cameraFooterFlashTextView,
      @NonNull ImageView circularCameraImageView, @NonNull LinearLayout flashLayout,
      @NonNull LinearLayout galleryLayout, @NonNull ConstraintLayout mainFooterConstraintLayout) {
    this.rootView = rootView;
    this.cameraFooterFlashImageView = cameraFooterFlashImageView;
    this.cameraFooterFlashTextView = cameraFooterFlashTextView;
    this.circularCameraImageView = circularCameraImageView;
    this.flashLayout = flashLayout;
    this.galleryLayout = galleryLayout;
    this.mainFooterConstraintLayout = mainFooterConstraintLayout;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the binding always wraps the layout's own root. Attaching happens
    // separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFooterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Example: if flash_layout is absent, the first three lookups pass and id holds
    // R.id.flash_layout when the break fires. gallery_layout is never searched, and the message
    // names flash_layout.
    missingId: {
      id = R.id.cameraFooterFlashImageView;
      ImageView cameraFooterFlashImageView = ViewBindings.findChildViewById(rootView, id);
      if (cameraFooterFlashImageView == null) {
        break missingId;
      }

      id = R.id.cameraFooterFlashTextView;
      TextView cameraFooterFlashTextView = ViewBindings.findChildViewById(rootView, id);
      if (cameraFooterFlashTextView == null) {
        break missingId;
      }

      id = R.id.circularCameraImageView;
      ImageView circularCameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (circularCameraImageView == null) {
        break missingId;
      }

      id = R.id.flash_layout;
      LinearLayout flashLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashLayout == null) {
        break missingId;
      }

      id = R.id.gallery_layout;
      LinearLayout galleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the layout's root is
      // not a ConstraintLayout.
      ConstraintLayout mainFooterConstraintLayout = (ConstraintLayout) rootView;

      return new CameraFooterLayoutBinding((ConstraintLayout) rootView, cameraFooterFlashImageView,
          cameraFooterFlashTextView, circularCameraImageView, flashLayout, galleryLayout,
          mainFooterConstraintLayout);
    }
    // Reached only by a break, so id holds the lookup that failed. getResourceName turns the
    // number into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
