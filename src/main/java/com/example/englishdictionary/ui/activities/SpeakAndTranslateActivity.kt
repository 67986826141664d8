/*
 * Runs a spoken two-language conversation screen: the left spinner picks the spoken language and
 * the right spinner the target language. A mic tap starts the speech recognizer, and a recognized
 * phrase goes to onRecognized, which appends a ConversationEntity to conversationTranslationList
 * and starts a Translation. The translation callback then fills that last entry, speaks it unless
 * the screen is paused, and refreshes the recycler. The list, the adapter and the two
 * oldLanguageSelected fields are shared by these steps, and the footer views switch between an
 * idle mic state and a listening state.
 */
package com.example.englishdictionary.ui.activities

import android.Manifest.permission.RECORD_AUDIO
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.englishdictionary.R
import com.example.englishdictionary.ads.InterstitialMain
import com.example.englishdictionary.ads.NativeAdsManager
import com.example.englishdictionary.data.adapters.recyclerviewAdapters.SpeakAndTranslateRecyclerAdapter
import com.example.englishdictionary.data.adapters.recyclerviewAdapters.SpeakAndTranslateRecyclerAdapter.ConversationInterface
import com.example.englishdictionary.data.adapters.spinnerAdapters.CustomSpinnerAdapterForLanguageSelector
import com.example.englishdictionary.data.local.room.entity.ConversationEntity
import com.example.englishdictionary.data.models.Language
import com.example.englishdictionary.databinding.ActivitySpeakAndTranslateBinding
import com.example.englishdictionary.databinding.ConversationHeaderLayoutBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.CallBacks
import com.example.englishdictionary.utils.SpeechListener
import com.example.englishdictionary.utils.SpeechListenerHelper
import com.example.englishdictionary.utils.TextToSpeechManager
import com.example.englishdictionary.utils.Translation
import com.example.englishdictionary.utils.getJsonFromRawResource
import com.example.englishdictionary.utils.getSubscriptionScreenFromRemote
import com.example.englishdictionary.utils.gone
import com.example.englishdictionary.utils.initMic
import com.example.englishdictionary.utils.isInternetOn
import com.example.englishdictionary.utils.isPurchased
import com.example.englishdictionary.utils.openActivity
import com.example.englishdictionary.utils.requestPermission
import com.example.englishdictionary.utils.showToast
import com.example.englishdictionary.utils.simpleClick
import com.example.englishdictionary.utils.toggleVisibility
import com.example.englishdictionary.utils.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the listener for both spinners, the recycler adapter's row callbacks and the speech
 * recognizer, so all of their events come back to this one instance.
 */
