/*
 * Binds the tree from R.layout.activity_phrasal_category: a ConstraintLayout root, two included
 * sub-layouts wrapped in their own binding objects, a RecyclerView, a spacer View and a
 * FrameLayout. inflate builds the tree and passes its root to bind, which finds each child by id
 * in order, wraps the included ones, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class ActivityPhrasalCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a View, so the included layout's children are reached through its
   * fields.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final ConversationHeaderLayoutBinding includedConversationHeaderLayout;

  @NonNull
  public final RecyclerView phrasalCategoriesRec;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final FrameLayout startConversationFrameLayout;

  private ActivityPhrasalCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout,
      @NonNull ConversationHeaderLayoutBinding includedConversationHeaderLayout,
      @NonNull RecyclerView phrasalCategoriesRec, @NonNull View spacer,
      @NonNull FrameLayout startConversationFrameLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.includedConversationHeaderLayout = includedConversationHeaderLayout;
    this.phrasalCategoriesRec = phrasalCategoriesRec;
    this.spacer = spacer;
    this.startConversationFrameLayout = startConversationFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhrasalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhrasalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding classes, false keeps the returned view the layout root; parent only
    // supplies layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phrasal_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhrasalCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The null check here covers only the included view itself; its contents are left to
      // NativeFrameLayoutBinding.bind on the next line.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.includedConversationHeaderLayout;
      View includedConversationHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedConversationHeaderLayout == null) {
        break missingId;
      }
      ConversationHeaderLayoutBinding binding_includedConversationHeaderLayout = ConversationHeaderLayoutBinding.bind(includedConversationHeaderLayout);

      // The field name phrasalCategoriesRec comes from the id phrasal_categories_Rec, which is the
      // name to search for in the layout.
      id = R.id.phrasal_categories_Rec;
      RecyclerView phrasalCategoriesRec = ViewBindings.findChildViewById(rootView, id);
      if (phrasalCategoriesRec == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.startConversationFrameLayout;
      FrameLayout startConversationFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (startConversationFrameLayout == null) {
        break missingId;
      }

      // Reached only once all five ids resolve; the cast requires the bound view to be the
      // layout's ConstraintLayout root.
      return new ActivityPhrasalCategoryBinding((ConstraintLayout) rootView, binding_adLayout,
          binding_includedConversationHeaderLayout, phrasalCategoriesRec, spacer,
          startConversationFrameLayout);
    }
    // Reports the first missing id by resource name; for example, a tree that has the four earlier
    // views but no spacer fails naming id/spacer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
