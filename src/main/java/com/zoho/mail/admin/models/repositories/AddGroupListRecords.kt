/*
 * Replaces the stored group list: it deletes all rows through the repository, then inserts the
 * response's grouplist, so a null response or list leaves the table empty.
 */
package com.zoho.mail.admin.models.repositories

import android.content.Context
import com.zoho.mail.admin.models.helpers.GroupListHelper
import com.zoho.mail.admin.models.db.MailAdminDatabase

 suspend fun addGroupListRecords(context: Context, repository:GroupRepository, groupListResponse: GroupListHelper?) {
    val database: MailAdminDatabase = MailAdminDatabase.getDatabase(context)
     repository.deleteAllGroupList(database)
     groupListResponse?.response?.grouplist?.let {
        database.GroupDAO().addgrouplist(it)
    }
}
