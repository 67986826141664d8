/*
 * Runs a timed multiple-choice verb quiz: onCreate loads the question list from VerbsMeaningHelper
 * and wires the buttons, the start button calls startQuiz, and each setQuestion shows a random
 * question with a fresh 40-step countdown. Tapping an option grades it in setButtonSelected, tints
 * the buttons and opens a dialog. That dialog either retries the same question, moves to the next
 * one, or shows the result. All these paths share the counters totalCorrectAns and totalWrongAns,
 * whose sum is the number of questions answered and decides when showResult ends the round.
 */
package com.example.englishdictionary.ui.activities

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.example.englishdictionary.R
import com.example.englishdictionary.databinding.ActivityVerbQuizBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.utils.countDownTimer
import com.example.englishdictionary.utils.generateRandomIndex
import com.example.englishdictionary.utils.gone
import com.example.englishdictionary.utils.showResultDialog
import com.example.englishdictionary.utils.setOnSingleClick
import com.example.englishdictionary.utils.setTextWithColoredSubstrings
import com.example.englishdictionary.utils.simpleClick
import com.example.englishdictionary.utils.visible
import com.example.englishdictionary.utils.VerbsMeaningHelper
import com.example.learnenglish.CompleteSentences.TriviaQuestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerbQuizActivity : AppCompatActivity() {
    private val binding by lazy { ActivityVerbQuizBinding.inflate(layoutInflater) }
    /**
     * A missing extra becomes the text "null" through toString; onCreate splits this value on
     * spaces to build the two-colour title.
     */
    private val quizType by lazy { intent.getStringExtra("quizType").toString() }
    private lateinit var allQuestions: List<TriviaQuestion>
    private lateinit var dbHelper: VerbsMeaningHelper
    private var currentQuestion: TriviaQuestion? = null
    private var job: Job? = null
    /**
     * The end checks compare correct plus wrong answers against this value, so wrong answers,
     * skips and timeouts all use up the limit.
     */
    private var questionLimit = 10
    /**
     * Holds the index last returned by getRandomQuestion, which passes it back to
     * generateRandomIndex on the next pick; startQuiz resets it to -1.
     */
    private var previousIndex = -1

    /**
     * Dialog kinds chosen by showDialogue; any string other than TIME_UP or CORRECT_ANS falls
     * through to the wrong-answer layout.
     */
    companion object {
        private const val CORRECT_ANS = "correct-answer"
        private const val WRONG_ANS = "wrong-answer"
        private const val TIME_UP = "time-up"
    }

    private fun getRandomQuestion(): TriviaQuestion {
        val index = generateRandomIndex(allQuestions.size, previousIndex)
        previousIndex = index
        return allQuestions[index]
    }

    private fun initBinding(coloredTitle: List<Pair<String, Int>>) {
        binding.quizTitleTextView.setTextWithColoredSubstrings(coloredTitle)

        binding.getStartFrameLayoutLayout.setOnSingleClick {
            startQuiz(binding)
        }

        binding.optionButton1.simpleClick {
            setButtonSelected(binding.optionButton1)
        }
        binding.optionButton2.simpleClick {
            setButtonSelected(binding.optionButton2)
        }
        binding.optionButton3.simpleClick {
            setButtonSelected(binding.optionButton3)
        }
        binding.optionButton4.simpleClick {
            setButtonSelected(binding.optionButton4)
        }
        // Skipping a question counts it as a wrong answer
        binding.skipButton.setOnClickListener {
            // The wrong count rises before the comparison, so a skip with 9 answered makes the sum
            // 10, which is not above the limit, and sets another question; only a sum of 11 or
            // more shows the result.
            if (++totalWrongAns + totalCorrectAns > questionLimit) {
                showResult()
            } else {
                setQuestion()
            }
        }
    }

    /**
     * Used when the countdown finishes, replacing the seconds text and the timer icon with the
     * start-again label and a flag icon.
     */
    private fun resetStartButton() {
        binding.getStartedTextView.text = getString(R.string.start_again)
        binding.getStartedTextView.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_flag,
            0,
            0,
            0
        )
    }

    private var totalCorrectAns = 0
    private var totalWrongAns = 0


    /**
     * Has two modes. With unselectAll true it only restores all four buttons to the default style,
     * which setQuestion and the retry path use. Otherwise it grades the tapped button, opens the
     * matching dialog, resets every button and then gives the tapped one the green or red
     * highlight.
     */
    private fun setButtonSelected(selectedButton: AppCompatButton?, unselectAll: Boolean = false) {

        // Showing the result returns here, so an answer tapped after the last question is neither
        // graded nor tinted.
        if (totalWrongAns + totalCorrectAns == questionLimit) {
            return showResult()
        }
        var selectedTint: ColorStateList? = null

        val selectedBackground = ContextCompat.getDrawable(
            applicationContext, R.drawable.rounded_border
        )
        if (!unselectAll) {
            // Both sides are trimmed, so stray spaces in the stored answer or the option text do
            // not turn a right answer wrong; with no current question the null answer never
            // matches.
            if (currentQuestion?.answer?.trim() == selectedButton?.text?.trim()) {
                selectedTint = ContextCompat.getColorStateList(
                    applicationContext, R.color.green_tint
                )
                totalCorrectAns++

                showDialogue(CORRECT_ANS)
            } else {
                selectedTint =
                    ContextCompat.getColorStateList(applicationContext, R.color.red)
                totalWrongAns++
                showDialogue(WRONG_ANS)
            }
        }
        val selectedTextColor = ContextCompat.getColor(applicationContext, R.color.white)


        val optionBackground =
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.bg_round_corner
            )
        val optionTint = ContextCompat.getColorStateList(
            applicationContext, R.color.white
        )
        val optionTextColor = ContextCompat.getColor(applicationContext, R.color.textColor)

        // Every button is reset first, so the highlight from an earlier tap is cleared before the
        // new one is applied at the end.
        binding.optionButton1.setCompoundDrawablesWithIntrinsicBounds(
            optionBackground,
            null,
            null,
            null
        )
        binding.optionButton1.backgroundTintList = optionTint
        binding.optionButton1.setTextColor(optionTextColor)

        binding.optionButton2.setCompoundDrawablesWithIntrinsicBounds(
            optionBackground,
            null,
            null,
            null
        )
        binding.optionButton2.backgroundTintList = optionTint
        binding.optionButton2.setTextColor(optionTextColor)
        binding.optionButton3.setCompoundDrawablesWithIntrinsicBounds(
            optionBackground,
            null,
            null,
            null
        )
        binding.optionButton3.backgroundTintList = optionTint
        binding.optionButton3.setTextColor(optionTextColor)
        binding.optionButton4.setCompoundDrawablesWithIntrinsicBounds(
            optionBackground,
            null,
            null,
            null
        )
        binding.optionButton4.backgroundTintList = optionTint
        binding.optionButton4.setTextColor(optionTextColor)
        if (!unselectAll) {
            selectedButton?.setCompoundDrawablesWithIntrinsicBounds(
                selectedBackground,
                null,
                null,
                null
            )
            selectedButton?.backgroundTintList = selectedTint
            selectedButton?.setTextColor(selectedTextColor)
        }
    }

    private fun setCountDown() {
        // The old job is cancelled before a new one is started, so only one countdown runs;
        // setQuestion calls this twice, and the second call replaces the first timer.
        job?.cancel()
        job = 40.countDownTimer(
            onTick = { binding.getStartedTextView.text = "$it Seconds Remaining" },
            onFinish = {
                ++totalWrongAns
                resetStartButton()
                showDialogue(TIME_UP)
            })
    }

    private fun setHeaderActions() {
        binding.includedSimpleHeaderLayout.headerTitleTextView.text = quizType
        binding.includedSimpleHeaderLayout.backArrowImageView.simpleClick {
            finish()
        }
    }

    /**
     * Resets the buttons without grading, picks a question, restarts the timer and fills the
     * views. The counter shows answered plus one, so after 3 correct and 2 wrong answers it passes
     * 6 to the question_1_10 string.
     */
    private fun setQuestion() {
        setButtonSelected(null, true)
        if (binding.questionsContainer.visibility == View.GONE) {
            binding.questionsContainer.visible()
        }
        currentQuestion = getRandomQuestion()
        setCountDown()
        binding.getStartedTextView.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_timer,
            0,
            0,
            0
        )

        setCountDown()

        binding.questionsCountTextView.text = binding.getStartedTextView.resources.getString(
            R.string.question_1_10,
            totalWrongAns + totalCorrectAns + 1
        )
        // currentQuestion was assigned a non-null value just above, so these dereferences cannot
        // hit null here.
        binding.questionTextView.text = currentQuestion!!.question
        binding.optionButton1.text = currentQuestion!!.optA
        binding.optionButton2.text = currentQuestion!!.optB
        binding.optionButton3.text = currentQuestion!!.optC
        binding.optionButton4.text = currentQuestion!!.optD
    }

    private fun showDialogue(ans: String) {
        // Stops a dialog being built for an activity that is closing, for example when the
        // countdown ends after finish.
        if(isFinishing)
            return
        // The timer stops while a dialog is open; only the retry and next-question actions start a
        // new one.
        job?.cancel()
        val dialog = Dialog(this, R.style.RoundedDialog)
        // The dialog cannot be dismissed by back or by tapping outside, so the player has to pick
        // one of its actions.
        dialog.setCancelable(false)
        var tryAgainTextView: TextView? = null
        when (ans) {
            TIME_UP -> {
                dialog.setContentView(R.layout.time_up_dialogue_layout)
                tryAgainTextView = dialog.findViewById(R.id.tryAgainTimeUpTextView)
            }

            CORRECT_ANS -> {
                dialog.setContentView(R.layout.correct_answere_dialogue_layout)
                tryAgainTextView = dialog.findViewById(R.id.tryAgainCorrectAnsTextView)
            }

            else -> {
                dialog.setContentView(R.layout.wrong_answere_dialogue_layout)
                tryAgainTextView = dialog.findViewById(R.id.tryAgainWrongAnsTextView)
            }
        }
        tryAgainTextView?.simpleClick {
            // Retry undoes the wrong count added by the grading or the timeout, resets the button
            // styles and restarts the timer on the same currentQuestion. Any other label on this
            // view ends the round instead.
            if (tryAgainTextView.text.toString() == getString(R.string.try_again_underlined)) {
                --totalWrongAns
                setButtonSelected(null, true)
                setCountDown()
            } else {
                showResult()
            }
            dialog.dismiss()
        }
        // Moving on keeps the counts as they are and sets a new random question.
        dialog.findViewById<TextView>(R.id.goToNextQuestionButton).simpleClick {
            setQuestion()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showResult() {
        // The views are updated on the main dispatcher, and clearing job means a later cancel has
        // nothing to stop.
        CoroutineScope(Dispatchers.Main).launch {
            job?.cancel()
            job = null
            binding.resultContainer.visible()
            binding.correctTextView.text = getString(R.string.no_of_correct_ans, totalCorrectAns)
            binding.wrongTextView.text = getString(R.string.no_of_wrong_ans, totalWrongAns)
            binding.getStartedTextView.text = getString(R.string.start_again)
            // Re-enables the start button that startQuiz disabled, so the player can start another
            // round from the board or from the result dialog.
            binding.getStartFrameLayoutLayout.isEnabled = true
            binding.questionsContainer.gone()
            binding.boardContainer.visible()
            showResultDialog(
                totalCorrectAns,
                totalWrongAns,
                onButtonClicked = { startQuiz(binding) }
            )
        }
    }


    /**
     * Disabling the start button stops a second round from starting while one is running. The
     * counters and the last index are cleared before the first question is set, so its counter
     * reads 1.
     */
    private fun startQuiz(binding: ActivityVerbQuizBinding) {
        binding.getStartFrameLayoutLayout.isEnabled = false
        previousIndex = -1
        totalCorrectAns = 0
        totalWrongAns = 0
        if (binding.resultContainer.visibility == View.VISIBLE) {
            binding.resultContainer.gone()
        }
        setQuestion()
    }

    private val remoteViewModel: RemoteViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setHeaderActions()
        // The first word of quizType is shown in the text colour, then a line break, then the
        // second word in the primary colour; "Verb Quiz" becomes "Verb" above "Quiz".
        val coloredTitle = listOf(
            Pair(quizType.split(" ")[0], R.color.textColor),
            Pair("\n", R.color.textColor),
            Pair(quizType.split(" ")[1], R.color.colorPrimary)
        )
        dbHelper = VerbsMeaningHelper(this)
        // allQuestion is called before allOfTheQuestions is read, and the list is taken once here
        // for getRandomQuestion to index into.
        dbHelper.allQuestion()
        allQuestions = dbHelper.allOfTheQuestions
        initBinding(coloredTitle)
    }

    override fun onDestroy() {
        // Cancels the countdown so its tick and finish callbacks stop once the activity is gone.
        job?.cancel()
        super.onDestroy()
    }
}
