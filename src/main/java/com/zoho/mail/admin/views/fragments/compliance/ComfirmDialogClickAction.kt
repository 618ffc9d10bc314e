/*
 * Turns a confirmation dialog's type string into the matching fragment action and hands it to the
 * fragment's makeApiCall; data is cast to Int for admin removal and passed on unchanged for
 * rescheduling.
 */
package com.zoho.mail.admin.views.fragments.compliance

class ComfirmDialogClickAction
    (
    private val dialogType: String,
    private val fragment: QuarantineNotificationFragment,
    private val data: Any? = null
) {

    suspend fun run() {
        // A type not listed here does nothing; for remove_admin, non-Int data makes the cast throw
        // only when the lambda runs.
        when (dialogType) {

            "remove_admin" -> fragment.makeApiCall(
                { fragment.deleteAdmin(data as Int) }
            )

            "schedule_quarantine" -> fragment.makeApiCall(
                fragment.confirmScheduleNotification()
            )

            "re_schedule_confirmation" -> fragment.makeApiCall(
                fragment.scheduleNotificationWith(data)
            )

            "un_schedule_quarantine" -> fragment.makeApiCall(
                fragment.confirmUnScheduleNotification()
            )
        }
    }
}
