/*
 * Implements the MICSCache DAO with SQL bound by hand. The constructor prepares one insert adapter
 * and one shared delete statement for the given database, and those two are the only state kept
 * between calls. Each write runs in its own transaction, so a failure rolls back instead of
 * half-applying. The read opens a cursor that is always closed and its query released, even when
 * mapping throws.
 */
package com.zoho.accounts.zohoaccounts.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MicsCacheDao_Impl implements MicsCacheDao {
  private final RoomDatabase __db;

  // Produces INSERT OR REPLACE statements, so storing a payload for a ZUID that already has one
  // swaps the old row out.
  private final EntityInsertionAdapter<MicsTable> __insertionAdapterOfMicsTable;

  // One statement reused across calls. Each delete must acquire it and give it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MicsCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMicsTable = new EntityInsertionAdapter<MicsTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MICSCache` (`ZUID`,`PAYLOAD_DATA`,`EXPIRY`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final MicsTable entity) {
        // These two fields are bound with no null check, unlike delete's and get's key. A freshly
        // built MicsTable holds empty strings here, not null.
        statement.bindString(1, entity.ZUID);
        statement.bindString(2, entity.PAYLOAD_DATA);
        statement.bindLong(3, entity.EXPIRY);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MICSCache WHERE ZUID=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MicsTable payload) {
    // The write runs inside its own transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMicsTable.insert(payload);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String zuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null zuid binds SQL NULL. ZUID=NULL is never true, so nothing is deleted.
    if (zuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, zuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // This release sits in the outer finally so the shared statement goes back even when
      // beginTransaction or the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public MicsTable get(final String zuid) {
    final String _sql = "SELECT * FROM MICSCache WHERE ZUID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in delete, a null zuid binds NULL, matches no row and makes get return null.
    if (zuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfZUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID");
      final int _cursorIndexOfPAYLOADDATA = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYLOAD_DATA");
      final int _cursorIndexOfEXPIRY = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRY");
      final MicsTable _result;
      // Only the first row is read, and ZUID is the primary key, so at most one row can match. An
      // empty cursor yields null, never an empty MicsTable.
      if (_cursor.moveToFirst()) {
        _result = new MicsTable();
        _result.ZUID = _cursor.getString(_cursorIndexOfZUID);
        _result.PAYLOAD_DATA = _cursor.getString(_cursorIndexOfPAYLOADDATA);
        _result.EXPIRY = _cursor.getLong(_cursorIndexOfEXPIRY);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the pooled RoomSQLiteQuery. Skipping it would keep the query object out of
      // the pool.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
