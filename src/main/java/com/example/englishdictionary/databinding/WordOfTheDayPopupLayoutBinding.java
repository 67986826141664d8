/*
 * Binds the word-of-the-day popup layout, whose root is a `LinearLayout`, to its three text
 * entries: favorite, share word and text size. `inflate` builds the view from
 * `R.layout.word_of_the_day_popup_layout` and passes it to `bind`. `bind` looks the texts up in
 * that order and fails on the first one missing.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class WordOfTheDayPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView favoriteTextView;

  @NonNull
  public final TextView shareWordTextView;

  @NonNull
  public final TextView textSizeTextView;

  private WordOfTheDayPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView favoriteTextView, @NonNull TextView shareWordTextView,
      @NonNull TextView textSizeTextView) {
    this.rootView = rootView;
    this.favoriteTextView = favoriteTextView;
    this.shareWordTextView = shareWordTextView;
    this.textSizeTextView = textSizeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the `LinearLayout` that `bind` obtained by casting its argument.
    return rootView;
  }

  @NonNull
  public static WordOfTheDayPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordOfTheDayPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With `attachToParent` true, `parent` must be non-null, since the view is attached through
    // `addView` rather than by the inflater.
    View root = inflater.inflate(R.layout.word_of_the_day_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordOfTheDayPopupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Example: if `shareWordTextView` is missing, `favoriteTextView` has already been found, `id`
    // equals `R.id.shareWordTextView`, and `textSizeTextView` is not searched.
    missingId: {
      id = R.id.favoriteTextView;
      TextView favoriteTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTextView == null) {
        break missingId;
      }

      id = R.id.shareWordTextView;
      TextView shareWordTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareWordTextView == null) {
        break missingId;
      }

      id = R.id.textSizeTextView;
      TextView textSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (textSizeTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `LinearLayout`, otherwise it throws a
      // `ClassCastException` after all three lookups succeed.
      return new WordOfTheDayPopupLayoutBinding((LinearLayout) rootView, favoriteTextView,
          shareWordTextView, textSizeTextView);
    }
    // The message carries the resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
