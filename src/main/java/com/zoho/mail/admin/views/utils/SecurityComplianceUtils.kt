/*
 * Converts QuarantineMailFilter values to the short reason codes used for quarantined mail, and
 * converts those codes to localized labels. getQuarantinepatternCode maps each filter to one code.
 * getQuarantinepatternText maps a code to its string resource. The two lists match one to one
 * except for "general". For example, DKIMFAIL gives "dkim", which then reads as the
 * quarantine_dkimFail text.
 */
package com.zoho.mail.admin.views.utils

import android.content.Context
import com.zoho.mail.admin.R
import com.zoho.mail.admin.views.fragments.compliance.QuarantineMailFilter

/**
 * The when has no else branch, so a new QuarantineMailFilter constant will not compile until it
 * gets a code here.
 */
fun getQuarantinepatternCode(filter: QuarantineMailFilter): String {

    return when (filter) {
        // ALL maps to "general", which the text lookup below has no branch for.
        QuarantineMailFilter.ALL -> "general"
        QuarantineMailFilter.SPFFAIL -> "spf"
        QuarantineMailFilter.SPFSOFTFAIL -> "spf_soft"
        QuarantineMailFilter.DKIMFAIL -> "dkim"
        QuarantineMailFilter.DMARCFAIL -> "dmarc"
        // DSNBLFAIL maps to "dnsbl". The text lookup matches on this code string, not on the enum
        // name.
        QuarantineMailFilter.DSNBLFAIL -> "dnsbl"
        QuarantineMailFilter.BLOCKEDEMAIL -> "orgbl"
        QuarantineMailFilter.BLOCKEDDOMAIN ->  "orgbl_dom"
        QuarantineMailFilter.BLOCKEDTLD ->  "orgbl_tld"
        QuarantineMailFilter.BLOCKEDIP ->  "orgbl_ip"
        QuarantineMailFilter.COUSINDOMAINSPAM -> "cousin_domain"
        QuarantineMailFilter.BLOCKEDSENDERPATTERN ->  "from_pattern"
        QuarantineMailFilter.BLOCKEDSUBJECTPATTERN ->  "subject_pattern"
        QuarantineMailFilter.BLOCKEDCONTENTPATTERN ->  "content_pattern"
        QuarantineMailFilter.DISPLAYNAMESPOOFING -> "from_spoof"
        QuarantineMailFilter.QUARANTINEDCOUNTRY ->  "country_block"
        QuarantineMailFilter.BLOCKEDRECIEPT ->  "recipient_block"
        QuarantineMailFilter.ORGRULE ->  "org_rule"
        QuarantineMailFilter.BACKSCATTERSPAM -> "backscatter_mail"
    }

}

fun getQuarantinepatternText(quarantinecode: String, context: Context): String{

    // Matching is exact and case-sensitive. "general", unknown codes and the empty string all give
    // "".
    return when(quarantinecode){
        "spf" -> context.resources.getString(R.string.quarantine_spfFail)
        "spf_soft" -> context.resources.getString(R.string.quarantine_spfSoftFail)
        "dkim" -> context.resources.getString(R.string.quarantine_dkimFail)
        "dmarc" ->  context.resources.getString(R.string.quarantine_dmarcFail)
        "dnsbl" -> context.resources.getString(R.string.quarantine_dnsbl)
        "orgbl" -> context.resources.getString(R.string.quarantine_blockedEmail)
        "orgbl_dom" ->  context.resources.getString(R.string.quarantine_blockedDomain)
        "orgbl_tld" ->  context.resources.getString(R.string.quarantine_blockedTld)
        "orgbl_ip" ->   context.resources.getString(R.string.quarantine_blockedIp)
        "cousin_domain" -> context.resources.getString(R.string.quarantine_cousinDomainSpam)
        "from_pattern" ->  context.resources.getString(R.string.quarantine_blockedSenderPattern)
        "subject_pattern" ->  context.resources.getString(R.string.quarantine_blockedSubjectPattern)
        "content_pattern" ->  context.resources.getString(R.string.quarantine_blockedContentPattern)
        "from_spoof" -> context.resources.getString(R.string.quarantine_displayNameSpoofing)
        "country_block" ->  context.resources.getString(R.string.quarantine_quarantinedCountry)
        "recipient_block" ->  context.resources.getString(R.string.quarantine_blockedRecipient)
        "org_rule" ->   context.resources.getString(R.string.quarantine_orgRule)
        "backscatter_mail" -> context.resources.getString(R.string.quarantine_backscatterSpam)
        else -> ""
    }

}
