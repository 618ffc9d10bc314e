package com.zoho.mail.admin.views.utils

import com.zoho.mail.admin.models.helpers.Audit

// Builds the audit event description text for mailbox, mail group and org mail policy events.
fun MAILBOX_ADDON_ALLOCATED_WITH_PLAN(audit: Audit): String {
    // Every `map.get(key) as String` in this file requires the key to be present with a String
    // value. A missing key yields null, and the non-null cast then throws. A number stored in a
    // map also throws rather than being converted, so counts and thresholds must arrive as text.
    return (" Plan changed from " + boldText(audit.previousdatamap.get("previousData_planType") as String) +
            " to " + boldText(audit.datamap.get("data_planType") as String)
            + " and  " + boldText(
        audit.datamap.get("addonDetail") as String
    )
            + " of addon storage was allocated for " + boldText(audit.performedOn) + ".")
}


/**
 * The addon size is inserted as given in addonDetail, with no unit or formatting added.
 */
fun MAILBOX_ADDON_ALLOCATED(audit: Audit): String {
    return (" " + boldText(audit.datamap.get("addonDetail") as String)
            + " of addon storage was allocated for " + boldText(audit.performedOn) + ".")
}


fun MAILBOX_ADDON_UNALLOCATED_WITH_PLAN(audit: Audit): String {
    // Reads the previous plan from previousdatamap and the new plan and addon size from datamap.
    // All three keys must be present.
    return ("Plan changed from  " +
            boldText(audit.previousdatamap.get("previousData_planType") as String) + " to " + boldText(
        audit.datamap.get("data_planType") as String
    )
            + " and " + boldText(
        audit.datamap.get("addonDetail") as String
    )
            + " of addon storage was deallocated for " + boldText(audit.performedOn) + ".")
}


fun MAILBOX_ADDON_UNALLOCATED(audit: Audit): String {
    return (" " + boldText(
        audit.datamap.get("addonDetail") as String
    ) + " oof addon storage was deallocated for " + boldText(audit.performedOn)
            + ".")
}


fun MAILBOX_MAILBOX_STORAGE_ADD(audit: Audit): String {
    return (" Add-ons" + " was modified for the " + " " + boldText(
        audit.performedOn
    ) + ".")
}


fun MAILBOX_MAILBOX_LOGIN_ADDRESS_ADD(audit: Audit): String {
    return (" " + boldText(
        audit.datamap.get("data_mailId") as String
    ) + " was added to the login email address list for " + boldText(audit.performedOn)
            + ".")
}


fun MAILBOX_LOGIN_ADDRESS_VERIFICATION_MAIL(audit: Audit): String {
    return ("Verification email was sent to make " + boldText(
        audit.datamap.get("data_mailId") as String
    ) + " as login email address for " + boldText(audit.performedOn)
            + ".")
}


fun MAILBOX_MAILBOX_LOGIN_ADDRESS_UPDATE(audit: Audit): String {
    return ("Primary" + " email address changed to  " + boldText(
        audit.datamap.get("data_mailId") as String
    ) + " for " + boldText(audit.performedOn) + ".")
}


fun MAILBOX_MAILBOX_LOGIN_ADDRESS_DELETE(audit: Audit): String {
    return (boldText(audit.datamap.get("data_mailId") as String) +
            " was removed" + " form the login email address list for " + boldText(
        audit.performedOn
    )
            + ".")

}


fun MAILBOX_MAILBOX_ALLOWED_ADDRESS_ADD(audit: Audit): String {
    // The start and end of the range are shown as stored, with no ordering or validation.
    return (boldText(
        audit.datamap.get("data_ipStartRange") as String
    ) + " to " +
            boldText(audit.datamap.get("data_ipEndRange") as String) + " was added as login IP address for " + boldText(
        audit.performedOn
    )
            + ".")
}


fun MAILBOX_MAILBOX_ALLOWED_ADDRESS_DELETE(audit: Audit): String {
    return ("Login IP address range " + boldText(
        audit.datamap.get("data_ipStartRange") as String
    ) + " to " + boldText(
        audit.datamap.get("data_ipEndRange") as String
    ) + " was removed from " + boldText(
        audit.performedOn
    )
            + ".")
}


