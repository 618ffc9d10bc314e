/*
 * Refreshes the locally stored user list by calling deleteAllUserlist before inserting the list
 * from userHelper.
 */
package com.zoho.mail.admin.models.repositories

import android.content.Context

import com.zoho.mail.admin.models.db.MailAdminDatabase
import com.zoho.mail.admin.models.helpers.UserListHelper

internal suspend fun UserRepository.addUserlist(context: Context, userHelper: UserListHelper?) {

        val database = MailAdminDatabase.getDatabase(context)

        // Replace the stored user list with the new one
        deleteAllUserlist(database)

        // If userHelper or its list is null, nothing is inserted after the delete.
        userHelper?.uselist?.let { database.userDao().addUserList(it) }

    }
