/*
 * Loads admin rows from the local database via the user DAO and posts them to the caller's
 * LiveData.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.db.MailAdminDatabase
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.UserListHelper

internal class AdminListDbTask(
    private val db: MailAdminDatabase,
    private val userlist: MutableLiveData<ApiResponse<UserListHelper>>,
    private val apitype: String
) {
    suspend operator fun invoke() {
        val list = db.userDao().getAdminListDB()
        // postValue works off the main thread; if it is posted again before observers see it, only
        // the latest value is delivered.
        userlist.postValue(ApiResponse.DBSuccess(apitype, null, list))
    }
}
