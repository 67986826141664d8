/*
 * Binds the fragment_conversation_favorite tree, a ConstraintLayout root with a RecyclerView, an
 * empty-state LinearLayout, an image, a text view and an included ad layout. inflate builds the
 * tree and passes its root to bind. bind finds each child by id in order and turns the ad_layout
 * view into a nested NativeFrameLayoutBinding. It then passes everything to the private
 * constructor, and the first absent id stops it with a NullPointerException.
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

public final class FragmentConversationFavoriteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding object of the included layout rather than a plain view, so its inner views
     * are reached through this object.
     */
    @NonNull
    public final NativeFrameLayoutBinding adLayout;

    @NonNull
    public final RecyclerView conversationFavRec;

    @NonNull
    public final ImageView imgNoCon;

    /**
     * This is the root view itself, so it and getRoot return the same object.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final LinearLayout noConversationFoundLinearLayout;

    @NonNull
    public final TextView tvNoCon;

    /**
     * Called only from bind, once every child and the nested binding exist.
     */
    private FragmentConversationFavoriteBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull NativeFrameLayoutBinding adLayout, @NonNull RecyclerView conversationFavRec,
                                                @NonNull ImageView imgNoCon, @NonNull ConstraintLayout mainLayout,
                                                @NonNull LinearLayout noConversationFoundLinearLayout, @NonNull TextView tvNoCon) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.conversationFavRec = conversationFavRec;
        this.imgNoCon = imgNoCon;
        this.mainLayout = mainLayout;
        this.noConversationFoundLinearLayout = noConversationFoundLinearLayout;
        this.tvNoCon = tvNoCon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConversationFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConversationFavoriteBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation, and is dereferenced only when
        // attachToParent calls for addView.
        View root = inflater.inflate(R.layout.fragment_conversation_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConversationFavoriteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookup order is ad_layout, conversation_Fav_Rec, img_no_con,
        // noConversationFoundLinearLayout, then tv_no_con. id always names the last one tried, and
        // that is the one reported.
        missingId: {
            id = R.id.ad_layout;
            // Fetched as a plain View first, so an absent ad_layout is reported by this method's
            // own message before any nested binding is built.
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // Passes the found view to NativeFrameLayoutBinding.bind, so that class resolves the
            // included layout's children, not this method.
            NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

            id = R.id.conversation_Fav_Rec;
            RecyclerView conversationFavRec = ViewBindings.findChildViewById(rootView, id);
            if (conversationFavRec == null) {
                break missingId;
            }

            id = R.id.img_no_con;
            ImageView imgNoCon = ViewBindings.findChildViewById(rootView, id);
            if (imgNoCon == null) {
                break missingId;
            }

            // The root is cast before the last two lookups. A root of another type throws
            // ClassCastException here, even if noConversationFoundLinearLayout or tv_no_con are
            // also missing.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.noConversationFoundLinearLayout;
            LinearLayout noConversationFoundLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (noConversationFoundLinearLayout == null) {
                break missingId;
            }

            id = R.id.tv_no_con;
            TextView tvNoCon = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCon == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as mainLayout, so both fields hold the
            // same ConstraintLayout.
            return new FragmentConversationFavoriteBinding((ConstraintLayout) rootView,
                    binding_adLayout, conversationFavRec, imgNoCon, mainLayout,
                    noConversationFoundLinearLayout, tvNoCon);
        }
        // This is reached only through a break, and the message gives the full resource name of
        // the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
