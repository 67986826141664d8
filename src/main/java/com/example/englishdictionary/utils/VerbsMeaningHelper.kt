/*
 * Keeps a fixed bank of multiple-choice verb-definition questions in a local SQLite table and
 * reads it back as TriviaQuestion objects. allQuestion builds the whole bank in memory and passes
 * it to addAllQuestions, which writes every entry inside one transaction. The allOfTheQuestions
 * property queries every row and maps the columns back onto TriviaQuestion fields. Both paths open
 * the database through the helper and close it before returning. Nothing stops a second call to
 * allQuestion from appending another full copy of the bank, because the table has no uniqueness
 * rule on any text column.
 */
package com.example.englishdictionary.utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.example.learnenglish.CompleteSentences.TriviaQuestion

/**
 * The database name and version come from the companion object. The file is opened or created only
 * when writableDatabase is first read, which then runs onCreate or onUpgrade as needed.
 */
class VerbsMeaningHelper(private val context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    /**
     * Runs only when the database file does not exist yet. It creates the empty TQ table, which
     * stays empty until allQuestion is called.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(CREATE_TABLE)
    }

    /**
     * Runs when the stored version is lower than DB_VERSION. For example, an install that recorded
     * version 1 gets its table dropped and recreated at version 2. The recreated table holds no
     * questions, so the bank must be written again through allQuestion.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // The drop has to come first, because CREATE_TABLE has no IF NOT EXISTS clause and would
        // fail against an existing TQ table.
        db.execSQL(DROP_TABLE)
        onCreate(db)
    }

    /**
     * Returns nothing. It fills a local list in source order and persists it. Each TriviaQuestion
     * gets the definition first, then options A to D, then the answer text. The answer always
     * repeats one of the four option strings, so the matching option can be found by plain string
     * comparison.
     */
    fun allQuestion() {
        val allQuestions = ArrayList<TriviaQuestion>()

        // The order of these add calls is the insert order. Each row therefore gets the next _UID
        // in this sequence, counting on from the largest id the table has ever held.
        allQuestions.add(
            TriviaQuestion(
                "To wait; to pause; to delay; To stay; to continue in a place; to have one's abode; to dwell; to sojourn.",
                "Abide",
                "Arise",
                "Alight",
                "Awake",
                "Abide"))

        // The correct choice is not in a fixed slot. Here "Zinc" is the fourth option (optD),
        // while in the first entry "Abide" is optA.
        allQuestions.add(
            TriviaQuestion(
                "To coat or cover something with a layer of zinc",
                "Wont",
                "Wit",
                "Write",
                "Zinc",
                "Zinc"))

        allQuestions.add(
            TriviaQuestion(
                "To put words onto paper using a pen or pencil",
                "Wreak",
                "Wrap",
                "Wring",
                "Write",
                "Write"))

        allQuestions.add(
            TriviaQuestion(
                "To put a lot of pressure on something to remove liquids",
                "Wreak",
                "Wrap",
                "Wring",
                "Write",
                "Wring"))

        allQuestions.add(
            TriviaQuestion(
                "To cause or make something happen",
                "Wring",
                "Wreak",
                "Write",
                "Wrap",
                "Wreak"))

        allQuestions.add(
            TriviaQuestion(
                "To cover To transport emotionally",
                "Wit",
                "Wrap",
                "Wring",
                "Wreak",
                "Wrap"))

        allQuestions.add(
            TriviaQuestion(
                "To make physical or mental effort to produce or achieve something",
                "Wont",
                "Wit",
                "Write",
                "Work",
                "Work"))

        allQuestions.add(
            TriviaQuestion(
                "To be accustomed",
                "Wont",
                "Wit",
                "Write",
                "Wrap",
                "Wont"))

        allQuestions.add(
            TriviaQuestion(
                "To resist successfully",
                "Withstand",
                "Wiredraw",
                "Withhold",
                "Withdraw",
                "Withstand"))

        // The answer "Withhold" equals optB, which shows the correct slot moving between entries.
        allQuestions.add(
            TriviaQuestion(
                "Not to let somebody have something",
                "Wiredraw",
                "Withhold",
                "Withdraw",
                "Withstand",
                "Withhold"))

        allQuestions.add(
            TriviaQuestion(
                "To remove money from a bank To remove something from a place",
                "Withdraw",
                "Withhold",
                "Wiredraw",
                "Winterfeed",
                "Withdraw"))

        allQuestions.add(
            TriviaQuestion(
                "To know",
                "Wont",
                "Wit",
                "Write",
                "Wrap",
                "Wit"))

        allQuestions.add(
            TriviaQuestion(
                "To make wire To make something last a long time, especially speech",
                "Withstand",
                "Wiredraw",
                "Withdraw",
                "Withhold",
                "Wiredraw"))

        allQuestions.add(
            TriviaQuestion(
                "To feed cattle in the winter when they can't graze",
                "Wreak",
                "Wet",
                "Winterfeed",
                "Wend",
                "Winterfeed"))

        // The blank line inside the call has no effect on the arguments. This entry still passes
        // five strings after the definition.
        allQuestions.add(

            TriviaQuestion(
                "To turn something round to make a mechanical process operate",
                "Withstand",
                "Wind",
                "Wend",
                "Wet",
                "Wind"))

        allQuestions.add(
            TriviaQuestion(
                "To be the best in a competition, game, election, etc.",
                "Win",
                "Withdraw",
                "Withstand",
                "Wreak",
                "Win"))

        allQuestions.add(
            TriviaQuestion(
                "To cut with whipsaw (a saw for two people) To victimise",
                "Winterfeed",
                "Whipsaw",
                "Wend",
                "Wrap",
                "Whipsaw"))

        allQuestions.add(
            TriviaQuestion(
                "To make something wet by applying a liquid to it",
                "Wet",
                "Wont",
                "Wend",
                "Wrap",
                "Wet"))

        allQuestions.add(
            TriviaQuestion(
                "To go, make your way",
                "Wreak",
                "Wont",
                "Wend",
                "Wrap",
                "Wend"))

        allQuestions.add(
            TriviaQuestion(
                "To cry heavily",
                "Withhold",
                "Weep",
                "Wend",
                "Wreak",
                "Weep"))

        allQuestions.add(
            TriviaQuestion(
                "To marry",
                "Wend",
                "Weep",
                "victimise",
                "Wed",
                "Wed"))

        allQuestions.add(
            TriviaQuestion(
                "To make material",
                "Wed",
                "Weave",
                "Weep",
                "Wend",
                "Weave"))

        allQuestions.add(
            TriviaQuestion(
                "To have clothes on your body",
                "Winterfeed",
                "Whipsaw",
                "Waylay",
                "Wear",
                "Wear"))

        allQuestions.add(
            TriviaQuestion(
                "To wait for or to stop somebody to rob them",
                "Winterfeed",
                "Whipsaw",
                "Waylay",
                "Wet",
                "Waylay"))

        allQuestions.add(
            TriviaQuestion(
                "To stop sleeping and become conscious To make somebody stop sleeping",
                "Wake",
                "Vex",
                "Wed",
                "Wend",
                "Wake"))

        allQuestions.add(
            TriviaQuestion(
                "To trouble or annoy",
                "Vex",
                "Wake",
                "Wed",
                "Wend",
                "Vex"))

        allQuestions.add(
            TriviaQuestion(
                "To tear into pieces",
                "Uptear",
                "Upset",
                "Upsweep",
                "Uprise",
                "Uptear"))

        allQuestions.add(
            TriviaQuestion(
                "To sweep or brush upwards",
                "Upset",
                "Upsweep",
                "Uprise",
                "Wear",
                "Upsweep"))

        allQuestions.add(
            TriviaQuestion(
                "To jump or spring up",
                "Upspring",
                "Upset",
                "Upbuild",
                "Unwind",
                "Upspring"))

        allQuestions.add(
            TriviaQuestion(
                "To make somebody unhappy or disturbed",
                "Upset",
                "Upbuild",
                "Unwind",
                "Unweave",
                "Upset"))

        allQuestions.add(
            TriviaQuestion(
                "To get up, stand up,  move up To return from the dead",
                "Uprise",
                "Unweave",
                "Uphold",
                "Uppercut",
                "Uprise"))

        allQuestions.add(
            TriviaQuestion(
                "To punch upwards towards someone's chin",
                "Upspring",
                "Upset",
                "Uprise",
                "Uppercut",
                "Uppercut"))

        allQuestions.add(
            TriviaQuestion(
                "To support or confirm a decision",
                "Upbuild",
                "Unwind",
                "Unweave",
                "Uphold",
                "Uphold"))

        allQuestions.add(
            TriviaQuestion(
                "To build up, develop on a large scale",
                "Unwrite",
                "Upbuild",
                "Unwind",
                "Unweave",
                "Upbuild"))

        allQuestions.add(
            TriviaQuestion(
                "To delete writing or not to write",
                "Unwrite",
                "Unthink",
                "Unwind",
                "Unweave",
                "Unwrite"))

        allQuestions.add(
            TriviaQuestion(
                "To relax",
                "Unstring",
                "Unthink",
                "Unwind",
                "Unweave",
                "Unwind"))

        allQuestions.add(
            TriviaQuestion(
                "To undo things that have been woven together",
                "Unweave",
                "Unswear",
                "Unthink",
                "Untread",
                "Unweave"))

        allQuestions.add(
            TriviaQuestion(
                "To tread back, retrace your steps",
                "Unwrite",
                "Unswear",
                "Unthink",
                "Untread",
                "Untread"))

        allQuestions.add(
            TriviaQuestion(
                "To remove something from your mind",
                "Unwrite",
                "Unswear",
                "Unthink",
                "Unteach",
                "Unthink"))

        allQuestions.add(
            TriviaQuestion(
                "To make someone forget something they have learned",
                "Unstring",
                "Unthink",
                "Unteach",
                "Unswear",
                "Unteach"))

        allQuestions.add(
            TriviaQuestion(
                "To take back an oath",
                "Unspeak",
                "Unswear",
                "Unspin",
                "Unthink",
                "Unswear"))

        allQuestions.add(
            TriviaQuestion(
                "To open something secured with string",
                "Backbite",
                "Unswear",
                "Unthink",
                "Unstring",
                "Unstring"))

        allQuestions.add(
            TriviaQuestion(
                "To seperate things that have been stuck together To take off",
                "Backbite",
                "Unswear",
                "Unstick",
                "Unspin",
                "Unstick"))

        allQuestions.add(
            TriviaQuestion(
                "To untwist or unravel",
                "Unspin",
                "Unthink",
                "Unswear",
                "Unstick",
                "Unspin"))

        allQuestions.add(
            TriviaQuestion(
                "To take back what has been said or not to say something",
                "Unthink",
                "Unswear",
                "Unstick",
                "Unspeak",
                "Unspeak"))

        // A long definition like this one is stored whole. The VARCHAR(255) length in CREATE_TABLE
        // is not enforced by SQLite.
        allQuestions.add(
            TriviaQuestion(
                "To come up from a lower to a higher position; to come above the horizon; to come up from one's bed or place of repose; to mount; to ascend; to rise.",
                "Begin",
                "Awake",
                "Alight",
                "Arise",
                "Arise"))

        allQuestions.add(
            TriviaQuestion(
                "To speak badly about someone",
                "Backbite",
                "Behight",
                "Beat",
                "Backslide",
                "Backbite"))

        allQuestions.add(
            TriviaQuestion(
                "To fit new parts into an older machine that weren't available when the machine was made",
                "Backfit",
                "Backlit",
                "Become",
                "Backslide",
                "Backfit"))

        allQuestions.add(
            TriviaQuestion(
                "To stop making progress and start regressing",
                "Bedight",
                "Beget",
                "Backlight",
                "Backslide",
                "Backslide"))

        allQuestions.add(
            TriviaQuestion(
                "To come into existence",
                "Begird",
                "Beget",
                "Befall",
                "Become",
                "Become"))

        allQuestions.add(
            TriviaQuestion(
                "To adorn, decorate",
                "Begin",
                "Behight",
                "Befall",
                "Bedight",
                "Bedight"))

        allQuestions.add(
            TriviaQuestion(
                "To happen To happen to somebody or something",
                "Behight",
                "Befall",
                "Become",
                "Bend",
                "Befall"))

        allQuestions.add(
            TriviaQuestion(
                "To cause something to happen To procreate",
                "Befall",
                "Begin",
                "Beget",
                "Behight",
                "Beget"))

        allQuestions.add(
            TriviaQuestion(
                "To start something",
                "Begird",
                "Befall",
                "Beget",
                "Begin",
                "Begin"))

        // Option D carries a trailing space ("Become "). It is stored exactly as written; the
        // answer here is "Begird", so comparisons against the answer are not affected.
        allQuestions.add(
            TriviaQuestion(
                "To encircle",
                "Begird",
                "Begin",
                "Befall",
                "Become ",
                "Begird"))

        allQuestions.add(
            TriviaQuestion(
                "To promise or vow To order",
                "Begird",
                "Behight",
                "Bereave",
                "Beget",
                "Behight"))

        allQuestions.add(
            TriviaQuestion(
                "To become conscious of by seeing",
                "Behold",
                "Bethink",
                "Begin",
                "Bestride",
                "Behold"))

        allQuestions.add(
            TriviaQuestion(
                "To secure a boat with a rope To tie up",
                "Beset",
                "Belay",
                "Bend",
                "Betake",
                "Belay"))

        allQuestions.add(
            TriviaQuestion(
                "To curve something by distorting its shape",
                "Beset",
                "Bethink",
                "Bend",
                "Betake",
                "Bend"))

        allQuestions.add(
            TriviaQuestion(
                "To lose a relative through their death To deprive",
                "Beseech",
                "Betake",
                "Beset",
                "Bereave",
                "Bereave"))

        allQuestions.add(
            TriviaQuestion(
                "To ask someone very insistently to do something",
                "Betake",
                "Bespeak",
                "Cleek",
                "Beseech",
                "Beseech"))

        allQuestions.add(
            TriviaQuestion(
                "To be restricted and occupied by difficulties",
                "Beset",
                "Bethink",
                "Betake",
                "Behold",
                "Beset"))

        allQuestions.add(
            TriviaQuestion(
                "To be a signal or symbol of something To set aside or reserve something To ask for",
                "Bespeak",
                "Bestrew",
                "Bethink",
                "Bestride",
                "Bespeak"))

        allQuestions.add(
            TriviaQuestion(
                "To cover a surface by throwing things about randomly",
                "Bethink",
                "Bestrew",
                "Bespeak",
                "Bend",
                "Bestrew"))

        allQuestions.add(
            TriviaQuestion(
                "To sit or stand with one leg on either side of something",
                "Betake",
                "Bethink",
                "Bestride",
                "Bespeak",
                "Bestride"))

        allQuestions.add(
            TriviaQuestion(
                "To risk money against the result of a future event",
                "Betake",
                "Bespeak",
                "Bestride",
                "Bet",
                "Bet"))

        allQuestions.add(
            TriviaQuestion(
                "To go to a place",
                "Bespeak",
                "Betake",
                "Bethink",
                "Behold",
                "Betake"))

        allQuestions.add(
            TriviaQuestion(
                "To think about something To remind yourself",
                "Bespeak",
                "Bestrew",
                "Bethink",
                "Betake",
                "Bethink"))

        allQuestions.add(
            TriviaQuestion(
                "To throw or project something",
                "Clap",
                "Behold",
                "Cleek",
                "Cast",
                "Cast"))

        allQuestions.add(
            TriviaQuestion(
                "To receive To stop and hold a moving object, usually with your hands To make something unable to escape",
                "Bet",
                "Catch",
                "Beset",
                "Bend",
                "Catch"))

        allQuestions.add(
            TriviaQuestion(
                "To cheer and support a team in an organised group",
                "Choose",
                "Clepe",
                "Cheerlead",
                "Beseech",
                "Cheerlead"))

        allQuestions.add(
            TriviaQuestion(
                "To tell somebody off when they have done something wrong",
                "Behold",
                "Cleek",
                "Cast",
                "Chide",
                "Chide"))

        allQuestions.add(
            TriviaQuestion(
                "To select",
                "Cast",
                "Choose",
                "Behold",
                "Cleek",
                "Choose"))

        // Options may be lower-case words such as "lot". They are stored verbatim with no case
        // normalisation.
        allQuestions.add(
            TriviaQuestion(
                "To hit your hands together to make a sound to show approval To make a loud noise, like thunder",
                "Clap",
                "lot",
                "Clepe",
                "Beseech",
                "Clap"))

        allQuestions.add(
            TriviaQuestion(
                "To cut down all trees in an area",
                "Clear-cut",
                "lot",
                "Clepe",
                "Beseech",
                "Clear-cut"))

        allQuestions.add(
            TriviaQuestion(
                "To separate or divide something, often with force To stick or hold together",
                "Cheerlead",
                "Chide",
                "Cling",
                "Cleave",
                "Cleave"))

        allQuestions.add(
            TriviaQuestion(
                "To grasp or take hold of",
                "Behold",
                "Cleek",
                "Cast",
                "Choose",
                "Cleek"))

        allQuestions.add(
            TriviaQuestion(
                "To call or name",
                "lots",
                "lot",
                "Clepe",
                "Beseech",
                "Clepe"))

        allQuestions.add(
            TriviaQuestion(
                "To hold on to or to stick to",
                "Choose",
                "Cleek",
                "Clepe",
                "Cling",
                "Cling"))

        allQuestions.add(
            TriviaQuestion(
                "To dress someone or provide them with clothes",
                "Cling",
                "Clothe",
                "Colorcast",
                "Cleave",
                "Clothe"))

        allQuestions.add(
            TriviaQuestion(
                "To breed an animal to be of a particular color",
                "Colorbreed",
                "Colorcast",
                "Cling",
                "Clear-cut",
                "Colorbreed"))

        allQuestions.add(
            TriviaQuestion(
                "To broadcast in color",
                "Cleave",
                "Clothe",
                "Colorbreed",
                "Colorcast",
                "Colorcast"))


        // The two blank lines above do not separate groups. This entry is added to the same list
        // as all the others.
        allQuestions.add(
            TriviaQuestion(
                "To move towards or to arrive at a specified place, time or situation",
                "Cost",
                "Come",
                "Clepe",
                "Fall",
                "Come"))

        allQuestions.add(
            TriviaQuestion(
                "The amount of money required to buy something; it costs five dollars.",
                "Cost",
                "Come",
                "Cost-cut",
                "Fast-cut",
                "Cost"))

        allQuestions.add(
            TriviaQuestion(
                "To redcuce costs or expenditure",
                "Cleek",
                "Colorbreed",
                "Counterdraw",
                "Cost-cut",
                "Cost-cut"))

        allQuestions.add(
            TriviaQuestion(
                "To copy by tracing",
                "Cling",
                "Fall",
                "Counterdraw",
                "Cost",
                "Counterdraw"))

        allQuestions.add(
            TriviaQuestion(
                "To move downwards or to the ground",
                "Clothe",
                "Cost",
                "Farebeat",
                "Fall",
                "Fall"))

        allQuestions.add(
            TriviaQuestion(
                "To avoid paying fares when using public transport",
                "Feed",
                "Farebeat",
                "Cost",
                "Fall",
                "Farebeat"))

        allQuestions.add(
            TriviaQuestion(
                "To cut quickly from one scene to another in a film",
                "Feed",
                "Fast-cut",
                "Colorbreed",
                "Farebeat",
                "Fast-cut"))

        // Last entry. After this the list holds every question built above, and all of them are
        // inserted together.
        allQuestions.add(
            TriviaQuestion(
                "To give or supply food",
                "Fast-cut",
                "Farebeat",
                "Feed",
                "Fall",
                "Feed"))

        // Hands the complete list to the writer. That call also closes the database, so nothing
        // after it may reuse the handle.
        addAllQuestions(allQuestions)
    }

    /**
     * Inserts every question as a new row. A failure part-way discards all rows of this batch
     * rather than leaving a partial bank.
     */
    private fun addAllQuestions(allQuestions: ArrayList<TriviaQuestion>) {
        // Reading writableDatabase may first trigger onCreate or onUpgrade. So on a fresh install
        // the table exists before the inserts begin.
        val db = this.writableDatabase
        // Inserts are grouped in one transaction so they commit together. If anything throws
        // before setTransactionSuccessful, endTransaction in the finally block rolls back every
        // row from this call.
        db.beginTransaction()
        try {
            // One ContentValues is reused for all rows. All six column keys are overwritten on
            // each pass, so no value carries over from the previous question. _UID is never put,
            // which leaves SQLite to assign it.
            val cv = ContentValues()
            for (question in allQuestions) {
                cv.put(QUESTION, question.question)
                cv.put(OPTA, question.optA)
                cv.put(OPTB, question.optB)
                cv.put(OPTC, question.optC)
                cv.put(OPTD, question.optD)
                cv.put(ANSWER, question.answer)
                // SQLiteDatabase.insert reports a failed row by returning -1 instead of throwing.
                // Its result is ignored here, so such a row is skipped and the loop goes on with
                // the next question.
                db.insert(TABLE_NAME, null, cv)

            }
            // Marks the transaction for commit. This is reached only after the loop finishes
            // without an exception.
            db.setTransactionSuccessful()
        } finally {
            // Commits if setTransactionSuccessful ran and rolls back otherwise. It must run before
            // close, which is why both sit in the same finally block.
            db.endTransaction()
            // Closes the database after every write call. The next access to writableDatabase
            // reopens it.
            db.close()
        }
    }

    /**
     * Each read of this property runs a fresh full query and builds a new list. Callers should
     * keep the result rather than read the property repeatedly.
     */
    val allOfTheQuestions: List<TriviaQuestion>
        get() {
            val questionList = ArrayList<TriviaQuestion>()
            // Opens the writable handle even though the getter only reads. The transaction begun
            // below wraps just the query and produces no writes.
            val db = this.writableDatabase
            db.beginTransaction()

            // All seven columns are requested, with no selection, grouping or ordering, so every
            // row is returned. Cursor index 0 is _UID and 6 is ANSWER, following this array's
            // order.
            val c = db.query(TABLE_NAME, arrayOf(UID, QUESTION, OPTA, OPTB, OPTC, OPTD, ANSWER), null, null, null, null, null)
            // The cursor starts before the first row. For an empty table moveToNext is false at
            // once, the loop body never runs, and an empty list is returned.
            while (c.moveToNext()) {
                // Uses the no-argument constructor and then fills the fields from the cursor,
                // unlike allQuestion, which passes the values to the constructor.
                val question = TriviaQuestion()
                // The numeric indices depend on the projection order above. Adding or reordering
                // columns there requires matching changes to every get call here.
                question.id = c.getInt(0)
                question.question = c.getString(1)
                question.optA = c.getString(2)
                question.optB = c.getString(3)
                question.optC = c.getString(4)
                question.optD = c.getString(5)
                question.answer = c.getString(6)

                questionList.add(question)
            }

            // Commits the read-only transaction before ending it. The cursor is already fully
            // consumed at this point.
            db.setTransactionSuccessful()
            db.endTransaction()
            // Cursor and database are both closed before returning. The returned list holds plain
            // objects that do not depend on either.
            c.close()
            db.close()

            // Rows from the cursor are copied in the order it returned them, one TriviaQuestion
            // per row.
            return questionList
        }

    companion object {

        /**
         * Raising this value makes onUpgrade run on existing installs. That drops the table and
         * all stored questions.
         */
        private const val DB_VERSION = 2
        /**
         * Name of the SQLite file in the app's database directory. Changing it starts a separate,
         * empty database.
         */
        private const val DB_NAME = "VQuiz.db"
        private const val TABLE_NAME = "TQ"
        /**
         * Primary key column that SQLite fills automatically. It is read back into
         * TriviaQuestion.id as cursor column 0.
         */
        private const val UID = "_UID"
        private const val QUESTION = "QUESTION"
        private const val OPTA = "OPTA"
        private const val OPTB = "OPTB"
        private const val OPTC = "OPTC"
        private const val OPTD = "OPTD"
        private const val ANSWER = "ANSWER"

        /**
         * Concatenates to "CREATE TABLE TQ ( _UID INTEGER PRIMARY KEY AUTOINCREMENT , QUESTION
         * VARCHAR(255), OPTA VARCHAR(255), … ANSWER VARCHAR(255));". AUTOINCREMENT means SQLite
         * never reuses an id, even after rows are deleted. In SQLite the VARCHAR columns take TEXT
         * affinity.
         */
        private const val CREATE_TABLE = ("CREATE TABLE " + TABLE_NAME + " ( "
                + UID + " INTEGER PRIMARY KEY AUTOINCREMENT , "
                + QUESTION + " VARCHAR(255), "
                + OPTA + " VARCHAR(255), "
                + OPTB + " VARCHAR(255), "
                + OPTC + " VARCHAR(255), "
                + OPTD + " VARCHAR(255), "
                + ANSWER + " VARCHAR(255));")

        /**
         * IF EXISTS lets onUpgrade run even when the table is missing, without raising an SQL
         * error.
         */
        private const val DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
    }
}
