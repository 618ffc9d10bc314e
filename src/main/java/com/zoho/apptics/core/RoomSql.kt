/*
 * Low-level helpers for running SQL through Room. A query opens a cursor, hands it to a mapping
 * lambda and closes it. execute and insert compile a statement, bind positional arguments and run
 * it. The suspend forms move the work to Dispatchers.IO, while the Now forms run on the caller's
 * thread.
 */
package com.zoho.apptics.core

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The statements of the DAO implementations: every value is bound as a parameter, a list
 * becomes one "?" per element.
 */
internal object RoomSql {

    /**
     * Turns an id list into bind arguments that match placeholders(list.size).
     */
    fun args(list: List<Int>): Array<Any?> = list.toTypedArray<Any?>()

    /**
     * Puts one argument before the list. Example: first = 5 with [1, 2] gives [5, 1, 2], for "x =
     * ? AND id IN (?,?)".
     */
    fun args(first: Any?, list: List<Int>): Array<Any?> = (listOf(first) + list).toTypedArray()

    /**
     * An empty list gives NULL, so "IN (NULL)" matches no row instead of producing the invalid "IN
     * ()". Example: a count of 3 gives "?,?,?".
     */
    fun placeholders(count: Int): String = if (count == 0) "NULL" else List(count) { "?" }.joinToString(",")

    /**
     * use closes the cursor once map returns, so map must copy out what it needs and must not
     * return the cursor.
     */
    fun <T> queryNow(db: RoomDatabase, sql: String, args: Array<Any?>, map: (Cursor) -> T): T =
        db.query(SimpleSQLiteQuery(sql, args), null).use { map(it) }

    suspend fun <T> query(db: RoomDatabase, sql: String, args: Array<Any?>, map: (Cursor) -> T): T =
        withContext(Dispatchers.IO) { queryNow(db, sql, args, map) }

    fun executeNow(db: RoomDatabase, sql: String, args: Array<Any?>): Int {
        val statement = db.compileStatement(sql)
        bind(statement, args)
        // Returns the number of rows changed.
        return statement.executeUpdateDelete()
    }

    suspend fun execute(db: RoomDatabase, sql: String, args: Array<Any?>): Int =
        withContext(Dispatchers.IO) { executeNow(db, sql, args) }

    suspend fun insert(db: RoomDatabase, sql: String, args: Array<Any?>): Long = withContext(Dispatchers.IO) {
        val statement = db.compileStatement(sql)
        bind(statement, args)
        statement.executeInsert()
    }

    /**
     * Positions start at 1, as SQLite requires. Booleans are stored as 1 or 0, and any other type
     * is bound as its toString().
     */
    private fun bind(statement: androidx.sqlite.db.SupportSQLiteStatement, args: Array<Any?>) {
        args.forEachIndexed { index, value ->
            val position = index + 1
            when (value) {
                null -> statement.bindNull(position)
                is String -> statement.bindString(position, value)
                is Boolean -> statement.bindLong(position, if (value) 1 else 0)
                is Int -> statement.bindLong(position, value.toLong())
                is Long -> statement.bindLong(position, value)
                is Double -> statement.bindDouble(position, value)
                is Float -> statement.bindDouble(position, value.toDouble())
                else -> statement.bindString(position, value.toString())
            }
        }
    }

    /**
     * A NULL column reads as an empty string here, while stringOrNull keeps it null.
     * getColumnIndexOrThrow throws on a column name that doesn't exist.
     */
    fun Cursor.string(column: String): String = getString(getColumnIndexOrThrow(column)) ?: ""
    fun Cursor.stringOrNull(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
    fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))
    fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))
    /**
     * Any non-zero integer reads as true.
     */
    fun Cursor.bool(column: String): Boolean = getInt(getColumnIndexOrThrow(column)) != 0

    fun <T> Cursor.list(map: (Cursor) -> T): List<T> {
        // count only sizes the list in advance. Iteration starts from the cursor's current
        // position, which for a fresh cursor is before the first row.
        val result = ArrayList<T>(count)
        while (moveToNext()) result.add(map(this))
        return result
    }

    /**
     * Moves to the first row whatever the current position; null when the cursor is empty.
     */
    fun <T> Cursor.first(map: (Cursor) -> T): T? = if (moveToFirst()) map(this) else null
}
