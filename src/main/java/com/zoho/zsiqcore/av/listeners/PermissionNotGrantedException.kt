/*
 * An exception that holds the permission that was not granted, with a default message.
 */
package com.zoho.zsiqcore.av.listeners

internal class PermissionNotGrantedException(
    private val permission: String,
    message: String = "Permissions not granted.",
    cause: Throwable? = null
) : Exception(message, cause)
