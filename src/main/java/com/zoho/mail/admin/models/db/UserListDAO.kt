/*
 * Room access to the cached user list: bulk and single writes, filtered reads by status, blocking,
 * mailbox and role, a text search, and a delete of all rows. Only getAllUsers suspends; the other
 * calls block the calling thread and must run off the main thread.
 */
package com.zoho.mail.admin.models.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zoho.mail.admin.models.helpers.UserDetailHelper

@Dao
interface UserListDAO {

    @Insert
    fun addUserList(userDetailHelper: List<UserDetailHelper>)

    @Query("SELECT * FROM users")
    suspend fun getAllUsers() : List<UserDetailHelper>

    /**
     * Status is compared as an integer, 1 here and 0 in the inactive query; any other value falls
     * in neither list.
     */
    @Query("SELECT * FROM users WHERE status=1")
    fun getActiveUsersDB(): List<UserDetailHelper>

    @Query("SELECT * FROM users WHERE status=0")
    fun getInactiveUsersDB(): List<UserDetailHelper>

    /**
     * A user appears here when either direction is blocked, so a user blocked only for outgoing
     * mail is included.
     */
    @Query("SELECT * FROM users WHERE incoming_blocked=1 OR outgoing_blocked=1")
    fun getBlockedUsersDB(): List<UserDetailHelper>

    /**
     * A null account id is what marks a user without a mailbox here.
     */
    @Query("SELECT * FROM users WHERE account_id IS NULL")
    fun getUserListWithoutmailboxDB(): List<UserDetailHelper>

    /**
     * Role is matched with '=', which in SQLite is case-sensitive by default, so 'member' does not
     * match 'Member'.
     */
    @Query("SELECT * FROM users WHERE role='member'")
    fun getmemberListDB(): List<UserDetailHelper>

    /**
     * Matches only the exact capitalised 'Admin'.
     */
    @Query("SELECT * FROM users WHERE role='Admin'")
    fun getAdminListDB(): List<UserDetailHelper>

    @Query("SELECT * FROM users WHERE role='custom_admin'")
    fun getCustomAdminListDB(): List<UserDetailHelper>

    @Insert
    fun addSingleUser(userDetailHelper: UserDetailHelper)

    @Update
    fun updateSingleUser(userDetailHelper: UserDetailHelper)

    @Delete
    fun deleteSingleUser(userDetailHelper: UserDetailHelper)

    @Query("DELETE FROM users")
    fun deleteAllUsers()

    /**
     * Substring match on first, last and display name, primary email and sip id, ignoring ASCII
     * case. An empty search matches every user.
     */
    @Query("SELECT * FROM users WHERE first_name LIKE '%' || :search || '%' OR last_name LIKE '%' || :search || '%' OR display_name LIKE '%' || :search || '%' OR first_name LIKE '%' || :search || '%' OR primary_email_address LIKE '%' || :search || '%' OR sip_id LIKE '%' || :search || '%'")
    fun searchuserlist(search: String): List<UserDetailHelper>
}
