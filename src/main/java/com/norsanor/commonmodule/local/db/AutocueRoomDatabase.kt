/*
 * Builds and shares one Room database with the video and selected_position tables. It is opened on
 * the application context and upgraded through the listed migrations to schema version 4. Callers
 * take their DAOs from it.
 */
package com.norsanor.commonmodule.local.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ralneza.basicmodule.base.app.BaseApplication

@Database(
    entities = [VideoBean::class, SelectedBean::class],
    version = 4, exportSchema = false
)
abstract class AutocueRoomDatabase : RoomDatabase() {
    abstract fun videoDao():VideoDao

    abstract fun selectedDao():SelectedDao

    companion object {
        @Volatile
        private var INSTANCE: AutocueRoomDatabase? = null

        @JvmStatic
        fun getDatabase(): AutocueRoomDatabase {
            // INSTANCE is read once into a local, so the null check and the return use the same
            // value without taking the lock.
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    BaseApplication.instance,
                    AutocueRoomDatabase::class.java,
                    "autocue_database"
                ).addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
                    .build()
                INSTANCE = instance
                return instance
            }
        }

    }


}
