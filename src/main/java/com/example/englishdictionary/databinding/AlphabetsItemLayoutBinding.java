/*
 * Binds the alphabets item layout, whose only bound child is a text view found under
 * R.id.alphabetTextView. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up that one child, throws naming its resource if it is absent, and otherwise returns a
 * binding whose getRoot is the given root cast to ConstraintLayout.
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

public final class AlphabetsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alphabetTextView;

  private AlphabetsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alphabetTextView) {
    this.rootView = rootView;
    this.alphabetTextView = alphabetTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlphabetsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlphabetsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the root; it is added manually only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.alphabets_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlphabetsItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.alphabetTextView;
      TextView alphabetTextView = ViewBindings.findChildViewById(rootView, id);
      if (alphabetTextView == null) {
        break missingId;
      }

      // Reached only after the lookup returned a non-null TextView.
      return new AlphabetsItemLayoutBinding((ConstraintLayout) rootView, alphabetTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
