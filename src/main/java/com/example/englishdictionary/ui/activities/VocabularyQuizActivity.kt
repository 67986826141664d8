/*
 * Runs a timed multiple-choice vocabulary quiz over questions loaded through VocabSentenceHelper.
 * A tap on the start layout calls startQuiz, which resets the tallies and calls setQuestion.
 * setQuestion picks a random question, fills the four option buttons and starts a 40-second
 * countdown held in job. Choosing an option or running out of time updates totalCorrectAns or
 * totalWrongAns and opens a dialog that cancels the timer and leads to a retry, the next question
 * or the results. The two tallies are the shared state for both the question number and the
 * end-of-round check, and showResult stops the timer and re-enables start.
 */
package com.example.englishdictionary.ui.activities

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.example.englishdictionary.R
import com.example.englishdictionary.databinding.ActivityVocabularyQuizBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.utils.VocabSentenceHelper
import com.example.englishdictionary.utils.countDownTimer
import com.example.englishdictionary.utils.gone
import com.example.englishdictionary.utils.generateRandomIndex
import com.example.englishdictionary.utils.setOnSingleClick
import com.example.englishdictionary.utils.setTextWithColoredSubstrings
import com.example.englishdictionary.utils.showResultDialog
import com.example.englishdictionary.utils.simpleClick
import com.example.englishdictionary.utils.visible
import com.example.learnenglish.CompleteSentences.TriviaQuestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class VocabularyQuizActivity : AppCompatActivity() {
    private val binding by lazy { ActivityVocabularyQuizBinding.inflate(layoutInflater) }
    /**
     * Reads the "quizType" extra, and toString() turns a missing extra into the text "null"; the
     * value feeds the header and the two-part title.
     */
    private val quizType by lazy { intent.getStringExtra("quizType").toString() }
    private lateinit var allQuestions: List<TriviaQuestion>
    /**
     * Number of questions per round; the sum of the two tallies below is compared with it to end
     * the round.
     */
    private var questionLimit = 10
    /**
     * totalCorrectAns + totalWrongAns is the count of questions answered so far; setQuestion shows
     * that sum plus one as the question number, so 3 answered shows question 4.
     */
    private var totalCorrectAns = 0
    private var totalWrongAns = 0
    private lateinit var dbHelper: VocabSentenceHelper
    private var currentQuestion: TriviaQuestion? = null
    /**
     * The running countdown; it is cancelled before a new one starts, when a dialog opens, when
     * results show and in onDestroy.
     */
    private var job: Job? = null
    /**
     * Index of the last question shown, passed to generateRandomIndex on the next pick; -1 means
     * none has been shown yet, and startQuiz restores it.
     */
    private var previousIndex = -1
    private val remoteViewModel by viewModel<RemoteViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setHeaderActions()

        // Title is split into two colored lines: first word, then second word
        val coloredTitle = listOf(
            Pair(
                quizType.split(" ")[0],
                R.color.textColor,
            ),
            Pair("\n", R.color.textColor),
            Pair(quizType.split(" ")[1], R.color.colorPrimary),
        )

        dbHelper = VocabSentenceHelper(this@VocabularyQuizActivity)
        // allQuestion() is called before getAllOfTheQuestions() reads the list that
        // getRandomQuestion indexes into.
        dbHelper.allQuestion()
        allQuestions = dbHelper.getAllOfTheQuestions()

        initBinding(coloredTitle)
    }

    private fun getRandomQuestion(): TriviaQuestion {
        // Passing the index just used lets generateRandomIndex take the last pick into account,
        // and storing the new index keeps that working across calls.
        val index = generateRandomIndex(allQuestions.size, previousIndex)
        previousIndex = index
        return allQuestions[index]
    }

    private fun initBinding(coloredTitle: List<Pair<String, Int>>) = binding.apply {
        quizTitleTextView.setTextWithColoredSubstrings(coloredTitle)
        // startQuiz also disables this layout until showResult enables it again.
        getStartFrameLayoutLayout.setOnSingleClick {
            startQuiz(binding)
        }

        // Each option button scores itself as the chosen answer; false for isAllDeselect means
        // score and highlight.
        optionButton1.simpleClick {
            setButtonSelected(optionButton1, false)
        }
        optionButton2.simpleClick {
            setButtonSelected(optionButton2, false)
        }
        optionButton3.simpleClick {
            setButtonSelected(optionButton3, false)
        }
        optionButton4.simpleClick {
            setButtonSelected(optionButton4, false)
        }
        // A skip counts as a wrong answer, and the result opens only once the tally passes
        // questionLimit: with 10 already answered, a skip makes 11, which is over 10.
        skipButton.setOnClickListener {
            totalWrongAns++
            if ((totalCorrectAns + totalWrongAns) > questionLimit) {
                showResult()
            } else {
                setQuestion()
            }
        }
    }

    private fun resetStartButton() = binding.getStartedTextView.apply {
        text = getString(R.string.start_again)
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_flag, 0, 0, 0)
    }

    /**
     * Resets all four option buttons to the plain white look. When isAllDeselect is false, it
     * first compares the trimmed selectedButton text with the trimmed currentQuestion answer,
     * counts the result and opens the matching dialog, then paints that button green or red with
     * white text. When isAllDeselect is true, nothing is scored and only the reset runs.
     */
    private fun setButtonSelected(selectedButton: AppCompatButton?, isAllDeselect: Boolean) {
        // This check runs before the current answer is counted, so the result screen opens only
        // when the tally already equals questionLimit on entry, and nothing is scored after it.
        if (totalWrongAns + totalCorrectAns == questionLimit) {
            return showResult()
        }

        val selectedBackground = ContextCompat.getDrawable(applicationContext, R.drawable.rounded_border)

        val selectedTint = if (!isAllDeselect) {
            val isCorrect = currentQuestion?.answer?.trim() == selectedButton?.text?.trim()
            if (isCorrect) {
                totalCorrectAns++
                showDialogue(CORRECT_ANS)
                ContextCompat.getColorStateList(applicationContext, R.color.green_tint)
            } else {
                totalWrongAns++
                showDialogue(WRONG_ANS)
                ContextCompat.getColorStateList(applicationContext, R.color.red)
            }
        } else {
            null
        }

        val selectedTextColor = ContextCompat.getColor(applicationContext, R.color.white)

        val optBackground = ContextCompat.getDrawable(applicationContext, R.drawable.bg_round_corner)
        val optColor = ContextCompat.getColorStateList(applicationContext, R.color.white)
        val optTextColor = ContextCompat.getColor(applicationContext, R.color.textColor)

        binding.apply {
            optionButton1.setCompoundDrawablesWithIntrinsicBounds(optBackground, null, null, null)
            optionButton2.setCompoundDrawablesWithIntrinsicBounds(optBackground, null, null, null)
            optionButton3.setCompoundDrawablesWithIntrinsicBounds(optBackground, null, null, null)
            optionButton4.setCompoundDrawablesWithIntrinsicBounds(optBackground, null, null, null)
            optionButton1.backgroundTintList = optColor
            optionButton1.setTextColor(optTextColor)
            optionButton2.backgroundTintList = optColor
            optionButton2.setTextColor(optTextColor)
            optionButton3.backgroundTintList = optColor
            optionButton3.setTextColor(optTextColor)
            optionButton4.backgroundTintList = optColor
            optionButton4.setTextColor(optTextColor)

            // The reset above runs first, so only the chosen button keeps the highlight.
            if (!isAllDeselect) {
                selectedButton?.setCompoundDrawablesWithIntrinsicBounds(selectedBackground, null, null, null)
                selectedButton?.backgroundTintList = selectedTint
                selectedButton?.setTextColor(selectedTextColor)
            }
        }
    }

    /**
     * Starts a 40-second countdown whose tick writes the remaining seconds into the start label;
     * cancelling the old job first keeps a single timer writing there.
     */
    private fun setCountDown() {
        job?.cancel()
        job = 40.countDownTimer({
            binding.getStartedTextView.text = "$it Seconds Remaining"
        }, {
            // Running out of time counts as wrong, puts back the flag icon and "start again" text,
            // and opens the time-up dialog.
            totalWrongAns++
            resetStartButton()
            showDialogue(TIME_UP)
        })
    }

    private fun setHeaderActions() {
        binding.includedSimpleHeaderLayout.apply {
            headerTitleTextView.text = quizType
            backArrowImageView.simpleClick {
                finish()
            }
        }
    }

    /**
     * Clears any highlight, shows the question panel, picks a random question and restarts the
     * timer, then fills the counter, the question text and the four options. currentQuestion is
     * assigned just above, so the !! reads cannot see null.
     */
    private fun setQuestion() {
        setButtonSelected(null, true)
        if (binding.questionsContainer.visibility == View.GONE) {
            binding.questionsContainer.visible()
        }

        currentQuestion = getRandomQuestion()
        setCountDown()
        binding.getStartedTextView.apply {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timer, 0, 0, 0)
        }
        setCountDown()
        binding.apply {
            questionsCountTextView.text =
                questionsCountTextView.resources.getString(R.string.question_1_10, (totalWrongAns + totalCorrectAns + 1))

            questionTextView.text = currentQuestion!!.question
            optionButton1.text = currentQuestion!!.optA
            optionButton2.text = currentQuestion!!.optB
            optionButton3.text = currentQuestion!!.optC
            optionButton4.text = currentQuestion!!.optD
        }
    }

    /**
     * Opens a non-cancellable dialog for the given outcome; any type other than TIME_UP or
     * CORRECT_ANS gets the wrong-answer layout. The isFinishing check skips the dialog on a
     * closing activity, and the timer is cancelled so it cannot run out while the dialog is open.
     */
    private fun showDialogue(type: String) {
        if (isFinishing) return

        job?.cancel()
        val myDialog = Dialog(this, R.style.RoundedDialog)
        myDialog.setCancelable(false)
        val tryAgainTextView = if (type == TIME_UP) {
            myDialog.setContentView(R.layout.time_up_dialogue_layout)
            myDialog.findViewById<TextView>(R.id.tryAgainTimeUpTextView)
        } else if(type == CORRECT_ANS) {
            myDialog.setContentView(R.layout.correct_answere_dialogue_layout)
            myDialog.findViewById<TextView>(R.id.tryAgainCorrectAnsTextView)
        } else {
            myDialog.setContentView(R.layout.wrong_answere_dialogue_layout)
            myDialog.findViewById<TextView>(R.id.tryAgainWrongAnsTextView)
        }
        tryAgainTextView?.apply {
            simpleClick {
                // A label equal to try_again_underlined retries the same question: the wrong tally
                // is taken back, the buttons are cleared and the timer restarts. Any other label
                // ends the round through showResult.
                if (this.text.toString() == getString(R.string.try_again_underlined)) {
                    totalWrongAns--
                    setButtonSelected(null, true)
                    setCountDown()
                } else {
                    showResult()
                }
                myDialog.dismiss()
            }
        }
        // Loads a fresh question, which also restarts the timer, before closing the dialog.
        myDialog.findViewById<View>(R.id.goToNextQuestionButton).simpleClick {
            setQuestion()
            myDialog.dismiss()
        }
        myDialog.show()

    }

    /**
     * Stops the timer and shows the result panel with both tallies. It then sets the start label
     * to "start again", re-enables the start layout and swaps the question panel for the board.
     * The result dialog's callback begins a new round through startQuiz.
     */
    private fun showResult() {
        // Launching on Dispatchers.Main keeps the view updates on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            job?.cancel()
            job = null
            binding.resultContainer.apply {
                visible()
                binding.correctTextView.text = getString(R.string.no_of_correct_ans, totalCorrectAns)
                binding.wrongTextView.text = getString(R.string.no_of_wrong_ans, totalWrongAns)
            }

            binding.getStartedTextView.text = getString(R.string.start_again)
            binding.getStartFrameLayoutLayout.isEnabled = true
            binding.questionsContainer.gone()
            binding.boardContainer.visible()

            showResultDialog(totalCorrectAns, totalWrongAns) {
                startQuiz(binding)
            }
        }
    }

    /**
     * Disables the start layout until showResult runs, so a running round cannot be restarted by
     * it. It resets previousIndex and the tallies so the new round counts from question 1, hides
     * old results, then shows the first question.
     */
    fun startQuiz(binding: ActivityVocabularyQuizBinding) {
        binding.getStartFrameLayoutLayout.isEnabled = false
        previousIndex = -1
        totalCorrectAns = 0
        totalWrongAns = 0
        if (binding.resultContainer.visibility == View.VISIBLE) {
            binding.resultContainer.gone()
        }
        setQuestion()
    }

    /**
     * Cancelling the countdown keeps its callbacks from touching views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        job?.cancel()
        super.onDestroy()
    }

    /**
     * Dialog type keys passed to showDialogue and compared there with ==.
     */
    companion object {
        private const val CORRECT_ANS = "correct-answer"
        private const val WRONG_ANS = "wrong-answer"
        private const val TIME_UP = "time-up"
    }
}
