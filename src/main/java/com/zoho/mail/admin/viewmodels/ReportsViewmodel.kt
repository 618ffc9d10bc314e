/*
 * Loads audit logs for a reports screen by passing the view model's single auditLog live data into
 * ReportsRepository calls, so the first page and any load-more results both arrive on one stream
 * that observers watch. Each method forwards its filter and range arguments unchanged, and the
 * repository singleton is shared with other callers.
 */
package com.zoho.mail.admin.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.AuditLogHelperclass
import com.zoho.mail.admin.models.repositories.ReportsRepository
import com.zoho.mail.admin.views.fragments.AuditLogFilter

class ReportsViewmodel:ViewModel() {
    var auditLog: MutableLiveData<ApiResponse<AuditLogHelperclass>> = MutableLiveData()
    private var mRepo:ReportsRepository= ReportsRepository.instance

    /** Used to fetch the audit logs **/
    fun getauditLogs(context: Context, apitype:AuditLogFilter, startIndex:String, endIndex:String, searchkey:String){
        this.auditLog?.let {
            mRepo.getAuditLogApi(context,it,apitype,startIndex,endIndex,searchkey)
        }
    }

    /** Used to call load more of audit logs **/

    fun getauditLogsLoadmore(context: Context, index:String, lastentity:String, starttime:String, endTime:String, apitype: AuditLogFilter){
        // Load-more reuses the same live data as the first fetch, so observers tell pages apart by
        // the response they receive.
        this.auditLog?.let {
            mRepo.getAuditLogLoadmoreApi(context,index,lastentity,it,starttime,endTime,apitype)
        }
    }

}
