/*
 * Reads every stored group from the local database and posts them on groupList as a DBSuccess
 * result tagged with apiType.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.db.MailAdminDatabase
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.GroupListHelper

suspend fun getGroupListRequest(
    db: MailAdminDatabase,
    groupList: MutableLiveData<ApiResponse<GroupListHelper>>,
    apiType: String
) {
    // This has no try/catch, so a database failure propagates to the caller instead of being
    // posted.
    val groupListArray = db.GroupDAO().getAllGroups()
    // The data slot is null, and the rows travel in the third argument.
    groupList.postValue(
        ApiResponse.DBSuccess(
            apiType,
            null,
            groupListArray
        )
    )
}
