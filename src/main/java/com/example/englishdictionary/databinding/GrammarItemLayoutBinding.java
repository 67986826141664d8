/*
 * Binds one grammar list row. bind checks three ids in order under the root, and the row's root
 * ConstraintLayout serves both as the binding root and as grammarItemLayoutRoot. Either inflate
 * overload runs the same bind. The first absent view raises NullPointerException carrying its
 * resource name.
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

public final class GrammarItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView englishWordTextView;

  @NonNull
  public final ImageView grammarImageView;

  /**
   * The same instance as rootView, taken by cast and not by lookup.
   */
  @NonNull
  public final ConstraintLayout grammarItemLayoutRoot;

  @NonNull
  public final TextView translatedWordTextView;

  private GrammarItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView englishWordTextView, @NonNull ImageView grammarImageView,
      @NonNull ConstraintLayout grammarItemLayoutRoot,
      @NonNull TextView translatedWordTextView) {
    this.rootView = rootView;
    this.englishWordTextView = englishWordTextView;
    this.grammarImageView = grammarImageView;
    this.grammarItemLayoutRoot = grammarItemLayoutRoot;
    this.translatedWordTextView = translatedWordTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrammarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrammarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when it is not attached. When attachToParent is true,
    // the root is added to parent here, so parent must not be null.
    View root = inflater.inflate(R.layout.grammar_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrammarItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search the target id is recorded, so a failed check leaves id pointing at the
    // missing view. For example, a missing grammarImageView stops the block with id set to
    // R.id.grammarImageView.
    missingId: {
      id = R.id.englishWordTextView;
      TextView englishWordTextView = ViewBindings.findChildViewById(rootView, id);
      if (englishWordTextView == null) {
        break missingId;
      }

      id = R.id.grammarImageView;
      ImageView grammarImageView = ViewBindings.findChildViewById(rootView, id);
      if (grammarImageView == null) {
        break missingId;
      }

      // The root owns this id, and findChildViewById only searches descendants, so the root is
      // cast. A non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout grammarItemLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.translatedWordTextView;
      TextView translatedWordTextView = ViewBindings.findChildViewById(rootView, id);
      if (translatedWordTextView == null) {
        break missingId;
      }

      return new GrammarItemLayoutBinding((ConstraintLayout) rootView, englishWordTextView,
          grammarImageView, grammarItemLayoutRoot, translatedWordTextView);
    }
    // Converts the numeric id that caused the break into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
