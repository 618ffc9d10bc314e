package com.zoho.mail.admin.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.NotificationHelper
import com.zoho.mail.admin.models.repositories.NotificationRepository

/**
 * ViewModel class for handling notifications.
 *
 * This class fetches and prepares notification data for the UI.
 */
class NotificationViewmodel : ViewModel() {
    // Mutable list of notifications to be observed by the UI
    var notificationlist: MutableLiveData<ApiResponse<List<NotificationHelper>>> = MutableLiveData()

    // Instance of NotificationRepository
    private val mRepo = NotificationRepository.instance


    /**
     * Method to get notification list from the repository.
     *
     * It returns the notifications asynchronously
     * by updating the LiveData [notificationlist].
     *
     * @param context The context of the application or activity.
     */
    fun getnotificationList(context: Context, index:Int ,  apitype : String) {
        // Request notification data from the repository and pass the LiveData to be updated.
        notificationlist?.let { mRepo!!.getNotificationListApi(context, index, it, apitype) }
    }


}
