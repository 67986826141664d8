/*
 * Holds typed references to the views of the drawer_layout resource, a ConstraintLayout root with
 * menu rows, labels, dividers, a logo and a scroll view. inflate builds the tree and passes its
 * root to bind. bind searches for nineteen child ids in a fixed order and, once all are found,
 * builds the object through the private constructor. The first absent id aborts the lookups with a
 * NullPointerException naming that id. After that the object only stores references and returns
 * the root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.englishdictionary.R;

public final class DrawerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Menu fields come in LinearLayout and TextView pairs by name. Each is found by its own id, so
     * bind fails if either half of a pair is absent.
     */
    @NonNull
    public final LinearLayout appLanguagesLayout;

    @NonNull
    public final TextView appLanguagesTextView;

    @NonNull
    public final LinearLayout appVersionLayout;

    @NonNull
    public final TextView appVersionTextView;

    /**
     * Typed as a plain View, so bind accepts any view class under this id, and callers get only
     * View methods.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    @NonNull
    public final TextView drawerHeading;

    @NonNull
    public final LinearLayout feedbackLayout;

    @NonNull
    public final TextView feedbackTextView;

    @NonNull
    public final LinearLayout homeLayout;

    @NonNull
    public final TextView homeTextView;

    /**
     * The field name comes from the id logo_iv with the underscore dropped and the next letter
     * capitalised.
     */
    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final LinearLayout privacyPolicyLayout;

    @NonNull
    public final TextView privacyPolicyTextView;

    @NonNull
    public final LinearLayout rateUsLayout;

    @NonNull
    public final TextView rateUsTextView;

    /**
     * This is a child found by id. The root remains the ConstraintLayout that getRoot returns.
     */
    @NonNull
    public final ScrollView scrollviewMain;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final TextView shareTextView;

    /**
     * Takes twenty references in the same order as the lookups in bind. Many arguments share a
     * type, so a swapped pair would still compile but wire the wrong views to fields, so keep the
     * argument order aligned with the field list.
     */
    private DrawerLayoutBinding(@NonNull ConstraintLayout rootView,
                                @NonNull LinearLayout appLanguagesLayout, @NonNull TextView appLanguagesTextView,
                                @NonNull LinearLayout appVersionLayout, @NonNull TextView appVersionTextView,
                                @NonNull View divider, @NonNull View divider1, @NonNull TextView drawerHeading,
                                @NonNull LinearLayout feedbackLayout, @NonNull TextView feedbackTextView,
                                @NonNull LinearLayout homeLayout, @NonNull TextView homeTextView,
                                @NonNull ImageView logoIv, @NonNull LinearLayout privacyPolicyLayout,
                                @NonNull TextView privacyPolicyTextView, @NonNull LinearLayout rateUsLayout,
                                @NonNull TextView rateUsTextView, @NonNull ScrollView scrollviewMain,
                                @NonNull LinearLayout shareLayout, @NonNull TextView shareTextView) {
        this.rootView = rootView;
        this.appLanguagesLayout = appLanguagesLayout;
        this.appLanguagesTextView = appLanguagesTextView;
        this.appVersionLayout = appVersionLayout;
        this.appVersionTextView = appVersionTextView;
        this.divider = divider;
        this.divider1 = divider1;
        this.drawerHeading = drawerHeading;
        this.feedbackLayout = feedbackLayout;
        this.feedbackTextView = feedbackTextView;
        this.homeLayout = homeLayout;
        this.homeTextView = homeTextView;
        this.logoIv = logoIv;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.rateUsLayout = rateUsLayout;
        this.rateUsTextView = rateUsTextView;
        this.scrollviewMain = scrollviewMain;
        this.shareLayout = shareLayout;
        this.shareTextView = shareTextView;
    }

    /**
     * Returns the exact view bind was given or inflate produced, cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no container layout params until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. When attachToParent is true, the explicit addView does it, and
        // parent is used only in that case.
        View root = inflater.inflate(R.layout.drawer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is reassigned before each search, so the exception reports the first absent view. For
        // example, a drawer missing both feedbackTextView and shareTextView reports
        // feedbackTextView, since feedback is searched first.
        missingId: {
            id = R.id.appLanguages_layout;
            LinearLayout appLanguagesLayout = ViewBindings.findChildViewById(rootView, id);
            if (appLanguagesLayout == null) {
                break missingId;
            }

            id = R.id.appLanguagesTextView;
            TextView appLanguagesTextView = ViewBindings.findChildViewById(rootView, id);
            if (appLanguagesTextView == null) {
                break missingId;
            }

            id = R.id.appVersion_layout;
            LinearLayout appVersionLayout = ViewBindings.findChildViewById(rootView, id);
            if (appVersionLayout == null) {
                break missingId;
            }

            id = R.id.appVersionTextView;
            TextView appVersionTextView = ViewBindings.findChildViewById(rootView, id);
            if (appVersionTextView == null) {
                break missingId;
            }

            // The R.id names must match the layout exactly. They mix underscores, as in
            // appLanguages_layout, with camel case, as in appLanguagesTextView, while every field
            // name is camel-cased.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.drawer_heading;
            TextView drawerHeading = ViewBindings.findChildViewById(rootView, id);
            if (drawerHeading == null) {
                break missingId;
            }

            id = R.id.feedback_layout;
            LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedbackLayout == null) {
                break missingId;
            }

            id = R.id.feedbackTextView;
            TextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackTextView == null) {
                break missingId;
            }

            id = R.id.home_layout;
            LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeLayout == null) {
                break missingId;
            }

            id = R.id.homeTextView;
            TextView homeTextView = ViewBindings.findChildViewById(rootView, id);
            if (homeTextView == null) {
                break missingId;
            }

            id = R.id.logo_iv;
            ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
            if (logoIv == null) {
                break missingId;
            }

            id = R.id.privacyPolicy_layout;
            LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyLayout == null) {
                break missingId;
            }

            id = R.id.privacyPolicyTextView;
            TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTextView == null) {
                break missingId;
            }

            id = R.id.rateUs_layout;
            LinearLayout rateUsLayout = ViewBindings.findChildViewById(rootView, id);
            if (rateUsLayout == null) {
                break missingId;
            }

            id = R.id.rateUsTextView;
            TextView rateUsTextView = ViewBindings.findChildViewById(rootView, id);
            if (rateUsTextView == null) {
                break missingId;
            }

            // The ScrollView is searched among the root's children like the other views, not taken
            // from the root.
            id = R.id.scrollviewMain;
            ScrollView scrollviewMain = ViewBindings.findChildViewById(rootView, id);
            if (scrollviewMain == null) {
                break missingId;
            }

            id = R.id.share_layout;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.shareTextView;
            TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
            if (shareTextView == null) {
                break missingId;
            }

            // The root is cast only after all nineteen lookups pass, so a missing child is always
            // reported before any mismatch in the root's type.
            return new DrawerLayoutBinding((ConstraintLayout) rootView, appLanguagesLayout,
                    appLanguagesTextView, appVersionLayout, appVersionTextView, divider, divider1,
                    drawerHeading, feedbackLayout, feedbackTextView, homeLayout, homeTextView,
                    logoIv, privacyPolicyLayout, privacyPolicyTextView, rateUsLayout,
                    rateUsTextView, scrollviewMain, shareLayout, shareTextView);
        }
        // This is reached only through a break. The resource name makes the message read as
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
