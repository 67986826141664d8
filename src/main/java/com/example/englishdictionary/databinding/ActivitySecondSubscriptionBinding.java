/*
 * Binds the views of the activity_second_subscription layout to typed, final fields, so callers
 * reach them without their own lookups. Both inflate methods end in bind. Callers may also pass an
 * already inflated root to bind directly. bind looks up each required id below the root in a fixed
 * order, wraps the included header in its own binding, and passes everything to the private
 * constructor. If any id is absent it throws instead of returning a partly filled object. The root
 * view is kept private and handed out through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, because the constructor is private. Every field below is
 * therefore non-null once an object is returned, and none can be reassigned, since all are final.
 */
public final class ActivitySecondSubscriptionBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout there. It is kept private and returned by
   * getRoot as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clCrosses, clOffers, clTextViews and clTicks are ConstraintLayout children found by id under
   * the root. The field types must match the layout's view types, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clCrosses;

  /**
   * clMonthOffer, clWeekOffer, clYearOffer and cvFeatures are MaterialCardView instances. Changing
   * their view type in the layout breaks the typed assignment in bind.
   */
  @NonNull
  public final MaterialCardView clMonthOffer;

  @NonNull
  public final ConstraintLayout clOffers;

  @NonNull
  public final ConstraintLayout clTextViews;

  @NonNull
  public final ConstraintLayout clTicks;

  @NonNull
  public final MaterialCardView clWeekOffer;

  @NonNull
  public final MaterialCardView clYearOffer;

  @NonNull
  public final MaterialCardView cvFeatures;

  @NonNull
  public final TextView enhanceKnowledgeWithQuiz;

  @NonNull
  public final TextView enjoyAdsFreeVersion;

  @NonNull
  public final TextView faceToFaceConversation;

  @NonNull
  public final TextView featuresIncluded;

  /**
   * A ConstraintLayout Guideline. It is looked up and stored like any other view, so it is also
   * required: removing its id from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * icClose1 to icClose3 and icTick1 to icTick3 are each looked up separately. Any single one
   * missing from the layout stops binding.
   */
  @NonNull
  public final ImageView icClose1;

  @NonNull
  public final ImageView icClose2;

  @NonNull
  public final ImageView icClose3;

  @NonNull
  public final ImageView icTick1;

  @NonNull
  public final ImageView icTick2;

  @NonNull
  public final ImageView icTick3;

  /**
   * Held as a nested binding rather than a raw View. The header's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final Subscription2HeaderLayoutBinding includedHeaderLayout;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView pro;

  @NonNull
  public final ConstraintLayout subscribeNowContainer;

  @NonNull
  public final TextView subscribeNowTV;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvMonthOffer;

  @NonNull
  public final TextView tvMonthOfferDesc;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceWeekly;

  @NonNull
  public final TextView tvPriceYearly;

  @NonNull
  public final TextView tvSelectPlan;

  @NonNull
  public final TextView tvWeekOffer;

  @NonNull
  public final TextView tvWeekOfferDesc;

  @NonNull
  public final TextView tvYearOffer;

  @NonNull
  public final TextView tvYearOfferDesc;

  /**
   * Only bind calls this, passing 36 found views plus the root. The constructor stores the
   * references without checking them and relies on bind's null checks.
   */
  private ActivitySecondSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCrosses, @NonNull MaterialCardView clMonthOffer,
      @NonNull ConstraintLayout clOffers, @NonNull ConstraintLayout clTextViews,
      @NonNull ConstraintLayout clTicks, @NonNull MaterialCardView clWeekOffer,
      @NonNull MaterialCardView clYearOffer, @NonNull MaterialCardView cvFeatures,
      @NonNull TextView enhanceKnowledgeWithQuiz, @NonNull TextView enjoyAdsFreeVersion,
      @NonNull TextView faceToFaceConversation, @NonNull TextView featuresIncluded,
      @NonNull Guideline guideline3, @NonNull ImageView icClose1, @NonNull ImageView icClose2,
      @NonNull ImageView icClose3, @NonNull ImageView icTick1, @NonNull ImageView icTick2,
      @NonNull ImageView icTick3, @NonNull Subscription2HeaderLayoutBinding includedHeaderLayout,
      @NonNull ConstraintLayout priceContainer, @NonNull TextView pro,
      @NonNull ConstraintLayout subscribeNowContainer, @NonNull TextView subscribeNowTV,
      @NonNull TextView textView5, @NonNull TextView tvMonthOffer, @NonNull TextView tvMonthOfferDesc,
      @NonNull TextView tvPayment, @NonNull TextView tvPriceMonthly, @NonNull TextView tvPriceWeekly,
      @NonNull TextView tvPriceYearly, @NonNull TextView tvSelectPlan, @NonNull TextView tvWeekOffer,
      @NonNull TextView tvWeekOfferDesc, @NonNull TextView tvYearOffer,
      @NonNull TextView tvYearOfferDesc) {
    this.rootView = rootView;
    this.clCrosses = clCrosses;
    this.clMonthOffer = clMonthOffer;
    this.clOffers = clOffers;
    this.clTextViews = clTextViews;
    this.clTicks = clTicks;
    this.clWeekOffer = clWeekOffer;
    this.clYearOffer = clYearOffer;
    this.cvFeatures = cvFeatures;
    this.enhanceKnowledgeWithQuiz = enhanceKnowledgeWithQuiz;
    this.enjoyAdsFreeVersion = enjoyAdsFreeVersion;
    this.faceToFaceConversation = faceToFaceConversation;
    this.featuresIncluded = featuresIncluded;
    this.guideline3 = guideline3;
    this.icClose1 = icClose1;
    this.icClose2 = icClose2;
    this.icClose3 = icClose3;
    this.icTick1 = icTick1;
    this.icTick2 = icTick2;
    this.icTick3 = icTick3;
    this.includedHeaderLayout = includedHeaderLayout;
    this.priceContainer = priceContainer;
    this.pro = pro;
    this.subscribeNowContainer = subscribeNowContainer;
    this.subscribeNowTV = subscribeNowTV;
    this.textView5 = textView5;
    this.tvMonthOffer = tvMonthOffer;
    this.tvMonthOfferDesc = tvMonthOfferDesc;
    this.tvPayment = tvPayment;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvPriceYearly = tvPriceYearly;
    this.tvSelectPlan = tvSelectPlan;
    this.tvWeekOffer = tvWeekOffer;
    this.tvWeekOfferDesc = tvWeekOfferDesc;
    this.tvYearOffer = tvYearOffer;
    this.tvYearOfferDesc = tvYearOfferDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false. The returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even with a parent. The parent only supplies layout
    // params for the root, and the inflater then returns the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_second_subscription, parent, false);
    // Attachment is done separately through addView. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. A missing id therefore throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySecondSubscriptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // The labeled block gives a single failure exit. Each failed lookup breaks out to the throw
    // below, while success returns from inside, so code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the view that was
      // not found. For example, if cl_ticks is absent, the first four lookups succeed and the
      // exception names cl_ticks.
      id = R.id.cl_crosses;
      // findChildViewById is generic, so the cast to the declared type is unchecked. A wrong view
      // type fails with ClassCastException on this assignment rather than returning null.
      ConstraintLayout clCrosses = ViewBindings.findChildViewById(rootView, id);
      if (clCrosses == null) {
        break missingId;
      }

      id = R.id.cl_month_offer;
      MaterialCardView clMonthOffer = ViewBindings.findChildViewById(rootView, id);
      if (clMonthOffer == null) {
        break missingId;
      }

      id = R.id.cl_offers;
      ConstraintLayout clOffers = ViewBindings.findChildViewById(rootView, id);
      if (clOffers == null) {
        break missingId;
      }

      id = R.id.cl_textViews;
      ConstraintLayout clTextViews = ViewBindings.findChildViewById(rootView, id);
      if (clTextViews == null) {
        break missingId;
      }

      id = R.id.cl_ticks;
      ConstraintLayout clTicks = ViewBindings.findChildViewById(rootView, id);
      if (clTicks == null) {
        break missingId;
      }

      id = R.id.cl_week_offer;
      MaterialCardView clWeekOffer = ViewBindings.findChildViewById(rootView, id);
      if (clWeekOffer == null) {
        break missingId;
      }

      id = R.id.cl_year_offer;
      MaterialCardView clYearOffer = ViewBindings.findChildViewById(rootView, id);
      if (clYearOffer == null) {
        break missingId;
      }

      id = R.id.cv_features;
      MaterialCardView cvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (cvFeatures == null) {
        break missingId;
      }

      id = R.id.enhance_knowledge_with_quiz;
      TextView enhanceKnowledgeWithQuiz = ViewBindings.findChildViewById(rootView, id);
      if (enhanceKnowledgeWithQuiz == null) {
        break missingId;
      }

      id = R.id.enjoy_ads_free_version;
      TextView enjoyAdsFreeVersion = ViewBindings.findChildViewById(rootView, id);
      if (enjoyAdsFreeVersion == null) {
        break missingId;
      }

      id = R.id.face_to_face_conversation;
      TextView faceToFaceConversation = ViewBindings.findChildViewById(rootView, id);
      if (faceToFaceConversation == null) {
        break missingId;
      }

      id = R.id.features_included;
      TextView featuresIncluded = ViewBindings.findChildViewById(rootView, id);
      if (featuresIncluded == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ic_close_1;
      ImageView icClose1 = ViewBindings.findChildViewById(rootView, id);
      if (icClose1 == null) {
        break missingId;
      }

      id = R.id.ic_close_2;
      ImageView icClose2 = ViewBindings.findChildViewById(rootView, id);
      if (icClose2 == null) {
        break missingId;
      }

      id = R.id.ic_close_3;
      ImageView icClose3 = ViewBindings.findChildViewById(rootView, id);
      if (icClose3 == null) {
        break missingId;
      }

      id = R.id.ic_tick_1;
      ImageView icTick1 = ViewBindings.findChildViewById(rootView, id);
      if (icTick1 == null) {
        break missingId;
      }

      id = R.id.ic_tick_2;
      ImageView icTick2 = ViewBindings.findChildViewById(rootView, id);
      if (icTick2 == null) {
        break missingId;
      }

      id = R.id.ic_tick_3;
      ImageView icTick3 = ViewBindings.findChildViewById(rootView, id);
      if (icTick3 == null) {
        break missingId;
      }

      id = R.id.included_header_layout;
      // Found as a plain View, because what matters here is only that it exists. Its contents are
      // then checked by the nested binding.
      View includedHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedHeaderLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately. A failure inside the header therefore surfaces here,
      // before any of the remaining ids below are checked.
      Subscription2HeaderLayoutBinding binding_includedHeaderLayout = Subscription2HeaderLayoutBinding.bind(includedHeaderLayout);

      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.pro;
      TextView pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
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

      // Bound like the others under its layout id textView5. The field keeps that name as it
      // stands.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_month_offer;
      TextView tvMonthOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthOffer == null) {
        break missingId;
      }

      id = R.id.tv_month_offer_desc;
      TextView tvMonthOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthOfferDesc == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_price_monthly;
      TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tv_price_weekly;
      TextView tvPriceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeekly == null) {
        break missingId;
      }

      id = R.id.tv_price_yearly;
      TextView tvPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearly == null) {
        break missingId;
      }

      id = R.id.tv_select_plan;
      TextView tvSelectPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPlan == null) {
        break missingId;
      }

      id = R.id.tv_week_offer;
      TextView tvWeekOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekOffer == null) {
        break missingId;
      }

      id = R.id.tv_week_offer_desc;
      TextView tvWeekOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekOfferDesc == null) {
        break missingId;
      }

      id = R.id.tv_year_offer;
      TextView tvYearOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOffer == null) {
        break missingId;
      }

      id = R.id.tv_year_offer_desc;
      TextView tvYearOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOfferDesc == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded. Arguments must follow the constructor's
      // parameter order exactly: many share the TextView type, so swapping two would compile and
      // silently bind the wrong views.
      return new ActivitySecondSubscriptionBinding((ConstraintLayout) rootView, clCrosses,
          clMonthOffer, clOffers, clTextViews, clTicks, clWeekOffer, clYearOffer, cvFeatures,
          enhanceKnowledgeWithQuiz, enjoyAdsFreeVersion, faceToFaceConversation, featuresIncluded,
          guideline3, icClose1, icClose2, icClose3, icTick1, icTick2, icTick3,
          binding_includedHeaderLayout, priceContainer, pro, subscribeNowContainer, subscribeNowTV,
          textView5, tvMonthOffer, tvMonthOfferDesc, tvPayment, tvPriceMonthly, tvPriceWeekly,
          tvPriceYearly, tvSelectPlan, tvWeekOffer, tvWeekOfferDesc, tvYearOffer, tvYearOfferDesc);
    }
    // Converts the numeric id into its package:type/entry resource name for a readable message.
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that catch by type must catch
    // that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
