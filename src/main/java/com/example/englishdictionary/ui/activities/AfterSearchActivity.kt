/*
 * Shows the dictionary entry for one word taken from the intent. onCreate sets the header actions,
 * starts the native ad, records the word as recent, follows its favourite state, and passes
 * fetchWord to showDialogIfNoInternet. The fetched entries' meanings become ViewPager2 pages, each
 * with a tab titled by its part of speech. With no meanings, the pager and tabs give way to the
 * no-word-found views. The current page is kept in the view model's
 * mutableAfterSearchViewPagerPosition. isFavourite mirrors the favourites LiveData so the star,
 * the popup label and the toggle agree.
 */
package com.example.englishdictionary.ui.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.example.englishdictionary.R
import com.example.englishdictionary.ads.NativeAdsManager
import com.example.englishdictionary.data.adapters.viewpagerAdapters.AfterSearchViewPagerAdapter
import com.example.englishdictionary.databinding.ActivityAfterSearchBinding
import com.example.englishdictionary.databinding.WordOfTheDayPopupLayoutBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.AppConstant
import com.example.englishdictionary.utils.TextToSpeechManager
import com.example.englishdictionary.utils.gone
import com.example.englishdictionary.utils.shareText
import com.example.englishdictionary.utils.showDialogIfNoInternet
import com.example.englishdictionary.utils.showToast
import com.example.englishdictionary.utils.simpleClick
import com.example.englishdictionary.utils.toggleVisibility
import com.example.englishdictionary.utils.visible
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class AfterSearchActivity : AppCompatActivity(),
    AfterSearchViewPagerAdapter.AfterSearchViewPagerAdapterCallback {
    /**
     * Lazy, so the layout is inflated on first use in onCreate, once layoutInflater is ready.
     */
    private val binding by lazy { ActivityAfterSearchBinding.inflate(layoutInflater) }
    /**
     * Resolved from Koin with get() when the activity is constructed, while remoteViewModel is a
     * lazy viewModel() delegate.
     */
    private val viewModal: MainViewModel = get()
    private val remoteViewModel: RemoteViewModel by viewModel()
    /**
     * Voice search sends the word under "text", every other screen under "word".
     */
    private val word by lazy { (intent.getStringExtra("word") ?: intent.getStringExtra("text")).toString() }
    /**
     * Last known favourite state; setFavourite is the only place that writes it.
     */
    private var isFavourite = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Header actions read only word, so they can be set before any data is fetched.
        setHeaderActions()
        showNative()
        // The screen does not know which row's definition belongs to the word, so "%" marks
        // every row of the word.
        lifecycleScope.launch { viewModal.addToRecentWords(AppConstant.YES, word, "%") }
        // Each emission resets isFavourite and the star icon.
        viewModal.isExistInFavorites(word).observe(this) { setFavourite(it) }
        showDialogIfNoInternet { fetchWord() }
    }

    private fun setHeaderActions() {
        binding.includedAfterSearchHeaderLayout.apply {
            headerTitleTextView.text = getString(R.string.dictionary)
            wordTitleTextView.text = word
            backArrowImageView.simpleClick { finish() }
            volumeImageView.simpleClick { TextToSpeechManager.getInstance().speak(word) }
            addToFavouriteImageView.simpleClick { toggleFavourite() }
            shareImageView.simpleClick { shareText(word) }
            menuDotsImageView.simpleClick { showPopup(it) }
        }
    }

    private fun fetchWord() {
        // Only entries with isFound true add meanings, in order: two found entries with 2 and 1
        // meanings give 3 pages, and a not-found entry adds none.
        viewModal.fetchWordData(word).observe(this) { list ->
            val meanings = ArrayList(list.filter { it.isFound }.flatMap { it.meanings })
            if (meanings.isEmpty()) {
                binding.afterSearchViewPager.gone()
                binding.afterSearchTabLayout.gone()
                binding.noWordFoundIV.visible()
                binding.noWordFoundTV.visible()
                return@observe
            }
            // The adapter shows the page whose position this LiveData holds.
            viewModal.mutableAfterSearchViewPagerPosition.value = 0
            // Besides the meanings, the adapter gets the header binding and the view model, and
            // this activity serves as its AfterSearchViewPagerAdapterCallback.
            binding.afterSearchViewPager.adapter = AfterSearchViewPagerAdapter(
                this, this, meanings, binding.includedAfterSearchHeaderLayout, viewModal
            )
            // Keeps the shared position equal to the selected page on each swipe or tab tap.
            binding.afterSearchViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModal.mutableAfterSearchViewPagerPosition.value = position
                }
            })
            // Tabs read the same list as the pages, so tab i is titled with page i's part of
            // speech, e.g. noun then verb.
            TabLayoutMediator(binding.afterSearchTabLayout, binding.afterSearchViewPager) { tab, position ->
                tab.text = meanings[position].partOfSpeech
            }.attach()
        }
    }

    private fun setFavourite(isFav: Boolean) {
        isFavourite = isFav
        binding.includedAfterSearchHeaderLayout.addToFavouriteImageView.setImageResource(
            if (isFav) R.drawable.ic_star_filled else R.drawable.ic_add_to_favourite
        )
    }

    private fun toggleFavourite() {
        lifecycleScope.launch {
            // Branches on the state before the toggle; "%" is used here as in the recent-words
            // call in onCreate.
            if (isFavourite) viewModal.removeFromFavorites(word)
            else viewModal.addToFavouriteWords(AppConstant.YES, word, "%")
            // setFavourite flips isFavourite first, so the toast reads the new state: adding ends
            // with added_to_favorites.
            setFavourite(!isFavourite)
            showToast(getString(if (isFavourite) R.string.added_to_favorites else R.string.removed_from_favorites))
        }
    }

    private fun showPopup(anchor: View) {
        val popupBinding = WordOfTheDayPopupLayoutBinding.inflate(layoutInflater)
        // Focusable, so the popup takes key focus and an outside tap closes it.
        val popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupBinding.favoriteTextView.text =
            getString(if (isFavourite) R.string.remove_from_favorites else R.string.add_to_favorites)
        // Each popup action dismisses the popup before acting, so it is gone before the result
        // shows.
        popupBinding.favoriteTextView.simpleClick {
            popupWindow.dismiss()
            toggleFavourite()
        }
        popupBinding.shareWordTextView.simpleClick {
            popupWindow.dismiss()
            shareText(word)
        }
        // The text-size entry goes through the same handler the adapter calls.
        popupBinding.textSizeTextView.simpleClick {
            popupWindow.dismiss()
            onStopTrackingSeekBar()
        }
        popupWindow.showAsDropDown(anchor)
    }

    /**
     * Called by the adapter when the text-size icon is tapped: shows or hides the size seek bar.
     */
    override fun onStopTrackingSeekBar() {
        binding.includedAfterSearchHeaderLayout.fontResizerSeekBarFrameLayout.toggleVisibility(true)
    }

    private fun showNative() {
        // The remote nativeAfterSearch flag is read once here and passed along with the whole
        // screen binding and R.layout.native_small.
        NativeAdsManager.loadNativeAdNow(
            binding,
            this,
            getString(R.string.native_after_search),
            null,
            remoteViewModel.getRemoteConfig(this).nativeAfterSearch.isTrue(),
            R.layout.native_small,
            null,
            null
        )
    }
}
