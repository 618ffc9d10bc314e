/*
 * A closed set of chart states for reports: loading, no internet, none, failure with optional
 * error, or data.
 */
package com.zoho.mail.admin.compose.reports

import com.zoho.charts.model.data.DataSet
import com.zoho.mail.admin.models.helpers.ErrorResponse

sealed class ReportsChartViewState() {
    /**
     * Each chart's data sets default to null independently.
     */
    data class ShowData(
        val emailTrafficChartDataSet: List<DataSet>? = null,
        val orgUserSummaryChartDataSet: List<DataSet>? = null,
        val securityChartDataSet: List<DataSet>? = null,
    ): ReportsChartViewState()
    data class SomethingWentWrong(val error: ErrorResponse? = null): ReportsChartViewState()
    object Loading: ReportsChartViewState()
    object NoInternet: ReportsChartViewState()
    object None: ReportsChartViewState()
}
