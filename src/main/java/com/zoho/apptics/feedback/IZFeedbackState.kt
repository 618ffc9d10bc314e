/*
 * Holds a snapshot of the feedback form (message, account lists, chosen index, two toggles and
 * attachments) and converts it to and from a JSON string. toJsonString writes each field under a
 * fixed key, and fromJsonString reads the same keys back, so the two methods must change together.
 * Attachments travel as nested JSON strings rather than objects, and only image attachments
 * survive a round trip.
 */
package com.zoho.apptics.feedback

import com.zoho.apptics.feedback.data.IZAFeedbackAttachment
import org.json.JSONArray
import org.json.JSONObject

internal class IZFeedbackState(
    val feedbackMessage: String,
    val accounts: List<String>,
    val guestAccounts: List<String>,
    val selectedIndex: Int,
    val isLogsEnabled: Boolean,
    val isDiagnosticsEnabled: Boolean,
    val attachments: List<IZAFeedbackAttachment>
) {
    fun toJsonString(): String {
        return JSONObject().apply {
            put("feedbackMessage", feedbackMessage)
            put("isLogsEnabled", isLogsEnabled)
            put("isDiagnosticsEnabled", isDiagnosticsEnabled)
            put("attachments", JSONArray().apply {
                // Entries that are not ImageAttachment are skipped, so they are absent from the
                // JSON and a restored state holds fewer attachments.
                attachments.forEach { attachment ->
                    if (attachment is IZAFeedbackAttachment.ImageAttachment) {
                        // Each image is stored as its own JSON string inside the array, which
                        // fromJsonString reads back with getString.
                        put(attachment.toJsonString())
                    }
                }
            })
            put("accounts", JSONArray().apply {
                accounts.forEach { account ->
                    put(account)
                }
            })
            put("guestAccounts", JSONArray().apply {
                guestAccounts.forEach { account ->
                    put(account)
                }
            })
            // selectedIndex is written as given, with no check against the sizes of the account
            // lists.
            put("selectedIndex", selectedIndex)
        }.toString()
    }

    companion object {
        fun fromJsonString(jsonString: String): IZFeedbackState {
            // org.json getters throw JSONException when a key is missing or has the wrong type, so
            // input lacking any of these seven keys fails the whole restore.
            val json = JSONObject(jsonString)
            val feedbackMessage = json.getString("feedbackMessage")
            val isLogsEnabled = json.getBoolean("isLogsEnabled")
            val isDiagnosticsEnabled = json.getBoolean("isDiagnosticsEnabled")
            val accountsArray = json.getJSONArray("accounts")
            val guestAccountsArray = json.getJSONArray("guestAccounts")
            val attachmentsArray = json.getJSONArray("attachments")
            val selectedIndex = json.getInt("selectedIndex")

            val accounts = mutableListOf<String>()
            for (i in 0 until accountsArray.length()) {
                accounts.add(accountsArray.getString(i))
            }
            val guestAccounts = mutableListOf<String>()
            for (i in 0 until guestAccountsArray.length()) {
                guestAccounts.add(guestAccountsArray.getString(i))
            }
            val attachments = mutableListOf<IZAFeedbackAttachment>()
            for (i in 0 until attachmentsArray.length()) {
                val attachmentJson = attachmentsArray.getString(i)
                val attachment = IZAFeedbackAttachment.ImageAttachment.fromJsonString(attachmentJson)
                // A null parse result drops that entry silently; for example, three stored strings
                // with one unparsable yield two attachments.
                attachment?.let {
                    attachments.add(it)
                }
            }
            return IZFeedbackState(
                feedbackMessage = feedbackMessage,
                accounts = accounts,
                guestAccounts = guestAccounts,
                selectedIndex = selectedIndex,
                isLogsEnabled = isLogsEnabled,
                isDiagnosticsEnabled = isDiagnosticsEnabled,
                attachments = attachments
            )
        }
    }
}
