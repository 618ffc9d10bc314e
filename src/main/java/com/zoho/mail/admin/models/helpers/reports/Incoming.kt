/*
 * Gson model splitting incoming mailbox report rows by whether they are for the same organization.
 */
package com.zoho.mail.admin.models.helpers.reports

import com.google.gson.annotations.SerializedName

/**
 * Each row is a List<Any>, so its cells need a cast before use.
 */
data class Incoming(@SerializedName("INCOMING_MAILBOX_NON_SELF_ORG")
                    var incomingMailBoxNonSelfOrg: List<List<Any>>,

                    @SerializedName("INCOMING_MAILBOX_SELF_ORG")
                    var incomingMailBoxSelfOrg: List<List<Any>>)
