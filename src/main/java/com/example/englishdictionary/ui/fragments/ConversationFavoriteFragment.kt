/*
 * Shows the stored favourite conversations in a list, reads entries aloud, lets the user remove
 * them, and shows or hides a small native ad slot. Each resume observes the view model's favourite
 * list; every emission copies it into favList, builds a new adapter over it and recomputes ad and
 * empty-state visibility. The adapter reports removals through callbacks, which edit favList by
 * position and ask the view model to delete the stored entry. The binding is only usable between
 * onCreateView and onDestroyView.
 */
package com.example.englishdictionary.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.example.englishdictionary.R
import com.example.englishdictionary.ads.NativeAdsManager
import com.example.englishdictionary.data.adapters.recyclerviewAdapters.SpeakAndTranslateRecyclerAdapter
import com.example.englishdictionary.data.local.room.entity.ConversationEntity
import com.example.englishdictionary.databinding.FragmentConversationFavoriteBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.CallBacks
import com.example.englishdictionary.utils.TextToSpeechManager
import com.example.englishdictionary.utils.beGone
import com.example.englishdictionary.utils.beVisible
import com.example.englishdictionary.utils.gone
import com.example.englishdictionary.utils.isInternetOn
import com.example.englishdictionary.utils.isPurchased

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConversationFavoriteFragment : Fragment(), SpeakAndTranslateRecyclerAdapter.ConversationInterface, CallBacks {
    //View Binding
    private var _binding: FragmentConversationFavoriteBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    //Context
    private lateinit var mContext: Context

    //Recycler Adapter
    private lateinit var speakAndTranslateRecyclerAdapter: SpeakAndTranslateRecyclerAdapter

    //ViewModel's
    private val remoteViewModel: RemoteViewModel by viewModel()
    private var viewModal: MainViewModel = get()

    /**
     * Each adapter built in getFavList receives this list, and removeFromFav edits it by index
     * before notifying the adapter.
     */
    private var favList: ArrayList<ConversationEntity> = ArrayList()

    /**
     * An empty list shows the placeholder, and with the remote flag on, a connection and no
     * purchase, also hides the ad slot; a non-empty list leaves all visibility unchanged.
     */
    private fun checkConversationAvailability() {
        if (favList.isEmpty()) {
            binding.noConversationFoundLinearLayout.visibility = View.VISIBLE
            if (remoteViewModel.getRemoteConfig(mContext).nativeFavorites.isTrue()) {
                if (mContext.isInternetOn()) {
                    if (!mContext.isPurchased()) {
                        binding.adLayout.root.gone()
                    }
                }
            }
        }
    }

    private fun getFavList() {
        viewModal.getFavouriteConversation().observe(this) { list ->
            showNativeAdLayout(list)
            favList.clear()
            favList.addAll(list)
            // The placeholder is hidden first; checkConversationAvailability at the end shows it
            // again if the new list is empty.
            if (binding.noConversationFoundLinearLayout.visibility == View.VISIBLE) {
                binding.noConversationFoundLinearLayout.visibility = View.GONE
            }

            speakAndTranslateRecyclerAdapter = SpeakAndTranslateRecyclerAdapter(
                binding.root.context, favList, viewModal, this, this
            )
            binding.conversationFavRec.adapter = speakAndTranslateRecyclerAdapter
            speakAndTranslateRecyclerAdapter.notifyDataSetChanged()
            // Overrides showNativeAdLayout: with zero or one favourite the ad slot is hidden, and
            // with two or more it is shown only when the flag is on, the device is online and
            // nothing is purchased.
            if (favList.size > 1) {
                if (remoteViewModel.getRemoteConfig(mContext).nativeFavorites.isTrue()) {
                    if (mContext.isInternetOn()) {
                        if (!mContext.isPurchased()) {
                            binding.adLayout.root.beVisible()
                        }
                    }
                }
            } else {
                binding.adLayout.root.gone()
            }
            checkConversationAvailability()
        }
    }

    override fun textToSpeak(text: String, code: String) {
        TextToSpeechManager.getInstance().speak(text, code)
    }

    /**
     * Adding and counting need no handling on this screen.
     */
    override fun addToFavConversationCallback(position: Int) {
    }

    /**
     * Both removal callbacks ignore isSwapped and clickedPosition and remove by position.
     */
    override fun removeFromFavConversationCallback(position: Int, isSwapped: Boolean, clickedPosition: String) {
        removeFromFav(position)
    }

    override fun deletedItemCallback(position: Int, isSwapped: Boolean, clickedPosition: String) {
        removeFromFav(position)
    }

    override fun counterCallback(position: Int) {
    }

    private fun removeFromFav(position: Int) {
        // position must be a valid index in favList when this runs, or the lookup throws; speech
        // is stopped before the item is dropped.
        CoroutineScope(Dispatchers.Main).launch {
            val conversationEntity = favList[position]
            TextToSpeechManager.getInstance().stopSpeaking()
            favList.removeAt(position)
            // The stored entry is matched by its speech and translated text, not by an id.
            viewModal.removeFromFavouriteConversation(
                speechText = conversationEntity.speechText, translatedText = conversationEntity.translatedText
            )
            speakAndTranslateRecyclerAdapter.notifyDataSetChanged()

            checkConversationAvailability()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConversationFavoriteBinding.inflate(inflater, container, false)
        // The ad load starts as soon as the binding exists, before any list data arrives.
        checkIfAdAllowed()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The favourites are observed again on every resume.
        getFavList()
    }

    private fun checkIfAdAllowed() {
        showNative()
    }

    override fun onPause() {
        super.onPause()
        TextToSpeechManager.getInstance().stopSpeaking()
    }

    private fun showNative() {
        // Whether the ad may show comes from the remote flag and is passed as a boolean, with the
        // small native layout.
        NativeAdsManager.loadNativeAdNow(
            binding,
            requireActivity(),
            getString(R.string.native_favorites),
            null,
            remoteViewModel.getRemoteConfig(requireActivity()).nativeFavorites.isTrue(),
            R.layout.native_small,
            null,
            null
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; any later binding access throws.
        _binding = null
    }

    /**
     * Copies mainLayout's current constraints, sets the ad slot height as a fraction of its
     * parent, and applies them back, so 0.3f gives 30 percent.
     */
    private fun changeNativeSize(heightPercent: Float) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.mainLayout)
        constraintSet.constrainPercentHeight(R.id.ad_layout, heightPercent)
        constraintSet.applyTo(binding.mainLayout)
    }


    /**
     * Runs only while attached to an activity and not purchased. Online with the flag on, the slot
     * is visible exactly when the list is non-empty; online with the flag off it is hidden;
     * offline it is shown.
     */
    private fun showNativeAdLayout(conversationEntities: List<ConversationEntity>) {
        val context: Context? = this.activity
        if (context != null) {
            if (!context.isPurchased()) {
                if (context.isInternetOn()) {
                    if (remoteViewModel.getRemoteConfig(context).nativeFavorites.isTrue() && !context.isPurchased()) {
                        binding.adLayout.root.isVisible = conversationEntities.isNotEmpty()
                    } else {
                        binding.adLayout.root.beGone()
                    }
                } else {
                    binding.adLayout.root.beVisible()
                }
            }
        }
    }
}
