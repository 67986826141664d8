/*
 * Holds typed references to the views of the after-search header layout, so callers can reach its
 * buttons, seek bar and text views directly. Every instance comes from bind, either called
 * directly or reached through one of the inflate overloads. bind looks up each child by id in a
 * fixed order and throws on the first one missing, naming its resource. One field,
 * mainFooterConstraintLayout, is not looked up but is the root itself, so that field and getRoot
 * return the same object.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class AfterSearchHeaderLayoutBinding implements ViewBinding {
  /**
   * Root view, exposed through getRoot; the same instance is also stored in
   * mainFooterConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addToFavouriteImageView;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final ImageView fontResizeImageView;

  /**
   * The seek bar and the frame around it are separate fields, so showing or hiding the control and
   * reading its progress use different references.
   */
  @NonNull
  public final SeekBar fontResizerSeekBar;

  @NonNull
  public final FrameLayout fontResizerSeekBarFrameLayout;

  @NonNull
  public final TextView headerTitleTextView;

  /**
   * Same instance as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout mainFooterConstraintLayout;

  @NonNull
  public final ImageView menuDotsImageView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final ImageView volumeImageView;

  @NonNull
  public final TextView wordTitleTextView;

  /**
   * Private so that instances come only from bind, which passes in the views it found.
   */
  private AfterSearchHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addToFavouriteImageView, @NonNull ImageView backArrowImageView,
      @NonNull ImageView fontResizeImageView, @NonNull SeekBar fontResizerSeekBar,
      @NonNull FrameLayout fontResizerSeekBarFrameLayout, @NonNull TextView headerTitleTextView,
      @NonNull ConstraintLayout mainFooterConstraintLayout, @NonNull ImageView menuDotsImageView,
      @NonNull ImageView shareImageView, @NonNull ImageView volumeImageView,
      @NonNull TextView wordTitleTextView) {
    this.rootView = rootView;
    this.addToFavouriteImageView = addToFavouriteImageView;
    this.backArrowImageView = backArrowImageView;
    this.fontResizeImageView = fontResizeImageView;
    this.fontResizerSeekBar = fontResizerSeekBar;
    this.fontResizerSeekBarFrameLayout = fontResizerSeekBarFrameLayout;
    this.headerTitleTextView = headerTitleTextView;
    this.mainFooterConstraintLayout = mainFooterConstraintLayout;
    this.menuDotsImageView = menuDotsImageView;
    this.shareImageView = shareImageView;
    this.volumeImageView = volumeImageView;
    this.wordTitleTextView = wordTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false and the root is added by hand only when attachToParent is
    // true, which then requires a non-null parent. Passing parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.after_search_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSearchHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.addToFavouriteImageView;
      ImageView addToFavouriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (addToFavouriteImageView == null) {
        break missingId;
      }

      id = R.id.backArrowImageView;
      ImageView backArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.fontResizeImageView;
      ImageView fontResizeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fontResizeImageView == null) {
        break missingId;
      }

      id = R.id.fontResizerSeekBar;
      SeekBar fontResizerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fontResizerSeekBar == null) {
        break missingId;
      }

      id = R.id.fontResizerSeekBarFrameLayout;
      FrameLayout fontResizerSeekBarFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontResizerSeekBarFrameLayout == null) {
        break missingId;
      }

      id = R.id.headerTitleTextView;
      TextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      // Nothing is searched or null-checked here; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast, before the remaining lookups run.
      ConstraintLayout mainFooterConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.menuDotsImageView;
      ImageView menuDotsImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuDotsImageView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.volumeImageView;
      ImageView volumeImageView = ViewBindings.findChildViewById(rootView, id);
      if (volumeImageView == null) {
        break missingId;
      }

      id = R.id.wordTitleTextView;
      TextView wordTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordTitleTextView == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; rootView and mainFooterConstraintLayout
      // receive the same object.
      return new AfterSearchHeaderLayoutBinding((ConstraintLayout) rootView, addToFavouriteImageView,
          backArrowImageView, fontResizeImageView, fontResizerSeekBar, fontResizerSeekBarFrameLayout,
          headerTitleTextView, mainFooterConstraintLayout, menuDotsImageView, shareImageView,
          volumeImageView, wordTitleTextView);
    }
    // Reached only through break missingId, with id still set to the lookup that failed; it is
    // turned into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
