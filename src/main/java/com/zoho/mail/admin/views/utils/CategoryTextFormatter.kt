/*
 * Turns raw setting keys and values into readable labels for display. getCategoryText passes a
 * category name and a key to getCategorywisetext, which picks one lookup function for that
 * category. Each lookup matches the key exactly, case included, and returns the key itself when no
 * branch matches. No state is shared, so calls may come in any order. Separately, organizetext
 * replaces a text equal to one of the ORG_UC-style constants with organization or family wording,
 * chosen by a flag.
 */
package com.zoho.mail.admin.views.utils

/**
 * Maps domain-setting keys. Branches such as enabled return the same text the else branch would
 * give. A null key fails every equality branch and reaches datakey!!, which throws
 * NullPointerException. The Non {ORG_LC} label comes back with its braces as literal text, because
 * nothing in this function replaces them.
 */
fun domainscategory(datakey : String?) : String
{
    return when(datakey)
    {
        "enabled" -> "enabled"
        "disabled"-> "disabled"
        "disclaimerText"-> "Disclaimer message"
        "appendType"-> "Append disclaimer"
        "ALL"-> "All"
        "NON_ORG"-> "Non {ORG_LC}"
        else -> datakey!!
    }
}

/**
 * Covers both mailbox field names and their values in one table. A field such as gender and a
 * value such as FEMALE both resolve here, so FEMALE gives Female. The strings true and false
 * become lowercase enabled and disabled. The digit codes 0 to 3 give the out-of-office recipient
 * labels listed after the sendto key. Matching is case-sensitive, and a null key throws at
 * datakey!!.
 */
fun mailboxcategory(datakey : String?) : String
{
    return when(datakey)
    {
        "Blacklisted Email" -> "blocked email address list"
        "Blacklisted Domain" -> "blocked domain list"
        "Whitelisted Email" -> "allowed email address list"
        "Whitelisted Domain" -> "allowed domain list"
        "spamCheck" -> "Spam check"
        "quarantineCheck" -> "Quarantine check"
        "true" -> "enabled"
        "false" -> "disabled"
        "enabled" -> "enabled"
        "disabled" -> "disabled"
        "firstName" -> "First name"
        "lastName" -> "Last name"
        "displayName" -> "Nick name"
        "gender" -> "Gender"
        "mobile" -> "Mobile"
        "FEMALE" -> "Female"
        "MALE" -> "Male"
        "NOT_SPECIFIED" -> "Not specified"
        "NON_BINARY" -> "Non-binary"
        "phone" -> "Phone number"
        "subject" -> "Subject"
        "content" -> "Content"

        "fromdate" -> "From date"
        "todate" -> "To date"
        "Org Free" -> "None"
        "sendto" -> "Send out of office to"
        "0" -> "Everyone"
        "1" -> "Contacts list"
        "2" -> "Non contacts list"
        "3" -> "Org contacts"
        "" -> "Everyone"

        "signPosition" -> "Signature position"
        "name" -> "Signature Name"
        "contents" -> "Contents"
        "outgoing" -> "Outgoing"
        "incoming" -> "Incoming"

        "mobileSync" -> "ActiveSync"
        "popStatus" -> "POP access"
        "imapStatus" -> "IMAP access"
        "Verified" -> "verified"
        else -> datakey!!
    }
}

/**
 * This is the exact-match table for mail group settings, and case decides the result. Accept gives
 * Allow the emails, while accept gives Accept. Reject gives Reject the emails, REJECT gives
 * Rejected and reject gives Reject. Callers must therefore pass keys with the casing found in the
 * data. Codes 1 to 4 resolve to member-scope labels. The {ORG_UC} token in the ORGANIZATION label
 * is returned literally.
 */
