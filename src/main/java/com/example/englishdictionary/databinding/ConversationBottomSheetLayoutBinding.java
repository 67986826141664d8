/*
 * Gives typed access to the four action rows of conversation_bottom_sheet_layout, each row paired
 * with its label: add to favourite, copy, delete and share. Both inflate overloads build the tree
 * and finish in bind. bind fetches eight children by id in a fixed order and builds no binding if
 * any is missing. Every field is final and set once by the private constructor, so a binding stays
 * tied to the one tree it was built from.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class ConversationBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Backed by the resource id addToFavourite_layout. The four row ids use underscores and map to
   * camel-case fields, while the text view ids match their field names.
   */
  @NonNull
  public final LinearLayout addToFavouriteLayout;

  @NonNull
  public final TextView addToFavouriteTextView;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final TextView copyTextView;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTextView;

  private ConversationBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addToFavouriteLayout, @NonNull TextView addToFavouriteTextView,
      @NonNull LinearLayout copyLayout, @NonNull TextView copyTextView,
      @NonNull LinearLayout deleteLayout, @NonNull TextView deleteTextView,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareTextView) {
    this.rootView = rootView;
    this.addToFavouriteLayout = addToFavouriteLayout;
    this.addToFavouriteTextView = addToFavouriteTextView;
    this.copyLayout = copyLayout;
    this.copyTextView = copyTextView;
    this.deleteLayout = deleteLayout;
    this.deleteTextView = deleteTextView;
    this.shareLayout = shareLayout;
    this.shareTextView = shareTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, leaving its layout params to whatever container
    // adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned binding wraps the sheet's own root. Attaching, if
    // asked for, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Order is row then label for favourite, copy, delete and share. If copy_layout is missing,
    // the favourite pair passes, the exception names copy_layout, and later ids are never checked.
    missingId: {
      id = R.id.addToFavourite_layout;
      LinearLayout addToFavouriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToFavouriteLayout == null) {
        break missingId;
      }

      id = R.id.addToFavouriteTextView;
      TextView addToFavouriteTextView = ViewBindings.findChildViewById(rootView, id);
      if (addToFavouriteTextView == null) {
        break missingId;
      }

      id = R.id.copy_layout;
      LinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.copyTextView;
      TextView copyTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyTextView == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.deleteTextView;
      TextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ConversationBottomSheetLayoutBinding((ConstraintLayout) rootView,
          addToFavouriteLayout, addToFavouriteTextView, copyLayout, copyTextView, deleteLayout,
          deleteTextView, shareLayout, shareTextView);
    }
    // getResourceName renders the failing id as its package:type/name string, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
