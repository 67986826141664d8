/*
 * Shows one phrase category as a list of rows, each pairing a phrase in the left spinner's
 * language with the same phrase in the right spinner's language. onCreate first parses the
 * language list and the category file from raw resources, then sets both spinners from the intent
 * extras and records the chosen languages, and only then builds the rows from those two languages.
 * The row list is one shared ArrayList that the recycler adapter holds, so every language change
 * clears and refills it in place and then notifies the adapter. Rows call back into this activity
 * to speak text, change favourites and open a bottom sheet.
 */
package com.example.englishdictionary.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.englishdictionary.R
import com.example.englishdictionary.ads.InterstitialMain
import com.example.englishdictionary.ads.NativeAdsManager
import com.example.englishdictionary.data.adapters.recyclerviewAdapters.SelectedPhrasalCategoryRecyclerAdapter
import com.example.englishdictionary.data.adapters.spinnerAdapters.SpinnerAdapterForPhrasalCategoriesLanguages
import com.example.englishdictionary.data.local.room.entity.ConversationEntity
import com.example.englishdictionary.data.models.Languages
import com.example.englishdictionary.data.models.PhrasalCategoriesModel
import com.example.englishdictionary.data.models.SelectedCategoryModel
import com.example.englishdictionary.databinding.ActivitySelectedPhrasalCategoryBinding
import com.example.englishdictionary.databinding.ConversationHeaderLayoutBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.showToast
import com.example.englishdictionary.utils.simpleClick
import com.example.englishdictionary.utils.TextToSpeechManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the item-selected listener for both spinners and as the row callback interface for the
 * recycler adapter, so one instance handles both roles.
 */