fun mailGroupCategory(datakey: String?): String {
    return when(datakey) {
        "Blacklisted Email" -> "blocked email address list"
        "Blacklisted Domain" -> "blocked domain list"
        "Whitelisted Email" -> "allowed email address list"
        "Whitelisted Domain" -> "allowed domain list"
        "Accept" -> "Allow the emails"
        "Reject" -> "Reject the emails"
        "Hold" -> "Hold the emails for approval"
        "suppressChk" -> "Do not notify group moderators on new member addition or deletion"
        "sendmailtoauthor" -> "Notify sender when their email is rejected" //Notify sender when their email is rejected
        "notifyadminonemail" -> "Notify moderators when an email is held for moderation" //Notify moderators when an email is held for moderation
        "notifyModeratorsAfterMailModeration" -> "Notify moderators) after an email has been approved or rejected" //Notify moderators after an email has been approved or rejected
        "spamOptionsformod" -> "Spam mails control by moderator" //Spam mails control by moderator
        "groupsEmailAddress" -> "Allow group members to send emails using the group email address as From address" //Allow group members to send emails using the group email address as From address
        "deliverMailOnlyGroupToCC" -> "Deliver email only if the group email address is in To or Cc" // Deliver email only if the group email address is in To or Cc
        "ORGANIZATION" -> "{ORG_UC} members" 
        "PUBLIC" -> "Everyone"
        "MODERATOR" -> "Only moderators"
        "MEMBER" -> "Group members"
        "1" -> "Organization members part of the group"
        "2" -> "Organization members outside of the group"
        "3" -> "External members part of the group"
        "4" -> "External members outside of the group"
        "REJECT" -> "Rejected"
        "HOLD" -> "Hold for approval"
        "sendUsingGroupMailId" -> "Send using group email address"
        "group" -> "Name"
        "role" -> "Role"
        "member" -> "Member"
        "moderator" -> "Moderator"
        "status" -> "Status"
        "active" -> "Active"
        "inactive" -> "Inactive"
        "Accepted" -> "approved"
        "Rejected" -> "rejected"
        "holdAndAcknowledge" -> "Hold and acknowledge"
        "holdOnly" -> "Hold"
        "postApproval" -> "Post approval"
        "reject" -> "Reject"
        "allowed" -> "Allowed"
        "not allowed" -> "Not allowed"
        "sendto" -> "Send auto reply to"

        
        "description" -> "Description"
        "accept" -> "Accept"
        else -> datakey!!
    }
}

/**
 * This is the only lookup that accepts null: it returns Default before reaching the when. That
 * check lets Kotlin smart-cast datakey to String, so the else branch returns it without a null
 * assertion.
 */
fun orgmailpolicycategory(datakey : String?) : String
{
    if(datakey == null)
    {
        return "Default"
    }
    return when(datakey)
    {
        "policyName" -> "Name"
        "maxMailPerMinute" -> "Maximum number of incoming emails/minute"
        "maxMailSizePerMail" -> "Maximum incoming and outgoing email size"
        else -> datakey
    }
}

/**
 * Both lowercase and capitalized forms of allowed and blocked are listed, because matching is
 * exact; all four give a capitalized label. Unknown keys are echoed back, and null throws at
 * datakey!!.
 */
fun orgmailRestrictioncategory(datakey : String?) : String
{
    return when(datakey)
    {
        "enabled" -> "enabled"
        "disabled" -> "disabled"
        "mail" -> "Mail"
        "subject" -> "Subject"
        "attachment" -> "Attachment"
        "domain" -> "Domain"
        "blocked" -> "Blocked"
        "allowed" -> "Allowed"
        "restrictionName" -> "Name"
        "restrictionType" -> "Restriction type"
        "outgoingmailRestriction" -> "Outgoing email restriction"
        "incomingmailRestriction" -> "Incoming email restriction"
        "outgoingsubjectRestriction" -> "Outgoing subject restriction"
        "incomingsubjectRestriction" -> "Incoming subject restriction"
        "outgoingattachmentRestriction" -> "Outgoing attachment restriction"
        "incomingattachmentRestriction" -> "Incoming attachment restriction"
        "outgoingdomainRestriction" -> "Outgoing domain restriction"
        "incomingdomainRestriction" -> "Incoming domain restriction"
        "No Restriction" -> "No restrictions"
        "Org Domains Only" -> "Org domains only"
        "Allowed" -> "Allowed"
        "Blocked" -> "Blocked"
        else -> datakey!!
    }
}

