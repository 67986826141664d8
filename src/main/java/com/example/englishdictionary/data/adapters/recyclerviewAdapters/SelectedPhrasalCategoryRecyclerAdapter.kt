/*
 * Binds a list of ConversationEntity items into rows that each show a spoken sentence and its
 * translation, each with a flag, a speak button and a menu button. On every bind the adapter asks
 * viewModal.isSwap() whether the translation goes in the top container or the bottom one, and
 * rearranges the two containers' constraints to match. Speak taps and menu taps are passed to
 * SelectedConversationInterface. Most menu taps open a bottom sheet built by showBottomSheet,
 * which offers share and copy and a favourites toggle whose label is filled in by a coroutine that
 * asks the view model. Holders are recycled, so each bind sets the layout, the texts and the
 * listeners again.
 */
package com.example.englishdictionary.data.adapters.recyclerviewAdapters

import android.app.Activity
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
import com.example.englishdictionary.utils.copyToClipboard
import com.example.englishdictionary.utils.getDynamicDrawable
import com.example.englishdictionary.utils.setOnSingleClick
import com.example.englishdictionary.utils.shareText
import com.example.englishdictionary.utils.showToast
import com.example.englishdictionary.utils.simpleClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Item count and every bind read the list passed in here, so the list and the adapter stay in step
 * only while the host changes them together.
 */
