package com.zoho.mail.admin.views.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function : (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Two adapters are equal when they wrap the same function, so removing an observer with a
     * fresh adapter for that function still matches.
     */
    override fun equals(other: Any?) =
        other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
