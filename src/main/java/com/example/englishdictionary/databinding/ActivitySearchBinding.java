/*
 * Binds R.layout.activity_search, holding its ConstraintLayout root, an included header as a
 * SearchHeaderLayoutBinding, and two RecyclerView and two TextView fields. Callers get an instance
 * from inflate or bind; bind resolves the five ids in a fixed order and either returns a fully
 * populated instance or throws a NullPointerException naming the first missing id, so no instance
 * exists with an absent reference.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields this is a binding object, so views inside the included header are
   * reached through its fields.
   */
  @NonNull
  public final SearchHeaderLayoutBinding includedSearchHeaderLayout;

  @NonNull
  public final RecyclerView matchesRecyclerview;

  @NonNull
  public final TextView matchesTextView;

  @NonNull
  public final RecyclerView suggestionsRecyclerview;

  @NonNull
  public final TextView suggestionsTextView;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchHeaderLayoutBinding includedSearchHeaderLayout,
      @NonNull RecyclerView matchesRecyclerview, @NonNull TextView matchesTextView,
      @NonNull RecyclerView suggestionsRecyclerview, @NonNull TextView suggestionsTextView) {
    this.rootView = rootView;
    this.includedSearchHeaderLayout = includedSearchHeaderLayout;
    this.matchesRecyclerview = matchesRecyclerview;
    this.matchesTextView = matchesTextView;
    this.suggestionsRecyclerview = suggestionsRecyclerview;
    this.suggestionsTextView = suggestionsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not applied; pass
    // the eventual container to the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; a true
    // attachToParent then adds it through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The header is checked first, so a tree missing both it and later views reports
      // included_search_header_layout.
      id = R.id.included_search_header_layout;
      View includedSearchHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedSearchHeaderLayout == null) {
        break missingId;
      }
      SearchHeaderLayoutBinding binding_includedSearchHeaderLayout = SearchHeaderLayoutBinding.bind(includedSearchHeaderLayout);

      id = R.id.matchesRecyclerview;
      RecyclerView matchesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (matchesRecyclerview == null) {
        break missingId;
      }

      id = R.id.matchesTextView;
      TextView matchesTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchesTextView == null) {
        break missingId;
      }

      id = R.id.suggestionsRecyclerview;
      RecyclerView suggestionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.suggestionsTextView;
      TextView suggestionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsTextView == null) {
        break missingId;
      }

      // Built only after all five lookups return non-null; the cast fails with ClassCastException
      // unless rootView is the ConstraintLayout at the top of the layout.
      return new ActivitySearchBinding((ConstraintLayout) rootView,
          binding_includedSearchHeaderLayout, matchesRecyclerview, matchesTextView,
          suggestionsRecyclerview, suggestionsTextView);
    }
    // getResourceName gives the id's full name, such as
    // com.example.englishdictionary:id/matchesTextView, for the message; it runs only when a
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
