/*
 * Builds the JSON request bodies for admin actions on login email addresses, suspicious-login
 * history, two-factor and domain settings, catch-all and notification addresses, spam processing,
 * allow and block lists, and mail-group options. Each method creates a fresh JSONObject and fills
 * it with a fixed discriminator such as "mode", "settingsCategory" or "spamCategory", plus the
 * caller's values. It then passes the serialized text to logger under a tag and returns that same
 * text. The singleton holds no fields, so the methods are independent and may be called in any
 * order. Nothing is validated: input strings are copied into the body as given.
 */
package com.zoho.mail.admin.models.utils

import com.zoho.mail.admin.models.helpers.group.GroupAdminSettings
import com.zoho.mail.admin.views.utils.logger

import org.json.JSONArray
import org.json.JSONObject

/**
 * Every method returns a new String built from a local JSONObject, so no two requests ever share a
 * JSON object.
 */
object JsonBodyUtil {
    /**
     * mailId goes under both "editEmailAddress" and "emailAddress" and "isPrimary" is set to true,
     * so the edited address and the one made primary are always the same value.
     */
    fun getJsonResponseForUpdatePrimaryEmailAddress(zuId: String, mailId: String): String {
        val jsonObject = JSONObject()
        jsonObject.put("editEmailAddress", mailId)
        jsonObject.put("emailAddress", mailId)
        jsonObject.put("isPrimary", true)
        jsonObject.put("mode", "updateEmailAddress")
        jsonObject.put("zuid", zuId)
        logger("getJsonResponseForUpdatePrimaryEmailAddress", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * Has the same shape as the delete and add bodies below and differs from them only in the
     * "mode" value; the address and zuid are copied unchanged.
     */
    fun getJsonResponseForResendVerificationEmail(zuId: String, mailId: String): String {
        val jsonObject = JSONObject()
        jsonObject.put("emailAddress", mailId)
        jsonObject.put("mode", "resendVerifyEmailAddress")
        jsonObject.put("zuid", zuId)
        logger("getJsonResponseForResendVerificationEmail", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * Names the address to remove by emailAddress plus zuid.
     */
    fun getJsonResponseForDeleteLoginEmailAddress(zuId: String, mailId: String): String {
        val jsonObject = JSONObject()
        jsonObject.put("emailAddress", mailId)
        jsonObject.put("mode", "deleteEmailAddress")
        jsonObject.put("zuid", zuId)
        logger("getJsonResponseForDeleteLoginEmailAddress", jsonObject.toString())
        return jsonObject.toString()
    }

    fun getJsonResponseForAddLoginEmailAddress(zuId: String, mailId: String): String {
        val jsonObject = JSONObject()
        jsonObject.put("emailAddress", mailId)
        jsonObject.put("mode", "addEmailAddress")
        jsonObject.put("zuid", zuId)
        logger("getJsonResponseForAddLoginEmailAddress", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * Asks for one page of suspicious-access history between two timestamps, always with the same
     * fixed index name.
     */
    fun getJsonResponseForSuspiciousLogin(startIndex: Int, fromDate: Long, toDate: Long): String {
        val jsonObject = JSONObject()
        jsonObject.put("mode", "getSuspiciousAccessHistory")
        jsonObject.put("indexName", "suspicious_rev_pk")
        // startIndex, fromDate and toDate go in as JSON numbers, not strings, so a call with 0,
        // 1000 and 2000 serializes them unquoted.
        jsonObject.put("startIndex", startIndex)
        jsonObject.put("fromDate", fromDate)
        jsonObject.put("toDate", toDate)
        jsonObject.put("field", "")
        logger("getJsonResponseForSuspiciousLogin", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * Names only the settings category, so the body reads the current alert setting; the update
     * body below adds "value" and "isUpdate".
     */
    fun getJsonResponseForSuspiciousLoginAlertStatus(): String {
        val jsonObject = JSONObject()
        jsonObject.put("settingsCategory", "suspiciousLoginAlert")
        logger("getJsonResponseForSuspiciousLoginAlertStatus", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * loginAlertStatus is copied into "value" as given, and "isUpdate" is the boolean false,
     * unlike the spam-rejection bodies, where it is the string "false".
     */
    fun getJsonResponseForSuspiciousLoginAlertUpdate(loginAlertStatus: String): String {
        val jsonObject = JSONObject()
        jsonObject.put("isUpdate", false)
        jsonObject.put("settingsCategory", "suspiciousLoginAlert")
        jsonObject.put("value", loginAlertStatus)
        logger("getJsonResponseForSuspiciousLoginAlertUpdate", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * tfaStatus is written as a JSON boolean, so true gives {"tfaEnabled":true}.
     */
    fun getOrgEnableDisableTfaJson(tfaStatus: Boolean): String {
        val jsonObject = JSONObject()
        jsonObject.put("tfaEnabled", tfaStatus)
        logger("getOrgEnableDisableTfaJson", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * The enable and disable bodies each send only a "mode"; no domain is named.
     */
    fun getSubDomainStrippingEnableJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put("mode","enableSubDomainStripping")
        logger("getSubDomainStrippingEnableJson", jsonObject.toString())
        return jsonObject.toString()
    }

    fun getSubDomainStrippingDisableJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put("mode","disableSubDomainStripping")
        logger("getSubDomainStrippingDisableJson", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * The alias domain goes under "domainAlias", the same key addAliasDomainJson uses.
     */
    fun deleteDomainAliasingJson(mailAlias : String): String {
        val jsonObject = JSONObject()
        jsonObject.put("domainAlias",mailAlias)
        jsonObject.put("mode","removeDomainAlias")
        logger("deleteDomainAliasingJson", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * Like the subdomain-stripping pair, enable and disable here carry only a "mode" key.
     */
    fun enableMailHostingJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put("mode","enableMailHosting")
        logger("enableMailHostingJson",jsonObject.toString())
        return jsonObject.toString()
    }
    fun disableMailHostingJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put("mode","disableMailHosting")
        logger("disableMailHosting",jsonObject.toString())
        return jsonObject.toString()
    }

    fun addAliasDomainJson(aliasDomain : String): String {
        val jsonObject = JSONObject()
        jsonObject.put("mode","makeDomainAsAlias")
        jsonObject.put("domainAlias",aliasDomain)
        logger("addAliasDomainJson",jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * The catch-all address is a single string here, while the exclude-list bodies below wrap
     * their address in an array.
     */
    fun addCatchAllEmailAddressJson(emailAddress : String): String {
        val jsonObject = JSONObject()
        jsonObject.put("mode", "addCatchAllAddress")
        jsonObject.put("catchAllAddress", emailAddress)
        logger("addCatchAllEmailAddressJson", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * Carries only the mode; no address is named in the body.
     */
    fun deleteCatchAllEmailAddressJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put("mode", "deleteCatchAllAddress")
        logger("addExcludedEmailAddressJson", jsonObject.toString())
        return jsonObject.toString()
    }

    fun addExcludedEmailAddressJson(emailAddress: String): String {
        val jsonObject = JSONObject()
        jsonObject.put("mode", "updateCatchAllExcludeList")
        // The address is wrapped in a one-element JSONArray, so the request carries a collection
        // even for one entry.
        jsonObject.put("catchAllExcludeAddresses", JSONArray(listOf(emailAddress)))
        logger("addExcludedEmailAddressJson", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * Uses the same array layout as addExcludedEmailAddressJson with only the "mode" value
     * changed, so each call names exactly one address.
     */
    fun deleteExcludedEmailAddressJson(emailAddress: String): String {
        val jsonObject = JSONObject()
        jsonObject.put("mode", "deleteCatchAllExcludeList")
        jsonObject.put("catchAllExcludeAddresses", JSONArray(listOf(emailAddress)))
        logger("deleteExcludedEmailAddressJson", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * Mirrors the catch-all pair: the add body names the address as a plain string, and the delete
     * body below sends only the mode.
     */
    fun addNotificationEmailAddressJson(emailAddress: String): String {
        val jsonObject = JSONObject()
        jsonObject.put("mode", "addNotificationAddress")
        jsonObject.put("notificationAddress", emailAddress)
        logger("addNotificationEmailAddressJson", jsonObject.toString())
        return jsonObject.toString()
    }

    fun deleteNotificationEmailAddressJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put("mode", "deleteNotificationAddress")
        logger("deleteNotificationAddress", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * A read request with only a mode; updateSpamProcessTypeJson builds the matching write.
     */
    fun getSpamProcessingTypeJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put("mode", "getSpamProcessType")
        logger("getSpamProcessType", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * All six categories go in one comma-separated string, not a JSONArray, so adding a category
     * means extending that string in the same format.
     */
    fun getSpamProcessingSettingsOptionJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put(
            "settingsCategory",
            "alertOption,alertMessage,offlineSpamOption,sysSpamClassification,backScatterSpam,inboundGatewaySpamSetting"
        )
        logger("getSpamProcessingSettingsOptionJson", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * Sets "sysSpamClassification" to "ENABLE"; disableSpamProcessingRejection builds the same
     * body with "DISABLE".
     */
    fun enableSpamProcessingRejection(): String {
        val jsonObject = JSONObject()
        jsonObject.put("settingsCategory", "sysSpamClassification")
        jsonObject.put("value", "ENABLE")
        // "isUpdate" is the string "false" here, so it serializes with quotes, unlike the boolean
        // used in the alert-option bodies.
        jsonObject.put("isUpdate", "false")
        logger("updateSpamProcessingTypeJson", jsonObject.toString())
        return jsonObject.toString()
    }

    fun disableSpamProcessingRejection(): String {
        val jsonObject = JSONObject()
        jsonObject.put("settingsCategory", "sysSpamClassification")
        jsonObject.put("value", "DISABLE")
        jsonObject.put("isUpdate", "false")
        logger("updateSpamProcessingTypeJson", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * type is converted to text first, so 2 serializes as "2" rather than the number 2.
     */
    fun updateSpamProcessTypeJson(type: Int): String {
        val jsonObject = JSONObject()
        jsonObject.put("mode", "updateSpamProcessType")
        jsonObject.put("spamProcessType", type.toString())
        logger("updateSpamProcessingTypeJson", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * Has the same category/value/isUpdate shape as the suspicious-login alert update; type is
     * converted to text, so 1 becomes "1", while isUpdate stays a boolean.
     */
    fun updateSenderBasedAlertSpamJson(type: Int): String {
        val jsonObject = JSONObject()
        jsonObject.put("settingsCategory", "alertOption")
        jsonObject.put("value",type.toString())
        jsonObject.put("isUpdate",false)
        logger("updateSenderBasedAlertSpamJson", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * Identical to updateSenderBasedAlertSpamJson except that the category is "offlineSpamOption".
     */
    fun updatePostDeliverySpamChecks(type: Int): String {
        val jsonObject = JSONObject()
        jsonObject.put("settingsCategory", "offlineSpamOption")
        jsonObject.put("value",type.toString())
        jsonObject.put("isUpdate",false)
        logger("updatePostDeliverySpamChecks", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * The IP is wrapped in a one-element array under a key equal to the "spamCategory" value; the
     * body has no "mode", so nothing in it tells an add from a delete.
     */
    fun addOrDeleteAllowedIpAddress(ipAddress: String): String {
        val jsonObject = JSONObject()
        val array = JSONArray()
        array.put(ipAddress)
        jsonObject.put("spamCategory","whiteListIP")
        jsonObject.put("whiteListIP",array)
        logger("addOrDeleteAllowedIpAddress", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * Uses the same layout as the allowed-IP body, with "blackListIP" as both the category and the
     * array key.
     */
    fun deleteBlockedIpAddress(ipAddress: String): String {
        val jsonObject = JSONObject()
        val array = JSONArray()
        array.put(ipAddress)
        jsonObject.put("spamCategory","blackListIP")
        jsonObject.put("blackListIP", array)
        logger("addOrDeleteAllowedIpAddress", jsonObject.toString())
        return jsonObject.toString()
    }

    fun updateBlockedIpAddress(ipAddress: String, ipCategory: String): String {
        val jsonObject = JSONObject()
        val array = JSONArray()
        array.put(ipAddress)
        jsonObject.put("mode", "moveMarkingData")
        jsonObject.put("spamCategory", ipCategory)
        // The target category name doubles as the key holding the moved entries
        jsonObject.put(ipCategory, array)
        logger("updateBlockedIpAddress $ipAddress", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * Works like updateBlockedIpAddress without the "mode", with spamCategory used as both the
     * category value and the array key.
     */
    fun addBlockedIpAddress(ipAddress: String, spamCategory: String): String {
        val jsonObject = JSONObject()
        val array = JSONArray()
        array.put(ipAddress)
        jsonObject.put("spamCategory", spamCategory)
        // If spamCategory were the literal "spamCategory", this put would replace the category
        // string with the array.
        jsonObject.put(spamCategory, array)
        logger("addBlockedIpAddress", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * The ipAddress argument becomes the single element of the "recipientEmail" array.
     */
    fun deleteRecipientEmail(ipAddress: String): String {
        val jsonObject = JSONObject()
        val array = JSONArray()
        array.put(ipAddress)
        jsonObject.put("spamCategory","recipientEmail")
        jsonObject.put("recipientEmail", array)
        logger("deleteRecipientEmail", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * Builds the same move body as updateBlockedIpAddress; only the log tag differs, carrying the
     * category rather than the entry.
     */
    fun updateRecipientEmail(ipAddress: String, ipCategory: String): String {
        val jsonObject = JSONObject()
        val array = JSONArray()
        array.put(ipAddress)
        jsonObject.put("mode", "moveMarkingData")
        jsonObject.put("spamCategory", ipCategory)
        jsonObject.put(ipCategory, array)
        logger("updateRecipientEmail $ipCategory", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * Has the same shape as addBlockedIpAddress, with email as the array's single element.
     */
    fun addRecipientEmail(email: String, spamCategory: String): String {
        val jsonObject = JSONObject()
        val array = JSONArray()
        array.put(email)
        jsonObject.put("spamCategory", spamCategory)
        jsonObject.put(spamCategory, array)
        logger("addRecipientEmail", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * Nests nine option fields under "groupAdminSettings" and keeps accessType at the top level
     * beside "mode".
     */
    fun updateGroupPermission(groupAdminSettings: GroupAdminSettings?): String {
        val jsonObject = JSONObject()
        val settingsObject = JSONObject()
        jsonObject.put("mode","updateMailGroupAdvOptions")
        // Every value is read with ?., so a null groupAdminSettings yields nulls, and org.json's
        // put drops a key whose value is null. The result is then
        // {"mode":"updateMailGroupAdvOptions","groupAdminSettings":{}}.
        jsonObject.put("accessType",groupAdminSettings?.accessType)
        settingsObject.put("holdOrBounce",groupAdminSettings?.holdOrBounce)
        settingsObject.put("adminNotify",groupAdminSettings?.adminNotify)
        settingsObject.put("authorNotify",groupAdminSettings?.authorNotify)
        settingsObject.put("isNotToCc",groupAdminSettings?.isNotToCc)
        settingsObject.put("mailboxId",groupAdminSettings?.mailboxId)
        settingsObject.put("mailboxSendRights",groupAdminSettings?.mailboxSendRights)
        settingsObject.put("postApprovedNotify",groupAdminSettings?.postApprovedNotify)
        settingsObject.put("spamMarkPermission",groupAdminSettings?.spamMarkPermission)
        settingsObject.put("suppressMailOnMemAdd",groupAdminSettings?.suppressMailOnMemAdd)
        jsonObject.put("groupAdminSettings",settingsObject)
        logger("updateGroupPermission", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * Sends a single address as "alias" in plain string form, not in an array.
     */
    fun updateGroupAliasAddress(aliasAddress: String): String {
        val jsonObject = JSONObject()
        jsonObject.put("mode", "updateDefaultAddress")
        jsonObject.put("alias", aliasAddress)
        logger("updateGroupAliasAddress", jsonObject.toString())
        return jsonObject.toString()
    }

    /**
     * The add and delete bodies share the "aliasList" array layout and differ only in "mode"; each
     * call lists exactly one alias.
     */
    fun addGroupAliasAddress(aliasAddress: String): String {
        val jsonObject = JSONObject()
        val array = JSONArray()
        array.put(aliasAddress)
        jsonObject.put("mode", "addGroupAlias")
        jsonObject.put("aliasList",array)
        logger("deleteGroupAliasAddress", jsonObject.toString())
        return jsonObject.toString()
    }

    fun deleteGroupAliasAddress(aliasAddress: String): String {
        val jsonObject = JSONObject()
        val array = JSONArray()
        array.put(aliasAddress)
        jsonObject.put("mode", "deleteGroupAlias")
        jsonObject.put("aliasList",array)
        logger("deleteGroupAliasAddress", jsonObject.toString())
        return jsonObject.toString()
    }

}
