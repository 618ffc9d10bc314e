package com.zoho.mail.admin.models.repositories

import com.zoho.mail.admin.models.db.MailAdminDatabase
import com.zoho.mail.admin.models.helpers.UserDetailHelper

/**
 * updateSingleUserCall update a user details from room databases.
 */
suspend fun updateSingleUserCall(db: MailAdminDatabase, userListHelper: UserDetailHelper){
    // Runs on the caller's coroutine; the DAO decides which stored row matches userListHelper.
    db.userDao().updateSingleUser(userListHelper)
}
