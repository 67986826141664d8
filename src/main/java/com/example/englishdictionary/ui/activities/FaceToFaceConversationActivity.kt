/*
 * Runs a two-person spoken translation screen: each side picks a language on its own spinner, taps
 * its mic, and the recognized speech is translated into the other side's language, with both texts
 * shown in the two text views. A mic tap records which side spoke in activeMic, then passes the
 * permission and internet checks into onPermissionGranted, which switches the UI to listening and
 * starts recognition in that side's language. The SpeechListener callbacks deliver the text to
 * onSpeechRecognized, which runs the translation. The Translation completion callback set in
 * onCreate then writes the original and the translated text into the two views. activeMic, speech
 * and the two oldLanguageSelected fields are the state these steps share, so activeMic must be set
 * before any mic flow starts.
 */
package com.example.englishdictionary.ui.activities

import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.example.englishdictionary.R
import com.example.englishdictionary.data.adapters.spinnerAdapters.CustomSpinnerAdapterForLanguageSelector
import com.example.englishdictionary.data.models.Language
import com.example.englishdictionary.databinding.ActivityFaceToFaceConversationBinding
import com.example.englishdictionary.utils.SpeechListener
import com.example.englishdictionary.utils.SpeechListenerHelper
import com.example.englishdictionary.utils.TextToSpeechManager
import com.example.englishdictionary.utils.Translation
import com.example.englishdictionary.utils.getJsonFromRawResource
import com.example.englishdictionary.utils.gone
import com.example.englishdictionary.utils.hasRecordAudioPermission
import com.example.englishdictionary.utils.initMic
import com.example.englishdictionary.utils.invisible
import com.example.englishdictionary.utils.isInternetOn
import com.example.englishdictionary.utils.requestRecordAudioPermission
import com.example.englishdictionary.utils.showToast
import com.example.englishdictionary.utils.simpleClick
import com.example.englishdictionary.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FaceToFaceConversationActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener,
    SpeechListener {

    private val binding by lazy {
        ActivityFaceToFaceConversationBinding.inflate(layoutInflater)
    }

    private val translation: Translation by lazy {
        Translation(applicationContext)
    }
    /**
     * Set in onSpeechRecognized before the translation starts; the completion callback reads it to
     * show the original wording next to the translation.
     */
    private lateinit var speech: String
    private val languagesList = ArrayList<Language>()
    /**
     * Last accepted language for each spinner. These fields are used to revert a rejected
     * duplicate pick and as the translation source and target. They stay null until onItemSelected
     * accepts a selection, and while either is null onSpeechRecognized skips translating.
     */
    private var oldLanguageSelectedFirstPerson: Language? = null
    private var oldLanguageSelectedThirdPerson: Language? = null
    private var isPaused = false
    private lateinit var adapterFirstPerson: CustomSpinnerAdapterForLanguageSelector
    private lateinit var adapterThirdPerson: CustomSpinnerAdapterForLanguageSelector
    /**
     * Holds FIRST_PERSON_MIC or THIRD_PERSON_MIC. It is assigned by a mic click before
     * onMicClicked runs, and it decides the recognition language, the UI state and the direction
     * of the translation.
     */
    private lateinit var activeMic: String


    companion object {
        private const val FIRST_PERSON_MIC = "FIRST_PERSON_MIC"
        private const val THIRD_PERSON_MIC = "THIRD_PERSON_MIC"
    }

    /**
     * Request code 102 must match the check in onRequestPermissionsResult. On a grant, that method
     * goes straight to onPermissionGranted without repeating the internet check done here.
     */
    private fun onMicClicked() {
        if (!hasRecordAudioPermission()) {
            requestRecordAudioPermission(102)
        } else {
            if (isInternetOn()) {
                onPermissionGranted()
            } else {
                showToast(getString(R.string.no_internet_connection))
            }
        }
    }

    private fun onPermissionGranted() {
        // The recognition language comes from the spinner's current item, while the translation in
        // onSpeechRecognized uses the oldLanguageSelected fields; these agree once onItemSelected
        // has accepted the selection.
        val language = if (activeMic == FIRST_PERSON_MIC) {
            binding.mSpinner.selectedItem as Language
        } else {
            binding.thirdPersonSpinner.selectedItem as Language
        }
        // Every state left by resetMicVisibility or toggleMic has at least one mic image visible,
        // so any recognition still running is cancelled before the new one starts.
        if (binding.mMicImageView.visibility == View.VISIBLE || binding.thirdPersonMicImageView.visibility == View.VISIBLE) {
            speechRecognizer?.cancel()
        }
        // The UI switches to the listening state before initMic, so an error, end of speech or
        // pause that follows always finds it there and resets it.
        toggleMic()
        initMic(this, speechRecognizer, language.code)
    }

    /**
     * Idle state: both mic images can be tapped and neither listening animation shows.
     */
    private fun resetMicVisibility() {
        binding.mMicImageView.visible()
        binding.thirdPersonMicImageView.visible()

        binding.mSoundWaveAnimationView.invisible()
        binding.mAnimMicContainer.invisible()

        binding.thirdPersonAnimMicContainer.invisible()
        binding.thirdPersonSoundWaveAnimationView.invisible()
    }

    private fun setBindingActions() = with(binding) {
        thirdPersonAnimMicContainer.simpleClick {
            // stopListening ends audio capture but lets the recognizer still deliver a result,
            // unlike cancel. The side then returns to its mic image without waiting for
            // onSpeechEnd.
            lifecycleScope.launch(Dispatchers.Main) {
                speechRecognizer?.stopListening()
                thirdPersonAnimMicContainer.invisible()
                thirdPersonSoundWaveAnimationView.invisible()
                thirdPersonMicImageView.visible()
            }
        }
        mAnimMicContainer.simpleClick {
            lifecycleScope.launch(Dispatchers.Main) {
                speechRecognizer?.stopListening()
                mAnimMicContainer.invisible()
                mSoundWaveAnimationView.invisible()
                mMicImageView.visible()
            }
        }
        mMicImageView.simpleClick {
            // activeMic is assigned before onMicClicked because every later step in that flow
            // reads it.
            activeMic = FIRST_PERSON_MIC
            onMicClicked()
        }
        thirdPersonMicImageView.simpleClick {
            activeMic = THIRD_PERSON_MIC
            onMicClicked()
        }

        languageSwitcherImageView.simpleClick {
            switchLanguages()
        }
        circularBackArrowImageView.simpleClick {
            finish()
        }
    }

    private fun setLanguageListFromJson() {
        val list = getJsonFromRawResource(R.raw.languages)
        // Clearing first keeps a repeated call from appending the languages a second time.
        if (languagesList.isNotEmpty()) {
            languagesList.clear()
        }
        languagesList.addAll(list)
    }

    /**
     * Created in onCreate and destroyed in onDestroy; the calls on it use ?. in case it is null.
     */
    var speechRecognizer: SpeechRecognizer? = null

    private fun setSpinnerAdapter() = with(binding) {

        // Both adapters are built over the same languagesList, so a position means the same
        // language in either spinner.
        adapterFirstPerson = CustomSpinnerAdapterForLanguageSelector(this@FaceToFaceConversationActivity, languagesList, null)
        adapterThirdPerson = CustomSpinnerAdapterForLanguageSelector(this@FaceToFaceConversationActivity, languagesList, true)

        mSpinner.adapter = adapterFirstPerson
        // Default pair is English for the first person and Spanish for the third person, found by
        // name in the loaded list.
        mSpinner.setSelection(languagesList.indexOfFirst { it.name == "English" })

        mSpinner.onItemSelectedListener = this@FaceToFaceConversationActivity

        thirdPersonSpinner.adapter = adapterThirdPerson
        thirdPersonSpinner.setSelection(languagesList.indexOfFirst { it.name == "Spanish" })
        thirdPersonSpinner.onItemSelectedListener = this@FaceToFaceConversationActivity
    }

    /**
     * Swaps the two spinners' positions and texts. Example: first on English at 5, third on
     * Spanish at 9; afterwards mSpinner shows 9 and thirdPersonSpinner shows 5.
     * oldLanguageSelectedFirstPerson becomes Spanish and oldLanguageSelectedThirdPerson becomes
     * English.
     */
    private fun switchLanguages() = with(binding) {
        val firstPersonSelectedPosition = mSpinner.selectedItemPosition
        val thirdPersonSelectedPosition = thirdPersonSpinner.selectedItemPosition

        mSpinner.setSelection(thirdPersonSelectedPosition)
        thirdPersonSpinner.setSelection(firstPersonSelectedPosition)

        // The remembered languages are set directly, so translation uses the swapped pair at once
        // and any revert in onItemSelected goes back to the swapped values.
        oldLanguageSelectedFirstPerson = adapterFirstPerson.getItem(thirdPersonSelectedPosition)
        oldLanguageSelectedThirdPerson = adapterThirdPerson.getItem(firstPersonSelectedPosition)


        // Keeps the first text before it is overwritten, so the two views trade contents.
        val tempText = mTextView.text
        mTextView.setText(thirdPersonTextView.text)
        thirdPersonTextView.setText(tempText)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The recognizer and its listener are set up before the click handlers are attached, so a
        // mic tap always finds them ready.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        speechRecognizer?.setRecognitionListener(SpeechListenerHelper(this))

        // The languages must be loaded before setSpinnerAdapter, because that method searches
        // languagesList for the default positions.
        setLanguageListFromJson()
        setBindingActions()
        setSpinnerAdapter()
        translation.setTranslationComplete(object : Translation.TranslationComplete {
            override fun translationCompleted(translatedText: String, translatedLanguage: String) {
                // When the first person spoke, the translation goes to the third person's view and
                // their own words stay in mSpinner's side; the other way round otherwise.
                if (activeMic == FIRST_PERSON_MIC) {
                    binding.thirdPersonTextView.setText(translatedText)
                    binding.mTextView.setText(speech)
                } else {
                    binding.mTextView.setText(translatedText)
                    binding.thirdPersonTextView.setText(speech)
                }
            }
        })
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Any spinner other than mSpinner is handled as the third person's. Each branch rejects a
        // pick equal to the other spinner's current language.
        if (parent?.id != R.id.mSpinner) {
            val mSpinnerSelectedItem =
                adapterFirstPerson.getItem(binding.mSpinner.selectedItemPosition)
            val selectedItem = adapterThirdPerson.getItem(position)
            // Example: first is English and third is Spanish, and the user picks English on the
            // third spinner. The spinner is set back to Spanish through
            // oldLanguageSelectedThirdPerson and a toast explains why. Any callback that follows
            // for Spanish passes this check.
            if (selectedItem == mSpinnerSelectedItem) {
                binding.thirdPersonSpinner.setSelection(adapterThirdPerson.getPosition(oldLanguageSelectedThirdPerson))
                showToast(
                    getString(R.string.cannot_select_the_same_language)
                )
                return
            }
            oldLanguageSelectedThirdPerson = adapterThirdPerson.getItem(position)
        } else {
            val thirdPersonSelectedItem =
                adapterThirdPerson.getItem(binding.thirdPersonSpinner.selectedItemPosition)
            val firstPersonSelectedItem = adapterFirstPerson.getItem(position)
            if (firstPersonSelectedItem == thirdPersonSelectedItem) {
                binding.mSpinner.setSelection(adapterFirstPerson.getPosition(oldLanguageSelectedFirstPerson))
                showToast(
                    getString(R.string.cannot_select_the_same_language)
                )
                return
            }
            oldLanguageSelectedFirstPerson = adapterFirstPerson.getItem(position)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onRmsChanged(rmsdB: Float) {

    }

    override fun onPause() {
        isPaused = true
        super.onPause()
        // Ends any recognition and speech output when the screen leaves the foreground, and puts
        // the mic views back to idle.
        speechRecognizer?.cancel()
        TextToSpeechManager.getInstance().stopSpeaking()
        resetMicVisibility()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are left to the superclass. An empty grantResults counts
        // as a denial.
        if (requestCode == 102) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted()
            } else {
                showToast(getString(R.string.permission_denied))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onDestroy() {
        // Releases the recognizer before the activity is torn down.
        speechRecognizer?.destroy()
        super.onDestroy()
    }

    override fun onSpeechRecognized(receivedSpeech: String) {
        //speech received, translate it to the desired one
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                speech = receivedSpeech
                if (this@FaceToFaceConversationActivity.isInternetOn()) {
                    val thirdPersonLanguage = oldLanguageSelectedThirdPerson
                    val firstPersonLanguage = oldLanguageSelectedFirstPerson
                    // No translation is started until both spinners have an accepted language.
                    if (thirdPersonLanguage != null && firstPersonLanguage != null) {
                        // Direction follows the speaker: the first person's speech goes from the
                        // first language to the third, and the third person's speech goes the
                        // reverse way.
                        if (activeMic == FIRST_PERSON_MIC) {
                            translation.runTranslation(
                                receivedSpeech, firstPersonLanguage.code, thirdPersonLanguage.code
                            )
                        } else {
                            translation.runTranslation(
                                receivedSpeech,
                                thirdPersonLanguage.code,
                                firstPersonLanguage.code
                            )
                        }
                    }
                } else {
                    showToast(getString(R.string.no_internet_connection))
                }
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onSpeechError(error: String) {
        // Returns to idle and brings back the back arrow that toggleMic hid, then logs and shows
        // the recognizer's error text.
        resetMicVisibility()
        binding.circularBackArrowImageView.visible()
        Log.e(this::class.simpleName, "onSpeechError: $error")
        showToast(error)
    }

    /**
     * Same return to idle as an error, without a message.
     */
    override fun onSpeechEnd() {
        resetMicVisibility()
        binding.circularBackArrowImageView.visible()
    }

    /**
     * Shows the listening animation on the active side only, leaving the other side's mic
     * tappable. It hides the back arrow until an end, error or pause restores the idle views.
     */
    private fun toggleMic() {
        if (activeMic == FIRST_PERSON_MIC) {
            binding.mMicImageView.invisible()
            binding.mSoundWaveAnimationView.visible()
            binding.mAnimMicContainer.visible()

            binding.thirdPersonMicImageView.visible()
            binding.thirdPersonAnimMicContainer.invisible()
            binding.thirdPersonSoundWaveAnimationView.invisible()
        } else {
            binding.mMicImageView.visible()
            binding.mSoundWaveAnimationView.invisible()
            binding.mAnimMicContainer.invisible()

            binding.thirdPersonMicImageView.invisible()
            binding.thirdPersonAnimMicContainer.visible()
            binding.thirdPersonSoundWaveAnimationView.visible()
        }
        binding.circularBackArrowImageView.gone()
    }
}
