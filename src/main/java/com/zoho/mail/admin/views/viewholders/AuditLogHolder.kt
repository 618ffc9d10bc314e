/*
 * Binds one audit-log entry to a RecyclerView row, filling a title, a date, a click listener, an
 * HTML description and a more-detail indicator from an Audit. The Audit serves as shared scratch
 * state that must be filled in order. bindTo first stores a joined
 * category_subCategory_operationType key on it, then flattens its data and previousData JSON
 * strings into prefixed string maps on it. Only then does it pass the Audit to setventType and
 * setevenDescritption, which both switch on that stored key. The description string is
 * post-processed and rendered as HTML, and any exception along this chain is caught and logged
 * inside bindTo.
 */
package com.zoho.mail.admin.views.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.databinding.AuditlogViewholderBinding
import com.zoho.mail.admin.models.helpers.Audit
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.getstring
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.operationsetup
import com.zoho.mail.admin.views.utils.getTimeAndDate
import org.json.JSONObject
import com.zoho.mail.admin.views.utils.*
import org.json.JSONException

/**
 * The RecyclerView.ViewHolder constructor makes the binding's root the itemView, so itemView and
 * binding.root are one view. Every field set during binding is reached through binding, while
 * resources and context come from itemView.
 */
class AuditLogHolder(parent: ViewGroup,val binding: AuditlogViewholderBinding) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Sets every view it owns on each call, because a recycled holder still shows the text,
     * visibility and listener of the entry it was last bound to. Title, date and click listener
     * are set before the try block, so they are current even when the description steps below
     * throw. position is used only to hand it back to the click listener as passed in.
     */
    fun bindTo(audit: Audit, position: Int, adaperlistener: AdapterClickListener) {
        // A non-null mainCategory is the title source; only when it is null does the title come
        // from operationsetup(audit.operation). Both values are resolved through the getstring
        // extension on Resources with the item's context.
        if (audit.mainCategory != null) {
            binding.auditTile.text =
                itemView.resources.getstring(audit.mainCategory, itemView.context)
        } else {
            binding.auditTile.text =
                itemView.resources.getstring(
                    operationsetup(audit.operation),
                    itemView.context
                )
        }



        // A null requestTime skips the let block and hands null to the TextView, which shows it as
        // empty text, so no date from a previously bound entry stays visible.
        binding.auditDate.text = audit.requestTime?.let { getTimeAndDate(it) }


        // Setting a listener replaces the one from the previous bind, so a tap always reports this
        // audit. The action string moredetail travels with the view, position and audit to
        // onAdapterClick.
        itemView.setOnClickListener {
            adaperlistener.onAdapterClick(itemView, position, audit, "moredetail")
        }


        // Everything from here on runs under one catch. When a step throws, the remaining steps
        // are skipped, so auditDetail and moredetImg keep whatever they showed for the entry
        // previously bound to this holder.
        try {
            // Has to run first, because it writes audit.category_subCategory_operationType, the
            // key that setventType and setevenDescritption both match on. Moving it after them
            // would make both switches read whatever key the Audit held before this bind.
            category_subcat_opterationtypeProcess(audit)

            // Both map steps come before the dispatch calls, so anything below that is handed this
            // audit finds datamap and previousdatamap already built from this entry's JSON.
            // dataProcess does not catch parse errors, so malformed data ends the try block here.
            dataProcess(audit)
            // Catches its own exceptions, so a malformed previousData never reaches the catch
            // below and the steps after it still run.
            previousDataProcess(audit)
            // Called only for its effect on audit; nothing it returns is used. Its when has no
            // else branch, so a key it does not list passes through without any call.
            setventType(audit)
            // Returns the description chosen for the stored key. DEFAULT_DESCRIPTION(audit) is the
            // result for any key that no branch names.
            var eventDesc = setevenDescritption(audit)
            // Every occurrence of the substring null is replaced before HTML parsing. A null value
            // joined into a Kotlin string prints as null, so a built text such as Removed null
            // from list reads Removed entity from list after this step.
            eventDesc = eventDesc.replace("null", "entity")
            // HtmlCompat parses the text as HTML, so markup in the built string, such as a bold
            // tag, renders as styling instead of showing literally. FROM_HTML_MODE_LEGACY
            // separates block-level elements with blank lines.
            binding.auditDetail.setText(
                HtmlCompat.fromHtml(
                    eventDesc,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )



            // The indicator is shown when moredetaillist or moredetailholderlist holds at least
            // one element; a null list and an empty list count alike. The check sits after the
            // dispatch calls, so any list they placed on audit is already counted. The GONE branch
            // hides an indicator left visible by a recycled row.
            if (audit.moredetaillist != null && audit.moredetaillist!!.size > 0) {
                binding.moredetImg.visibility = View.VISIBLE
            } else if (audit.moredetailholderlist != null && audit.moredetailholderlist!!.size > 0)
                binding.moredetImg.visibility = View.VISIBLE
            else
                binding.moredetImg.visibility = View.GONE
        } catch (e: Exception) {
            // Only the exception's toString is logged, under the tag auditlogexception. Nothing is
            // rethrown, so the adapter keeps binding other rows while this row shows whatever the
            // steps reached.
            logger("auditlogexception", e.toString())
        }


    }


    /**
     * Turns the top-level members of audit.data, a JSON object string, into a map and stores it on
     * audit.datamap. Each key is data_ plus the member name, and each value is the member's value
     * as a string. Example: data {"name":"x","count":3} yields {data_name=x, data_count=3}. Nested
     * objects and arrays are not walked; each becomes one entry holding its JSON text.
     */
    fun dataProcess(audit: Audit) {
        // A new map per call, so members of an entry processed earlier never appear in the map
        // built for this one.
        var map: HashMap<String, String> = HashMap()

        // When data is null or empty, the whole block is skipped and datamap is not assigned, so
        // it keeps the value the Audit already had. A string of only spaces is not empty and goes
        // on to the parser.
        if (!audit.data.isNullOrEmpty()) {

            // The constructor parses the whole string at once. Text that is not a JSON object
            // throws JSONException here, before datamap is assigned. This method does not catch
            // it, so it reaches the catch in bindTo.
            val jsonobj = JSONObject(audit.data)
            jsonobj.keys()
            var keys = jsonobj.keys()
            // Visiting order does not matter, because the target is a HashMap, which keeps no
            // order.
            while (keys.hasNext()) {
                var keyIn = keys.next()

                // optString returns a String for any present member: numbers and booleans become
                // their text, and objects or arrays become their JSON text. Every value in the map
                // is therefore a String.
                var valof = jsonobj.optString(keyIn)
                // The data_ prefix keeps a member of data apart from a member of the same name in
                // previousData, which previousDataProcess stores under previousData_. Example: a
                // name member in both becomes data_name and previousData_name.
                map.put("data_" + keyIn, valof)
            }
            // Assigned only inside the non-empty branch and only after the loop has finished, so
            // audit receives the complete map in one step.
            audit.datamap = map


        }
    }


    /**
     * Builds audit.previousdatamap from audit.previousData the same way dataProcess builds
     * datamap, with previousData_ as the key prefix. Two edge cases differ: the map is assigned
     * even when previousData is absent, and every exception is swallowed here without logging. As
     * a result, this call never throws to bindTo.
     */
    fun previousDataProcess(audit: Audit) {

        try {
            var map: HashMap<String, String> = HashMap()

            // A null or empty previousData skips only the parse, not the assignment below, so such
            // an entry gets an empty previousdatamap rather than the map of an earlier entry.
            if (!audit.previousData.isNullOrEmpty()) {
                // Text that is not a JSON object throws here. The empty catch at the end absorbs
                // it and the assignment is skipped, so previousdatamap keeps the value it had
                // before this call.
                val jsonobj = JSONObject(audit.previousData)
                jsonobj.keys()
                var keys = jsonobj.keys()
                while (keys.hasNext()) {
                    var keyIn = keys.next()

                    var valof = jsonobj.optString(keyIn)
                    // Example: previousData {"name":"y"} yields {previousData_name=y}.
                    map.put("previousData_" + keyIn, valof)
                }

            }
            audit.previousdatamap = map


        } catch (e: Exception) {

        }

    }

    /**
     * Builds the match key by joining category, subCategory and operationType with underscores,
     * and stores it on audit for both switches to read. Example: category A, subCategory B and
     * operationType C give the key A_B_C.
     */
    fun category_subcat_opterationtypeProcess(audit: Audit) {
        // Kotlin string concatenation turns a null part into the text null. Category A with a
        // missing subCategory and operationType C therefore gives A_null_C, which the two switches
        // compare like any other key.
        var category_subCategory_operationType =
            audit.category + "_" + audit.subCategory + "_" + audit.operationType
        audit.category_subCategory_operationType = category_subCategory_operationType
        // Logged on every bind under cat_subcat_op, so the exact key for a row can be compared
        // against the constants in the switches below.
        logger("cat_subcat_op", category_subCategory_operationType)

    }










/**
 * Routes an audit entry to the matching template handler based on its
 * category, sub-category and operation type.
 */
@Throws(JSONException::class)
fun setventType(audit: Audit) {
    // Each branch passes the audit to a per-event handler and discards any return value; no view
    // is touched here. The @Throws annotation only declares JSONException in the JVM signature for
    // Java callers; in Kotlin a thrown exception simply propagates to the catch in bindTo.
    // Branches are tested top to bottom, and the first constant equal to the stored key wins.
    when (audit.category_subCategory_operationType) {
        PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_DELETE -> pHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_DELETE(
            audit
        )
        // The country DELETE and UPDATE keys share iNTERNATIONALIZED_SPAM_COUNTRY, and the matched
        // constant is passed as the second argument beside the audit. The other shared handlers
        // below use the same pattern.
        INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_DELETE -> iNTERNATIONALIZED_SPAM_COUNTRY(
            audit,
            INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_DELETE
        )
        INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_UPDATE -> iNTERNATIONALIZED_SPAM_COUNTRY(
            audit,
            INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_UPDATE
        )
        ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE_USERS_GROUPS -> oRGMAILPOLICY_ORGPOLICY_GENERAL_DELETE_USERS_GROUPS(
            audit
        )
        PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_UPDATE -> pHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_UPDATE(
            audit
        )
        PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_DELETE -> pHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_DELETE(
            audit
        )
        SPAMCONTROL_SPAMCONTROL_SPF_UPDATE -> sPAMCONTROL_SPAMCONTROL_SPF_UPDATE(
            audit
        )
        SPAMPROCESSING_SPAMPROCESSING_PROCESS_TYPE_UPDATE -> sPAMPROCESSING_SPAMPROCESSING_PROCESS_TYPE_UPDATE(
            audit
        )

        // This key also has a branch in setevenDescritption. The two switches are separate, so
        // adding a key to one does not make the other handle it.
        ORGMAILPOLICY_GENERAL_UPDATE -> oRGMAILPOLICY_GENERAL_UPDATE(
            audit
        )
        // Sender, subject and content pattern updates share bLOCKED_LIST_PATTERNS, each passing
        // its own constant.
        BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_UPDATE -> bLOCKED_LIST_PATTERNS(
            audit,
            BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_UPDATE
        )
        BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_UPDATE -> bLOCKED_LIST_PATTERNS(
            audit,
            BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_UPDATE
        )
        BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_UPDATE -> bLOCKED_LIST_PATTERNS(
            audit,
            BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_UPDATE
        )
        INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_LANGUAGE_UPDATE -> iNTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_LANGUAGE_UPDATE(
            audit
        )
        // The blocked-list update keys for domains, emails, IP, TLDs and recipient mails share
        // bLOCKED_LIST, each with its constant passed along.
        BLOCKED_LIST_BLOCKED_LIST_DOMAINS_UPDATE -> bLOCKED_LIST(
            audit,
            BLOCKED_LIST_BLOCKED_LIST_DOMAINS_UPDATE
        )
        BLOCKED_LIST_BLOCKED_LIST_EMAILS_UPDATE -> bLOCKED_LIST(
            audit,
            BLOCKED_LIST_BLOCKED_LIST_EMAILS_UPDATE
        )
        BLOCKED_LIST_BLOCKED_LIST_IP_UPDATE -> bLOCKED_LIST(
            audit,
            BLOCKED_LIST_BLOCKED_LIST_IP_UPDATE
        )
        BLOCKED_LIST_BLOCKED_LIST_TLDS_UPDATE -> bLOCKED_LIST(
            audit,
            BLOCKED_LIST_BLOCKED_LIST_TLDS_UPDATE
        )
        BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_UPDATE -> bLOCKED_LIST(
            audit,
            BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_UPDATE
        )
        BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_UPDATE -> bLOCKED_LIST(
            audit,
            BLOCKED_LIST_RECIPIENT_MAILS_UPDATE
        )

        // Quarantined-mail update and delete and denied-mail update share qUARANTINE. The
        // notification-settings update below has a single-argument handler of its own.
        QUARANTINE_QUARANTINED_MAILS_UPDATE -> qUARANTINE(
            audit,
            QUARANTINE_QUARANTINED_MAILS_UPDATE
        )

        QUARANTINE_QUARANTINED_MAILS_DELETE -> qUARANTINE(
            audit,
            QUARANTINE_QUARANTINED_MAILS_DELETE
        )
        QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE -> qUARANTINE(
            audit,
            QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE
        )
        QUARANTINE_QUARANTINE_NOTIFICATION_SETTINGS_UPDATE -> qUARANTINE_QUARANTINE_NOTIFICATION_SETTINGS_UPDATE(
            audit
        )

        // User and group import additions share iMPORTS_ADD, each passing its constant.
        IMPORTS_IMPORTS_USER_ADD -> iMPORTS_ADD(
            audit,
            IMPORTS_IMPORTS_USER_ADD
        )
        IMPORTS_IMPORTS_GROUP_ADD -> iMPORTS_ADD(
            audit,
            IMPORTS_IMPORTS_GROUP_ADD
        )

        // From here through the disclaimer delete, each mailbox, group and org-policy key calls
        // its own handler, which takes only the audit.
        MAILBOX_MAILBOX_SERVICE_UPDATE -> mAILBOX_MAILBOX_SERVICE_UPDATE(
            audit
        )
        MAILBOX_MAILBOX_LOGIN_ADDRESS_UPDATE -> mAILBOX_MAILBOX_LOGIN_ADDRESS_UPDATE(
            audit
        )

        MAILGROUP_MAILGROUP_SETTINGS_UPDATE -> mAILGROUP_MAILGROUP_SETTINGS_UPDATE(
            audit
        )
        ORGACCESSRESTRICTION_ACCESSRESTRICTION_MAX_SESSIONS_UPDATE -> oRGACCESSRESTRICTION_ACCESSRESTRICTION_MAX_SESSIONS_UPDATE(
            audit
        )
        MAILBOX_MAILBOX_MAILFORWARDING_UPDATE -> mAILBOX_MAILBOX_MAILFORWARDING_UPDATE(
            audit
        )
        MAILBOX_MAILBOX_PERSONALINFO_UPDATE -> mAILBOX_MAILBOX_PERSONALINFO_UPDATE(
            audit
        )
        ORGMAILPOLICY_ORGPOLICY_MAILRESTRICTION_UPDATE -> oRGMAILPOLICY_ORGPOLICY_MAILRESTRICTION_UPDATE(
            audit
        )
        ORGMAILPOLICY_ORGPOLICY_ACCESSRESTRICTION_UPDATE -> oRGMAILPOLICY_ORGPOLICY_ACCESSRESTRICTION_UPDATE(
            audit
        )
        ORGMAILPOLICY_ORGPOLICY_ACCOUNTRESTRICTION_UPDATE -> oRGMAILPOLICY_ORGPOLICY_ACCOUNTRESTRICTION_UPDATE(
            audit
        )
        ORGMAILPOLICY_ORGPOLICY_FORWARDPOLICY_UPDATE -> oRGMAILPOLICY_ORGPOLICY_FORWARDPOLICY_UPDATE(
            audit
        )
        DOMAINS_DOMAIN_DISCLAIMER_DELETE -> dOMAINS_DOMAIN_DISCLAIMER_DELETE(
            audit
        )

        // All twelve mail-restriction keys go to oRGMAILRESTRICTION with the matched constant:
        // ADD, DELETE and UPDATE for domain, address, attachment and subject.
        ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_ADD -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_ADD
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_DELETE -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_DELETE
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_UPDATE -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_UPDATE
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_ADD -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_ADD
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_DELETE -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_DELETE
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_UPDATE -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_UPDATE
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_ADD -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_ADD
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_DELETE -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_DELETE
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_UPDATE -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_UPDATE
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_ADD -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_ADD
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_DELETE -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_DELETE
        )
        ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_UPDATE -> oRGMAILRESTRICTION(
            audit,
            ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_UPDATE
        )
        // From here to the org-policy add, each key maps to one handler that takes only the audit.
        MAILGROUP_MAILGROUP_MAILMODERATION_UPDATE -> mAILGROUP_MAILGROUP_MAILMODERATION_UPDATE(
            audit
        )
        MAILGROUP_MAILGROUP_MEMBERSETTINGS_UPDATE -> mAILGROUP_MAILGROUP_MEMBERSETTINGS_UPDATE(
            audit
        )
        MAILGROUP_MAILGROUP_GENERAL_UPDATE -> mAILGROUP_MAILGROUP_GENERAL_UPDATE(
            audit
        )

        MAILGROUP_MAILGROUP_GENERAL_DELETE -> mAILGROUP_MAILGROUP_GENERAL_DELETE(
            audit
        )
        MAILGROUP_MAILGROUP_MEMBER_ADD -> mAILGROUP_MAILGROUP_MEMBER_ADD(
            audit
        )
        MIGRATION_MIGRATION_USER_ADD -> mIGRATION_MIGRATION_USER_ADD(
            audit
        )
        MIGRATION_MIGRATION_USER_DELETE -> mIGRATION_MIGRATION_USER_DELETE(
            audit
        )

        DOMAINS_DOMAIN_DISCLAIMER_ADD -> dOMAINS_DOMAIN_DISCLAIMER_ADD(
            audit
        )

        MAILBOX_MAILBOX_VACATIONREPLY_ADD -> mAILBOX_MAILBOX_VACATIONREPLY_ADD(
            audit
        )
        EXPORTS_EXPORTS_MAILACCOUNT_ADD -> eXPORTS_EXPORTS_MAILACCOUNT_ADD(
            audit
        )
        MAILBOX_MAILBOX_SIGNATURE_ADD -> mAILBOX_MAILBOX_SIGNATURE_ADD(
            audit
        )
        MAILBOX_MAILBOX_SIGNATURE_DELETE -> mAILBOX_MAILBOX_SIGNATURE_DELETE(
            audit
        )
        MAILBOX_MAILBOX_VACATIONREPLY_DELETE -> mAILBOX_MAILBOX_VACATIONREPLY_DELETE(
            audit
        )
        ORGANIZATION_ORG_SIGN_TEMPLATE_ADD -> oRGANIZATION_ORG_SIGN_TEMPLATE_ADD(
            audit
        )
        ORGANIZATION_ORG_EMAIL_TEMPLATE_ADD -> oRGANIZATION_ORG_EMAIL_TEMPLATE_ADD(
            audit
        )
        ORGANIZATION_ORG_SETTINGS_UPDATE -> oRGANIZATION_ORG_SETTINGS_UPDATE(
            audit
        )
        ORGANIZATION_ORG_CUSTOM_LOGIN_UPDATE -> oRGANIZATION_ORG_CUSTOM_LOGIN_UPDATE(
            audit
        )
        DOMAINS_DOMAIN_DISCLAIMER_UPDATE -> dOMAINS_DOMAIN_DISCLAIMER_UPDATE(
            audit
        )
        MAILBOX_MAILBOX_VACATIONREPLY_UPDATE -> mAILBOX_MAILBOX_VACATIONREPLY_UPDATE(
            audit
        )

        MAILBOX_MAILBOX_SIGNATURE_UPDATE -> mAILBOX_MAILBOX_SIGNATURE_UPDATE(
            audit
        )
        MAILBOX_MAILBOX_STORAGE_ADD -> mAILBOX_MAILBOX_STORAGE_ADD(
            audit
        )
        MAILBOX_MAILBOX_USER_UPDATE -> mAILBOX_MAILBOX_USER_UPDATE(
            audit
        )


        MIGRATION_MIGRATION_SERVER_ADD -> mIGRATION_MIGRATION_SERVER_ADD(
            audit
        )
        MIGRATION_MIGRATION_SETTING_ADD -> mIGRATION_MIGRATION_SETTING_ADD(
            audit
        )
        MIGRATION_MIGRATION_MIGRATION_ADD -> mIGRATION_MIGRATION_MIGRATION_ADD(
            audit
        )
        ORGMAILPOLICY_GENERAL_ADD -> oRGMAILPOLICY_GENERAL_ADD(
            audit
        )


        // These twelve allowed-list, trusted-list, blocked-list and policy-association keys all
        // call mULTIPLE_EMAILS with only the audit. Unlike the shared handlers above, it receives
        // no constant, though the audit still carries the stored key.
        ALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD -> {
            mULTIPLE_EMAILS(
                audit
            )
        }
        ALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE -> {
            mULTIPLE_EMAILS(
                audit
            )
        }

        TRUSTED_LIST_TRUSTED_LIST_EMAILS_ADD -> {
            mULTIPLE_EMAILS(
                audit
            )
        }
        TRUSTED_LIST_TRUSTED_LIST_EMAILS_DELETE -> {
            mULTIPLE_EMAILS(
                audit
            )
        }
        BLOCKED_LIST_BLOCKED_LIST_EMAILS_ADD -> {
            mULTIPLE_EMAILS(
                audit
            )
        }
        BLOCKED_LIST_BLOCKED_LIST_EMAILS_DELETE -> {
            mULTIPLE_EMAILS(
                audit
            )
        }
        BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_ADD -> {
            mULTIPLE_EMAILS(
                audit
            )
        }

        BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_DELETE -> {
            mULTIPLE_EMAILS(
                audit
            )
        }
        ORGMAILPOLICY_ASSOCIATED_USERS_ADD -> {
            mULTIPLE_EMAILS(
                audit
            )
        }
        ORGMAILPOLICY_ASSOCIATED_GROUP_ADD -> {
            mULTIPLE_EMAILS(
                audit
            )
        }
        ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_USERS_ADD -> {
            mULTIPLE_EMAILS(
                audit
            )
        }
        ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_GROUP_ADD -> {
            mULTIPLE_EMAILS(
                audit
            )
        }

        // This delete key and ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE_USERS_GROUPS near the top are
        // separate constants with separate handlers.
        ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE -> oRGMAILPOLICY_ORGPOLICY_GENERAL_DELETE(
            audit
        )

        ORGANIZATION_ORG_SIGN_TEMPLATE_UPDATE -> oRGANIZATION_ORG_SIGN_TEMPLATE_UPDATE(
            audit
        )
        // Incoming-rule, outgoing-rule and banner keys have one handler each for ADD and DELETE
        // here. Their UPDATE keys follow after the banner deletes.
        INCOMING_RULES_INRULES_CONNECTION_FILTER_ADD -> iNCOMING_RULES_INRULES_CONNECTION_FILTER_ADD(
            audit
        )
        INCOMING_RULES_INRULES_CONNECTION_FILTER_DELETE -> iNCOMING_RULES_INRULES_CONNECTION_FILTER_DELETE(
            audit
        )
        INCOMING_RULES_INRULES_CONTENT_FILTER_ADD -> iNCOMING_RULES_INRULES_CONTENT_FILTER_ADD(
            audit
        )
        INCOMING_RULES_INRULES_CONTENT_FILTER_DELETE -> iNCOMING_RULES_INRULES_CONTENT_FILTER_DELETE(
            audit
        )
        OUTGOING_RULES_OUTRULES_GENERAL_ADD -> oUTGOING_RULES_OUTRULES_GENERAL_ADD(
            audit
        )
        OUTGOING_RULES_OUTRULES_GENERAL_DELETE -> oUTGOING_RULES_OUTRULES_GENERAL_DELETE(
            audit
        )
        BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_ADD -> bANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_ADD(
            audit
        )
        BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_ADD -> bANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_ADD(
            audit
        )

        BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE -> bANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE(
            audit
        )


        BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE -> bANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE(
            audit
        )


        INCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE -> iNCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE(
            audit
        )
        INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE -> iNCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE(
            audit
        )
        OUTGOING_RULES_OUTRULES_GENERAL_UPDATE -> oUTGOING_RULES_OUTRULES_GENERAL_UPDATE(
            audit
        )
        BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE ->
            bANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE(
                audit
            )


        BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE ->
            bANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE(
                audit
            )


        // The remaining branches cover security, roles, locations, TFA, password, inbound gateway
        // and MDM keys. Many keys named in setevenDescritption have no branch in this when and
        // reach no handler, for example MAILBOX_MAILBOX_USER_ADD.
        SECURITY_SECURITY_MIME_UPDATE -> sECURITY_SECURITY_MIME_UPDATE(
            audit
        )
        ROLES_AND_PREVILEGES_ROLES_UPDATE -> rOLES_AND_PREVILEGES_ROLES_UPDATE(
            audit
        )
        ROLES_AND_PREVILEGES_ROLES_ADD -> rOLES_AND_PREVILEGES_ROLES_ADD(
            audit
        )
        ROLES_AND_PREVILEGES_PRIVILEGES_UPDATE -> rOLES_AND_PREVILEGES_PRIVILEGES_UPDATE(
            audit
        )
        ORGANIZATION_ORG_LOCATIIONS_UPDATE -> oRGANIZATION_ORG_LOCATIIONS_UPDATE(
            audit
        )
        ORGANIZATION_ORG_LOCATIIONS_DELETE -> oRGANIZATION_ORG_LOCATIIONS_DELETE(
            audit
        )

        MAILBOX_MAILBOX_TFA_UPDATE -> mAILBOX_MAILBOX_TFA_UPDATE(
            audit
        )

        SECURITY_SECURITY_TFA_UPDATE -> sECURITY_SECURITY_TFA_UPDATE(
            audit
        )
        SECURITY_SECURITY_ALLOWED_IP_ADD -> sECURITY_SECURITY_ALLOWED_IP_ADD(
            audit
        )
        SECURITY_SECURITY_ALLOWED_IP_DELETE -> sECURITY_SECURITY_ALLOWED_IP_DELETE(
            audit
        )
        MAILBOX_MAILBOX_PASSWORD_UPDATE -> mAILBOX_MAILBOX_PASSWORD_UPDATE(
            audit
        )

        EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_UPDATE -> eMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_UPDATE(
            audit
        )


        MDM_MDM_SETTINGS_UPDATE -> mDM_MDM_SETTINGS_UPDATE(
            audit
        )
    }
}


