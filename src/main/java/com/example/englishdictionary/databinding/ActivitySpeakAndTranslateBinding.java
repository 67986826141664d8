/*
 * Turns the activity_speak_and_translate layout into an object whose fields point at its views.
 * Both inflate overloads funnel into bind. bind walks the required ids in a fixed order, hands
 * each included layout to that layout's own bind, and constructs the object only once every lookup
 * has succeeded. The first absent view stops the walk and becomes a NullPointerException naming
 * that id, so a caller never receives a binding with a missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

/**
 * Holds typed references to the views of activity_speak_and_translate. All eight fields are
 * required and non-null once built: the conversation list, three nested bindings for the included
 * ad area, header and footer, and the four views of the empty-state block.
 */
public final class ActivitySpeakAndTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final RecyclerView conversationRecyclerview;

  @NonNull
  public final ConversationHeaderLayoutBinding includedConversationHeaderLayout;

  @NonNull
  public final SpeakAndTranslateFooterLayoutBinding includedFooterLayout;

  /**
   * Bound alongside its image and two text views, each of which is looked up from the root rather
   * than through this container.
   */
  @NonNull
  public final ConstraintLayout noConversationFoundConstraintLayout;

  @NonNull
  public final ImageView noConversationFoundImageView;

  @NonNull
  public final TextView noConversationFoundTextView1;

  @NonNull
  public final TextView noConversationFoundTextView2;

  /**
   * Private; bind is the only caller, and it passes the looked-up views in this same parameter
   * order.
   */
  private ActivitySpeakAndTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull RecyclerView conversationRecyclerview,
      @NonNull ConversationHeaderLayoutBinding includedConversationHeaderLayout,
      @NonNull SpeakAndTranslateFooterLayoutBinding includedFooterLayout,
      @NonNull ConstraintLayout noConversationFoundConstraintLayout,
      @NonNull ImageView noConversationFoundImageView,
      @NonNull TextView noConversationFoundTextView1,
      @NonNull TextView noConversationFoundTextView2) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.conversationRecyclerview = conversationRecyclerview;
    this.includedConversationHeaderLayout = includedConversationHeaderLayout;
    this.includedFooterLayout = includedFooterLayout;
    this.noConversationFoundConstraintLayout = noConversationFoundConstraintLayout;
    this.noConversationFoundImageView = noConversationFoundImageView;
    this.noConversationFoundTextView1 = noConversationFoundTextView1;
    this.noConversationFoundTextView2 = noConversationFoundTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakAndTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakAndTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because its attaching form returns the parent.
    // Adding the view by hand keeps root as the view bind receives, and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_speak_and_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakAndTranslateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when more than one view is missing: only the
      // first one in this order. The order is the ad area, the list, the header, the footer, then
      // the empty-state views.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.conversationRecyclerview;
      // findChildViewById is generic, so its result is cast to RecyclerView here. A view of
      // another type under this id throws ClassCastException rather than taking the missing-view
      // path.
      RecyclerView conversationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (conversationRecyclerview == null) {
        break missingId;
      }

      id = R.id.included_conversation_header_layout;
      View includedConversationHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedConversationHeaderLayout == null) {
        break missingId;
      }
      ConversationHeaderLayoutBinding binding_includedConversationHeaderLayout = ConversationHeaderLayoutBinding.bind(includedConversationHeaderLayout);

      id = R.id.included_footer_layout;
      View includedFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedFooterLayout == null) {
        break missingId;
      }
      // SpeakAndTranslateFooterLayoutBinding.bind resolves the footer's own children. It may
      // itself throw for an id inside the footer before the empty-state views below are checked.
      SpeakAndTranslateFooterLayoutBinding binding_includedFooterLayout = SpeakAndTranslateFooterLayoutBinding.bind(includedFooterLayout);

      id = R.id.noConversationFoundConstraintLayout;
      ConstraintLayout noConversationFoundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConversationFoundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.noConversationFoundImageView;
      ImageView noConversationFoundImageView = ViewBindings.findChildViewById(rootView, id);
      if (noConversationFoundImageView == null) {
        break missingId;
      }

      id = R.id.noConversationFoundTextView1;
      TextView noConversationFoundTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (noConversationFoundTextView1 == null) {
        break missingId;
      }

      id = R.id.noConversationFoundTextView2;
      TextView noConversationFoundTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (noConversationFoundTextView2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded. The root is cast last, so a root that
      // is not a ConstraintLayout surfaces here as a ClassCastException.
      return new ActivitySpeakAndTranslateBinding((ConstraintLayout) rootView, binding_adLayout,
          conversationRecyclerview, binding_includedConversationHeaderLayout,
          binding_includedFooterLayout, noConversationFoundConstraintLayout,
          noConversationFoundImageView, noConversationFoundTextView1, noConversationFoundTextView2);
    }
    // Converts the failing id into its resource name for the exception message, for example
    // package:id/noConversationFoundTextView2 when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
