/*
 * Holds typed references to the views of the recent_and_favorite_words_item_layout resource, whose
 * root is a ConstraintLayout. Either inflate overload reads that layout and passes its root to
 * bind. bind finds the two text views and the image view by ID, and builds the object only once
 * all three exist; if one is absent it throws, naming the first missing ID. The fields are
 * assigned once in the private constructor, so callers read the views from them instead of looking
 * them up again.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class RecentAndFavoriteWordsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView definitionTextView;

  @NonNull
  public final ImageView doubleArrowImageView;

  @NonNull
  public final TextView wordNameTextView;

  private RecentAndFavoriteWordsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView definitionTextView, @NonNull ImageView doubleArrowImageView,
      @NonNull TextView wordNameTextView) {
    this.rootView = rootView;
    this.definitionTextView = definitionTextView;
    this.doubleArrowImageView = doubleArrowImageView;
    this.wordNameTextView = wordNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentAndFavoriteWordsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentAndFavoriteWordsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent so it gets that container's layout params, but never
    // attached by the inflater; attaching separately means bind always receives the item's own
    // root, not parent.
    View root = inflater.inflate(R.layout.recent_and_favorite_words_item_layout, parent, false);
    // attachToParent may be true only with a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentAndFavoriteWordsItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // holding the ID that was not found.
    missingId: {
      id = R.id.definitionTextView;
      TextView definitionTextView = ViewBindings.findChildViewById(rootView, id);
      if (definitionTextView == null) {
        break missingId;
      }

      id = R.id.doubleArrowImageView;
      ImageView doubleArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (doubleArrowImageView == null) {
        break missingId;
      }

      id = R.id.wordNameTextView;
      TextView wordNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordNameTextView == null) {
        break missingId;
      }

      // The cast relies on the layout root being a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RecentAndFavoriteWordsItemLayoutBinding((ConstraintLayout) rootView,
          definitionTextView, doubleArrowImageView, wordNameTextView);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
