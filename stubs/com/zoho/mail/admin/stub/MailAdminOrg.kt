// Stand-in for the mail admin API server (the real one can't be had here): the in-memory organisation that
// MailAdminServer serves. One organisation, its signed-in super admin (the sign-in stand-in's local user:
// system properties iam.local.zuid / iam.local.email / iam.local.name), a few users, groups, domains, the
// spam allow/block lists, spam and quarantine settings, notifications and the audit log. The server's requests change it.
package com.zoho.mail.admin.stub

import java.security.KeyPairGenerator
import java.util.Base64
import java.util.concurrent.atomic.AtomicLong

class MailAdminOrg {

    class Address(var mailId: String, var isAlias: Boolean, var isPrimary: Boolean = false, var isConfirmed: Boolean = true)

    class Forward(val to: String, var status: String, val confirmKey: String)

    class User(val zuid: String, val accountId: String, var email: String, var firstName: String, var lastName: String,
               var displayName: String, var role: String) {
        var active = true                 // "status": enableUser / disableUser
        var mailEnabled = true            // "enabled": the mail account (enableMailAccount / disableMailAccount)
        var incomingBlocked = false
        var incomingBlockedReason = ""
        var outgoingBlocked = false
        var outgoingBlockedReason = ""
        var spamcheckEnabled = true
        var activeSyncEnabled = true
        var imapAccessEnabled = true
        var popAccessEnabled = true
        var popFetchTime = ""
        var deleteCopy = false
        var tfaEnabled = false
        var password = ""
        var oneTimePassword = false
        var lastPasswordReset = ""
        var hasLogo = false
        var allowedStorage = 5            // GB
        var usedStorage = 0
        var country = "US"
        var timeZone = "UTC"
        var language = "en"
        val createdTime = System.currentTimeMillis()
        val addresses = mutableListOf(Address(email, isAlias = false, isPrimary = true))
        val forwards = mutableListOf<Forward>()
        val privileges = linkedMapOf<String, Boolean>()
        val isCustomAdmin get() = privileges.values.any { it }
        val blocked get() = incomingBlocked || outgoingBlocked
    }

    class Member(var email: String, var zuid: String, var role: String, var status: String, val memberType: String)

    class HeldMail(val messageId: String, val subject: String, val from: String, val date: Long, val content: String)

    class Group(val zgid: String, var name: String, var emailId: String, var accessType: String, var description: String,
                var streamsEnabled: Boolean, val shared: Boolean) {
        var iamGroup = false
        val createdTime = System.currentTimeMillis()
        val members = mutableListOf<Member>()
        val aliases = mutableListOf<String>()
        val adminSettings = linkedMapOf<String, Any?>(
            "holdOrBounce" to "hold", "adminNotify" to true, "authorNotify" to true, "isNotToCc" to false,
            "mailboxSendRights" to false, "postApprovedNotify" to false, "spamMarkPermission" to false,
            "suppressMailOnMemAdd" to false, "spamApproval" to false, "moderationApprovalOption" to "any",
            "moderationTTL" to 30)
        val held = mutableListOf<HeldMail>()
    }

    class Dkim(val dkimId: String, val selector: String, val hashType: String, val publicKey: String, var isDefault: Boolean) {
        var isVerified = false
    }

    /** dns: the records that the domain's DNS holds (stored flags: "TXT", "CNAME", "HTML", "MX", "SPF", "DKIM:<selector>"). */
    class Domain(val domainId: String, val name: String, var primary: Boolean, val dns: MutableSet<String>) {
        var verified = false
        var verifiedDate = ""
        var hosting = false
        var mx = false
        var spf = false
        var aliasOf: String? = null
        var subDomainStripping = false
        var catchAllAddress: String? = null
        val catchAllExcludes = mutableListOf<String>()
        var notificationAddress: String? = null
        var registration: DomainRegistration? = null
        val createdTime = System.currentTimeMillis()
        val dkims = mutableListOf<Dkim>()
        val txtCode = "zb" + (name.hashCode().toLong() and 0xffffffffL)
        val cnameCode = "zb" + (name.reversed().hashCode().toLong() and 0xffffffffL)
        val htmlCode = "zb" + ((name + "html").hashCode().toLong() and 0xffffffffL)
    }

    class Quarantined(val key: String, val subject: String, val from: String, val to: List<String>, val type: String,
                      val date: Long, val content: String)