/**
 * Only enabled, disabled and restrictionName are mapped. orgaccessRestrictioncategory and
 * orgForwardPolicycategory repeat the same three branches, so a change made here does not carry
 * over to them.
 */
fun orgaccountRestrictioncategory(datakey: String?) : String
{
    return when(datakey)
    {
        "enabled" -> "enabled"
        "disabled" -> "disabled"
        "restrictionName" -> "Name"
        else -> datakey!!
    }
}

/**
 * Mirrors orgaccountRestrictioncategory branch for branch. Any other non-null key, for example
 * ipList, is returned as given.
 */
fun orgaccessRestrictioncategory(datakey: String?) : String
{
    return when(datakey)
    {
        "enabled" -> "enabled"
        "disabled" -> "disabled"
        "restrictionName" -> "Name"
        else -> datakey!!
    }
}

/**
 * Same three branches as the other restriction lookups: restrictionName gives Name, and a null key
 * throws NullPointerException.
 */
fun orgForwardPolicycategory(datakey : String?) : String
{
    return when(datakey)
    {
        "enabled" -> "enabled"
        "disabled" -> "disabled"
        "restrictionName" -> "Name"
        else -> datakey!!
    }
}

/**
 * Turns quarantine reason codes into failure or block labels. For example, spf_soft gives SPF Soft
 * failure and orgbl_ip gives Blocked IP. Each code is a whole-string match, so orgbl matches only
 * the exact text orgbl. The longer orgbl_tld, orgbl_ip and orgbl_dom codes each have their own
 * branch.
 */
fun quarantinecategory(datakey : String?) : String
{
    return when(datakey)
    {
        "Accept" -> "Accepted"
        "Reject" -> "Rejected"
        "dkim" -> "DKIM failure"
        "dmarc" -> "DMARC failure"
        "dnsbl"-> "DNSBL failure"
        "spf" -> "SPF failure"
        "spf_soft" -> "SPF Soft failure"
        "orgbl_tld" -> "Blocked TLD"
        "orgbl_ip" -> "Blocked IP"
        "orgbl_dom" -> "Blocked domain"
        "orgbl" -> "Blocked email"
        "from_pattern" -> "Blocked sender pattern"
        "cousin_domain" -> "Cousin Domain Spam"
        "subject_pattern" -> "Blocked subject pattern"
        "content_pattern" -> "Blocked content pattern"
        "from_spoof" -> "Display name spoofing"
        "country_block" -> "Quarantined country"
        "recipient_block"  -> "Blocked recipient"
        else -> datakey!!
    }
}

/**
 * Three spellings, disable, Disabled and Disable, all collapse to the label Disable. The remaining
 * branches map spam-check mode names to short lowercase phrases; for example, Full Spam check
 * gives complete.
 */
fun spamProcessingcycategory(datakey : String?) : String
{
    return when(datakey)
    {
        "No Spam check" -> "off"
        "All mails" -> "All emails"
        "Extrnal Non-contact" -> "Non-contacts emails"
        "Unread mails only" -> "Unread emails alone"
        "External" -> "External emails"
        "Unauthenticated" -> "Unauthenticated emails"
        "disable" -> "Disable"
        "Disabled" -> "Disable"
        "Disable" -> "Disable"
        "Full Spam check" -> "complete"
        "Settings only Spam check" -> "configured spam settings"
        "Content only Spam check" -> "content only"
        "Sender only Spam check" -> "sender only"
        "Sender and Header only Spam check" -> "sender and header only"
        else -> datakey!!
    }
}

/**
 * Mixes migration field names and their values in one table. For example, hostName gives Source
 * server address, abort gives Aborted and start gives Started. Unlike mailboxcategory, true and
 * false here give capitalized Enabled and Disabled. Several keys, such as POP and Status, map to
 * themselves.
 */
