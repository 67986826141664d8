/*
 * Shows a list of phrase categories read from a bundled JSON resource, with two language spinners.
 * Each accepted spinner choice is posted to a shared MainViewModel, which is also handed to the
 * category list adapter. onCreate parses the resource before it builds the spinners and the list,
 * because both read the parsed model. The two sides must stay different: picking the language
 * already on the other side puts the spinner back on its last accepted choice and shows a toast.
 * Opening a category or the conversation screen goes through an interstitial ad call that returns
 * the updated even-screen counter, and the next screen is opened from that call's callback.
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
import com.example.englishdictionary.data.adapters.recyclerviewAdapters.PhrasalCategoryRecyclerAdapter
import com.example.englishdictionary.data.adapters.spinnerAdapters.SpinnerAdapterForPhrasalCategoriesLanguages
import com.example.englishdictionary.data.models.Languages
import com.example.englishdictionary.data.models.PhrasalCategoriesModel
import com.example.englishdictionary.databinding.ActivityPhrasalCategoryBinding
import com.example.englishdictionary.databinding.ConversationHeaderLayoutBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.openActivity
import com.example.englishdictionary.utils.setOnSingleClick
import com.example.englishdictionary.utils.showToast
import com.example.englishdictionary.utils.simpleClick
import com.google.gson.Gson
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhrasalCategoryActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener,
    PhrasalCategoryRecyclerAdapter.CallBacks {
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later binding
     * use depends on that first access.
     */
    private val binding: ActivityPhrasalCategoryBinding by lazy {
        ActivityPhrasalCategoryBinding.inflate(
            layoutInflater
        )
    }
    private val remoteViewModel: RemoteViewModel by viewModel()
    private lateinit var phrasalCategoriesModel: PhrasalCategoriesModel
    private lateinit var adapterLeft: SpinnerAdapterForPhrasalCategoriesLanguages
    private lateinit var adapterRight: SpinnerAdapterForPhrasalCategoriesLanguages
    /**
     * Resolved straight from Koin when the activity object is built, unlike remoteViewModel, which
     * uses the viewModel() delegate.
     */
    private var viewModal: MainViewModel = get()
    private lateinit var recyclerViewAdapter: PhrasalCategoryRecyclerAdapter
    /**
     * Last accepted language for each side, or null until the first accepted selection or swap. A
     * spinner is put back on this value when the user picks the language already shown on the
     * other side.
     */
    private var oldLanguageSelectedLeft: Languages? = null
    private var oldLanguageSelectedRight: Languages? = null
    /**
     * Set to true by the load callback passed in showNative.
     */
    private var isNativeLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setHeaderActions()
        checkIfAdAllowed()
        // This must run before setSpinnerAdapter and initBindingActions, since both read this
        // lateinit model, and reading it before assignment throws. The use call closes the reader
        // after the text is read.
        phrasalCategoriesModel = Gson().fromJson(
            resources.openRawResource(R.raw.categories_phrases).bufferedReader()
                .use { it.readText() },
            PhrasalCategoriesModel::class.java
        )
        setSpinnerAdapter()
        initBindingActions()

        binding.startConversationFrameLayout.setOnSingleClick {
            // The call returns the new counter value, which is written back to the shared static
            // counter. The lambda that opens the conversation screen is passed as its action.
            InterstitialMain.phrasalScreenAdCounterEven = InterstitialMain.instance.showMainInterAd(
                this,
                "even",
                InterstitialMain.phrasalScreenAdCounterEven,
                remoteViewModel
            ) {
                openActivity(SpeakAndTranslateActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Inside the showAd block, showADNow is called, and its callback runs any pending
        // InterstitialMain.onActionAfterAd; the safe call does nothing when that action is null.
        InterstitialMain.instance.showAd {
            InterstitialMain.instance.showADNow(this, remoteViewModel) {
                InterstitialMain.onActionAfterAd?.invoke()
            }
        }
    }

    private fun checkIfAdAllowed() {
        showNative()
    }

    private fun initBindingActions() {
        recyclerViewAdapter = PhrasalCategoryRecyclerAdapter(
            this,
            phrasalCategoriesModel.categories, viewModal, this
        )
        binding.phrasalCategoriesRec.adapter = recyclerViewAdapter
    }

    /**
     * Recolors the label inside each spinner's first child view, which is the view showing the
     * current selection. The safe calls skip a spinner whose child or label is not there yet.
     */
    private fun setColorForUnfocusedSpinner() {
        binding.includedConversationHeaderLayout.spinnerLeft.getChildAt(
            0
        )?.findViewById<TextView?>(
            R.id.custom_spinner_label
        )?.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
        binding.includedConversationHeaderLayout.spinnerRight.getChildAt(
            0
        )?.findViewById<TextView?>(
            R.id.custom_spinner_label
        )
            ?.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
    }

    private fun setHeaderActions() {
        with(binding.includedConversationHeaderLayout) {
            headerTitleTextView.text = getString(R.string.conversation)
            backArrowImageView.simpleClick {
                finish()
            }
            switchImageView.simpleClick {
                switchLanguages(this@with)
            }

        }
    }

    /**
     * Both adapters are built over the same languages list, so a given position means the same
     * language on both sides. indexOfFirst gives -1 if "English" or "Spanish" is missing from the
     * list.
     */
    private fun setSpinnerAdapter() {
        adapterLeft =
            SpinnerAdapterForPhrasalCategoriesLanguages(this, phrasalCategoriesModel.languages, null)
        adapterRight =
            SpinnerAdapterForPhrasalCategoriesLanguages(this, phrasalCategoriesModel.languages, null)

        with(binding.includedConversationHeaderLayout) {
            spinnerLeft.adapter = adapterLeft
            spinnerLeft.setSelection(
                phrasalCategoriesModel.languages.indexOfFirst { it.language == "English" }
            )

            spinnerLeft.onItemSelectedListener = this@PhrasalCategoryActivity
            // The starting language is posted from selectedItem right after setSelection, without
            // waiting for onItemSelected to fire.
            viewModal.selectedValuePhrasalCategoryLeft.postValue((spinnerLeft.selectedItem as Languages).language)

            spinnerRight.adapter = adapterRight
            spinnerRight.setSelection(
                phrasalCategoriesModel.languages.indexOfFirst { it.language == "Spanish" }
            )
            spinnerRight.onItemSelectedListener = this@PhrasalCategoryActivity
            viewModal.selectedValuePhrasalCategoryRight.postValue((spinnerRight.selectedItem as Languages).language)
        }
    }

    private fun showNative() {
        NativeAdsManager.loadNativeAdNow(
            binding,
            this,
            getString(R.string.native_phrasal_category),
            null,
            remoteViewModel.getRemoteConfig(this).nativePhrasalCategory.isTrue(),
            R.layout.native_small,
            { isNativeLoaded = true },
            null
        )
    }

    /**
     * Exchanges the two positions. For example, left at 2 and right at 5 become left at 5 and
     * right at 2. The old-selection fields are updated to the swapped items, so a later revert
     * goes back to the new pair and not the pre-swap pair.
     */
    private fun switchLanguages(conversationHeader: ConversationHeaderLayoutBinding) {
        val leftSelection = conversationHeader.spinnerLeft.selectedItemPosition
        val rightSelection = conversationHeader.spinnerRight.selectedItemPosition
        conversationHeader.spinnerLeft.setSelection(rightSelection)
        conversationHeader.spinnerRight.setSelection(leftSelection)
        oldLanguageSelectedLeft = adapterLeft.getItem(rightSelection)
        oldLanguageSelectedRight = adapterRight.getItem(leftSelection)

        // setSwappingLanguage is called before the new values are posted. The list is then redrawn
        // in full with notifyDataSetChanged.
        viewModal.setSwappingLanguage()
        viewModal.selectedValuePhrasalCategoryLeft.postValue(
            adapterLeft.getItem(rightSelection)!!.language
        )
        viewModal.selectedValuePhrasalCategoryRight.postValue(
            adapterRight.getItem(leftSelection)!!.language
        )
        recyclerViewAdapter.notifyDataSetChanged()
    }

    /**
     * Serves both spinners and branches on the parent's view id. Any id other than spinnerLeft
     * takes the right-hand branch.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        setColorForUnfocusedSpinner()
        val conversationHeader = binding.includedConversationHeaderLayout
        when (parent?.id) {
            R.id.spinnerLeft -> {
                // Same-language case: if left becomes Spanish while right is Spanish, the left
                // spinner returns to oldLanguageSelectedLeft's position, a toast is shown and
                // nothing is posted.
                if (adapterLeft.getItem(position) == adapterRight.getItem(
                        conversationHeader.spinnerRight.selectedItemPosition
                    )
                ) {
                    conversationHeader.spinnerLeft.setSelection(
                        adapterLeft.getPosition(
                            oldLanguageSelectedLeft
                        )
                    )
                    showToast(getString(R.string.cannot_select_the_same_language))
                    return
                }
                // Only a selection that passed the duplicate check becomes the revert target and
                // is posted to the view model.
                oldLanguageSelectedLeft = adapterLeft.getItem(position)
                viewModal.selectedValuePhrasalCategoryLeft.postValue(adapterLeft.getItem(position)!!.language)
            }

            else -> {
                if (adapterRight.getItem(position) == adapterLeft.getItem(
                        conversationHeader.spinnerLeft.selectedItemPosition
                    )
                ) {
                    conversationHeader.spinnerRight.setSelection(
                        adapterRight.getPosition(
                            oldLanguageSelectedRight
                        )
                    )
                    showToast(getString(R.string.cannot_select_the_same_language))
                    return
                }
                oldLanguageSelectedRight = adapterRight.getItem(position)
                viewModal.selectedValuePhrasalCategoryRight.postValue(adapterRight.getItem(position)!!.language)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    /**
     * The adapter sends the category's English name, the left and right languages, and the
     * category's drawable name, which also names its JSON file.
     */
    override fun counterCallback(
        english: String,
        selectedLanguageLeft: String,
        selectedLanguageRight: String,
        jsonFileName: String
    ) {
        // Uses the same ad gate and counter as the conversation button. The action opens the
        // selected category screen with the four values as string extras under the keys shown.
        InterstitialMain.phrasalScreenAdCounterEven = InterstitialMain.instance.showMainInterAd(
            this,
            "even",
            InterstitialMain.phrasalScreenAdCounterEven,
            remoteViewModel
        ) {
            openActivity(SelectedPhrasalCategoryActivity::class.java) {
                putString("headerName", english)
                putString("selectedLanguageLeft", selectedLanguageLeft)
                putString("selectedLanguageRight", selectedLanguageRight)
                putString("jsonFileName", jsonFileName)
            }
        }
    }
}
