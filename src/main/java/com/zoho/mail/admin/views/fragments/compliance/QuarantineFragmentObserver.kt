/*
 * Wraps a one-argument function as a LiveData Observer that passes each new value straight to that
 * function.
 */
package com.zoho.mail.admin.views.fragments.compliance

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a function to a LiveData Observer. */
internal class QuarantineFragmentObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function

    /**
     * Two observers are equal when the other one wraps the same function, so a new wrapper can
     * match one that is already registered.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
