/*
 * Gives typed access to the views of activity_camera_main. inflate creates the layout, optionally
 * adds its root to a parent, then hands the root to bind. bind finds seven required children by id
 * in a fixed order, turns the four included ones into their own bindings, and builds the instance
 * through the private constructor. Nothing is optional: the first absent view ends bind with a
 * NullPointerException naming that id, so any variant of the layout must keep every id.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.example.englishdictionary.R;

/**
 * Binding for the camera screen: the camera preview, the cropper, the cropped result, and the
 * header, both footers and the ad area as nested bindings.
 */
public final class ActivityCameraMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final ImageView afterCropImageView;

  /**
   * A CropImageView from the canhub cropper library; afterCropImageView is a separate plain
   * ImageView.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final CameraFooterLayoutBinding includedCameraFooterLayout;

  @NonNull
  public final ImageCropperLayoutBinding includedImageCropperFooterLayout;

  @NonNull
  public final SimpleHeaderLayoutBinding includedSimpleHeaderLayout;

  /**
   * A CameraX PreviewView, the surface for the live camera image.
   */
  @NonNull
  public final PreviewView viewFinder;

  private ActivityCameraMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull ImageView afterCropImageView,
      @NonNull CropImageView cropImageView,
      @NonNull CameraFooterLayoutBinding includedCameraFooterLayout,
      @NonNull ImageCropperLayoutBinding includedImageCropperFooterLayout,
      @NonNull SimpleHeaderLayoutBinding includedSimpleHeaderLayout,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.afterCropImageView = afterCropImageView;
    this.cropImageView = cropImageView;
    this.includedCameraFooterLayout = includedCameraFooterLayout;
    this.includedImageCropperFooterLayout = includedImageCropperFooterLayout;
    this.includedSimpleHeaderLayout = includedSimpleHeaderLayout;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout because bind casts the root to it before the constructor stores
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityCameraMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When asked, the root is added afterwards, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_camera_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Labeled block: any break jumps past the return straight to the throw below.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The ad slot is bound before anything else, so a view missing inside native_frame_layout is
      // reported before any of this layout's own ids.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.afterCropImageView;
      ImageView afterCropImageView = ViewBindings.findChildViewById(rootView, id);
      if (afterCropImageView == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.included_camera_footer_layout;
      View includedCameraFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedCameraFooterLayout == null) {
        break missingId;
      }
      // Each included layout is bound as soon as it is found, and its own bind throws for its own
      // missing children.
      CameraFooterLayoutBinding binding_includedCameraFooterLayout = CameraFooterLayoutBinding.bind(includedCameraFooterLayout);

      id = R.id.included_image_cropper_footer_layout;
      View includedImageCropperFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedImageCropperFooterLayout == null) {
        break missingId;
      }
      ImageCropperLayoutBinding binding_includedImageCropperFooterLayout = ImageCropperLayoutBinding.bind(includedImageCropperFooterLayout);

      id = R.id.included_simple_header_layout;
      View includedSimpleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedSimpleHeaderLayout == null) {
        break missingId;
      }
      SimpleHeaderLayoutBinding binding_includedSimpleHeaderLayout = SimpleHeaderLayoutBinding.bind(includedSimpleHeaderLayout);

      // The last lookup; the instance is built only after it succeeds.
      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      return new ActivityCameraMainBinding((ConstraintLayout) rootView, binding_adLayout,
          afterCropImageView, cropImageView, binding_includedCameraFooterLayout,
          binding_includedImageCropperFooterLayout, binding_includedSimpleHeaderLayout, viewFinder);
    }
    // id still holds the failed lookup's id, e.g. R.id.viewFinder if only the preview is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
