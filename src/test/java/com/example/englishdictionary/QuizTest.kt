/*
 * Robolectric tests for the four quizzes reached from TakeQuizActivity. Each test follows the
 * intent TakeQuiz starts, taps the start panel, and answers or skips ten questions while it checks
 * the counter, the answer dialogs and the result dialog. A right or wrong answer is picked by
 * matching the shown question against a question-to-answer map built from the quiz's question
 * helper. Every ActivityController made is kept in controllers so the After method can destroy
 * them and stop their countdowns before the next test. Timing goes through idle and waitFor from
 * the shared support file.
 */
package com.example.englishdictionary

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.englishdictionary.ui.activities.CompleteSentencesQuizActivity
import com.example.englishdictionary.ui.activities.FindLettersActivity
import com.example.englishdictionary.ui.activities.TakeQuizActivity
import com.example.englishdictionary.ui.activities.VerbQuizActivity
import com.example.englishdictionary.ui.activities.VocabularyQuizActivity
import com.example.englishdictionary.utils.CompleteSentenceHelper
import com.example.englishdictionary.utils.VerbsMeaningHelper
import com.example.englishdictionary.utils.VocabSentenceHelper
import com.example.englishdictionary.utils.getWordsList
import com.example.learnenglish.CompleteSentences.TriviaQuestion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QuizTest : AppTest() {
    /**
     * Holds every controller built here, TakeQuiz screens included, so none outlives its test.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Destroying the quizzes cancels their countdowns. */
    @After
    fun destroyQuizzes() {
        // Each controller has been set up to the resumed state, so it is taken down in lifecycle
        // order: pause, then stop, then destroy.
        controllers.forEach { it.pause().stop().destroy() }
    }

    @Test
    fun takeQuizListsFourQuizzesAndOpensEachWithItsType() {
        // Each entry: the row to tap on TakeQuiz, the activity it must start, and the quizType
        // extra, which the quiz also shows as its header.
        val quizzes = listOf(
            Triple(R.id.sentencesLinearLayout, CompleteSentencesQuizActivity::class.java, "Complete sentences"),
            Triple(R.id.vocabularyLinearLayout, VocabularyQuizActivity::class.java, "Vocabulary quiz"),
            Triple(R.id.verbLinearLayout, VerbQuizActivity::class.java, "Verb quiz"),
            Triple(R.id.findLettersLinearLayout, FindLettersActivity::class.java, "Find letters"),
        )
        for ((row, screen, type) in quizzes) {
            val intent = fromTakeQuiz(row)
            assertEquals(screen.name, intent.component!!.className)
            assertEquals(type, intent.getStringExtra("quizType"))
            // The quiz is built from the started intent itself, so it receives the quizType extra.
            val quiz = open(intent)
            assertEquals(type, quiz.text(R.id.headerTitleTextView))
            // The large title puts each word on its own line: "Verb quiz" becomes "Verb\nquiz".
            assertEquals(type.replace(" ", "\n"), quiz.text(R.id.quizTitleTextView))
        }
    }

    @Test
    fun completeSentencesQuizAllRightIsWonAndTryAgainRestarts() {
        // Ten right of ten must win; the helper is built on the quiz activity as its Context.
        val result = runQuiz(R.id.sentencesLinearLayout, rightAnswers = 10) { CompleteSentenceHelper(it).getAllOfTheQuestions() }
        assertResult(result, won = true, right = 10, wrong = 0)
    }

    @Test
    fun vocabularyQuizFourRightIsLost() {
        // Four right of ten must lose.
        val result = runQuiz(R.id.vocabularyLinearLayout, rightAnswers = 4) { VocabSentenceHelper(it).getAllOfTheQuestions() }
        assertResult(result, won = false, right = 4, wrong = 6)
    }

    @Test
    fun verbQuizHalfRightIsWon() {
        // Five right of ten must win while four loses, so across these tests half right is the
        // lowest winning score; this helper exposes its questions as a property.
        val result = runQuiz(R.id.verbLinearLayout, rightAnswers = 5) { VerbsMeaningHelper(it).allOfTheQuestions }
        assertResult(result, won = true, right = 5, wrong = 5)
    }

    @Test
    fun skipCountsAsWrongAndTryAgainTakesBackAWrongAnswer() {
        val quiz = startQuiz(R.id.sentencesLinearLayout)
        val key = key(CompleteSentenceHelper(quiz).getAllOfTheQuestions())
        val question = quiz.text(R.id.questionTextView)
        // One wrong answer is taken back: Try again closes the dialog and leaves the same question
        // at 1/10.
        val wrong = pick(quiz, key, right = false)
        assertNotNull(wrong.findViewById<View>(R.id.tryAgainWrongAnsTextView))
        click(wrong.findViewById(R.id.tryAgainWrongAnsTextView))
        assertFalse(wrong.isShowing)
        assertEquals(question, quiz.text(R.id.questionTextView))
        assertEquals("Question 1/10", quiz.text(R.id.questionsCountTextView))

        // Nine skips move from 1/10 to 10/10; the latest dialog is still the wrong-answer one,
        // which has no title_tv, so the null check shows no result dialog opened early.
        repeat(9) { click(quiz, R.id.skipButton) }
        assertEquals("Question 10/10", quiz.text(R.id.questionsCountTextView))
        assertNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.title_tv))
        // The tenth skip ends the quiz; the retried question was skipped as well, so all ten count
        // as wrong.
        click(quiz, R.id.skipButton)
        assertResult(ShadowDialog.getLatestDialog(), won = false, right = 0, wrong = 10)
    }

    @Test
    fun whenTheFortySecondsRunOutTheQuestionCountsAsWrong() {
        val quiz = startQuiz(R.id.vocabularyLinearLayout)
        // Safe calls because no dialog may exist yet.
        val timeUp = { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tryAgainTimeUpTextView) }
        // waitFor advances wall clock and looper together in 20 ms steps; its result is not used,
        // since the next assertNull requires that no time-up dialog came within 39 s.
        waitFor(39_000) { timeUp() != null }
        assertNull(timeUp())
        // Up to 20 s more passes the 40 s limit, so the time-up dialog has to appear.
        waitFor(20_000) { timeUp() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // When time runs out, the countdown label is replaced by the "start again" text.
        assertEquals(quiz.getString(R.string.start_again), quiz.text(R.id.getStartedTextView))
        click(dialog.findViewById(R.id.goToNextQuestionButton))
        // Moving on counts the timed-out question and restarts the countdown near 40.
        assertEquals("Question 2/10", quiz.text(R.id.questionsCountTextView))
        assertCountingDown(quiz)
    }

    @Test
    fun findLettersAcceptsAListedWordRejectsOthersAndCountsQuestions() {
        val quiz = open(fromTakeQuiz(R.id.findLettersLinearLayout))
        click(quiz, R.id.getStartFrameLayoutLayout)
        // Word numbering starts at 1.
        assertEquals("1", quiz.text(R.id.resultNumberingTextView))
        // Blanked: even places among the first four letters, then every third ("example" -> "_x_mpl_").
        val word = getWordsList().first { blanked(it) == quiz.text(R.id.questionTextView) }
        val answer = quiz.findViewById<EditText>(R.id.ansEditText)
        // Setting the text is enough, with no button: the right word moves numbering to 2 and
        // clears the field.
        answer.setText(word)
        assertEquals("2", quiz.text(R.id.resultNumberingTextView))
        assertEquals("", answer.text.toString())

        val length = quiz.text(R.id.questionTextView).length
        // blanked keeps a word's length, so the shown question's length is the word's; input one
        // letter short opens nothing.
        answer.setText("z".repeat(length - 1))
        assertNull(ShadowDialog.getLatestDialog())
        // At full length the input is judged and the wrong answer opens a dialog.
        answer.setText("z".repeat(length))
        val wrong = ShadowDialog.getLatestDialog()
        assertTrue(wrong.isShowing)
        click(wrong.findViewById(R.id.tryAgainWrongAnsTextView))
        assertFalse(wrong.isShowing)
        // Try again clears the field and keeps the same word number.
        assertEquals("", answer.text.toString())
        assertEquals("2", quiz.text(R.id.resultNumberingTextView))

        // Skipping moves on by one word, from 2 to 3.
        click(quiz, R.id.skipButton)
        assertEquals("3", quiz.text(R.id.resultNumberingTextView))
    }

    @Test
    fun everyQuizAnswerIsOneOfItsFourOptions() {
        // Questions of all three helpers in one list, each helper loaded by allQuestion() before
        // reading.
        val all = CompleteSentenceHelper(app).apply { allQuestion() }.getAllOfTheQuestions() +
            VocabSentenceHelper(app).apply { allQuestion() }.getAllOfTheQuestions() +
            VerbsMeaningHelper(app).apply { allQuestion() }.allOfTheQuestions
        // Answer and options compared after trim and null-safe; a question whose answer matches no
        // option is collected.
        val unanswerable = all.filter { q ->
            listOf(q.optA, q.optB, q.optC, q.optD).none { it?.trim() == q.answer?.trim() }
        }
        // Mapped to "question -> answer" strings so a failure lists the faulty questions.
        assertEquals(emptyList<String>(), unanswerable.map { "${it.question} -> ${it.answer}" })
    }

    /**
     * Opens the quiz from TakeQuizActivity, starts it and answers ten questions (the first rightAnswers right),
     * moving on from each answer dialog; a tap on the start panel mid-quiz must not restart it. Returns the
     * result dialog after checking that its "Try again" starts the quiz over.
     */
    private fun runQuiz(row: Int, rightAnswers: Int, questions: (Context) -> List<TriviaQuestion>): Dialog {
        // Question text is the map key, so the shown text must match the helper's exactly.
        val quiz = startQuiz(row)
        val key = key(questions(quiz))
        assertCountingDown(quiz)
        // i is 0-based while the counter shows i + 1.
        repeat(10) { i ->
            assertEquals("Question ${i + 1}/10", quiz.text(R.id.questionsCountTextView))
            // On the second question the start panel is touched mid-quiz; the counter staying at
            // 2/10 shows the quiz was not restarted.
            if (i == 1) {
                tap(quiz.findViewById(R.id.getStartFrameLayoutLayout))
                assertEquals("Question 2/10", quiz.text(R.id.questionsCountTextView))
            }
            // The first rightAnswers questions get the right option: with rightAnswers = 4, i =
            // 0..3 right and 4..9 wrong.
            val dialog = pick(quiz, key, right = i < rightAnswers)
            // Which try-again view the dialog holds tells a right-answer dialog from a
            // wrong-answer one.
            assertNotNull(dialog.findViewById<View>(if (i < rightAnswers) R.id.tryAgainCorrectAnsTextView else R.id.tryAgainWrongAnsTextView))
            click(dialog.findViewById(R.id.goToNextQuestionButton))
            assertFalse(dialog.isShowing)
        }
        // After the tenth answer's "next", the newest dialog is the result.
        val result = ShadowDialog.getLatestDialog()
        assertTrue(result.isShowing)
        // While the result shows, the questions are hidden and the screen's own counts must match
        // the dialog's.
        assertEquals(View.GONE, quiz.findViewById<View>(R.id.questionsContainer).visibility)
        assertEquals(quiz.getString(R.string.no_of_correct_ans, rightAnswers), quiz.text(R.id.correctTextView))
        assertEquals(quiz.getString(R.string.no_of_wrong_ans, 10 - rightAnswers), quiz.text(R.id.wrongTextView))

        // The result dialog's start panel restarts the quiz: dialog gone, counter back at 1/10 and
        // questions visible.
        click(result.findViewById(R.id.getStartFrameLayoutLayout))
        assertFalse(result.isShowing)
        assertEquals("Question 1/10", quiz.text(R.id.questionsCountTextView))
        assertEquals(View.VISIBLE, quiz.findViewById<View>(R.id.questionsContainer).visibility)
        return result
    }

    private fun assertResult(result: Dialog, won: Boolean, right: Int, wrong: Int) {
        val context = result.context
        // Expected strings come from the dialog's own context, so they resolve in the same locale
        // as the dialog.
        assertEquals(context.getString(if (won) R.string.congratulations_you_won else R.string.opps_you_lose), result.text(R.id.title_tv))
        assertEquals(context.getString(R.string.no_of_correct_ans, right), result.text(R.id.correctTextView))
        assertEquals(context.getString(R.string.no_of_wrong_ans, wrong), result.text(R.id.wrongTextView))
    }

    /** Taps the option holding the answer (right) or another one, and returns the dialog that opens. */
    private fun pick(quiz: Activity, key: Map<String?, String?>, right: Boolean): Dialog {
        // getValue throws when the shown question is not a key, failing the test; a null answer
        // becomes empty and is trimmed like the option texts.
        val answer = key.getValue(quiz.text(R.id.questionTextView)).orEmpty().trim()
        val option = listOf(R.id.optionButton1, R.id.optionButton2, R.id.optionButton3, R.id.optionButton4)
            .map { quiz.findViewById<TextView>(it) }
            .onEach { assertTrue(it.text.isNotBlank()) }
            .first { (it.text.toString().trim() == answer) == right }
        click(option)
        return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    }

    /** The label counts down from 40 seconds, one a second (real time, so a few may have passed). */
    private fun assertCountingDown(quiz: Activity) {
        // matchEntire needs the whole label to match, so any other text, such as "start again",
        // fails the `!!`.
        val seconds = Regex("(\\d+) Seconds Remaining").matchEntire(quiz.text(R.id.getStartedTextView))!!.groupValues[1]
        // Real time runs on during setup, so up to 5 s may have passed.
        assertTrue(seconds.toInt() in 35..40)
    }

    /**
     * If two questions share a text, the later answer wins.
     */
    private fun key(questions: List<TriviaQuestion>) = questions.associate { it.question to it.answer }

    /**
     * Positions 0 to 3 are blanked when even, later ones when a multiple of 3: "words" gives
     * indices 0 and 2 blanked, 3 and 4 kept, so "_o_ds".
     */
    private fun blanked(word: String) =
        word.mapIndexed { i, c -> if (if (i > 3) i % 3 == 0 else i % 2 == 0) '_' else c }.joinToString("")

    private fun startQuiz(row: Int): Activity {
        val quiz = open(fromTakeQuiz(row))
        click(quiz, R.id.getStartFrameLayoutLayout)
        // Clicking the start panel must show the questions, or the quiz never started.
        assertEquals(View.VISIBLE, quiz.findViewById<View>(R.id.questionsContainer).visibility)
        return quiz
    }

    /** The quizzes are premium: their screens are reached from TakeQuizActivity, behind Main's purchase check. */
    private fun fromTakeQuiz(row: Int): Intent {
        // A fresh TakeQuiz for each call, its controller kept for teardown.
        val take = Robolectric.buildActivity(TakeQuizActivity::class.java).setup().also { controllers += it }.get()
        click(take.findViewById(row))
        // Only the intent is returned; the quiz itself is built by open.
        return shadowOf(take).nextStartedActivity
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        // The class is loaded by name from the intent's component; the cast is unchecked.
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(screen, intent).setup()
        controllers += controller
        // Runs what the new quiz posted for now.
        idle()
        return controller.get()
    }

    /** A finger tap, which (unlike performClick) a disabled view ignores. */
    private fun tap(view: View) {
        // Down and up 50 ms apart at (1, 1), inside the view's bounds; idle(1100) then lets the
        // click guard pass, as click does.
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle(1100)
    }
}
