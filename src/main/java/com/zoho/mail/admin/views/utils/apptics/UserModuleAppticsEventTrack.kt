/*
 * Both functions log the same user-search event, one for add-user button clicks and one for
 * list-item clicks.
 */
package com.zoho.mail.admin.views.utils.apptics

import com.zoho.apptics.analytics.ZAEvents
import com.zoho.mail.admin.views.utils.addZanalEvents

fun adduserButtonClickFragment() {
    addZanalEvents(ZAEvents.userInterfaceActions.UserSearch)
}

fun userlistitemClickTrack() {
    addZanalEvents(ZAEvents.userInterfaceActions.UserSearch)
}
