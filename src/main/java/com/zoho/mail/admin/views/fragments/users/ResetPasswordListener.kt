/*
 * Callback contract receiving three entered password strings plus two option flags from a password
 * reset form.
 */
package com.zoho.mail.admin.views.fragments.users

interface ResetPasswordListener {
    fun onResetpasswordClick(
        newpassword: String,
        confirmpassword: String,
        adminpassword: String,
        forceChangePassword: Boolean,
        isSignoutAlldevices: Boolean
    )
}
