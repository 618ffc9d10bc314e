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
 * Room DAO over the APPUSER table. A row with SIGNED_IN set counts as signed in; a row with
 * ONEAUTHLOGGEDIN set and SIGNED_IN not set counts as an SSO user.
 */
@Dao
public interface UserDao {
    @Query("SELECT * FROM APPUSER  WHERE ZUID=:zuid")
    UserTable find(String zuid);

    @Query("SELECT * FROM APPUSER")
    List<UserTable> getAll();

    /**
     * Only rows with a token, so users who signed out or are SSO-only are left out.
     */
    @Query("SELECT * FROM APPUSER WHERE SIGNED_IN")
    List<UserTable> getSignedInUsers();

    @Query("SELECT * FROM APPUSER WHERE SIGNED_IN AND ZUID=:zuid")
    UserTable getSignedInUser(String zuid);

    /**
     * REPLACE drops any row with the same key before inserting, so an insert also works as an
     * upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserTable user);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(UserTable user);

    @Query("DELETE FROM APPUSER WHERE ZUID=:zuid")
    void delete(String zuid);

    /**
     * LIMIT 1 without ORDER BY means which SSO row comes back is not fixed when there are several.
     */
    @Query("SELECT * FROM APPUSER WHERE ONEAUTHLOGGEDIN AND NOT SIGNED_IN LIMIT 1")
    UserTable getSSOUser();

    @Query("SELECT * FROM APPUSER WHERE ONEAUTHLOGGEDIN AND NOT SIGNED_IN")
	List<UserTable> getAllSSOUser();

    @Query("DELETE FROM APPUSER WHERE ONEAUTHLOGGEDIN AND NOT SIGNED_IN")
    void deleteSSOUser();

    /**
     * Only three columns are selected, so the other UserTable fields stay at their defaults. An
     * empty zuids list turns the clause into "not in ()", which SQLite treats as true for every
     * row.
     */
    @Query("SELECT ZUID, DISPLAYNAME, PROFILE_UPDATED_TIME FROM APPUSER WHERE NOT SIGNED_IN AND ZUID not in (:zuids)")
    List<UserTable> getSsoUsersExceptInAccountManager(List<String> zuids);

    /**
     * Fills only the listed columns of ZohoUser; returns null when no row holds this token.
     */
    @Query("SELECT APPUSER.ZUID, DISPLAYNAME, FIRST_NAME AS FIRSTNAME, BASE_URL AS SERVICEURL, token AS TOKEN, EMAIL AS EMAIL_ID from APPUSER JOIN IAMOAuthTokens ON APPUSER.ZUID = IAMOAuthTokens.ZUID where token=:Token")
    ZohoUser getUserWithToken(String Token);

    @Query("UPDATE APPUSER set PROFILE_UPDATED_TIME=:profileUpdatedTime where ZUID=:zuid")
    void updateProfileUpdatedTine(String zuid, String profileUpdatedTime);

    @Query("SELECT * FROM APPUSER WHERE ONEAUTHLOGGEDIN AND NOT SIGNED_IN")
    List<UserTable> forceGetAllSSOUser();
}
