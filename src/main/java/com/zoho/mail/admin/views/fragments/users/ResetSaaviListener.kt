/*
 * Callback that passes newSaavi, confirmSaavi and two Boolean flags to one handler.
 */
package com.zoho.mail.admin.views.fragments.users

interface ResetSaaviListener {
    fun onResetSaaviClick(
        newSaavi: String,
        confirmSaavi: String,
        forceChangeSaavi: Boolean,
        isSignoutAlldevices: Boolean
    )
}
