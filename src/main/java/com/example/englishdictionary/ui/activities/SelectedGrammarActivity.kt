/*
 * Shows the grammar entries of one category, named in an intent extra, each paired with a
 * translation into the language picked in a header spinner. onCreate fills the header, loads the
 * languages from a raw JSON resource on the IO dispatcher, then installs the spinner adapter on
 * the main thread. Each selection reported to the spinner listener runs setList, which fetches the
 * category from MainViewModel, fills urdu_words with a translation (or with the English text when
 * offline), refills the shared list and refreshes the adapter. A load that ends without exception
 * or cancellation then requests a native ad, and tapping a row opens the detail screen for the
 * same category.
 */
package com.example.englishdictionary.ui.activities

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.englishdictionary.R
import com.example.englishdictionary.ads.NativeAdsManager
import com.example.englishdictionary.data.adapters.recyclerviewAdapters.SelectedGrammarCategoryRecyclerAdapter
import com.example.englishdictionary.data.adapters.spinnerAdapters.CustomSpinnerAdapterForLanguageSelector
import com.example.englishdictionary.data.local.room.entity.GrammarEntityModel
import com.example.englishdictionary.data.models.Language
import com.example.englishdictionary.databinding.ActivitySelectedGrammarBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.CallBacks
import com.example.englishdictionary.utils.Translation
import com.example.englishdictionary.utils.getJsonFromRawResource
import com.example.englishdictionary.utils.initializeLoadingDialogue
import com.example.englishdictionary.utils.invisible
import com.example.englishdictionary.utils.isInternetOn
import com.example.englishdictionary.utils.isPurchased
import com.example.englishdictionary.utils.openActivity
import com.example.englishdictionary.utils.simpleClick
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectedGrammarActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener, CallBacks {
    /**
     * Inflated on first use, which is the setContentView call in onCreate, so every later binding
     * access reads the same view tree.
     */
    internal val binding: ActivitySelectedGrammarBinding by lazy {
        ActivitySelectedGrammarBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in initBindingActions. setList notifies it, so that call must already have run when
     * a load finishes.
     */
    internal lateinit var recyclerViewAdapter: SelectedGrammarCategoryRecyclerAdapter
    /**
     * This one instance is passed to the adapter and refilled in place by setList, never
     * reassigned.
     */
    internal val selectedGrammarCategoryList:ArrayList<GrammarEntityModel> = ArrayList()
    /**
     * Resolved from Koin when the activity object is constructed, not through a ViewModel
     * provider.
     */
    internal val viewModal:MainViewModel = get()
    /**
     * Calling toString on a missing extra gives the text "null", so this value is never null.
     */
    internal val selectedCategory:String by lazy { intent.getStringExtra("selectedCategory").toString() }
    private val tintColor:String by lazy { intent.getStringExtra("tintColor").toString() }
    private lateinit var adapterRight: CustomSpinnerAdapterForLanguageSelector
    internal var languagesList:ArrayList<Language> = ArrayList()
    /**
     * Holds the language of the latest spinner selection; translateWords reads its code as the
     * destination language.
     */
    private var oldLanguageSelectedRight:Language? = null
    private val translation : Translation by lazy { Translation(applicationContext) }
    private var isNativeLoaded: Boolean = false
    private val remoteViewModel: RemoteViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setHeaderActions()
        setLanguageListFromJson()
        initBindingActions()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun checkIfAdAllowed() {
        showNative()
    }

    private fun initBindingActions() {
        recyclerViewAdapter = SelectedGrammarCategoryRecyclerAdapter(
            this,selectedGrammarCategoryList,tintColor,this)
        binding.selectedGrammarRecyclerview.adapter = recyclerViewAdapter
    }

    private fun setColorForUnfocusedSpinner() {
        // Child 0 is the view showing the current selection. It can be absent before the spinner
        // is laid out, hence the null-safe chain.
        val view: View? = binding.includedGrammarHeaderLayout.spinnerRight.getChildAt(0)
        view?.let {
            val spinnerText: TextView? = it.findViewById(R.id.custom_spinner_label)
            spinnerText?.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
        }
    }

    private fun setHeaderActions() {
        binding.includedGrammarHeaderLayout.headerTitleTextView.text = selectedCategory
        binding.includedGrammarHeaderLayout.switchImageView.invisible()
        binding.includedGrammarHeaderLayout.backArrowImageView.simpleClick {
            finish()
        }
    }

    private fun setLanguageListFromJson() {
        // JSON parsing runs off the main thread, and the adapter is built back on Main because it
        // touches views.
        CoroutineScope(Dispatchers.IO).launch {
            val languages = this@SelectedGrammarActivity.getJsonFromRawResource(R.raw.languages)
            // Clearing first keeps a repeated call from adding every language twice.
            if (languagesList.isNotEmpty()) {
                languagesList.clear()
            }
            languagesList.addAll(languages)
            withContext(Dispatchers.Main) {
                setSpinnerAdapter()
            }
        }
    }

    internal fun setSpinnerAdapter() {
        // Built from the filled list, so it must run after the JSON has been added.
        adapterRight = CustomSpinnerAdapterForLanguageSelector(this, languagesList, null)
        binding.includedGrammarHeaderLayout.spinnerRight.adapter = adapterRight

        // PRE-SELECTING THE TARGET LANGUAGE
        if (!isInternetOn()) {
            // indexOfFirst gives -1 if no language has this name.
            val index = languagesList.indexOfFirst { it.name == "English" }
            binding.includedGrammarHeaderLayout.spinnerRight.setSelection(index)
        } else {
            val index = languagesList.indexOfFirst { it.name == "Spanish" }
            binding.includedGrammarHeaderLayout.spinnerRight.setSelection(index)
        }

        // The listener is attached only after the preselection has been set.
        binding.includedGrammarHeaderLayout.spinnerRight.onItemSelectedListener =this
    }

    private fun setList() {
        val dialog = initializeLoadingDialogue()
        // Tied to the activity, so leaving the screen cancels the load and no ad is requested.
        lifecycleScope.launch {
            // Launched as a child so showing the dialog does not wait on the IO work below.
            lifecycleScope.launch { dialog.show() }
            // Perform background task here
            withContext(Dispatchers.IO) {
                val list = viewModal.getGrammarDataByCategory(selectedCategory)

                val updatedList: List<GrammarEntityModel> = if (!isInternetOn()) {
                    // apply changes the fetched entries themselves, and map returns those same
                    // objects.
                    val offlineList = list.map { it.apply { urdu_words = english_words } }
                    // Without internet the target language falls back to English
                    withContext(Dispatchers.Main) {
                        binding.includedGrammarHeaderLayout.spinnerRight.setSelection(
                            languagesList.indexOfFirst { it.name == "English" }
                        )
                        binding.includedGrammarHeaderLayout.spinnerRight.onItemSelectedListener = this@SelectedGrammarActivity
                    }
                    offlineList
                } else {
                    list.map {
                        // Each entry needs non-null English text. A null here throws, which fails
                        // the load, so the completion handler gets an exception and no ad is
                        // requested.
                        val englishText: String = it.english_words!!
                        // Every call suspends until its translation callback fires, so entries are
                        // translated one after another.
                        val translatedText: String = translateWords(englishText)
                        it.apply { urdu_words = translatedText }
                    }
                }

                // Rows are cleared and added on the main thread, so the list the adapter reads is
                // only changed there, and a later load replaces the rows of an earlier one.
                lifecycleScope.launch {
                    selectedGrammarCategoryList.clear()
                    updatedList.forEach {
                        Log.e("GrammarList**", "setList: $it")
                        // Entries whose English text equals this literal are left out of the
                        // displayed rows.
                        if (it.english_words != "69") {
                            selectedGrammarCategoryList.add(it)
                        }
                    }
                }
            }

            lifecycleScope.launch {
                // lifecycleScope runs on the main dispatcher, so the adapter refresh and the
                // dialog dismissal happen on the UI thread.
                recyclerViewAdapter.notifyDataSetChanged()
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }.invokeOnCompletion {
            // A null cause means the load finished normally. An exception or cancellation skips
            // the ad.
            if (it == null) checkIfAdAllowed()
        }
    }

    private fun showNative() {
        // The remote-config flag is passed in, and the callback rechecks it together with
        // connectivity and purchase state.
        NativeAdsManager.loadNativeAdNow(binding,
            this,
            getString(R.string.native_grammar),
            null,
            remoteViewModel.getRemoteConfig(this).nativeGrammar.isTrue(),
            R.layout.native_small, {
                isNativeLoaded = true
                if (remoteViewModel.getRemoteConfig(this).nativeGrammar.isTrue() &&
                    isInternetOn() &&
                    !isPurchased()
                ) {
                    // The ad is shown only when rows are loaded. For example, an empty category
                    // leaves the ad layout GONE even after a successful load.
                    binding.adLayout.root.visibility =
                        if (selectedGrammarCategoryList.isNotEmpty()) View.VISIBLE else View.GONE
                }
            },
            null)
    }


    override fun counterCallback(position: Int) {
        // The tapped position is not passed on; the detail screen receives only the category.
        openActivity(SelectedGrammarDetailActivity::class.java) { putString("selectedCategory", selectedCategory) }
    }

    override fun onStop() {
        super.onStop()
    }


    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, itemPosition: Int, id: Long) {
        setColorForUnfocusedSpinner()

        // Stored before setList runs, so translations in that load use the newly chosen language.
        oldLanguageSelectedRight = adapterRight.getItem(itemPosition)

        if (isInternetOn()) {
            setList()
        } else {
            // Offline, the selection is forced back to English before the list is reloaded.
            binding.includedGrammarHeaderLayout.spinnerRight.setSelection(languagesList.indexOfFirst { it.name == "English" })
            setList()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    internal suspend fun translateWords(words: String): String {
        // Turns the callback-based translation into a suspend call that resumes with the text the
        // callback delivers.
        return suspendCoroutine { continuation ->
            oldLanguageSelectedRight?.let { language ->
                translation.runTranslation(
                    text = words,
                    srcLang = "en-GB",
                    destLang = language.code
                ) { translatedText ->
                    continuation.resume(translatedText)
                }
            }
        }
    }
}
