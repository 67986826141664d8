/*
 * Holds the app's Room database as a process-wide singleton that getDatabase builds on first use.
 * The database has three entity tables and version 12. The first open copies the bundled
 * EnglishDictionary.db asset. If the version differs and no migration is given, Room drops and
 * recreates the file from the asset, losing favourites and saved conversations. Queries are
 * allowed on the main thread, so the blocking DAO methods can run there.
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
        version = 12,
        exportSchema = false
)
abstract class DataBaseClassObject : RoomDatabase() {
    abstract fun dao(): DictionaryDao

    companion object {
        /**
         * Volatile makes a finished instance written by one thread visible to another thread's
         * unlocked read.
         */
        @Volatile
        var INSTANCE: DataBaseClassObject? = null
        fun getDatabase(context: Context): DataBaseClassObject {
            // The single read is checked and returned, so both steps see the same value.
            val instance = INSTANCE
            if (instance != null) {
                return instance
            }
            // INSTANCE is checked again inside the lock, so two threads that both miss build only
            // one database.
            synchronized(this) {
                INSTANCE?.let { return it }
                // applicationContext keeps the singleton from holding an Activity.
                val database = Room.databaseBuilder<DataBaseClassObject>(context.applicationContext,
                        DataBaseClassObject::class.java, "English_Dictionary.db")
                        .createFromAsset("EnglishDictionary.db")
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
                // INSTANCE is set only after build returns, so the fast path never sees a partly
                // built database.
                INSTANCE = database
                return database
            }
        }
    }
}