class SpeakAndTranslateActivity : AppCompatActivity(), OnItemSelectedListener,
    ConversationInterface, CallBacks,
    SpeechListener {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * of the binding sees the same inflated views.
     */
    internal val binding by lazy {
        ActivitySpeakAndTranslateBinding.inflate(
            layoutInflater
        )
    }
    /**
     * One list is shared by both spinner adapters; setLanguageListFromJson must fill it before
     * setSpinnerAdapter builds them.
     */
    private val languagesList = ArrayList<Language>()
    /**
     * Resolved from Koin with get() when the activity is constructed, not lazily.
     */
    private val viewModal: MainViewModel = get()

    private lateinit var adapterLeft: CustomSpinnerAdapterForLanguageSelector
    private lateinit var adapterRight: CustomSpinnerAdapterForLanguageSelector
    /**
     * Last accepted language on each side. These are used to revert a duplicate pick and as the
     * source and target of every translation. They stay null until onItemSelected or
     * switchLanguages sets them, and while either is null onRecognized adds nothing.
     */
    private var oldLanguageSelectedLeft: Language? = null
    private var oldLanguageSelectedRight: Language? = null
    private var isNativeLoaded: Boolean = false
    /**
     * True between onPause and onResume; the translation callback checks it so a result arriving
     * in the background is stored but not spoken.
     */
    private var isPaused: Boolean = false

    /**
     * The same list instance is handed to the recycler adapter, so it only has to be changed in
     * place and followed by notifyDataSetChanged.
     */
    private val conversationTranslationList = ArrayList<ConversationEntity>()
    private val remoteViewModel: RemoteViewModel by viewModel()

    private lateinit var recyclerViewAdapter: SpeakAndTranslateRecyclerAdapter

    /**
     * Created in onCreate, cancelled in onPause and destroyed in onDestroy; it is nullable, so
     * every call goes through a safe call.
     */
    internal var speechRecognizer: SpeechRecognizer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // SpeechListenerHelper wraps this activity as a SpeechListener, so recognizer events reach
        // onSpeechRecognized, onSpeechError and onSpeechEnd below.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        speechRecognizer?.setRecognitionListener(SpeechListenerHelper(this))

        setHeaderActions()
        // The JSON list must be loaded before setSpinnerAdapter runs, because the adapters are
        // built over languagesList.
        setLanguageListFromJson()
        checkIfAdAllowed()
        setSpinnerAdapter()
        setFooterActions()

        recyclerViewAdapter =
            SpeakAndTranslateRecyclerAdapter(
                this,
                conversationTranslationList,
                viewModal,
                this,
                this
            )
        binding.conversationRecyclerview.adapter = recyclerViewAdapter

        // Reading translation here creates the lazy Translation with the application context and
        // registers the single completion callback that every later runTranslation call reports
        // to.
        translation.setTranslationComplete(object :
            Translation.TranslationComplete {
            override fun translationCompleted(translatedText: String, translatedLanguage: String) {
                // This relies on onRecognized having appended an entry before the translation ran.
                // If the list was emptied meanwhile, the result is dropped. The bottom fields are
                // filled from the right spinner's language at the time the result arrives.
                val conversation =
                    conversationTranslationList.lastOrNull() ?: return
                conversation.translatedText = translatedText
                conversation.flagNameBottom =
                    oldLanguageSelectedRight?.name?.lowercase().toString()
                conversation.languageCodeBottom =
                    oldLanguageSelectedRight?.code.toString()
                if (!isPaused) {
                    TextToSpeechManager.getInstance().speak(
                        conversation.translatedText,
                        conversation.languageCodeBottom
                    )
                }
                // Writes the same object back into the last slot; the fields were already changed
                // on it in place, and the row only redraws through notifyDataSetChanged.
                conversationTranslationList[conversationTranslationList.lastIndex] =
                    conversation
                setRecyclerVisibility()
                recyclerViewAdapter.notifyDataSetChanged()
                try {
                    // Scrolls to the newest row, for example to index 2 when three entries exist;
                    // if the adapter call throws, it retries with the list's last index.
                    binding.conversationRecyclerview.smoothScrollToPosition(
                        recyclerViewAdapter.itemCount - 1
                    )
                } catch (e: Exception) {
                    binding.conversationRecyclerview.smoothScrollToPosition(
                        conversationTranslationList.lastIndex
                    )
                }
            }
        })
    }

    /**
     * Delegates to showNative, where the remote-config flag decides whether the native ad may
     * load.
     */
    private fun checkIfAdAllowed() {
        showNative()
    }

    /**
     * Reports a recognizer error by logging it under the class's simple name and showing it as a
     * toast. It then forces the footer back to its idle state, because no onSpeechEnd may follow
     * the error.
     */
    private fun onError(errorMessage: String) {
        Log.e(this@SpeakAndTranslateActivity::class.simpleName, "onSpeechError: $errorMessage")
        showToast(errorMessage)
        resetMicVisibility()
    }

    /**
     * Runs on the main dispatcher because it both changes the list behind the adapter and shows
     * toasts.
     */
    private fun onRecognized(text: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // Both a missing connection and a recognized text equal to "0" lead to the
                // no-internet toast instead of a translation.
                if (isInternetOn() && text != "0") {
                    // Without both languages the coroutine ends here, before any entry is
                    // appended, so the later translation callback cannot fill a half-built row.
                    val toLanguage = oldLanguageSelectedRight ?: return@launch
                    val fromLanguage = oldLanguageSelectedLeft ?: return@launch

                    // The new entry holds the spoken text and the source language's lowercase name
                    // and code; the fields left as empty strings are filled by the translation
                    // callback.
                    conversationTranslationList.add(
                        ConversationEntity(
                            null,
                            text,
                            "",
                            fromLanguage.name.lowercase(),
                            "",
                            fromLanguage.code,
                            ""
                        )
                    )

                    translation.runTranslation(
                        text,
                        fromLanguage.code,
                        toLanguage.code
                    )
                } else {
                    showToast(getString(R.string.no_internet_connection))
                }
            } catch (e: Exception) {
                // An exception without a message ends the coroutine without any toast.
                showToast(e.message ?: return@launch)
            }
        }
    }

    /**
     * Sets each footer view explicitly rather than flipping it, so the mic state is always idle
     * afterwards, whatever toggleMic left behind.
     */
    private fun resetMicVisibility() {
        binding.includedFooterLayout.apply {
            circularMicImageView.visible()
            faceToFaceImageView.visible()
            deleteImageView.visible()
            animMicContainer.gone()
            soundWaveAnimationView.gone()
        }
    }

    /**
     * Child 0 of a spinner is its selected-item view; its label is recolored white after every
     * selection, and a spinner with no child yet is skipped.
     */
    private fun setColorForUnfocusedSpinner() {
        binding.includedConversationHeaderLayout.apply {
            spinnerLeft.getChildAt(0)?.let {
                val spinnerLeftLabelTv: TextView? = it.findViewById(R.id.custom_spinner_label)
                spinnerLeftLabelTv?.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.white
                    )
                )
            }
            spinnerRight.getChildAt(0)?.let {
                val spinnerRightLabelTv: TextView? = it.findViewById(R.id.custom_spinner_label)
                spinnerRightLabelTv?.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.white
                    )
                )
            }
        }
    }

    private fun setFooterActions() {
        binding.includedFooterLayout.apply {
            // Purchased users see the premium icon on the face-to-face button; the click handler
            // below makes the same check again.
            if (isPurchased())
                faceToFaceImageView.setImageResource(R.drawable.ic_face_to_face_premium)

            // Tapping the listening animation stops the recognizer and returns the footer to idle
            // without waiting for onSpeechEnd.
            animMicContainer.simpleClick {
                speechRecognizer?.stopListening()
                resetMicVisibility()
            }
            // Any speech in progress is stopped first. Only after RECORD_AUDIO is granted does the
            // footer switch to the listening state and recognition start in the left spinner's
            // selected language, which is cast to Language.
            circularMicImageView.simpleClick {
                TextToSpeechManager.getInstance().stopSpeaking(true)
                requestPermission(this@SpeakAndTranslateActivity, RECORD_AUDIO, {
                    if (it) {
                        toggleMic()
                        val language =
                            binding.includedConversationHeaderLayout.spinnerLeft.selectedItem as Language
                        initMic(this@SpeakAndTranslateActivity, speechRecognizer, language.code)
                    }
                })
            }

            // Stops any speech and empties the whole conversation; setRecyclerVisibility then
            // shows the empty-state layout.
            deleteImageView.simpleClick {
                when {
                    conversationTranslationList.isEmpty() -> {
                        TextToSpeechManager.getInstance().stopSpeaking()
                        conversationTranslationList.clear()
                        recyclerViewAdapter.notifyDataSetChanged()
                        setRecyclerVisibility()
                    }

                    else -> {
                        TextToSpeechManager.getInstance().stopSpeaking()
                        conversationTranslationList.clear()
                        recyclerViewAdapter.notifyDataSetChanged()
                        setRecyclerVisibility()
                    }
                }
            }

            // The face-to-face screen opens only for purchased users; others get the subscription
            // screen that the remote config chooses.
            faceToFaceImageView.simpleClick {
                when {
                    isPurchased() -> openActivity(FaceToFaceConversationActivity::class.java)
                    else -> openActivity(getSubscriptionScreenFromRemote(this@SpeakAndTranslateActivity,remoteViewModel))
                }
            }
        }
    }

    private fun setHeaderActions() {
        binding.includedConversationHeaderLayout.apply {
            backArrowImageView.simpleClick {
                finish()
            }
            headerTitleTextView.text = getString(R.string.start_conversation)
            switchImageView.simpleClick {
                // Passes the header binding, which inside apply is this, so switchLanguages can
                // swap both spinners.
                switchLanguages(this)
            }
        }
    }

    /**
     * Empties and refills the existing list instead of replacing it, so the adapters that hold
     * this instance see the new contents.
     */
    private fun setLanguageListFromJson() {
        val jsonLanguages = getJsonFromRawResource(R.raw.languages)
        if (languagesList.isNotEmpty()) {
            languagesList.clear()
        }
        languagesList.addAll(jsonLanguages)
    }

    /**
     * Shows the recycler only when at least one entry exists, and otherwise shows the
     * empty-conversation layout.
     */
    private fun setRecyclerVisibility() {
        if (conversationTranslationList.isNotEmpty()) {
            binding.noConversationFoundConstraintLayout.gone()
            binding.conversationRecyclerview.visible()
        } else {
            binding.noConversationFoundConstraintLayout.visible()
            binding.conversationRecyclerview.gone()
        }
    }


    private fun setSpinnerAdapter() {

        adapterLeft =
            CustomSpinnerAdapterForLanguageSelector(this, languagesList, null)
        adapterRight =
            CustomSpinnerAdapterForLanguageSelector(this, languagesList, null)
        binding.includedConversationHeaderLayout.apply {
            spinnerLeft.adapter = adapterLeft

            // The defaults are English on the left and Spanish on the right, found by exact name;
            // indexOfFirst yields -1 when no language has that name.
            spinnerLeft.setSelection(languagesList.indexOfFirst { it.name == "English" })

            // The listeners are set after the default selections, and oldLanguageSelectedLeft and
            // oldLanguageSelectedRight are only filled through onItemSelected or switchLanguages.
            spinnerLeft.onItemSelectedListener = this@SpeakAndTranslateActivity

            spinnerRight.adapter = adapterRight

            spinnerRight.setSelection(languagesList.indexOfFirst { it.name == "Spanish" })

            spinnerRight.onItemSelectedListener = this@SpeakAndTranslateActivity
        }
    }

    /**
     * The changed spinner is told apart by its view id. For example, with English on the left and
     * Spanish on the right, picking Spanish on the left equals the right item, so the left spinner
     * goes back to oldLanguageSelectedLeft with a toast, and the old value is kept.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        setColorForUnfocusedSpinner()
        binding.includedConversationHeaderLayout.apply {
            // The same language may not be picked on both sides; revert to the previous choice
            when (adapterView?.id) {
                R.id.spinnerLeft -> {
                    if (adapterRight.getItem(spinnerRight.selectedItemPosition) == adapterLeft.getItem(
                            position
                        )
                    ) {
                        spinnerLeft.setSelection(adapterLeft.getPosition(oldLanguageSelectedLeft))
                        showToast(getString(R.string.cannot_select_the_same_language))
                        return
                    }
                    oldLanguageSelectedLeft = adapterLeft.getItem(position)
                }

                else -> {
                    // Any spinner other than spinnerLeft is treated as the right one and gets the
                    // same duplicate check against the left selection.
                    if (adapterLeft.getItem(spinnerLeft.selectedItemPosition) == adapterRight.getItem(
                            position
                        )
                    ) {
                        spinnerRight.setSelection(adapterRight.getPosition(oldLanguageSelectedRight))
                        showToast(getString(R.string.cannot_select_the_same_language))
                        return
                    }
                    oldLanguageSelectedRight = adapterRight.getItem(position)
                }
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }

    /**
     * The remote flag nativePhrasalCategory is passed as remoteValue to the ad loader, and
     * isNativeLoaded is set only from the load listener.
     */
    private fun showNative() {
        val isAllowed =
            remoteViewModel.getRemoteConfig(this).nativePhrasalCategory.isTrue()
        NativeAdsManager.loadNativeAdNow(
            binding, this,
            getString(R.string.native_phrasal_category),
            remoteValue = isAllowed,
            adLayout = R.layout.native_small,
            adLoadListener = {
            isNativeLoaded = true
        })
    }

    override fun onPause() {
        // isPaused is set before anything else, so a translation that completes from here on is
        // stored but not spoken.
        isPaused = true
        super.onPause()
        // Cancelling discards any recognition still in progress when the screen leaves the
        // foreground.
        speechRecognizer?.cancel()
        TextToSpeechManager.getInstance().stopSpeaking()
    }

    override fun onDestroy() {
        // The recognizer is released before super.onDestroy, because it was created in onCreate
        // with this activity as its context.
        speechRecognizer?.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        // The interstitial chain runs on every resume; after the ad, it invokes whatever
        // onActionAfterAd is set to, if anything.
        InterstitialMain.instance.showAd {
            InterstitialMain.instance.showADNow(this, remoteViewModel) {
                InterstitialMain.onActionAfterAd?.invoke()
            }
        }
    }

    /**
     * Swaps the two spinner positions through a temporary. For example, left at English and right
     * at Spanish become left Spanish and right English. Both oldLanguageSelected fields are then
     * read straight from the new positions, so the next recognition uses the swapped pair at once.
     */
    private fun switchLanguages(layoutBinding: ConversationHeaderLayoutBinding) {
        layoutBinding.apply {
            val temp =
                spinnerLeft.selectedItemPosition

            spinnerLeft.setSelection(spinnerRight.selectedItemPosition)
            spinnerRight.setSelection(temp)

            oldLanguageSelectedLeft =
                adapterLeft.getItem(spinnerLeft.selectedItemPosition)
            oldLanguageSelectedRight =
                adapterRight.getItem(spinnerRight.selectedItemPosition)
        }

        // The view model is told about the swap, and the adapter is refreshed so that existing
        // rows are drawn again.
        viewModal.setSwappingLanguage()
        recyclerViewAdapter.notifyDataSetChanged()
    }

    /**
     * Flips each footer view's visibility. It is called once when listening starts, and it relies
     * on the footer being in its idle state at that moment.
     */
    internal fun toggleMic() {
        binding.includedFooterLayout.apply {
            circularMicImageView.toggleVisibility()
            deleteImageView.toggleVisibility()
            faceToFaceImageView.toggleVisibility()
            animMicContainer.toggleVisibility()
            soundWaveAnimationView.toggleVisibility()
        }
    }

    override fun removeFromFavConversationCallback(
        position: Int,
        isSwapped: Boolean,
        clickedPosition: String
    ) {
        // Looks up the entry by adapter position; the favourite is then removed by matching its
        // spoken and translated text.
        val conversationData = conversationTranslationList[position]

        CoroutineScope(Dispatchers.Main).launch {
            viewModal.removeFromFavouriteConversation(
                conversationData.speechText,
                conversationData.translatedText
            )
        }
    }

    override fun addToFavConversationCallback(position: Int) {
        // The entry is read on the calling thread, before the coroutine is launched, so a later
        // change to the list does not change which entry is saved.
        val conversationData = conversationTranslationList[position]
        // Runs on the IO dispatcher in a new scope that is not tied to this activity's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            viewModal.addToFavouriteConversation(conversationData)
        }
    }

    override fun counterCallback(position: Int) {
    }

    /**
     * Called from the recycler rows to speak a given text with the language code the row supplies.
     */
    override fun textToSpeak(text: String, code: String) {


        TextToSpeechManager.getInstance().apply {
            speak(text, code)
        }
    }

    /**
     * Stops speech and removes the entry at position; the position must be a valid index of
     * conversationTranslationList, or removeAt throws.
     */
    override fun deletedItemCallback(position: Int, isSwapped: Boolean, clickedPosition: String) {
        TextToSpeechManager.getInstance().stopSpeaking()
        conversationTranslationList.removeAt(position)
        setRecyclerVisibility()
        recyclerViewAdapter.notifyDataSetChanged()
    }

    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onSpeechError(errorMessage: String) {
        onError(errorMessage)
    }


    override fun onSpeechEnd() {
        resetMicVisibility()
    }

    override fun onSpeechRecognized(text: String) {
        // Purchased users go straight to translation. Otherwise the stored odd-screen ad counter
        // is replaced by showMainInterAd's return value, and translation runs in that call's
        // completion lambda.
        if (isPurchased()) {
            onRecognized(text)
        } else {
            InterstitialMain.speakTranslateScreenAdCounterOdd = InterstitialMain.instance
                .showMainInterAd(
                    this,
                    "odd",
                    InterstitialMain.speakTranslateScreenAdCounterOdd,
                    remoteViewModel
                ) {
                    onRecognized(text)
                }
        }
    }

    /**
     * Declared after onCreate but created on first access, which is the callback registration in
     * onCreate.
     */
    private val translation by lazy {
        Translation(this.applicationContext)
    }

    override fun onStop() {
        super.onStop()
        // Stops speech again in onStop, in addition to the stop in onPause.
        TextToSpeechManager.getInstance().stopSpeaking()
    }
}
