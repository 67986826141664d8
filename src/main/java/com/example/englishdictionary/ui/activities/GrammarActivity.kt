/*
 * Shows a list of grammar category names and opens a detail screen for the tapped one, with native
 * and interstitial ads around it. onCreate sets up the header, starts a native ad load, then
 * launches a coroutine that fills categoryList from MainViewModel and attaches the adapter. The
 * adapter receives this activity as its CallBacksWithColor, and counterCallbacks uses the position
 * it is given to index categoryList. isNativeLoaded is written by the ad callback and read once in
 * the coroutine, so the outcome depends on which finishes first.
 */
package com.example.englishdictionary.ui.activities

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.example.englishdictionary.R
import com.example.englishdictionary.ads.InterstitialMain
import com.example.englishdictionary.ads.NativeAdsManager
import com.example.englishdictionary.data.adapters.recyclerviewAdapters.GrammarRecyclerAdapter
import com.example.englishdictionary.databinding.ActivityGrammarBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.CallBacksWithColor
import com.example.englishdictionary.utils.isInternetOn
import com.example.englishdictionary.utils.isPurchased
import com.example.englishdictionary.utils.openActivity
import com.example.englishdictionary.utils.simpleClick

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class GrammarActivity : AppCompatActivity(), CallBacksWithColor {
    private val binding by lazy { ActivityGrammarBinding.inflate(layoutInflater) }
    /**
     * Set to true only in showNative's load callback. If the ad loads after the coroutine's check,
     * the ad layout visibility is not changed there.
     */
    private var isNativeLoaded = false
    var categoryList = arrayListOf<String>()
    private var viewModal = get<MainViewModel>()
    private val remoteViewModel by viewModel<RemoteViewModel>()

    private lateinit var recyclerViewAdapter: GrammarRecyclerAdapter

    private fun checkIfAdAllowed() {
        showNative()
    }

    private fun initBindingActions() {

        // Runs on the main dispatcher, so the binding and adapter writes below happen on the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            categoryList.addAll(viewModal.getGrammarCategoryName())
            if (remoteViewModel.getRemoteConfig(this@GrammarActivity).nativeGrammar.isTrue() && isInternetOn() && !isPurchased() && isNativeLoaded) {
                // The ad layout is touched only when all four conditions hold. It is then shown if
                // there is at least one category and hidden if the list is empty; otherwise its
                // visibility is left as is.
                binding.adLayout.root.visibility = if (categoryList.isNotEmpty()) View.VISIBLE else View.GONE
            }
            recyclerViewAdapter = GrammarRecyclerAdapter(this@GrammarActivity, categoryList, this@GrammarActivity)
            binding.grammarRecyclerview.adapter = recyclerViewAdapter
        }
    }

    private fun setHeaderActions() {
        binding.includedSimpleHeaderLayout.apply {
            headerTitleTextView.text = getString(R.string.grammar)
            backArrowImageView.simpleClick { finish() }

        }
    }

    private fun showNative() {
        NativeAdsManager.loadNativeAdNow(binding, this, getString(R.string.native_grammar), null, remoteViewModel.getRemoteConfig(this).nativeGrammar.isTrue(), R.layout.native_small, {
            isNativeLoaded = true
        }, null)
    }

    override fun counterCallbacks(position: Int, tintColor: String) {
        // showMainInterAd returns the updated counter, which is stored back. The trailing lambda
        // passes the category name and tint color as extras to SelectedGrammarActivity.
        InterstitialMain.grammerAdCounterEven = InterstitialMain.instance.showMainInterAd( this, "even", InterstitialMain.grammerAdCounterEven,remoteViewModel =  remoteViewModel){
            this.openActivity(SelectedGrammarActivity::class.java){
                putString("selectedCategory", categoryList[position])
                putString("tintColor", tintColor)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setHeaderActions()
        checkIfAdAllowed()
        initBindingActions()
    }

    override fun onResume() {
        super.onResume()
        // On each resume, any pending action in onActionAfterAd runs after showADNow completes.
        InterstitialMain.instance.showAd {
            InterstitialMain.instance.showADNow(this,remoteViewModel){
                InterstitialMain.onActionAfterAd?.invoke()
            }
        }
    }

}
