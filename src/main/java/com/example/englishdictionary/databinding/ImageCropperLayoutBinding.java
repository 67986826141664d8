/*
 * Binds the image cropper layout. It resolves two text views and a footer ConstraintLayout by id,
 * and takes the root itself as cropperRoot. The inflate overloads and bind form one path: inflate,
 * then bind, then construct. Construction happens only after every lookup returns non-null, so no
 * field is left null.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class ImageCropperLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cropImageTextView;

  /**
   * The root view, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cropperRoot;

  @NonNull
  public final TextView detectTextView;

  /**
   * A descendant found by id, so it is a different view from cropperRoot even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout footerConstraintLayout;

  private ImageCropperLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cropImageTextView, @NonNull ConstraintLayout cropperRoot,
      @NonNull TextView detectTextView, @NonNull ConstraintLayout footerConstraintLayout) {
    this.rootView = rootView;
    this.cropImageTextView = cropImageTextView;
    this.cropperRoot = cropperRoot;
    this.detectTextView = detectTextView;
    this.footerConstraintLayout = footerConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCropperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCropperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params for the root come from parent. Attachment happens only through addView
    // below, so a true attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.image_cropper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCropperLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its search, so a missing detectTextView ends the block
    // with id set to R.id.detectTextView, and that name appears in the exception.
    missingId: {
      id = R.id.cropImageTextView;
      TextView cropImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageTextView == null) {
        break missingId;
      }

      // Cast rather than searched, because findChildViewById excludes the starting view and the
      // root holds this id. A root of another class throws ClassCastException.
      ConstraintLayout cropperRoot = (ConstraintLayout) rootView;

      id = R.id.detectTextView;
      TextView detectTextView = ViewBindings.findChildViewById(rootView, id);
      if (detectTextView == null) {
        break missingId;
      }

      id = R.id.footer_constraint_layout;
      ConstraintLayout footerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerConstraintLayout == null) {
        break missingId;
      }

      return new ImageCropperLayoutBinding((ConstraintLayout) rootView, cropImageTextView,
          cropperRoot, detectTextView, footerConstraintLayout);
    }
    // Runs only after a break. The message reports the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
