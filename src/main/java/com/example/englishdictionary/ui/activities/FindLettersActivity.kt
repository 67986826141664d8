/*
 * Runs a fill-in-the-letters quiz in which a random word from getWordsList has some letters
 * replaced by underscores and the user types the full word. Tapping the start layout reveals the
 * quiz and calls setQuestion, which advances the counter and stores the masked word in
 * currentQuestion. Typed input is checked only once its length matches the masked word. A wrong
 * answer opens a dialog, and the dialogueShown flag blocks further checks until one of the dialog
 * buttons is pressed.
 */
package com.example.englishdictionary.ui.activities

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.englishdictionary.R
import com.example.englishdictionary.databinding.ActivityFindLettersBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.utils.getWordsList
import com.example.englishdictionary.utils.setOnSingleClick
import com.example.englishdictionary.utils.setTextWithColoredSubstrings
import com.example.englishdictionary.utils.simpleClick
import com.example.englishdictionary.utils.textInputWithoutSpace
import com.example.englishdictionary.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

/** This activity shows a randomly picked word with some of its letters
blanked out. The user types the complete word as the answer.
*/
class FindLettersActivity : AppCompatActivity() {

  /**
   * Set before an answer is checked and cleared on a correct answer or by either dialog button, so
   * only one wrong-answer dialog opens at a time.
   */
  private var dialogueShown = false

  private var totalQuestions = 0

  private val binding by lazy {
    ActivityFindLettersBinding.inflate(layoutInflater)
  }

  private  val quizType by lazy {
    intent.getStringExtra("quizType").toString()
  }

  private var currentQuestion : String=""

  private val remoteViewModel by viewModel<RemoteViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setHeaderActions()
    // quizType must contain a space, because index 1 of the split is read. The title shows its
    // first word, a line break, then the second word in colorPrimary.
    initBinding(
      listOf(
        quizType.split(" ")[0] to R.color.textColor
        ,"\n" to R.color.textColor,
        quizType.split(" ")[1] to R.color.colorPrimary
      )
    )
  }

  /**
   * Blanks letters by position: among indices 0 to 3 the even ones, and after that every index
   * divisible by 3, so elephant becomes _l_pha_t. The result keeps the word's length, which the
   * answer check depends on.
   */
  private fun getWordQuestion(): StringBuilder {
    val letters = getWordsList().random().toCharArray()
    val questionBuilder = StringBuilder()
    letters.forEachIndexed { index, char ->
      if (index > 3) {
        if (index % 3 == 0) questionBuilder.append("_")
        else questionBuilder.append(char)
      } else {
        if (index % 2 == 0) questionBuilder.append("_")
        else questionBuilder.append(char)
      }
    }
    return questionBuilder
  }

  private fun initBinding(substrings: List<Pair<String, Int>>) = with(binding) {
    quizTitleTextView.setTextWithColoredSubstrings(substrings)
    getStartFrameLayoutLayout.setOnSingleClick {
      it.visibility = View.GONE
      if (resultContainer.visibility == View.GONE) resultContainer.visible()
      if (questionsContainer.visibility == View.GONE) questionsContainer.visible()
      setQuestion()
    }
    skipButton.setOnSingleClick {
      setQuestion()
    }

    textInputWithoutSpace(ansEditText) { answer ->
      if (currentQuestion.isNotEmpty() && currentQuestion.length == answer.length){
        if (!dialogueShown) {
          dialogueShown = true
            // Any word in the list with the matching length is accepted, not only the word that
            // was masked.
            if (getWordsList().contains(answer)) {
              dialogueShown=false
              setQuestion()
            }else{
              showDialogueForWrongAnswer()
            }
        }
      }
    }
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
   * Skips and the next-question dialog button also come through here, so totalQuestions counts
   * every question shown, not correct answers.
   */
  private fun setQuestion(){
    totalQuestions+=1
    binding.ansEditText.setText("")
    binding.resultNumberingTextView.text=totalQuestions.toString()
    currentQuestion= getWordQuestion().toString()
    binding.questionTextView.text=currentQuestion
  }

  private fun showDialogueForWrongAnswer(){
    // Returns without building a dialog once the activity is finishing.
    if (isFinishing) {
      return
    }
    val dialog = Dialog(this,R.style.RoundedDialog)
    // Not cancelable, so the user must choose either try again, which clears the typed answer, or
    // next question. Both buttons reset dialogueShown.
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.wrong_answere_dialogue_layout)
    dialog.findViewById<TextView>(R.id.tryAgainWrongAnsTextView)?.simpleClick{
      binding.ansEditText.setText("")
      dialogueShown=false
      dialog.dismiss()
    }
    dialog.findViewById<View>(R.id.goToNextQuestionButton).simpleClick {
      setQuestion()
      dialogueShown=false
      dialog.dismiss()
    }
    dialog.show()
  }


}
