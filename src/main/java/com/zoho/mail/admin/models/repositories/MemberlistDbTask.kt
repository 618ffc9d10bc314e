/*
 * Loads member rows from the local database via the user DAO and posts them, tagged with apitype,
 * to the caller's LiveData.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.db.MailAdminDatabase
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.UserListHelper

internal class MemberlistDbTask(
    private val db: MailAdminDatabase,
    private val userlist: MutableLiveData<ApiResponse<UserListHelper>>,
    private val apitype: String
) {
    suspend operator fun invoke() {
        val list = db.userDao().getmemberListDB()
        // The second DBSuccess argument is null here; the list goes in the third.
        userlist.postValue(ApiResponse.DBSuccess(apitype, null, list))
    }
}
