/*
 * Shows a list of saved conversations, each row pairing a spoken sentence with its translation,
 * and lets the user hear, share, copy, favourite or delete a pair. The adapter hands each row to
 * ViewHolder.checkSwappingAndSetValues, which reads the view model's swap flag on every bind. It
 * then either re-anchors the two containers so the bottom one sits above the top one, or restores
 * the default top-over-bottom order. The text, flag and speak views keep the same fields in both
 * orders; only the layout and the text given to the menu change. Menu taps open a bottom sheet
 * whose favourite and delete actions go back to the caller through ConversationInterface, carrying
 * the row position, the swap flag and which menu was used.
 */
package com.example.englishdictionary.data.adapters.recyclerviewAdapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.example.englishdictionary.R
import com.example.englishdictionary.data.local.room.entity.ConversationEntity
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.CallBacks
import com.example.englishdictionary.utils.copyToClipboard
import com.example.englishdictionary.utils.getDynamicDrawable
import com.example.englishdictionary.utils.shareText
import com.example.englishdictionary.utils.showToast
import com.example.englishdictionary.utils.simpleClick
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds a reference to the caller's list rather than a copy, so additions or removals made by the
 * caller show up here once the caller notifies the adapter.
 */
class SpeakAndTranslateRecyclerAdapter(
    private val context: Context,
    private val conversationList: ArrayList<ConversationEntity>,
    private val viewModal: MainViewModel,
    private val conversationInterface: ConversationInterface,
    private val callBacks: CallBacks,
) : RecyclerView.Adapter<SpeakAndTranslateRecyclerAdapter.ViewHolder>() {

    /**
     * The row count is the current size of the shared list; an empty list gives zero rows and no
     * binds.
     */
    override fun getItemCount(): Int {
        return conversationList.size
    }

    /**
     * Hands everything to the holder with the raw position. The lint warning is suppressed because
     * the click lambdas capture that position, so each callback reports the index the row had at
     * its last bind, not at tap time.
     */
    override fun onBindViewHolder(
        holder: ViewHolder, @SuppressLint("RecyclerView") position: Int
    ) {
        holder.checkSwappingAndSetValues(
            viewModal,
            context,
            position,
            conversationList,
            conversationInterface,
            callBacks
        )
    }

    /**
     * Inflates a new row without attaching it; RecyclerView attaches it and later reuses it for
     * other positions, which is why each bind resets both layout and content.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.conversation_item_layout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Implemented by the caller to carry out the actions the rows trigger; the adapter itself only
     * reads the list and never changes it.
     */
    interface ConversationInterface {
        /**
         * clickedPosition is the text of the top_menu or bottom_menu string resource, depending on
         * which menu was tapped, and isSwapped is the swap flag read when the sheet opened.
         */
        fun deletedItemCallback(position: Int, isSwapped: Boolean, clickedPosition: String)
        fun addToFavConversationCallback(position: Int)
        fun removeFromFavConversationCallback(position: Int, isSwapped: Boolean, clickedPosition: String)
        /**
         * code is the row's language code for that side: languageCodeTop for the spoken sentence,
         * languageCodeBottom for the translation.
         */
        fun textToSpeak(text: String, code: String)

    }


    /**
     * Looks up every child view once at creation; later binds only change their content, listeners
     * and the constraints between topContainer and bottomContainer.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {

        private val sentenceTopTextView: TextView = itemView.findViewById(R.id.sentenceTopTextView)
        private val volUmeUpTopImageView: ImageView =
            itemView.findViewById(R.id.volUmeUpTopImageView)
        private val sentenceBottomTextView: TextView =
            itemView.findViewById(R.id.sentenceBottomTextView)
        private val volUmeUpBottomImageView: ImageView =
            itemView.findViewById(R.id.volUmeUpBottomImageView)
        private val flagTopImageView: ImageView = itemView.findViewById(R.id.flagTopImageView)
        private val flagBottomImageView: ImageView = itemView.findViewById(R.id.flagBottomImageView)
        private val topContainer: ConstraintLayout = itemView.findViewById(R.id.topContainer)
        private val bottomContainer: ConstraintLayout = itemView.findViewById(R.id.bottomContainer)
        private val conversationParentContainer: ConstraintLayout =
            itemView.findViewById(R.id.conversationParentContainer)
        private val menuTopImageView: ImageView = itemView.findViewById(R.id.menuTopImageView)
        private val menuBottomImageView: ImageView =
            itemView.findViewById(R.id.menuBottomImageView)


        /**
         * Edits only the layout params objects passed in; the change reaches the screen when
         * checkSwappingAndSetValues assigns them back to the containers after the branch.
         */
        private fun setConstraintsAfterSwapping(
            layoutParamsTopContainer: ConstraintLayout.LayoutParams,
            layoutParamsBottomContainer: ConstraintLayout.LayoutParams,
            context: Context
        ) {
            // Setting an anchor to UNSET clears it, so the top container no longer pins to the
            // parent's top and the bottom container no longer hangs below the top one. Without
            // this the old and new anchors would conflict.
            layoutParamsTopContainer.topToTop = ConstraintLayout.LayoutParams.UNSET
            layoutParamsBottomContainer.topToBottom = ConstraintLayout.LayoutParams.UNSET
            // With both old anchors cleared, bottomContainer now ends above topContainer and
            // topContainer starts below bottomContainer, so the pair is drawn in reversed order.
            layoutParamsBottomContainer.bottomToTop = topContainer.id
            layoutParamsTopContainer.topToBottom = bottomContainer.id
            // The 10sdp top margin on topContainer keeps a gap between the blocks now that
            // topContainer is the lower one.
            layoutParamsTopContainer.setMargins(
                0,
                context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp),
                0,
                0
            )
        }

        /**
         * Restores top-over-bottom order through a ConstraintSet. Each connect replaces the
         * earlier anchor on that side, which clears the reversed anchors a recycled row may still
         * carry from a swapped bind.
         */
        private fun setDefaultConstraints() {
            val constraintSet = ConstraintSet()
            // clone copies the current constraints and margins of every child, so anything not
            // reconnected below carries over from whatever the row last had.
            constraintSet.clone(conversationParentContainer)
            constraintSet.connect(
                topContainer.id,
                ConstraintSet.TOP,
                conversationParentContainer.id,
                ConstraintSet.TOP
            )
            constraintSet.connect(
                topContainer.id,
                ConstraintSet.START,
                conversationParentContainer.id,
                ConstraintSet.START
            )
            constraintSet.connect(
                topContainer.id,
                ConstraintSet.END,
                conversationParentContainer.id,
                ConstraintSet.END
            )
            // bottomContainer hangs below topContainer and is also pinned to the parent's bottom,
            // so the two stack in their default order.
            constraintSet.connect(
                bottomContainer.id,
                ConstraintSet.TOP,
                topContainer.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                bottomContainer.id,
                ConstraintSet.START,
                conversationParentContainer.id,
                ConstraintSet.START
            )
            constraintSet.connect(
                bottomContainer.id,
                ConstraintSet.END,
                conversationParentContainer.id,
                ConstraintSet.END
            )
            constraintSet.connect(
                bottomContainer.id,
                ConstraintSet.BOTTOM,
                conversationParentContainer.id,
                ConstraintSet.BOTTOM
            )
            // applyTo writes the set back into the children's layout params, and the new layout
            // follows from that.
            constraintSet.applyTo(conversationParentContainer)
        }

        /**
         * Builds a fresh dialog on each menu tap. text is the two sentences joined with a newline
         * in the order they appear on screen, and share and copy use it as is.
         */
        private fun showBottomSheet(
            context: Context,
            text: String,
            position: Int,
            conversationInterface: ConversationInterface,
            clickedPosition: String,
            viewModal: MainViewModel,
            conversationList: ArrayList<ConversationEntity>,
            callBacks: CallBacks
        ) {
            // The swap flag is read once when the sheet opens and passed unchanged to the delete
            // and remove-favourite callbacks, even if it changes while the sheet is open.
            val isSwap = viewModal.isSwap()
            val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
            bottomSheetDialog.setContentView(R.layout.conversation_bottom_sheet_layout)

            val shareLayout = bottomSheetDialog.findViewById<LinearLayout>(R.id.share_layout)
            shareLayout?.simpleClick {
                context.shareText(text)
                bottomSheetDialog.dismiss()
            }

            val copyLayout = bottomSheetDialog.findViewById<LinearLayout>(R.id.copy_layout)
            copyLayout?.simpleClick {
                context.copyToClipboard(text)
                context.showToast(context.getString(R.string.copied))
                bottomSheetDialog.dismiss()
            }

            val addToFavTextView =
                bottomSheetDialog.findViewById<TextView>(R.id.addToFavouriteTextView)
            // The favourite label and its click listener are set only once this coroutine runs on
            // the main thread. Until then, the favourite row keeps whatever the layout gave it and
            // has no click handler from this code.
            CoroutineScope(Dispatchers.Main).launch {
                // Reads the current value of what the view model returns for this row's speech and
                // translated text. A null value counts as not a favourite, so the sheet offers to
                // add it.
                val isExistInFav = viewModal.isExistInFavoritesConversation(
                    conversationList[position].speechText,
                    conversationList[position].translatedText
                ).value ?: false
                addToFavTextView?.text = if (isExistInFav) {
                    context.getString(R.string.remove_from_favorites)
                } else {
                    context.getString(R.string.add_to_favorites)
                }
                val addToFav =
                    bottomSheetDialog.findViewById<LinearLayout>(R.id.addToFavourite_layout)
                // Whether this tap adds or removes is fixed by the lookup above and not rechecked
                // at tap time. Add passes only the position; remove also passes the swap flag and
                // the menu label.
                addToFav?.simpleClick {
                    if (isExistInFav) {
                        conversationInterface.removeFromFavConversationCallback(position, isSwap, clickedPosition)
                    } else {
                        conversationInterface.addToFavConversationCallback(position)
                    }
                    bottomSheetDialog.dismiss()

                }
            }

            // Delete hands the row position, swap flag and menu label to the caller, which does
            // the actual removal.
            val deleteLayout = bottomSheetDialog.findViewById<LinearLayout>(R.id.delete_layout)
            deleteLayout?.simpleClick {
                conversationInterface.deletedItemCallback(position, isSwap, clickedPosition)
                bottomSheetDialog.dismiss()
            }

            bottomSheetDialog.show()
        }

        /**
         * Called on every bind, including for recycled rows, so it sets constraints, texts, flags
         * and all four click handlers each time. The swapped branch re-anchors the containers and
         * puts the translation first in the menu text; the default branch restores the original
         * anchors and puts the spoken sentence first.
         */
        fun checkSwappingAndSetValues(
            viewModal: MainViewModel,
            context: Context,
            position: Int,
            conversationList: ArrayList<ConversationEntity>,
            conversationInterface: ConversationInterface,
            callBacks: CallBacks
        ) {
            // Both casts require the containers to sit directly in a ConstraintLayout; any other
            // parent makes them throw here, outside the try blocks below.
            val layoutParamsTopContainer = topContainer.layoutParams as ConstraintLayout.LayoutParams
            val layoutParamsBottomContainer =
                bottomContainer.layoutParams as ConstraintLayout.LayoutParams


            if (viewModal.isSwap()) {
                setConstraintsAfterSwapping(
                    layoutParamsTopContainer,
                    layoutParamsBottomContainer,
                    context
                )
                // Any exception while filling the row, such as an index past the end of the list
                // or a failed drawable lookup, is shown as a toast and leaves the row partly
                // filled.
                try {
                    val conversation = conversationList[position]
                    sentenceBottomTextView.text = conversation.translatedText
                    volUmeUpBottomImageView.simpleClick {
                        conversationInterface.textToSpeak(
                            conversation.translatedText,
                            conversation.languageCodeBottom
                        )
                    }

                    // Flags are looked up by the drawable name stored on the entity for each side.
                    flagBottomImageView.setImageResource(
                        context.getDynamicDrawable(conversation.flagNameBottom)
                    )
                    sentenceTopTextView.text = conversation.speechText
                    volUmeUpTopImageView.simpleClick {
                        conversationInterface.textToSpeak(
                            conversation.speechText,
                            conversation.languageCodeTop
                        )
                    }
                    flagTopImageView.setImageResource(
                        context.getDynamicDrawable(conversation.flagNameTop))
                    // Both menus open the same sheet with the same text; only the label passed as
                    // clickedPosition tells the caller which one was tapped.
                    menuTopImageView.simpleClick {
                        // Example: with speech "Hello" and translation "Hola", both menus in this
                        // branch share "Hola\nHello", matching the reversed order on screen.
                        val text = conversation.translatedText + "\n" + conversation.speechText
                        showBottomSheet(
                            context,
                            text,
                            position,
                            conversationInterface,
                            context.getString(R.string.top_menu),
                            viewModal,
                            conversationList,
                            callBacks
                        )
                    }
                    menuBottomImageView.simpleClick {
                        val text = conversation.translatedText + "\n" + conversation.speechText
                        showBottomSheet(
                            context,
                            text,
                            position,
                            conversationInterface,
                            context.getString(R.string.bottom_menu),
                            viewModal,
                            conversationList,
                            callBacks
                        )
                    }
                } catch (e: Exception) {
                    // An exception with a null message is swallowed without a toast.
                    e.message?.let { message ->
                        context.showToast(
                            message
                        )
                    }
                }
            } else {
                // Runs before the content is set, so a row recycled from a swapped bind goes back
                // to the default order.
                setDefaultConstraints()
                try {
                    val conversation = conversationList[position]
                    sentenceTopTextView.text = conversation.speechText
                    volUmeUpTopImageView.simpleClick {
                        conversationInterface.textToSpeak(
                            conversation.speechText,
                            conversation.languageCodeTop
                        )
                    }
                    flagTopImageView.setImageResource(
                        context.getDynamicDrawable(conversation.flagNameTop))

                    sentenceBottomTextView.text = conversation.translatedText
                    volUmeUpBottomImageView.simpleClick {
                        conversationInterface.textToSpeak(
                            conversation.translatedText,
                            conversation.languageCodeBottom
                        )
                    }
                    flagBottomImageView.setImageResource(
                        context.getDynamicDrawable(conversation.flagNameBottom))
                    menuTopImageView.simpleClick {
                        // Example: speech "Hello" and translation "Hola" give "Hello\nHola" here,
                        // the reverse of the swapped branch.
                        val text = conversation.speechText + "\n" + conversation.translatedText
                        showBottomSheet(
                            context,
                            text,
                            position,
                            conversationInterface,
                            context.getString(R.string.top_menu),
                            viewModal,
                            conversationList,
                            callBacks
                        )
                    }
                    menuBottomImageView.simpleClick {
                        val text = conversation.speechText + "\n" + conversation.translatedText
                        showBottomSheet(
                            context,
                            text,
                            position,
                            conversationInterface,
                            context.getString(R.string.bottom_menu),
                            viewModal,
                            conversationList,
                            callBacks
                        )
                    }

                } catch (e: Exception) {
                    e.message?.let { message ->
                        context.showToast(
                            message
                        )
                    }
                }

            }
            // Assigning the edited params back is what makes the swapped branch's anchors take
            // effect; requestLayout then asks for the row to be measured and laid out again.
            topContainer.layoutParams = layoutParamsTopContainer
            bottomContainer.layoutParams = layoutParamsBottomContainer
            itemView.requestLayout()


        }


    }
}