fun migrationcategory(datakey : String?) : String
{
    return when(datakey)
    {
        "pathPrefix"-> "Path prefix"
        "skipServerIdentity"-> "Skip certificate check"
        "protocol"-> "Protocol/Application name"
        "syncEnabled"-> "Sync status"
        "not_started"-> "Not started"
        "migrateNotes"-> "Notes migration"
        "migrateContact"-> "Contacts migration"
        "office365OAuth2Flow"-> ""
        "folderList"-> "Folder list"
        "migrateCalendar"-> "Calendar migration"
        "starredAsTag"-> "Mark started as Tag"
        "serverName"-> "Server name"
        "skipPOPFetch" -> "Listing migrated mails in POP"
        "high"-> "High"
        "low"-> "Low"
        "imap"-> "IMAP"
        "fetchType"-> "Emails to migrate"
        "startTime"-> "Emails to migrate from"
        "abort"-> "Aborted"
        "folderType"-> "Folders to migrate"
        "maximumConnectionLimit"-> "Maximum connection limit"
        "skipInboxForMultipleLables"-> "Exclude inbox mails with more than one label"
        "serverType"-> "Source server type"
        "importantAsTag"-> "Mark important as Tag"
        "true"-> "Enabled"
        "scheduledTime"-> "Created time"
        "POP"-> "POP"
        "port"-> "Port"
        "false"-> "Disabled"
        "all"-> "All"
        "settingsName"-> "Settings name"
        "migrateTask" -> "Task migration"
        "Status"-> "Status"
        "migrateMail"-> "Mail migration"
        "hostName"-> "Source server address"
        "forceResume"-> "Force resume"
        "isSSLEnabled"-> "SSL status"
        "start"-> "Started"
        "endTime"-> "Emails to migrate to"
        "gsuite "-> "G suite"
        "o365"-> "Office 365"
        "gmail"-> "Gmail"
        "sourceAdminEmail"-> "Admin email address"
        else -> datakey!!
    }
}

/**
 * Block-list action keys share three labels, whatever the target. Keys with reject give Reject
 * email, keys with quarantine give Move to quarantine, and keys with spam give Mark as spam. This
 * holds across the email, domain, IP, TLD and recipient variants.
 */
fun blockedlistcategory(datakey: String?) : String
{
    return when(datakey)
    {
        "rejectEmail" -> "Reject email"
        "quarantineEmail" -> "Move to quarantine"
        "recipientRejectEmail" -> "Reject email"
        "recipientSpamEmail" -> "Mark as spam"
        "recipientQuarantineEmail" -> "Move to quarantine"
        "rejectDomain" -> "Reject email"
        "quarantineDomain" -> "Move to quarantine"
        "spamDomain" -> "Mark as spam"
        "spamEmail" -> "Mark as spam"
        "rejectIP" -> "Reject email"
        "quarantineIP" -> "Move to quarantine"
        "spamIP" -> "Mark as spam"
        "rejectTLD" -> "Reject email"
        "quarantineTLD" -> "Move to quarantine"
        "spamTLD" -> "Mark as spam"
        else -> datakey!!
    }
}

/**
 * Mostly lowers the case of words after the first: Move to Quarantine gives Move to quarantine,
 * and Regular Expression gives Regular expression. Enabled and Disabled become fully lowercase.
 */
fun blockedlistpatterncategory(datakey: String?): String
{
    return when(datakey)
    {
        "type" -> "Type"
        "pattern" -> "Pattern"
        "None" -> "None"
        "Move to Quarantine" -> "Move to quarantine"
        "Move to Spam" -> "Move to spam"
        "Plain Text" -> "Plain text"
        "Regular Expression" -> "Regular expression"
        "expiryTime" -> "Expiry time"
        "Not Set" -> "Not set"
        "Enabled" -> "enabled"
        "Disabled" -> "disabled"
        else -> datakey!!
    }
}

/**
 * Allow email is the only key whose wording changes, and it shows as None. The other branches
 * return their key or only lower one letter.
 */
fun spamcontrolcategory(datakey: String?) : String
{
    return when(datakey)
    {
        "Permanent reject" -> "Permanent reject"
        "Temporary reject" -> "Temporary reject"
        "Allow email" -> "None"
        "Move to Quarantine" -> "Move to quarantine"
        "Move to Spam" -> "Move to spam"
        else -> datakey!!
    }
}

/**
 * Most branches return their key unchanged, giving the same result as the else branch would. Only
 * Reject mail, Blocked Language and Allowed Language change the text; Reject mail, for example,
 * gives Reject email.
 */
