/*
 * Holds one multiple-choice question with its four options, the answer text and the selected
 * option, and implements Parcelable so it can travel in a Bundle or Intent. writeToParcel and the
 * Parcel constructor must handle the same nine fields in the same order.
 */
package com.example.learnenglish.CompleteSentences

import android.os.Parcel
import android.os.Parcelable

class TriviaQuestion : Parcelable {

    var id = 0
    var num = 0
    var question: String? = null
    var optA: String? = null
    var optB: String? = null
    var optC: String? = null
    var optD: String? = null
    var answer: String? = null
    var selectedOpt: String? = null

    /**
     * Sets the text fields to "" instead of null, but leaves selectedOpt null and id and num at 0.
     */
    constructor() {
        id = 0
        question = ""
        optA = ""
        optB = ""
        optC = ""
        optD = ""
        answer = ""
    }

    /**
     * id and num stay 0 and selectedOpt stays null; the database assigns the real id on insert.
     */
    constructor(q: String?, oa: String?, ob: String?, oc: String?, od: String?, ans: String?) {
        question = q
        optA = oa
        optB = ob
        optC = oc
        optD = od
        answer = ans
    }

    /**
     * Reads two ints and then seven strings, exactly as writeToParcel writes them; a mismatch
     * would shift every later field.
     */
    protected constructor(`in`: Parcel) {
        id = `in`.readInt()
        num = `in`.readInt()
        question = `in`.readString()
        optA = `in`.readString()
        optB = `in`.readString()
        optC = `in`.readString()
        optD = `in`.readString()
        answer = `in`.readString()
        selectedOpt = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(num)
        dest.writeString(question)
        dest.writeString(optA)
        dest.writeString(optB)
        dest.writeString(optC)
        dest.writeString(optD)
        dest.writeString(answer)
        dest.writeString(selectedOpt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TriviaQuestion> =
            object : Parcelable.Creator<TriviaQuestion> {
                override fun createFromParcel(`in`: Parcel): TriviaQuestion {
                    return TriviaQuestion(`in`)
                }

                override fun newArray(size: Int): Array<TriviaQuestion?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
