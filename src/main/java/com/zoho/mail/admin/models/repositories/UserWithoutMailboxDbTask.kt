/*
 * Reads users without a mailbox from the local database via the user DAO and posts them, tagged
 * with apitype, to the given LiveData.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.db.MailAdminDatabase
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.UserListHelper

/**
 * The constructor values are public properties here, so callers can read them back.
 */
internal class UserWithoutMailboxDbTask(
    val db: MailAdminDatabase,
    val userlist: MutableLiveData<ApiResponse<UserListHelper>>,
    val apitype: String
) {

    /**
     * To fetch users without mailbox details from db
     */
    suspend operator fun invoke() {
        val userListWithoutmailboxDB = db.userDao().getUserListWithoutmailboxDB()
        userlist.postValue(ApiResponse.DBSuccess(apitype, null, userListWithoutmailboxDB))
    }
}
