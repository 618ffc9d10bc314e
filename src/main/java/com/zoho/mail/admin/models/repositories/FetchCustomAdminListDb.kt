/*
 * Loads custom admins from the local database through the user DAO and posts them as a DBSuccess
 * result under the caller's apiType, leaving the network model null.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.db.MailAdminDatabase
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.UserListHelper

internal suspend fun fetchCustomAdminListDb(db : MailAdminDatabase, userlist: MutableLiveData<ApiResponse<UserListHelper>>,
                                            apiType:String ) {
    var lst=db.userDao().getCustomAdminListDB()
    userlist.postValue(ApiResponse.DBSuccess(apiType,null,lst))
}
