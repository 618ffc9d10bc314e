/*
 * Passes blocked TLD requests from the UI to BlockedTLDRepository as suspend calls and returns the
 * repository's result, which may be null. A new repository is built on every call, so nothing is
 * kept between calls. Each change call sends the fixed "blackListTLD" value, while the list fetch
 * sends an empty string as its second argument.
 */
package com.zoho.mail.admin.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.BlockedTLDListDataHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.repositories.BlockedTLDRepository

class BlockedTLDViewModel(val app: Application) : AndroidViewModel(app) {
    suspend fun getBlockedListWithStartingIndex(url: String): ApiResponse<BlockedTLDListDataHelper?>? {
        return BlockedTLDRepository().getBlockedTLDList(url,"")
    }

    suspend fun addTLD(url: String,category:String,mailId:String): ApiResponse<out RetrofitResponse>? {
        return BlockedTLDRepository().addTLD(url,category,mailId,"blackListTLD")
    }

    suspend fun removeTLD(url:String, mailId:String):ApiResponse<out RetrofitResponse>? {
        return BlockedTLDRepository().removeTLDFromList(url,mailId,"blackListTLD")
    }

    suspend fun changeBlackListMail(url:String,mailId:String,category: String) : ApiResponse<out RetrofitResponse>? {
        return BlockedTLDRepository().changeTLDCategory(url,mailId,category,"blackListTLD")
    }
}
