/*
 * onChanged hands every value unchanged to the wrapped function, while equals and hashCode both
 * rest on that function, so two wrappers of one function act as one observer.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Exposes a plain function as a LiveData observer; equality follows the wrapped function.
private class UserDetailFragmentObserverAdapter(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    /**
     * Also matches another class's adapter, if it is an Observer and FunctionAdapter with an equal
     * delegate.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashing the delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
