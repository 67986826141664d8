/*
 * Lets the user pick the app language from a list read out of a bundled JSON raw resource.
 * onCreate fills languagesList first, then initView builds the adapter with the stored language
 * and hands it that same list. A row tap only records its code in selectedLang and redraws the
 * rows. Only the toolbar's done button writes that code to SharedPrefs under SELECTED_APP_LANGUAGE
 * and opens MainActivity, while the back arrow and system back close the screen without saving.
 */
package com.example.englishdictionary.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.example.englishdictionary.R
import com.example.englishdictionary.data.adapters.recyclerviewAdapters.AppLanguagesAdapter
import com.example.englishdictionary.data.models.LocalizationModel
import com.example.englishdictionary.databinding.ActivityLanguagesBinding
import com.example.englishdictionary.utils.SELECTED_APP_LANGUAGE
import com.example.englishdictionary.utils.SharedPrefs
import com.example.englishdictionary.utils.checkLocale
import com.example.englishdictionary.utils.openActivity
import com.example.englishdictionary.utils.simpleClick
import com.google.gson.Gson

class LanguagesActivity : AppCompatActivity(), AppLanguagesAdapter.SelectedLanguageItemClick {
    private val binding by lazy { ActivityLanguagesBinding.inflate(layoutInflater) }
    private var languagesAdapter: AppLanguagesAdapter? = null
    private var languagesList: ArrayList<LocalizationModel> = arrayListOf()
    /**
     * Stays null until a row is tapped.
     */
    private var selectedLang: String? = null
    private var oldLanguage: String = "en"

    private var prefs: SharedPrefs? = null


    @SuppressLint("NotifyDataSetChanged", "ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        prefs = SharedPrefs.getInstance(this)

        // Must run before initView, because the adapter is given languagesList as soon as it is
        // created.
        setLanguageListFromJson()
        initView()

         oldLanguage = prefs?.getString(SELECTED_APP_LANGUAGE).takeIf { !it.isNullOrEmpty() } ?: "en"
        binding.langToolbar.done.simpleClick {
            // If no row was tapped, selectedLang is still null and is passed as-is.
            prefs?.saveData(SELECTED_APP_LANGUAGE,selectedLang)
            openActivity(MainActivity::class.java)
            finish()
        }
        // System back just closes the screen, so a tapped but unconfirmed choice is dropped.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }


    private fun initView() {
        binding.langToolbar.apply {
            done.visibility = View.VISIBLE
            backArrowImageView.simpleClick { finish() }
            headerTitleTextView.text = getString(R.string.languages)
        }
        // An empty stored value becomes null, so the adapter gets null instead of an empty code.
        val selectedLanguage = prefs?.getString(SELECTED_APP_LANGUAGE).takeIf { !it.isNullOrEmpty() }

        languagesAdapter = AppLanguagesAdapter(selectedLanguage, this@LanguagesActivity, -1)
        binding.selectedLanguagesRecycler.adapter = languagesAdapter
        // The adapter gets this same list object, not a copy.
        languagesAdapter?.mList = languagesList
    }

    private fun setLanguageListFromJson() {
        val language = getJsonFromRawResource(R.raw.localization_languages)
        // Clearing first means a repeat call replaces the entries rather than duplicating them.
        if (languagesList.isNotEmpty()) languagesList.clear()
        languagesList.addAll(language)
    }

    override fun onItemClick(item: LocalizationModel) {
        selectedLang = item.code
        prefs?.let { checkLocale(it) }
        // Every row is redrawn, so the adapter can restyle both the old and the new selection.
        languagesAdapter?.notifyDataSetChanged()
    }

    private fun getJsonFromRawResource(rawResId: Int): ArrayList<LocalizationModel> {
        // use closes the reader even if reading throws.
        val jsonString = resources.openRawResource(rawResId).bufferedReader().use { it.readText() }
        val gson = Gson()
        return gson.fromJson(jsonString, Array<LocalizationModel>::class.java).toList() as ArrayList<LocalizationModel>
    }
}
