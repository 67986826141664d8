/*
 * Gives typed access to the views of the activity_selected_phrasal_category layout. Both inflate
 * overloads end in bind, and a caller can also hand bind a view that is already inflated. bind
 * finds the three required child views, wraps the two included layouts in their own bindings, and
 * only then builds the instance. If any required view is absent, bind throws instead of returning
 * a partial binding, so every field of a returned instance is filled.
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

public final class ActivitySelectedPhrasalCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final ConversationHeaderLayoutBinding includedConversationHeaderLayout;

  @NonNull
  public final RecyclerView selectedConversationRecyclerview;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivitySelectedPhrasalCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout,
      @NonNull ConversationHeaderLayoutBinding includedConversationHeaderLayout,
      @NonNull RecyclerView selectedConversationRecyclerview) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.includedConversationHeaderLayout = includedConversationHeaderLayout;
    this.selectedConversationRecyclerview = selectedConversationRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedPhrasalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedPhrasalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the new root. attachToParent is handled by hand below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_selected_phrasal_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedPhrasalCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The included layout's own views are resolved by its binding, which throws for its own
      // missing ids.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.included_conversation_header_layout;
      View includedConversationHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedConversationHeaderLayout == null) {
        break missingId;
      }
      ConversationHeaderLayoutBinding binding_includedConversationHeaderLayout = ConversationHeaderLayoutBinding.bind(includedConversationHeaderLayout);

      id = R.id.selectedConversationRecyclerview;
      RecyclerView selectedConversationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (selectedConversationRecyclerview == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException.
      return new ActivitySelectedPhrasalCategoryBinding((ConstraintLayout) rootView,
          binding_adLayout, binding_includedConversationHeaderLayout,
          selectedConversationRecyclerview);
    }
    // id still holds the id whose lookup failed, so the message names that view, for example
    // package:id/selectedConversationRecyclerview when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