fun internationalizedspamcategory(datakey: String?) : String
{
    return when(datakey)
    {
        "None" -> "None"
        "Move to Quarantine" -> "Move to Quarantine"
        "Mark as Spam" -> "Mark as Spam"
        "Block chosen languages" -> "Block chosen languages"
        "Allowed languages only" -> "Allowed languages only"
        "Reject mail" -> "Reject email"
        "Blocked Language" -> "blocked language"
        "Allowed Language" -> "allowed language"
        else -> datakey!!
    }
}

/**
 * Accepts both enable/disable and Enabled/Disabled, and gives lowercase enabled or disabled for
 * all four. Names such as Web Bugs and Bulk Emails only have their second word lowered.
 */
fun phishingandMalwarecategory(datakey: String?) : String
{
    return when(datakey)
    {
        "enable" -> "enabled"
        "disable" -> "disabled"
        "Enabled" -> "enabled"
        "Disabled" -> "disabled"
        "None" -> "None"
        "JavaScript" -> "JavaScript"
        "Move to Quarantine" -> "Move to quarantine"
        "Move to Spam" -> "Move to spam"
        "Web Bugs" -> "Web bugs"
        "Macros" -> "Macros"
        "Frame" -> "Frame"
        "Form" -> "Form"
        "Embed" -> "Embed"
        "Object" -> "Object"
        "Bulk Emails" -> "Bulk emails"
        else -> datakey!!
    }
}

/**
 * Only abort is translated, to aborted. Any other export status is echoed back, and null throws.
 */
fun exportscategory(datakey: String?) : String
{
    return when(datakey)
    {
        "abort" -> "aborted"
        else -> datakey!!
    }
}

/**
 * Management role keys become lowercase role names; for example, SpamManagement gives spam control
 * admin. member gives user, and DENIED shows as disabled.
 */
fun rolesandprivilagescategory(datakey: String?) : String
{
    return when(datakey)
    {
        "UserManagement" -> "user admin"
        "PolicyManagement" -> "policy admin"
        "SpamManagement" -> "spam control admin"
        "HelpDeskManagement" -> "help desk admin"
        "member" -> "user"
        "abort" -> "aborted"
        "DENIED" -> "disabled"
        else -> datakey!!
    }
}

/**
 * true or Enabled gives enabled, and false or Disabled gives disabled. Any other key passes
 * through unchanged.
 */
fun emailroutingcategory(datakey: String?) : String
{
    return when(datakey)
    {
        "true" -> "enabled"
        "Enabled" -> "enabled"
        "false" -> "disabled"
        "Disabled" -> "disabled"
        else -> datakey!!
    }
}

/**
 * Same table as emailroutingcategory, so both give identical results for every input.
 */
fun securitycategory(datakey: String?) : String
{
    return when(datakey)
    {
        "true" -> "enabled"
        "Enabled" -> "enabled"
        "false" -> "disabled"
        "Disabled" -> "disabled"
        else -> datakey!!
    }
}

/**
 * Handles only the lowercase strings true and false. Enabled or Disabled would be echoed unchanged
 * here.
 */
fun otherappscategory(datakey: String?) : String
{
    return when(datakey)
    {
        "true" -> "enabled"
        "false" -> "disabled"
        else -> datakey!!
    }
}

/**
 * Dispatches on the category name, matched exactly, to one lookup and passes datakey through
 * untouched. For example, ("MAILBOX", "gender") gives Gender, while ("QUARANTINE", null) throws
 * NullPointerException inside quarantinecategory. An unknown or null category returns an empty
 * string without looking at datakey, so a null key does not throw on that path.
 */
