@file:JvmName("UsersFragmentKt")

package com.zoho.mail.admin.views.Fragments.users

import com.zoho.mail.admin.models.Helpers.AdHocSettingsHelper

/**
 * This is a file-level mutable property, so one instance is shared process-wide by every caller.
 */
var adhocSettings = AdHocSettingsHelper()
