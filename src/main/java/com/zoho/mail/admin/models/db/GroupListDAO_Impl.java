/*
 * Stores and reads mail-group records (GroupDetailHelper rows in GroupTable) and their member
 * records (GroupMemberHelper rows in GroupMemberTable) through one RoomDatabase. The constructor
 * builds the insert, delete and update adapters and two shared delete-all statements once, and
 * every write method reuses them. Each write method wraps its statement in a transaction that is
 * marked successful only after the statement returns, so a failure rolls it back. Reads bind their
 * arguments into a RoomSQLiteQuery, copy each Cursor row into a helper object, then close the
 * cursor and release the query in finally. addgrouplist, getAllGroups and getSingleGroup run
 * through CoroutinesRoom.execute as suspend calls; every other method blocks the calling thread.
 */
package com.zoho.mail.admin.models.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.mail.admin.models.helpers.GroupDetailHelper;
import com.zoho.mail.admin.models.helpers.GroupMemberHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements GroupListDAO against the RoomDatabase passed to the constructor. Flags are kept as
 * 0/1 integers and every other column as a nullable string.
 */
@SuppressWarnings("unchecked")
public final class GroupListDAO_Impl implements GroupListDAO {
  /**
   * The single database that every adapter, shared statement and query in this class runs against.
   * It also opens and closes every transaction used here.
   */
  private final RoomDatabase __db;

  /**
   * Writes GroupDetailHelper rows with INSERT OR REPLACE. A row that conflicts with an existing
   * unique or primary key is replaced, not rejected, so re-adding a group overwrites it.
   */
  private final EntityInsertionAdapter<GroupDetailHelper> __insertionAdapterOfGroupDetailHelper;

  /**
   * Writes GroupMemberHelper rows with INSERT OR REPLACE. Both addGroupMembers and the member
   * columns read back by getAllGroupMember depend on it.
   */
  private final EntityInsertionAdapter<GroupMemberHelper> __insertionAdapterOfGroupMemberHelper;

  /**
   * Deletes a GroupTable row matched only by the helper's zgid. The helper's other fields play no
   * part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<GroupDetailHelper> __deletionAdapterOfGroupDetailHelper;

  /**
   * Rewrites every column of the GroupTable row whose zgid matches the helper's zgid. UPDATE OR
   * ABORT stops the statement on a constraint violation.
   */
  private final EntityDeletionOrUpdateAdapter<GroupDetailHelper> __updateAdapterOfGroupDetailHelper;

