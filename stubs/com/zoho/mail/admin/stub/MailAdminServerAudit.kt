// Stand-in for the mail admin API server (the real one can't be had here), its audit log. MailAdminServer records
// each request that changes the organisation: who made it (the user that the sign-in stand-in's token names), what
// it was (method, path and mode) and when. The app's Audit logs screen loads cpanel/auditReports.do?mode=getMobAL in
// a WebView: a plain page whose script asks the app's bridge for the token (WebAppInterface.postMessage("Audit"))
// and fetches the entries with it (mode=getAuditLogs), which the server refuses without a token.
package com.zoho.mail.admin.stub

class AuditEntry(val who: String, val what: String, val time: Long)

internal const val AUDIT_LOG_PAGE = """<!DOCTYPE html>
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>Audit logs</title></head>
<body><table id="log"><tr><th>When</th><th>Who</th><th>What</th></tr></table><p id="note"></p>
<script>
var note = document.getElementById("note");
var token = window.WebAppInterface ? WebAppInterface.postMessage("Audit") : null;
if (!token) note.textContent = "Sign in through the app to see the audit log.";
else fetch("auditReports.do?mode=getAuditLogs", { headers: { Authorization: "Zoho-oauthtoken " + token } })
    .then(function (reply) { return reply.json(); })
    .then(function (reply) {
        if (reply.status.code != "200") { note.textContent = reply.data.moreInfo; return; }
        if (reply.data.length == 0) note.textContent = "No changes yet.";
        reply.data.forEach(function (entry) {
            var row = document.getElementById("log").insertRow();
            [entry.time, entry.who, entry.what].forEach(function (text) { row.insertCell().textContent = text; });
        });
    });
</script></body></html>"""
