/*
 * Implements the token DAO over the IAMOAuthTokens table. The constructor prepares an insert
 * adapter, a delete-by-token adapter and five shared statements. Each write acquires its
 * statement, binds arguments through the null-aware bindString, then runs in its own transaction
 * via executeUpdateDelete. Each read maps cursor rows with the entity converter. Rows are told
 * apart by ZUID, type and state. get returns only rows whose state is empty, and updateTempToken
 * promotes a row carrying a given state by clearing that state in the same write.
 */
package com.zoho.accounts.zohoaccounts.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenDao_Impl implements TokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TokenTable> __insertionAdapterOfTokenTable;

  private final EntityDeletionOrUpdateAdapter<TokenTable> __deletionAdapterOfTokenTable;

  private final SharedSQLiteStatement __preparedStmtOfChangeZuid;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTempToken;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOf;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOfForType;

  public TokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenTable = new EntityInsertionAdapter<TokenTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means a new row deletes and replaces any existing row that collides
        // with it on a primary or unique key, instead of failing.
        return "INSERT OR REPLACE INTO `IAMOAuthTokens` (`ZUID`,`token`,`scopes`,`expiry`,`type`,`apiDomain`,`state`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final TokenTable entity) {
        bindString(statement, 1, entity.ZUID);
        bindString(statement, 2, entity.token);
        bindString(statement, 3, entity.scopes);
        // expiry is a primitive long, so it is always bound as a number and never as NULL.
        statement.bindLong(4, entity.expiry);
        bindString(statement, 5, entity.type);
        bindString(statement, 6, entity.apiDomain);
        bindString(statement, 7, entity.state);
      }
    };
    this.__deletionAdapterOfTokenTable = new EntityDeletionOrUpdateAdapter<TokenTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on the token value alone. Every row holding that exact token string is removed,
        // whatever its ZUID or type.
        return "DELETE FROM `IAMOAuthTokens` WHERE `token` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final TokenTable entity) {
        bindString(statement, 1, entity.token);
      }
    };
    this.__preparedStmtOfChangeZuid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The new ZUID is the first placeholder and the old one the second, so changeZuid binds
        // its arguments in the reverse of its parameter order.
        final String _query = "update IAMOAuthTokens set ZUID = ? where ZUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Updates only in place. If no row has this ZUID and exact type, nothing is written and no
        // row is created. The SET values come first and the WHERE keys last.
        final String _query = "update IAMOAuthTokens set token = ?, scopes = ?, expiry = ?, apiDomain = ? where ZUID = ? and type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempToken = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Touches only a row whose state equals the given one. It resets state to the empty string
        // in the same statement, which is what makes the row visible to get afterwards.
        final String _query = "update IAMOAuthTokens set state = '',token = ?, scopes = ?, expiry = ?, apiDomain = ? where ZUID = ? and type = ? and state = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOf = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from IAMOAuthTokens where ZUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOfForType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This is a substring match, not equality. Scope "ab" deletes a row whose type is "ab",
        // and also one whose type is "xaby". An empty scope matches every non-null type of that
        // user. A null scope turns the pattern into NULL and matches nothing.
        final String _query = "delete from IAMOAuthTokens where ZUID = ? and type LIKE '%' || ? || '%'";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TokenTable token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert wraps the adapter call in a transaction. A failed insert therefore leaves the table
      // unchanged.
      __insertionAdapterOfTokenTable.insert(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TokenTable token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only the entity's token and runs the delete. All other fields of the passed
      // TokenTable are ignored.
      __deletionAdapterOfTokenTable.handle(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void changeZuid(final String oldZuid, final String newZuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeZuid.acquire();
    // newZuid goes to placeholder 1 and oldZuid to placeholder 2, matching the SET-then-WHERE
    // order of the SQL.
    bindString(_stmt, 1, newZuid);
    bindString(_stmt, 2, oldZuid);
    executeUpdateDelete(__preparedStmtOfChangeZuid, _stmt);
  }

  @Override
  public void update(final String zuid, final String type, final String token, final String scopes,
      final long expiry, final String apiDomain) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    bindString(_stmt, 1, token);
    bindString(_stmt, 2, scopes);
    _stmt.bindLong(3, expiry);
    bindString(_stmt, 4, apiDomain);
    bindString(_stmt, 5, zuid);
    bindString(_stmt, 6, type);
    executeUpdateDelete(__preparedStmtOfUpdate, _stmt);
  }

  @Override
  public void updateTempToken(final String zuid, final String type, final String token,
      final String scopes, final long expiry, final String apiDomain, final String state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempToken.acquire();
    // The order is the SET values 1 to 4, then ZUID, type and state for the WHERE clause.
    bindString(_stmt, 1, token);
    bindString(_stmt, 2, scopes);
    _stmt.bindLong(3, expiry);
    bindString(_stmt, 4, apiDomain);
    bindString(_stmt, 5, zuid);
    bindString(_stmt, 6, type);
    bindString(_stmt, 7, state);
    executeUpdateDelete(__preparedStmtOfUpdateTempToken, _stmt);
  }

  @Override
  public void deleteAllOf(final String zuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOf.acquire();
    // Removes every row of the user, whatever its type or state.
    bindString(_stmt, 1, zuid);
    executeUpdateDelete(__preparedStmtOfDeleteAllOf, _stmt);
  }

  @Override
  public void deleteAllOfForType(final String zuid, final String scope) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOfForType.acquire();
    bindString(_stmt, 1, zuid);
    bindString(_stmt, 2, scope);
    executeUpdateDelete(__preparedStmtOfDeleteAllOfForType, _stmt);
  }

  @Override
  public List<TokenTable> getTokens(final String zuid, final String scope) {
    // Uses the same substring rule as deleteAllOfForType and, unlike get, ignores state. A scope
    // of "ab" also returns rows whose type is "xaby".
    final String _sql = "select * from IAMOAuthTokens where ZUID = ? AND type LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    bindString(_statement, 1, zuid);
    bindString(_statement, 2, scope);
    return queryList(_statement);
  }

  @Override
  public List<TokenTable> getAll() {
    // Has no filter, so every row of every user is returned, including rows with a non-empty
    // state.
    final String _sql = "Select * from IAMOAuthTokens";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryList(_statement);
  }

  @Override
  public TokenTable get(final String zuid, final String scope) {
    // Requires an exact type match and an empty state. A row still holding a pending state, or a
    // NULL state, is never returned. If several rows match, the first row the cursor yields is
    // taken.
    final String _sql = "select * from IAMOAuthTokens where ZUID = ? and type = ? and state = '' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    bindString(_statement, 1, zuid);
    bindString(_statement, 2, scope);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TokenTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comZohoAccountsZohoaccountsDatabaseTokenTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Shared by getTokens and getAll. It never returns null: an empty cursor gives an empty list.
  // The cursor is closed and the query released in the finally block.
  private List<TokenTable> queryList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the cursor's row count, so it does not grow while it is filled.
      final List<TokenTable> _result = new ArrayList<TokenTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comZohoAccountsZohoaccountsDatabaseTokenTable(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private void executeUpdateDelete(final SharedSQLiteStatement _shared,
      final SupportSQLiteStatement _stmt) {
    // The outer try makes sure release still runs if beginTransaction itself throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Without this call, endTransaction rolls the change back. Only a statement that completes
        // without throwing is kept.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      _shared.release(_stmt);
    }
  }

  // Turns a null argument into SQL NULL instead of passing null to the statement's bindString. A
  // NULL in any WHERE comparison here matches no row.
  private static void bindString(final androidx.sqlite.db.SupportSQLiteProgram _stmt,
      final int _argIndex, final String _value) {
    if (_value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _value);
    }
  }

  private TokenTable __entityCursorConverter_comZohoAccountsZohoaccountsDatabaseTokenTable(
      @NonNull final Cursor cursor) {
    final TokenTable _entity;
    // getColumnIndex gives -1 for a column the query did not select. Each field below is filled
    // only when its column is present; otherwise it keeps TokenTable's default.
    final int _cursorIndexOfZUID = CursorUtil.getColumnIndex(cursor, "ZUID");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndex(cursor, "token");
    final int _cursorIndexOfScopes = CursorUtil.getColumnIndex(cursor, "scopes");
    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndex(cursor, "expiry");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfApiDomain = CursorUtil.getColumnIndex(cursor, "apiDomain");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    _entity = new TokenTable();
    if (_cursorIndexOfZUID != -1) {
      _entity.ZUID = cursor.isNull(_cursorIndexOfZUID) ? null : cursor.getString(_cursorIndexOfZUID);
    }
    if (_cursorIndexOfToken != -1) {
      _entity.token = cursor.getString(_cursorIndexOfToken);
    }
    if (_cursorIndexOfScopes != -1) {
      _entity.scopes = cursor.isNull(_cursorIndexOfScopes) ? null : cursor.getString(_cursorIndexOfScopes);
    }
    if (_cursorIndexOfExpiry != -1) {
      _entity.expiry = cursor.getLong(_cursorIndexOfExpiry);
    }
    if (_cursorIndexOfType != -1) {
      _entity.type = cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType);
    }
    if (_cursorIndexOfApiDomain != -1) {
      _entity.apiDomain = cursor.isNull(_cursorIndexOfApiDomain) ? null : cursor.getString(_cursorIndexOfApiDomain);
    }
    if (_cursorIndexOfState != -1) {
      _entity.state = cursor.isNull(_cursorIndexOfState) ? null : cursor.getString(_cursorIndexOfState);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