class SelectedPhrasalCategoryActivity: AppCompatActivity(), AdapterView.OnItemSelectedListener,
    SelectedPhrasalCategoryRecyclerAdapter.SelectedConversationInterface {
    private val binding by lazy { ActivitySelectedPhrasalCategoryBinding.inflate(layoutInflater) }
    private lateinit var phrasalCategoriesModel: PhrasalCategoriesModel
    private var languagesList = ArrayList<Languages>()
    private lateinit var adapterLeft: SpinnerAdapterForPhrasalCategoriesLanguages
    private lateinit var adapterRight: SpinnerAdapterForPhrasalCategoriesLanguages
    /**
     * Resolved through Koin when the activity is constructed, and the same instance is handed to
     * the recycler adapter and to the bottom sheet.
     */
    private var viewModal: MainViewModel = get()
    /**
     * Last accepted language on each side; a rejected pick is reverted to it, and
     * setConversationTranslationList reads it to choose row text. Both stay null until
     * setSpinnerAdapter runs, and while either is null no rows are built.
     */
    private var oldLanguageSelectedLeft: Languages? = null
    private var oldLanguageSelectedRight: Languages? = null
    /**
     * The adapter keeps this exact instance, so it must be cleared and refilled, never reassigned,
     * or the adapter would keep showing the old rows.
     */
    private var conversationTranslationList = ArrayList<ConversationEntity>()
    private lateinit var recyclerViewAdapter: SelectedPhrasalCategoryRecyclerAdapter
    private lateinit var categoryData: SelectedCategoryModel
    private val remoteViewModel: RemoteViewModel by viewModel()
    private var isNativeLoaded=false
    /**
     * Read lazily from the launching intent, so each is null when the extra was not supplied.
     */
    private val headerName by lazy {
        intent.getStringExtra("headerName")
    }
    private val jsonFileName by lazy {
        intent.getStringExtra("jsonFileName")
    }
    private val selectedLanguageLeft by lazy {
        intent.getStringExtra("selectedLanguageLeft")
    }
    private val selectedLanguageRight by lazy {
        intent.getStringExtra("selectedLanguageRight")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setHeaderActions()
        // Only starts loading the native ad.
        checkIfAdAllowed()
        setLanguageListFromJson()
        setSpinnerAdapter()
        setConversationTranslationList()

        // Created after the list is filled, so the first layout already shows rows; the activity
        // is passed both as the context and as the row callback.
        recyclerViewAdapter =
            SelectedPhrasalCategoryRecyclerAdapter(this, conversationTranslationList,viewModal, this)
        binding.selectedConversationRecyclerview.adapter = recyclerViewAdapter
         }
    private fun checkIfAdAllowed(){
        showNative()
    }

    /**
     * The first child of a spinner is its selected-item view, which may not exist before layout,
     * hence the null-safe lookups.
     */
    private fun setColorForUnfocusedSpinner() {
        binding.includedConversationHeaderLayout.spinnerLeft.getChildAt(0)?.let { spinnerChild ->
            spinnerChild.findViewById<TextView>(R.id.custom_spinner_label)?.let {
                it.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }
        binding.includedConversationHeaderLayout.spinnerRight.getChildAt(0)?.let { spinnerChild ->
            spinnerChild.findViewById<TextView>(R.id.custom_spinner_label)?.let {
                it.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    private fun setConversationTranslationList() {
        conversationTranslationList.clear()
        // Each category item becomes one row. Lookup is by the language's display name, so the
        // names in this map must match Languages.language exactly; a name that is missing gives
        // null, which toString turns into the text "null".
        categoryData.data.forEach { dataItem ->
            val phraseByLanguage = mapOf(
                "English" to dataItem.english,
                "Arabic" to dataItem.arabic,
                "Dutch" to dataItem.dutch,
                "Spanish" to dataItem.spanish,
                "German" to dataItem.german,
                "French" to dataItem.french,
                "Hindi" to dataItem.hindi,
                "Russian" to dataItem.russian,
                "Portuguese" to dataItem.portuguese,
                "Persian" to dataItem.persian,
                "Turkish" to dataItem.turkish,
                "Thai" to dataItem.thai,
                "Swedish" to dataItem.swedish,
                "Italian" to dataItem.italian,
                "Korean" to dataItem.korean
            )

            // For example, left English and right Arabic give rows whose speechText is the item's
            // english field and whose translatedText is its arabic field.
            if (oldLanguageSelectedLeft != null && oldLanguageSelectedRight != null) {
                val top = oldLanguageSelectedLeft?.language
                val bottom = oldLanguageSelectedRight?.language

                val conversationEntity = ConversationEntity(
                    null,
                    speechText = phraseByLanguage[top].toString(),
                    translatedText = phraseByLanguage[bottom].toString(),
                    flagNameTop = oldLanguageSelectedLeft!!.language,
                    flagNameBottom = oldLanguageSelectedRight!!.language,
                    languageCodeTop = oldLanguageSelectedLeft!!.code,
                    languageCodeBottom = oldLanguageSelectedRight!!.code
                )
                conversationTranslationList.add(conversationEntity)
            }
        }
    }

    private fun setHeaderActions() {
        with(binding.includedConversationHeaderLayout) {
            // The switch button gets the header binding so switchLanguages can reach both
            // spinners.
            backArrowImageView.simpleClick { finish() }
            headerTitleTextView.text = this@SelectedPhrasalCategoryActivity.headerName
            switchImageView.simpleClick { switchLanguages(this) }
        }
    }

    /**
     * The language list comes from categories_phrases, while the category rows come from the raw
     * resource named by the jsonFileName extra. Any exception is caught and ignored, and
     * setSpinnerAdapter and setConversationTranslationList depend on the fields assigned here.
     */
    private fun setLanguageListFromJson() {
        try {
            phrasalCategoriesModel = Gson().fromJson(
                resources.openRawResource(R.raw.categories_phrases).bufferedReader().use { it.readText() }, PhrasalCategoriesModel::class.java
            )

            languagesList = Gson().fromJson(
                resources.openRawResource(R.raw.categories_phrases).bufferedReader().use { it.readText() },
                PhrasalCategoriesModel::class.java
            ).languages

            // The extra must be a raw resource name without its extension; getIdentifier returns 0
            // when no such resource exists, and openRawResource then throws, landing in the catch
            // below.
            val resourceId = resources.getIdentifier(jsonFileName, "raw", packageName)
            categoryData = Gson().fromJson(resources.openRawResource(resourceId).bufferedReader().use { it.readText() },
                SelectedCategoryModel::class.java)
        } catch (e: Exception) {}
    }

    private fun setSpinnerAdapter(){
        // Two separate adapters share one language list, so the same position refers to the same
        // language on both sides.
        adapterLeft = SpinnerAdapterForPhrasalCategoriesLanguages(this, phrasalCategoriesModel.languages, null)
        adapterRight = SpinnerAdapterForPhrasalCategoriesLanguages(this, phrasalCategoriesModel.languages, null)
        with(binding.includedConversationHeaderLayout) {
            spinnerLeft.adapter = adapterLeft
            // With no extras the defaults are English on the left and Arabic on the right.
            spinnerLeft.setSelection(phrasalCategoriesModel.languages.indexOfFirst {
                it.language == (selectedLanguageLeft ?: "English")
            })
            spinnerLeft.onItemSelectedListener = this@SelectedPhrasalCategoryActivity
            // postValue hands the value to the main thread later, so observers do not see it
            // during this call.
            viewModal.selectedValuePhrasalCategoryLeft.postValue((spinnerLeft.selectedItem as Languages).language)
            // The old selections are seeded here so the first rebuild and any first revert have a
            // language to use.
            oldLanguageSelectedLeft = spinnerLeft.selectedItem as Languages
            spinnerRight.adapter = adapterRight
            spinnerRight.setSelection(phrasalCategoriesModel.languages.indexOfFirst {
                it.language == (selectedLanguageRight ?: "Arabic")
            })
            spinnerRight.onItemSelectedListener = this@SelectedPhrasalCategoryActivity
            viewModal.selectedValuePhrasalCategoryRight.postValue((spinnerRight.selectedItem as Languages).language)
            oldLanguageSelectedRight = spinnerRight.selectedItem as Languages
        }
    }

    private fun showNative() {
        // Whether the ad is shown is decided by the remote config flag; the success callback only
        // records that a native ad loaded.
        NativeAdsManager.loadNativeAdNow(
            binding,
            this,
            getString(R.string.native_phrasal_category),
            null,
            remoteViewModel.getRemoteConfig(this).nativePhrasalCategory.isTrue(),
            R.layout.native_small,
            {
                isNativeLoaded = true
            },
            null
        )
    }

    /**
     * A single handler serves both spinners, and any parent id other than spinnerLeft is treated
     * as the right spinner. A pick equal to the other side's current language is undone by
     * restoring the last accepted one. For example, with English left and Arabic right, choosing
     * English on the right resets it to Arabic, shows a toast and leaves the rows unchanged.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        setColorForUnfocusedSpinner()
        with(binding.includedConversationHeaderLayout) {
            if (parent?.id != R.id.spinnerLeft) {
                val currentLanguageOptionTop = adapterLeft.getItem(spinnerLeft.selectedItemPosition)
                val currentLanguageOptionBottom = adapterRight.getItem(position)

                if (currentLanguageOptionBottom == currentLanguageOptionTop) {
                    // Restoring the old position can fire this handler again with the old
                    // language, which then passes the check and rebuilds the same rows.
                    spinnerRight.setSelection(adapterRight.getPosition(oldLanguageSelectedRight))
                    showToast(getString(R.string.cannot_select_the_same_language))
                } else {
                    oldLanguageSelectedRight = adapterRight.getItem(position)
                    setConversationTranslationList()
                    recyclerViewAdapter.notifyDataSetChanged()
                }
            } else {
                val currentLanguageOptionBottom =
                    adapterRight.getItem(spinnerRight.selectedItemPosition)
                val currentLanguageOptionTop = adapterLeft.getItem(position)

                if (currentLanguageOptionTop == currentLanguageOptionBottom) {
                    spinnerLeft.setSelection(adapterLeft.getPosition(oldLanguageSelectedLeft))
                    showToast(getString(R.string.cannot_select_the_same_language))
                } else {
                    oldLanguageSelectedLeft = adapterLeft.getItem(position)
                    setConversationTranslationList()
                    recyclerViewAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onResume() {
        super.onResume()
        // On each resume the shared interstitial is asked to show, and after it the global
        // onActionAfterAd callback runs if one is set.
        InterstitialMain.instance.showAd {
            InterstitialMain.instance.showADNow(this,remoteViewModel) {
                InterstitialMain.onActionAfterAd?.invoke()
            }
        }
    }
    override fun onPause() {
        super.onPause()
        // Stops any speech still playing when the screen leaves the foreground.
        TextToSpeechManager.getInstance().stopSpeaking()
    }

    override fun speakSpeech(conversation: ConversationEntity) {
        // Each side is spoken with the language code stored in the row when it was built, so the
        // voice matches the text.
        TextToSpeechManager.getInstance().speak(conversation.speechText, conversation.languageCodeTop)
    }

    override fun speakTranslated(conversation: ConversationEntity) {
        TextToSpeechManager.getInstance().speak(conversation.translatedText, conversation.languageCodeBottom)
    }

    /**
     * Swaps positions and updates both old selections directly, so the later selection callbacks
     * compare against the swapped pair and do not reject the swap as a same-language pick. The
     * rows themselves are not rebuilt here.
     */
    private fun switchLanguages(conversationHeader: ConversationHeaderLayoutBinding) {
        with(conversationHeader) {
            val leftSelection = spinnerLeft.selectedItemPosition
            val rightSelection = spinnerRight.selectedItemPosition
            spinnerLeft.setSelection(rightSelection)
            spinnerRight.setSelection(leftSelection)
            oldLanguageSelectedLeft = adapterLeft.getItem(rightSelection)
            oldLanguageSelectedRight = adapterRight.getItem(leftSelection)
            viewModal.setSwappingLanguage()
            recyclerViewAdapter.notifyDataSetChanged()
        }
    }

    override fun addToFavConversationCallback(position: Int) {
        // The row is read on the calling thread before launching, so a later rebuild of the list
        // does not change which row is saved.
        val conversation = conversationTranslationList[position]
        // Runs on the IO dispatcher in a new scope not tied to the activity, so closing the screen
        // does not cancel the save.
        CoroutineScope(Dispatchers.IO).launch {
            viewModal.addToFavouriteConversation(conversation)
        }
    }

    override fun removeFromFavConversationCallback(
        position: Int,
        isSwapped: Boolean,
        clickedPosition: String
    ) {
        // The favourite to remove is matched by its spoken and translated text, not by row
        // identity.
        val conversation = conversationTranslationList[position]
        CoroutineScope(Dispatchers.Main).launch {
            viewModal.removeFromFavouriteConversation(conversation.speechText, conversation.translatedText)
        }
    }

    override fun counterCallback(
        position: Int,
        item: String,
        conversationInterface: SelectedPhrasalCategoryRecyclerAdapter.SelectedConversationInterface,
        clickedPosition: String,
        viewModal: MainViewModel,
        conversationList: ArrayList<ConversationEntity>
    ) {
        // Passes the row data and the callback interface through to the adapter's bottom sheet,
        // titled with the bottom menu string.
        recyclerViewAdapter.showBottomSheet(
            this, item, position,
            conversationInterface,
            getString(R.string.bottom_menu),
            viewModal, conversationList
        )

    }
}
