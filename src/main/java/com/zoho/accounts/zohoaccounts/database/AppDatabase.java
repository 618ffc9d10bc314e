/*
 * Ties the four entity tables into one Room schema at version 16 and exposes one DAO per table as
 * an abstract getter. Callers reach every table only through these getters, which Room fills in.
 */
package com.zoho.accounts.zohoaccounts.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zoho.accounts.zohoaccounts.TokenRefreshInfo;
import com.zoho.accounts.zohoaccounts.UserTable;

/**
 * The sign-in SDK's own database: its users, their OAuth tokens, the cached in-app notification
 * payloads and the last token refresh times. Room's generated AppDatabase_Impl builds the tables.
 */
@Database(entities = {UserTable.class, TokenTable.class, MicsTable.class, TokenRefreshInfo.class}, version = 16)
public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao userDao();

    public abstract TokenDao tokenDao();

    public abstract MicsCacheDao micsCacheDao();

    public abstract TokenRefreshDao tokenRefreshDao();
}
