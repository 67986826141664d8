/*
 * Builds a second Room singleton over the same three entities at version 2. It is opened from the
 * same asset and file name as DataBaseClassObject, and it allows main-thread queries. It has no
 * destructive fallback, so opening a stored file of another version without a migration makes Room
 * throw instead of rebuilding. Its INSTANCE is separate from DataBaseClassObject's, so the two
 * classes cache their databases independently.
 */
package com.example.englishdictionary.data.local.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.englishdictionary.data.local.room.dao.DictionaryDao
import com.example.englishdictionary.data.local.room.entity.ConversationEntity
import com.example.englishdictionary.data.local.room.entity.GrammarEntityModel
import com.example.englishdictionary.data.models.WordDataModelFromFile

@Database(
        entities = [WordDataModelFromFile::class, GrammarEntityModel::class, ConversationEntity::class],
        version = 2,
        exportSchema = false
)
abstract class DictionaryDatabase : RoomDatabase() {
    abstract fun dao(): DictionaryDao

    companion object {
        @Volatile
        var INSTANCE: DictionaryDatabase? = null
        fun getDatabase(context: Context): DictionaryDatabase {
            // The local copy lets the null check and the return act on one read of the volatile
            // field.
            val instance = INSTANCE
            if (instance != null) {
                return instance
            }
            // As with DataBaseClassObject, a second thread that missed the fast path finds the
            // first one's instance inside the lock.
            synchronized(this) {
                INSTANCE?.let { return it }
                // createFromAsset copies the asset only when no database file exists yet.
                val database = Room.databaseBuilder<DictionaryDatabase>(context.applicationContext,
                        DictionaryDatabase::class.java, "English_Dictionary.db")
                        .createFromAsset("EnglishDictionary.db")
                        .allowMainThreadQueries()
                        .build()
                // Published after build completes, so later fast-path readers get a ready
                // instance.
                INSTANCE = database
                return database
            }
        }
    }
}
