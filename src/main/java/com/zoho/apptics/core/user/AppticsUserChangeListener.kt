/*
 * Single-method callback with no arguments or result, signaling a user change.
 */
package com.zoho.apptics.core.user

interface AppticsUserChangeListener {
    fun onUserChange()
}
