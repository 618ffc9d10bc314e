/*
 * Label-value pairs for domains with MX, DKIM and SPF, plus total domains.
 */
package com.zoho.mail.admin.compose.reports

data class SecurityBarChart(
    val domainWithMX: Pair<String, Double>,
    val domainWithDKIM: Pair<String, Double>,
    val domainWithSPF: Pair<String, Double>,
    val totalDomains: Pair<String, Double>
)
