/*
 * Lists the states the notification address screen can be in: data with loader and button flags,
 * empty, loading, offline and error.
 */
package com.zoho.mail.admin.compose.domains.notificationAddress

import com.zoho.mail.admin.models.helpers.ErrorResponse

sealed class NotificationAddressViewState{

    /**
     * With every argument defaulted, ShowData() means no loader, no update button and no email.
     */
    data class ShowData(val canShowLoader:Boolean = false, val canShowUpdateButton:Boolean = false,val emailId:String? = null) : NotificationAddressViewState()
    object None: NotificationAddressViewState()
    object InitialLoader: NotificationAddressViewState()
    object NoInternet: NotificationAddressViewState()
    data class SomethingWentWrong(val error: ErrorResponse? = null): NotificationAddressViewState()
}
