/*
 * A failed feedback send; the reason defaults to empty and is shown by toString.
 */
package com.zoho.apptics.core.feedback

class FeedbackSyncFailure(val reason: String = "") : FeedbackSyncStatus() {
    override fun toString(): String = "FeedbackSyncFailure($reason)"
}
