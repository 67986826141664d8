/*
 * Binds one language list row. bind finds five descendants by id, then casts the root to
 * ConstraintLayout only while constructing the instance. The inflate overloads produce the root
 * and pass it to bind. The first lookup that returns null ends bind with a NullPointerException
 * naming that id, so instances always have every field set.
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

public final class LanguagesItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIv;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView languagesIv;

  @NonNull
  public final TextView languagesTv;

  /**
   * Found by lookup, so it is a descendant of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout recyclerItemsCons;

  private LanguagesItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIv,
      @NonNull View dividerView, @NonNull ImageView languagesIv, @NonNull TextView languagesTv,
      @NonNull ConstraintLayout recyclerItemsCons) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.dividerView = dividerView;
    this.languagesIv = languagesIv;
    this.languagesTv = languagesTv;
    this.recyclerItemsCons = recyclerItemsCons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params during inflation. It adds the row to parent afterwards
    // when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.languages_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagesItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break leaves it naming the missing view. For example, if
    // languagesTv is absent, the three earlier lookups succeed and R.id.languagesTv is reported.
    missingId: {
      id = R.id.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.languagesIv;
      ImageView languagesIv = ViewBindings.findChildViewById(rootView, id);
      if (languagesIv == null) {
        break missingId;
      }

      id = R.id.languagesTv;
      TextView languagesTv = ViewBindings.findChildViewById(rootView, id);
      if (languagesTv == null) {
        break missingId;
      }

      id = R.id.recyclerItemsCons;
      ConstraintLayout recyclerItemsCons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemsCons == null) {
        break missingId;
      }

      // The root cast happens only here. It throws ClassCastException if the row's root is not a
      // ConstraintLayout.
      return new LanguagesItemsBinding((ConstraintLayout) rootView, checkIv, dividerView,
          languagesIv, languagesTv, recyclerItemsCons);
    }
    // Only a break reaches this point. getResourceName renders the id as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
