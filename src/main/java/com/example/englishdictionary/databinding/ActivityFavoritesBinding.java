/*
 * Binds the activity_favorites layout: inflate creates the tree from the resource and passes it to
 * bind. bind looks up the two buttons, the fragment container, the header include and the toggle
 * group, and it builds a nested binding for the header. If any of these views is absent, bind
 * throws a NullPointerException carrying the missing view's resource name instead of returning.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class ActivityFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton conversationButton;

  @NonNull
  public final AppCompatButton dictionaryButton;

  /**
   * This is exposed as a plain FrameLayout; the binding holds no reference to anything placed
   * inside it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * This is the header's own binding object, built in bind from the included view, rather than the
   * view itself.
   */
  @NonNull
  public final SimpleHeaderLayoutBinding includedSimpleHeaderLayout;

  @NonNull
  public final LinearLayout toggleGroup;

  private ActivityFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton conversationButton, @NonNull AppCompatButton dictionaryButton,
      @NonNull FrameLayout fragmentContainer,
      @NonNull SimpleHeaderLayoutBinding includedSimpleHeaderLayout,
      @NonNull LinearLayout toggleGroup) {
    this.rootView = rootView;
    this.conversationButton = conversationButton;
    this.dictionaryButton = dictionaryButton;
    this.fragmentContainer = fragmentContainer;
    this.includedSimpleHeaderLayout = includedSimpleHeaderLayout;
    this.toggleGroup = toggleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so layout params come from the
    // parent while the returned view is the layout's root.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    // Because addView is called on parent, passing true here with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order shown, and the first null exits the block with id still holding
    // that view's id. For example, a missing fragmentContainer means the header and toggle group
    // are never checked.
    missingId: {
      id = R.id.conversationButton;
      AppCompatButton conversationButton = ViewBindings.findChildViewById(rootView, id);
      if (conversationButton == null) {
        break missingId;
      }

      id = R.id.dictionaryButton;
      AppCompatButton dictionaryButton = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.included_simple_header_layout;
      View includedSimpleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedSimpleHeaderLayout == null) {
        break missingId;
      }
      SimpleHeaderLayoutBinding bindingIncludedSimpleHeaderLayout = SimpleHeaderLayoutBinding.bind(includedSimpleHeaderLayout);

      id = R.id.toggle_group;
      LinearLayout toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      // This is reached only after all five lookups have succeeded. The root must be a
      // ConstraintLayout for the cast to pass.
      return new ActivityFavoritesBinding((ConstraintLayout) rootView, conversationButton,
          dictionaryButton, fragmentContainer, bindingIncludedSimpleHeaderLayout, toggleGroup);
    }
    // This runs only after a break, and getResourceName turns the int id into its name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
