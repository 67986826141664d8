/*
 * Binds one row of the thesaurus word list: `inflate` creates the row from
 * `R.layout.thesaurus_words_item_layout`, and `bind` pulls out the volume image and the word text
 * alongside the `ConstraintLayout` root. The three-argument `inflate` with a parent and false
 * suits callers that need the parent's layout params but attach the row themselves later.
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

public final class ThesaurusWordsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView thesaurusVolumeImageView;

  @NonNull
  public final TextView thesaurusWordTextView;

  private ThesaurusWordsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thesaurusVolumeImageView, @NonNull TextView thesaurusWordTextView) {
    this.rootView = rootView;
    this.thesaurusVolumeImageView = thesaurusVolumeImageView;
    this.thesaurusWordTextView = thesaurusWordTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThesaurusWordsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThesaurusWordsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false, so the row joins `parent` only through `addView` below. That call
    // requires a non-null `parent` whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.thesaurus_words_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThesaurusWordsItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Two lookups run in order. If `thesaurusWordTextView` is missing, the image has already been
    // found, `id` holds `R.id.thesaurusWordTextView`, and the exception names that entry.
    missingId: {
      id = R.id.thesaurusVolumeImageView;
      ImageView thesaurusVolumeImageView = ViewBindings.findChildViewById(rootView, id);
      if (thesaurusVolumeImageView == null) {
        break missingId;
      }

      id = R.id.thesaurusWordTextView;
      TextView thesaurusWordTextView = ViewBindings.findChildViewById(rootView, id);
      if (thesaurusWordTextView == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`, otherwise this cast throws a `ClassCastException`
      // after both lookups have succeeded.
      return new ThesaurusWordsItemLayoutBinding((ConstraintLayout) rootView,
          thesaurusVolumeImageView, thesaurusWordTextView);
    }
    // `getResourceName` turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
