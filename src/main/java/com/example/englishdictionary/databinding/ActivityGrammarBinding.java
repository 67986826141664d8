/*
 * Binds the activity_grammar layout: an ad container and a header, each wrapped in its own nested
 * binding, plus a RecyclerView. inflate builds the view tree and calls bind, which looks up the
 * three ids in order, throws NullPointerException naming the first one that is absent, and
 * otherwise returns a binding whose final fields point at the found views.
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

public final class ActivityGrammarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding; the ad container's children are reached through NativeFrameLayoutBinding's
   * fields, not through this class.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final RecyclerView grammarRecyclerview;

  @NonNull
  public final SimpleHeaderLayoutBinding includedSimpleHeaderLayout;

  private ActivityGrammarBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull RecyclerView grammarRecyclerview,
      @NonNull SimpleHeaderLayoutBinding includedSimpleHeaderLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.grammarRecyclerview = grammarRecyclerview;
    this.includedSimpleHeaderLayout = includedSimpleHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrammarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrammarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, so
    // bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.activity_grammar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrammarBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // This nested bind runs before the RecyclerView lookup, so a failure inside the ad container
      // stops the method before the later ids are checked.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.grammarRecyclerview;
      RecyclerView grammarRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (grammarRecyclerview == null) {
        break missingId;
      }

      id = R.id.included_simple_header_layout;
      View includedSimpleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedSimpleHeaderLayout == null) {
        break missingId;
      }
      SimpleHeaderLayoutBinding binding_includedSimpleHeaderLayout = SimpleHeaderLayoutBinding.bind(includedSimpleHeaderLayout);

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ActivityGrammarBinding((ConstraintLayout) rootView, binding_adLayout,
          grammarRecyclerview, binding_includedSimpleHeaderLayout);
    }
    // id holds the id being looked up when the break happened; for example, a missing
    // grammarRecyclerview yields its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
