/*
 * Reads every stored user through the database's user DAO and posts the list to the caller's
 * LiveData as a database-sourced success tagged with apitype.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.db.MailAdminDatabase
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.UserListHelper

suspend  fun loadUserList(
    db: MailAdminDatabase,
    userlist: MutableLiveData<ApiResponse<UserListHelper>>,
    apitype: String
) {
    val userdao = db.userDao()
    userlist.postValue(ApiResponse.DBSuccess(apitype,null,userdao.getAllUsers()))
}
