package com.zoho.mail.admin.models.db

import android.content.Context
import android.content.SharedPreferences

object SharedPrefHelper {
    fun getUserCount(context: Context): String {
        val sharedPreferences: SharedPreferences? =
            getSharedPreferences(context=context)
        // Counts are stored as strings; "0" is returned when the key is missing or holds null.
        val count = sharedPreferences!!.getString(USERCOUNT, "0")
        return count ?: "0"
    }

    fun getGroupCount(context: Context): String {
        val sharedPreferences: SharedPreferences? =
            getSharedPreferences(context=context)
        val count = sharedPreferences!!.getString(GRPCOUNT, "0")
        return count ?: "0"
    }

    /**
     * Unlike the other counts this one is stored as an Int, so reading it with getString would
     * throw.
     */
    fun getDomainCount(context: Context): Int {
        val sharedPreferences: SharedPreferences? =
            getSharedPreferences(context=context)
        return sharedPreferences!!.getInt(
            DOMAINSIZE,
            0
        )
    }

    fun getLicenceCount(context: Context): String {
        val sharedPreferences: SharedPreferences? =
            getSharedPreferences(context=context)
        val count = sharedPreferences!!.getString(LICENSE_COUNT, "0")
        return count ?: "0"
    }

    fun updateIsAuditLogEnabled(context: Context, isAuditLogEnabled: Boolean) {
        val updatePrefs = context.getSharedPreferences(
            getPreferenceName(context = context),
            PRIVATE_MODE
        )
        val prefEditor = updatePrefs.edit()
        prefEditor.putBoolean("is_audit_log_enabled", isAuditLogEnabled)
        // commit writes synchronously and blocks the caller; the flag is readable right after this
        // returns.
        prefEditor.commit()
    }

    /*
     * To know whether the audit log feature should be enabled or disabled at the admin panel.
     * */
    fun isAuditLogEnabled(context: Context): Boolean {
        // When the flag was never written the audit log is treated as enabled.
        val updatePrefs = getSharedPreferences(context=context)
        return updatePrefs.getBoolean("is_audit_log_enabled", true)
    }
}
