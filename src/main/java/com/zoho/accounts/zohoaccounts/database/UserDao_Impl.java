/*
 * Implements the user DAO over the APPUSER table. Whole-row insert and update share bindUserTable,
 * which fills the 21 columns in one fixed order. Delete, SSO cleanup and profile-time update use
 * shared statements that run through executeUpdateDelete in their own transaction. Reads build a
 * RoomSQLiteQuery, bind through the null-aware bindString and end in queryOne or queryList, which
 * map rows with the shared UserTable converter. getUserWithToken alone maps a join with
 * IAMOAuthTokens onto a ZohoUser. Users are sorted into groups by the SIGNED_IN and
 * ONEAUTHLOGGEDIN flags.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.accounts.zohoaccounts.UserTable;
import com.zoho.accounts.zohoaccounts.ZohoUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserTable> __insertionAdapterOfUserTable;

  // Despite the adapter's type, it only ever runs the UPDATE built below. update relies on it to
  // rewrite a row in place.
  private final EntityDeletionOrUpdateAdapter<UserTable> __updateAdapterOfUserTable;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSSOUser;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileUpdatedTine;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTable = new EntityInsertionAdapter<UserTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here must match the placeholder indices 1 to 21 in bindUserTable.
        // Adding a column means changing both places, and the UPDATE too.
        return "INSERT OR REPLACE INTO `APPUSER` (`ZUID`,`EMAIL`,`DISPLAYNAME`,`ONEAUTHLOGGEDIN`,`LOCATION`,`ENHANCED_VERSION`,`INFO_UPDATED_TIME`,`CURR_SCOPES`,`BASE_URL`,`SIGNED_IN`,`STATUS`,`APP_LOCK_STATUS`,`MFA_WITH_BIOMETRIC_CONFIGURED`,`MFA_SETUP_COMPLETED`,`LOCALE`,`GENDER`,`FIRST_NAME`,`LAST_NAME`,`TIME_ZONE`,`PROFILE_UPDATED_TIME`,`LOCATION_META`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final UserTable entity) {
        bindUserTable(statement, entity);
      }
    };
    this.__updateAdapterOfUserTable = new EntityDeletionOrUpdateAdapter<UserTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is found by placeholder 22, the entity's own ZUID. SET ZUID receives that same
        // value, so the key never changes. OR REPLACE makes a SET that collides with another row's
        // unique key delete that other row instead of failing.
        return "UPDATE OR REPLACE `APPUSER` SET `ZUID` = ?,`EMAIL` = ?,`DISPLAYNAME` = ?,`ONEAUTHLOGGEDIN` = ?,`LOCATION` = ?,`ENHANCED_VERSION` = ?,`INFO_UPDATED_TIME` = ?,`CURR_SCOPES` = ?,`BASE_URL` = ?,`SIGNED_IN` = ?,`STATUS` = ?,`APP_LOCK_STATUS` = ?,`MFA_WITH_BIOMETRIC_CONFIGURED` = ?,`MFA_SETUP_COMPLETED` = ?,`LOCALE` = ?,`GENDER` = ?,`FIRST_NAME` = ?,`LAST_NAME` = ?,`TIME_ZONE` = ?,`PROFILE_UPDATED_TIME` = ?,`LOCATION_META` = ? WHERE `ZUID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final UserTable entity) {
        bindUserTable(statement, entity);
        // Index 22 comes right after the 21 SET values that bindUserTable fills. Changing the
        // column count shifts this index.
        bindString(statement, 22, entity.ZUID);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM APPUSER WHERE ZUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSSOUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row flagged ONEAUTHLOGGEDIN but not SIGNED_IN, the same set that
        // getAllSSOUser returns. The flags are stored as 1/0, so they work as plain truth tests.
        final String _query = "DELETE FROM APPUSER WHERE ONEAUTHLOGGEDIN AND NOT SIGNED_IN";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileUpdatedTine = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // PROFILE_UPDATED_TIME is stored as text. updateProfileUpdatedTine binds it as a string,
        // not as a number.
        final String _query = "UPDATE APPUSER set PROFILE_UPDATED_TIME=? where ZUID=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserTable user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // INSERT OR REPLACE writes the whole row. Inserting an existing ZUID overwrites all 21
      // columns with the new object's values, including any left null.
      __insertionAdapterOfUserTable.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserTable user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this ZUID, the UPDATE matches nothing and no row is inserted.
      __updateAdapterOfUserTable.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String zuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null zuid binds NULL, which matches no row, so nothing is deleted.
    bindString(_stmt, 1, zuid);
    executeUpdateDelete(__preparedStmtOfDelete, _stmt);
  }

  @Override
  public void deleteSSOUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSSOUser.acquire();
    // There are no placeholders, so nothing is bound before the statement runs.
    executeUpdateDelete(__preparedStmtOfDeleteSSOUser, _stmt);
  }

  @Override
  public void updateProfileUpdatedTine(final String zuid, final String profileUpdatedTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileUpdatedTine.acquire();
    // The time goes to placeholder 1 and the ZUID to placeholder 2, the reverse of the parameter
    // order, because SET comes before WHERE in the SQL.
    bindString(_stmt, 1, profileUpdatedTime);
    bindString(_stmt, 2, zuid);
    executeUpdateDelete(__preparedStmtOfUpdateProfileUpdatedTine, _stmt);
  }

  @Override
  public UserTable find(final String zuid) {
    // ZUID lookup with no flag filter. A user is returned whether or not it is signed in, and the
    // result is null when no row matches.
    final String _sql = "SELECT * FROM APPUSER  WHERE ZUID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindString(_statement, 1, zuid);
    return queryOne(_statement);
  }

  @Override
  public List<UserTable> getAll() {
    final String _sql = "SELECT * FROM APPUSER";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryList(_statement);
  }

  @Override
  public List<UserTable> getSignedInUsers() {
    // SIGNED_IN alone is the filter. Any non-zero stored value counts as signed in, whatever
    // ONEAUTHLOGGEDIN holds.
    final String _sql = "SELECT * FROM APPUSER WHERE SIGNED_IN";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryList(_statement);
  }

  @Override
  public UserTable getSignedInUser(final String zuid) {
    // This returns null both for an unknown ZUID and for a known user who is not signed in.
    final String _sql = "SELECT * FROM APPUSER WHERE SIGNED_IN AND ZUID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindString(_statement, 1, zuid);
    return queryOne(_statement);
  }

  @Override
  public UserTable getSSOUser() {
    // LIMIT 1 with no ORDER BY: when several SSO users exist, which one comes back depends on
    // SQLite's scan order.
    final String _sql = "SELECT * FROM APPUSER WHERE ONEAUTHLOGGEDIN AND NOT SIGNED_IN LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryOne(_statement);
  }

  @Override
  public List<UserTable> getAllSSOUser() {
    final String _sql = "SELECT * FROM APPUSER WHERE ONEAUTHLOGGEDIN AND NOT SIGNED_IN";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryList(_statement);
  }

  @Override
  public List<UserTable> forceGetAllSSOUser() {
    // Runs exactly the same SQL as getAllSSOUser, so both calls return the same rows.
    final String _sql = "SELECT * FROM APPUSER WHERE ONEAUTHLOGGEDIN AND NOT SIGNED_IN";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryList(_statement);
  }

  @Override
  public List<UserTable> getSsoUsersExceptInAccountManager(final List<String> zuids) {
    // The IN list is built at call time with one placeholder per ZUID. For three ZUIDs the query
    // ends in "not in (?,?,?)" and _argCount is 3. The list is read twice, once for its size and
    // once for binding, so it must not change between the two reads.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only ZUID, DISPLAYNAME and PROFILE_UPDATED_TIME are selected. In the returned UserTable
    // objects every other field keeps its default, because the converter skips absent columns. The
    // filter does not test ONEAUTHLOGGEDIN.
    _stringBuilder.append("SELECT ZUID, DISPLAYNAME, PROFILE_UPDATED_TIME FROM APPUSER WHERE NOT SIGNED_IN AND ZUID not in (");
    final int _inputSize = zuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : zuids) {
      // A null entry binds NULL. With NOT IN, one NULL in the list makes the test NULL for every
      // row, so the query then returns nothing.
      bindString(_statement, _argIndex, _item);
      _argIndex++;
    }
    return queryList(_statement);
  }

  @Override
  public ZohoUser getUserWithToken(final String Token) {
    // Joins on ZUID and picks the user by exact token value. The aliases rename the columns to the
    // ZohoUser field names; if the token occurs in several rows, only the first joined row is
    // used.
    final String _sql = "SELECT APPUSER.ZUID, DISPLAYNAME, FIRST_NAME AS FIRSTNAME, BASE_URL AS SERVICEURL, token AS TOKEN, EMAIL AS EMAIL_ID from APPUSER JOIN IAMOAuthTokens ON APPUSER.ZUID = IAMOAuthTokens.ZUID where token=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindString(_statement, 1, Token);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These fixed indices follow the SELECT list order, from 0 for APPUSER.ZUID to 5 for
      // EMAIL_ID. Reordering the SELECT requires changing them too.
      final int _cursorIndexOfZUID = 0;
      final int _cursorIndexOfDISPLAYNAME = 1;
      final int _cursorIndexOfFIRSTNAME = 2;
      final int _cursorIndexOfSERVICEURL = 3;
      final int _cursorIndexOfTOKEN = 4;
      final int _cursorIndexOfEMAILID = 5;
      final ZohoUser _result;
      // No matching token gives null. Each column may also come back as null when its stored value
      // is NULL.
      if (_cursor.moveToFirst()) {
        _result = new ZohoUser();
        _result.ZUID = _cursor.isNull(_cursorIndexOfZUID) ? null : _cursor.getString(_cursorIndexOfZUID);
        _result.DISPLAYNAME = _cursor.isNull(_cursorIndexOfDISPLAYNAME) ? null : _cursor.getString(_cursorIndexOfDISPLAYNAME);
        _result.FIRSTNAME = _cursor.isNull(_cursorIndexOfFIRSTNAME) ? null : _cursor.getString(_cursorIndexOfFIRSTNAME);
        _result.SERVICEURL = _cursor.isNull(_cursorIndexOfSERVICEURL) ? null : _cursor.getString(_cursorIndexOfSERVICEURL);
        _result.TOKEN = _cursor.isNull(_cursorIndexOfTOKEN) ? null : _cursor.getString(_cursorIndexOfTOKEN);
        _result.EMAIL_ID = _cursor.isNull(_cursorIndexOfEMAILID) ? null : _cursor.getString(_cursorIndexOfEMAILID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only the first row and returns null when there is none. The cursor is always closed and
  // the query released, even if mapping throws.
  private UserTable queryOne(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UserTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comZohoAccountsZohoaccountsUserTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Never returns null: an empty result gives an empty list sized to the cursor's zero count.
  private List<UserTable> queryList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserTable> _result = new ArrayList<UserTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comZohoAccountsZohoaccountsUserTable(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The statement goes back to its shared pool in the outer finally, whether the transaction
  // commits, rolls back or fails to begin.
  private void executeUpdateDelete(final SharedSQLiteStatement _shared,
      final SupportSQLiteStatement _stmt) {
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      _shared.release(_stmt);
    }
  }

  // A null value becomes SQL NULL instead of being passed to the statement's bindString. Used for
  // every string column and key so that null fields can be stored.
  private static void bindString(final SupportSQLiteProgram _stmt, final int _argIndex,
      final String _value) {
    if (_value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _value);
    }
  }

  // Shared by the INSERT and the UPDATE, so its indices 1 to 21 must follow the column order of
  // both SQL strings. Booleans are stored as 1 or 0 and int fields are widened to long.
  private static void bindUserTable(@NonNull final SupportSQLiteStatement statement,
      final UserTable entity) {
    bindString(statement, 1, entity.ZUID);
    bindString(statement, 2, entity.EMAIL);
    bindString(statement, 3, entity.DISPLAYNAME);
    // true is stored as 1 and false as 0. The SQL filters such as "ONEAUTHLOGGEDIN AND NOT
    // SIGNED_IN" rely on this encoding.
    final int _tmpONEAUTHLOGGEDIN = entity.ONEAUTHLOGGEDIN ? 1 : 0;
    statement.bindLong(4, _tmpONEAUTHLOGGEDIN);
    bindString(statement, 5, entity.LOCATION);
    statement.bindLong(6, entity.ENHANCED_VERSION);
    bindString(statement, 7, entity.INFO_UPDATED_TIME);
    bindString(statement, 8, entity.CURR_SCOPES);
    bindString(statement, 9, entity.BASE_URL);
    final int _tmpSIGNEDIN = entity.SIGNED_IN ? 1 : 0;
    statement.bindLong(10, _tmpSIGNEDIN);
    statement.bindLong(11, entity.STATUS);
    bindString(statement, 12, entity.APP_LOCK_STATUS);
    final int _tmpMFAWITHBIOMETRICCONFIGURED = entity.MFA_WITH_BIOMETRIC_CONFIGURED ? 1 : 0;
    statement.bindLong(13, _tmpMFAWITHBIOMETRICCONFIGURED);
    final int _tmpMFASETUPCOMPLETED = entity.MFA_SETUP_COMPLETED ? 1 : 0;
    statement.bindLong(14, _tmpMFASETUPCOMPLETED);
    bindString(statement, 15, entity.LOCALE);
    bindString(statement, 16, entity.GENDER);
    bindString(statement, 17, entity.FIRST_NAME);
    bindString(statement, 18, entity.LAST_NAME);
    bindString(statement, 19, entity.TIME_ZONE);
    bindString(statement, 20, entity.PROFILE_UPDATED_TIME);
    bindString(statement, 21, entity.LOCATION_META);
  }

  private UserTable __entityCursorConverter_comZohoAccountsZohoaccountsUserTable(
      @NonNull final Cursor cursor) {
    final UserTable _entity;
    // getColumnIndex returns -1 for a column the query did not select. Narrow projections such as
    // getSsoUsersExceptInAccountManager's three columns therefore map without error.
    final int _cursorIndexOfZUID = CursorUtil.getColumnIndex(cursor, "ZUID");
    final int _cursorIndexOfEMAIL = CursorUtil.getColumnIndex(cursor, "EMAIL");
    final int _cursorIndexOfDISPLAYNAME = CursorUtil.getColumnIndex(cursor, "DISPLAYNAME");
    final int _cursorIndexOfONEAUTHLOGGEDIN = CursorUtil.getColumnIndex(cursor, "ONEAUTHLOGGEDIN");
    final int _cursorIndexOfLOCATION = CursorUtil.getColumnIndex(cursor, "LOCATION");
    final int _cursorIndexOfENHANCEDVERSION = CursorUtil.getColumnIndex(cursor, "ENHANCED_VERSION");
    final int _cursorIndexOfINFOUPDATEDTIME = CursorUtil.getColumnIndex(cursor, "INFO_UPDATED_TIME");
    final int _cursorIndexOfCURRSCOPES = CursorUtil.getColumnIndex(cursor, "CURR_SCOPES");
    final int _cursorIndexOfBASEURL = CursorUtil.getColumnIndex(cursor, "BASE_URL");
    final int _cursorIndexOfSIGNEDIN = CursorUtil.getColumnIndex(cursor, "SIGNED_IN");
    final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndex(cursor, "STATUS");
    final int _cursorIndexOfAPPLOCKSTATUS = CursorUtil.getColumnIndex(cursor, "APP_LOCK_STATUS");
    final int _cursorIndexOfMFAWITHBIOMETRICCONFIGURED = CursorUtil.getColumnIndex(cursor, "MFA_WITH_BIOMETRIC_CONFIGURED");
    final int _cursorIndexOfMFASETUPCOMPLETED = CursorUtil.getColumnIndex(cursor, "MFA_SETUP_COMPLETED");
    final int _cursorIndexOfLOCALE = CursorUtil.getColumnIndex(cursor, "LOCALE");
    final int _cursorIndexOfGENDER = CursorUtil.getColumnIndex(cursor, "GENDER");
    final int _cursorIndexOfFIRSTNAME = CursorUtil.getColumnIndex(cursor, "FIRST_NAME");
    final int _cursorIndexOfLASTNAME = CursorUtil.getColumnIndex(cursor, "LAST_NAME");
    final int _cursorIndexOfTIMEZONE = CursorUtil.getColumnIndex(cursor, "TIME_ZONE");
    final int _cursorIndexOfPROFILEUPDATEDTIME = CursorUtil.getColumnIndex(cursor, "PROFILE_UPDATED_TIME");
    final int _cursorIndexOfLOCATIONMETA = CursorUtil.getColumnIndex(cursor, "LOCATION_META");
    _entity = new UserTable();
    if (_cursorIndexOfZUID != -1) {
      _entity.ZUID = cursor.getString(_cursorIndexOfZUID);
    }
    if (_cursorIndexOfEMAIL != -1) {
      _entity.EMAIL = cursor.isNull(_cursorIndexOfEMAIL) ? null : cursor.getString(_cursorIndexOfEMAIL);
    }
    if (_cursorIndexOfDISPLAYNAME != -1) {
      _entity.DISPLAYNAME = cursor.isNull(_cursorIndexOfDISPLAYNAME) ? null : cursor.getString(_cursorIndexOfDISPLAYNAME);
    }
    if (_cursorIndexOfONEAUTHLOGGEDIN != -1) {
      final int _tmpONEAUTHLOGGEDIN = cursor.getInt(_cursorIndexOfONEAUTHLOGGEDIN);
      // Any non-zero stored value reads back as true, not only 1.
      _entity.ONEAUTHLOGGEDIN = _tmpONEAUTHLOGGEDIN != 0;
    }
    if (_cursorIndexOfLOCATION != -1) {
      _entity.LOCATION = cursor.isNull(_cursorIndexOfLOCATION) ? null : cursor.getString(_cursorIndexOfLOCATION);
    }
    if (_cursorIndexOfENHANCEDVERSION != -1) {
      // ENHANCED_VERSION and STATUS are read as int, although bindUserTable writes them with
      // bindLong.
      _entity.ENHANCED_VERSION = cursor.getInt(_cursorIndexOfENHANCEDVERSION);
    }
    if (_cursorIndexOfINFOUPDATEDTIME != -1) {
      _entity.INFO_UPDATED_TIME = cursor.isNull(_cursorIndexOfINFOUPDATEDTIME) ? null : cursor.getString(_cursorIndexOfINFOUPDATEDTIME);
    }
    if (_cursorIndexOfCURRSCOPES != -1) {
      _entity.CURR_SCOPES = cursor.isNull(_cursorIndexOfCURRSCOPES) ? null : cursor.getString(_cursorIndexOfCURRSCOPES);
    }
    if (_cursorIndexOfBASEURL != -1) {
      _entity.BASE_URL = cursor.isNull(_cursorIndexOfBASEURL) ? null : cursor.getString(_cursorIndexOfBASEURL);
    }
    if (_cursorIndexOfSIGNEDIN != -1) {
      final int _tmpSIGNEDIN = cursor.getInt(_cursorIndexOfSIGNEDIN);
      _entity.SIGNED_IN = _tmpSIGNEDIN != 0;
    }
    if (_cursorIndexOfSTATUS != -1) {
      _entity.STATUS = cursor.getInt(_cursorIndexOfSTATUS);
    }
    if (_cursorIndexOfAPPLOCKSTATUS != -1) {
      _entity.APP_LOCK_STATUS = cursor.isNull(_cursorIndexOfAPPLOCKSTATUS) ? null : cursor.getString(_cursorIndexOfAPPLOCKSTATUS);
    }
    if (_cursorIndexOfMFAWITHBIOMETRICCONFIGURED != -1) {
      final int _tmpMFAWITHBIOMETRICCONFIGURED = cursor.getInt(_cursorIndexOfMFAWITHBIOMETRICCONFIGURED);
      _entity.MFA_WITH_BIOMETRIC_CONFIGURED = _tmpMFAWITHBIOMETRICCONFIGURED != 0;
    }
    if (_cursorIndexOfMFASETUPCOMPLETED != -1) {
      final int _tmpMFASETUPCOMPLETED = cursor.getInt(_cursorIndexOfMFASETUPCOMPLETED);
      _entity.MFA_SETUP_COMPLETED = _tmpMFASETUPCOMPLETED != 0;
    }
    if (_cursorIndexOfLOCALE != -1) {
      _entity.LOCALE = cursor.isNull(_cursorIndexOfLOCALE) ? null : cursor.getString(_cursorIndexOfLOCALE);
    }
    if (_cursorIndexOfGENDER != -1) {
      _entity.GENDER = cursor.isNull(_cursorIndexOfGENDER) ? null : cursor.getString(_cursorIndexOfGENDER);
    }
    if (_cursorIndexOfFIRSTNAME != -1) {
      _entity.FIRST_NAME = cursor.isNull(_cursorIndexOfFIRSTNAME) ? null : cursor.getString(_cursorIndexOfFIRSTNAME);
    }
    if (_cursorIndexOfLASTNAME != -1) {
      _entity.LAST_NAME = cursor.isNull(_cursorIndexOfLASTNAME) ? null : cursor.getString(_cursorIndexOfLASTNAME);
    }
    if (_cursorIndexOfTIMEZONE != -1) {
      _entity.TIME_ZONE = cursor.isNull(_cursorIndexOfTIMEZONE) ? null : cursor.getString(_cursorIndexOfTIMEZONE);
    }
    if (_cursorIndexOfPROFILEUPDATEDTIME != -1) {
      _entity.PROFILE_UPDATED_TIME = cursor.isNull(_cursorIndexOfPROFILEUPDATEDTIME) ? null : cursor.getString(_cursorIndexOfPROFILEUPDATEDTIME);
    }
    if (_cursorIndexOfLOCATIONMETA != -1) {
      _entity.LOCATION_META = cursor.isNull(_cursorIndexOfLOCATIONMETA) ? null : cursor.getString(_cursorIndexOfLOCATIONMETA);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