class SelectedPhrasalCategoryRecyclerAdapter(
    val context: Activity,
    private val conversationList: ArrayList<ConversationEntity>,
    private val viewModal: MainViewModel,
    private val conversationInterface: SelectedConversationInterface
) :
    RecyclerView.Adapter<SelectedPhrasalCategoryRecyclerAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return conversationList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both params objects are read before the branch so that the swapped branch can edit them
        // in place; they are written back after the branch.
        val topLayoutParams = holder.topContainer.layoutParams as ConstraintLayout.LayoutParams
        val bottomLayoutParams = holder.bottomContainer.layoutParams as ConstraintLayout.LayoutParams
        // In swapped mode the translation goes on top and the speech text below, and each flag
        // follows its sentence: the bottom row shows flagNameTop and the top row shows
        // flagNameBottom.
        if (viewModal.isSwap()) {
            holder.setConstraintsAfterSwapping(topLayoutParams, bottomLayoutParams, context)
            // Any exception thrown while binding this row becomes a toast with its message instead
            // of escaping; when the message is null nothing is shown.
            try {
                conversationList[position].apply {
                    holder.sentenceBottomTextView.text = speechText
                    holder.volUmeUpBottomImageView.simpleClick {
                        // The lambda reads conversationList at the bound position when it is
                        // tapped, so it speaks whatever entity sits at that index at click time.
                        conversationInterface.speakSpeech(conversationList[position])
                    }
                    holder.flagBottomImageView.setImageResource(
                        context.getDynamicDrawable(
                            conversationList[position].flagNameTop
                        )
                    )
                    holder.sentenceTopTextView.text = translatedText
                    holder.volUmeUpTopImageView.simpleClick {
                        conversationInterface.speakTranslated(conversationList[position])
                    }
                    holder.flagTopImageView.setImageResource(
                        context.getDynamicDrawable(
                            conversationList[position].flagNameBottom
                        )
                    )

                    // The sheet text puts the translation first here, matching the swapped order
                    // on screen.
                    holder.menuTopImageView.simpleClick {
                        showBottomSheet(
                            context,
                            "$translatedText\n$speechText",
                            position,
                            conversationInterface,
                            context.getString(R.string.top_menu),
                            viewModal, conversationList
                        )
                    }
                    // In swapped mode the bottom menu does not open the sheet directly; it hands
                    // the text, the interface, the view model and the list to counterCallback, so
                    // the host decides what happens.
                    holder.menuBottomImageView.setOnSingleClick {
                        conversationInterface.counterCallback(
                            position, "$translatedText\n$speechText",
                            conversationInterface, context.getString(
                                R.string.bottom_menu
                            ), viewModal, conversationList
                        )
                    }

                }
            } catch (e: Exception) {
                e.message?.let { context.showToast(it) }
            }

        } else {
            // Rebuilds the unswapped constraints with a ConstraintSet, which is applied to the
            // parent at once, so a holder last bound in swapped mode is put back in order.
            holder.setDefaultConstraints()

            try {
                conversationList[position].apply {
                    holder.sentenceTopTextView.text = speechText
                    holder.volUmeUpTopImageView.simpleClick {
                        conversationInterface.speakSpeech(conversationList[position])
                    }
                    holder.flagTopImageView.setImageResource(
                        context.getDynamicDrawable(
                            conversationList[position].flagNameTop
                        )
                    )
                    holder.sentenceBottomTextView.text = translatedText
                    holder.volUmeUpBottomImageView.simpleClick {
                        conversationInterface.speakTranslated(conversationList[position])
                    }
                    holder.flagBottomImageView.setImageResource(
                        context.getDynamicDrawable(
                            conversationList[position].flagNameBottom
                        )
                    )

                    // Unswapped, both menus open the same sheet with the speech text first; only
                    // the clickedPosition label passed along differs.
                    holder.menuTopImageView.simpleClick {
                        showBottomSheet(
                            context,
                            "$speechText\n$translatedText",
                            position,
                            conversationInterface, context.getString(R.string.top_menu),
                            viewModal, conversationList
                        )
                    }
                    holder.menuBottomImageView.simpleClick {
                        showBottomSheet(
                            context,
                            "$speechText\n$translatedText",
                            position,
                            conversationInterface, context.getString(R.string.bottom_menu),
                            viewModal, conversationList
                        )
                    }
                }

            } catch (e: Exception) {
                e.message?.let { context.showToast(it) }
            }

        }
        // Writing the params back through the setters marks both containers for a new layout pass,
        // so edits made to them in place take effect.
        holder.topContainer.layoutParams = topLayoutParams
        holder.bottomContainer.layoutParams = bottomLayoutParams
        holder.itemView.requestLayout()
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.conversation_item_layout, parent, false)
        return ViewHolder(itemView)
    }


    /**
     * The views are looked up once, when the holder is created, and reused on every later bind of
     * this holder.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val sentenceTopTextView: TextView = itemView.findViewById(R.id.sentenceTopTextView)
        val volUmeUpTopImageView: ImageView = itemView.findViewById(R.id.volUmeUpTopImageView)

        val sentenceBottomTextView: TextView = itemView.findViewById(R.id.sentenceBottomTextView)
        val volUmeUpBottomImageView: ImageView = itemView.findViewById(R.id.volUmeUpBottomImageView)
        val flagTopImageView: ImageView = itemView.findViewById(R.id.flagTopImageView)
        val flagBottomImageView: ImageView = itemView.findViewById(R.id.flagBottomImageView)
        val topContainer: ConstraintLayout = itemView.findViewById(R.id.topContainer)
        val bottomContainer: ConstraintLayout = itemView.findViewById(R.id.bottomContainer)
        val conversationParentContainer: ConstraintLayout =
            itemView.findViewById(R.id.conversationParentContainer)
        val menuTopImageView: ImageView = itemView.findViewById(R.id.menuTopImageView)
        val menuBottomImageView: ImageView = itemView.findViewById(R.id.menuBottomImageView)


        fun checkSwappingAndSetValues(
            viewModal: MainViewModel, context: Activity, position: Int,
            conversationList: ArrayList<ConversationEntity>,
            conversationInterface: SelectedConversationInterface
        ) {
        }

        // Clears the default constraints (UNSET) and places the top container below the bottom one
        fun setConstraintsAfterSwapping(
            topLayoutParams: ConstraintLayout.LayoutParams,
            bottomLayoutParams: ConstraintLayout.LayoutParams,
            context: Context
        ) {
            // These two links are the ones setDefaultConstraints creates. Both are cleared before
            // the reversed links are set, so neither container stays chained to the other in the
            // old direction as well as the new one.
            topLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            bottomLayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            bottomLayoutParams.bottomToTop = topContainer.id
            topLayoutParams.topToBottom = bottomContainer.id
            // The margin is a pixel size read from the sdp dimension; setDefaultConstraints sets
            // it back to 0.
            topLayoutParams.setMargins(
                0,
                context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp),
                0,
                0
            )
        }

        /**
         * Restores the unswapped order: the top container is pinned to the parent's top, start and
         * end, and the bottom container sits below it and is pinned to the parent's start, end and
         * bottom.
         */
        fun setDefaultConstraints() {
            // Cloning the parent copies every current constraint, including any left by an earlier
            // swapped bind on this recycled holder. Only the links connected below and the top
            // container's swapped margin are reset.
            val constraintSet = ConstraintSet()
            constraintSet.clone(conversationParentContainer)
            constraintSet.setMargin(topContainer.id, ConstraintSet.TOP, 0)

            // Connecting TOP to the parent's TOP also clears a topToBottom link on the same side,
            // which removes the swapped link to bottomContainer.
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

            constraintSet.connect(
                bottomContainer.id,
                ConstraintSet.TOP,
                topContainer.id,
                ConstraintSet.BOTTOM
            ) // Attach below topContainer
            constraintSet.connect(
                bottomContainer.id,
                ConstraintSet.START,
                conversationParentContainer.id,
                ConstraintSet.START
            ) // Attach to start of parent
            constraintSet.connect(
                bottomContainer.id,
                ConstraintSet.END,
                conversationParentContainer.id,
                ConstraintSet.END
            ) // Attach to end of parent
            // Likewise this replaces the swapped bottomToTop link, since connect keeps only one
            // link per side.
            constraintSet.connect(
                bottomContainer.id,
                ConstraintSet.BOTTOM,
                conversationParentContainer.id,
                ConstraintSet.BOTTOM
            ) // Attach to bottom of parent

            // applyTo writes the edited constraints into the children's layout params.
            constraintSet.applyTo(conversationParentContainer)

        }

    }


    /**
     * Callbacks through which the adapter hands speak, menu and favourite actions to its host.
     */
    interface SelectedConversationInterface {
        /**
         * Receives the whole entity to speak, not its position.
         */
        fun speakSpeech(conversation: ConversationEntity)
        fun speakTranslated(conversation: ConversationEntity)
        /**
         * The interface, the view model and the list are passed back to the receiver, so it can
         * act on them without holding its own references.
         */
        fun counterCallback(
            position: Int,
            text: String,
            conversationInterface: SelectedConversationInterface, clickedPosition: String,
            viewModal: MainViewModel, conversationList: ArrayList<ConversationEntity>
        )

        fun addToFavConversationCallback(position: Int)
        /**
         * isSwapped and clickedPosition tell the host which text order and which menu led to the
         * removal.
         */
        fun removeFromFavConversationCallback(
            position: Int, isSwapped: Boolean, clickedPosition: String
        )
    }


    /**
     * Builds and shows a sheet with share and copy actions for text and an add-or-remove
     * favourites toggle for the entity at position.
     */
    fun showBottomSheet(
        context: Context,
        text: String,
        position: Int,
        conversationInterface: SelectedConversationInterface, clickedPosition: String,
        viewModal: MainViewModel, conversationList: ArrayList<ConversationEntity>
    ) {
        // Swap state is read once, when the sheet opens, and that value is the one passed on a
        // later removal.
        val isSwapped=viewModal.isSwap()
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)

        dialog.setContentView(R.layout.conversation_bottom_sheet_layout)

        val shareLayout = dialog.findViewById<LinearLayout>(R.id.share_layout)

        shareLayout?.simpleClick {
            context.shareText(text)
            dialog.dismiss()
        }

        val copyLayout = dialog.findViewById<LinearLayout>(R.id.copy_layout)
        copyLayout?.simpleClick {
            context.copyToClipboard(text)
            context.showToast(context.getString(R.string.copied))
            dialog.dismiss()
        }

        val addToFavouriteTextView = dialog.findViewById<TextView>(R.id.addToFavouriteTextView)
        // The favourites check runs in a coroutine on the main thread. Until it finishes, the
        // favourites row has no click handler from this method and its label is not set here.
        CoroutineScope(Dispatchers.Main).launch {
            // Only the current value is read, once. A null counts as not a favourite because of
            // the == true test.
            viewModal.isExistInFavoritesConversation(
                conversationList[position].speechText, conversationList[position].translatedText,
            ).value.let { isExistInFav ->
                addToFavouriteTextView?.text =
                    if (isExistInFav == true) context.getString(R.string.remove_from_favorites) else context.getString(
                        R.string.add_to_favorites
                    )
                val addToFavouriteLayout =
                    dialog.findViewById<LinearLayout>(R.id.addToFavourite_layout)
                addToFavouriteLayout?.simpleClick {
                    // The same captured isExistInFav decides both the label and the action, so
                    // they always match for this sheet.
                    if (isExistInFav == true) {
                        conversationInterface.removeFromFavConversationCallback(
                            position,
                            isSwapped,
                            clickedPosition
                        )
                    } else {
                        conversationInterface.addToFavConversationCallback(position)
                    }
                    dialog.dismiss()
                }

            }
        }
        // The delete action is hidden in this sheet.
        val deleteLayout = dialog.findViewById<LinearLayout>(R.id.delete_layout)
        deleteLayout?.visibility=View.GONE

        // The sheet is shown straight away; the favourites label may be filled in after it
        // appears.
        dialog.show()
    }

}
