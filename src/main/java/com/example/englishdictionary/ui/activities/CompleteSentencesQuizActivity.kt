/*
 * Runs a timed multiple-choice quiz of sentence-completion questions loaded through
 * CompleteSentenceHelper. A tap on the start frame calls startQuiz, which resets the score and
 * calls setQuestion. setQuestion draws a random question, fills the four option buttons and starts
 * a countdown held in the shared job. An option tap, a skip or the countdown ending updates
 * totalCorrectAns or totalWrongAns. A non-cancelable dialog then leads to the next question, a
 * retry of the same question, or showResult, which stops the timer, shows the totals and
 * re-enables the start frame for another round.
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
import com.example.englishdictionary.databinding.ActivityCompleteSentencesQuizBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.utils.CompleteSentenceHelper
import com.example.englishdictionary.utils.countDownTimer
import com.example.englishdictionary.utils.generateRandomIndex
import com.example.englishdictionary.utils.gone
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

class CompleteSentencesQuizActivity : AppCompatActivity() {
    private val binding by lazy { ActivityCompleteSentencesQuizBinding.inflate(layoutInflater) }
    /**
     * Read once from the intent. It is used both as the header title and, split on spaces, as the
     * two-part coloured quiz title.
     */
    private val quizType by lazy {
        intent.getStringExtra("quizType").toString()
    }

    /**
     * Number of counted answers (correct plus wrong) after which setButtonSelected switches to the
     * result screen.
     */
    private var questionLimit = 10
    /**
     * Index of the last drawn question, passed to generateRandomIndex. -1 means none has been
     * drawn yet, and startQuiz restores it to -1.
     */
    private var previousIndex = -1


    private val remoteViewModel: RemoteViewModel by viewModel()

    private var currentQuestion: TriviaQuestion? = null
    private var totalCorrectAns = 0
    private var totalWrongAns = 0
    /**
     * The single running countdown. Every path that shows a dialog, restarts the timer or ends the
     * quiz cancels it first, so at most one timer started here stays live.
     */
    private var job: Job? = null

    companion object {
        private const val CORRECT_ANS = "correct-answer"
        private const val WRONG_ANS = "wrong-answer"
        private const val TIME_UP = "time-up"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setHeaderActions()

        // Builds the title from the first and second space-separated words of quizType. For a
        // two-word type the first word shows in textColor, then a line break, then the second word
        // in colorPrimary.
        val finalListOfColoredText = listOf<Pair<String, Int>>(
            Pair(quizType.split(" ")[0], R.color.textColor),
            Pair("\n", R.color.textColor),
            Pair(quizType.split(" ")[1], R.color.colorPrimary),
        )
        // allQuestion() is called on the helper before getAllOfTheQuestions(), and allQuestions
        // must be filled here before the start tap can draw a question.
        dbHelper = CompleteSentenceHelper(this)
        dbHelper.allQuestion()
        allQuestions = dbHelper.getAllOfTheQuestions()
        initBinding(finalListOfColoredText)


    }

    /**
     * Takes a random index from generateRandomIndex and stores it in previousIndex so the next
     * draw receives it.
     */
    private fun getCompleteSentenceQuestion(): TriviaQuestion {
        val randomIndex = generateRandomIndex(allQuestions.size, previousIndex)
        previousIndex = randomIndex
        return allQuestions[randomIndex]
    }

    private lateinit var allQuestions: List<TriviaQuestion>

    private fun initBinding(finalListOfColoredText: List<Pair<String, Int>>) {
        binding.apply {
            quizTitleTextView.setTextWithColoredSubstrings(finalListOfColoredText)

            getStartFrameLayoutLayout.setOnSingleClick {
                startQuiz(binding)
            }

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

            // A skipped question counts as a wrong answer
            skipButton.setOnClickListener {
                // The check runs after the increment and uses >. With 10 already counted, a skip
                // makes 11 and the result is shown. With 9 counted, the skip makes 10 and another
                // question is drawn.
                totalWrongAns++
                if (totalCorrectAns + totalWrongAns > questionLimit)
                    showResult()
                else
                    setQuestion()

            }
        }
    }


    private fun resetStartButton() {
        binding.getStartedTextView.apply {
            text = getString(R.string.start_again)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_flag, 0, 0, 0)
        }
    }

    /**
     * Scores a tapped option and restyles the buttons. With unselectAll true it only returns all
     * four buttons to the plain look, which setQuestion and the retry path use to clear the last
     * highlight.
     */
    private fun setButtonSelected(selectedButton: AppCompatButton?, unselectAll: Boolean) {
        // Once the answered count has reached questionLimit, the result is shown and this click is
        // not scored.
        if (totalWrongAns + totalCorrectAns == questionLimit)
            return showResult()
        val selectedBackground = ContextCompat.getDrawable(applicationContext, R.drawable.rounded_border)
        var selectedTint: ColorStateList? = null
        if (!unselectAll) {
            // Both sides are trimmed before comparing. A null currentQuestion gives a null answer,
            // which never equals a button's text, so the tap scores as wrong.
            if (currentQuestion?.answer?.trim() == selectedButton?.text?.trim()) {
                selectedTint = ContextCompat.getColorStateList(applicationContext, R.color.green_tint)
                totalCorrectAns++
                showDialogue(CORRECT_ANS)
            } else {
                selectedTint = ContextCompat.getColorStateList(applicationContext, R.color.red)
                totalWrongAns++
                showDialogue(WRONG_ANS)
            }
        }
        var selectedTextColor = ContextCompat.getColor(applicationContext, R.color.white)

        val optionBackground = ContextCompat.getDrawable(applicationContext, R.drawable.bg_round_corner)
        val optionTint =
            ContextCompat.getColorStateList(applicationContext, R.color.white)
        var optionTextColor = ContextCompat.getColor(applicationContext, R.color.textColor)

        // All four buttons are reset first, and the tapped one is highlighted afterwards. This way
        // only the latest choice shows as green or red.
        binding.apply {
            optionButton1.apply {
                setCompoundDrawablesWithIntrinsicBounds(optionBackground, null, null, null)
                backgroundTintList = optionTint
                setTextColor(optionTextColor)
            }

            optionButton2.apply {
                setCompoundDrawablesWithIntrinsicBounds(optionBackground, null, null, null)
                backgroundTintList = optionTint
                setTextColor(optionTextColor)
            }

            optionButton3.apply {
                setCompoundDrawablesWithIntrinsicBounds(optionBackground, null, null, null)
                backgroundTintList = optionTint
                setTextColor(optionTextColor)
            }

            optionButton4.apply {
                setCompoundDrawablesWithIntrinsicBounds(optionBackground, null, null, null)
                backgroundTintList = optionTint
                setTextColor(optionTextColor)
            }

            if (!unselectAll) {
                selectedButton?.setCompoundDrawablesWithIntrinsicBounds(selectedBackground, null, null, null)
                selectedButton?.backgroundTintList = selectedTint
                selectedButton?.setTextColor(selectedTextColor)
            }
        }
    }

    private fun setCountDown() {
        job?.cancel()
        // Starts a countdown from 40 through the countDownTimer extension. Each tick writes the
        // remaining value into the start label. Running out counts one wrong answer, puts the
        // start label back to its restart state and opens the time-up dialog.
        job = 40.countDownTimer(
            onTick = {
                binding.getStartedTextView.text = "$it Seconds Remaining"
            },
            onFinish = {
                totalWrongAns++
                resetStartButton()
                showDialogue(TIME_UP)

            })
    }

    private fun setHeaderActions() {
        binding.includedSimpleHeaderLayout.apply {
            headerTitleTextView.text = quizType
            backArrowImageView.simpleClick { finish() }


        }
    }

    private fun setQuestion() {
        // If the answered count has already reached questionLimit, this call shows the result
        // instead of clearing the buttons. The rest of setQuestion still runs.
        setButtonSelected(null, true)
        binding.apply {
            if (questionsContainer.visibility == View.GONE)
                questionsContainer.visible()
            currentQuestion = getCompleteSentenceQuestion()
            setCountDown()
            getStartedTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timer, 0, 0, 0)
            // The second setCountDown cancels the job started by the first, so only one countdown
            // keeps running.
            setCountDown()
            // The counter shows the number of the question on screen. For example, 3 correct and 2
            // wrong shows 6.
            questionsCountTextView.text = getStartedTextView.resources.getString(
                R.string.question_1_10,
                totalCorrectAns + totalWrongAns + 1
            )
            questionTextView.text = currentQuestion!!.question
            optionButton1.text = currentQuestion!!.optA
            optionButton2.text = currentQuestion!!.optB
            optionButton3.text = currentQuestion!!.optC
            optionButton4.text = currentQuestion!!.optD
        }
    }

    /**
     * Opens the feedback dialog for a correct answer, a wrong answer or a timeout. It stops the
     * countdown first, so the clock is frozen while the dialog is up.
     */
    private fun showDialogue(type: String) {
        if (isFinishing)
            return
        job?.cancel()
        val dialog = Dialog(this, R.style.RoundedDialog)
        var tryAgainTextView: TextView? = null
        // The dialog cannot be dismissed by back or an outside tap, so the user has to leave
        // through the try-again or next-question control.
        dialog.setCancelable(false)
        when {
            type == TIME_UP -> {
                dialog.setContentView(R.layout.time_up_dialogue_layout)
                tryAgainTextView = dialog.findViewById(R.id.tryAgainTimeUpTextView)
            }

            type == CORRECT_ANS -> {
                dialog.setContentView(R.layout.correct_answere_dialogue_layout)
                tryAgainTextView = dialog.findViewById(R.id.tryAgainCorrectAnsTextView)
            }

            else -> {
                dialog.setContentView(R.layout.wrong_answere_dialogue_layout)
                tryAgainTextView = dialog.findViewById(R.id.tryAgainWrongAnsTextView)
            }
        }
        // "Try again" takes back the counted wrong answer and restarts the timer
        tryAgainTextView?.simpleClick {
            // The same control either retries or ends the quiz, depending on its label. Any label
            // other than the underlined try-again string goes to the result screen.
            if (tryAgainTextView.text.toString() != getString(R.string.try_again_underlined))
                showResult()
            else {
                // Undoes the wrong answer counted for this question by the wrong tap or the
                // timeout. The same question stays on screen, with cleared buttons and a fresh
                // countdown.
                totalWrongAns--
                setButtonSelected(null, true)
                setCountDown()
            }
            dialog.dismiss()
        }
        val nextQuestionBtnTextView =
            dialog.findViewById<View>(R.id.goToNextQuestionButton)

        nextQuestionBtnTextView.simpleClick {
            setQuestion()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showResult() {
        binding.apply {
            // launch on Dispatchers.Main queues this block instead of running it inline. When
            // showResult is reached from setQuestion, the block runs after setQuestion returns and
            // cancels the countdown it just started.
            CoroutineScope(Dispatchers.Main).launch {
                job?.cancel()
                job = null
                resultContainer.visible()
                correctTextView.text = getString(
                    R.string.no_of_correct_ans,
                    totalCorrectAns
                )
                wrongTextView.text = getString(
                    R.string.no_of_wrong_ans,
                    totalWrongAns
                )
                getStartedTextView.text = getString(R.string.start_again)
                // Undoes the disable in startQuiz, so the start frame can begin a new round.
                getStartFrameLayoutLayout.isEnabled=true
                questionsContainer.gone()
                boardContainer.visible()
                showResultDialog(
                    totalCorrectAns = totalCorrectAns,
                    totalWrongAns = totalWrongAns
                ) { startQuiz(binding) }

            }
        }
    }

    internal fun startQuiz(binding: ActivityCompleteSentencesQuizBinding) {
        binding.apply {
            // Disabling the start frame keeps another tap from restarting the quiz while questions
            // are running.
            getStartFrameLayoutLayout.isEnabled = false
            // Clearing previousIndex and both counters makes each round start at question 1 with
            // an empty score.
            previousIndex = -1
            totalCorrectAns = 0
            totalWrongAns = 0
            if (resultContainer.visibility == View.VISIBLE)
                resultContainer.gone()
            setQuestion()
        }
    }

    override fun onDestroy() {
        // Cancelling the countdown here stops its tick and finish callbacks from updating views or
        // opening a dialog after the activity is gone.
        job?.cancel()
        super.onDestroy()
    }

    /**
     * Set in onCreate and used there only to load allQuestions.
     */
    private lateinit var dbHelper: CompleteSentenceHelper
}
