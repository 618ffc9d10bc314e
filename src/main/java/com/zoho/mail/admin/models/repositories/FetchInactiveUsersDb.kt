/*
 * Reads inactive users from the local database through the user DAO and posts them as a DBSuccess
 * result under apiType, with no network model.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.db.MailAdminDatabase
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.UserListHelper

internal suspend fun fetchInactiveUsersDb(db : MailAdminDatabase, userlist: MutableLiveData<ApiResponse<UserListHelper>>,apiType:String ){
    var lst=db.userDao().getInactiveUsersDB()
    userlist.postValue(ApiResponse.DBSuccess(apiType,null,lst))
}
