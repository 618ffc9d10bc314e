/*
 * Every value reaching onChanged goes straight to the wrapped function, and equality and hashing
 * both rest on that function, so wrappers of one function are interchangeable.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Exposes a plain function as a LiveData observer; equality follows the wrapped function.
private class UserMailSettingsFragmentObserverAdapter(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    /**
     * Accepts any Observer that also implements FunctionAdapter, whatever its class, when the
     * delegates are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Uses the delegate's hash so it agrees with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
