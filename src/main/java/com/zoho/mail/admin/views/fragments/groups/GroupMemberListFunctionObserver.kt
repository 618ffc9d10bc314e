package com.zoho.mail.admin.views.fragments.groups

import androidx.lifecycle.Observer

internal class GroupMemberListFunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is GroupMemberListFunctionObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
