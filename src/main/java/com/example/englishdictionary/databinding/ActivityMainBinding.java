/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout,
 * so callers reach each view through a field instead of repeated id lookups. Both inflate
 * overloads inflate that layout and hand its root to bind. bind looks up each required child by id
 * in a fixed order, wraps the two included sub-layouts in their own binding objects, and passes
 * everything to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id and returns no binding. Every field is final
 * and set once, so the object reflects the view tree as it was at bind time.
 */
package com.example.englishdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.englishdictionary.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Instances exist only through bind, because the constructor is private. Holding one keeps every
 * referenced view strongly reachable for as long as the binding itself is reachable.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which the ViewBinding interface requires. It is typed as
   * DrawerLayout because bind casts the root view to that class.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is a nested binding built from the ad_layout child, not a view. Views inside that child
   * are reached through this object's own fields.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView conversationImageView;

  @NonNull
  public final LinearLayout conversationLinearLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinearLayout defContainerLayout;

  @NonNull
  public final ConstraintLayout definitionLayout;

  @NonNull
  public final TextView definitionTextView;

  @NonNull
  public final ImageView favoritesArrowImageView;

  @NonNull
  public final ConstraintLayout favoritesConstraintLayout;

  @NonNull
  public final ImageView favoritesImageView;

  @NonNull
  public final TextView favoritesTitleTextView;

  @NonNull
  public final LinearLayout graLinearLayout;

  @NonNull
  public final ImageView grammarImageView;

  @NonNull
  public final TextView grammarTextView;

  @NonNull
  public final ImageView icPro;

  /**
   * This is also a nested binding rather than a view; it is built from the included_main_header
   * child in the same way as adLayout.
   */
  @NonNull
  public final MainHeaderLayoutBinding includedMainHeader;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  /**
   * Refers to the same DrawerLayout object that getRoot returns, not to a child found by id.
   */
  @NonNull
  public final DrawerLayout mainActivityDrawerLayout;

  @NonNull
  public final LinearLayout middleLinearLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView recentWordsCalenderImageView;

  @NonNull
  public final ConstraintLayout recentWordsConstraintLayout;

  @NonNull
  public final TextView recentWordsTextView;

  @NonNull
  public final TextView recentWordsTitleTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView seeAllTextView;

  @NonNull
  public final LinearLayout takeQuizLinearLayout;

  @NonNull
  public final ImageView thesaurusArrowImageView;

  @NonNull
  public final ConstraintLayout thesaurusConstraintLayout;

  @NonNull
  public final ImageView thesaurusImageView;

  @NonNull
  public final TextView thesaurusTitleTextView;

  @NonNull
  public final TextView viewMoreTextView;

  @NonNull
  public final ImageView volumeUPImageView;

  @NonNull
  public final ConstraintLayout wordOfTheDayConstraintLayout;

  @NonNull
  public final TextView wordOfTheDayTitleTextView;

  @NonNull
  public final TextView wordTextView;

  @NonNull
  public final ImageView wordsOfTheDayCalenderImageView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull ConstraintLayout container,
      @NonNull ImageView conversationImageView, @NonNull LinearLayout conversationLinearLayout,
      @NonNull TextView dateTextView, @NonNull LinearLayout defContainerLayout,
      @NonNull ConstraintLayout definitionLayout, @NonNull TextView definitionTextView,
      @NonNull ImageView favoritesArrowImageView,
      @NonNull ConstraintLayout favoritesConstraintLayout, @NonNull ImageView favoritesImageView,
      @NonNull TextView favoritesTitleTextView, @NonNull LinearLayout graLinearLayout,
      @NonNull ImageView grammarImageView, @NonNull TextView grammarTextView,
      @NonNull ImageView icPro, @NonNull MainHeaderLayoutBinding includedMainHeader,
      @NonNull ImageView infoImageView, @NonNull LottieAnimationView loadingAnimationView,
      @NonNull DrawerLayout mainActivityDrawerLayout, @NonNull LinearLayout middleLinearLayout,
      @NonNull NavigationView navigationView,
      @NonNull ImageView recentWordsCalenderImageView,
      @NonNull ConstraintLayout recentWordsConstraintLayout,
      @NonNull TextView recentWordsTextView, @NonNull TextView recentWordsTitleTextView,
      @NonNull ScrollView scrollView, @NonNull TextView seeAllTextView,
      @NonNull LinearLayout takeQuizLinearLayout, @NonNull ImageView thesaurusArrowImageView,
      @NonNull ConstraintLayout thesaurusConstraintLayout, @NonNull ImageView thesaurusImageView,
      @NonNull TextView thesaurusTitleTextView, @NonNull TextView viewMoreTextView,
      @NonNull ImageView volumeUPImageView,
      @NonNull ConstraintLayout wordOfTheDayConstraintLayout,
      @NonNull TextView wordOfTheDayTitleTextView, @NonNull TextView wordTextView,
      @NonNull ImageView wordsOfTheDayCalenderImageView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.container = container;
    this.conversationImageView = conversationImageView;
    this.conversationLinearLayout = conversationLinearLayout;
    this.dateTextView = dateTextView;
    this.defContainerLayout = defContainerLayout;
    this.definitionLayout = definitionLayout;
    this.definitionTextView = definitionTextView;
    this.favoritesArrowImageView = favoritesArrowImageView;
    this.favoritesConstraintLayout = favoritesConstraintLayout;
    this.favoritesImageView = favoritesImageView;
    this.favoritesTitleTextView = favoritesTitleTextView;
    this.graLinearLayout = graLinearLayout;
    this.grammarImageView = grammarImageView;
    this.grammarTextView = grammarTextView;
    this.icPro = icPro;
    this.includedMainHeader = includedMainHeader;
    this.infoImageView = infoImageView;
    this.loadingAnimationView = loadingAnimationView;
    this.mainActivityDrawerLayout = mainActivityDrawerLayout;
    this.middleLinearLayout = middleLinearLayout;
    this.navigationView = navigationView;
    this.recentWordsCalenderImageView = recentWordsCalenderImageView;
    this.recentWordsConstraintLayout = recentWordsConstraintLayout;
    this.recentWordsTextView = recentWordsTextView;
    this.recentWordsTitleTextView = recentWordsTitleTextView;
    this.scrollView = scrollView;
    this.seeAllTextView = seeAllTextView;
    this.takeQuizLinearLayout = takeQuizLinearLayout;
    this.thesaurusArrowImageView = thesaurusArrowImageView;
    this.thesaurusConstraintLayout = thesaurusConstraintLayout;
    this.thesaurusImageView = thesaurusImageView;
    this.thesaurusTitleTextView = thesaurusTitleTextView;
    this.viewMoreTextView = viewMoreTextView;
    this.volumeUPImageView = volumeUPImageView;
    this.wordOfTheDayConstraintLayout = wordOfTheDayConstraintLayout;
    this.wordOfTheDayTitleTextView = wordOfTheDayTitleTextView;
    this.wordTextView = wordTextView;
    this.wordsOfTheDayCalenderImageView = wordsOfTheDayCalenderImageView;
  }

  /**
   * With the one-argument inflate, the returned root has no parent until the caller attaches it.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes. Use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). It never attaches, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent so it can build layout params of the parent's type, but
    // attachToRoot is always false. With true, the inflater would return the parent rather than
    // the layout root, and bind would then search and cast the wrong view. Attachment is therefore
    // done explicitly below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from activity_main, not only ones made by inflate. The root must be
   * a DrawerLayout, or the casts further down throw ClassCastException, unless a required view
   * turns up missing first.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Every lookup records its id first, so a missing view breaks out with that id set.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. The only
    // normal exit from the block is the return at its end.
    missingId: {
      // ad_layout is checked first. When several views are missing, the reported id is always the
      // earliest one in this sequence, not all of them.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Any exception thrown by NativeFrameLayoutBinding.bind propagates out of this method
      // unchanged, before any of the remaining lookups run.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.container;
      // The generic result is assigned to the declared type without an explicit check. A view that
      // has this id but a different class causes a ClassCastException at this point, not the
      // missing-view error below.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.conversationImageView;
      ImageView conversationImageView = ViewBindings.findChildViewById(rootView, id);
      if (conversationImageView == null) {
        break missingId;
      }

      id = R.id.conversationLinearLayout;
      LinearLayout conversationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLinearLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.def_container_layout;
      LinearLayout defContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (defContainerLayout == null) {
        break missingId;
      }

      id = R.id.definition_layout;
      ConstraintLayout definitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (definitionLayout == null) {
        break missingId;
      }

      id = R.id.definitionTextView;
      TextView definitionTextView = ViewBindings.findChildViewById(rootView, id);
      if (definitionTextView == null) {
        break missingId;
      }

      id = R.id.favoritesArrowImageView;
      ImageView favoritesArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesArrowImageView == null) {
        break missingId;
      }

      id = R.id.favoritesConstraintLayout;
      ConstraintLayout favoritesConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesConstraintLayout == null) {
        break missingId;
      }

      id = R.id.favoritesImageView;
      ImageView favoritesImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesImageView == null) {
        break missingId;
      }

      id = R.id.favoritesTitleTextView;
      TextView favoritesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTitleTextView == null) {
        break missingId;
      }

      id = R.id.graLinearLayout;
      LinearLayout graLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (graLinearLayout == null) {
        break missingId;
      }

      id = R.id.grammarImageView;
      ImageView grammarImageView = ViewBindings.findChildViewById(rootView, id);
      if (grammarImageView == null) {
        break missingId;
      }

      id = R.id.grammarTextView;
      TextView grammarTextView = ViewBindings.findChildViewById(rootView, id);
      if (grammarTextView == null) {
        break missingId;
      }

      id = R.id.ic_pro;
      ImageView icPro = ViewBindings.findChildViewById(rootView, id);
      if (icPro == null) {
        break missingId;
      }

      id = R.id.included_main_header;
      View includedMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedMainHeader == null) {
        break missingId;
      }
      // The included header is found as a plain View and then wrapped, so its inner views are
      // resolved by MainHeaderLayoutBinding rather than by the lookups here.
      MainHeaderLayoutBinding binding_includedMainHeader = MainHeaderLayoutBinding.bind(includedMainHeader);

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      // There is no lookup for the drawer; the root itself fills this field. id keeps the previous
      // value, so a failing cast here surfaces as a ClassCastException and never as a missing-view
      // message.
      DrawerLayout mainActivityDrawerLayout = (DrawerLayout) rootView;

      id = R.id.middleLinearLayout;
      LinearLayout middleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLinearLayout == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      // Typed as NavigationView, so a view with this id of any other class fails with a cast error
      // rather than a null result.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recentWordsCalenderImageView;
      ImageView recentWordsCalenderImageView = ViewBindings.findChildViewById(rootView, id);
      if (recentWordsCalenderImageView == null) {
        break missingId;
      }

      id = R.id.recentWordsConstraintLayout;
      ConstraintLayout recentWordsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentWordsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.recentWordsTextView;
      TextView recentWordsTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentWordsTextView == null) {
        break missingId;
      }

      id = R.id.recentWordsTitleTextView;
      TextView recentWordsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentWordsTitleTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Like every lookup after the drawer, this one overwrites id again before searching. A miss
      // therefore still reports this view and not the drawer.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seeAllTextView;
      TextView seeAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTextView == null) {
        break missingId;
      }

      id = R.id.takeQuizLinearLayout;
      LinearLayout takeQuizLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeQuizLinearLayout == null) {
        break missingId;
      }

      id = R.id.thesaurusArrowImageView;
      ImageView thesaurusArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (thesaurusArrowImageView == null) {
        break missingId;
      }

      id = R.id.thesaurusConstraintLayout;
      ConstraintLayout thesaurusConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (thesaurusConstraintLayout == null) {
        break missingId;
      }

      id = R.id.thesaurusImageView;
      ImageView thesaurusImageView = ViewBindings.findChildViewById(rootView, id);
      if (thesaurusImageView == null) {
        break missingId;
      }

      id = R.id.thesaurusTitleTextView;
      TextView thesaurusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (thesaurusTitleTextView == null) {
        break missingId;
      }

      id = R.id.viewMoreTextView;
      TextView viewMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreTextView == null) {
        break missingId;
      }

      id = R.id.volumeUPImageView;
      ImageView volumeUPImageView = ViewBindings.findChildViewById(rootView, id);
      if (volumeUPImageView == null) {
        break missingId;
      }

      id = R.id.wordOfTheDayConstraintLayout;
      ConstraintLayout wordOfTheDayConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordOfTheDayConstraintLayout == null) {
        break missingId;
      }

      id = R.id.wordOfTheDayTitleTextView;
      TextView wordOfTheDayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordOfTheDayTitleTextView == null) {
        break missingId;
      }

      id = R.id.wordTextView;
      TextView wordTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordTextView == null) {
        break missingId;
      }

      // This is the last required lookup. The binding is built only after all of these lookups
      // have passed their null checks.
      id = R.id.wordsOfTheDayCalenderImageView;
      ImageView wordsOfTheDayCalenderImageView = ViewBindings.findChildViewById(rootView, id);
      if (wordsOfTheDayCalenderImageView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, so swapping two TextViews would still compile but would store
      // each view in the wrong field.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_adLayout, container,
          conversationImageView, conversationLinearLayout, dateTextView, defContainerLayout,
          definitionLayout, definitionTextView, favoritesArrowImageView, favoritesConstraintLayout,
          favoritesImageView, favoritesTitleTextView, graLinearLayout, grammarImageView,
          grammarTextView, icPro, binding_includedMainHeader, infoImageView, loadingAnimationView,
          mainActivityDrawerLayout, middleLinearLayout, navigationView, recentWordsCalenderImageView,
          recentWordsConstraintLayout, recentWordsTextView, recentWordsTitleTextView, scrollView,
          seeAllTextView, takeQuizLinearLayout, thesaurusArrowImageView, thesaurusConstraintLayout,
          thesaurusImageView, thesaurusTitleTextView, viewMoreTextView, volumeUPImageView,
          wordOfTheDayConstraintLayout, wordOfTheDayTitleTextView, wordTextView,
          wordsOfTheDayCalenderImageView);
    }
    // Reached only through a break, with id holding the first lookup that returned null. For
    // example, if ad_layout is found but container is absent, id is R.id.container and
    // getResourceName yields a package:type/entry name ending in id/container.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract. A caller that catches
    // the exception gets no partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
