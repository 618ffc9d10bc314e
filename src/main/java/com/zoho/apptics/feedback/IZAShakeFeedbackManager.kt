package com.zoho.apptics.feedback

/**
 * Listens for the shake that opens the bug report.
 */
internal interface IZAShakeFeedbackManager {
    fun registerListener()
    fun unregisterListener()
}
