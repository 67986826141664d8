/*
 * Hosts two favorite lists, dictionary and conversation, in one fragment container and switches
 * between them with two buttons. The activeFragment field tracks which fragment is showing.
 * addFragment updates it and replaces the container contents, while toggleButtons restyles the
 * button pair to match. onCreate binds the layout, sets up the header, shows the dictionary list
 * first and registers the click and back handlers. The back handler reads activeFragment, so every
 * tab change must go through addFragment to keep that field accurate.
 */
package com.example.englishdictionary.ui.activities

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.englishdictionary.R
import com.example.englishdictionary.databinding.ActivityFavoritesBinding
import com.example.englishdictionary.ui.fragments.ConversationFavoriteFragment
import com.example.englishdictionary.ui.fragments.DictionaryFavoriteFragment
import com.example.englishdictionary.utils.createBackgroundDrawable
import com.example.englishdictionary.utils.simpleClick

/** This activity shows tabbed favorite. This displays conversation and dictionary
favorites in tabs which can be selected by tab. */
class FavoritesActivity : AppCompatActivity() {

    /**
     * Declared without an initializer and set in the init block, so it is non-null before any
     * method runs, starting as the dictionary fragment.
     */
    private var activeFragment: Fragment
    private lateinit var binding: ActivityFavoritesBinding
    private val conversationFavoriteFragment = ConversationFavoriteFragment()
    private val dictionaryFavoriteFragment = DictionaryFavoriteFragment()

    init {
        activeFragment = dictionaryFavoriteFragment
    }

    /**
     * Replaces the container only when the requested fragment differs from the active one, so
     * tapping the tab already shown runs no transaction. commitNow applies the replacement before
     * returning.
     */
    private fun addFragment(fragment: Fragment) {
        if (activeFragment != fragment) {
            activeFragment = fragment
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment).commitNow()
        }
    }

    private fun setHeaderActions() = with(binding.includedSimpleHeaderLayout) {
        headerTitleTextView.text = getString(R.string.favorites)
        backArrowImageView.simpleClick {
            finish()
        }
    }

    /**
     * Marks the pressed button as selected with a colorPrimary drawable and white text, and gives
     * the other button a divider-colored drawable and textColor text. The two drawable calls
     * differ only in the 0 or 1 argument and the colors.
     */
    private fun toggleButtons(selectedButton: AppCompatButton) = with(binding) {
        val otherButton =
            if (selectedButton == dictionaryButton) conversationButton else dictionaryButton
        with(selectedButton) {
            background = this@FavoritesActivity.createBackgroundDrawable(
                com.intuit.sdp.R.dimen._50sdp,
                0,
                R.color.transparent,
                R.color.colorPrimary
            )
            setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
        }
        with(otherButton) {
            background = this@FavoritesActivity.createBackgroundDrawable(
                com.intuit.sdp.R.dimen._50sdp,
                1,
                R.color.divider,
                R.color.transparent
            )
            setTextColor(ContextCompat.getColor(applicationContext, R.color.textColor))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavoritesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setHeaderActions()
        addFragment(DictionaryFavoriteFragment())
        binding.dictionaryButton.simpleClick {
            addFragment(dictionaryFavoriteFragment)
            toggleButtons(binding.dictionaryButton)
        }

        binding.conversationButton.simpleClick {
            addFragment(conversationFavoriteFragment)
            toggleButtons(binding.conversationButton)
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // On the conversation tab, back returns to the dictionary tab and restyles the
                // buttons instead of closing. On the dictionary tab it finishes the activity.
                override fun handleOnBackPressed() {
                    if (activeFragment is ConversationFavoriteFragment) {
                        addFragment(
                            dictionaryFavoriteFragment
                        )
                        toggleButtons(binding.dictionaryButton)
                    } else {
                        finish()
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
    }

}
