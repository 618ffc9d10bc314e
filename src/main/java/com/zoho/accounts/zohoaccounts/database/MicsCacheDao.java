/*
 * Every call is keyed by ZUID. get returns the matching row or null, insert overwrites any row
 * with the same ZUID, and delete removes it.
 */
package com.zoho.accounts.zohoaccounts.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/**
 * Room DAO over the MICSCache table: one payload per user.
 */
@Dao
public interface MicsCacheDao {
    @Query("SELECT * FROM MICSCache WHERE ZUID=:zuid")
    MicsTable get(String zuid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MicsTable payload);

    @Query("DELETE FROM MICSCache WHERE ZUID=:zuid")
    void delete(String zuid);
}
