// Stand-in for the sign-up and payments (store) server, which can't be had here: the mobile subscription routes that
// the sign-up part (signupapiframework) and the subscription screen call, answered by MailAdminServer from its
// organisation. It lists the plans the store sells for the mail service and the organisation's current plan; a
// subscription is only made from a purchase verified with the app store, and the store stand-in leaves every one
// unpaid, so every purchase is refused and the plan stays as it is.
package com.zoho.mail.admin.stub

import com.google.gson.Gson

internal object SignupServer {
    /** The mobile plans the store sells for the mail service (product ids of the app store). */
    private val supportedPlans = listOf(
        "Mail Lite" to "com.zoho.zmail.maillite.us.yearly", "Mail Premium" to "com.zoho.zmail.mailpremium.us.yearly",
        "Mail Lite" to "com.zoho.zmail.maillite1gb.us.yearly", "Mail Premium" to "com.zoho.zmail.mailpremium1gb.us.yearly")

    fun route(org: MailAdminOrg, r: MailAdminServer.Request): MailAdminServer.Reply? {
        if ("mobileappsubscription" !in r.path) return null
        return if (r.method == "GET") reply(200, "success", mapOf(
            "currentPlan" to mapOf("displayName" to org.basePlan, "source" to "", "planCode" to org.planType, "iosplanCode" to ""),
            "supportedPlans" to supportedPlans.map { (name, code) ->
                mapOf("displayName" to name, "platform" to "android", "planCode" to code, "iosplanCode" to "") }))
        else reply(400, "No purchase verified by the app store", emptyMap())
    }

    private fun reply(code: Int, description: String, fields: Map<String, Any>) = MailAdminServer.Reply(code,
        Gson().toJsonTree(mapOf("status" to mapOf("code" to code.toString(), "description" to description),
            "result" to if (code == 200) "success" else "failure") + fields))
}