fun getCategorywisetext(category: String?, datakey : String?) : String
{
    return when(category)
    {
        "DOMAINS" -> domainscategory(datakey)
        "MAILBOX" -> mailboxcategory(datakey)
        "MAILGROUP" -> mailGroupCategory(datakey)
        "ORGMAILPOLICY" -> orgmailpolicycategory(datakey)
        "ORGMAILRESTRICTION" -> orgmailRestrictioncategory(datakey)
        "ORGACCOUNTRESTRICTION" -> orgaccountRestrictioncategory(datakey)
        "ORGACCESSRESTRICTION" -> orgaccessRestrictioncategory(datakey)
        "ORGFORWARDPOLICY" -> orgForwardPolicycategory(datakey)
        "QUARANTINE" -> quarantinecategory(datakey)
        "SPAMPROCESSING" -> spamProcessingcycategory(datakey)
        "MIGRATION" -> migrationcategory(datakey)
        "BLOCKED_LIST" -> blockedlistcategory(datakey)
        "BLOCKED_LIST_PATTERNS" -> blockedlistpatterncategory(datakey)
        "SPAMCONTROL" -> spamcontrolcategory(datakey)
        "INTERNATIONALIZED_SPAM" -> internationalizedspamcategory(datakey)
        "PHISHING_AND_MALWARE" -> phishingandMalwarecategory(datakey)
        "EXPORTS" -> exportscategory(datakey)
        "ROLES_AND_PREVILEGES" -> rolesandprivilagescategory(datakey)
        "EMAIL_ROUTING" -> emailroutingcategory(datakey)
        "SECURITY" -> securitycategory(datakey)
        "OTHER_APPS" -> otherappscategory(datakey)
        else -> ""
    }
}

/**
 * Takes the same arguments and returns the same result as getCategorywisetext.
 */
fun getCategoryText(category: String?,datakey: String?) : String
{
    return getCategorywisetext(category,datakey)
}

/**
 * Chooses between the two wording tables by the flag alone and passes text through unchanged. For
 * example, organizetext(false, ADMN_UC) gives Family admin, and organizetext(true, ADMN_UC) gives
 * Administrator.
 */
fun organizetext(isorg : Boolean,text : String) : String
{
    if(isorg)
    {
        return orgeditiontext(text)
    }
    else {
        return familyEditionText(text)
    }
}

/**
 * Compares text with each constant in branch order and returns the family wording. A text equal to
 * none of the constants is returned as is.
 */
fun familyEditionText(text : String) : String
{
    return when(text) {
        ORG_UC -> "Family"
        ORG_LC -> "family"
        S_ADMN_UC -> "Family Head"
        S_ADMN_LC -> "family head"
        ORG_USRS_UC -> "Family Members"
        ORG_USRS_LC -> "family members"
        ADMN_UC -> "Family admin"
        ADMN_LC -> "family admin"
        ADMNS_UC -> "Family admins"
        ADMNS_LC -> "family admins"
        USRS_UC -> "Members"
        USRS_LC -> "members"
        USR_UC -> "Member"
        USR_LC -> "member"
        EMP_LC -> "member"
        EMP_UC -> "Member"
        EMPS_LC -> "Members"
        EMPS_UC -> "members"
        USR_S_UC -> "Member(s)"
        USR_S_LC -> "member(s)"
        // The S_ADMN_SC branch gives Family head, a different casing from the S_ADMN_UC and
        // S_ADMN_LC branches.
        S_ADMN_SC -> "Family head"
        else -> text
    }
}

/**
 * This is the organization-edition counterpart of familyEditionText and covers the same constants.
 * A constant added to one when needs a matching branch in the other, or it will be translated in
 * only one edition.
 */
fun orgeditiontext(text : String) : String {
    return when(text) {
        ORG_UC -> "Organization"
        ORG_LC -> "organization"
        S_ADMN_UC -> "Super Administrator"
        S_ADMN_LC -> "super administrator"
        S_ADMN_SC -> "Super administrator"
        ORG_USRS_UC -> "Organization users"
        ORG_USRS_LC -> "organization users"
        ADMN_UC -> "Administrator"
        ADMN_LC -> "administrator"
        ADMNS_UC -> "Administrators"
        ADMNS_LC -> "administrators"
        USRS_UC -> "Users"
        USRS_LC -> "users"
        USR_UC -> "User"
        USR_LC -> "user"
        EMP_LC -> "employee"
        EMP_UC -> "Employee"
        EMPS_LC -> "employees"
        EMPS_UC -> "Employees"
        USR_S_UC -> "User(s)"
        USR_S_LC -> "user(s)"
        else -> text
    }
}
