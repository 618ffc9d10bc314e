/*
 * Nullable integer spam processing type, which Gson reads from the "spamprocesstype" key.
 */
package com.zoho.mail.admin.models.helpers.spamProcessing

import com.google.gson.annotations.SerializedName

data class SpamProcessingType(@SerializedName("spamprocesstype") var spamProcessType: Int? = null)
