// Stand-in for the mail admin API server (the real one can't be had here), its domains settings: which DNS records
// each domain has published, and the registration of a domain bought through the mail service.
//  - mailadmin.dns: "name=TXT,MX,SPF,DKIM:<selector>;name2=CNAME": replaces the records published for each named
//    domain (a run or test may also add to MailAdminOrg.Domain.dns); verification passes only for what is published.
//  - mailadmin.registered: a domain name (e.g. "example.com") that was registered through the mail service: it then
//    carries registration details (registered a year ago, expires in 30 days, renewal price, auto renewal on).
package com.zoho.mail.admin.stub

class DomainRegistration(val registeredTime: Long, val expiryTime: Long, val amount: String, val currencyType: String,
                         val autoRenewal: Boolean, val privateRegistration: Boolean)

/** Applies the settings above to the organisation's domains. */
internal fun MailAdminOrg.applyDomainSettings() {
    System.getProperty("mailadmin.dns")?.split(';')?.filter { '=' in it }?.forEach { entry ->
        domain(entry.substringBefore('=').trim())?.dns?.apply {
            clear()
            addAll(entry.substringAfter('=').split(',').map { it.trim() }.filter { it.isNotEmpty() })
        }
    }
    System.getProperty("mailadmin.registered")?.let { domain(it.trim()) }?.let { d ->
        val now = System.currentTimeMillis()
        val day = 24 * 3600 * 1000L
        d.registration = DomainRegistration(now - 365 * day, now + 30 * day, "12.00", "USD", autoRenewal = true,
            privateRegistration = false)
    }
}

/** The registration fields of a domain's details (DomainPojo's names). */
internal fun registrationJson(d: MailAdminOrg.Domain, username: String): Map<String, Any?> = d.registration?.let { r ->
    mapOf("isRegisteredByZoho" to true, "registeredTime" to r.registeredTime.toString(), "expiryTime" to r.expiryTime.toString(),
        "amt" to r.amount, "renewalPrice" to r.amount, "currencyType" to r.currencyType, "autoRenewal" to r.autoRenewal,
        "isAutoRenewalAllowed" to true, "isDBP" to r.privateRegistration, "status" to "1",
        "dns_url" to "https://domains.example.com/manage", "username" to username)
} ?: emptyMap()
