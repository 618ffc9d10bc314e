/*
 * Adapts a one-argument lambda into a LiveData Observer that passes each value on to it.
 */
package com.zoho.mail.admin.views.fragments

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class SamLifecycleObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function as Function<*>
    }

    /**
     * Equal to any Observer adapter wrapping the same function delegate, so a new wrapper around
     * the same lambda matches a registered one; hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {

        function.invoke(t)
    }
}
