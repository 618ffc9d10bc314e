/*
 * Holds a billing call's outcome as a debug message and numeric response code.
 */
package com.zoho.signupapiframework.paymentUtil

data class PlayBillingResult(val debugMessage: String, val responseCode: Int)
