/*
 * Adapts a function into a LiveData Observer; two wrappers of the same function compare equal and
 * hash alike.
 */
package com.zoho.mail.admin.views.fragments

import androidx.lifecycle.Observer

class ValueObserver<T>(private val function: Function1<T, Unit>) : Observer<T> {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    // observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        return other is ValueObserver<*> && function == other.function
    }

    override fun hashCode(): Int {
        // Keeps hashCode consistent with equals for hashed lookups.
        return function.hashCode()
    }

}
