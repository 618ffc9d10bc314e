package com.zoho.accounts.zohoaccounts.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.zoho.accounts.zohoaccounts.UserTable;
import com.zoho.accounts.zohoaccounts.ZohoUser;

import java.util.List;

/**
 * Room DAO over the USER table. A row with a non-null TOKEN counts as signed in; a row with
 * LOGINURL set and TOKEN null counts as an SSO user.
 */
@Dao
public interface UserDao {
    @Query("SELECT * FROM USER  WHERE ZUID=:zuid")
    UserTable find(String zuid);

    @Query("SELECT * FROM USER")
    List<UserTable> getAll();

    /**
     * Only rows with a token, so users who signed out or are SSO-only are left out.
     */
    @Query("SELECT * FROM USER WHERE TOKEN NOT NULL")
    List<UserTable> getSignedInUsers();

    @Query("SELECT * FROM USER WHERE TOKEN NOT NULL AND ZUID=:zuid")
    UserTable getSignedInUser(String zuid);

    /**
     * REPLACE drops any row with the same key before inserting, so an insert also works as an
     * upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserTable user);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(UserTable user);

    @Query("DELETE FROM USER WHERE ZUID=:zuid")
    void delete(String zuid);

    /**
     * LIMIT 1 without ORDER BY means which SSO row comes back is not fixed when there are several.
     */
    @Query("SELECT * FROM USER WHERE LOGINURL IS NOT NULL AND TOKEN IS NULL LIMIT 1")
    UserTable getSSOUser();

    @Query("SELECT * FROM USER WHERE LOGINURL IS NOT NULL AND TOKEN IS NULL")
	List<UserTable> getAllSSOUser();

    @Query("DELETE FROM USER WHERE LOGINURL IS NOT NULL AND TOKEN IS NULL")
    void deleteSSOUser();

    /**
     * Only four columns are selected, so the other UserTable fields stay at their defaults. An
     * empty zuids list turns the clause into "not in ()", which SQLite treats as true for every
     * row.
     */
    @Query("SELECT ZUID, USERNAME, PROFILEUPDATEDTIME, IMAGEURL FROM USER WHERE TOKEN is NULL AND ZUID not in (:zuids)")
    List<UserTable> getSsoUsersExceptInAccountManager(List<String> zuids);

    /**
     * Fills only the listed columns of ZohoUser; returns null when no row holds this token.
     */
    @Query("SELECT ZUID, DISPLAYNAME, FIRSTNAME, IS_PRIMARY, SERVICEURL, TOKEN, EMAIL_ID from USER where TOKEN=:Token")
    ZohoUser getUserWithToken(String Token);

    @Query("UPDATE USER set PROFILEUPDATEDTIME=:profileUpdatedTime where ZUID=:zuid")
    void updateProfileUpdatedTine(String zuid, String profileUpdatedTime);

    @Query("SELECT * FROM USER WHERE LOGINURL IS NOT NULL AND TOKEN IS NULL")
    List<UserTable> forceGetAllSSOUser();
}
