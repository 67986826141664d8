/*
 * Wraps one inflated categories_item_layout in typed references to its arrow image, category image
 * and name text, so code can fill a category entry without repeated lookups. Both inflate
 * overloads end in bind, which searches the root's children by id and stops at the first absent
 * one. Otherwise bind passes the found views to the private constructor. The root, which must be a
 * ConstraintLayout, also serves as categoryItemLayoutRoot.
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

public final class CategoriesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryArrowImageView;

  @NonNull
  public final ImageView categoryImageView;

  /**
   * Not looked up by id: it is the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout categoryItemLayoutRoot;

  @NonNull
  public final TextView categoryNameTextView;

  private CategoriesItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryArrowImageView, @NonNull ImageView categoryImageView,
      @NonNull ConstraintLayout categoryItemLayoutRoot, @NonNull TextView categoryNameTextView) {
    this.rootView = rootView;
    this.categoryArrowImageView = categoryArrowImageView;
    this.categoryImageView = categoryImageView;
    this.categoryItemLayoutRoot = categoryItemLayoutRoot;
    this.categoryNameTextView = categoryNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only provides layout params here. Adding the view to it happens
    // below and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.categories_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run arrow, image, name. Example: with both images present but categoryNameTextView
    // absent, id ends as R.id.categoryNameTextView and the exception names it.
    missingId: {
      id = R.id.categoryArrowImageView;
      ImageView categoryArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryArrowImageView == null) {
        break missingId;
      }

      id = R.id.categoryImageView;
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      // Sets no id, so a root that is not a ConstraintLayout fails here with ClassCastException
      // rather than with the missing-view message.
      ConstraintLayout categoryItemLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.categoryNameTextView;
      TextView categoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      return new CategoriesItemLayoutBinding((ConstraintLayout) rootView, categoryArrowImageView,
          categoryImageView, categoryItemLayoutRoot, categoryNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
