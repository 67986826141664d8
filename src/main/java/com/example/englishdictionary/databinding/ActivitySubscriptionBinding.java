/*
 * Binds the activity_subscription layout to thirty-two typed public fields plus a private root.
 * inflate creates the view tree and passes its root to bind. bind looks up each required id under
 * that root in alphabetical order of the field names, delegates the included header to
 * SubscriptionHeaderLayoutBinding, and constructs the object only after every lookup has returned
 * a view. The first failed lookup ends the search and is reported as a NullPointerException
 * carrying the resource name, so no returned instance has an empty field. Each of the three plans,
 * monthly, weekly and yearly, is bound as the same set of five views: a card, a layout and three
 * text views.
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
import com.google.android.material.card.MaterialCardView;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adFreeContainer;

  @NonNull
  public final ConstraintLayout clOffers;

  /**
   * A ConstraintLayout found by id inside the layout, separate from the private root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout enhanceKnowledgeContainer;

  @NonNull
  public final ConstraintLayout faceToFaceConversationContainer;

  /**
   * Named after their layout ids, like textView, textView2 and textView3; the code here gives them
   * no further role.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * Binding of the included header layout; its views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final SubscriptionHeaderLayoutBinding includedHeaderLayout;

  /**
   * Start of the monthly plan group. The weekly and yearly groups below have the same five kinds
   * of view.
   */
  @NonNull
  public final MaterialCardView monthlyPlanCardView;

  @NonNull
  public final TextView monthlyPlanDescTv;

  @NonNull
  public final ConstraintLayout monthlyPlanLayout;

  @NonNull
  public final TextView monthlyPlanPriceTv;

  @NonNull
  public final TextView monthlyPlanTv;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final ConstraintLayout subscribeNowContainer;

  @NonNull
  public final TextView subscribeNowTV;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final MaterialCardView weeklyPlanCardView;

  @NonNull
  public final TextView weeklyPlanDescTv;

  @NonNull
  public final ConstraintLayout weeklyPlanLayout;

  @NonNull
  public final TextView weeklyPlanPriceTv;

  @NonNull
  public final TextView weeklyPlanTv;

  @NonNull
  public final TextView whatsIncludedTV;

  @NonNull
  public final MaterialCardView yearlyPlanCardView;

  @NonNull
  public final TextView yearlyPlanDescTv;

  @NonNull
  public final ConstraintLayout yearlyPlanLayout;

  @NonNull
  public final TextView yearlyPlanPriceTv;

  @NonNull
  public final TextView yearlyPlanTv;

  /**
   * Private, and only bind calls it. Many parameters share a type, ConstraintLayout or TextView,
   * so swapping two arguments here or in the call in bind would still compile but bind the wrong
   * view to a field.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adFreeContainer, @NonNull ConstraintLayout clOffers,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout enhanceKnowledgeContainer,
      @NonNull ConstraintLayout faceToFaceConversationContainer, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull SubscriptionHeaderLayoutBinding includedHeaderLayout,
      @NonNull MaterialCardView monthlyPlanCardView, @NonNull TextView monthlyPlanDescTv,
      @NonNull ConstraintLayout monthlyPlanLayout, @NonNull TextView monthlyPlanPriceTv,
      @NonNull TextView monthlyPlanTv, @NonNull ConstraintLayout priceContainer,
      @NonNull ConstraintLayout subscribeNowContainer, @NonNull TextView subscribeNowTV,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView tvPayment, @NonNull MaterialCardView weeklyPlanCardView,
      @NonNull TextView weeklyPlanDescTv, @NonNull ConstraintLayout weeklyPlanLayout,
      @NonNull TextView weeklyPlanPriceTv, @NonNull TextView weeklyPlanTv,
      @NonNull TextView whatsIncludedTV, @NonNull MaterialCardView yearlyPlanCardView,
      @NonNull TextView yearlyPlanDescTv, @NonNull ConstraintLayout yearlyPlanLayout,
      @NonNull TextView yearlyPlanPriceTv, @NonNull TextView yearlyPlanTv) {
    this.rootView = rootView;
    this.adFreeContainer = adFreeContainer;
    this.clOffers = clOffers;
    this.container = container;
    this.enhanceKnowledgeContainer = enhanceKnowledgeContainer;
    this.faceToFaceConversationContainer = faceToFaceConversationContainer;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.includedHeaderLayout = includedHeaderLayout;
    this.monthlyPlanCardView = monthlyPlanCardView;
    this.monthlyPlanDescTv = monthlyPlanDescTv;
    this.monthlyPlanLayout = monthlyPlanLayout;
    this.monthlyPlanPriceTv = monthlyPlanPriceTv;
    this.monthlyPlanTv = monthlyPlanTv;
    this.priceContainer = priceContainer;
    this.subscribeNowContainer = subscribeNowContainer;
    this.subscribeNowTV = subscribeNowTV;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvPayment = tvPayment;
    this.weeklyPlanCardView = weeklyPlanCardView;
    this.weeklyPlanDescTv = weeklyPlanDescTv;
    this.weeklyPlanLayout = weeklyPlanLayout;
    this.weeklyPlanPriceTv = weeklyPlanPriceTv;
    this.weeklyPlanTv = weeklyPlanTv;
    this.whatsIncludedTV = whatsIncludedTV;
    this.yearlyPlanCardView = yearlyPlanCardView;
    this.yearlyPlanDescTv = yearlyPlanDescTv;
    this.yearlyPlanLayout = yearlyPlanLayout;
    this.yearlyPlanPriceTv = yearlyPlanPriceTv;
    this.yearlyPlanTv = yearlyPlanTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout because bind casts the root to that class before construction.
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to take layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because the attaching form of the inflater returns the
    // parent instead of this layout's root. The root is added by hand when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, starting with ad_free_container. When several
      // views are missing, only the first one in that order is reported.
      id = R.id.ad_free_container;
      // The generic result is cast to the declared type at each assignment. A view of another
      // class under the id throws ClassCastException instead of taking the missing-view path.
      ConstraintLayout adFreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (adFreeContainer == null) {
        break missingId;
      }

      id = R.id.cl_offers;
      ConstraintLayout clOffers = ViewBindings.findChildViewById(rootView, id);
      if (clOffers == null) {
        break missingId;
      }

      // container is found by id like any other child; it is not the rootView passed in.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.enhance_knowledge_container;
      ConstraintLayout enhanceKnowledgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (enhanceKnowledgeContainer == null) {
        break missingId;
      }

      id = R.id.face_to_face_conversation_container;
      ConstraintLayout faceToFaceConversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (faceToFaceConversationContainer == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The header is found as a plain View and handed to its own binding. That binding may throw
      // for a missing id inside the header before the plan views below are checked.
      id = R.id.included_header_layout;
      View includedHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedHeaderLayout == null) {
        break missingId;
      }
      SubscriptionHeaderLayoutBinding binding_includedHeaderLayout = SubscriptionHeaderLayoutBinding.bind(includedHeaderLayout);

      // First of the monthly plan's five lookups: card, description, layout, price text and plan
      // text.
      id = R.id.monthlyPlanCardView;
      MaterialCardView monthlyPlanCardView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanCardView == null) {
        break missingId;
      }

      id = R.id.monthlyPlanDescTv;
      TextView monthlyPlanDescTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanDescTv == null) {
        break missingId;
      }

      id = R.id.monthlyPlanLayout;
      ConstraintLayout monthlyPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanLayout == null) {
        break missingId;
      }

      id = R.id.monthlyPlanPriceTv;
      TextView monthlyPlanPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanPriceTv == null) {
        break missingId;
      }

      id = R.id.monthlyPlanTv;
      TextView monthlyPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanTv == null) {
        break missingId;
      }

      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.subscribe_now_container;
      ConstraintLayout subscribeNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNowContainer == null) {
        break missingId;
      }

      id = R.id.subscribe_now_TV;
      TextView subscribeNowTV = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNowTV == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      // Weekly plan group, matching the monthly group view for view.
      id = R.id.weeklyPlanCardView;
      MaterialCardView weeklyPlanCardView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlanCardView == null) {
        break missingId;
      }

      id = R.id.weeklyPlanDescTv;
      TextView weeklyPlanDescTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlanDescTv == null) {
        break missingId;
      }

      id = R.id.weeklyPlanLayout;
      ConstraintLayout weeklyPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlanLayout == null) {
        break missingId;
      }

      id = R.id.weeklyPlanPriceTv;
      TextView weeklyPlanPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlanPriceTv == null) {
        break missingId;
      }

      id = R.id.weeklyPlanTv;
      TextView weeklyPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlanTv == null) {
        break missingId;
      }

      id = R.id.whats_included_TV;
      TextView whatsIncludedTV = ViewBindings.findChildViewById(rootView, id);
      if (whatsIncludedTV == null) {
        break missingId;
      }

      // Yearly plan group. yearlyPlanTv is the last required view, so its absence is reported only
      // when every earlier lookup succeeded.
      id = R.id.yearlyPlanCardView;
      MaterialCardView yearlyPlanCardView = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanCardView == null) {
        break missingId;
      }

      id = R.id.yearlyPlanDescTv;
      TextView yearlyPlanDescTv = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanDescTv == null) {
        break missingId;
      }

      id = R.id.yearlyPlanLayout;
      ConstraintLayout yearlyPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanLayout == null) {
        break missingId;
      }

      id = R.id.yearlyPlanPriceTv;
      TextView yearlyPlanPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanPriceTv == null) {
        break missingId;
      }

      id = R.id.yearlyPlanTv;
      TextView yearlyPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanTv == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups have succeeded, with the arguments in the
      // constructor's parameter order. The root cast comes last, so a root of another class fails
      // here with ClassCastException.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, adFreeContainer, clOffers,
          container, enhanceKnowledgeContainer, faceToFaceConversationContainer, imageView2,
          imageView3, imageView4, binding_includedHeaderLayout, monthlyPlanCardView,
          monthlyPlanDescTv, monthlyPlanLayout, monthlyPlanPriceTv, monthlyPlanTv, priceContainer,
          subscribeNowContainer, subscribeNowTV, textView, textView2, textView3, tvPayment,
          weeklyPlanCardView, weeklyPlanDescTv, weeklyPlanLayout, weeklyPlanPriceTv, weeklyPlanTv,
          whatsIncludedTV, yearlyPlanCardView, yearlyPlanDescTv, yearlyPlanLayout,
          yearlyPlanPriceTv, yearlyPlanTv);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into a name of the form
    // package:id/entry, for example ending in id/tv_payment when only the payment text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never work with a partly bound
    // screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