// The description is chosen by matching the event's category, sub-category and operation type.

    @Throws(JSONException::class)
    fun setevenDescritption(audit: Audit): String {
        // The key is logged again just before matching, so the log shows the exact value this when
        // compares after setventType has run.
        logger("eventdesc", audit.category_subCategory_operationType)
        // The when is an expression whose value is returned, so every branch, else included, must
        // produce a String. Matching is String equality, tested top to bottom, and the first equal
        // constant wins. Every builder gets the whole audit and can read datamap, previousdatamap
        // and the other fields bindTo prepared.
        val event = when (audit.category_subCategory_operationType) {
            // Email and signature template keys come first, and each key calls the builder that
            // carries its own name. The email-template add and the signature-template add and
            // update also have setventType handlers, which run before these builders.
            ORGANIZATION_ORG_EMAIL_TEMPLATE_ADD-> ORGANIZATION_ORG_EMAIL_TEMPLATE_ADD(audit)
            ORGANIZATION_ORG_EMAIL_TEMPLATE_DELETE-> ORGANIZATION_ORG_EMAIL_TEMPLATE_DELETE(audit)
            ORGANIZATION_ORG_SIGN_TEMPLATE_ADD-> ORGANIZATION_ORG_SIGN_TEMPLATE_ADD(audit)
            ORGANIZATION_ORG_SIGN_TEMPLATE_DELETE-> ORGANIZATION_ORG_SIGN_TEMPLATE_DELETE(audit)
            ORGANIZATION_ORG_SIGN_TEMPLATE_UPDATE-> ORGANIZATION_ORG_SIGN_TEMPLATE_UPDATE(audit)
            // ORG_SIGN_NAME_UPDATE and the ORG_LOCATIIONS_ keys below fire only when the stored
            // key equals their values. category_subcat_opterationtypeProcess writes the key, and
            // setventType receives the same audit before this runs. The value compared here is
            // therefore whatever the audit holds after both.
            ORG_SIGN_NAME_UPDATE-> ORG_SIGN_NAME_UPDATE(audit)
            ORGANIZATION_ORG_LOCATIIONS_ADD-> ORGANIZATION_ORG_LOCATIIONS_ADD(audit)
            // setventType names ORGANIZATION_ORG_LOCATIIONS_UPDATE, whereas this when names
            // ORG_LOCATIIONS_UPDATE and the address and timezone variants in its place.
            ORG_LOCATIIONS_UPDATE-> ORG_LOCATIIONS_UPDATE(audit)
            ORG_LOCATIIONS_ADDRESS_UPDATE-> ORG_LOCATIIONS_ADDRESS_UPDATE(audit)
            ORG_LOCATIIONS_TIMEZONE_UPDATE-> ORG_LOCATIIONS_TIMEZONE_UPDATE(audit)
            ORGANIZATION_ORG_LOCATIIONS_DELETE-> ORGANIZATION_ORG_LOCATIIONS_DELETE(audit)
            // Domain keys follow: domains themselves, aliases, email configuration, catch-all,
            // notification and disclaimer. Each has add or delete, and some also have update.
            DOMAINS_NONE_ADD-> DOMAINS_NONE_ADD(audit)
            DOMAINS_NONE_DELETE-> DOMAINS_NONE_DELETE(audit)
            DOMAINS_DOMAIN_GENERAL_ADD-> DOMAINS_DOMAIN_GENERAL_ADD(audit)
            DOMAINS_DOMAIN_GENERAL_DELETE-> DOMAINS_DOMAIN_GENERAL_DELETE(audit)
            DOMAINS_DOMAIN_GENERAL_UPDATE-> DOMAINS_DOMAIN_GENERAL_UPDATE(audit)
            DOMAINS_DOMAIN_SUBDOMAIN_STRIPPING_UPDATE-> DOMAINS_DOMAIN_SUBDOMAIN_STRIPPING_UPDATE(audit)
            DOMAINS_DOMAIN_ALIAS_ADD-> DOMAINS_DOMAIN_ALIAS_ADD(audit)
            DOMAINS_DOMAIN_ALIAS_DELETE-> DOMAINS_DOMAIN_ALIAS_DELETE(audit)
            DOMAINS_DOMAIN_EMAIL_CONFIG_ADD-> DOMAINS_DOMAIN_EMAIL_CONFIG_ADD(audit)
            DOMAINS_DOMAIN_EMAIL_CONFIG_UPDATE-> DOMAINS_DOMAIN_EMAIL_CONFIG_UPDATE(audit)
            DOMAINS_DOMAIN_ALIAS_ADD-> DOMAINS_DOMAIN_ALIAS_ADD(audit)
            DOMAINS_DOMAIN_EMAIL_CONFIG_DELETE-> DOMAINS_DOMAIN_EMAIL_CONFIG_DELETE(audit)
            DOMAINS_DOMAIN_CATCHALL_ADD-> DOMAINS_DOMAIN_CATCHALL_ADD(audit)
            DOMAINS_DOMAIN_CATCHALL_DELETE-> DOMAINS_DOMAIN_CATCHALL_DELETE(audit)
            DOMAINS_DOMAIN_NOTIFICATION_ADD-> DOMAINS_DOMAIN_NOTIFICATION_ADD(audit)
            DOMAINS_DOMAIN_NOTIFICATION_DELETE-> DOMAINS_DOMAIN_NOTIFICATION_DELETE(audit)
            // The three disclaimer keys also have handlers in setventType. Such an entry gets its
            // handler call first and then its builder here, both with the same audit.
            DOMAINS_DOMAIN_DISCLAIMER_ADD-> DOMAINS_DOMAIN_DISCLAIMER_ADD(audit)
            DOMAINS_DOMAIN_DISCLAIMER_UPDATE-> DOMAINS_DOMAIN_DISCLAIMER_UPDATE(audit)
            DOMAINS_DOMAIN_DISCLAIMER_DELETE-> DOMAINS_DOMAIN_DISCLAIMER_DELETE(audit)

            // Mailbox user, TFA and personal-info keys come next. The TFA reset branch has no
            // counterpart in setventType.
            MAILBOX_MAILBOX_USER_ADD-> MAILBOX_MAILBOX_USER_ADD(audit)
            MAILBOX_MAILBOX_USER_DELETE-> MAILBOX_MAILBOX_USER_DELETE(audit)
            MAILBOX_MAILBOX_TFA_UPDATE-> MAILBOX_MAILBOX_TFA_UPDATE(audit)
            MAILBOX_MAILBOX_TFA_RESET-> MAILBOX_MAILBOX_TFA_RESET(audit)
            MAILBOX_MAILBOX_PERSONALINFO_UPDATE-> MAILBOX_MAILBOX_PERSONALINFO_UPDATE(audit)
            MAILBOX_MAILBOX_USER_UPDATE-> MAILBOX_MAILBOX_USER_UPDATE(audit)

            // Mail alias and forwarding keys each have their own builder, including
            // MAIL_FORWARDING_DELETE_MAIL_COPY and MAILBOX_MAILFORWARDING_VERIFIED.
            MAILBOX_MAILBOX_MAILALIAS_ADD-> MAILBOX_MAILBOX_MAILALIAS_ADD(audit)
            MAILBOX_MAILBOX_MAILALIAS_UPDATE-> MAILBOX_MAILBOX_MAILALIAS_UPDATE(audit)
            MAILBOX_MAILBOX_MAILALIAS_DELETE-> MAILBOX_MAILBOX_MAILALIAS_DELETE(audit)
            MAILBOX_MAILBOX_MAILFORWARDING_ADD-> MAILBOX_MAILBOX_MAILFORWARDING_ADD(audit)
            MAILBOX_MAILBOX_MAILFORWARDING_UPDATE-> MAILBOX_MAILBOX_MAILFORWARDING_UPDATE(audit)
            MAIL_FORWARDING_DELETE_MAIL_COPY-> MAIL_FORWARDING_DELETE_MAIL_COPY(audit)
            MAILBOX_MAILBOX_MAILFORWARDING_DELETE-> MAILBOX_MAILBOX_MAILFORWARDING_DELETE(audit)
            MAILBOX_MAILFORWARDING_VERIFIED-> MAILBOX_MAILFORWARDING_VERIFIED(audit)

            MAILBOX_MAILBOX_VACATIONREPLY_ADD-> MAILBOX_MAILBOX_VACATIONREPLY_ADD(audit)
            MAILBOX_MAILBOX_VACATIONREPLY_UPDATE-> MAILBOX_MAILBOX_VACATIONREPLY_UPDATE(audit)
            MAILBOX_MAILBOX_VACATIONREPLY_DELETE-> MAILBOX_MAILBOX_VACATIONREPLY_DELETE(audit)
            MAILBOX_MAILBOX_SERVICE_UPDATE -> MAILBOX_MAILBOX_SERVICE_UPDATE(audit)
            // POP_UPDATE_ALL and POP_UPDATE_CUSTOM are compared like any other constant and match
            // only when the stored key equals their values.
            POP_UPDATE_ALL -> POP_UPDATE_ALL(audit)
            POP_UPDATE_CUSTOM -> POP_UPDATE_CUSTOM(audit)
            MAILBOX_MAILBOX_PASSWORD_UPDATE-> MAILBOX_MAILBOX_PASSWORD_UPDATE(audit)

            // Anti-spam keys exist with both the MAILGROUP_MAILBOX_ and MAILBOX_MAILBOX_ prefixes,
            // and separate MAILGROUP_MAILGROUP_ ones follow further down. Each calls its own
            // builder.
            MAILGROUP_MAILBOX_ANTISPAM_ADD-> MAILGROUP_MAILBOX_ANTISPAM_ADD(audit)
            MAILGROUP_MAILBOX_ANTISPAM_UPDATE-> MAILGROUP_MAILBOX_ANTISPAM_UPDATE(audit)
            MAILGROUP_MAILBOX_ANTISPAM_DELETE-> MAILGROUP_MAILBOX_ANTISPAM_DELETE(audit)
            MAILBOX_MAILBOX_ANTISPAM_ADD-> MAILBOX_MAILBOX_ANTISPAM_ADD(audit)
            MAILBOX_MAILBOX_ANTISPAM_UPDATE-> MAILBOX_MAILBOX_ANTISPAM_UPDATE(audit)
            MAILBOX_MAILBOX_ANTISPAM_DELETE-> MAILBOX_MAILBOX_ANTISPAM_DELETE(audit)

            MAILBOX_MAILBOX_STORAGE_UPDATE-> MAILBOX_MAILBOX_STORAGE_UPDATE(audit)
            // The addon keys come in allocated and unallocated forms, each with and without a
            // plan, giving four separate builders.
            MAILBOX_ADDON_UNALLOCATED-> MAILBOX_ADDON_UNALLOCATED(audit)
            MAILBOX_ADDON_UNALLOCATED_WITH_PLAN ->MAILBOX_ADDON_UNALLOCATED_WITH_PLAN(audit)
            MAILBOX_ADDON_ALLOCATED-> MAILBOX_ADDON_ALLOCATED(audit)
            MAILBOX_ADDON_ALLOCATED_WITH_PLAN-> MAILBOX_ADDON_ALLOCATED_WITH_PLAN(audit)
            MAILBOX_MAILBOX_STORAGE_ADD-> MAILBOX_MAILBOX_STORAGE_ADD(audit)
            // Login address keys, including the verification-mail one, come next, followed by the
            // allowed address add and delete keys.
            MAILBOX_MAILBOX_LOGIN_ADDRESS_ADD-> MAILBOX_MAILBOX_LOGIN_ADDRESS_ADD(audit)
            MAILBOX_LOGIN_ADDRESS_VERIFICATION_MAIL-> MAILBOX_LOGIN_ADDRESS_VERIFICATION_MAIL(audit)
            MAILBOX_MAILBOX_LOGIN_ADDRESS_UPDATE->MAILBOX_MAILBOX_LOGIN_ADDRESS_UPDATE(audit)
            MAILBOX_MAILBOX_LOGIN_ADDRESS_DELETE->MAILBOX_MAILBOX_LOGIN_ADDRESS_DELETE(audit)
            MAILBOX_MAILBOX_ALLOWED_ADDRESS_ADD->MAILBOX_MAILBOX_ALLOWED_ADDRESS_ADD(audit)
            MAILBOX_MAILBOX_ALLOWED_ADDRESS_DELETE->MAILBOX_MAILBOX_ALLOWED_ADDRESS_DELETE(audit)
            MAILBOX_MAILBOX_SIGNATURE_ADD-> MAILBOX_MAILBOX_SIGNATURE_ADD(audit)
            MAILBOX_MAILBOX_SIGNATURE_UPDATE ->MAILBOX_MAILBOX_SIGNATURE_UPDATE(audit)
            MAILBOX_MAILBOX_SIGNATURE_DELETE ->MAILBOX_MAILBOX_SIGNATURE_DELETE(audit)


            // Group general keys appear both with and without a repeated MAILGROUP_ part. Each
            // spelling is a separate constant with its own builder, and the same holds for the
            // NONE keys after them.
            MAILGROUP_GENERAL_ADD -> MAILGROUP_GENERAL_ADD(audit)
            MAILGROUP_MAILGROUP_GENERAL_ADD->MAILGROUP_MAILGROUP_GENERAL_ADD(audit)
            MAILGROUP_GENERAL_DELETE->MAILGROUP_GENERAL_DELETE(audit)

            MAILGROUP_MAILGROUP_GENERAL_DELETE->MAILGROUP_MAILGROUP_GENERAL_DELETE(audit)
            MAILGROUP_GENERAL_UPDATE->MAILGROUP_GENERAL_UPDATE(audit)
            MAILGROUP_MAILGROUP_GENERAL_UPDATE->MAILGROUP_MAILGROUP_GENERAL_UPDATE(audit)

            MAILGROUP_LOGO_UPDATE->MAILGROUP_LOGO_UPDATE(audit)
            MAILGROUP_LOGO_DELETE->MAILGROUP_LOGO_DELETE(audit)

            MAILGROUP_NONE_ADD -> MAILGROUP_NONE_ADD(audit)
            MAILGROUP_NONE_UPDATE-> MAILGROUP_NONE_UPDATE(audit)
            MAILGROUP_MAILGROUP_NONE_DELETE -> MAILGROUP_MAILGROUP_NONE_DELETE(audit)

             // Member add has plain, performed-in, bulk, all and all-with-trailing-underscore
             // variants, each a separate constant. Only the plain add also has a setventType
             // handler.
             MAILGROUP_MAILGROUP_MEMBER_ADD->  MAILGROUP_MAILGROUP_MEMBER_ADD(audit)
             MAILGROUP_MAILGROUP_MEMBER_ADD_PERFORMED_IN-> MAILGROUP_MAILGROUP_MEMBER_ADD_PERFORMED_IN(audit)
             MAILGROUP_MEMBER_ADD_BULK-> MAILGROUP_MEMBER_ADD_BULK(audit)
            MAILGROUP_MEMBER_ADD_ALL->MAILGROUP_MEMBER_ADD_ALL(audit)
            MAILGROUP_MEMBER_ADD_ALL_->MAILGROUP_MEMBER_ADD_ALL_(audit)
            MAILGROUP_MAILGROUP_MEMBER_DELETE ->MAILGROUP_MAILGROUP_MEMBER_DELETE(audit)
            MAILGROUP_MAILGROUP_MEMBERSETTINGS_UPDATE->MAILGROUP_MAILGROUP_MEMBERSETTINGS_UPDATE(audit)

            MAILGROUP_MAILGROUP_ANTISPAM_ADD->MAILGROUP_MAILGROUP_ANTISPAM_ADD(audit)
            MAILGROUP_MAILGROUP_ANTISPAM_UPDATE->MAILGROUP_MAILGROUP_ANTISPAM_UPDATE(audit)
            MAILGROUP_MAILGROUP_ANTISPAM_DELETE->MAILGROUP_MAILGROUP_ANTISPAM_DELETE(audit)

            MAILGROUP_MAILGROUP_MAIL_RESTRICTION_ADD->MAILGROUP_MAILGROUP_MAIL_RESTRICTION_ADD(audit)
            MAILGROUP_MAILGROUP_MAIL_RESTRICTION_DELETE ->MAILGROUP_MAILGROUP_MAIL_RESTRICTION_DELETE(audit)

            MAILGROUP_MAILGROUP_DOMAIN_RESTRICTION_ADD-> MAILGROUP_MAILGROUP_DOMAIN_RESTRICTION_ADD(audit)
            MAILGROUP_MAILGROUP_DOMAIN_RESTRICTION_DELETE-> MAILGROUP_MAILGROUP_DOMAIN_RESTRICTION_DELETE(audit)

                MAILGROUP_MAILGROUP_MAILALIAS_ADD  -> MAILGROUP_MAILGROUP_MAILALIAS_ADD(audit)
                MAILGROUP_MAILGROUP_MAILALIAS_UPDATE -> MAILGROUP_MAILGROUP_MAILALIAS_UPDATE(audit)
                MAILGROUP_MAILGROUP_MAILALIAS_DELETE -> MAILGROUP_MAILGROUP_MAILALIAS_DELETE(audit)

             MAILGROUP_MAILGROUP_MAILMODERATION_UPDATE->MAILGROUP_MAILGROUP_MAILMODERATION_UPDATE(audit)
             MAILGROUP_MAILGROUP_SETTINGS_UPDATE->MAILGROUP_MAILGROUP_SETTINGS_UPDATE(audit)

            // Group settings keys for failure threshold, group access and mail action come next,
            // followed by the group vacation reply keys.
            MAILGROUP_SETTINGS_FAILURE_THRESHOLD ->MAILGROUP_SETTINGS_FAILURE_THRESHOLD(audit)
            MAILGROUP_SETTINGS_GROUP_ACCESS-> MAILGROUP_SETTINGS_GROUP_ACCESS(audit)
            MAILGROUP_SETTINGS_MAIL_ACTION-> MAILGROUP_SETTINGS_MAIL_ACTION(audit)
            MAILGROUP_MAILBOX_VACATIONREPLY_UPDATE->  MAILGROUP_MAILBOX_VACATIONREPLY_UPDATE(audit)
            MAILGROUP_MAILBOX_VACATIONREPLY_DELETE-> MAILGROUP_MAILBOX_VACATIONREPLY_DELETE(audit)
            MAILGROUP_MAILBOX_VACATIONREPLY_ADD-> MAILGROUP_MAILBOX_VACATIONREPLY_ADD(audit)


            // ORGMAILPOLICY_GENERAL_ADD and ORGMAILPOLICY_GENERAL_UPDATE also have handlers in
            // setventType, which run before this builder for the same entry.
            ORGMAILPOLICY_GENERAL_ADD -> ORGMAILPOLICY_GENERAL_ADD(audit)
            ORGMAILPOLICY_NAME_UPDATE-> ORGMAILPOLICY_NAME_UPDATE(audit)
            ORGMAILPOLICY_GENERAL_UPDATE->ORGMAILPOLICY_GENERAL_UPDATE(audit)
            ORGMAILPOLICY_GENERAL_DELETE->ORGMAILPOLICY_GENERAL_DELETE(audit)

            ORGMAILPOLICY_ORGPOLICY_GENERAL_UPDATE -> ORGMAILPOLICY_ORGPOLICY_GENERAL_UPDATE(audit)
            ORGMAILPOLICY_ORGPOLICY_GENERAL_ADD->ORGMAILPOLICY_ORGPOLICY_GENERAL_ADD(audit)

            ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_ADD-> ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_ADD(audit)
            ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_UPDATE->ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_UPDATE(audit)
            ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_DELETE->ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_DELETE(audit)
            ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE-> ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE(audit)
            ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE_USERS_GROUPS-> ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE_USERS_GROUPS(audit)

            ORGMAILPOLICY_ORGPOLICY_MAILRESTRICTION_UPDATE-> ORGMAILPOLICY_ORGPOLICY_MAILRESTRICTION_UPDATE(audit)
            ORGMAILPOLICY_ORGPOLICY_ACCESSRESTRICTION_UPDATE -> ORGMAILPOLICY_ORGPOLICY_ACCESSRESTRICTION_UPDATE(audit)

            ORGMAILPOLICY_ORGPOLICY_ACCOUNTRESTRICTION_UPDATE ->ORGMAILPOLICY_ORGPOLICY_ACCOUNTRESTRICTION_UPDATE(audit)
            ORGMAILPOLICY_ORGPOLICY_FORWARDPOLICY_UPDATE -> ORGMAILPOLICY_ORGPOLICY_FORWARDPOLICY_UPDATE(audit)
            // The four non-bulk association keys here are the same constants that setventType
            // sends to mULTIPLE_EMAILS. The BULK variants that follow have no setventType branch.
            ORGMAILPOLICY_ASSOCIATED_USERS_ADD -> ORGMAILPOLICY_ASSOCIATED_USERS_ADD(audit)
            ORGMAILPOLICY_ASSOCIATED_GROUP_ADD -> ORGMAILPOLICY_ASSOCIATED_GROUP_ADD(audit)
            ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_USERS_ADD-> ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_USERS_ADD(audit)
            ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_GROUP_ADD-> ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_GROUP_ADD(audit)
            ORGMAILPOLICY_ASSOCIATED_USERS_ADD_BULK -> ORGMAILPOLICY_ASSOCIATED_USERS_ADD_BULK(audit)
            ORGMAILPOLICY_ASSOCIATED_GROUP_ADD_BULK->ORGMAILPOLICY_ASSOCIATED_GROUP_ADD_BULK(audit)
            ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_USERS_ADD_BULK -> ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_USERS_ADD_BULK(audit)
            ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_GROUP_ADD_BULK -> ORGMAILPOLICY_ORGPOLICY_ASSOCIATED_GROUP_ADD_BULK(audit)

            // Mail-restriction general keys after the ORGMAILRESTRICTION_ prefix come in three
            // spellings: GENERAL, MAILRESTRICTION_GENERAL and ORGMAILRESTRICTION_GENERAL. Each
            // spelling has add, update and delete.
            ORGMAILRESTRICTION_GENERAL_ADD->ORGMAILRESTRICTION_GENERAL_ADD(audit)
            ORGMAILRESTRICTION_GENERAL_UPDATE->ORGMAILRESTRICTION_GENERAL_UPDATE(audit)
            ORGMAILRESTRICTION_GENERAL_DELETE->ORGMAILRESTRICTION_GENERAL_DELETE(audit)

            ORGMAILRESTRICTION_MAILRESTRICTION_GENERAL_ADD -> ORGMAILRESTRICTION_MAILRESTRICTION_GENERAL_ADD(audit)
            ORGMAILRESTRICTION_MAILRESTRICTION_GENERAL_UPDATE -> ORGMAILRESTRICTION_MAILRESTRICTION_GENERAL_UPDATE(audit)
            ORGMAILRESTRICTION_MAILRESTRICTION_GENERAL_DELETE->ORGMAILRESTRICTION_MAILRESTRICTION_GENERAL_DELETE(audit)

            ORGMAILRESTRICTION_ORGMAILRESTRICTION_GENERAL_ADD->ORGMAILRESTRICTION_ORGMAILRESTRICTION_GENERAL_ADD(audit)
            ORGMAILRESTRICTION_ORGMAILRESTRICTION_GENERAL_UPDATE->ORGMAILRESTRICTION_ORGMAILRESTRICTION_GENERAL_UPDATE(audit)
            ORGMAILRESTRICTION_ORGMAILRESTRICTION_GENERAL_DELETE->ORGMAILRESTRICTION_ORGMAILRESTRICTION_GENERAL_DELETE(audit)

            // These twelve keys are the ones setventType sends to its one shared
            // oRGMAILRESTRICTION handler. Here each has a builder of its own.
            ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_ADD -> ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_ADD(audit)
            ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_DELETE -> ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_DELETE(audit)
            ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_UPDATE -> ORGMAILRESTRICTION_MAILRESTRICTION_DOMAIN_UPDATE(audit)
            ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_ADD -> ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_ADD(audit)
            ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_DELETE->ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_DELETE(audit)
            ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_UPDATE->ORGMAILRESTRICTION_MAILRESTRICTION_ADDRESS_UPDATE(audit)
            ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_ADD -> ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_ADD(audit)
            ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_DELETE ->ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_DELETE(audit)
            ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_UPDATE-> ORGMAILRESTRICTION_MAILRESTRICTION_ATTACHMENT_UPDATE(audit)
            ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_ADD -> ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_ADD(audit)
            ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_DELETE ->ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_DELETE(audit)
            ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_UPDATE->ORGMAILRESTRICTION_MAILRESTRICTION_SUBJECT_UPDATE(audit)

             MAIL_RESTRICTION_UPDATE->     MAIL_RESTRICTION_UPDATE(audit) 

            // Account-restriction keys use the same three-spelling pattern for general add, update
            // and delete, then one update key per restricted feature.
            ORGACCOUNTRESTRICTION_GENERAL_ADD-> ORGACCOUNTRESTRICTION_GENERAL_ADD(audit)
            ORGACCOUNTRESTRICTION_GENERAL_UPDATE -> ORGACCOUNTRESTRICTION_GENERAL_UPDATE(audit)
            ORGACCOUNTRESTRICTION_GENERAL_DELETE->ORGACCOUNTRESTRICTION_GENERAL_DELETE(audit)

            ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_GENERAL_ADD -> ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_GENERAL_ADD(audit)
            ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_GENERAL_UPDATE-> ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_GENERAL_UPDATE(audit)
            ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_GENERAL_DELETE->ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_GENERAL_DELETE(audit)

            ORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_ADD -> ORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_ADD(audit)
            ORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_UPDATE -> ORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_UPDATE(audit)
            ORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_DELETE->ORGACCOUNTRESTRICTION_ORGACCOUNTRESTRICTION_GENERAL_DELETE(audit)

            ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_EXTERNAL_ACCOUNT_ACCESS_UPDATE -> ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_EXTERNAL_ACCOUNT_ACCESS_UPDATE(audit)

            ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_SIGNATURE_UPDATE -> ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_SIGNATURE_UPDATE(audit)

            ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_IMPORT_UPDATE->ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_IMPORT_UPDATE(audit)
            ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_EXPORT_UPDATE-> ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_EXPORT_UPDATE(audit)
            ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_CLOUD_ATTACHMENT_UPDATE-> ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_CLOUD_ATTACHMENT_UPDATE(audit)
            ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_ADD_TO_CLOUD_UPDATE->ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_ADD_TO_CLOUD_UPDATE(audit)
            ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_MAIL_BCC_UPDATE-> ORGACCOUNTRESTRICTION_ACCOUNTRESTRICTION_MAIL_BCC_UPDATE(audit)

            // Access-restriction keys use the same three-spelling pattern, then one update key per
            // protocol or setting.
            ORGACCESSRESTRICTION_GENERAL_ADD->ORGACCESSRESTRICTION_GENERAL_ADD(audit)
            ORGACCESSRESTRICTION_GENERAL_UPDATE->ORGACCESSRESTRICTION_GENERAL_UPDATE(audit)
            ORGACCESSRESTRICTION_GENERAL_DELETE->ORGACCESSRESTRICTION_GENERAL_DELETE(audit)

            ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_ADD-> ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_ADD(audit)
            ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_UPDATE -> ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_UPDATE(audit)
            ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_DELETE->ORGACCESSRESTRICTION_ACCESSRESTRICTION_GENERAL_DELETE(audit)


            ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_ADD->ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_ADD(audit)
            ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_UPDATE-> ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_UPDATE(audit)
            ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_DELETE->ORGACCESSRESTRICTION_ORGACCESSRESTRICTION_GENERAL_DELETE(audit)

            ORGACCESSRESTRICTION_ACCESSRESTRICTION_POP_UPDATE -> ORGACCESSRESTRICTION_ACCESSRESTRICTION_POP_UPDATE(audit)

            ORGACCESSRESTRICTION_ACCESSRESTRICTION_IMAP_UPDATE -> ORGACCESSRESTRICTION_ACCESSRESTRICTION_IMAP_UPDATE(audit)
            ORGACCESSRESTRICTION_ACCESSRESTRICTION_ACTIVESYNC_UPDATE-> ORGACCESSRESTRICTION_ACCESSRESTRICTION_ACTIVESYNC_UPDATE(audit)
            ORGACCESSRESTRICTION_ACCESSRESTRICTION_FORWARDING_UPDATE-> ORGACCESSRESTRICTION_ACCESSRESTRICTION_FORWARDING_UPDATE(audit)


            ORGACCESSRESTRICTION_ACCESSRESTRICTION_POP_IMAP_SETTINGS_UPDATE -> ORGACCESSRESTRICTION_ACCESSRESTRICTION_POP_IMAP_SETTINGS_UPDATE(audit)
            ORGACCESSRESTRICTION_ACCESSRESTRICTION_FORWARD_SETTINGS_UPDATE-> ORGACCESSRESTRICTION_ACCESSRESTRICTION_FORWARD_SETTINGS_UPDATE(audit)
            // The max-sessions update key also has a setventType handler. The ENABLED and DISABLED
            // keys below are compared as standalone constants.
            ORGACCESSRESTRICTION_ACCESSRESTRICTION_MAX_SESSIONS_UPDATE-> ORGACCESSRESTRICTION_ACCESSRESTRICTION_MAX_SESSIONS_UPDATE(audit)

            ACCESSRESTRICTION_MAX_SESSIONS_ENABLED-> ACCESSRESTRICTION_MAX_SESSIONS_ENABLED(audit)

            ACCESSRESTRICTION_MAX_SESSIONS_DISABLED-> ACCESSRESTRICTION_MAX_SESSIONS_DISABLED(audit)

            ORGACCESSRESTRICTION_ACCESSRESTRICTION_MAILCLIENTS_UPDATE ->ORGACCESSRESTRICTION_ACCESSRESTRICTION_MAILCLIENTS_UPDATE(audit)
            ORGACCESSRESTRICTION_ACCESSRESTRICTION_ALLOWED_IPS_ADD -> ORGACCESSRESTRICTION_ACCESSRESTRICTION_ALLOWED_IPS_ADD(audit)
            ORGACCESSRESTRICTION_ACCESSRESTRICTION_ALLOWED_IPS_DELETE-> ORGACCESSRESTRICTION_ACCESSRESTRICTION_ALLOWED_IPS_DELETE(audit)

            // Forward-policy keys repeat the three-spelling pattern and add forward-address add
            // and delete.
            ORGFORWARDPOLICY_GENERAL_ADD->ORGFORWARDPOLICY_GENERAL_ADD(audit)
            ORGFORWARDPOLICY_GENERAL_UPDATE-> ORGFORWARDPOLICY_GENERAL_UPDATE(audit)
            ORGFORWARDPOLICY_GENERAL_DELETE->ORGFORWARDPOLICY_GENERAL_DELETE(audit)

            ORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_ADD->ORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_ADD(audit)
            ORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_UPDATE -> ORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_UPDATE(audit)
            ORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_DELETE->ORGFORWARDPOLICY_FORWARDPOLICY_GENERAL_DELETE(audit)

            ORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_ADD-> ORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_ADD(audit)
            ORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_UPDATE-> ORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_UPDATE(audit)
            ORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_DELETE-> ORGFORWARDPOLICY_ORGFORWARDPOLICY_GENERAL_DELETE(audit)

            ORGFORWARDPOLICY_FORWARDPOLICY_FWDADDRESS_ADD -> ORGFORWARDPOLICY_FORWARDPOLICY_FWDADDRESS_ADD(audit)
            ORGFORWARDPOLICY_FORWARDPOLICY_FWDADDRESS_DELETE ->ORGFORWARDPOLICY_FORWARDPOLICY_FWDADDRESS_DELETE(audit)

            // No branch here names SPAMCONTROL_SPAMCONTROL_SPF_UPDATE, which setventType handles.
            // If the stored key still equals it at this point, the else branch supplies the text.
            // The SPF fail and softfail keys are separate constants.
            SPAMCONTROL_SPF_FAIL_UPDATE->SPAMCONTROL_SPF_FAIL_UPDATE(audit)
            SPAMCONTROL_SPF_SOFTFAIL_UPDATE->SPAMCONTROL_SPF_SOFTFAIL_UPDATE(audit)
            SPAMCONTROL_SPAMCONTROL_DKIM_UPDATE ->SPAMCONTROL_SPAMCONTROL_DKIM_UPDATE(audit)
            SPAMCONTROL_SPAMCONTROL_DMARC_UPDATE-> SPAMCONTROL_SPAMCONTROL_DMARC_UPDATE(audit)
            SPAMCONTROL_SPAMCONTROL_DNSBL_UPDATE-> SPAMCONTROL_SPAMCONTROL_DNSBL_UPDATE(audit)
            SPAMCONTROL_SPAMCONTROL_BACKSCATTER_UPDATE-> SPAMCONTROL_SPAMCONTROL_BACKSCATTER_UPDATE(audit)

             // Migration keys cover server, setting, migration and user. The add keys for all four
             // and the user delete key also have setventType handlers.
             MIGRATION_MIGRATION_SERVER_ADD->MIGRATION_MIGRATION_SERVER_ADD(audit)
             MIGRATION_MIGRATION_SERVER_DELETE -> MIGRATION_MIGRATION_SERVER_DELETE(audit)
             MIGRATION_MIGRATION_SETTING_ADD ->MIGRATION_MIGRATION_SETTING_ADD(audit)
             MIGRATION_MIGRATION_SETTING_DELETE->MIGRATION_MIGRATION_SETTING_DELETE(audit)
             MIGRATION_MIGRATION_MIGRATION_ADD->MIGRATION_MIGRATION_MIGRATION_ADD(audit)
             MIGRATION_MIGRATION_MIGRATION_UPDATE->MIGRATION_MIGRATION_MIGRATION_UPDATE(audit)
             MIGRATION_MIGRATION_MIGRATION_DELETE->MIGRATION_MIGRATION_MIGRATION_DELETE(audit)
             MIGRATION_MIGRATION_USER_ADD->MIGRATION_MIGRATION_USER_ADD(audit)
             MIGRATION_MIGRATION_USER_DELETE->MIGRATION_MIGRATION_USER_DELETE(audit)
            
            // SPAMPROCESSING_SPAMPROCESSING_PROCESS_TYPE_UPDATE, handled in setventType, is not
            // named in this when. The process-type keys named here are different constants.
            SPAMPROCESSING_SPAMPROCESSING_ORG_SPAM_PROCESS_TYPE_UPDATE-> SPAMPROCESSING_SPAMPROCESSING_ORG_SPAM_PROCESS_TYPE_UPDATE(audit)
            SPAMPROCESSING_SPAMPROCESSING_POST_DELIVERY_CHECK_UPDATE-> SPAMPROCESSING_SPAMPROCESSING_POST_DELIVERY_CHECK_UPDATE(audit)
            SPAMPROCESSING_SPAMPROCESSING_SENDER_ALERTS_UPDATE-> SPAMPROCESSING_SPAMPROCESSING_SENDER_ALERTS_UPDATE(audit)
            SPAM_PROCESSING_SPAM_PROCESS_TYPE-> SPAM_PROCESSING_SPAM_PROCESS_TYPE(audit)
             SPAM_PROCESSING_SYSTEM_LEVEL_SPAM_REJECTION->SPAM_PROCESSING_SYSTEM_LEVEL_SPAM_REJECTION(audit)
             SPAMPROCESSING_SPAMPROCESSING_SETTINGS_UPDATE->SPAMPROCESSING_SPAMPROCESSING_SETTINGS_UPDATE(audit)

            // Each pattern type has add, update and delete keys plus a delivery-action key.
            // Content patterns also have a blank-email action key.
            BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_ADD->BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_ADD(audit)
            BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_UPDATE ->BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_UPDATE(audit)
            SENDER_PATTERNS_EMAIL_DELIVERY_ACTION -> SENDER_PATTERNS_EMAIL_DELIVERY_ACTION(audit)
            BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_DELETE->BLOCKED_LIST_PATTERNS_SENDER_PATTERNS_DELETE(audit)

            BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_ADD->BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_ADD(audit)
            BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_UPDATE -> BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_UPDATE(audit)
            SUBJECT_PATTERNS_EMAIL_DELIVERY_ACTION-> SUBJECT_PATTERNS_EMAIL_DELIVERY_ACTION(audit)
            BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_DELETE->BLOCKED_LIST_PATTERNS_SUBJECT_PATTERNS_DELETE(audit)

            BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_ADD->BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_ADD(audit)
            BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_UPDATE -> BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_UPDATE(audit)
            CONTENT_PATTERNS_EMAIL_DELIVERY_ACTION-> CONTENT_PATTERNS_EMAIL_DELIVERY_ACTION(audit)
            CONTENT_PATTERNS_BLANK_EMAIL_ACTION-> CONTENT_PATTERNS_BLANK_EMAIL_ACTION(audit)
             BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_DELETE->BLOCKED_LIST_PATTERNS_CONTENT_PATTERNS_DELETE(audit)

             // INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_LANGUAGE_UPDATE from setventType has
             // no branch here. Conversely, the language delete key named here has no branch in
             // setventType.
             INTERNATIONALIZED_SPAM_LANGUAGE_ADD->INTERNATIONALIZED_SPAM_LANGUAGE_ADD(audit)
             INTERNATIONALIZED_SPAM_COUNTRY_BULK->INTERNATIONALIZED_SPAM_COUNTRY_BULK(audit)
             INTERNATIONALIZED_SPAM_LANGUAGE_SPAM_PROCESSING_ACTION->INTERNATIONALIZED_SPAM_LANGUAGE_SPAM_PROCESSING_ACTION(audit)
             INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_LANGUAGE_DELETE -> INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_LANGUAGE_DELETE(audit)
             INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_UPDATE->INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_UPDATE(audit)
             INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_DELETE->INTERNATIONALIZED_SPAM_INTERNATIONALIZED_SPAM_COUNTRY_DELETE(audit)
              INTERNATIONALIZED_SPAM_COUNTRY_BULK_DELETE ->INTERNATIONALIZED_SPAM_COUNTRY_BULK_DELETE(audit)
             INTERNATIONALIZED_SPAM_COUNTRY_BULK_UPDATE-> INTERNATIONALIZED_SPAM_COUNTRY_BULK_UPDATE(audit)

            // Trusted-list keys cover emails, domains and IP, with bulk forms for emails only.
            TRUSTED_LIST_TRUSTED_LIST_EMAILS_ADD-> TRUSTED_LIST_TRUSTED_LIST_EMAILS_ADD(audit)
            TRUSTED_LIST_TRUSTED_LIST_EMAILS_DELETE->TRUSTED_LIST_TRUSTED_LIST_EMAILS_DELETE(audit)
            TRUSTED_LIST_TRUSTED_LIST_EMAILS_ADD_BULK->TRUSTED_LIST_TRUSTED_LIST_EMAILS_ADD_BULK(audit)
            TRUSTED_LIST_TRUSTED_LIST_EMAILS_DELETE_BULK -> TRUSTED_LIST_TRUSTED_LIST_EMAILS_DELETE_BULK(audit)
            TRUSTED_LIST_TRUSTED_LIST_DOMAINS_ADD-> TRUSTED_LIST_TRUSTED_LIST_DOMAINS_ADD(audit)
            TRUSTED_LIST_TRUSTED_LIST_DOMAINS_DELETE->TRUSTED_LIST_TRUSTED_LIST_DOMAINS_DELETE(audit)
            TRUSTED_LIST_TRUSTED_LIST_IP_ADD->TRUSTED_LIST_TRUSTED_LIST_IP_ADD(audit)
            TRUSTED_LIST_TRUSTED_LIST_IP_DELETE->TRUSTED_LIST_TRUSTED_LIST_IP_DELETE(audit)

             // Allowed-list keys cover emails and domains. The single email add and delete also go
             // to mULTIPLE_EMAILS in setventType.
             ALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD->ALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD(audit)
             ALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE->ALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE(audit)
              ALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD_BULK->ALLOWED_LIST_ALLOWED_LIST_EMAILS_ADD_BULK(audit)
              ALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE_BULK -> ALLOWED_LIST_ALLOWED_LIST_EMAILS_DELETE_BULK(audit)
              ALLOWED_LIST_ALLOWED_LIST_DOMAINS_ADD-> ALLOWED_LIST_ALLOWED_LIST_DOMAINS_ADD(audit)
              ALLOWED_LIST_ALLOWED_LIST_DOMAINS_DELETE->ALLOWED_LIST_ALLOWED_LIST_DOMAINS_DELETE(audit)

            // Blocked-list email, domain, IP and TLD keys each have three update forms: the
            // doubled-prefix update, a single-prefix update and a BULK update.
            BLOCKED_LIST_BLOCKED_LIST_EMAILS_ADD-> BLOCKED_LIST_BLOCKED_LIST_EMAILS_ADD(audit)
            BLOCKED_LIST_BLOCKED_LIST_EMAILS_ADD_BULK->BLOCKED_LIST_BLOCKED_LIST_EMAILS_ADD_BULK(audit)

            BLOCKED_LIST_BLOCKED_LIST_EMAILS_UPDATE->BLOCKED_LIST_BLOCKED_LIST_EMAILS_UPDATE(audit)
            BLOCKED_LIST_EMAILS_UPDATE->BLOCKED_LIST_EMAILS_UPDATE(audit)
             BLOCKED_LIST_EMAILS_BULK_UPDATE->BLOCKED_LIST_EMAILS_BULK_UPDATE(audit)
             BLOCKED_LIST_BLOCKED_LIST_EMAILS_DELETE->BLOCKED_LIST_BLOCKED_LIST_EMAILS_DELETE(audit)
             BLOCKED_LIST_BLOCKED_LIST_EMAILS_DELETE_BULK ->BLOCKED_LIST_BLOCKED_LIST_EMAILS_DELETE_BULK(audit)
             BLOCKED_LIST_BLOCKED_LIST_DOMAINS_ADD-> BLOCKED_LIST_BLOCKED_LIST_DOMAINS_ADD(audit)
             BLOCKED_LIST_BLOCKED_LIST_DOMAINS_UPDATE->BLOCKED_LIST_BLOCKED_LIST_DOMAINS_UPDATE(audit)
             BLOCKED_LIST_DOMAINS_UPDATE->BLOCKED_LIST_DOMAINS_UPDATE(audit)
             BLOCKED_LIST_DOMAINS_BULK_UPDATE->BLOCKED_LIST_DOMAINS_BULK_UPDATE(audit)
             BLOCKED_LIST_BLOCKED_LIST_DOMAINS_DELETE->BLOCKED_LIST_BLOCKED_LIST_DOMAINS_DELETE(audit)

              BLOCKED_LIST_BLOCKED_LIST_IP_ADD->BLOCKED_LIST_BLOCKED_LIST_IP_ADD(audit)
              BLOCKED_LIST_BLOCKED_LIST_IP_UPDATE->BLOCKED_LIST_BLOCKED_LIST_IP_UPDATE(audit)
               BLOCKED_LIST_IP_UPDATE->BLOCKED_LIST_IP_UPDATE(audit)
               BLOCKED_LIST_IP_BULK_UPDATE->BLOCKED_LIST_IP_BULK_UPDATE(audit)
               BLOCKED_LIST_BLOCKED_LIST_IP_DELETE->BLOCKED_LIST_BLOCKED_LIST_IP_DELETE(audit)

            BLOCKED_LIST_BLOCKED_LIST_TLDS_ADD-> BLOCKED_LIST_BLOCKED_LIST_TLDS_ADD(audit)
            BLOCKED_LIST_BLOCKED_LIST_TLDS_UPDATE ->BLOCKED_LIST_BLOCKED_LIST_TLDS_UPDATE(audit)
            BLOCKED_LIST_TLDS_UPDATE ->BLOCKED_LIST_TLDS_UPDATE(audit)
            BLOCKED_LIST_TLDS_BULK_UPDATE ->BLOCKED_LIST_TLDS_BULK_UPDATE(audit)
            BLOCKED_LIST_BLOCKED_LIST_TLDS_DELETE ->BLOCKED_LIST_BLOCKED_LIST_TLDS_DELETE(audit)

             // No branch here names BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_UPDATE, which
             // setventType sends to bLOCKED_LIST. This group names
             // BLOCKED_LIST_RECIPIENT_MAILS_UPDATE and its BULK form instead.
             BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_ADD->BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_ADD(audit)
             BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_ADD_BULK ->BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_ADD_BULK(audit)
             BLOCKED_LIST_RECIPIENT_MAILS_UPDATE->BLOCKED_LIST_RECIPIENT_MAILS_UPDATE(audit)
             BLOCKED_LIST_RECIPIENT_MAILS_BULK_UPDATE->BLOCKED_LIST_RECIPIENT_MAILS_BULK_UPDATE(audit)
             BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_DELETE->BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_DELETE(audit)
             BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_DELETE_BULK->BLOCKED_LIST_BLOCKED_LIST_RECIPIENT_MAILS_DELETE_BULK(audit)

             // Cousin-domain keys include internal-domain and cousin-domain variants. Display-name
             // spoofing keys include a delete-all variant, followed by the malware processing
             // update.
             PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_ADD->PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_ADD(audit)
              PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_UPDATE ->PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_UPDATE(audit)
              PHISHING_COUSIN_DOMAINS_INTERNAL_DOMAIN->PHISHING_COUSIN_DOMAINS_INTERNAL_DOMAIN(audit)
               PHISHING_COUSIN_DOMAINS_COUSIN_DOMAIN->PHISHING_COUSIN_DOMAINS_COUSIN_DOMAIN(audit)
              PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_DELETE->PHISHING_AND_MALWARE_PHISHING_COUSIN_DOMAINS_DELETE(audit)

             PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_ADD->PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_ADD(audit)
             PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_UPDATE -> PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_UPDATE(audit)
             PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_DELETE->PHISHING_AND_MALWARE_PHISHING_DISPLAY_NAME_SPOOFING_DELETE(audit)
             PHISHING_DISPLAY_NAME_SPOOFING_DELETE_ALL->PHISHING_DISPLAY_NAME_SPOOFING_DELETE_ALL(audit)
             PHISHING_AND_MALWARE_PHISHING_MALWARE_PROCESSING_UPDATE -> PHISHING_AND_MALWARE_PHISHING_MALWARE_PROCESSING_UPDATE(audit)

            // The plain QUARANTINE_QUARANTINED_MAILS_UPDATE and DELETE keys that setventType sends
            // to qUARANTINE are not named here. Only their Incoming and Outgoing forms appear,
            // each with ADD_MAIL and ALL variants. The comparison of constant values is exact,
            // including case.
            QUARANTINE_QUARANTINED_MAILS_UPDATE_Incoming-> QUARANTINE_QUARANTINED_MAILS_UPDATE_Incoming(audit)
            QUARANTINE_QUARANTINED_MAILS_DELETE_Incoming->QUARANTINE_QUARANTINED_MAILS_DELETE_Incoming(audit)
            QUARANTINE_QUARANTINED_MAILS_UPDATE_Incoming_ADD_MAIL -> QUARANTINE_QUARANTINED_MAILS_UPDATE_Incoming_ADD_MAIL(audit)
            QUARANTINE_QUARANTINED_MAILS_DELETE_Incoming_ADD_MAIL -> QUARANTINE_QUARANTINED_MAILS_DELETE_Incoming_ADD_MAIL(audit)
            QUARANTINE_QUARANTINED_MAILS_UPDATE_Incoming_ALL->QUARANTINE_QUARANTINED_MAILS_UPDATE_Incoming_ALL(audit)
            QUARANTINE_QUARANTINED_MAILS_DELETE_Incoming_ALL->QUARANTINE_QUARANTINED_MAILS_DELETE_Incoming_ALL(audit)
             QUARANTINE_QUARANTINED_MAILS_UPDATE_Outgoing-> QUARANTINE_QUARANTINED_MAILS_UPDATE_Outgoing(audit)
             QUARANTINE_QUARANTINED_MAILS_DELETE_Outgoing ->QUARANTINE_QUARANTINED_MAILS_DELETE_Outgoing(audit)
             QUARANTINE_QUARANTINED_MAILS_UPDATE_Outgoing_ADD_MAIL-> QUARANTINE_QUARANTINED_MAILS_UPDATE_Outgoing_ADD_MAIL(audit)
             QUARANTINE_QUARANTINED_MAILS_DELETE_Outgoing_ADD_MAIL-> QUARANTINE_QUARANTINED_MAILS_DELETE_Outgoing_ADD_MAIL(audit)
             QUARANTINE_QUARANTINED_MAILS_UPDATE_Outgoing_ALL-> QUARANTINE_QUARANTINED_MAILS_UPDATE_Outgoing_ALL(audit)

              QUARANTINE_QUARANTINED_MAILS_DELETE_Outgoing_ALL->QUARANTINE_QUARANTINED_MAILS_DELETE_Outgoing_ALL(audit)

              // Notification keys cover admin add, frequency, admin-only, general settings, enable
              // and disable. QUARANTINE_QUARANTINE_NOTIFICATION_SETTINGS_UPDATE from setventType
              // is not named here.
              QUARANTINE_NOTIFICATION_ADMIN_ADD->QUARANTINE_NOTIFICATION_ADMIN_ADD(audit)
               QUARANTINE_NOTIFICATION_SETTINGS_FREQUENCY->QUARANTINE_NOTIFICATION_SETTINGS_FREQUENCY(audit)
               QUARANTINE_NOTIFICATION_SETTINGS_ADMIN_ONLY->QUARANTINE_NOTIFICATION_SETTINGS_ADMIN_ONLY(audit)
               QUARANTINE_NOTIFICATION_SETTINGS->QUARANTINE_NOTIFICATION_SETTINGS(audit)
               QUARANTINE_NOTIFICATION_SETTINGS_ENABLE->QUARANTINE_NOTIFICATION_SETTINGS_ENABLE(audit)
               QUARANTINE_NOTIFICATION_SETTINGS_DISABLE->QUARANTINE_NOTIFICATION_SETTINGS_DISABLE(audit)

              QUARANTINE_QUARANTINE_NOTIFICATION_SETTINGS_DELETE->QUARANTINE_QUARANTINE_NOTIFICATION_SETTINGS_DELETE(audit)

              // Denied-mail keys exist only as UPDATE, split into Incoming and Outgoing forms,
              // each with ADD_MAIL and ALL variants.
              QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Incoming->QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Incoming(audit)
              QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Outgoing->QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Outgoing(audit)
              QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Incoming_ADD_MAIL->QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Incoming_ADD_MAIL(audit)
               QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Outgoing_ADD_MAIL->QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Outgoing_ADD_MAIL(audit)

              QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Incoming_ALL->QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Incoming_ALL(audit)
               QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Outgoing_ALL->QUARANTINE_QUARANTINE_DENIED_MAILS_UPDATE_Outgoing_ALL(audit)

              QUARANTINE_QUARANTINE_SELF_MODERATORS_UPDATE->QUARANTINE_QUARANTINE_SELF_MODERATORS_UPDATE(audit)
               QUARANTINE_QUARANTINE_SELF_MODERATORS_DELETE->QUARANTINE_QUARANTINE_SELF_MODERATORS_DELETE(audit)

            // The settings update and the custom-login update also have setventType handlers.
            // Name, display name, email address and logo each have a separate constant beside
            // them.
            ORGANIZATION_ORG_SETTINGS_UPDATE->ORGANIZATION_ORG_SETTINGS_UPDATE(audit)
            ORG_NAME_UPDATE->ORG_NAME_UPDATE(audit)
            ORG_DISPLAY_NAME_UPDATE ->ORG_DISPLAY_NAME_UPDATE(audit)
             ORG_EMAIL_ADDRESS_UPDATE->ORG_EMAIL_ADDRESS_UPDATE(audit)
             ORG_LOGO_UPDATE->ORG_LOGO_UPDATE(audit)
             ORGANIZATION_ORG_CUSTOM_LOGIN_UPDATE->ORGANIZATION_ORG_CUSTOM_LOGIN_UPDATE(audit)

             FAMILY_ORG_SETTINGS_FAMILY_UPDATE->FAMILY_ORG_SETTINGS_FAMILY_UPDATE(audit)

             SPAMCONTROL_SPAMCONTROL_BLACKLIST_ADD->SPAMCONTROL_SPAMCONTROL_BLACKLIST_ADD(audit)
             SPAMCONTROL_SPAMCONTROL_BLACKLIST_DELETE->SPAMCONTROL_SPAMCONTROL_BLACKLIST_DELETE(audit)
              SPAMCONTROL_SPAMCONTROL_BLACKLIST_UPDATE ->SPAMCONTROL_SPAMCONTROL_BLACKLIST_UPDATE(audit)

              // Export keys cover mail accounts and quarantine mails, including a download key.
              // Only the mail-account add also has a setventType handler.
              EXPORTS_EXPORTS_MAILACCOUNT_ADD->EXPORTS_EXPORTS_MAILACCOUNT_ADD(audit)
               EXPORTS_EXPORTS_MAILACCOUNT_UPDATE ->EXPORTS_EXPORTS_MAILACCOUNT_UPDATE(audit)
               EXPORTS_EXPORTS_MAILACCOUNT_DELETE->EXPORTS_EXPORTS_MAILACCOUNT_DELETE(audit)
               EXPORTS_EXPORTS_QUARANTINE_MAILS_ADD->EXPORTS_EXPORTS_QUARANTINE_MAILS_ADD(audit)
               EXPORTS_EXPORTS_QUARANTINE_MAILS_DELETE->EXPORTS_EXPORTS_QUARANTINE_MAILS_DELETE(audit)
               EXPORTS_EXPORTS_QUARANTINE_MAILS_DOWNLOAD->EXPORTS_EXPORTS_QUARANTINE_MAILS_DOWNLOAD(audit)

               // Imports have separate CSV constants beside the user and group add keys, which
               // setventType also handles.
               IMPORTS_USER_CSV->IMPORTS_USER_CSV(audit)
                  IMPORTS_IMPORTS_USER_ADD -> IMPORTS_IMPORTS_USER_ADD(audit)
                  IMPORTS_GROUP_CSV->IMPORTS_GROUP_CSV(audit)
                  IMPORTS_IMPORTS_GROUP_ADD->IMPORTS_IMPORTS_GROUP_ADD(audit)

                  // Incoming connection and content filter keys each have ADD, DELETE,
                  // DELETE_BULK, UPDATE, UPDATE_ENABLED and UPDATE_DISABLED forms.
                  INCOMING_RULES_INRULES_CONNECTION_FILTER_ADD-> INCOMING_RULES_INRULES_CONNECTION_FILTER_ADD(audit)
               INCOMING_RULES_INRULES_CONNECTION_FILTER_DELETE->INCOMING_RULES_INRULES_CONNECTION_FILTER_DELETE(audit)
               INCOMING_RULES_INRULES_CONNECTION_FILTER_DELETE_BULK->INCOMING_RULES_INRULES_CONNECTION_FILTER_DELETE_BULK(audit)
               INCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE -> INCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE(audit)
               INCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE_ENABLED ->INCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE_ENABLED(audit)
               INCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE_DISABLED ->INCOMING_RULES_INRULES_CONNECTION_FILTER_UPDATE_DISABLED(audit)
               INCOMING_RULES_INRULES_CONTENT_FILTER_ADD->INCOMING_RULES_INRULES_CONTENT_FILTER_ADD(audit)
               INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE->INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE(audit)
               INCOMING_RULES_INRULES_CONTENT_FILTER_DELETE->INCOMING_RULES_INRULES_CONTENT_FILTER_DELETE(audit)
               INCOMING_RULES_INRULES_CONTENT_FILTER_DELETE_BULK->INCOMING_RULES_INRULES_CONTENT_FILTER_DELETE_BULK(audit)
               INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE->INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE(audit)
               INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE_ENABLED->INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE_ENABLED(audit)
               INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE_DISABLED->INCOMING_RULES_INRULES_CONTENT_FILTER_UPDATE_DISABLED(audit)

               // Email-forwarding rules follow the same set, except that ENABLED and DISABLED
               // carry no UPDATE part.
               INCOMING_RULES_INRULES_EMAIL_FORWARDING_ADD->INCOMING_RULES_INRULES_EMAIL_FORWARDING_ADD(audit)
               INCOMING_RULES_INRULES_EMAIL_FORWARDING_DELETE->INCOMING_RULES_INRULES_EMAIL_FORWARDING_DELETE(audit)
               INCOMING_RULES_INRULES_EMAIL_FORWARDING_DELETE_BULK->INCOMING_RULES_INRULES_EMAIL_FORWARDING_DELETE_BULK(audit)
               INCOMING_RULES_INRULES_EMAIL_FORWARDING_UPDATE->INCOMING_RULES_INRULES_EMAIL_FORWARDING_UPDATE(audit)
               INCOMING_RULES_INRULES_EMAIL_FORWARDING_ENABLED->INCOMING_RULES_INRULES_EMAIL_FORWARDING_ENABLED(audit)
               INCOMING_RULES_INRULES_EMAIL_FORWARDING_DISABLED->INCOMING_RULES_INRULES_EMAIL_FORWARDING_DISABLED(audit)

               // Outgoing-rule keys mirror the connection-filter set of six forms.
               OUTGOING_RULES_OUTRULES_GENERAL_ADD -> OUTGOING_RULES_OUTRULES_GENERAL_ADD(audit)
               OUTGOING_RULES_OUTRULES_GENERAL_DELETE-> OUTGOING_RULES_OUTRULES_GENERAL_DELETE(audit)
               OUTGOING_RULES_OUTRULES_GENERAL_DELETE_BULK->OUTGOING_RULES_OUTRULES_GENERAL_DELETE_BULK(audit)
                OUTGOING_RULES_OUTRULES_GENERAL_UPDATE->OUTGOING_RULES_OUTRULES_GENERAL_UPDATE(audit)
               OUTGOING_RULES_OUTRULES_GENERAL_UPDATE_ENABLED ->OUTGOING_RULES_OUTRULES_GENERAL_UPDATE_ENABLED(audit)
                OUTGOING_RULES_OUTRULES_GENERAL_UPDATE_DISABLED->OUTGOING_RULES_OUTRULES_GENERAL_UPDATE_DISABLED(audit)

              // Banner keys for incoming and outgoing mails each have add, update, update enabled,
              // update disabled, delete and bulk delete.
              BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_ADD ->BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_ADD(audit)
                BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE->BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE(audit)
                BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE_ENABLED ->BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE_ENABLED(audit)
                BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE_DISABLED->BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_UPDATE_DISABLED(audit)
                BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE ->BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE(audit)
                BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE_BULK ->BANNERS_AND_MODIFIERS_BANNERS_INCOMING_MAILS_DELETE_BULK(audit)
                BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_ADD->BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_ADD(audit)
                BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE->BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE(audit)
                BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE_ENABLED ->BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE_ENABLED(audit)
                BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE_DISABLED->BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_UPDATE_DISABLED(audit)
                BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE ->BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE(audit)
                BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE_BULK ->BANNERS_AND_MODIFIERS_BANNERS_OUTGOING_MAILS_DELETE_BULK(audit)

                // ROLES_AND_PREVILEGES_PRIVILEGES_UPDATE from setventType is not named here. The
                // privilege updates named here are the organization-group, personal-group and
                // personal-group-with-external keys.
                ROLES_AND_PREVILEGES_ROLES_UPDATE->ROLES_AND_PREVILEGES_ROLES_UPDATE(audit)
                ROLES_AND_PREVILEGES_ROLES_ADD->ROLES_AND_PREVILEGES_ROLES_ADD(audit)
                ORGANIZATION_GROUP_PRIVILEGES_UPDATE->ORGANIZATION_GROUP_PRIVILEGES_UPDATE(audit)
                PERSONAL_GROUP_WITH_EXTERNAL_PRIVILEGES_UPDATE->PERSONAL_GROUP_WITH_EXTERNAL_PRIVILEGES_UPDATE(audit)
                PERSONAL_GROUP_PRIVILEGES_UPDATE->PERSONAL_GROUP_PRIVILEGES_UPDATE(audit)

                // SECURITY_SECURITY_ALLOWED_IP_ADD and DELETE from setventType are not named here.
                // The allowed-IP keys here carry USER_ or ADMIN_ prefixes instead.
                SECURITY_SECURITY_MIME_UPDATE->SECURITY_SECURITY_MIME_UPDATE(audit)
                SECURITY_SECURITY_TFA_UPDATE->SECURITY_SECURITY_TFA_UPDATE(audit)
                SECURITY_SECURITY_SUSPICIOUS_LOGIN_UPDATE ->SECURITY_SECURITY_SUSPICIOUS_LOGIN_UPDATE(audit)
                SECURITY_SECURITY_PASSWORD_POLICY_UPDATE->SECURITY_SECURITY_PASSWORD_POLICY_UPDATE(audit)
                USER_SECURITY_ALLOWED_IP_ADD->USER_SECURITY_ALLOWED_IP_ADD(audit)
                ADMIN_SECURITY_ALLOWED_IP_ADD->ADMIN_SECURITY_ALLOWED_IP_ADD(audit)
                USER_SECURITY_ALLOWED_IP_DELETE ->USER_SECURITY_ALLOWED_IP_DELETE(audit)
                ADMIN_SECURITY_ALLOWED_IP_DELETE -> ADMIN_SECURITY_ALLOWED_IP_DELETE(audit)
                // MDM integration and email routing keys cover inbound and outbound gateways and
                // routing configuration. The inbound gateway update and the MDM settings update
                // also have setventType handlers.
                MDM_MDM_INTEGRATION_ADD ->MDM_MDM_INTEGRATION_ADD(audit)
                EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_ADD -> EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_ADD(audit)
                EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_DELETE ->EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_DELETE(audit)
                EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_UPDATE -> EMAIL_ROUTING_ROUTING_INBOUND_GATEWAY_UPDATE(audit)
                EMAIL_ROUTING_ROUTING_OUTBOUND_GATEWAY_ADD ->EMAIL_ROUTING_ROUTING_OUTBOUND_GATEWAY_ADD(audit)
                EMAIL_ROUTING_ROUTING_OUTBOUND_GATEWAY_DELETE->EMAIL_ROUTING_ROUTING_OUTBOUND_GATEWAY_DELETE(audit)
                EMAIL_ROUTING_ROUTING_OUTBOUND_GATEWAY_UPDATE->EMAIL_ROUTING_ROUTING_OUTBOUND_GATEWAY_UPDATE(audit)
                EMAIL_ROUTING_ROUTING_CONFIGURATION_ADD->EMAIL_ROUTING_ROUTING_CONFIGURATION_ADD(audit)
                EMAIL_ROUTING_ROUTING_CONFIGURATION_DELETE-> EMAIL_ROUTING_ROUTING_CONFIGURATION_DELETE(audit)
                EMAIL_ROUTING_ROUTING_CONFIGURATION_UPDATE ->EMAIL_ROUTING_ROUTING_CONFIGURATION_UPDATE(audit)
                MDM_MDM_SETTINGS_UPDATE->MDM_MDM_SETTINGS_UPDATE(audit)
                // Other-app update keys.
                OTHER_APPS_OTHER_APPS_CLIQ_UPDATE -> OTHER_APPS_OTHER_APPS_CLIQ_UPDATE(audit)
                OTHER_APPS_OTHER_APPS_CONTACTS_UPDATE->OTHER_APPS_OTHER_APPS_CONTACTS_UPDATE(audit)

                // Shared-resource keys cover folders, views and mailboxes. Folder add has separate
                // delegation and temp constants.
                SHAREDRESOURCES_SHARE_FOLDER_ADD->SHAREDRESOURCES_SHARE_FOLDER_ADD(audit)
                SHARE_FOLDER_ADD_DELEGATION ->SHARE_FOLDER_ADD_DELEGATION(audit)
                SHAREDRESOURCES_SHARE_FOLDER_ADD_TEMP ->SHAREDRESOURCES_SHARE_FOLDER_ADD_TEMP(audit)
                SHAREDRESOURCES_SHARE_FOLDER_DELETE->SHAREDRESOURCES_SHARE_FOLDER_DELETE(audit)
                SHAREDRESOURCES_SHARE_FOLDER_UPDATE ->SHAREDRESOURCES_SHARE_FOLDER_UPDATE(audit)
                SHAREDRESOURCES_SHARE_VIEW_ADD->SHAREDRESOURCES_SHARE_VIEW_ADD(audit)
                SHAREDRESOURCES_SHARE_MAILBOX_ADD->SHAREDRESOURCES_SHARE_MAILBOX_ADD(audit)
                SHAREDRESOURCES_SHARE_MAILBOX_DELETE->SHAREDRESOURCES_SHARE_MAILBOX_DELETE(audit)
                SHAREDRESOURCES_SHARE_MAILBOX_UPDATE->SHAREDRESOURCES_SHARE_MAILBOX_UPDATE(audit)

                // This is the last named key; any key not matched by this point takes the else
                // branch.
                EXPORTS_EXPORTS_MAILS_FROM_FOLDER_ADD->EXPORTS_EXPORTS_MAILS_FROM_FOLDER_ADD(audit)

            else -> {
                // Both arms call DEFAULT_DESCRIPTION(audit), so every key not named above gets the
                // same default builder, whether or not data is null.
                if (audit.data == null) {
                    DEFAULT_DESCRIPTION(audit)
                } else {
                    DEFAULT_DESCRIPTION(audit)
                }
            }
        }
        // Returned unchanged. bindTo then replaces every null substring and parses the result as
        // HTML.
        return event
    }
}
