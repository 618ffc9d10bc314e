/*
 * Reads the active users through the database's user DAO and posts them to userlist as a DBSuccess
 * tagged with apitype, with null as the second argument.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.db.MailAdminDatabase
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.UserListHelper

fun getActiveUserstDB(
    db: MailAdminDatabase,
    userlist:MutableLiveData<ApiResponse<UserListHelper>>,
    apitype: String,
){
    val users = db.userDao().getActiveUsersDB()
    userlist.postValue(
        ApiResponse.DBSuccess(apitype, null, users)
    )
}
