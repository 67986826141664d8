/*
 * Seeds and reads a SQLite table of multiple-choice, fill-in-the-blank English questions. A caller
 * runs allQuestion, which builds a list of TriviaQuestion entries in memory and hands it to
 * addAllQuestions; that method writes every entry inside one transaction. getAllOfTheQuestions
 * reads all rows back into new TriviaQuestion objects by column position. The companion constants
 * supply the table and column names to the SQL strings, the inserts and the query alike. onCreate
 * builds the empty table on first open, and onUpgrade drops and rebuilds it empty when an older
 * schema version is found on disk.
 */
package com.example.englishdictionary.utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.example.learnenglish.CompleteSentences.TriviaQuestion

/**
 * The Context and the companion's name and version go to SQLiteOpenHelper, which opens or creates
 * the file TQuiz.db on the first writableDatabase access. It calls onCreate for a new file and
 * onUpgrade when the stored version is lower than DB_VERSION.
 */
class CompleteSentenceHelper(private val context: Context)
    : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    /**
     * The SQL strings are built from these names, and the insert and query code uses the same
     * names, so renaming a column here changes all of them together. A schema change also needs
     * DB_VERSION raised so that onUpgrade rebuilds existing files.
     */
    companion object {
        private const val DB_NAME = "TQuiz.db"
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade on devices holding an older
         * file. Here that drops the table, so any stored questions are lost until allQuestion runs
         * again.
         */
        private const val DB_VERSION = 3
        private const val TABLE_NAME = "TQ"
        private const val UID = "_UID"
        private const val QUESTION = "QUESTION"
        private const val OPTA = "OPTA"
        private const val OPTB = "OPTB"
        private const val OPTC = "OPTC"
        private const val OPTD = "OPTD"
        private const val ANSWER = "ANSWER"
        /**
         * UID is an auto-incrementing integer key, so inserted rows get ids 1, 2, 3 and so on
         * without the insert code setting them. SQLite does not enforce the VARCHAR(255) lengths,
         * so longer question or option text is still stored in full.
         */
        private const val CREATE_TABLE =
            "CREATE TABLE $TABLE_NAME ( $UID INTEGER PRIMARY KEY AUTOINCREMENT " +
                    ", $QUESTION VARCHAR(255), $OPTA VARCHAR(255), $OPTB VARCHAR(" +
                    "255), $OPTC VARCHAR(255), $OPTD VARCHAR(255), " +
                    "$ANSWER VARCHAR(255));"

        /**
         * IF EXISTS lets onUpgrade run without failing even when the table is absent from the old
         * file.
         */
        private const val DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
    }

    /**
     * Writes each list entry as one row inside a single transaction. This makes the whole batch
     * commit together and avoids a separate commit for every insert. It also closes the database
     * when it is done.
     */
    private fun addAllQuestions(allQuestions: ArrayList<TriviaQuestion>) {
        val db = this.writableDatabase
        db.beginTransaction()
        try {
            // One ContentValues object is reused for every row. Each iteration puts all six keys
            // again, so nothing from the previous question is left behind, and UID is never set,
            // so SQLite assigns it.
            val values = ContentValues()
            for (q in allQuestions) {
                values.put(QUESTION, q.question)
                values.put(OPTA, q.optA)
                values.put(OPTB, q.optB)
                values.put(OPTC, q.optC)
                values.put(OPTD, q.optD)
                values.put(ANSWER, q.answer)
                // insert returns -1 on failure instead of throwing. Its result is not checked
                // here, so a failed row is skipped and the loop goes on to the next entry.
                db.insert(TABLE_NAME, null, values)
            }
            // Marking success before endTransaction is what commits the inserts. If an exception
            // leaves the loop first, this line is skipped, endTransaction rolls back every row
            // from this call, and the table is left as it was.
            db.setTransactionSuccessful()
        } finally {
            // The finally block ends the transaction and closes the database on both the normal
            // path and the exception path. Later calls to writableDatabase open it again.
            db.endTransaction()
            db.close()
        }
    }

    /**
     * Builds the fixed question bank and stores all of it. Nothing here checks whether the table
     * already holds rows, so a second call inserts a second full copy with new UIDs. After
     * onUpgrade rebuilds the table, it stays empty until this method runs.
     */
    fun allQuestion() {
        // The order of entries in this list is the order they are inserted, so it sets their UIDs:
        // the first entry gets 1 in a fresh table.
        val allQuestions = ArrayList<TriviaQuestion>()
        // The constructor takes the question text, then options A to D, then the answer. Here the
        // answer "brushes" is the same text as option B, stored as the full string rather than as
        // a letter. Adjacent literals joined with + form one string, so "every " + "day." becomes
        // "every day.".
        allQuestions.add(TriviaQuestion("She ……………… her teeth every "
                + "day.", "brush", "brushes", "wash", "washes", "brushes"))
        allQuestions.add(TriviaQuestion("My father gets ……………… six o’ "
                + "clock.", "up at", "down at", "up on", "down on", "up at"))
        allQuestions.add(TriviaQuestion("He takes a ……………… every "
                + "morning.", "breakfast", "dressed", "shower", "lunch", "shower"))
        allQuestions.add(TriviaQuestion("Amanda’s mother is a worker. She "
                + "works in a ……………… .", "museum", "hospital", "factory",
            "drugstore", "factory"))
        allQuestions.add(TriviaQuestion("We have History ……………… Thursday.",
            "at", "on", "in", "of", "on"))
        allQuestions.add(TriviaQuestion("The drugstore is ……………… the bookstore"
                + " and the bakery", "next", "in", "in front", "between",
            "between"))
        allQuestions.add(TriviaQuestion("John is often late for school but"
                + " I ………………", "no late", "am not", "don’t", "not", "am not"))
        // A sentence with two blanks uses paired options joined by a dash, and the answer repeats
        // one pair exactly. Here it matches option A, "walk – am riding". Option D uses a plain
        // hyphen, so only exact character-for-character text lines up with the answer.
        allQuestions.add(TriviaQuestion("My house is near my school, so I"
                + " often ……………… to school, but today I ……………… my bike.",
            "walk – am riding", "am walking – ride", "walk – ride",
            "am walking - am riding", "walk – am riding"))
        allQuestions.add(TriviaQuestion("Look! The children …………… soccer"
                + " now.", "is playing", "play", "are playing",
            "playing", "are playing"))
        allQuestions.add(TriviaQuestion("We are ……………… our friends.",
            "waiting", "waiting for", "waiting in", "waiting at", "waiting for"))
        allQuestions.add(TriviaQuestion("They ……………… go camping because"
                + " they don’t have a tent.", "always", "never", "often",
            "usually", "never"))
        allQuestions.add(TriviaQuestion("My father ……………… fishing in his free"
                + " time.", "does", "goes", "plays", "watches", "goes"))
        allQuestions.add(TriviaQuestion("They listen to music twice………………",
            "one week", "a week", "weeks", "at week", "a week"))
        allQuestions.add(TriviaQuestion("What about ……………… to Ha Long Bay"
                + " this summer.", "go", "do", "goes", "going", "going"))
        // The leading space in the question literal is stored as written, because nothing trims
        // the text before insert.
        allQuestions.add(TriviaQuestion(" We go to school ………", "in the"
                + " morning", "in morning", "every morning", "every mornings",
            "in the morning"))
        // The dots mark the blanks, and each slash-separated part of an option fills one blank in
        // order. The answer "is doing / does" matches option B.
        allQuestions.add(TriviaQuestion("Katie ............ aerobics at the"
                + " moment. She ............ aerobics every afternoon.",
            "is doing / is doing", "is doing / does", "does / is doing",
            "does / does", "is doing / does"))
        allQuestions.add(TriviaQuestion("Dad ............ in the park twice"
                + " a week.", "go jogging", "goes jogging", "swims",
            "go swimming", "goes jogging"))
        allQuestions.add(TriviaQuestion("Tessa would like to ............,"
                + " but she doesn’t have a rope.", "play volleyball",
            "do aerobics", "play badminton", "skip", "skip"))
        allQuestions.add(TriviaQuestion("- ............  sports do you play?  -"
                + " I play soccer.", "What", "How many", "Which", "How much",
            "Which"))
        allQuestions.add(TriviaQuestion("............ is a Japanese fighting"
                + " sport.", "Skipping", "Jogging", "Karate", "Tennis", "Karate"))
        // The \t escapes put real tab characters into the stored question text, which separate the
        // prompt from its reply. They reach the database unchanged, as does every other character
        // in these strings.
        allQuestions.add(TriviaQuestion("- ............ any sports?"
                + "\t- Yes, I usually go running in the afternoon. Sometimes"
                + " I swim, too.", "Are you doing", "Are you going",
            "Do you do", "Do you go", "Do you do"))
        allQuestions.add(TriviaQuestion("Does Nancy play badminton?"
                + "\t\t- ............", "Yes, she plays.", "Yes, he plays.",
            "Yes, he does.", "Yes, she does.", "Yes, she does."))
        allQuestions.add(TriviaQuestion("Can you swim?\t\t- ............"
                + " What a pity!", "Yes, I can.", "Yes, I do.", "No, I can’t.",
            "No, I don’t.", "No, I can’t."))
        allQuestions.add(TriviaQuestion("Kevin is not very sporty. He never"
                + " plays .............. sport.", "some", "something", "any",
            "anything", "any"))
        allQuestions.add(TriviaQuestion("Fall means ............ in"
                + " British-English.", "summer", "winter", "autumn", "spring",
            "autumn"))
        allQuestions.add(TriviaQuestion("What does Lien do when ............"
                + " warm?", "there’s", "it’s", "its", "they’re", "it’s"))
        allQuestions.add(TriviaQuestion("It’s cold in our country ............"
                + " the winter.", "at", "on", "of", "in", "in"))
        allQuestions.add(TriviaQuestion("Tan likes ............ weather because"
                + " he can go swimming then.", "hot", "cold", "windy", "foggy",
            "hot"))
        allQuestions.add(TriviaQuestion("How often do you do"
                + " morning exercise in the summer?\t\t- ............",
            "Sometimes.", "Yes, I do.", "I like it.", "I play soccer.",
            "Sometimes."))
        allQuestions.add(TriviaQuestion("“ How many eggs do you want?” "
                + " - “……………, please.”", "Dozen a half", "Half a dozen",
            "A dozen half", "A half dozen", "Half a dozen"))
        allQuestions.add(TriviaQuestion("Marie is from ……… She speaks"
                + " ………", "France / France", "France / French",
            "French / Frennch", "French / France", "France / French"))
        // The concatenation spans an option boundary: "Why" + " don’t we" forms option C, "Why
        // don’t we", which is also the answer text.
        allQuestions.add(TriviaQuestion("…………..go to the zoo? \t\t- That’s a "
                + "good idea!", "What do we", "Would you like", "Why"
                + " don’t we", "What about", "Why don’t we"))
        allQuestions.add(TriviaQuestion("The traffic flights are red. You"
                + " ………… stop.", "can", "can’t", "must", "mustn’t", "must"))
        allQuestions.add(TriviaQuestion("My sister likes sports. She"
                + " swims and she ................ aerobics.", "makes",
            "plays", "does", "takes", "does"))
        allQuestions.add(TriviaQuestion("Tokyo is ................ than"
                + " Mexico City.", "smaller", "smallest", "the smallest",
            "small", "smaller"))
        allQuestions.add(TriviaQuestion("His lips aren’t full. They are "
                + "................", "short", "thin", "tall", "oval",
            "thin"))
        allQuestions.add(TriviaQuestion("Please give me a  ................"
                + " of toothpaste.", "tube", "dozen", "bottle", "bar", "tube"))
        allQuestions.add(TriviaQuestion("…………is your uncle going to"
                + " stay here?   - …………about three days.", "How long – For",
            "How far - For", "How long - At", "How long - From",
            "How long – For"))
        allQuestions.add(TriviaQuestion("I want a good pair of shoes"
                + " because I always goes …………in the morning.", "sailing",
            "swimming", "jogging", "fishing", "jogging"))
        allQuestions.add(TriviaQuestion("We need a tent to go …………", "shopping",
            "camping", "fishing", "swimming", "camping"))
        allQuestions.add(TriviaQuestion("Would you like something to drink?"
                + " - …………", "I’m thirsty.", "No, I don’t like.", "No, thanks."
            , "Yes, I like.", "No, thanks."))
        allQuestions.add(TriviaQuestion("……… is the Great Wall of"
                + " China?\t- Over 6,000 kilometers.", "How long", "How",
            "What", "How far", "How long"))
        allQuestions.add(TriviaQuestion("You ………… sit close to the TV."
                + " It’s bad for your eyes.", "must", "oughtn’t", "shouldn’t",
            "should", "shouldn’t"))
        allQuestions.add(TriviaQuestion("How …………kilos of beef"
                + " does she want?", "many", "much", "any", "about", "many"))
        allQuestions.add(TriviaQuestion("I don’t like vegetables but"
                + " my sister …………", "do", "likes", "does", "would like",
            "does"))
        allQuestions.add(TriviaQuestion("“Would you like some apples,"
                + " Levis?” – “No, …………. I’m full. Thanks.”", "I wouldn’t",
            "I don’t", "I’m not", "I don’t like", "I don’t"))
        allQuestions.add(TriviaQuestion("“How …………oranges would you"
                + " like?” – “A dozen, please. And …………. tea.”", "much / some",
            "many / any", "much / any", "many / some", "many / some"))
        allQuestions.add(TriviaQuestion("“Does Mary like ________?” – “Yes."
                + " She goes jogging every morning.”", "jog", "jogged",
            "jogs", "jogging", "jogging"))
        allQuestions.add(TriviaQuestion("“I’d like some meat, please.”"
                + " – “How much …………?”", "do you like", "do you want",
            "you’d like", "you need", "do you want"))
        allQuestions.add(TriviaQuestion("Walking is good ………… your health.",
            "at", "to", "about", "for", "for"))
        // Option A is split across two literals, "do you want to " + "go to", which join to "do
        // you want to go to", the same string as the answer.
        allQuestions.add(TriviaQuestion("Which cinema …………?", "do you want to "
                +"go to", "do you want to go it", "you want to go",
            "do you want to go", "do you want to go to"))
        allQuestions.add(TriviaQuestion("He has a garden. The garden is"
                + " …………", "him", "of him", "his", "of his", "his"))
        allQuestions.add(TriviaQuestion("Every morning the children go"
                + " to school ……… foot.", "by a", "by", "on the", "on", "on"))
        allQuestions.add(TriviaQuestion("……… do you watch television?"
                + "\t\t\t- Rarely, because I have a lot of homework.", "What",
            "How often", "What time", "Where", "How often"))
        allQuestions.add(TriviaQuestion("We go home at ………", "a quarter ten",
            "a quarter to ten", "quarter ten", "quarters to ten",
            "a quarter to ten"))
        allQuestions.add(TriviaQuestion("In history, students learn about"
                + " ……… in the world.", "musicians", "past events",
            "animals and plants", "countries", "past events"))
        allQuestions.add(TriviaQuestion("My grandparents love living in the "
                + "countryside because it’s very ……… there.", "quiet", "quite",
            "noisy", "noise", "quiet"))
        allQuestions.add(TriviaQuestion("Uncle Tom lives in ……… near his"
                + " office. He walks to work every day.", "an apartment",
            "a well", "a library", "a restaurant", "an apartment"))
        allQuestions.add(TriviaQuestion("There is a movie theater ………"
                + " the bookstore.", "between", "next", "opposite", "in",
            "opposite"))
        allQuestions.add(TriviaQuestion("Leslie’s house has a big ………"
                + " We often play badminton there.", "pool", "roof", "garden",
            "yard", "yard"))
        allQuestions.add(TriviaQuestion("It’s 6.45. Betty is ………with"
                + " her family.", "having lunch", "having a lunch",
            "having a breakfast", "having breakfast", "having breakfast"))
        allQuestions.add(TriviaQuestion("In the morning Mr. Karen ………"
                + " his car to work and his son, Frank, ……… his bike to school.",
            "drives / rides", "rides / drives", "goes / travels",
            "travels / goes", "drives / rides"))
        allQuestions.add(TriviaQuestion("There is …………bread and milk"
                + " on the table.", "some", "many", "an", "any", "some"))
        allQuestions.add(TriviaQuestion("How …………do you go camping?",
            "usually", "sometimes", "often", "always", "often"))
        allQuestions.add(TriviaQuestion("What do you do …………it’s hot?",
            "which", "where", "how", "when", "when"))
        allQuestions.add(TriviaQuestion("I don’t have …………oranges, "
                + "but I have …………apples.", "any- any", "some- any",
            "any- some", "any- an", "any- some"))
        allQuestions.add(TriviaQuestion("Oranges, bananas, apples are "
                + "kinds of …………", "fruit", "vegetables", "rice", "meals", "fruit"))
        allQuestions.add(TriviaQuestion("What does the girl look"
                + " like?      - …………", "She has a long black hair.",
            "She has long black hair.", "She has black long hair.",
            "She has hair black long.", "She has long black hair."))
        allQuestions.add(TriviaQuestion("Where is Peter?       - He is in"
                + " his room …………a book.", "reading", "reads", "read",
            "is reading", "reading"))
        allQuestions.add(TriviaQuestion("…………do you want?",
            "How much beef", "How much beefs", "How many beefs",
            "How many kilo of beef", "How much beef"))
        allQuestions.add(TriviaQuestion("What would you like for lunch?      "
                + "- …………", "Some noodles and egg.",
            "Some noodle and some egg.", "Some noodle and an egg.",
            "Some noodles and an egg.", "Some noodles and an egg."))
        allQuestions.add(TriviaQuestion("Lemon juice is my favorite …………",
            "food", "meal", "fruit", "drink", "drink"))
        // This entry and the others down to "Every day he spends only" share the four options
        // "lots", "lot", "a few" and "a little". Only the question and the answer change between
        // them.
        allQuestions.add(TriviaQuestion("I would like ……… salt on my vegetables."
            , "lots", "lot", "a few", "a little", "a little"))
        allQuestions.add(TriviaQuestion("The village is very small. "
                + "There are only ……… houses.", "lots", "lot", "a few",
            "a little", "a few"))
        allQuestions.add(TriviaQuestion("Does your uncle’s farm produce a"
                + " ……… of vegetables?", "lots", "lot", "a few", "a little",
            "lot"))
        allQuestions.add(TriviaQuestion("There are ……… of eggs in the"
                + " market.", "lots", "lot", "a few", "a little", "lots"))
        allQuestions.add(TriviaQuestion("Let’s go and have a drink. We"
                + " have ……… time before the train leaves.", "lots", "lot",
            "a few", "a little", "a little"))
        allQuestions.add(TriviaQuestion("Would you like ……… biscuits?",
            "lots", "lot", "a few", "a little", "a few"))
        allQuestions.add(TriviaQuestion("I know you have a ……… of money.",
            "lots", "lot", "a few", "a little", "lot"))
        allQuestions.add(TriviaQuestion("Are there ……… of people at the"
                + " party?", "lots", "lot", "a few", "a little", "lots"))
        allQuestions.add(TriviaQuestion("We have ……… days for holiday.",
            "lots", "lot", "a few", "a little", "a few"))
        allQuestions.add(TriviaQuestion("Every day he spends only ……… "
                + "hours sleeping.", "lots", "lot", "a few", "a little", "a few"))
        allQuestions.add(TriviaQuestion("I saw ……… on TV about green tea."
                + " Apparently, it’s good for you.", "something", "anything",
            "someone", "anyone", "something"))
        allQuestions.add(TriviaQuestion("Munich is ………in Germany, but I"
                + " don’t know where exactly.", "nowhere", "anywhere",
            "somewhere", "everywhere", "somewhere"))
        allQuestions.add(TriviaQuestion("Has ………seen Tracey’s keys?"
                + " She can’t find them.", "anyone", "no one", "nothing",
            "anything", "anyone"))
        allQuestions.add(TriviaQuestion("I’ll be in Paris next Thursday,"
                + " but I’ve got ………to stay. Can I stay with you?",
            "somewhere", "nowhere", "anywhere", "nothing", "nowhere"))
        allQuestions.add(TriviaQuestion("We don’t want ………else to eat,"
                + " thank you. We’re really full.", "something", "anything",
            "nothing", "none", "anything"))
        allQuestions.add(TriviaQuestion("It’s terrible! An old man got"
                + " on the bus, but ……… gave him their seat.", "everyone",
            "nobody", "somebody", "anybody", "nobody"))
        allQuestions.add(TriviaQuestion("Did you go ………interesting"
                + " for your holidays this summer?", "nothing", "nowhere",
            "something", "anywhere", "anywhere"))
        allQuestions.add(TriviaQuestion("Could………open that window,"
                + " please? I’m not tall enough.", "someone", "anyone",
            "no one", "everyone", "someone"))
        allQuestions.add(TriviaQuestion("We must go shopping. There’s "
                + "……… in the fridge.", "everything", "something", "nothing",
            "anything", "nothing"))
        allQuestions.add(TriviaQuestion("Victor is ……… the sports centre"
                + " this morning. He’s playing squash.", "at", "on", "in",
            "of", "at"))
        // Three blanks map to three slash-separated words. The answer "on / with / on" is rebuilt
        // from two literals and matches option B.
        allQuestions.add(TriviaQuestion("We live ……… the fourth floor. My"
                + " parents live ……… us ……… the fifth floor.", "in / with /"
                + " in", "on / with / on", "in / together / in",
            "on / together / on", "on / with / on"))
        allQuestions.add(TriviaQuestion("On a plane, I like sitting ………"
                + " the window. I hate sitting ………two strangers.", "by / among",
            "next / between", "by / between", "next / among",
            "by / between"))
        allQuestions.add(TriviaQuestion("We waited for ages ……… the"
                + " tourist office. The man ……… us had a lot of questions. The"
                + " couple ……… us were getting impatient.", "at / in front of /"
                + " behind", "at / behind / in front of", "near / next to / beside",
            "near / beside / next to", "at / in front of / behind"))
        allQuestions.add(TriviaQuestion("Ours is the only new house "
                + "……… a lot of old houses.", "between", "among", "around",
            "next to", "among"))
        allQuestions.add(TriviaQuestion("It’s raining, so the children "
                + "are playing ……… their room.", "on", "in", "at", "near", "in"))
        allQuestions.add(TriviaQuestion("I live ……… my school. I only"
                + " have to cross the road in the morning.", "opposite", "behind",
            "near", "beside", "opposite"))
        allQuestions.add(TriviaQuestion("My cat spends a lot of time"
                + " hiding ……… the bed.", "on", "under", "next to", "between", "under"))
        // The run of entries from here shares the options "a", "an", "some" and "any", and each
        // answer is one of those four words.
        allQuestions.add(TriviaQuestion("I would like ............. dozen"
                + " eggs.", "a", "an", "some", "any", "a"))
        allQuestions.add(TriviaQuestion("They are planting ............."
                + " trees in the garden.", "a", "an", "some", "any", "some"))
        allQuestions.add(TriviaQuestion("There aren’t ............."
                + " pictures in the album.", "a", "an", "some", "any", "any"))
        allQuestions.add(TriviaQuestion("Would you like ............."
                + " coffee?", "a", "an", "some", "any", "some"))
        allQuestions.add(TriviaQuestion("There is ............."
                + " orange in the box.", "a", "an", "some", "any", "an"))
        allQuestions.add(TriviaQuestion("Do you have ............."
                + " brothers or sisters?", "a", "an", "some", "any", "any"))
        allQuestions.add(TriviaQuestion("There is ............."
                + " milk in the bottle.", "a", "an", "some", "any", "some"))
        allQuestions.add(TriviaQuestion("They don’t want ............."
                + " meat.", "a", "an", "some", "any", "any"))
        allQuestions.add(TriviaQuestion("We have ............."
                + " rice and fish for lunch.", "a", "an", "some", "any", "some"))
        allQuestions.add(TriviaQuestion("Mrs. Brown doesn’t have ............."
                + " children.", "a", "an", "some", "any", "any"))
        allQuestions.add(TriviaQuestion("I need a …………of soap.", "bar",
            "piece", "tube", "bottle", "bar"))
        allQuestions.add(TriviaQuestion("How much chocolate do you"
                + " want?      - Two …………, please.", "piece", "boxes",
            "cans", "glass", "boxes"))
        allQuestions.add(TriviaQuestion("At the canteen, a …………of milk is $1.",
            "bowl", "basket", "carton", "tube", "carton"))
        allQuestions.add(TriviaQuestion("We’d like a ………… of toothpaste.",
            "bowl", "spoonful", "kilo", "tube", "tube"))
        allQuestions.add(TriviaQuestion("My sister wants two ………… of potatoes.",
            "cans", "bottles", "kilos", "bars", "kilos"))
        allQuestions.add(TriviaQuestion("Mrs. Jones always has a ………… of"
                + " coffee at breakfast.", "cup", "bowl", "can", "bottle", "cup"))
        allQuestions.add(TriviaQuestion("Is there any drink in the fridge?   "
                + "  -Yes, there’s a …………of lemon juice.", "box", "glass",
            "piece", "slice", "glass"))
        allQuestions.add(TriviaQuestion("He’s very hungry. He’s eating the "
                + "third ………… of rice.", "bowl", "bowls", "pieces", "piece",
            "bowl"))
        allQuestions.add(TriviaQuestion("Can I help you?      - Yes, "
                + "a ………… of peas, please.", "can", "glass", "cup", "bar", "can"))
        allQuestions.add(TriviaQuestion("I’ll come to see you………… the "
                + "weekend.", "on", "in", "of", "with", "on"))
        allQuestions.add(TriviaQuestion("She is standing ………… the front door.",
            "on", "in", "at", "of", "at"))
        // "(x)" is stored as ordinary option text like any other, and the answer holds the same
        // literal.
        allQuestions.add(TriviaQuestion("Peter is going to stop work …………"
                + " next Friday.", "on", "in", "(x)", "at", "(x)"))
        allQuestions.add(TriviaQuestion("Does John really enjoy working …………"
                + " night?", "on", "in", "at", "during", "at"))
        allQuestions.add(TriviaQuestion("The children get too many presents …………"
                + " Christmas.", "in", "before", "after", "at", "at"))
        allQuestions.add(TriviaQuestion("The town hall is ………… the museum"
                + " and the library.", "in", "inside", "on",
            "between", "between"))
        allQuestions.add(TriviaQuestion("Anna isn’t at home now. She’s …………"
                + "a party with her friends.", "at", "in", "with", "of", "at"))
        allQuestions.add(TriviaQuestion("London is ………… the south-east of England.",
            "at", "in", "on", "near", "in"))
        // The answer "at – on" has the same en dash as option C, so it is identical to that
        // option's text.
        allQuestions.add(TriviaQuestion("I’ll meet you ………… 10.30 ………… Monday,"
                + " June 14th.", "on – on", "at – at", "at – on", "on – at",
            "at – on"))
        allQuestions.add(TriviaQuestion("Asian people usually eat ……… chopsticks.",
            "by",
            "through",
            "with",
            "of",
            "with"))
        // Everything in the list is written in one transaction only after the whole list is built.
        // That insert closes the database before this method returns.
        addAllQuestions(allQuestions)
    }

    /**
     * Reads every row into a new list of TriviaQuestion objects. An empty table gives an empty
     * list. No ORDER BY is passed, so the row order is whatever SQLite returns.
     */
    fun getAllOfTheQuestions(): List<TriviaQuestion> {
        val questionsLists = ArrayList<TriviaQuestion>()
        // Opening the database here creates the file and runs onCreate if it does not exist yet.
        // In that case the loop below finds no rows.
        val db = writableDatabase
        db.beginTransaction()
        // The projection array fixes the column positions in the cursor: UID at 0, QUESTION at 1,
        // OPTA to OPTD at 2 to 5, and ANSWER at 6. The getInt and getString indexes below depend
        // on this order, so adding or reordering columns here means updating those reads.
        val cursor = db.query(
            TABLE_NAME,
            arrayOf(UID, QUESTION, OPTA, OPTB, OPTC, OPTD, ANSWER),
            null,
            null,
            null,
            null,
            null
        )
        // A new cursor sits before its first row, so moveToNext moves to row one on the first pass
        // and returns false once the rows run out. With no rows the loop body never runs.
        while (cursor.moveToNext()) {
            // Each row gets its own TriviaQuestion built with the no-argument constructor and
            // filled field by field. The list therefore holds separate objects rather than one
            // object overwritten each time.
            val question = TriviaQuestion()
            question.id = cursor.getInt(0)
            question.question = cursor.getString(1)
            question.optA = cursor.getString(2)
            question.optB = cursor.getString(3)
            question.optC = cursor.getString(4)
            question.optD = cursor.getString(5)
            question.answer = cursor.getString(6)
            questionsLists.add(question)
        }
        // The read is committed, the transaction ended, then the cursor and database closed, in
        // that order. The returned list is fully built in memory first, so the caller does not
        // depend on the closed cursor.
        db.setTransactionSuccessful()
        db.endTransaction()
        cursor.close()
        db.close()
        return questionsLists
    }

    /**
     * Runs only when SQLiteOpenHelper finds no database file. It creates the table empty, and the
     * questions arrive only through allQuestion.
     */
    override fun onCreate(sqLiteDatabase: SQLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_TABLE)
    }

    /**
     * Every upgrade, whatever oldVer and newVer are, drops the table and recreates it through
     * onCreate. Stored rows are not carried over, and the table stays empty until allQuestion runs
     * again.
     */
    override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, oldVer: Int, newVer: Int) {
        sqLiteDatabase.execSQL(DROP_TABLE)
        onCreate(sqLiteDatabase)
    }
}
