/*
 * The schema steps of AutocueRoomDatabase up to version 4. The earlier schemas are not in the
 * tree, so each step brings an older database to the version-4 tables: it creates a missing table
 * and adds the columns a table lacks, keeping the rows it has.
 */
package com.norsanor.commonmodule.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) = toCurrentSchema(database)
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) = toCurrentSchema(database)
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) = toCurrentSchema(database)
}

private val VIDEO_COLUMNS = listOf("name" to "TEXT", "filePath" to "TEXT", "noteContent" to "TEXT",
    "fileMd5" to "TEXT", "fileSelected" to "INTEGER")

private fun toCurrentSchema(db: SupportSQLiteDatabase) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT)")
    val existing = HashSet<String>()
    db.query("PRAGMA table_info(`video`)").use { c ->
        while (c.moveToNext()) existing.add(c.getString(c.getColumnIndexOrThrow("name")))
    }
    VIDEO_COLUMNS.filter { it.first !in existing }
        .forEach { db.execSQL("ALTER TABLE `video` ADD COLUMN `${it.first}` ${it.second}") }
    db.execSQL("CREATE TABLE IF NOT EXISTS `selected_position` (`id` INTEGER, `videoId` INTEGER, PRIMARY KEY(`id`))")
}
