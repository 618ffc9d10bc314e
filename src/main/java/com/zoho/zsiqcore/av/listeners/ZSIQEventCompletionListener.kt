/*
 * A generic callback that delivers a result value, with an error string that defaults to null.
 */
package com.zoho.zsiqcore.av.listeners

interface ZSIQEventCompletionListener <Data> {

    fun onResult(value: Data, error: String? = null)
}
