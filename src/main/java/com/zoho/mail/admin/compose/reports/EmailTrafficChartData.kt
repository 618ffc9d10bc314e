/*
 * Holds an email traffic chart's series names and its spam, incoming and outgoing label-value
 * points.
 */
package com.zoho.mail.admin.compose.reports

data class EmailTrafficChartData(
    var seriesNames: List<String> = ArrayList(),
    var spamSeriesRange: List<Pair<String, Double>> = listOf(),
    var incomingSeriesRange: List<Pair<String, Double>> = listOf(),
    var outgoingSeriesRange: List<Pair<String, Double>> = listOf(),
)
