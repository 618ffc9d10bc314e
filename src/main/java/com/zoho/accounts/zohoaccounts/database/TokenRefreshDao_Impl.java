/*
 * Implements the refresh-info DAO. The constructor builds one INSERT OR REPLACE adapter over the
 * TokenRefreshInfo table. insert runs that adapter inside its own transaction, so a failed write
 * rolls back. Values come from the entity's getters: ZUID and reason become string columns and the
 * last refresh time a long.
 */
package com.zoho.accounts.zohoaccounts.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.accounts.zohoaccounts.TokenRefreshInfo;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenRefreshDao_Impl implements TokenRefreshDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TokenRefreshInfo> __insertionAdapterOfTokenRefreshInfo;

  public TokenRefreshDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenRefreshInfo = new EntityInsertionAdapter<TokenRefreshInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TokenRefreshInfo` (`ZUID`,`tokenRefreshReason`,`lastTokenRefreshTime`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TokenRefreshInfo entity) {
        // Both strings are bound directly, with no null-to-NULL helper like the other DAOs use.
        // getZuid and getTokenRefreshReason must therefore return non-null values here.
        statement.bindString(1, entity.getZuid());
        statement.bindString(2, entity.getTokenRefreshReason());
        // Because the statement is INSERT OR REPLACE, a row that collides on the table's key is
        // replaced, so the newest time overwrites the older one.
        statement.bindLong(3, entity.getLastTokenRefreshTime());
      }
    };
  }

  @Override
  public void insert(final TokenRefreshInfo info) {
    // Called outside a suspending transaction, the insert either commits fully or rolls back
    // through endTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTokenRefreshInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
