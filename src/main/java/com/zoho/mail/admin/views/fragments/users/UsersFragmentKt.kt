@file:JvmName("UsersFragmentKt")

package com.zoho.mail.admin.views.fragments.users

import com.zoho.mail.admin.models.helpers.AdHocSettingsHelper

/**
 * This is a file-level mutable property, so one instance is shared process-wide by every caller.
 */
var adhocSettings = AdHocSettingsHelper()
