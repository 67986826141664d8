/*
 * Opens the quiz menu: the header gets a back arrow that finishes the activity and a "take quiz"
 * title. Each of the four option layouts opens its own quiz activity. The chosen activity receives
 * a "quizType" string extra naming the quiz, for example "Verb quiz" for VerbQuizActivity.
 */
package com.example.englishdictionary.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.englishdictionary.R
import com.example.englishdictionary.databinding.ActivityTakeQuizBinding
import com.example.englishdictionary.utils.openActivity
import com.example.englishdictionary.utils.setOnSingleClick
import com.example.englishdictionary.utils.simpleClick

class TakeQuizActivity : AppCompatActivity() {
    private val binding by lazy { ActivityTakeQuizBinding.inflate(layoutInflater) }

    private fun setHeaderActions() {
        binding.includedSimpleHeaderLayout.apply {
            backArrowImageView.simpleClick { finish() }
            headerTitleTextView.text = getString(R.string.take_quiz)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setHeaderActions()
        binding.apply {
            // The extra values are plain literals, so any screen that reads "quizType" must
            // compare against exactly these strings.
            sentencesLinearLayout.setOnSingleClick {
                openActivity(CompleteSentencesQuizActivity::class.java) {
                    putString("quizType", "Complete sentences")
                }
            }
            vocabularyLinearLayout.setOnSingleClick {
                openActivity(VocabularyQuizActivity::class.java) {
                    putString("quizType", "Vocabulary quiz")
                }
            }
            verbLinearLayout.setOnSingleClick {
                openActivity(VerbQuizActivity::class.java) {
                    putString("quizType", "Verb quiz")
                }
            }
            findLettersLinearLayout.setOnSingleClick {
                openActivity(FindLettersActivity::class.java) {
                    putString("quizType", "Find letters")
                }
            }
        }
    }
}
