/*
 * Keeps a bank of multiple-choice vocabulary questions in a local SQLite table and returns them as
 * TriviaQuestion objects. SQLiteOpenHelper creates the table on first open. When DB_VERSION is
 * raised, it drops and recreates the table, discarding stored rows. allQuestion builds the fixed
 * question list in memory and hands it to addAllQuestions, which writes it in one transaction;
 * getAllOfTheQuestions later reads every row back by column position. Until allQuestion has run
 * after a create or upgrade, the read returns an empty list, and both the write and the read close
 * the database when they finish.
 */
package com.example.englishdictionary.utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.example.learnenglish.CompleteSentences.TriviaQuestion

class VocabSentenceHelper(private val context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    /**
     * CREATE_TABLE, the insert in addAllQuestions and the projection in getAllOfTheQuestions all
     * use these column names, so renaming one here changes all three.
     */
    companion object {
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases, which
         * empties the question table.
         */
        private const val DB_VERSION = 4
        private const val DB_NAME = "VoQuiz.db"
        private const val TABLE_NAME = "TQ"
        private const val UID = "_UID"
        private const val QUESTION = "QUESTION"
        private const val OPTA = "OPTA"
        private const val OPTB = "OPTB"
        private const val OPTC = "OPTC"
        private const val OPTD = "OPTD"
        private const val ANSWER = "ANSWER"

        //Drop table query
        private const val DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
        /**
         * UID is AUTOINCREMENT, so inserts leave it out and SQLite assigns increasing ids; the six
         * text columns hold the prompt, options A to D and the answer text.
         */
        private const val CREATE_TABLE = "CREATE TABLE $TABLE_NAME ( $UID INTEGER PRIMARY KEY AUTOINCREMENT " +
                ", $QUESTION VARCHAR(255), $OPTA VARCHAR(255), $OPTB VARCHAR(255), $OPTC VARCHAR(255), $OPTD VARCHAR(255), $ANSWER VARCHAR(255));"
    }

    /**
     * SQLiteOpenHelper calls this only when the database file does not exist yet, on the first
     * writableDatabase access; the table starts with no rows.
     */
    override fun onCreate(sqLiteDatabase: SQLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_TABLE)
    }

    /**
     * Runs when the stored version is lower than DB_VERSION; any jump, for example 3 to 4, drops
     * the whole table and rebuilds it empty rather than migrating rows.
     */
    override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        sqLiteDatabase.execSQL(DROP_TABLE)
        onCreate(sqLiteDatabase)
    }

    /**
     * Inserts every question inside one transaction, so either all rows are committed or, if an
     * insert throws, none are; an empty list commits nothing.
     */
    private fun addAllQuestions(allQuestions: ArrayList<TriviaQuestion>) {
        val db = this.writableDatabase
        db.beginTransaction()
        try {
            // One ContentValues is reused for every row, which works because each pass puts all
            // six keys again and overwrites the previous question's values.
            val values = ContentValues()
            for (q in allQuestions) {
                values.put(QUESTION, q.question)
                values.put(OPTA, q.optA)
                values.put(OPTB, q.optB)
                values.put(OPTC, q.optC)
                values.put(OPTD, q.optD)
                values.put(ANSWER, q.answer);
                // The object's id, num and selectedOpt are not written; the row id comes from
                // AUTOINCREMENT.
                db.insert(TABLE_NAME, null, values)
            }
            // Without this call, endTransaction rolls back every insert made above.
            db.setTransactionSuccessful()
        } finally {
            // The finally block ends the transaction and closes the connection even when an insert
            // throws, so every call leaves the database closed.
            db.endTransaction()
            db.close()
        }
    }

    /**
     * Maps every row of the table to a new TriviaQuestion with no ORDER BY, so the list follows
     * whatever order SQLite returns; an empty table yields an empty list.
     */
    fun getAllOfTheQuestions(): List<TriviaQuestion> {
        val questions = ArrayList<TriviaQuestion>()
        val db = this.writableDatabase
        db.beginTransaction()
        // The null selection, grouping and ordering arguments select all rows, and the projection
        // order fixes the column indexes read below.
        val cursor = db.query(
            TABLE_NAME,
            arrayOf(UID, QUESTION, OPTA, OPTB, OPTC, OPTD, ANSWER),
            null,
            null,
            null,
            null,
            null
        )

        // Indexes 0 to 6 follow the projection array (index 1 is QUESTION, index 6 is ANSWER), so
        // reordering the array without these reads puts values into the wrong fields.
        while (cursor.moveToNext()) {
            val q = TriviaQuestion()
            // The stored UID becomes id, while num and selectedOpt keep the no-arg constructor's
            // defaults of 0 and null.
            q.id = cursor.getInt(0)
            q.question = cursor.getString(1)
            q.optA = cursor.getString(2)
            q.optB = cursor.getString(3)
            q.optC = cursor.getString(4)
            q.optD = cursor.getString(5)
            q.answer = cursor.getString(6)
            questions.add(q)
        }

        // The transaction wraps only a read, so marking it successful commits no changes; it is
        // ended before the cursor and the database are closed.
        db.setTransactionSuccessful()
        db.endTransaction()
        cursor.close()
        db.close()
        return questions
    }

    /**
     * Builds the fixed list of 28 questions and inserts them all; nothing checks for existing
     * rows, so each call appends another full copy to the table.
     */
    fun allQuestion() {
        val allQuestions = ArrayList<TriviaQuestion>()
        // The arguments are the prompt, options A to D, then the answer, which repeats the exact
        // text of the correct option (here "journey", option C).
        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0migration:",
                "calculation",
                "argument",
                "journey",
                "meditation",
                "journey"
            )
        )
        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0lie:",
                "untrue statement",
                "cleaning liquid",
                "clothing",
                "flying insect",
                "untrue statement"
            )
        )
        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0wound:",
                "injury",
                "street",
                "cure",
                "building",
                "injury"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0organic:",
                "mature",
                "living",
                "musical",
                "small",
                "living"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0extraordinary:",
                "very unusual",
                "incomplete",
                "not equal",
                "necessary",
                "very unusual"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0draft:",
                "jump",
                "blow away",
                "formulate",
                "mend",
                "formulate"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0cling:",
                "shine",
                "throw away",
                "hold tight",
                "add color to",
                "hold tight"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0forever:",
                "dark",
                "recently",
                "always",
                "above",
                "always"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0mainly:",
                "freely",
                "under the sea",
                "mostly",
                "on time",
                "mostly"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0asylum:",
                "monster",
                "safe place",
                "liar",
                "distraction",
                "safe place"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0aggressive:",
                "empty",
                "ready",
                "determined",
                "passive",
                "determined"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0fury:",
                "affection",
                "tension",
                "anger",
                "relaxation",
                "anger"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0alleged:",
                "intended",
                "helpless",
                "believed",
                "accused",
                "accused"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0susceptible:",
                "easily forgotten",
                "easily noticed",
                "easily satisfied",
                "easily affected",
                "easily affected"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0extend:",
                "stretch",
                "export",
                "reduce",
                "stand",
                "stretch"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0recover:",
                "stay warm",
                "lie down",
                "cover up",
                "return to health",
                "return to health"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0fear:",
                "worry",
                "monster",
                "pain",
                "beard",
                "worry"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0tough:",
                "flexible",
                "upsetting",
                "difficult",
                "fragile",
                "difficult"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0illness:",
                "mystery",
                "disease",
                "entertainment",
                "comfort",
                "disease"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Click the best synonym for\u00a0adequate:",
                "frequent",
                "huge",
                "dramatic",
                "enough",
                "enough"
            )
        )

        // From here the prompts vary in form, but the answer still holds the full option text, for
        // example "adequate" for option A.
        allQuestions.add(
            TriviaQuestion(
                "Which of these words means 'enough'?",
                "adequate",
                "insufficient",
                "potential",
                "significant",
                "adequate"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Which of these words does NOT mean a \u2018change\u2019?",
                "amendment",
                "evolution",
                "shift",
                "stability",
                "stability"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "If someone offers to \u2018compensate you for your labor,\u2019 they mean they will",
                "reward you for praising them.",
                "grade your work.",
                "pay you for your work.",
                "make you happy that you studied hard.",
                "pay you for your work."
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Which of these words means \u2018to get larger\u2019?",
                "maximum",
                "expand",
                "decline",
                "dimension",
                "expand"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Which policy did the university choose to emphasize?",
                "financial aid",
                "class size reduction",
                "consideration of an economics major",
                "construction of new buildings",
                "construction of new buildings"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Which of these pairs are synonyms (words with very similar meanings)?",
                "affect & impact",
                "reduction & increases",
                "potential & policy",
                "objectives & implications",
                "affect & impact"
            )
        )

        allQuestions.add(
            TriviaQuestion(
                "Which pair are NOT synonyms?",
                "objectives & goals",
                "affect & effective",
                "potential & possible",
                "pursue & follow",
                "affect & effective"
            )
        )

        // Entries are inserted in list order, so with AUTOINCREMENT the first entry added gets the
        // lowest UID.
        allQuestions.add(
            TriviaQuestion(
                "The criteria for success of the scientists in question 9 is that the compound",
                "will endure environmental stresses",
                "is easy to assess",
                "is high in humidity",
                "is an element",
                "will endure environmental stresses"
            )
        )

        // Writes the whole list in one transaction, and the database is closed when the call
        // returns.
        addAllQuestions(allQuestions)
    }
}
