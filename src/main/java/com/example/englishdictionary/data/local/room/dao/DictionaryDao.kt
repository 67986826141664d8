/*
 * Declares the Room queries over the dictionary, grammar and saved-conversation tables. Dictionary
 * rows carry favourite and recent flags, which the update queries set and the list and check
 * queries read back by comparing against AppConstant.YES. Conversations are inserted as whole rows
 * and matched later by their two texts. Methods without suspend block the calling thread, which
 * the databases permit by allowing main-thread queries.
 */
package com.example.englishdictionary.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.example.englishdictionary.data.local.room.entity.ConversationEntity
import com.example.englishdictionary.data.local.room.entity.GrammarEntityModel
import com.example.englishdictionary.data.models.WordDataModelFromFile
import com.example.englishdictionary.utils.AppConstant

@Dao
interface DictionaryDao {
    /**
     * RANDOM() gives each row a sort key, so the whole table is ordered before one row is kept.
     */
    @Query("select * from dictionary ORDER BY RANDOM() Limit 1")
    fun getRandomWord(): WordDataModelFromFile

    /**
     * No wildcard is added here, so the caller's argument is the whole LIKE pattern; at most 12
     * rows come back.
     */
    @Query("select * from dictionary WHERE word like :word  ORDER BY word collate nocase ASC LIMIT 12")
    fun getSuggestions(word: String): List<WordDataModelFromFile>

    /**
     * Appends % for a prefix match: "app" becomes "app%", matching "apple" and, since SQLite LIKE
     * ignores ASCII case, "Application"; at most 30 rows.
     */
    @Query("select * from dictionary WHERE word like '' || :word || '%' ORDER BY word collate nocase ASC LIMIT 30")
    fun getMatchingWords(word: String): List<WordDataModelFromFile>

    /**
     * Only the word column is selected. AppConstant.YES is joined into the SQL text at compile
     * time.
     */
    @Query("SELECT word FROM dictionary WHERE  favourite like '" + AppConstant.YES + "' ORDER BY word collate nocase ASC")
    fun getFavoriteWords(): List<WordDataModelFromFile>

    /**
     * LIKE makes % and _ inside word or definition act as wildcards, so one call can update
     * several rows.
     */
    @Query("Update dictionary SET favourite = :favourite WHERE word like :word AND definition like :definition")
    suspend fun addToFavouriteWords(favourite: String, word: String, definition: String)

    @Query("Update dictionary SET recent = :recent WHERE word like :word AND definition like :definition")
    suspend fun addToRecentWords(recent: String, word: String, definition: String)

    @Query("SELECT word FROM dictionary WHERE recent like '" + AppConstant.YES + "' ORDER BY word collate nocase ASC")
    fun getRecentWords(): List<WordDataModelFromFile>

    /**
     * The caller supplies the pattern, for example "a%" for words starting with a.
     */
    @Query("SELECT word FROM dictionary WHERE word like :query ORDER BY word collate nocase ASC")
    fun getWordsByAlphabet(query: String): List<WordDataModelFromFile>

    /**
     * IN with one value is an exact, case-sensitive match, unlike the LIKE queries; the flag
     * becomes '' rather than a different marker.
     */
    @Query("UPDATE dictionary SET favourite = '' WHERE Word IN (:word) ")
    fun removeFromFavorites(word: String)

    /**
     * Groups give one name per category, ordered by an id taken from one row of each group.
     */
    @Query("Select category_name FROM grammar_data GROUP BY category_name ORDER BY id asc")
    fun getGrammarCategoryName(): List<String>

    /**
     * GROUP BY keeps one row per subCategory within the category.
     */
    @Query("Select * FROM grammar_data WHERE category_name like :categoryName GROUP BY subCategory ORDER BY category_name asc")
    fun getGrammarDataByCategory(categoryName: String): List<GrammarEntityModel>

    @Query("Select * FROM grammar_data WHERE category_name like :categoryName ORDER BY subCategory DESC")
    fun getGrammarDetailByCategory(categoryName: String): List<GrammarEntityModel>

    /**
     * Each call adds a new row, so saving the same texts twice stores two rows.
     */
    @Insert
    suspend fun addToFavouriteConversation(conversationEntity: ConversationEntity)

    @Query("Select * from " + AppConstant.CONVERSATION_TABLE_NAME)
    fun getFavouriteConversation(): List<ConversationEntity>

    /**
     * Deletes the saved conversations that match both texts, so one sharing only a text stays.
     */
    @Query("Delete FROM " + AppConstant.CONVERSATION_TABLE_NAME + " WHERE speechText like :speechText AND translatedText like :translatedText")
    suspend fun removeFromFavouriteConversation(speechText: String, translatedText: String)

    /**
     * LIMIT 1 stops the search at the first row whose texts match both patterns.
     */
    @Query("SELECT * FROM " + AppConstant.CONVERSATION_TABLE_NAME + " WHERE speechText like :speechText AND translatedText like :translatedText Limit 1")
    fun isExistInFavoritesConversation(speechText: String, translatedText: String): Boolean

    @Query("SELECT * FROM dictionary WHERE word like :word AND favourite like '" + AppConstant.YES + "' Limit 1")
    fun isExistInFavoritesWords(word: String): Boolean

}
