/*
 * Shows one grammar category: the category name comes from the launching intent and serves as the
 * header title and as the key for MainViewModel's grammar lookup. The first returned entry with a
 * non-empty subcategory fills the definition text. Each entry whose subcategory is "Example
 * Sentences" becomes a bullet line in examplesContainer. A small native ad is requested when the
 * screen is created.
 */
package com.example.englishdictionary.ui.activities

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.example.englishdictionary.R
import com.example.englishdictionary.ads.NativeAdsManager
import com.example.englishdictionary.data.local.room.entity.GrammarEntityModel
import com.example.englishdictionary.databinding.ActivitySelectedGrammarDetailBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.getColorCompat
import com.example.englishdictionary.utils.simpleClick
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectedGrammarDetailActivity : AppCompatActivity() {
    private val binding by lazy { ActivitySelectedGrammarDetailBinding.inflate(layoutInflater) }
    /**
     * A missing "selectedCategory" extra does not give null here: String?.toString() turns it into
     * the text "null", which is then used as both the title and the lookup key.
     */
    private val selectedCategory by lazy { intent.getStringExtra("selectedCategory").toString() }
    private val remoteViewModel: RemoteViewModel by viewModel()
    private var viewModal: MainViewModel = get()

    private var isNativeLoaded = false
    /**
     * Results are appended, not replaced, so the list stays correct only because initBinding runs
     * once per activity instance.
     */
    private val detailsList = ArrayList<GrammarEntityModel>()

    /**
     * heightPercent is a fraction of the parent's height, e.g. 0.3 makes the ad layout 30% of
     * mainLayout's height.
     */
    private fun changeNativeSize(heightPercent: Float) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.mainLayout)
        constraintSet.constrainPercentHeight(R.id.ad_layout, heightPercent)
        constraintSet.applyTo(binding.mainLayout)
    }

    private fun checkIfAdAllowed() {
        showNative()
    }

    private fun initBinding() {
        // The lookup runs in a coroutine on lifecycleScope, so the definition and examples are
        // filled in after onCreate returns and the work is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            detailsList.addAll(viewModal.getGrammarDetailByCategory(selectedCategory))
            // The first entry that has a subcategory supplies the definition text
            val definitionEntityModel = detailsList.firstOrNull { !it.subCategory.isNullOrEmpty() }
            if (definitionEntityModel != null)
                binding.grammarDefinitionTextView.text = definitionEntityModel.english_words
            else binding.grammarDefinitionTextView.text = getString(R.string.no_definition_found)

            // An entry can appear twice: if the first entry with a subcategory is an "Example
            // Sentences" entry, its text is used as the definition and also added as a bullet.
            for (detail in detailsList) {
                if (detail.subCategory == "Example Sentences")
                    detail.english_words?.let { addExample(it) }
            }
        }

    }

    /**
     * Each call creates a new TextView and appends it to examplesContainer, so bullets keep the
     * order of detailsList.
     */
    private fun addExample(example: String) {
        val exampleTextView = TextView(this)
        exampleTextView.text = " •  $example"
        exampleTextView.setTextColor(getColorCompat(R.color.textColor))
        exampleTextView.typeface = ResourcesCompat.getFont(this, R.font.poppins_regular)
        binding.examplesContainer.addView(exampleTextView)
    }

    private fun setHeaderActions() {
        binding.includedSimpleHeaderLayout.apply {
            headerTitleTextView.text = selectedCategory
            backArrowImageView.simpleClick {
                finish()
            }
        }
    }

    /**
     * The remote config's nativeGrammar.isTrue() result and the small native layout are passed to
     * NativeAdsManager, and the load callback sets isNativeLoaded.
     */
    private fun showNative() {
        NativeAdsManager.loadNativeAdNow(
            binding,
            this,
            getString(R.string.native_grammar),
            null,
            remoteViewModel.getRemoteConfig(this).nativeGrammar.isTrue(),
            R.layout.native_small,
            { isNativeLoaded = true },
            null
        )
    }

    /**
     * setContentView must come first, because the header, ad and data steps all write into views
     * from binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        checkIfAdAllowed()
        setHeaderActions()
        initBinding()
    }

    override fun onResume() {
        super.onResume()
    }
}
