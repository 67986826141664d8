/*
 * Shows the thesaurus screen, a bar of letters above a list of words. The word list comes from
 * MainViewModel's wordsListLiveData, and every emission replaces the list's adapter. The letter
 * adapter gets the same view model and this activity, and reports taps back through
 * onAlphabetClicked. Tapping a word starts AfterSearchActivity with that word as the "word" extra.
 * A small native ad is requested once, in onCreate.
 */
package com.example.englishdictionary.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.englishdictionary.R
import com.example.englishdictionary.ads.NativeAdsManager
import com.example.englishdictionary.data.adapters.recyclerviewAdapters.AlphabetsRecyclerAdapter
import com.example.englishdictionary.data.adapters.recyclerviewAdapters.ThesaurusWordsRecyclerAdapter
import com.example.englishdictionary.data.models.WordDataModelFromFile
import com.example.englishdictionary.databinding.ActivityThesaurusBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.generateAlphabets
import com.example.englishdictionary.utils.openActivity
import com.example.englishdictionary.utils.simpleClick
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThesaurusActivity : AppCompatActivity(), AlphabetsRecyclerAdapter.AlphabetChanged,
    ThesaurusWordsRecyclerAdapter.CallBacks {
    /**
     * Lazy, so the layout is inflated on first use, which is setContentView in onCreate; every
     * later view access goes through the same binding.
     */
    private val binding by lazy { ActivityThesaurusBinding.inflate(layoutInflater) }
    private val viewModal: MainViewModel = get()
    private val remoteViewModel: RemoteViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.includedThesaurusHeaderLayout.apply {
            headerTitleTextView.text = getString(R.string.thesaurus)
            backArrowImageView.simpleClick { finish() }
        }
        showNative()
        binding.alphabetsRecyclerview.adapter =
            AlphabetsRecyclerAdapter(generateAlphabets(), this, viewModal, this)
        viewModal.wordsListLiveData.observe(this) {
            // Each emission gets a new adapter holding that list. Observing with this activity as
            // owner ends the updates when the activity is destroyed.
            binding.thesaurusWordsRec.adapter = ThesaurusWordsRecyclerAdapter(it, this)
        }
    }

    /**
     * The adapter has already stored the tapped letter; redrawing moves the highlight to it.
     */
    override fun onAlphabetClicked(isClicked: Boolean) {
        binding.alphabetsRecyclerview.adapter?.notifyDataSetChanged()
    }

    override fun counterCallback(position: Int, mList: List<WordDataModelFromFile>) {
        openActivity(AfterSearchActivity::class.java) {
            // position indexes mList, the list the words adapter was built with.
            putString("word", mList[position].word)
        }
    }

    private fun showNative() {
        // The boolean passed in is the remote config's nativeThesaurus flag, read when this is
        // called.
        NativeAdsManager.loadNativeAdNow(
            binding,
            this,
            getString(R.string.native_thesaurus),
            null,
            remoteViewModel.getRemoteConfig(this).nativeThesaurus.isTrue(),
            R.layout.native_small,
            null,
            null
        )
    }
}
