/*
 * Binds R.layout.activity_recent_words, exposing its ConstraintLayout root, two included layouts
 * as nested bindings, a LinearLayout and a RecyclerView. inflate creates the tree and defers to
 * bind, which resolves the four child ids in order and either builds the object or throws a
 * NullPointerException for the first id not found.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class ActivityRecentWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final SimpleHeaderLayoutBinding includedSimpleHeaderLayout;

  /**
   * Nothing in this class changes the visibility of this view or of recentWordsRecyclerview; the
   * caller decides which one shows.
   */
  @NonNull
  public final LinearLayout noWordFoundLinearLayout;

  @NonNull
  public final RecyclerView recentWordsRecyclerview;

  private ActivityRecentWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout,
      @NonNull SimpleHeaderLayoutBinding includedSimpleHeaderLayout,
      @NonNull LinearLayout noWordFoundLinearLayout,
      @NonNull RecyclerView recentWordsRecyclerview) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.includedSimpleHeaderLayout = includedSimpleHeaderLayout;
    this.noWordFoundLinearLayout = noWordFoundLinearLayout;
    this.recentWordsRecyclerview = recentWordsRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching is done by addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_recent_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentWordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      // The id is included_simple_header_layout while the field is includedSimpleHeaderLayout; the
      // found view is wrapped by SimpleHeaderLayoutBinding.bind rather than stored as a raw View.
      id = R.id.included_simple_header_layout;
      View includedSimpleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedSimpleHeaderLayout == null) {
        break missingId;
      }
      SimpleHeaderLayoutBinding binding_includedSimpleHeaderLayout = SimpleHeaderLayoutBinding.bind(includedSimpleHeaderLayout);

      id = R.id.noWordFoundLinearLayout;
      LinearLayout noWordFoundLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (noWordFoundLinearLayout == null) {
        break missingId;
      }

      id = R.id.recentWordsRecyclerview;
      RecyclerView recentWordsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recentWordsRecyclerview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs rootView to be the layout's
      // ConstraintLayout root, not a child or the parent passed to inflate.
      return new ActivityRecentWordsBinding((ConstraintLayout) rootView, binding_adLayout,
          binding_includedSimpleHeaderLayout, noWordFoundLinearLayout, recentWordsRecyclerview);
    }
    // Example: a tree with ad_layout present but no included_simple_header_layout stops at the
    // second step, so the message names id/included_simple_header_layout and the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