fun MAILBOX_MAILBOX_SIGNATURE_ADD(audit: Audit): String {
    return ("Signature was added for " + " " + boldText(audit.performedOn) + ".")
}


fun MAILBOX_MAILBOX_SIGNATURE_UPDATE(audit: Audit): String {
    return ("Signature of " + " " + boldText(audit.performedOn) + "" + " was modified.")
}


fun MAILBOX_MAILBOX_SIGNATURE_DELETE(audit: Audit): String {
    return ("Signature of " + " " + boldText(audit.performedOn) + "" + " was removed.")
}


fun MAILGROUP_GENERAL_ADD(audit: Audit): String {
    return (boldText(audit.performedOn) + " was added.")

}


fun MAILGROUP_MAILGROUP_GENERAL_ADD(audit: Audit): String {
    // The same text as MAILGROUP_GENERAL_ADD, kept under a separate event name.
    return (boldText(audit.performedOn) + " was added.")
}


fun MAILGROUP_GENERAL_DELETE(audit: Audit): String {
    return (boldText(audit.performedOn) + " was deleted.")
}


fun MAILGROUP_MAILGROUP_GENERAL_DELETE(audit: Audit): String {
    return (boldText(audit.performedOn) + " was deleted.")
}


fun MAILGROUP_GENERAL_UPDATE(audit: Audit): String {
    // The changed fields come from previousjsondata, and only the group name and full stop are
    // added here.
    return (previousjsondata(audit) + " of the group " +
            boldText(audit.performedOn) + ".")
}


fun MAILGROUP_MAILGROUP_GENERAL_UPDATE(audit: Audit): String {
    return (previousjsondata(audit) + " of the group " +
            boldText(audit.performedOn) + ".")
}


fun MAILGROUP_LOGO_UPDATE(audit: Audit): String {
    return ("Logo" + " was updated" + " for the group " + boldText(audit.performedOn) +
            ".")
}


fun MAILGROUP_LOGO_DELETE(audit: Audit): String {
    return (("Logo" + " was removed" + " for the group " + boldText(audit.performedOn))
            + ".")
}


fun MAILGROUP_NONE_ADD(audit: Audit): String {
    // performedOn is the only value used, so no datamap key is needed.
    return (" " + boldText(audit.performedOn) + " was added without email.")
}


fun MAILGROUP_MAILGROUP_NONE_DELETE(audit: Audit): String {
    return (" " + boldText(audit.performedOn) + " was deleted.")
}


fun MAILGROUP_NONE_UPDATE(audit: Audit): String {
    return (previousjsondata(audit) + " of the group " +
            boldText(audit.performedOn) + ".")
}


fun MAILGROUP_MAILGROUP_MEMBER_ADD(audit: Audit): String {
    return (boldText(
        audit.datamap.get("data_memberEmailId") as String
    ) + " was added to the group " +
            boldText(audit.performedOn)
            + ".")
}


/**
 * The added member is taken from performedIn here rather than from data_memberEmailId as in
 * MAILGROUP_MAILGROUP_MEMBER_ADD. The group comes from performedOn in both.
 */
fun MAILGROUP_MAILGROUP_MEMBER_ADD_PERFORMED_IN(audit: Audit): String {
    return (" " + boldText(audit.performedIn) + " was added to the group " +
            boldText(audit.performedOn)
            + ".")
}


fun MAILGROUP_MEMBER_ADD_BULK(audit: Audit): String {

    return (" " + boldText(audit.datamap.get("email") as String) + " and " +
            boldText(audit.datamap.get("totalEmailLength") as String)
            + " users were added to the group " + boldText(audit.performedOn) + ".")
}


fun MAILGROUP_MEMBER_ADD_ALL(audit: Audit): String {
    return ("All org members" + " were added to the group " + " " + boldText(audit.performedOn) + ".")
}


fun MAILGROUP_MEMBER_ADD_ALL_(audit: Audit): String {
    // Differs from MAILGROUP_MEMBER_ADD_ALL only in wording, and neither reads datamap.
    return ("Org members" + " were added to the group " + boldText(audit.performedOn) +
            ".")
}


