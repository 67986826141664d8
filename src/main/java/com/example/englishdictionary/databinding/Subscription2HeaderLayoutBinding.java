/*
 * Binds the subscription_2_header_layout resource to typed final fields. inflate reads the layout
 * and passes its root to bind. bind finds three ImageViews and two TextViews by ID in order and
 * returns a binding only if all five exist; otherwise it throws NullPointerException naming the
 * first absent ID. The root must be a ConstraintLayout, since bind casts it.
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

public final class Subscription2HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the resource IDs with the underscores removed and camel-cased: close_IV maps
   * to closeIV and header_bg_IV maps to headerBgIV.
   */
  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final ImageView headerBgIV;

  @NonNull
  public final ImageView proIV;

  @NonNull
  public final TextView subscriptionDescriptionTV;

  @NonNull
  public final TextView subscriptionHeadingTV;

  private Subscription2HeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIV, @NonNull ImageView headerBgIV, @NonNull ImageView proIV,
      @NonNull TextView subscriptionDescriptionTV, @NonNull TextView subscriptionHeadingTV) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.headerBgIV = headerBgIV;
    this.proIV = proIV;
    this.subscriptionDescriptionTV = subscriptionDescriptionTV;
    this.subscriptionHeadingTV = subscriptionHeadingTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Subscription2HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Subscription2HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately keeps the header's own root as the value passed
    // to bind; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.subscription_2_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Subscription2HeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it identifies the view that was missing.
    missingId: {
      id = R.id.close_IV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.header_bg_IV;
      ImageView headerBgIV = ViewBindings.findChildViewById(rootView, id);
      if (headerBgIV == null) {
        break missingId;
      }

      id = R.id.pro_IV;
      ImageView proIV = ViewBindings.findChildViewById(rootView, id);
      if (proIV == null) {
        break missingId;
      }

      id = R.id.subscription_description_TV;
      TextView subscriptionDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescriptionTV == null) {
        break missingId;
      }

      id = R.id.subscription_heading_TV;
      TextView subscriptionHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHeadingTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // all five children were found.
      return new Subscription2HeaderLayoutBinding((ConstraintLayout) rootView, closeIV, headerBgIV,
          proIV, subscriptionDescriptionTV, subscriptionHeadingTV);
    }
    // getResourceName converts the failing id, such as the one for close_IV, into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
