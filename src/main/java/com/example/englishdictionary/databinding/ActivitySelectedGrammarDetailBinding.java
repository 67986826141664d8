/*
 * Binds the activity_selected_grammar_detail layout's views to final fields. The inflate methods
 * lead to bind, which looks up each id under the root in a fixed order, wraps the two included
 * layouts in their own bindings, and builds the object through the private constructor. If an id
 * is absent, bind ends instead in a NullPointerException that names it. mainLayout is not a
 * separate child but the root itself.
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

public final class ActivitySelectedGrammarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the view under ad_layout. Its children are reached through its fields,
   * not through this class.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final LinearLayout examplesContainer;

  @NonNull
  public final TextView grammarDefinitionTextView;

  @NonNull
  public final TextView grammarDefinitionTitleTextView;

  @NonNull
  public final TextView grammarExampleTitleTextView;

  @NonNull
  public final SimpleHeaderLayoutBinding includedSimpleHeaderLayout;

  /**
   * The same object as rootView, exposed publicly. bind fills it by casting the root rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ScrollView scrollViewContainer;

  /**
   * Called only from bind. Several parameters share a type (three TextViews, and two
   * ConstraintLayouts besides the root), so swapped arguments would compile and bind the wrong
   * views.
   */
  private ActivitySelectedGrammarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull ConstraintLayout constraintContainer,
      @NonNull LinearLayout examplesContainer, @NonNull TextView grammarDefinitionTextView,
      @NonNull TextView grammarDefinitionTitleTextView,
      @NonNull TextView grammarExampleTitleTextView,
      @NonNull SimpleHeaderLayoutBinding includedSimpleHeaderLayout,
      @NonNull ConstraintLayout mainLayout, @NonNull ScrollView scrollViewContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintContainer = constraintContainer;
    this.examplesContainer = examplesContainer;
    this.grammarDefinitionTextView = grammarDefinitionTextView;
    this.grammarDefinitionTitleTextView = grammarDefinitionTitleTextView;
    this.grammarExampleTitleTextView = grammarExampleTitleTextView;
    this.includedSimpleHeaderLayout = includedSimpleHeaderLayout;
    this.mainLayout = mainLayout;
    this.scrollViewContainer = scrollViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedGrammarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedGrammarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root. parent, if given,
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.activity_selected_grammar_detail, parent, false);
    // Attachment is done by addView, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedGrammarDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // The labeled block's only normal exit is the return inside it. Every break leads to the throw
    // below.
    missingId: {
      // id is set before each lookup so a break reports that view. For example, if
      // examplesContainer is absent, ad_layout and constraintContainer are found first, and the
      // message names examplesContainer.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // A failure inside the included ad layout surfaces from this nested bind, before the
      // remaining ids are checked.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.constraintContainer;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.examplesContainer;
      // Typed as LinearLayout. A different view type under this id in the layout would throw
      // ClassCastException on this assignment.
      LinearLayout examplesContainer = ViewBindings.findChildViewById(rootView, id);
      if (examplesContainer == null) {
        break missingId;
      }

      id = R.id.grammarDefinitionTextView;
      TextView grammarDefinitionTextView = ViewBindings.findChildViewById(rootView, id);
      if (grammarDefinitionTextView == null) {
        break missingId;
      }

      id = R.id.grammarDefinitionTitleTextView;
      TextView grammarDefinitionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (grammarDefinitionTitleTextView == null) {
        break missingId;
      }

      id = R.id.grammarExampleTitleTextView;
      TextView grammarExampleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (grammarExampleTitleTextView == null) {
        break missingId;
      }

      id = R.id.included_simple_header_layout;
      View includedSimpleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedSimpleHeaderLayout == null) {
        break missingId;
      }
      // The header is bound right away, so problems inside it are reported before
      // scrollViewContainer is looked up.
      SimpleHeaderLayoutBinding binding_includedSimpleHeaderLayout = SimpleHeaderLayoutBinding.bind(includedSimpleHeaderLayout);

      // There is no lookup and no null check here, and id is not changed. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, before scrollViewContainer is
      // checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.scrollViewContainer;
      ScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView and mainLayout receive the same object.
      return new ActivitySelectedGrammarDetailBinding((ConstraintLayout) rootView, binding_adLayout,
          constraintContainer, examplesContainer, grammarDefinitionTextView,
          grammarDefinitionTitleTextView, grammarExampleTitleTextView,
          binding_includedSimpleHeaderLayout, mainLayout, scrollViewContainer);
    }
    // Turns the id into its resource name for the message. An id with no name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
