/*
 * Binds R.layout.activity_thesaurus into final typed fields: two RecyclerViews, plus two included
 * layouts exposed as NativeFrameLayoutBinding and ThesaurusHeaderLayoutBinding. inflate hands a
 * detached root to bind. bind resolves the four ids in a fixed order and returns a complete
 * binding, or throws NullPointerException naming the first absent id.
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

public final class ActivityThesaurusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the include with id ad_layout; bind builds this nested binding as soon as that view is
   * found, before the remaining lookups run.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final RecyclerView alphabetsRecyclerview;

  @NonNull
  public final ThesaurusHeaderLayoutBinding includedThesaurusHeaderLayout;

  @NonNull
  public final RecyclerView thesaurusWordsRec;

  private ActivityThesaurusBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout,
      @NonNull RecyclerView alphabetsRecyclerview,
      @NonNull ThesaurusHeaderLayoutBinding includedThesaurusHeaderLayout,
      @NonNull RecyclerView thesaurusWordsRec) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.alphabetsRecyclerview = alphabetsRecyclerview;
    this.includedThesaurusHeaderLayout = includedThesaurusHeaderLayout;
    this.thesaurusWordsRec = thesaurusWordsRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThesaurusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThesaurusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout's own root for bind. parent may be
    // null only when attachToParent is false, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_thesaurus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThesaurusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so if both ad_layout and thesaurus_words_Rec are absent, the
      // exception names ad_layout.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.alphabetsRecyclerview;
      RecyclerView alphabetsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (alphabetsRecyclerview == null) {
        break missingId;
      }

      id = R.id.included_thesaurus_header_layout;
      View includedThesaurusHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedThesaurusHeaderLayout == null) {
        break missingId;
      }
      ThesaurusHeaderLayoutBinding binding_includedThesaurusHeaderLayout = ThesaurusHeaderLayoutBinding.bind(includedThesaurusHeaderLayout);

      // The id thesaurus_words_Rec becomes the field name thesaurusWordsRec once its underscores
      // are dropped.
      id = R.id.thesaurus_words_Rec;
      RecyclerView thesaurusWordsRec = ViewBindings.findChildViewById(rootView, id);
      if (thesaurusWordsRec == null) {
        break missingId;
      }

      // Each argument is non-null here; the only check left is the cast, which needs a
      // ConstraintLayout root.
      return new ActivityThesaurusBinding((ConstraintLayout) rootView, binding_adLayout,
          alphabetsRecyclerview, binding_includedThesaurusHeaderLayout, thesaurusWordsRec);
    }
    // id holds the failed lookup, which getResourceName turns into text ending in, for example,
    // id/alphabetsRecyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