fun MAILGROUP_MAILGROUP_MEMBER_DELETE(audit: Audit): String {
    return (boldText(
        audit.datamap.get("data_memberEmailId") as String
    ) +
            " was removed from the group " + boldText(audit.performedOn) + ".")
}


fun MAILGROUP_MAILGROUP_MEMBERSETTINGS_UPDATE(audit: Audit): String {

    // previousjsondata supplies the opening of the sentence, and the user, group and full stop are
    // appended to it.
    var string = previousjsondata(audit)
    string = string + " for the user " + boldText(
        audit.performedIn
    ) + " in the group  " + boldText(audit.performedOn) + "."
    // Every literal "entity" in the assembled sentence, including any inside the bold names, is
    // replaced with the value stored under "previousData" in datamap. When that key is absent,
    // "entity" is swapped for itself and the text is unchanged. The replacement runs after the
    // user and group names are appended, so it reaches them too.
    string = string.replace(
        "entity", audit.datamap.getOrDefault(
            "previousData", "entity"
        ) as String
    )
    // The final text, after the replacement, is what gets logged and returned.
    logger("auditlog", string)
    return string

}


fun MAILGROUP_MAILGROUP_ANTISPAM_ADD(audit: Audit): String {

    return boldText(
        audit.datamap.get("data_value") as String
    ) + " was added to the " + boldText(audit.datamap.get("data_type") as String) + " of the group  " + boldText(
        audit.performedOn
    ) + "."
}


fun MAILGROUP_MAILGROUP_ANTISPAM_UPDATE(audit: Audit): String {
    return (boldText(audit.datamap.get("data_value") as String)) + " was moved to the " +
            boldText(audit.datamap.get("data_type") as String) + " of the group  " + boldText(audit.performedOn) + "."
}


fun MAILGROUP_MAILGROUP_ANTISPAM_DELETE(audit: Audit): String {
    return (boldText(audit.datamap.get("data_value") as String)) + " was removed" +
            " to the " + boldText(audit.datamap.get("data_type") as String) + " of the group  " + boldText(audit.performedOn) + "."
}


fun MAILGROUP_MAILGROUP_MAIL_RESTRICTION_ADD(audit: Audit): String {
    // The literal "<br>" splits the text into two lines, so it has to be rendered as markup for
    // the line break to show.
    return (boldText(audit.datamap.get("data_emailId") as String) + " was added to the email restriction of the group  " +
            boldText(audit.performedOn) + ".<br>Action to be taken: " + boldText(
        audit.datamap.get("data_restrictionType") as String
    ) + ".")
}


fun MAILGROUP_MAILGROUP_MAIL_RESTRICTION_DELETE(audit: Audit): String {
    return (boldText(audit.datamap.get("data_emailId") as String) + " was removed to the email restriction of the group  " +
            boldText(audit.performedOn) + ".<br>Action to be taken: " + boldText(
        audit.datamap.get("data_restrictionType") as String
    ) + ".")
}


fun MAILGROUP_MAILGROUP_DOMAIN_RESTRICTION_ADD(audit: Audit): String {
    return (boldText(
        audit.datamap.get("data_emailId") as String
    ) + "  was added to" +
            " the domain restriction of the group  " + boldText(audit.performedOn) + ".<br>Action to be taken: " + boldText(
        audit.datamap.get("data_restrictionType") as String
    ) + ".")
}


fun MAILGROUP_MAILGROUP_DOMAIN_RESTRICTION_DELETE(audit: Audit): String {
    return (boldText(
        audit.datamap.get("data_emailId") as String
    ) + "  was removed" +
            " from the domain restriction of the group  " + boldText(audit.performedOn) + ".<br>Action to be taken: " + boldText(
        audit.datamap.get("data_restrictionType") as String
    ) + ".")

}


fun MAILGROUP_MAILGROUP_MAILALIAS_ADD(audit: Audit): String {
    return (boldText(audit.datamap.get("data_mailAliasStr") as String) + "  was added as email alias for  " +
            boldText(audit.performedOn) + ".")

}


