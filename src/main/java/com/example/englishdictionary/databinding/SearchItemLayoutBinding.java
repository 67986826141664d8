/*
 * Wraps the search_item_layout resource: inflate reads it, and bind checks that it contains
 * searchItemLayoutTextView, then returns a binding holding the root ConstraintLayout and that text
 * view.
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

public final class SearchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchItemLayoutTextView;

  private SearchItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchItemLayoutTextView) {
    this.rootView = rootView;
    this.searchItemLayoutTextView = searchItemLayoutTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it only when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.search_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one required view, a break from this block always means searchItemLayoutTextView
    // was missing.
    missingId: {
      id = R.id.searchItemLayoutTextView;
      TextView searchItemLayoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchItemLayoutTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new SearchItemLayoutBinding((ConstraintLayout) rootView, searchItemLayoutTextView);
    }
    // getResourceName converts the ID of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
