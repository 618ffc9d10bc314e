// Stand-in for the mail admin API server's reports (the real server can't be had here): the organisation's mail
// log, a week of mail between its users and the outside, and the email-traffic statistics
// (POST api/organization/antispam/stats) that MailAdminServer counts from it per day, with the quarantined mail
// as spam. The user summary and the security report count the organisation's users and domains (MailAdminServer).
package com.zoho.mail.admin.stub

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap

/** The mail that reached or left the organisation; [spam] marks what the spam filter caught. */
class MailLog(org: MailAdminOrg) {
    class Mail(val time: Long, val from: String, val to: String, val spam: Boolean)

    val mails = mutableListOf<Mail>()

    init {
        // each day of the last week, each user gets mail from a partner, some write out, and some spam comes in
        val now = System.currentTimeMillis()
        for (day in 0..6) org.users.forEachIndexed { i, u ->
            val at = now - day * 86_400_000L - (i + 1) * 60_000L
            repeat((day + 2 * i) % 4 + 1) { mails += Mail(at, "partner@example.org", u.email, false) }
            repeat(day * i % 3) { mails += Mail(at, u.email, "customer@example.net", false) }
            if ((day + i) % 3 == 0) mails += Mail(at, "promo@example.biz", u.email, true)
        }
    }
}

private val mailLogs = WeakHashMap<MailAdminOrg, MailLog>()

/** The organisation's mail log, made when it is first read. */
val MailAdminOrg.mailLog: MailLog get() = synchronized(mailLogs) { mailLogs.getOrPut(this) { MailLog(this) } }

/** The counts per day, from [from] to [to] (epoch milliseconds), as the email-traffic statistics give them. */
fun MailAdminOrg.emailTrafficStats(from: Long?, to: Long?): Map<String, Any?> {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val end = to ?: System.currentTimeMillis()
    val day = Calendar.getInstance().apply { timeInMillis = from ?: (end - 7 * 86_400_000L) }
    val days = mutableListOf<String>()
    while (day.timeInMillis <= end || format.format(day.time) == format.format(Date(end))) {
        days += format.format(day.time)
        day.add(Calendar.DAY_OF_YEAR, 1)
    }
    fun local(address: String) = domains.any { address.endsWith("@" + it.name, true) }
    fun perDay(count: (String) -> Int) = days.map { listOf(it, count(it).toDouble()) }
    fun mails(pick: (MailLog.Mail) -> Boolean) = perDay { d -> mailLog.mails.count { pick(it) && format.format(Date(it.time)) == d } }
    val incomingMailbox = mails { !it.spam && local(it.to) && !local(it.from) }
    val incomingSelf = mails { !it.spam && local(it.to) && local(it.from) }
    val outgoing = mails { local(it.from) && !local(it.to) }
    val outgoingSelf = mails { local(it.from) && local(it.to) }
    val spam = perDay { d ->
        mailLog.mails.count { it.spam && format.format(Date(it.time)) == d } + quarantine.count { format.format(Date(it.date)) == d }
    }
    return mapOf("dateFormat" to "yyyy-MM-dd",
        "count" to mapOf("INCOMING_MAILBOX" to incomingMailbox, "INCOMING_RECIPIENT" to incomingMailbox, "OUTGOING_RECIPIENT" to outgoing),
        "incoming" to mapOf("INCOMING_MAILBOX_NON_SELF_ORG" to incomingMailbox, "INCOMING_MAILBOX_SELF_ORG" to incomingSelf),
        "outgoing" to mapOf("OUTGOING_NON_SELF_ORG" to outgoing, "OUTGOING_SELF_ORG" to outgoingSelf),
        "spam" to mapOf("INCOMING_MAILBOX" to incomingMailbox, "INCOMING_MAILBOX_SPAM" to spam, "INCOMING_RECIPIENT" to incomingMailbox,
            "INCOMING_SPAM" to spam))
}