    /** A sign-in that the sign-in service found suspicious (antispam/suspiciousAccess). */
    class SuspiciousLogin(val zuid: String, val displayName: String, val email: String, val location: String, val date: Long,
                          val requestType: String, val ip: String)

    class Notification(val nid: String, val category: String, val ntype: String, val payload: String, val zuid: String,
                       val time: Long, val severity: Int)

    // the id counter and the device's push registration are no part of the organisation that the audit log follows
    @Transient private val ids = AtomicLong(1000)
    fun nextId(prefix: Long) = (prefix + ids.incrementAndGet()).toString()

    val zoid: String = System.getProperty("mailadmin.zoid", "60000001")
    var orgName = "Example Organisation"
    var planType = "free"
    var basePlan = "Free"
    var licenseCount = 5
    /** Storage add-ons bought: size in GB to the number bought. */
    val storageAddOns = linkedMapOf<Int, Int>()
    var setupStatus = 100
    var orgTfa = false
    val passwordPolicy = linkedMapOf<String, Any>("MIN_LEN" to 8, "MAX_LEN" to 250, "MIN_SPECIAL_CHARS" to 0,
        "MIN_NUMERIC_CHARS" to 0, "MIXED_CASE" to false, "passwordExpiryNotification" to false, "PASS_EXPIRY" to 0,
        "PASSWORD_HISTORY" to 0)
    val adhocSettings = linkedMapOf<String, Any>("hamburgerViewOption" to "", "userNameFormat" to "first_last;first.last",
        "federatedsign" to "")

    val users = mutableListOf<User>()
    val groups = mutableListOf<Group>()
    val domains = mutableListOf<Domain>()

    /** antispam/options: what to do with mail that fails a check. */
    val spamOptions = linkedMapOf("dmarcFail" to "moveToQuarantine", "dnsblFail" to "moveToSpam", "dkimFail" to "moveToSpam",
        "spfSoftFail" to "moveToSpam", "spfFail" to "moveToQuarantine", "cdFail" to "allowMail", "orgblFail" to "permanentReject")
    var spamProcessType = 1
    /** antispam/settings by settingsCategory. */
    val spamSettings = linkedMapOf("alertOption" to "0", "alertMessage" to "", "offlineSpamOption" to "0",
        "sysSpamClassification" to "DISABLE", "backScatterSpam" to "false", "inboundGatewaySpamSetting" to "false",
        "suspiciousLoginAlert" to "DISABLE")
    /** The spam lists by spamCategory (whiteListEmail, blackListDomain, spamIP, recipientEmail, ...). */
    val spamLists = linkedMapOf<String, MutableList<String>>()
    var quarantineEnabled = true
    val quarantine = mutableListOf<Quarantined>()
    val quarantineAdmins = mutableListOf<String>()
    var quarantineDelay: String? = null
    val suspiciousLogins = mutableListOf<SuspiciousLogin>()
    val notifications = mutableListOf<Notification>()
    @Transient var insid: String? = null
    @Transient val registeredDevices = mutableMapOf<String, Map<String, String>>()
    /** What the requests changed, the newest first (MailAdminServerAudit.kt). */
    val auditLog = mutableListOf<AuditEntry>()

    fun list(category: String) = spamLists.getOrPut(category) { mutableListOf() }

    fun user(id: String): User? {
        val key = id.substringBefore('?')
        return users.firstOrNull { it.zuid == key || it.accountId == key || it.email.equals(key, true) }
    }

    fun group(zgid: String) = groups.firstOrNull { it.zgid == zgid || it.emailId.equals(zgid, true) }

    fun domain(name: String) = domains.firstOrNull { it.name.equals(name, true) }

    val superAdmin get() = users.first { it.role == "super_admin" }

    /** Every address in use in the organisation, for the uniqueness checks. */
    fun addressTaken(mail: String) = users.any { u -> u.addresses.any { it.mailId.equals(mail, true) } } ||
        groups.any { g -> g.emailId.equals(mail, true) || g.aliases.any { it.equals(mail, true) } }

    fun newUser(email: String, first: String, last: String, display: String, role: String): User {
        val zuid = nextId(1000000000L)
        return User(zuid, nextId(2000000000L), email, first, last, display.ifEmpty { "$first $last".trim() }, role).also { users.add(it) }
    }

