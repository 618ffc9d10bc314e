/*
 * Reads an object from the JSON key success, and stays null when that key is absent.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class QuarantineResponse(@SerializedName("success") val sucessresponse: SuccessResponses? = null)
