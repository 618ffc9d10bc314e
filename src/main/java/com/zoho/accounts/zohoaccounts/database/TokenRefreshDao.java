/*
 * Offers only a write. Refresh times are recorded by inserting, and nothing in this interface
 * reads them back.
 */
package com.zoho.accounts.zohoaccounts.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.zoho.accounts.zohoaccounts.TokenRefreshInfo;

/**
 * Room DAO over the TokenRefreshInfo table. REPLACE keeps one last-refresh time per user and
 * reason.
 */
@Dao
public interface TokenRefreshDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TokenRefreshInfo info);
}
