/*
 * Wraps the OrgTFAStatus found under the JSON key "data"; it stays null when that key is absent.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

class OrgTFAStatusHelper(@SerializedName("data") var orgTFAStatus: OrgTFAStatus? = null): RetrofitResponse() {
}