fun MAILGROUP_MAILGROUP_MAILALIAS_UPDATE(audit: Audit): String {
    // Both addresses come from the maps rather than performedOn, so the group itself is not named
    // in the text.
    return ("Default mailbox address changed from " + boldText(
        audit.previousdatamap.get("previousData_defaultEmailId") as String
    ) + "  to " +
            boldText(audit.datamap.get("data_defaultEmailId") as String) + ".")
}


fun MAILGROUP_MAILGROUP_MAILALIAS_DELETE(audit: Audit): String {
    return ("Email alias " + " " + boldText(
        audit.datamap.get("data_mailAliasStr") as String
    ) + "  of  " +
            boldText(audit.performedOn) + "was deleted.")

}


fun MAILGROUP_MAILGROUP_MAILMODERATION_UPDATE(audit: Audit): String {
    // Only the first sender, under data_from0, appears in the text. Other senders are not read.
    return ("Emails" + " from  " + boldText(
        audit.datamap.get("data_from0") as String
    ) + "  to the group  " +
            boldText(audit.performedOn) + " in the moderation list was  " + boldText(
        audit.datamap.get("data_approvalStatus") as String
    ) + ".")
}


fun MAILGROUP_MAILGROUP_SETTINGS_UPDATE(audit: Audit): String {
    // Any exception from getJsonData, including a failed cast of a map value, is logged and the
    // description becomes the empty string instead of propagating. None of the other builders in
    // this file catch anything.
    try {
        var string = getJsonData(audit)
        // The suffix is appended only when getJsonData returns normally.
        string = string + " for " + boldText(audit.performedOn) + "."
        return string
    } catch (e: Exception) {
        logger("descrtiptionerror", "" + e)
    }
    return ("")
}


/**
 * Both counts are cast to String, so bounce thresholds must be stored as text in both maps.
 */
fun MAILGROUP_SETTINGS_FAILURE_THRESHOLD(audit: Audit): String {
    return ("Failure threshold count was changed from  " + boldText(
        audit.previousdatamap.get("previousData_bouncethreshold") as String
    ) + " to " +
            boldText(audit.datamap.get("data_bouncethreshold") as String) + " for " + boldText(
        audit.performedOn
    )
            + ".")

}


fun MAILGROUP_SETTINGS_GROUP_ACCESS(audit: Audit): String {
    return ("Sending emails to the group " + boldText(audit.performedOn) + " was changed from " + boldText(
        audit.previousdatamap.get("previousData_groupAccess") as String
    ) + " to " +
            boldText(audit.datamap.get("data_groupAccess") as String) + ".")
}


fun MAILGROUP_SETTINGS_MAIL_ACTION(audit: Audit): String {
    // data_holdOrBounce is shown as stored, so its wording decides how the sentence reads.
    return ("Emails from other members to the group " + boldText(audit.performedOn) + " will be " + boldText(
        audit.datamap.get("data_holdOrBounce") as String
    ) + " .")
}


fun MAILGROUP_MAILBOX_VACATIONREPLY_ADD(audit: Audit): String {
    return ("Auto reply was added for  " + boldText(audit.performedOn) + ".")

}


fun MAILGROUP_MAILBOX_VACATIONREPLY_UPDATE(audit: Audit): String {
    return ("Auto reply of  " + boldText(audit.performedOn) + " was modified.")
}


fun MAILGROUP_MAILBOX_VACATIONREPLY_DELETE(audit: Audit): String {
    // previousdataCategoryTextchange and dataCategoryTextchange run before previousData_sendto is
    // read below. Any rewriting they do to the maps therefore shows up in the text, so the calls
    // must stay ahead of the read.
    previousdataCategoryTextchange(audit)
    dataCategoryTextchange(audit)
    return ("Auto reply" + " to " + boldText(
        audit.previousdatamap.get("previousData_sendto") as String
    ) + " of " +
            boldText(audit.performedOn) + " was removed.")
}


fun ORGMAILPOLICY_NAME_UPDATE(audit: Audit): String {

    // The new name from datamap comes first and the old name from previousdatamap second. The
    // sentence reads "changed to <new> for <old>".
    return (("Policy name changed to " + boldText(
        audit.datamap.get("data_policyName") as String
    ) + " for " + boldText
        (audit.previousdatamap.get("previousData_policyName") as String) + "."))
}


