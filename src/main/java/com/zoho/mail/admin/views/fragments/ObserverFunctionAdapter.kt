/*
 * Turns a Kotlin lambda into a LiveData Observer. Equality and hash follow the wrapped function,
 * so two wrappers of the same lambda count as one observer.
 */
package com.zoho.mail.admin.views.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

//Wraps a function as a LiveData Observer.
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter &&
                    functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*>
        = function
}