    fun newDkim(selector: String, hashType: String, isDefault: Boolean): Dkim {
        val gen = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }
        val key = Base64.getEncoder().encodeToString(gen.generateKeyPair().public.encoded)
        return Dkim(nextId(3000000000L), selector, hashType, "v=DKIM1; k=rsa; p=$key", isDefault)
    }

    fun notify(category: String, ntype: String, payload: String, zuid: String, severity: Int = 2) {
        notifications.add(0, Notification(nextId(4000000000L), category, ntype, payload, zuid, System.currentTimeMillis(), severity))
    }

    init {
        val email = System.getProperty("iam.local.email", "admin@example.com")
        val name = System.getProperty("iam.local.name", "Local Admin")
        val primaryDomain = email.substringAfter('@')
        val admin = User(System.getProperty("iam.local.zuid", "1000000001"), "2000000001", email,
            name.substringBefore(' '), name.substringAfter(' ', ""), name, "super_admin")
        admin.usedStorage = 1
        users.add(admin)

        domains.add(Domain(nextId(5000000000L), primaryDomain, true, mutableSetOf("TXT", "MX", "SPF")).apply {
            verified = true; hosting = true; mx = true; spf = true
        })
        // A second domain, added but not yet verified: its DNS holds the TXT and MX records, no SPF.
        domains.add(Domain(nextId(5000000000L), "mail-" + primaryDomain.substringBefore('.') + ".net", false,
            mutableSetOf("TXT", "MX")))

        newUser("anna@$primaryDomain", "Anna", "Berg", "", "admin")
        newUser("ben@$primaryDomain", "Ben", "Cole", "", "member").apply { usedStorage = 2 }
        newUser("carla@$primaryDomain", "Carla", "Diaz", "", "member").apply {
            outgoingBlocked = true; outgoingBlockedReason = "Sending limit exceeded"
        }

        // accessType: who may mail the group (Public, Organization, Group, Moderated; "" for a non-mail group)
        groups.add(Group(nextId(6000000000L), "Sales", "sales@$primaryDomain", "Organization", "Sales team", false, false).apply {
            users.filter { it.role != "super_admin" }.take(2).forEach {
                members.add(Member(it.email, it.zuid, "member", "active", "orgUser"))
            }
            members.add(Member(email, admin.zuid, "moderator", "active", "orgUser"))
            held.add(HeldMail(nextId(7000000000L), "Price list request", "buyer@example.org",
                System.currentTimeMillis() - 3_600_000, "Please send your latest price list."))
        })
        groups.add(Group(nextId(6000000000L), "Support", "support@$primaryDomain", "Public", "", true, false))
        // A shared group: its members share one mailbox
        groups.add(Group(nextId(6000000000L), "Front desk", "frontdesk@$primaryDomain", "Public", "Shared inbox", false, true).apply {
            users.filter { it.role == "member" }.forEach { members.add(Member(it.email, it.zuid, "member", "active", "orgUser")) }
        })
        // A group of the sign-in service that has no mail address yet (a non-mail group)
        groups.add(Group(nextId(6000000000L), "Engineering", "", "", "", false, false).apply {
            iamGroup = true
            users.first { it.role == "admin" }.let { members.add(Member(it.email, it.zuid, "member", "active", "orgUser")) }
        })

        list("whiteListEmail").add("partner@example.org")
        list("whiteListDomain").add("example.org")
        list("rejectEmail").add("spammer@example.biz")
        list("rejectDomain").add("example.biz")
        list("spamTLD").add(".xyz")
        list("rejectIP").add("192.0.2.10")

        quarantine.add(Quarantined(nextId(8000000000L), "You have won", "promo@example.biz", listOf("ben@$primaryDomain"),
            "spf", System.currentTimeMillis() - 7_200_000, "Claim your prize now."))
        quarantine.add(Quarantined(nextId(8000000000L), "Invoice overdue", "spammer@example.biz", listOf("carla@$primaryDomain"),
            "orgbl", System.currentTimeMillis() - 3_600_000, "Pay the attached invoice."))

        users.first { it.role == "member" }.let {
            suspiciousLogins.add(SuspiciousLogin(it.zuid, it.displayName, it.email, "Lagos, Nigeria", System.currentTimeMillis() - 3_600_000,
                "Sign in", "203.0.113.45"))
        }

        users.first { it.outgoingBlocked }.let {
            notify("MAILBOX_ALERT", "USER_BLOCK", "Outgoing mail of ${it.email} is blocked: ${it.outgoingBlockedReason}", it.zuid, 3)
        }
        applyDomainSettings()
    }
}
