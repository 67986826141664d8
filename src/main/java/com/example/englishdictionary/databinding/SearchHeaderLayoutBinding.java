/*
 * Binds the views of the search_header_layout resource to typed final fields. inflate reads the
 * layout and passes its root to bind. bind looks up six child views by ID in a fixed order and
 * throws NullPointerException naming the first one that is absent, so a returned object has every
 * field set. mainFooterConstraintLayout is not looked up; it is the root ConstraintLayout itself,
 * so it and getRoot return the same view.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class SearchHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * This is the same object as rootView, so changes made through this field apply to the whole
   * header, not to one child.
   */
  @NonNull
  public final ConstraintLayout mainFooterConstraintLayout;

  @NonNull
  public final TextView mainHeaderTitleTextView;

  @NonNull
  public final ConstraintLayout searchConstraintLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchImageView;

  private SearchHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowImageView, @NonNull ImageView closeImageView,
      @NonNull ConstraintLayout mainFooterConstraintLayout,
      @NonNull TextView mainHeaderTitleTextView,
      @NonNull ConstraintLayout searchConstraintLayout, @NonNull EditText searchEditText,
      @NonNull ImageView searchImageView) {
    this.rootView = rootView;
    this.backArrowImageView = backArrowImageView;
    this.closeImageView = closeImageView;
    this.mainFooterConstraintLayout = mainFooterConstraintLayout;
    this.mainHeaderTitleTextView = mainHeaderTitleTextView;
    this.searchConstraintLayout = searchConstraintLayout;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static SearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned root as the header itself; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.search_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so when a break leaves the block, id still names the view that
    // failed.
    missingId: {
      id = R.id.backArrowImageView;
      ImageView backArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, because the root is reused directly. This
      // step cannot fail, and a later failure still reports its own ID.
      ConstraintLayout mainFooterConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.mainHeaderTitleTextView;
      TextView mainHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderTitleTextView == null) {
        break missingId;
      }

      id = R.id.searchConstraintLayout;
      ConstraintLayout searchConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchConstraintLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      // The rootView and mainFooterConstraintLayout arguments are the same cast root view.
      return new SearchHeaderLayoutBinding((ConstraintLayout) rootView, backArrowImageView,
          closeImageView, mainFooterConstraintLayout, mainHeaderTitleTextView,
          searchConstraintLayout, searchEditText, searchImageView);
    }
    // id holds the last ID tried, which is the missing one; its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
