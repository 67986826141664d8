/*
 * Lists the user's favorite words and decides whether a small native ad appears with them. On each
 * resume the fragment observes the favorites from MainViewModel. Each emission refills favList,
 * builds a new adapter and re-runs the ad visibility checks, which combine remote config flags,
 * connectivity and purchase state. The ad itself is requested once per created view in
 * onCreateView, after the binding exists. Tapping a word goes through an interstitial counter
 * before the result screen opens.
 */
package com.example.englishdictionary.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.example.englishdictionary.R
import com.example.englishdictionary.ads.InterstitialMain
import com.example.englishdictionary.ads.NativeAdsManager
import com.example.englishdictionary.data.adapters.recyclerviewAdapters.RecentAndFavoriteWordsRecyclerAdapter
import com.example.englishdictionary.data.models.WordDataModelFromFile
import com.example.englishdictionary.databinding.FragmentDictionaryFavoriteBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.ui.activities.AfterSearchActivity
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.beGone
import com.example.englishdictionary.utils.beVisible
import com.example.englishdictionary.utils.gone
import com.example.englishdictionary.utils.isInternetOn
import com.example.englishdictionary.utils.isPurchased
import com.example.englishdictionary.utils.openActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class DictionaryFavoriteFragment : Fragment(),
    RecentAndFavoriteWordsRecyclerAdapter.CallBacks {

    private var _binding: FragmentDictionaryFavoriteBinding? = null
    /**
     * Non-null access to the binding; it only works between onCreateView and onDestroyView and
     * throws outside that window.
     */
    private val binding get() = _binding!!
    /**
     * Taken from Koin when the fragment is constructed, not through a view model delegate like
     * remoteViewModel.
     */
    private var viewModal: MainViewModel = get()
    private val remoteViewModel: RemoteViewModel by viewModel()
    private lateinit var recentAndFavoriteWordsRecyclerAdapter: RecentAndFavoriteWordsRecyclerAdapter
    private lateinit var mContext: Context
    /**
     * Holds the latest emitted list; it is cleared and refilled on each emission, so the size
     * checks below match the adapter data.
     */
    private var favList = ArrayList<WordDataModelFromFile>()

    /**
     * Sets the ad layout's height as a fraction of mainLayout, so 0.3f makes it 30% tall; cloning
     * first keeps every other constraint as it was.
     */
    private fun changeNativeSize(heightPercent: Float) {
        val set = ConstraintSet()
        set.clone(binding.mainLayout)
        set.constrainPercentHeight(R.id.ad_layout, heightPercent)
        set.applyTo(binding.mainLayout)
    }

    private fun getFavList() {
        // Each emission runs showNativeAdLayout first, and the size checks below can then override
        // the visibility it chose.
        viewModal.getFavoriteWords().observe(this) { list ->
            Log.e("favData", "getFavList:${list.size} ")
            showNativeAdLayout(list)
            favList.clear()
            favList.addAll(list)
            binding.noWordFoundLinearLayout.visibility = View.GONE
            // A new adapter is built for each emission; the !! throws if the fragment has no
            // activity at that moment.
            recentAndFavoriteWordsRecyclerAdapter =
                activity?.let { RecentAndFavoriteWordsRecyclerAdapter(it, list, this@DictionaryFavoriteFragment) }!!
            binding.dictionaryFavRec.setAdapter(recentAndFavoriteWordsRecyclerAdapter)
            Log.e("TAGf", "getFavList: ${favList.size} ")

            // With three or more favorites the ad is shown when the favorites flag is on, the
            // device is online and nothing is purchased; otherwise the earlier choice stays. With
            // two or fewer favorites the ad is hidden.
            if (favList.size > 2) {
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

            // The empty-state view was hidden above and is shown again here only when the list is
            // empty.
            if (favList.isEmpty()) {
                binding.noWordFoundLinearLayout.visibility = View.VISIBLE

                if (remoteViewModel.getRemoteConfig(mContext).nativeFavorites.isTrue()) {
                    if (mContext.isInternetOn()) {
                        if (!mContext.isPurchased()) {
                            binding.adLayout.root.gone()
                        }
                    }
                }
            }
        }
    }

    private fun checkIfAdAllowed() {
        showNative()
    }

    private fun showNative() {
        // Loads the small native layout into the binding with the favorites ad unit, passing the
        // remote favorites flag along with it.
        NativeAdsManager.loadNativeAdNow(binding, requireActivity(), getString(R.string.native_favorites), null, remoteViewModel.getRemoteConfig(requireActivity()).nativeFavorites.isTrue(), R.layout.native_small, null, null)
    }

    // Shows the ad container only for non-premium users; offline it stays visible
    private fun showNativeAdLayout(favoriteWords: List<WordDataModelFromFile>) {
        // Nothing happens for purchased users or when the fragment has no activity; when online,
        // the nativeMain flag decides, and the ad shows only for a non-empty list.
        activity?.let { context ->
            if (!context.isPurchased()) {
                if (context.isInternetOn()) {
                    if (remoteViewModel.getRemoteConfig(context).nativeMain.isTrue() && !context.isPurchased()) {
                        binding.adLayout.root.visibility =
                            if (favoriteWords.isNotEmpty()) View.VISIBLE else View.GONE
                    } else {
                        binding.adLayout.root.beGone()
                    }
                } else {
                    binding.adLayout.root.beVisible()
                }
            }
        }
    }

    /**
     * The counter value returned by showMainInterAd is stored back, so the count carries over
     * between taps; the callback opens the result screen with the tapped word.
     */
    override fun counterCallback(position: Int, mList: List<WordDataModelFromFile>) {
        activity?.apply {
            InterstitialMain.favoritesScreenAdCounterEven = InterstitialMain.instance.showMainInterAd(this, "even", InterstitialMain.favoritesScreenAdCounterEven, remoteViewModel) {
                this.openActivity(AfterSearchActivity::class.java) {
                    putString("word", mList[position].word)
                    putString("from", this@DictionaryFavoriteFragment.getString(R.string.recent_words_recycler_adapter))
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for getFavList, which reads remote config, connectivity and purchase state through
        // this context.
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDictionaryFavoriteBinding.inflate(inflater, container, false)
        // The ad request comes right after inflation because loadNativeAdNow is given the binding.
        checkIfAdAllowed()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is released; any later binding access throws.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a new observer is attached each time the fragment returns.
        getFavList()
        // After the list is requested, a pending interstitial may be shown, and then the stored
        // post-ad action runs if one is set.
        InterstitialMain.instance.showAd {
            activity?.let {
                InterstitialMain.instance.showADNow(it, remoteViewModel) {
                    InterstitialMain.onActionAfterAd?.invoke()
                }
            }
        }
    }
}
