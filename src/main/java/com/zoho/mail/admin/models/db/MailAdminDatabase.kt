/*
 * Room database that caches users, groups, group members and domains, with one database file per
 * signed-in zuid. getDatabase keeps one cached instance together with the zuid it was built for,
 * and builds a new one whenever a different zuid is asked for. The zuid defaults to the sign-in
 * SDK's current user. Callers reach the three DAOs through the returned instance.
 */
package com.zoho.mail.admin.models.db

import android.content.Context
import androidx.room.Database
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.GroupDetailHelper
import com.zoho.mail.admin.models.helpers.GroupMemberHelper
import com.zoho.mail.admin.models.helpers.UserDetailHelper

@Database(
    entities = [UserDetailHelper::class, GroupDetailHelper::class, GroupMemberHelper::class, DomainPojo::class],
    version = 1, exportSchema = false
)
abstract class MailAdminDatabase : RoomDatabase() {
    abstract fun userDao(): UserListDAO
    abstract fun GroupDAO(): GroupListDAO
    abstract fun domainDAO(): DomainDAO

    companion object {
        private var oldZUid: String? = null
        private const val TAG: String = "MailAdminDatabase"
        private var databaseInstance: MailAdminDatabase? = null

        fun getDatabase(
            context: Context,
            zuid: String = getCurrentUserZUId(context=context)
        ): MailAdminDatabase {
            // Only the most recent zuid is remembered. Asking for "123", then "456", then "123"
            // again builds three instances, opening mailadmin-database_123, mailadmin-database_456
            // and mailadmin-database_123 in turn.
            if (databaseInstance == null || oldZUid != zuid) {
                oldZUid = zuid
                databaseInstance = Room.databaseBuilder(
                    context, MailAdminDatabase::class.java, "mailadmin-database_$zuid"
                ).build()
            }

            return databaseInstance!!
        }

        /**
         * Falls back to an empty zuid when the SDK has no instance or no current user.
         */
        private fun getCurrentUserZUId(context: Context): String {
            val iamO2SDK = IAMOAuth2SDK.getInstance(context)
            return iamO2SDK?.currentUser?.zuid ?: ""
        }

    }

    override fun createInvalidationTracker(): InvalidationTracker {
        TODO("not implemented")
    }

}
