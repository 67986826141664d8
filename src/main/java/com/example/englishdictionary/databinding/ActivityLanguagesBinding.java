/*
 * Binds the activity_languages layout: a header held as a SimpleHeaderLayoutBinding and the
 * RecyclerView for selected languages. inflate builds the tree and calls bind, which checks both
 * ids in order and throws NullPointerException naming the first one that is absent, so a returned
 * binding always has both fields set.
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

public final class ActivityLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same header binding type as in the other bindings, but found under the langToolbar id rather
   * than included_simple_header_layout.
   */
  @NonNull
  public final SimpleHeaderLayoutBinding langToolbar;

  @NonNull
  public final RecyclerView selectedLanguagesRecycler;

  private ActivityLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleHeaderLayoutBinding langToolbar,
      @NonNull RecyclerView selectedLanguagesRecycler) {
    this.rootView = rootView;
    this.langToolbar = langToolbar;
    this.selectedLanguagesRecycler = selectedLanguagesRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root even when a parent is
    // given; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.langToolbar;
      View langToolbar = ViewBindings.findChildViewById(rootView, id);
      if (langToolbar == null) {
        break missingId;
      }
      // Binding the header first means a failure inside it stops the method before the recycler
      // lookup.
      SimpleHeaderLayoutBinding binding_langToolbar = SimpleHeaderLayoutBinding.bind(langToolbar);

      id = R.id.selectedLanguagesRecycler;
      RecyclerView selectedLanguagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguagesRecycler == null) {
        break missingId;
      }

      return new ActivityLanguagesBinding((ConstraintLayout) rootView, binding_langToolbar,
          selectedLanguagesRecycler);
    }
    // id still names the lookup that failed, so a missing selectedLanguagesRecycler yields that
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
