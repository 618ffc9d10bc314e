/*
 * Label-value pairs for inactive users, admin accounts and active users.
 */
package com.zoho.mail.admin.compose.reports

data class OrgUserSummaryBarChart(
    val inactiveUser: Pair<String, Double>,
    val adminAccount: Pair<String, Double>,
    val activeUser: Pair<String, Double>
)
