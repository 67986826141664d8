/*
 * Holds typed references to the views of one after-search pager item: two text views, a scroll
 * view and a linear layout that serves as a list container. Callers inflate the layout through
 * either inflate overload or pass an existing root to bind. bind looks up the four children by id
 * in a fixed order and throws on the first one missing, so a binding is either complete or never
 * created.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class AfterSearchViewPagerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Long field names come from ids with underscores, for example
   * R.id.afterSearchViewPagerItemLayout_no_definition_found_TextView becomes this camel-case
   * field.
   */
  @NonNull
  public final TextView afterSearchViewPagerItemLayoutNoDefinitionFoundTextView;

  @NonNull
  public final TextView afterSearchViewPagerItemLayoutPartOfSpeechTextView;

  @NonNull
  public final ScrollView afterSearchViewPagerItemLayoutScrollView;

  /**
   * Bound to R.id.pager_list_layout; it is found anywhere under the root, not necessarily as a
   * direct child.
   */
  @NonNull
  public final LinearLayout pagerListLayout;

  /**
   * Private, so only bind creates instances, after all four lookups succeed.
   */
  private AfterSearchViewPagerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView afterSearchViewPagerItemLayoutNoDefinitionFoundTextView,
      @NonNull TextView afterSearchViewPagerItemLayoutPartOfSpeechTextView,
      @NonNull ScrollView afterSearchViewPagerItemLayoutScrollView,
      @NonNull LinearLayout pagerListLayout) {
    this.rootView = rootView;
    this.afterSearchViewPagerItemLayoutNoDefinitionFoundTextView = afterSearchViewPagerItemLayoutNoDefinitionFoundTextView;
    this.afterSearchViewPagerItemLayoutPartOfSpeechTextView = afterSearchViewPagerItemLayoutPartOfSpeechTextView;
    this.afterSearchViewPagerItemLayoutScrollView = afterSearchViewPagerItemLayoutScrollView;
    this.pagerListLayout = pagerListLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSearchViewPagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSearchViewPagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false and the root is added manually when asked, which requires a
    // non-null parent; a pager adapter would normally pass false and let the pager attach the
    // item.
    View root = inflater.inflate(R.layout.after_search_view_pager_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSearchViewPagerItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.afterSearchViewPagerItemLayout_no_definition_found_TextView;
      TextView afterSearchViewPagerItemLayoutNoDefinitionFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (afterSearchViewPagerItemLayoutNoDefinitionFoundTextView == null) {
        break missingId;
      }

      id = R.id.afterSearchViewPagerItemLayout_partOfSpeech_TextView;
      TextView afterSearchViewPagerItemLayoutPartOfSpeechTextView = ViewBindings.findChildViewById(rootView, id);
      if (afterSearchViewPagerItemLayoutPartOfSpeechTextView == null) {
        break missingId;
      }

      id = R.id.afterSearchViewPagerItemLayoutScrollView;
      ScrollView afterSearchViewPagerItemLayoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (afterSearchViewPagerItemLayoutScrollView == null) {
        break missingId;
      }

      id = R.id.pager_list_layout;
      LinearLayout pagerListLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerListLayout == null) {
        break missingId;
      }

      return new AfterSearchViewPagerItemLayoutBinding((ConstraintLayout) rootView,
          afterSearchViewPagerItemLayoutNoDefinitionFoundTextView,
          afterSearchViewPagerItemLayoutPartOfSpeechTextView,
          afterSearchViewPagerItemLayoutScrollView, pagerListLayout);
    }
    // Reached only through break missingId; id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
