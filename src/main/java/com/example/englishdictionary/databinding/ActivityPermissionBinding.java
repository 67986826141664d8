/*
 * Wraps the view tree inflated from R.layout.activity_permission, holding typed references to its
 * ScrollView root and sixteen named child views so callers avoid repeated findViewById calls.
 * Either inflate overload builds the tree and hands it to bind, or a caller that already has the
 * inflated root calls bind directly. bind looks up every child by id in a fixed order and
 * constructs the object only once all are found; the first missing id ends the lookup with a
 * NullPointerException naming it. Every reference is final and set once in the private
 * constructor, so an instance reflects the tree as it was when bound.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows View to ScrollView so
   * callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView allowPermissionsPermissionTextView;

  @NonNull
  public final TextView camPermissionTitleTextView;

  @NonNull
  public final ImageView camPermissionsImageViewEnd;

  @NonNull
  public final ImageView camPermissionsImageViewStart;

  /**
   * cameraPermissionLayout maps to the id cameraPermission_layout, unlike its siblings, so search
   * the layout XML for that id rather than the field name.
   */
  @NonNull
  public final ConstraintLayout cameraPermissionLayout;

  @NonNull
  public final ConstraintLayout micPermissionLayout;

  @NonNull
  public final TextView micPermissionTitleTextView;

  @NonNull
  public final ImageView micPermissionsImageViewEnd;

  @NonNull
  public final TextView notNowPermissionTextView;

  @NonNull
  public final ConstraintLayout notifyPermissionLayout;

  @NonNull
  public final TextView notifyPermissionTitleTextView;

  @NonNull
  public final ImageView notifyPermissionsImageViewEnd;

  @NonNull
  public final ImageView notifyPermissionsImageViewStart;

  @NonNull
  public final TextView permissionsDescriptionTextView;

  @NonNull
  public final ImageView permissionsImageViewStart;

  @NonNull
  public final TextView permissionsTitleTextView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityPermissionBinding(@NonNull ScrollView rootView,
      @NonNull TextView allowPermissionsPermissionTextView,
      @NonNull TextView camPermissionTitleTextView, @NonNull ImageView camPermissionsImageViewEnd,
      @NonNull ImageView camPermissionsImageViewStart,
      @NonNull ConstraintLayout cameraPermissionLayout,
      @NonNull ConstraintLayout micPermissionLayout,
      @NonNull TextView micPermissionTitleTextView, @NonNull ImageView micPermissionsImageViewEnd,
      @NonNull TextView notNowPermissionTextView,
      @NonNull ConstraintLayout notifyPermissionLayout,
      @NonNull TextView notifyPermissionTitleTextView,
      @NonNull ImageView notifyPermissionsImageViewEnd,
      @NonNull ImageView notifyPermissionsImageViewStart,
      @NonNull TextView permissionsDescriptionTextView,
      @NonNull ImageView permissionsImageViewStart, @NonNull TextView permissionsTitleTextView) {
    this.rootView = rootView;
    this.allowPermissionsPermissionTextView = allowPermissionsPermissionTextView;
    this.camPermissionTitleTextView = camPermissionTitleTextView;
    this.camPermissionsImageViewEnd = camPermissionsImageViewEnd;
    this.camPermissionsImageViewStart = camPermissionsImageViewStart;
    this.cameraPermissionLayout = cameraPermissionLayout;
    this.micPermissionLayout = micPermissionLayout;
    this.micPermissionTitleTextView = micPermissionTitleTextView;
    this.micPermissionsImageViewEnd = micPermissionsImageViewEnd;
    this.notNowPermissionTextView = notNowPermissionTextView;
    this.notifyPermissionLayout = notifyPermissionLayout;
    this.notifyPermissionTitleTextView = notifyPermissionTitleTextView;
    this.notifyPermissionsImageViewEnd = notifyPermissionsImageViewEnd;
    this.notifyPermissionsImageViewStart = notifyPermissionsImageViewStart;
    this.permissionsDescriptionTextView = permissionsDescriptionTextView;
    this.permissionsImageViewStart = permissionsImageViewStart;
    this.permissionsTitleTextView = permissionsTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not applied; use
   * the three-argument form when the tree will sit in a known ViewGroup.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so LayoutInflater returns the layout's own root rather
    // than the parent, which is the view bind needs; parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    // Attaching is done by hand here; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind, so a layout lacking a required view fails here even after its
    // root was added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The label and the String local below share the name missingId without clashing, since Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      // Each step stores the id first, then looks it up with ViewBindings.findChildViewById, which
      // returns null when no child carries it; the order of steps decides which id is reported
      // when several are absent.
      id = R.id.allowPermissionsPermissionTextView;
      TextView allowPermissionsPermissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (allowPermissionsPermissionTextView == null) {
        break missingId;
      }

      id = R.id.camPermissionTitleTextView;
      TextView camPermissionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (camPermissionTitleTextView == null) {
        break missingId;
      }

      id = R.id.camPermissionsImageViewEnd;
      ImageView camPermissionsImageViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (camPermissionsImageViewEnd == null) {
        break missingId;
      }

      id = R.id.camPermissionsImageViewStart;
      ImageView camPermissionsImageViewStart = ViewBindings.findChildViewById(rootView, id);
      if (camPermissionsImageViewStart == null) {
        break missingId;
      }

      // Example: if cameraPermission_layout is absent but the four views before it exist, id still
      // holds R.id.cameraPermission_layout when the break runs, and the error names that id.
      id = R.id.cameraPermission_layout;
      ConstraintLayout cameraPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionLayout == null) {
        break missingId;
      }

      id = R.id.micPermission_layout;
      ConstraintLayout micPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (micPermissionLayout == null) {
        break missingId;
      }

      id = R.id.micPermissionTitleTextView;
      TextView micPermissionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (micPermissionTitleTextView == null) {
        break missingId;
      }

      id = R.id.micPermissionsImageViewEnd;
      ImageView micPermissionsImageViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (micPermissionsImageViewEnd == null) {
        break missingId;
      }

      id = R.id.notNowPermissionTextView;
      TextView notNowPermissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (notNowPermissionTextView == null) {
        break missingId;
      }

      id = R.id.notifyPermissionLayout;
      ConstraintLayout notifyPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyPermissionLayout == null) {
        break missingId;
      }

      id = R.id.notifyPermissionTitleTextView;
      TextView notifyPermissionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notifyPermissionTitleTextView == null) {
        break missingId;
      }

      id = R.id.notifyPermissionsImageViewEnd;
      ImageView notifyPermissionsImageViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (notifyPermissionsImageViewEnd == null) {
        break missingId;
      }

      id = R.id.notifyPermissionsImageViewStart;
      ImageView notifyPermissionsImageViewStart = ViewBindings.findChildViewById(rootView, id);
      if (notifyPermissionsImageViewStart == null) {
        break missingId;
      }

      id = R.id.permissionsDescriptionTextView;
      TextView permissionsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.permissionsImageViewStart;
      ImageView permissionsImageViewStart = ViewBindings.findChildViewById(rootView, id);
      if (permissionsImageViewStart == null) {
        break missingId;
      }

      id = R.id.permissionsTitleTextView;
      TextView permissionsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionsTitleTextView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException unless
      // rootView is the layout's ScrollView root rather than one of its children.
      return new ActivityPermissionBinding((ScrollView) rootView, allowPermissionsPermissionTextView,
          camPermissionTitleTextView, camPermissionsImageViewEnd, camPermissionsImageViewStart,
          cameraPermissionLayout, micPermissionLayout, micPermissionTitleTextView,
          micPermissionsImageViewEnd, notNowPermissionTextView, notifyPermissionLayout,
          notifyPermissionTitleTextView, notifyPermissionsImageViewEnd,
          notifyPermissionsImageViewStart, permissionsDescriptionTextView,
          permissionsImageViewStart, permissionsTitleTextView);
    }
    // getResourceName turns the int id into its package:type/name form, such as
    // com.example.englishdictionary:id/permissionsTitleTextView, so the message is readable; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout and this class must list the same ids; any id the tree lacks makes bind throw
    // instead of returning.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
