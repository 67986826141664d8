/*
 * Ties the views of activity_after_search to typed fields. inflate builds the layout and passes
 * its root to bind. bind looks up each required child by id, wraps the two included layouts in
 * their own bindings, and hands everything to the private constructor. The fields are final and
 * set once, so an instance only comes from inflate or bind. The first absent id ends bind with a
 * NullPointerException naming that id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.englishdictionary.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the word screen: the header and the ad area as nested bindings, the pages with their
 * tabs, and the views of the no-word-found state.
 */
public final class ActivityAfterSearchBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, which holds only because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final TabLayout afterSearchTabLayout;

  @NonNull
  public final ViewPager2 afterSearchViewPager;

  @NonNull
  public final AfterSearchHeaderLayoutBinding includedAfterSearchHeaderLayout;

  @NonNull
  public final ImageView noWordFoundIV;

  @NonNull
  public final TextView noWordFoundTV;

  private ActivityAfterSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull TabLayout afterSearchTabLayout,
      @NonNull ViewPager2 afterSearchViewPager,
      @NonNull AfterSearchHeaderLayoutBinding includedAfterSearchHeaderLayout,
      @NonNull ImageView noWordFoundIV, @NonNull TextView noWordFoundTV) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.afterSearchTabLayout = afterSearchTabLayout;
    this.afterSearchViewPager = afterSearchViewPager;
    this.includedAfterSearchHeaderLayout = includedAfterSearchHeaderLayout;
    this.noWordFoundIV = noWordFoundIV;
    this.noWordFoundTV = noWordFoundTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand, so true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_after_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Bound right away, so a child missing inside ad_layout throws from that bind before the
      // later lookups here run.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.after_search_tab_layout;
      TabLayout afterSearchTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterSearchTabLayout == null) {
        break missingId;
      }

      id = R.id.afterSearchViewPager;
      ViewPager2 afterSearchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (afterSearchViewPager == null) {
        break missingId;
      }

      id = R.id.included_after_search_header_layout;
      View includedAfterSearchHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedAfterSearchHeaderLayout == null) {
        break missingId;
      }
      // The header is wrapped the same way, once the pager has been found.
      AfterSearchHeaderLayoutBinding binding_includedAfterSearchHeaderLayout = AfterSearchHeaderLayoutBinding.bind(includedAfterSearchHeaderLayout);

      id = R.id.noWordFound_IV;
      ImageView noWordFoundIV = ViewBindings.findChildViewById(rootView, id);
      if (noWordFoundIV == null) {
        break missingId;
      }

      id = R.id.noWordFound_TV;
      TextView noWordFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (noWordFoundTV == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or this throws
      // ClassCastException.
      return new ActivityAfterSearchBinding((ConstraintLayout) rootView, binding_adLayout,
          afterSearchTabLayout, afterSearchViewPager, binding_includedAfterSearchHeaderLayout,
          noWordFoundIV, noWordFoundTV);
    }
    // Reached only by a break. If the tabs are missing, id is still R.id.after_search_tab_layout,
    // and getResourceName gives its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
