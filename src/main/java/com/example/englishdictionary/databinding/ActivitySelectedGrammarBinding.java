/*
 * Binds the activity_selected_grammar layout: two included layouts, under ad_layout and
 * included_grammar_header_layout, each wrapped in its own binding, plus a RecyclerView found by
 * id. Objects come only from bind, called directly or through the inflate methods. bind throws,
 * naming the first absent id, rather than return a partly filled binding.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class ActivitySelectedGrammarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw View. Its children are reached through this object's own
   * fields.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final GrammarHeaderLayoutBinding includedGrammarHeaderLayout;

  @NonNull
  public final RecyclerView selectedGrammarRecyclerview;

  private ActivitySelectedGrammarBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout,
      @NonNull GrammarHeaderLayoutBinding includedGrammarHeaderLayout,
      @NonNull RecyclerView selectedGrammarRecyclerview) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.includedGrammarHeaderLayout = includedGrammarHeaderLayout;
    this.selectedGrammarRecyclerview = selectedGrammarRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedGrammarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedGrammarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_selected_grammar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedGrammarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      // Lookups run in this order: ad_layout, then the header, then the RecyclerView. For example,
      // if only the header id is absent, the ad layout has already been bound when the exception
      // names included_grammar_header_layout.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so a failure inside the included layout surfaces here,
      // before the later ids are checked.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.included_grammar_header_layout;
      View includedGrammarHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedGrammarHeaderLayout == null) {
        break missingId;
      }
      GrammarHeaderLayoutBinding binding_includedGrammarHeaderLayout = GrammarHeaderLayoutBinding.bind(includedGrammarHeaderLayout);

      id = R.id.selectedGrammarRecyclerview;
      RecyclerView selectedGrammarRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (selectedGrammarRecyclerview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. It is reached only after all three
      // lookups succeed.
      return new ActivitySelectedGrammarBinding((ConstraintLayout) rootView, binding_adLayout,
          binding_includedGrammarHeaderLayout, selectedGrammarRecyclerview);
    }
    // Maps the id to its resource name for the message. getResourceName throws
    // Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
