/*
 * Wraps a one-argument Kotlin function as a lifecycle Observer that passes each changed value to
 * it, with equality and hashing based on the wrapped function.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(any: Any?) {
        function.invoke(any)
    }

    override fun equals(other: Any?): Boolean {
        // Two observers are equal when both expose equal function delegates, so a new wrapper
        // around the same function matches one already registered.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
