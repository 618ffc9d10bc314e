/*
 * Declares the Room queries on the IAMOAuthTokens table, reading, writing, updating and deleting
 * token rows keyed by ZUID and type.
 */
package com.zoho.accounts.zohoaccounts.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TokenDao {

    /**
     * LIKE wraps scope in '%', so this matches any type containing scope. For example, scope "ab"
     * matches type "xaby". A '%' or '_' inside scope acts as a wildcard.
     */
    @Query("select * from IAMOAuthTokens where ZUID = :zuid AND type LIKE '%' || :scope || '%'")
    List<TokenTable> getTokens(String zuid, String scope);

    @Query("Select * from IAMOAuthTokens")
    List<TokenTable> getAll();

    /**
     * This needs an exact type and an empty state, so rows with a non-empty state are skipped.
     */
    @Query("select * from IAMOAuthTokens where ZUID = :zuid and type = :scope and state = '' ")
    TokenTable get(String zuid, String scope);

    /**
     * REPLACE deletes any row that clashes on token or on (type, ZUID) before inserting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TokenTable token);

    @Delete
    void delete(TokenTable token);

    /**
     * With foreign keys on, newZuid must already exist in APPUSER, or the update fails.
     */
    @Query("update IAMOAuthTokens set ZUID = :newZuid where ZUID = :oldZuid")
    void changeZuid(String oldZuid, String newZuid);

    @Query("update IAMOAuthTokens set token = :token, scopes = :scopes, expiry = :expiry, apiDomain = :apiDomain where ZUID = :zuid and type = :type")
    void update(String zuid, String type, String token, String scopes, long expiry, final String apiDomain);

    /**
     * Only a row whose state equals the given state is updated, and its state is reset to '', so
     * get can find it afterwards.
     */
    @Query("update IAMOAuthTokens set state = '',token = :token, scopes = :scopes, expiry = :expiry, apiDomain = :apiDomain where ZUID = :zuid and type = :type and state = :state")
    void updateTempToken(String zuid, String type, String token, String scopes, long expiry, String apiDomain,String state);

    @Query("delete from IAMOAuthTokens where ZUID = :zuid")
    void deleteAllOf(String zuid);

    @Query("delete from IAMOAuthTokens where ZUID = :zuid and type LIKE '%' || :scope || '%'")
    void deleteAllOfForType(String zuid , String scope);
}