fun ORGMAILPOLICY_GENERAL_ADD(audit: Audit): String {
    return (boldText(audit.performedOn) + "  was added.")
}


fun ORGMAILPOLICY_GENERAL_UPDATE(audit: Audit): String {
    return (previousjsondata(audit) + " for " +
            boldText(audit.performedOn) + ".")
}


fun ORGMAILPOLICY_GENERAL_DELETE(audit: Audit): String {
    // The deleted policy is named from data_policyName, not performedOn, so datamap must carry the
    // name.
    return (boldText(audit.datamap.get("data_policyName") as String) + " was deleted.")
}


fun ORGMAILPOLICY_ORGPOLICY_GENERAL_UPDATE(audit: Audit): String {

    // The same output as ORGMAILPOLICY_GENERAL_UPDATE, kept under a separate event name.
    return previousjsondata(audit) + " for " + boldText(audit.performedOn) + "."
}


fun ORGMAILPOLICY_ORGPOLICY_GENERAL_ADD(audit: Audit): String {
    return (("The policy " + boldText(audit.performedOn)) + "  was added.")
}


fun ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_ADD(audit: Audit): String {
    return (boldText(audit.performedOn) + "  was added.")
}


fun ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_UPDATE(audit: Audit): String {
    return (previousjsondata(audit) + " for " +
            boldText(audit.performedOn) + ".")
}


fun ORGMAILPOLICY_ORGMAILPOLICY_GENERAL_DELETE(audit: Audit): String {
    return (boldText(audit.datamap.get("data_policyName") as String) + " was deleted.")
}


fun ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE(audit: Audit): String {
    return (boldText(audit.datamap.get("data_policyName") as String) + " was deleted.")
}


fun ORGMAILPOLICY_ORGPOLICY_GENERAL_DELETE_USERS_GROUPS(audit: Audit): String {
    // The wording states that users and groups moved to the default policy. It is fixed text, not
    // derived from the audit.
    return (boldText(audit.datamap.get("data_policyName") as String) + " was deleted and associated users and groups were moved to default policy.")
}


fun ORGMAILPOLICY_ORGPOLICY_MAILRESTRICTION_UPDATE(audit: Audit): String {
    // Unlike most builders here, a missing restriction key does not throw. Each side falls back to
    // "Default", so an absent previous or new value reads as "Default". A key that is present with
    // a null or non-String value still fails the cast.
    return ("Email restriction" + " for the policy " + boldText(audit.performedOn) + "  was changed from  " + boldText
    (audit.previousdatamap.getOrDefault("previousData_MAIL_RESTRICTION", "Default") as String) + " to  " +
            boldText(audit.datamap.getOrDefault("data_MAIL_RESTRICTION", "Default") as String) + ".")
}


fun ORGMAILPOLICY_ORGPOLICY_ACCESSRESTRICTION_UPDATE(audit: Audit): String {
    // A missing key on either side falls back to "Default", the same rule as the email restriction
    // builder.
    return ("Access restriction" + " for the policy " + boldText(audit.performedOn) + "  was changed from  " + boldText(
        audit.previousdatamap.getOrDefault("previousData_ACCESS_RESTRICTION", "Default") as String
    ) + " to  " +
            boldText(audit.datamap.getOrDefault("data_ACCESS_RESTRICTION", "Default") as String) + ".")
}


fun ORGMAILPOLICY_ORGPOLICY_ACCOUNTRESTRICTION_UPDATE(audit: Audit): String {

    // A missing key on either side falls back to "Default", the same rule as the email restriction
    // builder.
    return ("Account restriction" + " for the policy " + boldText(audit.performedOn) + "  was changed from  " + boldText(
        audit.previousdatamap.getOrDefault("previousData_ACCOUNT_RESTRICTION", "Default") as String
    ) + " to  " +
            boldText(audit.datamap.getOrDefault("data_ACCOUNT_RESTRICTION", "Default") as String) + ".")

}
