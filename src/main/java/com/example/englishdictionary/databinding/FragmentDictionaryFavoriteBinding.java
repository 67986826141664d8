/*
 * Binds the favorites screen layout. Each inflate overload inflates the layout and hands the root
 * to bind. bind looks up each required child by id, wraps the included ad section in its own
 * binding, and returns an object holding direct references. The root must be a ConstraintLayout
 * and is also stored as mainLayout. If any child is missing, bind throws instead of returning a
 * partly filled binding.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class FragmentDictionaryFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final RecyclerView dictionaryFavRec;

  @NonNull
  public final ImageView imgNoWord;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout noWordFoundLinearLayout;

  @NonNull
  public final TextView tvNoWord;

  private FragmentDictionaryFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull RecyclerView dictionaryFavRec,
      @NonNull ImageView imgNoWord, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayout noWordFoundLinearLayout, @NonNull TextView tvNoWord) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.dictionaryFavRec = dictionaryFavRec;
    this.imgNoWord = imgNoWord;
    this.mainLayout = mainLayout;
    this.noWordFoundLinearLayout = noWordFoundLinearLayout;
    this.tvNoWord = tvNoWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // always waits for the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dictionary_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryFavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. When a break leaves this block, id names
    // the absent view. For example, if img_no_word is missing, ad_layout and dictionary_Fav_Rec
    // are found, and the message reports img_no_word.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.dictionary_Fav_Rec;
      RecyclerView dictionaryFavRec = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryFavRec == null) {
        break missingId;
      }

      id = R.id.img_no_word;
      ImageView imgNoWord = ViewBindings.findChildViewById(rootView, id);
      if (imgNoWord == null) {
        break missingId;
      }

      // The root itself carries this id, and findChildViewById skips the view it starts from, so
      // the field is taken by cast. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.noWordFoundLinearLayout;
      LinearLayout noWordFoundLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (noWordFoundLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_word;
      TextView tvNoWord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWord == null) {
        break missingId;
      }

      return new FragmentDictionaryFavoriteBinding((ConstraintLayout) rootView, binding_adLayout,
          dictionaryFavRec, imgNoWord, mainLayout, noWordFoundLinearLayout, tvNoWord);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