  /**
   * Reusable statement that empties GroupTable. Each use acquires it before running and releases
   * it afterwards, as deleteALLGroups does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteALLGroups;

  /**
   * Reusable statement that empties GroupMemberTable, with the same acquire-and-release use as the
   * statement above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroupMembers;

  /**
   * Builds every adapter and shared statement once, all tied to the given database. Repeated DAO
   * calls then reuse these objects instead of rebuilding SQL text on each call.
   */
  public GroupListDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupDetailHelper = new EntityInsertionAdapter<GroupDetailHelper>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the placeholder indices. bind() below writes column N
        // to index N, so reordering columns here without changing bind() would put values into the
        // wrong columns.
        return "INSERT OR REPLACE INTO `GroupTable` (`groupMemberCount`,`accessType`,`zgid`,`groupname`,`groupemaild`,`mailModerationcount`,`uri`,`streamsEnabled`,`groupDescription`,`iamGroupExist`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupDetailHelper value) {
        // Each nullable String getter is checked first so that a null value is stored as SQL NULL
        // through bindNull. A non-null value is bound as text.
        if (value.getGroupMemberCount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupMemberCount());
        }
        if (value.getAccessType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessType());
        }
        if (value.getZgid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getZgid());
        }
        if (value.getGroupname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupname());
        }
        if (value.getGroupemaild() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupemaild());
        }
        if (value.getMailModerationcount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMailModerationcount());
        }
        if (value.getUri() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUri());
        }
        final int _tmp;
        // streamsEnabled is stored as an integer: true becomes 1 and false becomes 0. The readers
        // turn any non-zero value back into true.
        _tmp = value.getStreamsEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getGroupDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupDescription());
        }
        final int _tmp_1;
        _tmp_1 = value.getIamGroupExist() ? 1 : 0;
        // iamGroupExist is stored with the same 0/1 mapping in the last placeholder, index 10.
        stmt.bindLong(10, _tmp_1);
      }
    };
    this.__insertionAdapterOfGroupMemberHelper = new EntityInsertionAdapter<GroupMemberHelper>(__db) {
      @Override
      public String createQuery() {
        // groupid is the column that ties a member row to a group. getAllGroupMember filters on
        // it, so a member saved with a null groupid can never be returned by that query.
        return "INSERT OR REPLACE INTO `GroupMemberTable` (`lastName`,`postApproval`,`role`,`memberEmailId`,`displayName`,`zuid`,`firstName`,`status`,`memberType`,`groupid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMemberHelper value) {
        // All ten member fields are nullable strings and are bound in the same order as the column
        // list, from lastName at 1 to groupid at 10.
        if (value.getLastName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLastName());
        }
        if (value.getPostApproval() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPostApproval());
        }
        if (value.getRole() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRole());
        }
        if (value.getMemberEmailId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMemberEmailId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDisplayName());
        }
        if (value.getZuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getZuid());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getMemberType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMemberType());
        }
        // groupid goes into the last placeholder. A null here stores NULL, and the row then drops
        // out of every lookup by group id.
        if (value.getGroupid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupid());
        }
      }
    };
    this.__deletionAdapterOfGroupDetailHelper = new EntityDeletionOrUpdateAdapter<GroupDetailHelper>(__db) {
      @Override
      public String createQuery() {
        // Only zgid decides which row is removed. If no row has that zgid, the statement deletes
        // nothing and raises no error.
        return "DELETE FROM `GroupTable` WHERE `zgid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupDetailHelper value) {
        // With a null zgid the WHERE clause becomes zgid = NULL. That comparison is never true in
        // SQL, so deleting a helper without a zgid removes no rows.
        if (value.getZgid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getZgid());
        }
      }
    };
    this.__updateAdapterOfGroupDetailHelper = new EntityDeletionOrUpdateAdapter<GroupDetailHelper>(__db) {
      @Override
      public String createQuery() {
        // The SET list also writes zgid, and the WHERE clause matches it through an eleventh
        // placeholder. Both take the same getter value, so the key stays the same. If no row
        // matches, nothing is changed and no row is inserted.
        return "UPDATE OR ABORT `GroupTable` SET `groupMemberCount` = ?,`accessType` = ?,`zgid` = ?,`groupname` = ?,`groupemaild` = ?,`mailModerationcount` = ?,`uri` = ?,`streamsEnabled` = ?,`groupDescription` = ?,`iamGroupExist` = ? WHERE `zgid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupDetailHelper value) {
        // Indices 1 to 10 mirror the insert adapter's binding exactly. Only the extra WHERE
        // parameter at 11 differs.
        if (value.getGroupMemberCount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupMemberCount());
        }
        if (value.getAccessType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessType());
        }
        // zgid is bound here as the new value of the column and again at index 11 as the key. For
        // a helper with zgid "g7", both get "g7", so row g7 is rewritten in place.
        if (value.getZgid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getZgid());
        }
        if (value.getGroupname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupname());
        }
        if (value.getGroupemaild() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupemaild());
        }
        if (value.getMailModerationcount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMailModerationcount());
        }
        if (value.getUri() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUri());
        }
        final int _tmp;
        _tmp = value.getStreamsEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getGroupDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupDescription());
        }
        final int _tmp_1;
        _tmp_1 = value.getIamGroupExist() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // The WHERE key reads from the same getter as index 3. A null zgid binds NULL here, the
        // WHERE clause matches nothing, and the update changes no rows.
        if (value.getZgid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getZgid());
        }
      }
    };
    this.__preparedStmtOfDeleteALLGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every group row is removed. GroupMemberTable is not touched by this
        // statement.
        final String _query = "DELETE FROM GroupTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGroupMembers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every member row of every group is removed, not just one group's
        // members.
        final String _query = "DELETE FROM GroupMemberTable";
        return _query;
      }
    };
  }

  /**
   * Suspend batch insert. The whole list is written in one transaction, so if any row throws, none
   * of the list is kept. An empty list commits a transaction that writes nothing.
   */
  @Override
  public Object addgrouplist(final List<GroupDetailHelper> userDetailHelper,
      Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom that the block runs as a transaction. The Callable still
    // opens and ends the transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter inserts each list element in turn with the one INSERT OR REPLACE
          // statement.
          __insertionAdapterOfGroupDetailHelper.insert(userDetailHelper);
          // This is reached only if every insert returned. An exception skips it, and
          // endTransaction then rolls the batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction in finally always closes the transaction. It commits only if
          // setTransactionSuccessful ran.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking insert of one group. A group that already exists under a conflicting key is replaced.
   */
  @Override
  public void addSinglegroup(final GroupDetailHelper userDetailHelper) {
    // Fails if the calling thread is inside a suspending Room transaction, where this blocking
    // call could deadlock. Every blocking method here starts with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupDetailHelper.insert(userDetailHelper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking batch insert of members in one transaction, all or nothing. Existing member rows that
   * are not in the list stay. deleteAllGroupMembers is the only method here that removes member
   * rows.
   */
  @Override
  public void addGroupMembers(final List<GroupMemberHelper> userDetailHelper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupMemberHelper.insert(userDetailHelper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking delete of one group, matched by zgid. The count of deleted rows that handle() returns
   * is dropped, so the caller cannot tell whether a row existed.
   */
  @Override
  public void deleteSingleGroup(final GroupDetailHelper userDetailHelper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the zgid and runs the DELETE inside the open transaction.
      __deletionAdapterOfGroupDetailHelper.handle(userDetailHelper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking full-row update keyed by zgid. It does not insert when the group is missing; use
   * addSinglegroup for that.
   */
  @Override
  public void updateSinglegroup(final GroupDetailHelper userDetailHelper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds all eleven placeholders from the one helper and runs the UPDATE.
      __updateAdapterOfGroupDetailHelper.handle(userDetailHelper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking wipe of GroupTable in a transaction. The shared statement is borrowed for the call
   * and always given back.
   */
  @Override
  public void deleteALLGroups() {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the shared statement, so the DELETE SQL is not built again for every
    // wipe.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteALLGroups.acquire();
    // The transaction opens after acquire. A failure inside the try still reaches endTransaction
    // and release.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release() runs after endTransaction, even on failure, so the shared statement is always
      // returned for later calls.
      __preparedStmtOfDeleteALLGroups.release(_stmt);
    }
  }

  /**
   * Blocking wipe of GroupMemberTable, built the same way as deleteALLGroups but using its own
   * shared statement.
   */
  @Override
  public void deleteAllGroupMembers() {
    __db.assertNotSuspendingTransaction();
    // Borrowing the statement before the transaction means the finally block always has a
    // statement to release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroupMembers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement whether or not the DELETE succeeded.
      __preparedStmtOfDeleteAllGroupMembers.release(_stmt);
    }
  }

  /**
   * Suspend read of every group. The result is a list built from the cursor, empty when GroupTable
   * has no rows and never null.
   */
  @Override
  public Object getAllGroups(Continuation<? super List<GroupDetailHelper>> $completion) {
    final String _sql = "SELECT * FROM GroupTable";
    // Zero arguments are declared because the SQL has no placeholders. The pooled query object is
    // released in the finally block of the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal lets coroutine cancellation cancel the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a plain read, not a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GroupDetailHelper>>() {
      @Override
      public List<GroupDetailHelper> call() throws Exception {
        // Runs the prepared query and returns a Cursor that must be closed. The finally block
        // below closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, by name, before the row loop.
          // getColumnIndexOrThrow throws if a column is missing, so a table whose columns differ
          // from these names fails here before any row is read.
          final int _cursorIndexOfGroupMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberCount");
          final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
          final int _cursorIndexOfZgid = CursorUtil.getColumnIndexOrThrow(_cursor, "zgid");
          final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
          final int _cursorIndexOfGroupemaild = CursorUtil.getColumnIndexOrThrow(_cursor, "groupemaild");
          final int _cursorIndexOfMailModerationcount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailModerationcount");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfStreamsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "streamsEnabled");
          final int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDescription");
          final int _cursorIndexOfIamGroupExist = CursorUtil.getColumnIndexOrThrow(_cursor, "iamGroupExist");
          // The list is sized to the cursor's row count, so adding rows does not have to grow it.
          final List<GroupDetailHelper> _result = new ArrayList<GroupDetailHelper>(_cursor.getCount());
          // moveToNext steps through the rows one by one and stops after the last. An empty cursor
          // skips the loop and returns an empty list.
          while(_cursor.moveToNext()) {
            final GroupDetailHelper _item;
            // The helper is built with its no-argument constructor and then filled through
            // setters, one column at a time.
            _item = new GroupDetailHelper();
            final String _tmpGroupMemberCount;
            // isNull is checked before getString so that SQL NULL becomes a Java null, the same
            // way the adapters wrote it.
            if (_cursor.isNull(_cursorIndexOfGroupMemberCount)) {
              _tmpGroupMemberCount = null;
            } else {
              _tmpGroupMemberCount = _cursor.getString(_cursorIndexOfGroupMemberCount);
            }
            _item.setGroupMemberCount(_tmpGroupMemberCount);
            final String _tmpAccessType;
            if (_cursor.isNull(_cursorIndexOfAccessType)) {
              _tmpAccessType = null;
            } else {
              _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
            }
            _item.setAccessType(_tmpAccessType);
            final String _tmpZgid;
            if (_cursor.isNull(_cursorIndexOfZgid)) {
              _tmpZgid = null;
            } else {
              _tmpZgid = _cursor.getString(_cursorIndexOfZgid);
            }
            _item.setZgid(_tmpZgid);
            final String _tmpGroupname;
            if (_cursor.isNull(_cursorIndexOfGroupname)) {
              _tmpGroupname = null;
            } else {
              _tmpGroupname = _cursor.getString(_cursorIndexOfGroupname);
            }
            _item.setGroupname(_tmpGroupname);
            final String _tmpGroupemaild;
            if (_cursor.isNull(_cursorIndexOfGroupemaild)) {
              _tmpGroupemaild = null;
            } else {
              _tmpGroupemaild = _cursor.getString(_cursorIndexOfGroupemaild);
            }
            _item.setGroupemaild(_tmpGroupemaild);
            final String _tmpMailModerationcount;
            if (_cursor.isNull(_cursorIndexOfMailModerationcount)) {
              _tmpMailModerationcount = null;
            } else {
              _tmpMailModerationcount = _cursor.getString(_cursorIndexOfMailModerationcount);
            }
            _item.setMailModerationcount(_tmpMailModerationcount);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            _item.setUri(_tmpUri);
            final boolean _tmpStreamsEnabled;
            final int _tmp;
            // Flags are read as integers and mapped with != 0, so a stored 1 gives true and 0
            // gives false.
            _tmp = _cursor.getInt(_cursorIndexOfStreamsEnabled);
            _tmpStreamsEnabled = _tmp != 0;
            _item.setStreamsEnabled(_tmpStreamsEnabled);
            final String _tmpGroupDescription;
            if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
              _tmpGroupDescription = null;
            } else {
              _tmpGroupDescription = _cursor.getString(_cursorIndexOfGroupDescription);
            }
            _item.setGroupDescription(_tmpGroupDescription);
            final boolean _tmpIamGroupExist;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIamGroupExist);
            _tmpIamGroupExist = _tmp_1 != 0;
            _item.setIamGroupExist(_tmpIamGroupExist);
            // Each fully filled helper is added in the order the cursor returns rows. The SQL sets
            // no ORDER BY.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query happen in finally, so both run even if
          // reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspend lookup of one group by zgid. It returns the first matching row, or null when no row
   * matches.
   */
  @Override
  public Object getSingleGroup(final String groupid,
      Continuation<? super GroupDetailHelper> $completion) {
    // The single placeholder is filled from groupid below.
    final String _sql = "SELECT * FROM GroupTable WHERE zgid= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupid binds NULL, and zgid = NULL never matches, so the call returns null and does
    // not throw.
    if (groupid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupid);
    }
    // As in getAllGroups, this signal ties the query to coroutine cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GroupDetailHelper>() {
      @Override
      public GroupDetailHelper call() throws Exception {
        // The query runs only when CoroutinesRoom calls the Callable, not when getSingleGroup is
        // called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberCount");
          final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
          final int _cursorIndexOfZgid = CursorUtil.getColumnIndexOrThrow(_cursor, "zgid");
          final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
          final int _cursorIndexOfGroupemaild = CursorUtil.getColumnIndexOrThrow(_cursor, "groupemaild");
          final int _cursorIndexOfMailModerationcount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailModerationcount");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfStreamsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "streamsEnabled");
          final int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDescription");
          final int _cursorIndexOfIamGroupExist = CursorUtil.getColumnIndexOrThrow(_cursor, "iamGroupExist");
          final GroupDetailHelper _result;
          // Only the first row is read. If several rows shared a zgid, the rest would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new GroupDetailHelper();
            final String _tmpGroupMemberCount;
            if (_cursor.isNull(_cursorIndexOfGroupMemberCount)) {
              _tmpGroupMemberCount = null;
            } else {
              _tmpGroupMemberCount = _cursor.getString(_cursorIndexOfGroupMemberCount);
            }
            _result.setGroupMemberCount(_tmpGroupMemberCount);
            final String _tmpAccessType;
            if (_cursor.isNull(_cursorIndexOfAccessType)) {
              _tmpAccessType = null;
            } else {
              _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
            }
            _result.setAccessType(_tmpAccessType);
            final String _tmpZgid;
            if (_cursor.isNull(_cursorIndexOfZgid)) {
              _tmpZgid = null;
            } else {
              _tmpZgid = _cursor.getString(_cursorIndexOfZgid);
            }
            _result.setZgid(_tmpZgid);
            final String _tmpGroupname;
            if (_cursor.isNull(_cursorIndexOfGroupname)) {
              _tmpGroupname = null;
            } else {
              _tmpGroupname = _cursor.getString(_cursorIndexOfGroupname);
            }
            _result.setGroupname(_tmpGroupname);
            final String _tmpGroupemaild;
            if (_cursor.isNull(_cursorIndexOfGroupemaild)) {
              _tmpGroupemaild = null;
            } else {
              _tmpGroupemaild = _cursor.getString(_cursorIndexOfGroupemaild);
            }
            _result.setGroupemaild(_tmpGroupemaild);
            final String _tmpMailModerationcount;
            if (_cursor.isNull(_cursorIndexOfMailModerationcount)) {
              _tmpMailModerationcount = null;
            } else {
              _tmpMailModerationcount = _cursor.getString(_cursorIndexOfMailModerationcount);
            }
            _result.setMailModerationcount(_tmpMailModerationcount);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            _result.setUri(_tmpUri);
            final boolean _tmpStreamsEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStreamsEnabled);
            _tmpStreamsEnabled = _tmp != 0;
            _result.setStreamsEnabled(_tmpStreamsEnabled);
            final String _tmpGroupDescription;
            if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
              _tmpGroupDescription = null;
            } else {
              _tmpGroupDescription = _cursor.getString(_cursorIndexOfGroupDescription);
            }
            _result.setGroupDescription(_tmpGroupDescription);
            final boolean _tmpIamGroupExist;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIamGroupExist);
            _tmpIamGroupExist = _tmp_1 != 0;
            _result.setIamGroupExist(_tmpIamGroupExist);
          } else {
            // When the cursor is empty, the suspend call resumes with null, so callers must handle
            // a missing group.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query are freed on both the found and not-found paths.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of every member whose groupid equals the argument. A null argument binds NULL,
   * which matches no row, so the result is an empty list.
   */
  @Override
  public List<GroupMemberHelper> getAllGroupMember(final String groupid) {
    // Exact equality on groupid. Members saved under another spelling of the id are not returned.
    final String _sql = "SELECT * FROM GroupMemberTable WHERE groupid= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound as text, matching how the member adapter stores groupid.
    if (groupid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupid);
    }
    // The check runs before the query, so a call from inside a suspending transaction fails before
    // any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Unlike the suspend reads, this query runs at once on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPostApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "postApproval");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfMemberEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberEmailId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "memberType");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      // The list is sized to the row count, so a group with no members gives an empty list.
      final List<GroupMemberHelper> _result = new ArrayList<GroupMemberHelper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Member columns are read into locals first because GroupMemberHelper is built through its
        // constructor, not setters.
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpPostApproval;
        if (_cursor.isNull(_cursorIndexOfPostApproval)) {
          _tmpPostApproval = null;
        } else {
          _tmpPostApproval = _cursor.getString(_cursorIndexOfPostApproval);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpMemberEmailId;
        if (_cursor.isNull(_cursorIndexOfMemberEmailId)) {
          _tmpMemberEmailId = null;
        } else {
          _tmpMemberEmailId = _cursor.getString(_cursorIndexOfMemberEmailId);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpZuid;
        if (_cursor.isNull(_cursorIndexOfZuid)) {
          _tmpZuid = null;
        } else {
          _tmpZuid = _cursor.getString(_cursorIndexOfZuid);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpMemberType;
        if (_cursor.isNull(_cursorIndexOfMemberType)) {
          _tmpMemberType = null;
        } else {
          _tmpMemberType = _cursor.getString(_cursorIndexOfMemberType);
        }
        final String _tmpGroupid;
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _tmpGroupid = null;
        } else {
          _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
        }
        // The arguments follow the column order lastName through groupid. That order must match
        // the GroupMemberHelper constructor's parameter order, or the fields would be swapped.
        final GroupMemberHelper _item = new GroupMemberHelper(_tmpLastName,_tmpPostApproval,_tmpRole,_tmpMemberEmailId,_tmpDisplayName,_tmpZuid,_tmpFirstName,_tmpStatus,_tmpMemberType,_tmpGroupid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of groups with pending moderation, judged by mailModerationcount compared with
   * the literal '0'.
   */
  @Override
  public List<GroupDetailHelper> getAwaitingModerationGroup() {
    // The count is stored as a string. When the column holds text, the comparison follows
    // character order: "3" and "12" pass because their first characters sort above "0", "0" does
    // not pass, and a NULL count never passes.
    final String _sql = "SELECT * FROM GroupTable WHERE mailModerationcount>'0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the query runs, like the other blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberCount");
      final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
      final int _cursorIndexOfZgid = CursorUtil.getColumnIndexOrThrow(_cursor, "zgid");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupemaild = CursorUtil.getColumnIndexOrThrow(_cursor, "groupemaild");
      final int _cursorIndexOfMailModerationcount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailModerationcount");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfStreamsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "streamsEnabled");
      final int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDescription");
      final int _cursorIndexOfIamGroupExist = CursorUtil.getColumnIndexOrThrow(_cursor, "iamGroupExist");
      // The row mapping from here on is the same as getAllGroups, so only the WHERE clause sets
      // these reads apart.
      final List<GroupDetailHelper> _result = new ArrayList<GroupDetailHelper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupDetailHelper _item;
        _item = new GroupDetailHelper();
        final String _tmpGroupMemberCount;
        if (_cursor.isNull(_cursorIndexOfGroupMemberCount)) {
          _tmpGroupMemberCount = null;
        } else {
          _tmpGroupMemberCount = _cursor.getString(_cursorIndexOfGroupMemberCount);
        }
        _item.setGroupMemberCount(_tmpGroupMemberCount);
        final String _tmpAccessType;
        if (_cursor.isNull(_cursorIndexOfAccessType)) {
          _tmpAccessType = null;
        } else {
          _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
        }
        _item.setAccessType(_tmpAccessType);
        final String _tmpZgid;
        if (_cursor.isNull(_cursorIndexOfZgid)) {
          _tmpZgid = null;
        } else {
          _tmpZgid = _cursor.getString(_cursorIndexOfZgid);
        }
        _item.setZgid(_tmpZgid);
        final String _tmpGroupname;
        if (_cursor.isNull(_cursorIndexOfGroupname)) {
          _tmpGroupname = null;
        } else {
          _tmpGroupname = _cursor.getString(_cursorIndexOfGroupname);
        }
        _item.setGroupname(_tmpGroupname);
        final String _tmpGroupemaild;
        if (_cursor.isNull(_cursorIndexOfGroupemaild)) {
          _tmpGroupemaild = null;
        } else {
          _tmpGroupemaild = _cursor.getString(_cursorIndexOfGroupemaild);
        }
        _item.setGroupemaild(_tmpGroupemaild);
        final String _tmpMailModerationcount;
        if (_cursor.isNull(_cursorIndexOfMailModerationcount)) {
          _tmpMailModerationcount = null;
        } else {
          _tmpMailModerationcount = _cursor.getString(_cursorIndexOfMailModerationcount);
        }
        _item.setMailModerationcount(_tmpMailModerationcount);
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        _item.setUri(_tmpUri);
        final boolean _tmpStreamsEnabled;
        final int _tmp;
        // streamsEnabled is turned back into a boolean with != 0, the same as in every other group
        // read.
        _tmp = _cursor.getInt(_cursorIndexOfStreamsEnabled);
        _tmpStreamsEnabled = _tmp != 0;
        _item.setStreamsEnabled(_tmpStreamsEnabled);
        final String _tmpGroupDescription;
        if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
          _tmpGroupDescription = null;
        } else {
          _tmpGroupDescription = _cursor.getString(_cursorIndexOfGroupDescription);
        }
        _item.setGroupDescription(_tmpGroupDescription);
        final boolean _tmpIamGroupExist;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIamGroupExist);
        _tmpIamGroupExist = _tmp_1 != 0;
        _item.setIamGroupExist(_tmpIamGroupExist);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking search of groups by name or group email address. The one search string is used as the
   * pattern for both columns.
   */
  @Override
  public List<GroupDetailHelper> searchGrouplist(final String search) {
    // LIKE takes the argument as a pattern and no wildcards are added here. "%dev%" matches a
    // groupname of "Developers", since SQLite's LIKE ignores ASCII case, while "dev" alone matches
    // only a name equal to "dev" ignoring case.
    final String _sql = "SELECT * FROM GroupTable WHERE groupname LIKE ? OR groupemaild  LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The first placeholder, for groupname, gets the search string, or NULL when it is null.
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // The second placeholder gets the same value for groupemaild. A null search puts NULL into
    // both, LIKE NULL is never true, and the search returns no rows.
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Checked only after binding. The order has no effect because binding does not touch the
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberCount");
      final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
      final int _cursorIndexOfZgid = CursorUtil.getColumnIndexOrThrow(_cursor, "zgid");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupemaild = CursorUtil.getColumnIndexOrThrow(_cursor, "groupemaild");
      final int _cursorIndexOfMailModerationcount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailModerationcount");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfStreamsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "streamsEnabled");
      final int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDescription");
      final int _cursorIndexOfIamGroupExist = CursorUtil.getColumnIndexOrThrow(_cursor, "iamGroupExist");
      // Matching rows are listed in cursor order, and a row whose name and email both match
      // appears only once.
      final List<GroupDetailHelper> _result = new ArrayList<GroupDetailHelper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupDetailHelper _item;
        _item = new GroupDetailHelper();
        final String _tmpGroupMemberCount;
        if (_cursor.isNull(_cursorIndexOfGroupMemberCount)) {
          _tmpGroupMemberCount = null;
        } else {
          _tmpGroupMemberCount = _cursor.getString(_cursorIndexOfGroupMemberCount);
        }
        _item.setGroupMemberCount(_tmpGroupMemberCount);
        final String _tmpAccessType;
        if (_cursor.isNull(_cursorIndexOfAccessType)) {
          _tmpAccessType = null;
        } else {
          _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
        }
        _item.setAccessType(_tmpAccessType);
        final String _tmpZgid;
        if (_cursor.isNull(_cursorIndexOfZgid)) {
          _tmpZgid = null;
        } else {
          _tmpZgid = _cursor.getString(_cursorIndexOfZgid);
        }
        _item.setZgid(_tmpZgid);
        final String _tmpGroupname;
        if (_cursor.isNull(_cursorIndexOfGroupname)) {
          _tmpGroupname = null;
        } else {
          _tmpGroupname = _cursor.getString(_cursorIndexOfGroupname);
        }
        _item.setGroupname(_tmpGroupname);
        final String _tmpGroupemaild;
        if (_cursor.isNull(_cursorIndexOfGroupemaild)) {
          _tmpGroupemaild = null;
        } else {
          _tmpGroupemaild = _cursor.getString(_cursorIndexOfGroupemaild);
        }
        _item.setGroupemaild(_tmpGroupemaild);
        final String _tmpMailModerationcount;
        if (_cursor.isNull(_cursorIndexOfMailModerationcount)) {
          _tmpMailModerationcount = null;
        } else {
          _tmpMailModerationcount = _cursor.getString(_cursorIndexOfMailModerationcount);
        }
        _item.setMailModerationcount(_tmpMailModerationcount);
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        _item.setUri(_tmpUri);
        final boolean _tmpStreamsEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStreamsEnabled);
        _tmpStreamsEnabled = _tmp != 0;
        _item.setStreamsEnabled(_tmpStreamsEnabled);
        final String _tmpGroupDescription;
        if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
          _tmpGroupDescription = null;
        } else {
          _tmpGroupDescription = _cursor.getString(_cursorIndexOfGroupDescription);
        }
        _item.setGroupDescription(_tmpGroupDescription);
        final boolean _tmpIamGroupExist;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIamGroupExist);
        _tmpIamGroupExist = _tmp_1 != 0;
        _item.setIamGroupExist(_tmpIamGroupExist);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of groups whose streamsEnabled flag equals '0'.
   */
  @Override
  public List<GroupDetailHelper> getBlockedGroups() {
    // The adapters store this flag as 1 or 0 through bindLong, so the rows this filter compares
    // against '0' are those written with getStreamsEnabled() false.
    final String _sql = "SELECT * FROM GroupTable WHERE streamsEnabled ='0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberCount");
      final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
      final int _cursorIndexOfZgid = CursorUtil.getColumnIndexOrThrow(_cursor, "zgid");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupemaild = CursorUtil.getColumnIndexOrThrow(_cursor, "groupemaild");
      final int _cursorIndexOfMailModerationcount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailModerationcount");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfStreamsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "streamsEnabled");
      final int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDescription");
      final int _cursorIndexOfIamGroupExist = CursorUtil.getColumnIndexOrThrow(_cursor, "iamGroupExist");
      final List<GroupDetailHelper> _result = new ArrayList<GroupDetailHelper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupDetailHelper _item;
        _item = new GroupDetailHelper();
        final String _tmpGroupMemberCount;
        if (_cursor.isNull(_cursorIndexOfGroupMemberCount)) {
          _tmpGroupMemberCount = null;
        } else {
          _tmpGroupMemberCount = _cursor.getString(_cursorIndexOfGroupMemberCount);
        }
        _item.setGroupMemberCount(_tmpGroupMemberCount);
        final String _tmpAccessType;
        if (_cursor.isNull(_cursorIndexOfAccessType)) {
          _tmpAccessType = null;
        } else {
          _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
        }
        _item.setAccessType(_tmpAccessType);
        final String _tmpZgid;
        if (_cursor.isNull(_cursorIndexOfZgid)) {
          _tmpZgid = null;
        } else {
          _tmpZgid = _cursor.getString(_cursorIndexOfZgid);
        }
        _item.setZgid(_tmpZgid);
        final String _tmpGroupname;
        if (_cursor.isNull(_cursorIndexOfGroupname)) {
          _tmpGroupname = null;
        } else {
          _tmpGroupname = _cursor.getString(_cursorIndexOfGroupname);
        }
        _item.setGroupname(_tmpGroupname);
        final String _tmpGroupemaild;
        if (_cursor.isNull(_cursorIndexOfGroupemaild)) {
          _tmpGroupemaild = null;
        } else {
          _tmpGroupemaild = _cursor.getString(_cursorIndexOfGroupemaild);
        }
        _item.setGroupemaild(_tmpGroupemaild);
        final String _tmpMailModerationcount;
        if (_cursor.isNull(_cursorIndexOfMailModerationcount)) {
          _tmpMailModerationcount = null;
        } else {
          _tmpMailModerationcount = _cursor.getString(_cursorIndexOfMailModerationcount);
        }
        _item.setMailModerationcount(_tmpMailModerationcount);
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        _item.setUri(_tmpUri);
        final boolean _tmpStreamsEnabled;
        final int _tmp;
        // Rows in this result were selected for a 0 flag, so mapping the flag back gives false on
        // them.
        _tmp = _cursor.getInt(_cursorIndexOfStreamsEnabled);
        _tmpStreamsEnabled = _tmp != 0;
        _item.setStreamsEnabled(_tmpStreamsEnabled);
        final String _tmpGroupDescription;
        if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
          _tmpGroupDescription = null;
        } else {
          _tmpGroupDescription = _cursor.getString(_cursorIndexOfGroupDescription);
        }
        _item.setGroupDescription(_tmpGroupDescription);
        final boolean _tmpIamGroupExist;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIamGroupExist);
        _tmpIamGroupExist = _tmp_1 != 0;
        _item.setIamGroupExist(_tmpIamGroupExist);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of groups whose groupMemberCount equals the string '0'.
   */
  @Override
  public List<GroupDetailHelper> getInactiveGroups() {
    // Exact equality against '0'. A NULL count never matches, because a comparison with NULL is
    // never true in SQL.
    final String _sql = "SELECT * FROM GroupTable WHERE groupMemberCount ='0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberCount");
      final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
      final int _cursorIndexOfZgid = CursorUtil.getColumnIndexOrThrow(_cursor, "zgid");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupemaild = CursorUtil.getColumnIndexOrThrow(_cursor, "groupemaild");
      final int _cursorIndexOfMailModerationcount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailModerationcount");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfStreamsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "streamsEnabled");
      final int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDescription");
      final int _cursorIndexOfIamGroupExist = CursorUtil.getColumnIndexOrThrow(_cursor, "iamGroupExist");
      final List<GroupDetailHelper> _result = new ArrayList<GroupDetailHelper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupDetailHelper _item;
        _item = new GroupDetailHelper();
        final String _tmpGroupMemberCount;
        // groupMemberCount is copied back as stored, so every group in this result holds the same
        // text that matched the filter.
        if (_cursor.isNull(_cursorIndexOfGroupMemberCount)) {
          _tmpGroupMemberCount = null;
        } else {
          _tmpGroupMemberCount = _cursor.getString(_cursorIndexOfGroupMemberCount);
        }
        _item.setGroupMemberCount(_tmpGroupMemberCount);
        final String _tmpAccessType;
        if (_cursor.isNull(_cursorIndexOfAccessType)) {
          _tmpAccessType = null;
        } else {
          _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
        }
        _item.setAccessType(_tmpAccessType);
        final String _tmpZgid;
        if (_cursor.isNull(_cursorIndexOfZgid)) {
          _tmpZgid = null;
        } else {
          _tmpZgid = _cursor.getString(_cursorIndexOfZgid);
        }
        _item.setZgid(_tmpZgid);
        final String _tmpGroupname;
        if (_cursor.isNull(_cursorIndexOfGroupname)) {
          _tmpGroupname = null;
        } else {
          _tmpGroupname = _cursor.getString(_cursorIndexOfGroupname);
        }
        _item.setGroupname(_tmpGroupname);
        final String _tmpGroupemaild;
        if (_cursor.isNull(_cursorIndexOfGroupemaild)) {
          _tmpGroupemaild = null;
        } else {
          _tmpGroupemaild = _cursor.getString(_cursorIndexOfGroupemaild);
        }
        _item.setGroupemaild(_tmpGroupemaild);
        final String _tmpMailModerationcount;
        if (_cursor.isNull(_cursorIndexOfMailModerationcount)) {
          _tmpMailModerationcount = null;
        } else {
          _tmpMailModerationcount = _cursor.getString(_cursorIndexOfMailModerationcount);
        }
        _item.setMailModerationcount(_tmpMailModerationcount);
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        _item.setUri(_tmpUri);
        final boolean _tmpStreamsEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStreamsEnabled);
        _tmpStreamsEnabled = _tmp != 0;
        _item.setStreamsEnabled(_tmpStreamsEnabled);
        final String _tmpGroupDescription;
        if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
          _tmpGroupDescription = null;
        } else {
          _tmpGroupDescription = _cursor.getString(_cursorIndexOfGroupDescription);
        }
        _item.setGroupDescription(_tmpGroupDescription);
        final boolean _tmpIamGroupExist;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIamGroupExist);
        _tmpIamGroupExist = _tmp_1 != 0;
        _item.setIamGroupExist(_tmpIamGroupExist);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of groups that have no group email address.
   */
  @Override
  public List<GroupDetailHelper> getNonMailGroups() {
    // NULLIF turns a stored empty string into NULL, so a row is selected when groupemaild is NULL
    // or equals ''. A value made only of spaces is not NULL after NULLIF and is not selected.
    final String _sql = "SELECT * FROM GroupTable WHERE NULLIF(groupemaild, '') IS NULL ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberCount");
      final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
      final int _cursorIndexOfZgid = CursorUtil.getColumnIndexOrThrow(_cursor, "zgid");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupemaild = CursorUtil.getColumnIndexOrThrow(_cursor, "groupemaild");
      final int _cursorIndexOfMailModerationcount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailModerationcount");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfStreamsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "streamsEnabled");
      final int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDescription");
      final int _cursorIndexOfIamGroupExist = CursorUtil.getColumnIndexOrThrow(_cursor, "iamGroupExist");
      // The rows are mapped into helpers exactly as in the other GroupTable reads, so changing a
      // column means changing every copy of this mapping.
      final List<GroupDetailHelper> _result = new ArrayList<GroupDetailHelper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupDetailHelper _item;
        _item = new GroupDetailHelper();
        final String _tmpGroupMemberCount;
        if (_cursor.isNull(_cursorIndexOfGroupMemberCount)) {
          _tmpGroupMemberCount = null;
        } else {
          _tmpGroupMemberCount = _cursor.getString(_cursorIndexOfGroupMemberCount);
        }
        _item.setGroupMemberCount(_tmpGroupMemberCount);
        final String _tmpAccessType;
        if (_cursor.isNull(_cursorIndexOfAccessType)) {
          _tmpAccessType = null;
        } else {
          _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
        }
        _item.setAccessType(_tmpAccessType);
        final String _tmpZgid;
        if (_cursor.isNull(_cursorIndexOfZgid)) {
          _tmpZgid = null;
        } else {
          _tmpZgid = _cursor.getString(_cursorIndexOfZgid);
        }
        _item.setZgid(_tmpZgid);
        final String _tmpGroupname;
        if (_cursor.isNull(_cursorIndexOfGroupname)) {
          _tmpGroupname = null;
        } else {
          _tmpGroupname = _cursor.getString(_cursorIndexOfGroupname);
        }
        _item.setGroupname(_tmpGroupname);
        final String _tmpGroupemaild;
        if (_cursor.isNull(_cursorIndexOfGroupemaild)) {
          _tmpGroupemaild = null;
        } else {
          _tmpGroupemaild = _cursor.getString(_cursorIndexOfGroupemaild);
        }
        _item.setGroupemaild(_tmpGroupemaild);
        final String _tmpMailModerationcount;
        if (_cursor.isNull(_cursorIndexOfMailModerationcount)) {
          _tmpMailModerationcount = null;
        } else {
          _tmpMailModerationcount = _cursor.getString(_cursorIndexOfMailModerationcount);
        }
        _item.setMailModerationcount(_tmpMailModerationcount);
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        _item.setUri(_tmpUri);
        final boolean _tmpStreamsEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStreamsEnabled);
        _tmpStreamsEnabled = _tmp != 0;
        _item.setStreamsEnabled(_tmpStreamsEnabled);
        final String _tmpGroupDescription;
        if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
          _tmpGroupDescription = null;
        } else {
          _tmpGroupDescription = _cursor.getString(_cursorIndexOfGroupDescription);
        }
        _item.setGroupDescription(_tmpGroupDescription);
        final boolean _tmpIamGroupExist;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIamGroupExist);
        _tmpIamGroupExist = _tmp_1 != 0;
        _item.setIamGroupExist(_tmpIamGroupExist);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, saying no type converters are needed. Every column here is bound as a
   * plain string or a 0/1 integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
