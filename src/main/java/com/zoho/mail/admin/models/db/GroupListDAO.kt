/*
 * Room access to cached groups and their members: bulk and single inserts, filtered reads on
 * status, settings and mail id, a text search, and deletes of each whole table. Only the bulk
 * group insert, the full group read and the single-group lookup suspend. The other calls block the
 * calling thread, and the builder in MailAdminDatabase does not allow main-thread queries, so they
 * must run on a background thread.
 */
package com.zoho.mail.admin.models.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zoho.mail.admin.models.helpers.GroupDetailHelper
import com.zoho.mail.admin.models.helpers.GroupMemberHelper

@Dao
interface GroupListDAO {
    /**
     * Uses Room's default abort strategy, so a row whose key already exists makes the whole batch
     * insert fail instead of overwriting it.
     */
    @Insert
    suspend fun addgrouplist(userDetailHelper: List<GroupDetailHelper>)

    @Insert
    fun addGroupMembers(userDetailHelper: List<GroupMemberHelper>)

    @Query("SELECT * FROM group_details")
    suspend fun getAllGroups(): List<GroupDetailHelper>

    @Query("SELECT * FROM group_details WHERE status='inactive'")
    fun getInactiveGroups(): List<GroupDetailHelper>

    @Query("SELECT * FROM group_details WHERE settings = 'moderate_only'")
    fun getAwaitingModerationGroup(): List<GroupDetailHelper>

    /**
     * Matches the literal 'nonemail' exactly, so a group appears here only when its stored mail id
     * is that exact value.
     */
    @Query("SELECT * FROM group_details WHERE group_mail_id = 'nonemail'")
    fun getNonMailGroups(): List<GroupDetailHelper>

    @Query("SELECT * FROM group_details WHERE settings = 'blocked'")
    fun getBlockedGroups(): List<GroupDetailHelper>

    @Query("SELECT * FROM group_details WHERE group_id = :groupid")
    suspend fun getSingleGroup(groupid: String): GroupDetailHelper

    @Query("SELECT * FROM group_members where group_id = :groupid")
    fun getAllGroupMember(groupid: String): List<GroupMemberHelper>

    @Insert
    fun addSinglegroup(userDetailHelper: GroupDetailHelper)

    @Update
    fun updateSinglegroup(userDetailHelper: GroupDetailHelper)

    @Delete
    fun deleteSingleGroup(userDetailHelper: GroupDetailHelper)

    @Query("DELETE FROM group_details")
    fun deleteALLGroups()

    @Query("DELETE FROM group_members")
    fun deleteAllGroupMembers()

    /**
     * Substring match on name, display name or mail id. SQLite LIKE ignores ASCII case, so "sales"
     * also finds "Sales". An empty search turns each pattern into '%%', which returns every group.
     */
    @Query("SELECT * FROM group_details WHERE group_name LIKE '%' || :search || '%' OR group_display_name LIKE '%' || :search || '%' OR group_mail_id LIKE '%' || :search || '%'")
    fun searchGrouplist(search: String) : List<GroupDetailHelper>

}
