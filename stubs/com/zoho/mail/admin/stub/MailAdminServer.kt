// Stand-in for the mail admin API server (the real one can't be had here). A small HTTP server on 127.0.0.1
// that serves the routes the app calls (ApiService with the URLs of UrlUtils / ComposeUrlUtil, and the
// mailadminapiframework client) from the in-memory organisation in MailAdminOrg, and changes it for real; each
// request that changes it goes into its audit log, which the audit-log page shows (MailAdminServerAudit.kt).
// Port: system property mailadmin.server.port (0 or unset = any free port); start() returns the port.
// The sign-in stand-in's transformURL points every server URL (mail., payments., contacts. hosts) at
// iam.server.url; start() sets that property to this server when it is unset.
package com.zoho.mail.admin.stub

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

class MailAdminServer(val org: MailAdminOrg = MailAdminOrg()) {

    private var server: HttpServer? = null

    val port: Int get() = server?.address?.port ?: -1
    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun start(): Int {
        val wanted = System.getProperty("mailadmin.server.port", "0").toIntOrNull() ?: 0
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), wanted), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        if (System.getProperty("iam.server.url") == null) System.setProperty("iam.server.url", baseUrl)
        return port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    companion object {
        /** Runs the server on its own: java -Dmailadmin.server.port=8080 ... com.zoho.mail.admin.stub.MailAdminServer */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = MailAdminServer()
            println("mail admin API stand-in on http://127.0.0.1:${server.start()}")
        }
    }

    /** The confirmation key that the forwarding address would have received by mail. */
    fun forwardConfirmKey(user: String, to: String) = org.user(user)?.forwards?.firstOrNull { it.to.equals(to, true) }?.confirmKey

    // ---- HTTP plumbing ----

    /** [freshToken]: the request carries a sign-in token that no earlier request has carried (one just handed out). */
    class Request(val method: String, val path: List<String>, val query: Map<String, String>, val body: JsonObject,
                  val form: Map<String, String>, val freshToken: Boolean = false, val token: String? = null)

    private val seenTokens = mutableSetOf<String>()

    /** [html]: a page, sent in place of the JSON body. */
    class Reply(val code: Int, val body: JsonElement, val html: String? = null)

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val raw = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
            val body = if (raw.trimStart().startsWith("{")) JsonParser.parseString(raw).asJsonObject else JsonObject()
            val form = if (type.startsWith("application/x-www-form-urlencoded")) params(raw) else emptyMap()
            val path = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
            // Only the audit-log route reads the Authorization header; every other route answers
            // with or without a token in this stub, unlike the real admin API, which refuses a
            // request that carries no valid OAuth token.
            synchronized(org) {
                val token = exchange.requestHeaders.getFirst("Authorization")?.substringAfterLast(' ')
                val request = Request(exchange.requestMethod.uppercase(), path, params(exchange.requestURI.rawQuery ?: ""), body, form,
                    token != null && seenTokens.add(token), token)
                val before = gson.toJson(org)
                route(request).also { if (request.method != "GET" && gson.toJson(org) != before) audit(request) }
            }
        } catch (e: Exception) {
            fail(400, "INVALID_INPUT", e.toString())
        }
        val bytes = (reply.html ?: reply.body.toString()).toByteArray()
        exchange.responseHeaders.add("Content-Type", if (reply.html != null) "text/html;charset=UTF-8" else "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private val gson = Gson()

    /** Records what [r] changed: who, by the user that the sign-in stand-in's token ("local.<zuid>.<id>") names. */
    private fun audit(r: Request) {
        val zuid = r.token?.split('.')?.getOrNull(1)
        val mode = r.body.str("mode") ?: r.query["mode"] ?: r.query["action"]
        org.auditLog.add(0, AuditEntry(zuid?.let { org.user(it)?.email ?: it } ?: "unknown",
            "${r.method} /${r.path.joinToString("/")}" + (mode?.let { " ($it)" } ?: ""), System.currentTimeMillis()))
    }

    private fun params(raw: String): Map<String, String> = raw.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun j(v: Any?): JsonElement = when (v) {
        null -> JsonNull.INSTANCE
        is JsonElement -> v
        is String -> JsonPrimitive(v)
        is Number -> JsonPrimitive(v)
        is Boolean -> JsonPrimitive(v)
        is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k.toString(), j(x)) } }
        is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(j(it)) } }
        else -> JsonPrimitive(v.toString())
    }

    private fun ok(data: Any? = null, description: String = "success") =
        Reply(200, j(mapOf("status" to mapOf("code" to "200", "description" to description), "data" to (data ?: emptyMap<String, Any>()))))

    private fun fail(code: Int, errorCode: String, moreInfo: String) = Reply(code, j(mapOf(
        "status" to mapOf("code" to code.toString(), "description" to if (code == 404) "Not Found" else "Invalid Input"),
        "data" to mapOf("errorCode" to errorCode, "moreInfo" to moreInfo))))

    private fun notFound(what: String) = fail(404, "NOT_FOUND", "$what not found")

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.let {
        if (it.isJsonPrimitive) it.asString else it.toString()
    }

    private fun JsonObject.bool(key: String): Boolean? = str(key)?.toBooleanStrictOrNull()

    // org.json writes a Kotlin list put into a JSONObject as its toString(), "[a, b]": read that form too
    private fun JsonObject.strings(key: String): List<String> = get(key)?.let { e ->
        when {
            e.isJsonArray -> e.asJsonArray.map { if (it.isJsonPrimitive) it.asString else it.toString() }
            e.isJsonPrimitive -> e.asString.trim().removePrefix("[").removeSuffix("]").split(',').map { it.trim() }.filter { it.isNotEmpty() }
            else -> null
        }
    } ?: emptyList()

    private fun JsonObject.objects(key: String): List<JsonObject> = get(key)?.takeIf { it.isJsonArray }?.asJsonArray
        ?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: emptyList()

    private fun time(ms: Long) = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.US).format(Date(ms))

    private fun <T> page(items: List<T>, query: Map<String, String>, defLimit: Int, startKey: String = "start"): List<T> {
        val start = query[startKey]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val limit = query["limit"]?.toIntOrNull() ?: defLimit
        return items.drop(start).take(limit)
    }

    private val emailPattern = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")

    private fun matches(search: String?, vararg fields: String) =
        search.isNullOrEmpty() || fields.any { it.contains(search, ignoreCase = true) }

    // ---- routing ----

    private fun route(r: Request): Reply {
        val p = r.path
        SignupServer.route(org, r)?.let { return it }
        return when {
            p.size >= 2 && p[0] == "api" && p[1] == "organization" -> {
                // api/organization/{zoid}/... and api/organization/... are the same resource
                val rest = p.drop(2).let { if (it.size > 1 && it[0].all(Char::isDigit)) it.drop(1) else it }
                organization(r, rest)
            }
            p == listOf("organization") -> organization(r, emptyList())
            p == listOf("api", "accounts") -> ok(listOf(org.superAdmin.let {
                mapOf("accountId" to it.accountId, "basicStorage" to it.allowedStorage.toString(), "role" to it.role,
                    "zuid" to it.zuid, "primaryEmailAddress" to it.email, "displayName" to it.displayName,
                    "enabled" to it.mailEnabled, "status" to it.active)
            }))
            p == listOf("mail", "MailAppAPI") -> mailAppApi(r)
            p == listOf("cpanel", "auditReports.do") -> when {
                r.query["mode"] == "getMobAL" -> Reply(200, JsonNull.INSTANCE, AUDIT_LOG_PAGE)
                r.token.isNullOrEmpty() -> fail(401, "INVALID_OAUTHTOKEN", "Sign in to see the audit log")
                else -> ok(org.auditLog.map { mapOf("who" to it.who, "what" to it.what, "time" to time(it.time)) })
            }
            p == listOf("api", "mailadmin", "getlicencecount") ->
                ok(mapOf("licenseCount" to org.licenseCount, "usedCount" to org.users.count { it.mailEnabled }))
            else -> notFound("Route ${r.method} /${p.joinToString("/")}")
        }
    }

    private fun organization(r: Request, p: List<String>): Reply {
        val head = p.getOrNull(0)
        return when {
            head == null -> when (r.method) {
                "GET" -> ok(orgJson())
                "POST" -> createOrg(r, created = true)  // the setup wizard's org creation
                "PUT" -> spamCategory(r)
                else -> notFound("Method")
            }
            head == "hosting" && r.method == "POST" -> createOrg(r)  // the sign-up SDK's org creation
            head == "setupStatus" -> {
                if (r.method != "GET") r.body.str("status")?.toIntOrNull()?.let { org.setupStatus = it }
                ok(org.setupStatus)
            }
            head == "accounts" && p.size == 1 -> if (r.method == "POST") createUser(r) else userList(r)
            head == "accounts" && p[1] == "reports" -> ok(mapOf(
                "activeUsers" to org.users.count { it.active }, "inactiveUsers" to org.users.count { !it.active },
                "adminCount" to org.users.count { it.role != "member" }, "memberCount" to org.users.count { it.role == "member" }))
            head == "accounts" -> {
                // the role check of a signed-in user with no account in the organisation
                val user = org.user(p[1]) ?: return if (p.size == 2 && r.method == "GET") fail(404, "NOT_FOUND", "APPACCOUNT_NOT_FOUND")
                    else notFound("Account ${p[1]}")
                when (p.getOrNull(2)) {
                    null -> if (r.method == "GET") ok(userJson(user)) else userUpdate(r, user)
                    "reauth" -> userUpdate(r, user)
                    "service" -> {
                        if (r.method == "PUT") r.query["status"]?.toBooleanStrictOrNull()?.let { user.mailEnabled = it }
                        ok(mapOf("MailStatus" to user.mailEnabled, "ContactsStatus" to true, "CalendarStatus" to true, "DocsStatus" to true))
                    }
                    "logo" -> { user.hasLogo = true; ok() }
                    else -> notFound("Route")
                }
            }
            head == "userRolesPrivileges" -> {
                val user = org.user(p.getOrNull(1) ?: "") ?: return notFound("Account")
                if (r.method == "PUT") {
                    if (user.role == "super_admin") return fail(400, "OPERATION_NOT_PERMITTED", "The super admin has every privilege")
                    val options = r.body.getAsJsonObject("userOptions") ?: JsonObject()
                    if (r.body.str("mode") == "addUserAdmin") user.privileges.clear()
                    options.entrySet().forEach { (k, v) -> user.privileges[k] = v.asBoolean }
                }
                ok(privilegesJson(user))
            }
            head == "orgAdhocSettings" -> ok(org.adhocSettings)
            head == "passwordPolicy" -> ok(org.passwordPolicy)
            head == "orgTFAStatus" -> {
                // a change needs a re-authentication with the sign-in service (Z223): a token it has just handed out
                if (r.method == "PUT" && !r.freshToken) return Reply(400, j(mapOf("status" to mapOf("code" to "400",
                    "description" to "Invalid Input"), "data" to mapOf("errorCode" to "REAUTH_REQUIRED",
                    "moreInfo" to "Re-authenticate to change two-factor authentication", "iamErrorCode" to "Z223"))))
                if (r.method == "PUT") r.body.bool("tfaEnabled")?.let { org.orgTfa = it }
                ok(mapOf("status" to org.orgTfa))
            }
            head == "subscriptionInfo" && p.size == 1 -> ok(subscriptionJson())
            head == "subscriptionInfo" -> {
                val user = org.user(p[1]) ?: return notFound("Account")
                // the organisation has bought no storage add-on (the subscription's addOns list is empty)
                if (r.method == "PUT" && (r.body.strings("addonType") + r.body.strings("products")).isNotEmpty())
                    return fail(400, "ADDON_NOT_AVAILABLE", "No storage add-on is purchased for the organisation")
                ok(storageJson(user))
            }
            head == "storage" -> ok(mapOf(
                "orgPlans" to listOf(mapOf("planType" to org.basePlan, "allotedCount" to org.users.count { it.mailEnabled },
                    "totalCount" to org.licenseCount)),
                "addons" to emptyList<Any>()))
            head == "domains" && p.size == 1 && r.query["mode"] == "getDomainDetails" -> ok(mapOf(
                "domains" to org.domains.map { d ->
                    mapOf("domainName" to d.name, "domainAlias" to (d.aliasOf ?: ""), "isPrimaryDomain" to d.primary,
                        "isVerified" to d.verified, "mh" to d.hosting, "mx" to d.mx, "spf" to d.spf,
                        "dkim" to d.dkims.any { it.isVerified }, "isExpired" to false, "isRegisteredByZoho" to (d.registration != null),
                        "isShowSiteBanner" to false)
                },
                "hasVerifiedDomains" to org.domains.any { it.verified }, "isMXEnabled" to org.domains.any { it.mx },
                "domainEnabled" to true, "hasActiveBuyDomains" to false, "allowedTlds" to emptyList<String>(),
                "sites_domain_promotion" to emptyList<String>(), "agreementUrl" to "",
                "tldsWithRegistrant" to listOf("club", "com", "info", "net", "online", "org", "site", "store", "tech", "website").associateWith { "" },
                "verificationPendingDomain" to (org.domains.firstOrNull { !it.verified }?.name ?: "")))
            head == "domains" && p.size == 1 -> ok(mapOf("domainVO" to org.domains.map { domainJson(it) }))
            head == "domains" -> {
                val domain = org.domain(p[1]) ?: return notFound("Domain ${p[1]}")
                if (r.method == "GET") ok(domainJson(domain)) else domainUpdate(r, domain)
            }
            head == "groups" && p.size == 1 -> if (r.method == "POST") createGroup(r) else groupList(r)
            head == "groups" && p[1] == "moderatorView" -> {
                val group = org.group(r.query["zgid"] ?: "") ?: return notFound("Group")
                ok(page(org.users.filter { matches(r.query["searchKey"], it.email, it.displayName) }, r.query, 100).map { u ->
                    mapOf("firstName" to u.firstName, "lastName" to u.lastName, "zuid" to u.zuid,
                        "primaryEmailAddress" to u.email, "isGrpMember" to group.members.any { it.zuid == u.zuid })
                })
            }
            head == "groups" -> {
                val group = org.group(p[1]) ?: return notFound("Group ${p[1]}")
                when (p.getOrNull(2)) {
                    null -> if (r.method == "GET") ok(groupJson(group, group.members)) else groupUpdate(r, group)
                    "members" -> ok(groupJson(group, group.members.filter { m ->
                        when (r.query["type"]) {
                            "moderators", "moderator" -> m.role == "moderator"
                            "members", "member" -> m.role == "member"
                            "pendingInvitation" -> m.status == "unconfirmed"
                            else -> true
                        } && matches(r.query["searchKey"], m.email)
                    }.let { page(it, r.query, 100) }))
                    "moderatedMails" -> moderation(r, group, p.getOrNull(3))
                    else -> notFound("Route")
                }
            }
            head == "antispam" -> antispam(r, p.getOrNull(1))
            else -> notFound("Route ${r.method} ${p.joinToString("/")}")
        }
    }

    // ---- organisation ----

    private fun orgJson(): Map<String, Any?> {
        val admin = org.superAdmin
        val primary = org.domains.first { it.primary }
        return mapOf("zoid" to org.zoid, "orgName" to org.orgName, "planType" to org.planType, "basePlan" to org.basePlan,
            "licenseCount" to org.licenseCount.toString(), "usersCount" to org.users.size.toString(),
            "groupCount" to org.groups.size.toString(), "mailboxCount" to org.users.count { it.mailEnabled }.toString(),
            "primaryDomainName" to primary.name, "domains" to org.domains.map { it.name },
            "isMailHostingEnabled" to primary.hosting, "superAdmin" to admin.email, "superAdminFullName" to admin.displayName,
            "superAdminLoginName" to admin.email, "isEmailConfirmed" to true, "isOfferAvailable" to false,
            "isDomainMarkingExist" to org.spamLists.values.any { it.isNotEmpty() }, "orgImageUrl" to "",
            "URI" to "api/organization/${org.zoid}", "paymentPeriod" to "", "expiryTime" to "")
    }

    private fun createOrg(r: Request, created: Boolean = false): Reply {
        val name = r.body.str("orgName")?.takeIf { it.isNotBlank() } ?: return fail(400, "INVALID_INPUT", "Enter a valid organization name")
        val domain = r.body.str("domainName")?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
        if (domain != null && !Regex("([a-z0-9]([a-z0-9-]*[a-z0-9])?\\.)+[a-z]{2,}").matches(domain))
            return fail(400, "INVALID_DOMAIN", "Enter a valid domain name")
        if (domain != null && org.domain(domain) == null) org.domains.add(MailAdminOrg.Domain(org.nextId(5000000000L), domain, false, mutableSetOf()))
        org.orgName = name
        // planName is not taken: the plan changes only through a payment, and none is made here
        val data = mapOf("zoid" to org.zoid, "encryptedZoid" to org.zoid, "serviceId" to "mail", "orgName" to org.orgName,
            "domainName" to (domain ?: org.domains.first { it.primary }.name))
        return if (created) Reply(201, j(mapOf("status" to mapOf("code" to "201", "description" to "Organization created"), "data" to data)))
            else ok(data)
    }

    // ---- storage allocation: the organisation's plan (a plan category, type 0, as each user's planType) and the storage
    // add-ons it bought (none unless a run adds them), as the allocation and summary screens read them ----
    private fun subscriptionAddOns() = listOf(mapOf("PLANNAME" to org.basePlan, "planCategory" to "mail", "PROPNAME" to 0,
        "PROPVALUE" to org.licenseCount, "ALLOTEDUSER" to org.users.count { it.mailEnabled }, "planStorage" to 5)) +
        org.storageAddOns.map { (gb, bought) -> mapOf("ADDONNAME" to "${gb}gb", "ADDONSTORAGE" to gb, "PROPVALUE" to bought, "ALLOTEDUSER" to 0) }

    private fun subscriptionJson() = mapOf("addOns" to subscriptionAddOns(), "autoAllocation" to false,
        "autoAllocationPercentage" to 0, "currencyType" to "USD", "discountType" to 0, "expiryTime" to "",
        "isBackupAllowed" to false, "isDocAllowed" to false, "isMixedPlan" to false, "isOfflineSubscription" to false,
        "isRetentionAllowed" to false, "iseDiscoveryStorageEnabled" to false, "renewalPrice" to "0",
        "subscriptionType" to 0, "adminPrivilege" to "super_admin")

    private fun storageJson(u: MailAdminOrg.User) = mapOf("zuid" to u.zuid.toLong(), "encryptedZuid" to u.zuid,
        "firstName" to u.firstName, "lastName" to u.lastName, "primaryEmailAddress" to u.email,
        "basicStorage" to u.allowedStorage, "allowedStorage" to u.allowedStorage,
        "extraStorage" to 0, "usedStorage" to u.usedStorage * 1048576L, "totalUsed" to u.usedStorage * 1048576L,  // used: KB "backupUsed" to 0,
        "retentionUsed" to 0, "eDiscoveryStorage" to 0, "updatedTime" to System.currentTimeMillis())

    // ---- users ----

    private fun privilegesJson(u: MailAdminOrg.User) = listOf("SecurityManagement", "WorkPlaceAppsManagement",
        "ReportAuditManagement", "HelpDeskManagement", "GroupManagement", "DomainManagement", "UserManagement",
        "VaultManagement", "PolicyManagement", "SpamManagement", "OrganisationSettingManagement")
        .associateWith { u.role == "super_admin" || u.role == "admin" || u.privileges[it] == true }

    private fun userJson(u: MailAdminOrg.User): Map<String, Any?> = linkedMapOf(
        "zuid" to u.zuid, "accountId" to u.accountId, "primaryEmailAddress" to u.email, "mailboxAddress" to u.email,
        "firstName" to u.firstName, "lastName" to u.lastName, "displayName" to u.displayName,
        "accountDisplayName" to u.displayName, "accountName" to u.email.substringBefore('@'), "role" to u.role,
        "status" to u.active, "enabled" to u.mailEnabled, "mailboxStatus" to if (u.mailEnabled) "enabled" else "disabled",
        "isCustomAdmin" to u.isCustomAdmin, "type" to "user", "encryptedZuid" to u.zuid,
        "incomingBlocked" to u.incomingBlocked, "incomingBlockedReason" to u.incomingBlockedReason,
        "outgoingBlocked" to u.outgoingBlocked, "outgoingBlockedReason" to u.outgoingBlockedReason,
        "spamcheckEnabled" to u.spamcheckEnabled, "activeSyncEnabled" to u.activeSyncEnabled,
        "imapAccessEnabled" to u.imapAccessEnabled, "popAccessEnabled" to u.popAccessEnabled, "popFetchTime" to u.popFetchTime,
        "deleteCopy" to u.deleteCopy, "tfaEnabled" to u.tfaEnabled, "lastLogin" to "",
        "lastPasswordReset" to u.lastPasswordReset, "mailboxCreationTime" to u.createdTime.toString(),
        "country" to u.country, "timeZone" to u.timeZone, "language" to u.language,
        "address" to mapOf("country" to u.country, "streetAddr" to "", "city" to "", "postalCode" to "", "state" to ""),
        "allowedStorage" to u.allowedStorage.toString(), "usedStorage" to u.usedStorage.toString(),
        "basicStorage" to u.allowedStorage.toString(), "planStorage" to u.allowedStorage, "planType" to 0,
        "emailAddress" to u.addresses.map {
            mapOf("mailId" to it.mailId, "isAlias" to it.isAlias, "isPrimary" to it.isPrimary, "isConfirmed" to it.isConfirmed)
        },
        "sendMailDetails" to u.addresses.filter { it.isAlias || it.mailId == u.email }.map {
            mapOf("fromAddress" to it.mailId, "displayName" to u.displayName, "mode" to if (it.mailId == u.email) "mailbox" else "alias",
                "validated" to true)
        },
        "mailForward" to u.forwards.map { mapOf("mailForwardTo" to it.to, "type" to "admin", "status" to it.status) },
        "groupList" to org.groups.filter { g -> g.members.any { it.zuid == u.zuid } }.map { groupJson(it, null) },
        "UserPrivilege" to privilegesJson(u))

    private fun userList(r: Request): Reply {
        val mode = r.query["mode"]
        val found = org.users.filter { u ->
            when (mode) {
                "activeUsers" -> u.active
                "inactiveUsers" -> !u.active
                "admin" -> u.role == "admin"
                "member" -> u.role == "member"
                "customAdminUsers" -> u.isCustomAdmin
                "withoutMailBox" -> !u.mailEnabled
                "blockedUsers" -> u.blocked
                else -> true
            } && matches(r.query["searchKey"], u.email, u.displayName, u.firstName, u.lastName)
        }
        if (mode == "blockedUsers") {
            val start = r.query["startKey"]?.toIntOrNull() ?: 0
            val shown = page(found, r.query, 100, "startKey")
            val next = start + shown.size
            return ok(mapOf("blockedAccounts" to shown.map { userJson(it) }, "lastKey" to if (next < found.size) next else 0))
        }
        return ok(page(found, r.query, 100).map { userJson(it) })
    }

    private fun createUser(r: Request): Reply {
        val b = r.body
        val email = b.str("primaryEmailAddress")?.trim() ?: return fail(400, "INVALID_INPUT", "primaryEmailAddress is required")
        if (b.bool("userExist") == true) {
            val user = org.user(b.str("zuid") ?: "") ?: return notFound("Account")
            if (org.addressTaken(email) && !user.addresses.any { it.mailId.equals(email, true) })
                return fail(400, "EMAIL_ALREADY_EXISTS", "$email is already in use")
            if (!user.addresses.any { it.mailId.equals(email, true) }) user.addresses.add(0, MailAdminOrg.Address(email, false, true))
            user.email = email
            user.mailEnabled = true
            return ok(userJson(user))
        }
        val domain = org.domain(email.substringAfter('@', ""))
        if (!email.contains('@') || domain == null || domain.aliasOf != null)
            return fail(400, "DOMAIN_NOT_IN_ORG", "The domain of $email is not a domain of the organisation")
        if (!domain.verified) return fail(400, "DOMAIN_NOT_VERIFIED", "${domain.name} is not verified")
        if (org.addressTaken(email)) return fail(400, "EMAIL_ALREADY_EXISTS", "$email is already in use")
        if (org.users.count { it.mailEnabled } >= org.licenseCount)
            return fail(400, "LICENSE_LIMIT_EXCEEDED", "All ${org.licenseCount} licences are in use")
        val password = b.str("password") ?: ""
        val min = org.passwordPolicy["MIN_LEN"] as Int
        if (password.length < min) return fail(400, "PASSWORD_POLICY_MISMATCH", "The password needs at least $min characters")
        val user = org.newUser(email, b.str("firstName") ?: "", b.str("lastName") ?: "", b.str("displayName") ?: "", "member")
        user.password = password
        user.oneTimePassword = b.bool("oneTimePassword") ?: false
        b.str("country")?.let { user.country = it }
        b.str("timeZone")?.let { user.timeZone = it }
        // a new account answers 201 (Created), as the add-user screen checks
        return Reply(201, j(mapOf("status" to mapOf("code" to "201", "description" to "success"), "data" to userJson(user))))
    }

    private fun userUpdate(r: Request, u: MailAdminOrg.User): Reply {
        val b = r.body
        val mode = b.str("mode") ?: return fail(400, "INVALID_INPUT", "mode is required")
        val forwardTo = b.objects("mailForward").mapNotNull { it.str("mailForwardTo") }
        when (mode) {
            "addEmailAlias" -> {
                val alias = b.strings("emailAlias").firstOrNull()?.substringBefore(':')?.trim() ?: ""
                val issue = when {
                    !alias.contains('@') || org.domain(alias.substringAfter('@')) == null -> "INVALID_EMAIL_DOMAIN"
                    org.addressTaken(alias) -> "ALIAS_ALREADY_EXISTS"
                    else -> null
                }
                if (issue == null) u.addresses.add(MailAdminOrg.Address(alias, isAlias = true))
                return ok(listOf(mapOf(alias to (issue ?: org.nextId(9000000000L)))))
            }
            "deleteEmailAlias" -> b.strings("emailAlias").forEach { a -> u.addresses.removeAll { it.isAlias && it.mailId.equals(a, true) } }
            "updateDefaultAddress" -> {
                val alias = b.str("alias") ?: ""
                val address = u.addresses.firstOrNull { it.isAlias && it.mailId.equals(alias, true) }
                    ?: return fail(400, "INVALID_INPUT", "$alias is not an alias of ${u.email}")
                u.addresses.first { it.mailId == u.email }.apply { isAlias = true; isPrimary = false }
                address.isAlias = false
                address.isPrimary = true
                u.email = address.mailId
            }
            "addMailForward" -> {
                val issues = forwardTo.mapNotNull { to ->
                    when {
                        !to.contains('@') -> mapOf(to to "Invalid email address")
                        u.forwards.any { it.to.equals(to, true) } -> mapOf(to to "Mail forward already exists")
                        to.equals(u.email, true) -> mapOf(to to "Can't forward to the same account")
                        else -> {
                            u.forwards.add(MailAdminOrg.Forward(to, "UNCONFIRMED", Random.nextInt(100000, 999999).toString())); null
                        }
                    }
                }
                return ok(issues)
            }
            "resendMailForwardVerficationMail" -> if (forwardTo.none { to -> u.forwards.any { it.to.equals(to, true) } })
                return ok(forwardTo.map { mapOf(it to "Mail forward not found") })
            "verifyMailForward" -> {
                val entry = b.objects("mailForward").firstOrNull()
                val forward = u.forwards.firstOrNull { it.to.equals(entry?.str("mailForwardTo"), true) }
                val issue = when {
                    forward == null -> "Mail forward not found"
                    forward.confirmKey != entry?.str("confirmKey") -> "Invalid verification code"
                    else -> { forward.status = "ENABLE"; null }
                }
                return ok(if (issue == null) emptyList() else listOf(mapOf((entry?.str("mailForwardTo") ?: "") to issue)))
            }
            "deleteMailForward" -> forwardTo.forEach { to -> u.forwards.removeAll { it.to.equals(to, true) } }
            "enableMailForward", "disableMailForward" -> forwardTo.forEach { to ->
                val forward = u.forwards.firstOrNull { it.to.equals(to, true) } ?: return notFound("Mail forward $to")
                if (forward.status == "UNCONFIRMED") return fail(400, "MAILFORWARD_NOT_CONFIRMED", "$to is not confirmed yet")
                forward.status = if (mode == "enableMailForward") "ENABLE" else "DISABLE"
            }
            "deleteZohoMailCopy" -> { u.deleteCopy = b.bool("deleteCopy") ?: u.deleteCopy; return ok(emptyList<Any>()) }
            "updateIncomingStatus" -> b.bool("incomingBlocked")?.let {
                u.incomingBlocked = it; u.incomingBlockedReason = if (it) "Blocked by admin" else ""
            }
            "updateOutgoingStatus" -> b.bool("outgoingBlocked")?.let {
                u.outgoingBlocked = it; u.outgoingBlockedReason = if (it) "Blocked by admin" else ""
            }
            "updateSpamCheckStatus" -> b.bool("spamcheckEnabled")?.let { u.spamcheckEnabled = it }
            "updateMobileSyncStatus" -> b.bool("activeSyncEnabled")?.let { u.activeSyncEnabled = it }
            "updateIMAPStatus" -> b.bool("imapAccessEnabled")?.let { u.imapAccessEnabled = it }
            "updatePOPStatus" -> {
                b.bool("popAccessEnabled")?.let { u.popAccessEnabled = it }
                u.popFetchTime = b.str("popFetchTime") ?: ""
            }
            "changeRole" -> {
                val role = b.str("role") ?: ""
                if (u.role == "super_admin" || role !in listOf("admin", "member"))
                    return fail(400, "OPERATION_NOT_PERMITTED", "The role of ${u.email} can't be changed to $role")
                u.role = role
            }
            "enableUser" -> {
                u.active = true
                if (b.bool("unblockIncoming") == true) { u.incomingBlocked = false; u.incomingBlockedReason = "" }
            }
            "disableUser" -> {
                if (u.role == "super_admin") return fail(400, "OPERATION_NOT_PERMITTED", "The super admin can't be disabled")
                u.active = false
                if (b.bool("blockIncoming") == true) { u.incomingBlocked = true; u.incomingBlockedReason = "User disabled" }
                if (b.bool("removeMailforward") == true) u.forwards.clear()
                if (b.bool("removeGroupMembership") == true) org.groups.forEach { g -> g.members.removeAll { it.zuid == u.zuid } }
                if (b.bool("removeAlias") == true) u.addresses.removeAll { it.isAlias }
            }
            "enableMailAccount" -> u.mailEnabled = true
            "disableMailAccount" -> {
                if (u.role == "super_admin") return fail(400, "OPERATION_NOT_PERMITTED", "The super admin's mail account can't be disabled")
                u.mailEnabled = false
            }
            "resetPassword" -> {
                val password = b.str("password") ?: ""
                val min = org.passwordPolicy["MIN_LEN"] as Int
                if (password.length < min) return fail(400, "PASSWORD_POLICY_MISMATCH", "The password needs at least $min characters")
                u.password = password
                u.oneTimePassword = b.bool("oneTimePassword") ?: false
                u.lastPasswordReset = System.currentTimeMillis().toString()
            }
            "updateTFAStatus" -> b.bool("tfaEnabled")?.let { u.tfaEnabled = it }
            "resetTFAStatus" -> u.tfaEnabled = false
            "addEmailAddress" -> {
                val mail = b.str("emailAddress") ?: ""
                if (!mail.matches(emailPattern)) return fail(400, "PATTERN_NOT_MATCHED", "$mail is not a valid email address")
                if (org.addressTaken(mail)) return fail(400, "EMAIL_ALREADY_EXISTS", "$mail can't be added")
                u.addresses.add(MailAdminOrg.Address(mail, isAlias = false, isPrimary = false, isConfirmed = false))
            }
            "deleteEmailAddress" -> {
                val mail = b.str("emailAddress") ?: ""
                if (mail.equals(u.email, true)) return fail(400, "OPERATION_NOT_PERMITTED", "The mailbox address can't be removed")
                u.addresses.removeAll { !it.isAlias && it.mailId.equals(mail, true) }
            }
            "updateEmailAddress" -> {
                val address = u.addresses.firstOrNull { it.mailId.equals(b.str("emailAddress"), true) } ?: return notFound("Email address")
                if (!address.isConfirmed) return fail(400, "EMAIL_NOT_CONFIRMED", "${address.mailId} is not confirmed yet")
                if (b.bool("isPrimary") == true) u.addresses.forEach { it.isPrimary = it === address }
            }
            "resendVerifyEmailAddress" -> if (u.addresses.none { it.mailId.equals(b.str("emailAddress"), true) && !it.isConfirmed })
                return fail(400, "INVALID_INPUT", "No unconfirmed address ${b.str("emailAddress")}")
            else -> return fail(400, "INVALID_INPUT", "Unknown mode $mode")
        }
        return ok(userJson(u))
    }

    // ---- groups ----

    private fun memberJson(m: MailAdminOrg.Member): Map<String, Any?> {
        val u = org.users.firstOrNull { it.zuid == m.zuid }
        return mapOf("memberEmailId" to m.email, "zuid" to m.zuid, "role" to m.role, "status" to m.status,
            "memberType" to m.memberType, "displayName" to (u?.displayName ?: m.email), "firstName" to (u?.firstName ?: ""),
            "lastName" to (u?.lastName ?: ""), "postApproval" to "none", "ackStatus" to true, "deliveryOption" to "all",
            "failureCount" to 0, "sendAsRight" to false)
    }

    private fun groupJson(g: MailAdminOrg.Group, members: List<MailAdminOrg.Member>?): Map<String, Any?> = linkedMapOf(
        "zgid" to g.zgid, "name" to g.name, "emailId" to g.emailId, "accessType" to g.accessType,
        "groupDescription" to g.description, "streamsEnabled" to g.streamsEnabled, "iamGroupExist" to g.iamGroup,
        "groupMemberCount" to g.members.size, "mailModerationcount" to g.held.size, "URI" to "api/organization/groups/${g.zgid}",
        "mbtype" to if (g.shared) "6" else "0", "aliasList" to g.aliases, "accountCreationTime" to g.createdTime,
        "mailboxId" to g.zgid.toLong(), "isLogoExist" to false, "blockDetails" to emptyList<Any>(),
        "pendingInvitation" to g.members.count { it.status == "unconfirmed" }, "groupRestrictionCount" to 0,
        "groupRestrictionList" to emptyList<Any>(), "mailReceivedTime" to 0, "policyId" to "", "policyName" to "",
        "groupAdminSettings" to g.adminSettings + ("accessType" to g.accessType) + ("mailboxId" to g.zgid.toLong()),
        "groupGeneralSettings" to mapOf("bounceThreshold" to 0, "mailboxId" to g.zgid.toLong(), "notifSubscription" to false),
        "groupTextSettings" to listOf("ackStatusText", "adminMemberApprovalText", "adminNonMemberApprovalText",
            "autoResponseText", "bounceText", "isNotToOrCcText", "memberApprovalText", "rejectText", "spamApprovalText",
            "subscriptionText", "unSubscriptionText").associateWith { "" } + ("mailboxId" to g.zgid.toLong()),
        "mailGroupMemberList" to members?.map { memberJson(it) })

    private fun groupList(r: Request): Reply {
        val shared = r.query["sharedGroup"] == "true"
        val found = org.groups.filter { g ->
            g.shared == shared && when (r.query["filterMode"]) {
                "withModerationMail" -> g.held.isNotEmpty()
                "withoutUsers" -> g.members.isEmpty()
                "iamGroup" -> g.iamGroup
                "blockedGroups" -> false
                else -> true
            } && matches(r.query["searchKey"], g.name, g.emailId)
        }
        return ok(mapOf("groups" to page(found, r.query, 50).map { groupJson(it, null) }, "count" to found.size))
    }

    /** Adds the members; answers the ones not added, each keyed by the zuid or address it was sent with. */
    private fun addMembers(g: MailAdminOrg.Group, list: List<JsonObject>): List<Map<String, String>> = list.mapNotNull { m ->
        val user = m.str("zuid")?.let { org.user(it) } ?: m.str("memberEmailId")?.let { org.user(it) }
        val email = user?.email ?: m.str("memberEmailId") ?: ""
        val key = m.str("zuid") ?: email
        when {
            email.equals(g.emailId, true) || g.aliases.any { it.equals(email, true) } -> mapOf(key to "Add Group as its own member")
            !email.contains('@') -> mapOf(key to "Invalid email address")
            g.members.any { it.email.equals(email, true) } -> mapOf(key to "Already a member of the group")
            else -> {
                // an address outside the organisation stays unconfirmed until its owner accepts the invitation
                g.members.add(MailAdminOrg.Member(email, user?.zuid ?: "", m.str("role") ?: "member",
                    if (user != null) "active" else "unconfirmed", if (user != null) "orgUser" else "externalUser")); null
            }
        }
    }

    private fun createGroup(r: Request): Reply {
        val b = r.body
        val email = b.str("emailId")?.trim() ?: ""
        val name = b.str("name")?.trim() ?: ""
        if (name.isEmpty() || email.isEmpty()) return fail(400, "INVALID_INPUT", "name and emailId are required")
        if (!email.matches(emailPattern))
            return fail(400, "PATTERN_NOT_MATCHED", "$email is not a valid email address")
        if (org.domain(email.substringAfter('@')) == null)
            return fail(400, "DOMAIN_NOT_IN_ORG", "The domain of $email is not a domain of the organisation")
        if (org.addressTaken(email)) return fail(400, "EMAIL_ALREADY_EXISTS", "$email is already in use")
        val group = MailAdminOrg.Group(org.nextId(6000000000L), name, email, b.str("accessType") ?: "Public",
            b.str("groupDescription") ?: "", b.bool("streamsEnabled") ?: false, b.str("mbtype") == "6")
        org.groups.add(group)
        addMembers(group, b.objects("mailGroupMemberList"))
        return Reply(201, j(mapOf("status" to mapOf("code" to "201", "description" to "success"),
            "data" to groupJson(group, group.members))))
    }

    private fun groupUpdate(r: Request, g: MailAdminOrg.Group): Reply {
        val b = r.body
        val list = b.objects("mailGroupMemberList")
        when (val mode = b.str("mode")) {
            "addMailGroupMember" -> return ok(addMembers(g, list))
            "deleteMailGroupMember" -> list.forEach { m ->
                g.members.removeAll { it.email.equals(m.str("memberEmailId"), true) || (it.zuid.isNotEmpty() && it.zuid == m.str("zuid")) }
            }
            "changeMemberRole" -> list.forEach { m ->
                val member = g.members.firstOrNull { it.email.equals(m.str("memberEmailId"), true) } ?: return notFound("Member")
                member.role = m.str("role") ?: member.role
            }
            "updateMailGroupAdvOptions" -> {
                b.str("accessType")?.let { g.accessType = it }
                b.getAsJsonObject("groupAdminSettings")?.entrySet()?.forEach { (k, v) ->
                    if (k != "mailboxId" && !v.isJsonNull) g.adminSettings[k] = v.asJsonPrimitive.let { if (it.isBoolean) it.asBoolean else it.asString }
                }
            }
            "modifyIAMGroupToMailGroup" -> {
                val email = b.str("emailId")?.trim() ?: ""
                if (org.domain(email.substringAfter('@', "")) == null)
                    return fail(400, "DOMAIN_NOT_IN_ORG", "The domain of $email is not a domain of the organisation")
                if (org.addressTaken(email)) return fail(400, "EMAIL_ALREADY_EXISTS", "$email is already in use")
                g.iamGroup = false
                g.emailId = email
                if (g.accessType.isEmpty()) g.accessType = "Public"
                b.bool("streamsEnabled")?.let { g.streamsEnabled = it }
            }
            "addGroupAlias" -> b.strings("aliasList").forEach { a ->
                if (org.addressTaken(a) || org.domain(a.substringAfter('@', "")) == null)
                    return fail(400, "EMAIL_ALREADY_EXISTS", "$a can't be used as an alias")
                g.aliases.add(a)
            }
            "deleteGroupAlias" -> b.strings("aliasList").forEach { a -> g.aliases.removeAll { it.equals(a, true) } }
            "updateDefaultAddress" -> {
                val alias = g.aliases.firstOrNull { it.equals(b.str("alias"), true) } ?: return notFound("Alias")
                g.aliases[g.aliases.indexOf(alias)] = g.emailId
                g.emailId = alias
            }
            else -> return fail(400, "INVALID_INPUT", "Unknown mode $mode")
        }
        return ok(groupJson(g, g.members))
    }

    private fun moderation(r: Request, g: MailAdminOrg.Group, messageId: String?): Reply {
        if (messageId != null) {
            val mail = g.held.firstOrNull { it.messageId == messageId } ?: return notFound("Message")
            return ok(listOf(mapOf("header" to "From: ${mail.from}\nTo: ${g.emailId}\nSubject: ${mail.subject}\nDate: ${time(mail.date)}",
                "mailContent" to mail.content)))
        }
        if (r.method == "PUT") {
            val ids = r.body.strings("messageList")
            val accept = r.body.str("status") == "accept"
            return ok(listOf(ids.associateWith { id ->
                if (g.held.removeAll { it.messageId == id }) (if (accept) "Approved" else "Rejected") else "Message not found"
            }))
        }
        return ok(page(g.held.filter { matches(r.query["searchKey"], it.subject, it.from) }, r.query, 10).map {
            mapOf("subject" to it.subject, "sentDateInGMT" to it.date.toString(), "fromAddress" to it.from,
                "messageId" to it.messageId, "size" to it.content.length.toString(), "isSpam" to "false")
        })
    }

    // ---- domains ----

    private fun domainJson(d: MailAdminOrg.Domain): Map<String, Any?> = linkedMapOf(
        "domainId" to d.domainId, "domainName" to d.name, "primary" to d.primary, "verificationStatus" to d.verified,
        "mailHostingEnabled" to d.hosting, "mxstatus" to if (d.mx) "enabled" else "disabled", "spfstatus" to d.spf,
        "dkimstatus" to d.dkims.any { it.isVerified }, "isDomainAlias" to (d.aliasOf != null),
        "domainAlias" to org.domains.filter { it.aliasOf == d.name }.joinToString(",") { it.name },
        "zoid" to org.zoid, "URI" to "api/organization/domains/${d.name}", "createdTime" to d.createdTime.toString(),
        "HTMLVerificationCode" to d.htmlCode, "CNAMEVerificationCode" to d.cnameCode, "txtVerificationCode" to d.txtCode,
        "verifiedDate" to d.verifiedDate, "verifiedBy" to if (d.verified) org.superAdmin.email else "",
        "superAdmin" to org.superAdmin.email, "isRegisteredByZoho" to false, "isExpired" to false, "status" to "active",
        "subDomainStripping" to d.subDomainStripping.toString(), "catchAllAddress" to d.catchAllAddress,
        "catchAllExcludeAddresses" to d.catchAllExcludes, "notificationAddress" to d.notificationAddress,
        "dkimDetailList" to d.dkims.map {
            mapOf("dkimId" to it.dkimId, "selector" to it.selector, "publicKey" to it.publicKey, "hashType" to it.hashType,
                "isDefault" to it.isDefault, "isVerified" to it.isVerified, "domainId" to d.domainId)
        }) + registrationJson(d, org.superAdmin.email)

    private fun domainUpdate(r: Request, d: MailAdminOrg.Domain): Reply {
        val b = r.body
        val mode = b.str("mode") ?: ""
        fun dns(status: String, message: String? = null) = ok(mapOf("mxstatus" to d.mx, "spfstatus" to d.spf,
            "dkimstatus" to d.dkims.any { it.isVerified }, "message" to (message ?: "")))
        when {
            mode.startsWith("verifyDomainBy") -> {
                // Verification here only checks for the record's flag in the domain's stored dns
                // set and makes no DNS lookup, unlike a real mail host, which queries the records
                // the domain actually publishes.
                val record = when (mode.removePrefix("verifyDomainBy").uppercase()) {
                    "TXT" -> "TXT"; "CNAME", "CNAMEAPIFAILURE" -> "CNAME"; else -> "HTML"
                }
                if (record in d.dns && !d.verified) {
                    d.verified = true
                    d.verifiedDate = System.currentTimeMillis().toString()
                }
                return ok(mapOf("status" to d.verified, "message" to
                    if (d.verified) "${d.name} is verified" else "The $record record of ${d.name} was not found"))
            }
            mode == "enableMailHosting" -> {
                if (!d.verified) return fail(400, "DOMAIN_NOT_VERIFIED", "${d.name} is not verified")
                d.hosting = true
            }
            mode == "disableMailHosting" -> {
                if (d.primary) return fail(400, "OPERATION_NOT_PERMITTED", "Mail hosting of the primary domain stays on")
                d.hosting = false
            }
            // MX and SPF checks likewise read only the stored dns flags, not the domain's
            // published records.
            mode == "verifyMxRecord" -> { d.mx = "MX" in d.dns; return dns("mx", if (d.mx) null else "MX records not found") }
            mode.equals("verifySpfRecord", true) -> { d.spf = "SPF" in d.dns; return dns("spf", if (d.spf) null else "SPF record not found") }
            mode == "addDkimDetail" -> {
                val selector = b.str("selector") ?: return fail(400, "INVALID_INPUT", "selector is required")
                if (d.dkims.any { it.selector == selector }) return fail(400, "DKIM_ALREADY_EXISTS", "Selector $selector exists")
                val dkim = org.newDkim(selector, b.str("hashType") ?: "sha256", b.bool("isDefault") ?: false)
                d.dkims.add(dkim)
                return ok(mapOf("dkimId" to dkim.dkimId, "selector" to dkim.selector, "publicKey" to dkim.publicKey,
                    "hashType" to dkim.hashType, "isDefault" to dkim.isDefault, "isVerified" to false, "domainId" to d.domainId))
            }
            mode == "verifyDkimKey" -> {
                val dkim = d.dkims.firstOrNull { it.dkimId == b.str("dkimId") } ?: return notFound("DKIM")
                // The DKIM check also reads only the stored "DKIM:<selector>" flag, not the
                // selector's published TXT record.
                dkim.isVerified = "DKIM:${dkim.selector}" in d.dns
                return dns("dkim", if (dkim.isVerified) null else "DKIM record for ${dkim.selector} not found")
            }
            mode == "deleteDkimDetail" -> {
                if (!d.dkims.removeAll { it.dkimId == b.str("dkimId") }) return notFound("DKIM")
                return dns("dkim")
            }
            mode == "makeDomainAsAlias" -> {
                val name = b.str("domainAlias") ?: return fail(400, "INVALID_INPUT", "domainAlias is required")
                val alias = org.domain(name) ?: MailAdminOrg.Domain(org.nextId(5000000000L), name, false, mutableSetOf()).also { org.domains.add(it) }
                if (alias.primary || alias === d) return fail(400, "OPERATION_NOT_PERMITTED", "$name can't be an alias of ${d.name}")
                alias.aliasOf = d.name
            }
            mode == "removeDomainAlias" -> org.domain(b.str("domainAlias") ?: "")?.takeIf { it.aliasOf == d.name }?.let { it.aliasOf = null }
                ?: return notFound("Domain alias")
            mode == "enableSubDomainStripping" -> d.subDomainStripping = true
            mode == "disableSubDomainStripping" -> d.subDomainStripping = false
            mode == "addCatchAllAddress" -> d.catchAllAddress = b.str("catchAllAddress")
            mode == "deleteCatchAllAddress" -> d.catchAllAddress = null
            mode == "updateCatchAllExcludeList" -> b.strings("catchAllExcludeAddresses").forEach { if (it !in d.catchAllExcludes) d.catchAllExcludes.add(it) }
            mode == "deleteCatchAllExcludeList" -> d.catchAllExcludes.removeAll(b.strings("catchAllExcludeAddresses").toSet())
            mode == "addNotificationAddress" -> d.notificationAddress = b.str("notificationAddress")
            mode == "deleteNotificationAddress" -> d.notificationAddress = null
            else -> return fail(400, "INVALID_INPUT", "Unknown mode $mode")
        }
        return ok(domainJson(d))
    }

    // ---- spam lists, spam settings, quarantine ----

    /** Each block list holds entries of three actions (the entry's category); a plain add to the list rejects. */
    private val listGroups = mapOf(
        "blackListEmail" to listOf("rejectEmail", "quarantineEmail", "spamEmail"),
        "blackListDomain" to listOf("rejectDomain", "quarantineDomain", "spamDomain"),
        "blackListTLD" to listOf("rejectTLD", "quarantineTLD", "spamTLD"),
        "blackListIP" to listOf("rejectIP", "quarantineIP", "spamIP"),
        "recipientEmail" to listOf("recipientRejectEmail", "recipientQuarantineEmail", "recipientSpamEmail"))

    private fun stored(category: String) = listGroups[category]?.first() ?: category

    private fun family(category: String) =
        listGroups.entries.firstOrNull { category == it.key || category in it.value }?.value ?: listOf(category)

    private fun addToList(category: String, values: List<String>): Reply? {
        values.forEach { v ->
            if (family(category).any { c -> org.list(c).any { it.equals(v, true) } }) return fail(400, "ALREADY_EXISTS", "$v is already in the list")
            org.list(stored(category)).add(v)
        }
        return null
    }

    private fun removeFromList(category: String, values: List<String>) =
        values.forEach { v -> family(category).forEach { c -> org.list(c).removeAll { it.equals(v, true) } } }

    private fun spamCategory(r: Request): Reply {
        val vo = r.body.getAsJsonObject("spamVO") ?: return fail(400, "INVALID_INPUT", "spamVO is required")
        val category = vo.str("spamCategory") ?: return fail(400, "INVALID_INPUT", "spamCategory is required")
        val values = vo.strings(category)
        when (r.body.str("mode")) {
            "addSpamCategory" -> addToList(category, values)?.let { return it }
            "removeSpamCategory" -> removeFromList(category, values)
            else -> return fail(400, "INVALID_INPUT", "Unknown mode ${r.body.str("mode")}")
        }
        return ok()
    }

    private fun antispam(r: Request, what: String?): Reply {
        val b = r.body
        return when (what) {
            "data" -> when (r.method) {
                "GET" -> {
                    val category = r.query["spamCategory"] ?: ""
                    val group = listGroups[category]?.let { listOf(category) + it }
                    if (group == null) ok(mapOf(category to page(org.list(category), r.query, 50)))
                    else ok(mapOf(category to page(group.flatMap { c -> org.list(c).map { mapOf("category" to c, "email" to it) } }, r.query, 50)))
                }
                else -> {
                    val category = b.str("spamCategory") ?: return fail(400, "INVALID_INPUT", "spamCategory is required")
                    val values = b.strings(category)
                    when {
                        r.method == "DELETE" -> removeFromList(category, values)
                        b.str("mode") == "moveMarkingData" -> values.forEach { v ->
                            if (family(category).none { c -> org.list(c).removeAll { it.equals(v, true) } }) return notFound(v)
                            org.list(stored(category)).add(v)
                        }
                        else -> addToList(category, values)?.let { return it }
                    }
                    ok()
                }
            }
            "options" -> when (val mode = b.str("mode")) {
                "all", null -> ok(org.spamOptions)
                "getSpamProcessType" -> ok(mapOf("spamprocesstype" to org.spamProcessType))
                "updateSpamProcessType" -> {
                    org.spamProcessType = b.str("spamProcessType")?.toIntOrNull() ?: return fail(400, "INVALID_INPUT", "spamProcessType")
                    ok()
                }
                else -> {
                    val key = mapOf("updateDMARCFailOption" to "dmarcFail", "updateDKIMFailOption" to "dkimFail",
                        "updateDNSBLFailOption" to "dnsblFail", "updateSPFFailOption" to "spfFail",
                        "updateSPFSoftFailOption" to "spfSoftFail")[mode] ?: return fail(400, "INVALID_INPUT", "Unknown mode $mode")
                    org.spamOptions[key] = b.str("dmarcOption") ?: b.str("option") ?: return fail(400, "INVALID_INPUT", "option is required")
                    ok(mapOf("response" to mapOf("success" to mapOf("code" to "200", "message" to "success"))))
                }
            }
            "settings" -> {
                val categories = (b.str("settingsCategory") ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
                when {
                    categories == listOf("replyId") && r.method == "DELETE" -> {
                        org.quarantineAdmins.removeAll { it.equals(b.str("value"), true) }; ok()
                    }
                    categories == listOf("replyId") && r.method == "PUT" -> {
                        val admin = b.str("value") ?: ""
                        if (org.user(admin)?.role.let { it != "admin" && it != "super_admin" }) return fail(400, "INVALID_INPUT", "$admin is not an admin")
                        if (org.quarantineAdmins.none { it.equals(admin, true) }) org.quarantineAdmins.add(admin)
                        ok()
                    }
                    r.method == "PUT" -> {
                        categories.forEach { org.spamSettings[it] = b.str("value") ?: "" }; ok()
                    }
                    else -> ok(categories.associateWith { org.spamSettings[it] })
                }
            }
            "quarantine" -> quarantine(r)
            "stats" -> ok(org.emailTrafficStats(b.str("fromDate")?.toLongOrNull(), b.str("toDate")?.toLongOrNull()))  // MailAdminServerReports.kt
            "suspiciousAccess" -> {
                // startIndex is the page number, from 1; a page past the end is empty
                val from = b.str("fromDate")?.toLongOrNull() ?: 0L
                val to = b.str("toDate")?.toLongOrNull() ?: Long.MAX_VALUE
                val page = (b.str("startIndex")?.toIntOrNull() ?: 1).coerceAtLeast(1)
                ok(mapOf("data" to org.suspiciousLogins.filter { it.date in from..to }.sortedByDescending { it.date }
                    .drop((page - 1) * 20).take(20).map {
                        mapOf("zuid" to it.zuid.toLong(), "displayName" to it.displayName, "emailAddress" to it.email,
                            "location" to it.location, "date" to it.date, "requestType" to it.requestType, "ip" to it.ip)
                    }))
            }
            else -> notFound("Route antispam/$what")
        }
    }

    private fun quarantineItem(q: MailAdminOrg.Quarantined) = mapOf("key" to q.key, "subject" to q.subject, "from" to q.from,
        "mailFrom" to q.from, "toEmailList" to q.to, "type" to q.type, "date" to q.date.toString(), "attachDetails" to emptyList<Any>())

    private fun quarantine(r: Request): Reply {
        val b = r.body
        val done = mapOf("response" to mapOf("success" to mapOf("code" to "200", "message" to "success")))
        return when (val mode = b.str("mode")) {
            "getQuarantineStatus" -> ok(mapOf("qstatus" to if (org.quarantineEnabled) "1" else "0"))
            "setQuarantineStatus" -> { org.quarantineEnabled = b.str("qstatus") == "1"; ok(done) }
            "getQuarantineMetaData", "searchQuarantineMail" -> {
                val start = b.str("startIndex")?.toIntOrNull() ?: 0
                val limit = b.str("limit")?.toIntOrNull() ?: 50
                val found = org.quarantine.filter { q ->
                    if (mode == "searchQuarantineMail") {
                        val s = b.str("searchString") ?: ""
                        when (b.str("searchType")) {
                            "subject" -> q.subject.contains(s, true)
                            "from", "sender" -> q.from.contains(s, true)
                            else -> matches(s, q.subject, q.from, *q.to.toTypedArray())
                        }
                    } else b.str("type").let { it.isNullOrEmpty() || it == "general" || it.equals(q.type, true) }
                }
                ok(mapOf("data" to found.drop(start).take(limit).map { quarantineItem(it) }))
            }
            "getQuarantineMailData" -> {
                val q = org.quarantine.firstOrNull { it.key == b.str("uid") } ?: return notFound("Mail")
                ok(mapOf("date" to q.date.toString(), "subject" to q.subject, "from" to q.from, "mailFrom" to q.from,
                    "msgid" to q.key, "received" to time(q.date), "content" to q.content,
                    "hdr" to "From: ${q.from}\nTo: ${q.to.joinToString()}\nSubject: ${q.subject}"))
            }
            "acceptQuarantine", "deleteQuarantine" -> {
                if (!org.quarantine.removeAll { it.key == b.str("uid") }) return notFound("Mail")
                // a released or rejected mail is answered with the quarantine action's own code
                ok(mapOf("response" to mapOf("success" to mapOf("code" to "7010", "message" to "success"))))
            }
            "getQuarantineNotification" -> ok(mapOf("delay" to (org.quarantineDelay ?: ""),
                "replyId" to org.quarantineAdmins.joinToString(","), "status" to (org.quarantineDelay != null)))
            "scheduleQuarantineNotification" -> {
                val admins = (b.str("adminId") ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
                admins.forEach { a -> if (org.quarantineAdmins.none { it.equals(a, true) }) org.quarantineAdmins.add(a) }
                org.quarantineDelay = b.str("delay") ?: return fail(400, "INVALID_INPUT", "delay is required")
                ok(done)
            }
            "unscheduleQuarantineNotification" -> { org.quarantineDelay = null; ok(done) }
            else -> fail(400, "INVALID_INPUT", "Unknown mode $mode")
        }
    }

    // ---- mail/MailAppAPI: device registration and notifications ----

    private fun mailAppApi(r: Request): Reply {
        val q = r.query
        return when (q["action"]) {
            "getInsId" -> {
                val id = org.insid ?: org.nextId(1100000000L).also { org.insid = it }
                Reply(200, j(mapOf("data" to mapOf("id" to id), "status" to "success")))
            }
            "registerUns" -> {
                val insid = r.form["insid"] ?: ""
                if (insid.isEmpty() || insid != org.insid) return Reply(400, j(mapOf("message" to "Invalid insid", "status" to "failure")))
                org.registeredDevices[insid] = r.form
                Reply(200, j(mapOf("message" to "Registered successfully", "status" to "success")))
            }
            "unRegisterUns" -> {
                val removed = org.registeredDevices.remove(r.form["insid"] ?: "") != null
                Reply(if (removed) 200 else 400, j(mapOf("message" to if (removed) "unregistered" else "not registered",
                    "status" to if (removed) "success" else "failure")))
            }
            "getNotifications" -> {
                val start = q["startIndex"]?.toIntOrNull() ?: 0
                val range = q["range"]?.toIntOrNull() ?: 50
                Reply(200, j(org.notifications.drop(start).take(range).map { n ->
                    val user = org.user(n.zuid)
                    mapOf("nid" to n.nid, "eid" to n.nid, "etype" to "16", "category" to n.category, "ntype" to n.ntype,
                        "payload" to n.payload, "ntime" to n.time.toString(), "ntimeStr" to time(n.time), "severity" to n.severity,
                        "status" to 0, "zuid" to n.zuid, "SS" to n.severity,
                        "data" to mapOf("zuid" to n.zuid, "UZ" to n.zuid.toLongOrNull(), "emailid" to user?.email,
                            "DN" to user?.displayName, "E" to user?.email, "SS" to n.severity))
                }))
            }
            else -> notFound("Action ${q["action"]}")
        }
    }
}
