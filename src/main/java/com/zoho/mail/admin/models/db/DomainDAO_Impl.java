/*
 * Stores and loads DomainPojo rows in the SQLite table DomainTable through Room, as the DomainDAO
 * implementation. The constructor builds two reusable statements on the shared RoomDatabase. One
 * is an insert-or-replace adapter that maps 35 entity properties to positional parameters. The
 * other is a parameterless delete-all statement. adddomainlist and getalldomainlist are suspending
 * calls run through CoroutinesRoom, and only the first runs inside a write transaction.
 * deleteAllDomains blocks the calling thread. Reads rebuild each entity by column name, so the
 * insert column list, the bind indexes and the names read back must all describe the same table.
 */
package com.zoho.mail.admin.models.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.mail.admin.models.helpers.DomainPojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All fields are final and set once in the constructor. The only reusable objects are the
 * insertion adapter and the shared delete statement, and each one acquires and releases its
 * statement around every use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DomainDAO_Impl implements DomainDAO {
  // Every transaction and query runs on this database, and both prepared-statement helpers are
  // built on it too.
  private final RoomDatabase __db;

  // Writes whole DomainPojo entities. adddomainlist reuses this one adapter for every entity it
  // inserts.
  private final EntityInsertionAdapter<DomainPojo> __insertionAdapterOfDomainPojo;

  // Callers must acquire this pooled statement before use and release it afterwards, and
  // deleteAllDomains does both around its transaction.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDomains;

  // Only builds the two helper objects, so no SQL runs and no table is touched when the DAO is
  // created.
  public DomainDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDomainPojo = new EntityInsertionAdapter<DomainPojo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The backticked column order defines the parameter positions used by bind. For example,
        // domainName is third, so bind writes it with index 3. There are exactly 35 columns and 35
        // placeholders. OR REPLACE means a row that collides with an existing key or unique value
        // replaces the stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `DomainTable` (`htmlverificationcode`,`verificationStatus`,`domainName`,`createdTime`,`verifiedBy`,`verifiedByAddress`,`verifiedDate`,`expiryTime`,`cNAMEVerificationCode`,`isRegisteredByZoho`,`uri`,`primary`,`isDomainAlias`,`mailhostingEnabled`,`spfstatus`,`dkimstatus`,`mxstatus`,`status`,`zoid`,`domainId`,`superAdminmailid`,`autoRenewal`,`isExpired`,`renewalPrice`,`amount`,`currencyType`,`registrant`,`domainAlias`,`isDBP`,`renewdomain`,`dbpAmount`,`registeredTime`,`dns_url`,`isAutoRenewalAllowed`,`username`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the statement by position, following the column order in
      // createQuery. Each nullable String is bound with bindNull when it is null and with
      // bindString otherwise. Each boolean is bound as a long, so the table only ever receives 0
      // or 1 for those columns from this adapter.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DomainPojo entity) {
        if (entity.getHtmlverificationcode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getHtmlverificationcode());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. getalldomainlist
        // turns these values back into booleans by testing for nonzero.
        final int _tmp = entity.getVerificationStatus() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (entity.getDomainName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getDomainName());
        }
        if (entity.getCreatedTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getCreatedTime());
        }
        if (entity.getVerifiedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getVerifiedBy());
        }
        if (entity.getVerifiedByAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getVerifiedByAddress());
        }
        if (entity.getVerifiedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getVerifiedDate());
        }
        if (entity.getExpiryTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getExpiryTime());
        }
        if (entity.getCNAMEVerificationCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getCNAMEVerificationCode());
        }
        final int _tmp_1 = entity.isRegisteredByZoho() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (entity.getUri() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getUri());
        }
        // With getPrimary() returning true, the value 1 goes into parameter 12, which is the
        // `primary` column. That column is backticked in createQuery because primary is also an
        // SQL keyword.
        final int _tmp_2 = entity.getPrimary() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3 = entity.isDomainAlias() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4 = entity.getMailhostingEnabled() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        final int _tmp_5 = entity.getSpfstatus() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final int _tmp_6 = entity.getDkimstatus() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        if (entity.getMxstatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getMxstatus());
        }
        if (entity.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getStatus());
        }
        if (entity.getZoid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getZoid());
        }
        if (entity.getDomainId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getDomainId());
        }
        if (entity.getSuperAdminmailid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getSuperAdminmailid());
        }
        final int _tmp_7 = entity.getAutoRenewal() ? 1 : 0;
        stmt.bindLong(22, _tmp_7);
        final int _tmp_8 = entity.isExpired() ? 1 : 0;
        stmt.bindLong(23, _tmp_8);
        if (entity.getRenewalPrice() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getRenewalPrice());
        }
        if (entity.getAmount() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, entity.getAmount());
        }
        if (entity.getCurrencyType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, entity.getCurrencyType());
        }
        if (entity.getRegistrant() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, entity.getRegistrant());
        }
        if (entity.getDomainAlias() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, entity.getDomainAlias());
        }
        // Parameters 29 and 30 are two separate boolean flags. Swapping their order here without
        // also swapping the columns in createQuery would store each flag in the other flag's
        // column without raising any error.
        final int _tmp_9 = entity.isDBP() ? 1 : 0;
        stmt.bindLong(29, _tmp_9);
        final int _tmp_10 = entity.getRenewdomain() ? 1 : 0;
        stmt.bindLong(30, _tmp_10);
        if (entity.getDbpAmount() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, entity.getDbpAmount());
        }
        if (entity.getRegisteredTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getRegisteredTime());
        }
        if (entity.getDns_url() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, entity.getDns_url());
        }
        final int _tmp_11 = entity.isAutoRenewalAllowed() ? 1 : 0;
        stmt.bindLong(34, _tmp_11);
        // Parameter 35 is the last placeholder. Adding a column means extending both createQuery
        // and this method, and also the read loop in getalldomainlist.
        if (entity.getUsername() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, entity.getUsername());
        }
      }
    };
    // The statement has no WHERE clause and no parameters, so running it empties DomainTable
    // completely.
    this.__preparedStmtOfDeleteAllDomains = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DomainTable";
        return _query;
      }
    };
  }

  // Suspends until every entity in domainlist has been written. Passing true to
  // CoroutinesRoom.execute runs the Callable on Room's transaction executor, not the caller's
  // thread. The method returns Unit through the continuation.
  @Override
  public Object adddomainlist(final List<DomainPojo> domainlist,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wrapping the whole list in one transaction makes the batch all-or-nothing. If any entity
        // fails to insert, the exception skips setTransactionSuccessful, and none of the rows are
        // kept.
        __db.beginTransaction();
        try {
          // Binds and runs the insert once per entity, in list order. If two entities collide on a
          // key, the later one replaces the earlier because of OR REPLACE. An empty list inserts
          // nothing and still commits.
          __insertionAdapterOfDomainPojo.insert(domainlist);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure alike. If setTransactionSuccessful was never reached,
          // this call rolls the transaction back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every row in DomainTable, blocking the calling thread until the delete commits. The
  // number of rows deleted is not returned.
  @Override
  public void deleteAllDomains() {
    // Stops this blocking call from running inside a suspending transaction, where blocking the
    // transaction's thread is not allowed.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement from the helper. It must be handed back with release,
    // which the finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDomains.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, but the count is discarded. An
      // already empty table leaves the table unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction so it returns to the helper even when the
      // delete throws. Releasing it before endTransaction would let another caller reuse it while
      // this transaction is still open.
      __preparedStmtOfDeleteAllDomains.release(_stmt);
    }
  }

  // Suspends and returns every stored domain as a new list, built fresh on each call. Rows come
  // back in whatever order SQLite returns them, because the query has no ORDER BY.
  @Override
  public Object getalldomainlist(final Continuation<? super List<DomainPojo>> $completion) {
    final String _sql = "SELECT * FROM DomainTable";
    // The second argument is 0 because the query has no bind parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handing this signal to CoroutinesRoom lets it abort the running query if the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means the read runs without a transaction, as a single SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DomainPojo>>() {
      @Override
      public List<DomainPojo> call() throws Exception {
        // The cursor is opened inside the Callable, so the query runs on the executor that
        // CoroutinesRoom chooses and not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once, by name, before the row loop, so the loop itself
          // does no string lookups. If the table lacks any of these 35 columns,
          // getColumnIndexOrThrow throws before any row is read.
          final int _cursorIndexOfHtmlverificationcode = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlverificationcode");
          final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationStatus");
          final int _cursorIndexOfDomainName = CursorUtil.getColumnIndexOrThrow(_cursor, "domainName");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfVerifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedBy");
          final int _cursorIndexOfVerifiedByAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedByAddress");
          final int _cursorIndexOfVerifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedDate");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfCNAMEVerificationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cNAMEVerificationCode");
          final int _cursorIndexOfIsRegisteredByZoho = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegisteredByZoho");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
          final int _cursorIndexOfIsDomainAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "isDomainAlias");
          final int _cursorIndexOfMailhostingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mailhostingEnabled");
          final int _cursorIndexOfSpfstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "spfstatus");
          final int _cursorIndexOfDkimstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dkimstatus");
          final int _cursorIndexOfMxstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mxstatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfZoid = CursorUtil.getColumnIndexOrThrow(_cursor, "zoid");
          final int _cursorIndexOfDomainId = CursorUtil.getColumnIndexOrThrow(_cursor, "domainId");
          final int _cursorIndexOfSuperAdminmailid = CursorUtil.getColumnIndexOrThrow(_cursor, "superAdminmailid");
          final int _cursorIndexOfAutoRenewal = CursorUtil.getColumnIndexOrThrow(_cursor, "autoRenewal");
          final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
          final int _cursorIndexOfRenewalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "renewalPrice");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfRegistrant = CursorUtil.getColumnIndexOrThrow(_cursor, "registrant");
          final int _cursorIndexOfDomainAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "domainAlias");
          final int _cursorIndexOfIsDBP = CursorUtil.getColumnIndexOrThrow(_cursor, "isDBP");
          final int _cursorIndexOfRenewdomain = CursorUtil.getColumnIndexOrThrow(_cursor, "renewdomain");
          final int _cursorIndexOfDbpAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "dbpAmount");
          final int _cursorIndexOfRegisteredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredTime");
          final int _cursorIndexOfDnsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dns_url");
          final int _cursorIndexOfIsAutoRenewalAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoRenewalAllowed");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          // The list is presized to the cursor's row count, so adding the rows does not need to
          // grow it.
          final List<DomainPojo> _result = new ArrayList<DomainPojo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DomainPojo _item;
            _item = new DomainPojo();
            final String _tmpHtmlverificationcode;
            // Each String column is checked with isNull first, so a NULL cell becomes a null field
            // instead of being read through getString.
            if (_cursor.isNull(_cursorIndexOfHtmlverificationcode)) {
              _tmpHtmlverificationcode = null;
            } else {
              _tmpHtmlverificationcode = _cursor.getString(_cursorIndexOfHtmlverificationcode);
            }
            _item.setHtmlverificationcode(_tmpHtmlverificationcode);
            final boolean _tmpVerificationStatus;
            // Any nonzero stored value counts as true. For example, 1 becomes true and 0 becomes
            // false. Boolean columns are read with getInt and are not checked with isNull.
            _tmpVerificationStatus = _cursor.getInt(_cursorIndexOfVerificationStatus) != 0;
            _item.setVerificationStatus(_tmpVerificationStatus);
            final String _tmpDomainName;
            if (_cursor.isNull(_cursorIndexOfDomainName)) {
              _tmpDomainName = null;
            } else {
              _tmpDomainName = _cursor.getString(_cursorIndexOfDomainName);
            }
            _item.setDomainName(_tmpDomainName);
            final String _tmpCreatedTime;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmpCreatedTime = null;
            } else {
              _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
            }
            _item.setCreatedTime(_tmpCreatedTime);
            final String _tmpVerifiedBy;
            if (_cursor.isNull(_cursorIndexOfVerifiedBy)) {
              _tmpVerifiedBy = null;
            } else {
              _tmpVerifiedBy = _cursor.getString(_cursorIndexOfVerifiedBy);
            }
            _item.setVerifiedBy(_tmpVerifiedBy);
            final String _tmpVerifiedByAddress;
            if (_cursor.isNull(_cursorIndexOfVerifiedByAddress)) {
              _tmpVerifiedByAddress = null;
            } else {
              _tmpVerifiedByAddress = _cursor.getString(_cursorIndexOfVerifiedByAddress);
            }
            _item.setVerifiedByAddress(_tmpVerifiedByAddress);
            final String _tmpVerifiedDate;
            if (_cursor.isNull(_cursorIndexOfVerifiedDate)) {
              _tmpVerifiedDate = null;
            } else {
              _tmpVerifiedDate = _cursor.getString(_cursorIndexOfVerifiedDate);
            }
            _item.setVerifiedDate(_tmpVerifiedDate);
            final String _tmpExpiryTime;
            if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
              _tmpExpiryTime = null;
            } else {
              _tmpExpiryTime = _cursor.getString(_cursorIndexOfExpiryTime);
            }
            _item.setExpiryTime(_tmpExpiryTime);
            final String _tmpCNAMEVerificationCode;
            if (_cursor.isNull(_cursorIndexOfCNAMEVerificationCode)) {
              _tmpCNAMEVerificationCode = null;
            } else {
              _tmpCNAMEVerificationCode = _cursor.getString(_cursorIndexOfCNAMEVerificationCode);
            }
            _item.setCNAMEVerificationCode(_tmpCNAMEVerificationCode);
            final boolean _tmpIsRegisteredByZoho;
            _tmpIsRegisteredByZoho = _cursor.getInt(_cursorIndexOfIsRegisteredByZoho) != 0;
            // The getter used during insert is isRegisteredByZoho, but the setter here is
            // setRegisteredByZoho. Both still refer to the column isRegisteredByZoho.
            _item.setRegisteredByZoho(_tmpIsRegisteredByZoho);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            _item.setUri(_tmpUri);
            final boolean _tmpPrimary;
            _tmpPrimary = _cursor.getInt(_cursorIndexOfPrimary) != 0;
            _item.setPrimary(_tmpPrimary);
            final boolean _tmpIsDomainAlias;
            _tmpIsDomainAlias = _cursor.getInt(_cursorIndexOfIsDomainAlias) != 0;
            // setDomainAlias takes a boolean here, so this call fills the isDomainAlias flag. The
            // String overload of setDomainAlias, called later in the loop, fills the separate
            // domainAlias column.
            _item.setDomainAlias(_tmpIsDomainAlias);
            final boolean _tmpMailhostingEnabled;
            _tmpMailhostingEnabled = _cursor.getInt(_cursorIndexOfMailhostingEnabled) != 0;
            _item.setMailhostingEnabled(_tmpMailhostingEnabled);
            final boolean _tmpSpfstatus;
            _tmpSpfstatus = _cursor.getInt(_cursorIndexOfSpfstatus) != 0;
            _item.setSpfstatus(_tmpSpfstatus);
            final boolean _tmpDkimstatus;
            _tmpDkimstatus = _cursor.getInt(_cursorIndexOfDkimstatus) != 0;
            _item.setDkimstatus(_tmpDkimstatus);
            final String _tmpMxstatus;
            if (_cursor.isNull(_cursorIndexOfMxstatus)) {
              _tmpMxstatus = null;
            } else {
              _tmpMxstatus = _cursor.getString(_cursorIndexOfMxstatus);
            }
            _item.setMxstatus(_tmpMxstatus);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpZoid;
            if (_cursor.isNull(_cursorIndexOfZoid)) {
              _tmpZoid = null;
            } else {
              _tmpZoid = _cursor.getString(_cursorIndexOfZoid);
            }
            _item.setZoid(_tmpZoid);
            final String _tmpDomainId;
            if (_cursor.isNull(_cursorIndexOfDomainId)) {
              _tmpDomainId = null;
            } else {
              _tmpDomainId = _cursor.getString(_cursorIndexOfDomainId);
            }
            _item.setDomainId(_tmpDomainId);
            final String _tmpSuperAdminmailid;
            if (_cursor.isNull(_cursorIndexOfSuperAdminmailid)) {
              _tmpSuperAdminmailid = null;
            } else {
              _tmpSuperAdminmailid = _cursor.getString(_cursorIndexOfSuperAdminmailid);
            }
            _item.setSuperAdminmailid(_tmpSuperAdminmailid);
            final boolean _tmpAutoRenewal;
            _tmpAutoRenewal = _cursor.getInt(_cursorIndexOfAutoRenewal) != 0;
            _item.setAutoRenewal(_tmpAutoRenewal);
            final boolean _tmpIsExpired;
            _tmpIsExpired = _cursor.getInt(_cursorIndexOfIsExpired) != 0;
            _item.setExpired(_tmpIsExpired);
            final String _tmpRenewalPrice;
            if (_cursor.isNull(_cursorIndexOfRenewalPrice)) {
              _tmpRenewalPrice = null;
            } else {
              _tmpRenewalPrice = _cursor.getString(_cursorIndexOfRenewalPrice);
            }
            _item.setRenewalPrice(_tmpRenewalPrice);
            final String _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final String _tmpCurrencyType;
            if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmpCurrencyType = null;
            } else {
              _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
            }
            _item.setCurrencyType(_tmpCurrencyType);
            final String _tmpRegistrant;
            if (_cursor.isNull(_cursorIndexOfRegistrant)) {
              _tmpRegistrant = null;
            } else {
              _tmpRegistrant = _cursor.getString(_cursorIndexOfRegistrant);
            }
            _item.setRegistrant(_tmpRegistrant);
            final String _tmpDomainAlias;
            if (_cursor.isNull(_cursorIndexOfDomainAlias)) {
              _tmpDomainAlias = null;
            } else {
              _tmpDomainAlias = _cursor.getString(_cursorIndexOfDomainAlias);
            }
            // The argument is a String, so the String overload of setDomainAlias is selected. This
            // call stores the domainAlias text and leaves the isDomainAlias flag set earlier
            // unchanged.
            _item.setDomainAlias(_tmpDomainAlias);
            final boolean _tmpIsDBP;
            _tmpIsDBP = _cursor.getInt(_cursorIndexOfIsDBP) != 0;
            _item.setDBP(_tmpIsDBP);
            final boolean _tmpRenewdomain;
            _tmpRenewdomain = _cursor.getInt(_cursorIndexOfRenewdomain) != 0;
            _item.setRenewdomain(_tmpRenewdomain);
            final String _tmpDbpAmount;
            if (_cursor.isNull(_cursorIndexOfDbpAmount)) {
              _tmpDbpAmount = null;
            } else {
              _tmpDbpAmount = _cursor.getString(_cursorIndexOfDbpAmount);
            }
            _item.setDbpAmount(_tmpDbpAmount);
            final String _tmpRegisteredTime;
            if (_cursor.isNull(_cursorIndexOfRegisteredTime)) {
              _tmpRegisteredTime = null;
            } else {
              _tmpRegisteredTime = _cursor.getString(_cursorIndexOfRegisteredTime);
            }
            _item.setRegisteredTime(_tmpRegisteredTime);
            final String _tmpDns_url;
            if (_cursor.isNull(_cursorIndexOfDnsUrl)) {
              _tmpDns_url = null;
            } else {
              _tmpDns_url = _cursor.getString(_cursorIndexOfDnsUrl);
            }
            // The column is named dns_url, while the cached index variable is called
            // _cursorIndexOfDnsUrl. Only the name string passed to getColumnIndexOrThrow has to
            // match the table.
            _item.setDns_url(_tmpDns_url);
            final boolean _tmpIsAutoRenewalAllowed;
            _tmpIsAutoRenewalAllowed = _cursor.getInt(_cursorIndexOfIsAutoRenewalAllowed) != 0;
            _item.setAutoRenewalAllowed(_tmpIsAutoRenewalAllowed);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            _item.setUsername(_tmpUsername);
            // Each row becomes its own new DomainPojo, so changing a returned item changes neither
            // the other items nor the table.
            _result.add(_item);
          }
          // An empty table produces an empty list, never null.
          return _result;
        } finally {
          // The cursor is closed and the query object released whether the loop finishes or
          // throws, so neither stays held after a failed read.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column maps to a String or a boolean, and neither type
  // needs a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
