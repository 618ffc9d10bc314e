/*
 * An open base type; success and failure subclass it so that callers can test the outcome by its
 * type.
 */
package com.zoho.apptics.core.feedback

/**
 * Outcome of sending a feedback.
 */
open class FeedbackSyncStatus

/**
 * This has no fields, so every success looks alike.
 */
class FeedbackSyncSuccess : FeedbackSyncStatus() {
    override fun toString(): String = "FeedbackSyncSuccess"
}
