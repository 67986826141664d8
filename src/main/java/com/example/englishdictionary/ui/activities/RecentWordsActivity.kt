/*
 * Shows the recent-words list with a header, an empty-state view and a native ad slot, and opens
 * the word detail screen when an entry is tapped. The words come from MainViewModel as observable
 * data. onCreate reads the current value once to decide whether to load a native ad, then observes
 * the data to switch between the list and the empty view. Interstitial ads are requested on each
 * resume and before tap navigation, with the remote config passed in.
 */
package com.example.englishdictionary.ui.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.englishdictionary.R
import com.example.englishdictionary.ads.InterstitialMain
import com.example.englishdictionary.ads.NativeAdsManager
import com.example.englishdictionary.data.adapters.recyclerviewAdapters.RecentAndFavoriteWordsRecyclerAdapter
import com.example.englishdictionary.data.models.WordDataModelFromFile
import com.example.englishdictionary.databinding.ActivityRecentWordsBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.gone
import com.example.englishdictionary.utils.openActivity
import com.example.englishdictionary.utils.simpleClick
import com.example.englishdictionary.utils.visible
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecentWordsActivity : AppCompatActivity(),
    RecentAndFavoriteWordsRecyclerAdapter.CallBacks {
    /**
     * Resolved from Koin with get() rather than viewModel(), so this activity uses whatever
     * instance the container returns.
     */
    private val viewModal: MainViewModel = get()
    /**
     * Lazy, so inflation happens on first access in onCreate, when layoutInflater is available.
     */
    private val binding: ActivityRecentWordsBinding by lazy {
        ActivityRecentWordsBinding.inflate(layoutInflater)
    }
    var isNativeLoaded = false
    private val remoteViewModel: RemoteViewModel by viewModel()


    /**
     * A size of 3 or more loads the ad, while a size of 2 or fewer hides the slot.
     */
    private fun checkIfAdAllowed(listSize: Int){
      if ( listSize > 2  ) {
        showNative(listSize)
      }
      else {
        binding.adLayout.root.gone()
      }
    }

    private fun setHeaderActions() {
        binding.includedSimpleHeaderLayout.apply {
            headerTitleTextView.text = getString(R.string.recent_words)
            backArrowImageView.simpleClick {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

       // Runs once before observing. If the data has no value yet, the let is skipped, so no
       // native ad is requested and the slot is not hidden here.
       viewModal.getRecentWords().value?.let { checkIfAdAllowed(it.size) }

        setHeaderActions()
        // Each emission builds a new adapter from the list. An empty list shows the no-word view
        // and hides the ad slot, overriding anything showNative made visible.
        viewModal.getRecentWords().observe(this) {
            if (it.isNotEmpty()) {
                binding.noWordFoundLinearLayout.visibility = View.GONE
                binding.recentWordsRecyclerview.adapter =
                    RecentAndFavoriteWordsRecyclerAdapter(this, it, this)
            } else {
                binding.noWordFoundLinearLayout.visibility = View.VISIBLE
                binding.adLayout.root.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        InterstitialMain.instance.showAd {
            // On completion, this runs the pending InterstitialMain.onActionAfterAd if one is set.
            InterstitialMain.instance.showADNow(this, remoteViewModel){
                InterstitialMain.onActionAfterAd?.let { it() }
            }
        }
    }

    private fun showNative(listSize: Int) {
        NativeAdsManager.loadNativeAdNow(
            binding = binding,
            activity = this,
            nativeId = getString(R.string.native_recent_words),
            parentConstraintLayout = null,
            remoteValue = remoteViewModel.getRemoteConfig(this).nativeRecentWords.isTrue(),
            adLayout = R.layout.native_small, adLoadListener = {
            if ( listSize > 2  ) {
                // listSize is the value captured when the load started, not the list's current
                // size.
                binding.adLayout.root.visible()
            }
            else {
                binding.adLayout.root.gone()
            }
            isNativeLoaded = true
        })
        }

    override fun counterCallback(position: Int, mList: List<WordDataModelFromFile>) {
        // The ad call returns the updated counter for this screen
        InterstitialMain.recentWordScreenAdCounterEven = InterstitialMain.instance.showMainInterAd(
            this@RecentWordsActivity,
            "even",
            InterstitialMain.recentWordScreenAdCounterEven, remoteViewModel
        ) {
            // Runs as the ad's completion block and passes the tapped word and the recent-words
            // source string as extras.
            this.openActivity(AfterSearchActivity::class.java) {
                putString("word", mList[position].word)
                putString("from", getString(R.string.recent_words_recycler_adapter))
            }
        }
    }
}
