/*
 * Loads three admin reports (seven days of email traffic, the organisation's user summary and
 * domain security) from a repository and turns them into chart data sets for display.
 * fetchChartData checks connectivity, emits Loading, runs the three repository calls concurrently,
 * then passes each result through a prepare step (response to labelled values) and a dataset step
 * (values to coloured chart data sets) before emitting ShowData with all three lists.
 * fetchEmailTrafficChartData repeats only the traffic path and adds a status check. _uiState is
 * the one piece of shared state, and it is written from coroutines on the IO dispatcher.
 */
package com.zoho.mail.admin.viewmodels

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.charts.model.data.DataSet
import com.zoho.charts.plot.charts.ZChart
import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.reports.EmailTrafficChartData
import com.zoho.mail.admin.compose.reports.OrgUserSummaryBarChart
import com.zoho.mail.admin.compose.reports.ReportsChartViewState
import com.zoho.mail.admin.compose.reports.SecurityBarChart
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.reports.EmailTrafficStatsResponseHelper
import com.zoho.mail.admin.models.helpers.reports.OrgUserSummaryReportResponseHelper
import com.zoho.mail.admin.models.helpers.reports.SecurityReportResponseHelper
import com.zoho.mail.admin.models.repositories.ReportsChartRepository
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.views.utils.ReportsChartUtils
import com.zoho.mail.admin.views.utils.convertDateToDesiredFormat
import com.zoho.mail.admin.views.utils.getTimestampWithDaysOffset
import com.zoho.mail.admin.views.utils.orZero
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReportsChartViewModel : ViewModel() {

    internal val reportsChartRepository: ReportsChartRepository = ReportsChartRepository()

    private val chartHelper: ReportsChartUtils = ReportsChartUtils()

    /**
     * Holds None until a fetch runs. Because it is internal, other code in the module can also
     * write it.
     */
    internal val _uiState =
        MutableStateFlow<ReportsChartViewState>(ReportsChartViewState.None)

    /**
     * Read-only view of _uiState that collectors observe.
     */
    val uiState = _uiState.asStateFlow()

    /**
     * No status check is made here: a null response becomes null data, and the prepare steps then
     * give zero bars and empty lines, so ShowData is still emitted instead of an error state.
     */
    fun fetchChartData(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // The connectivity check runs before Loading is set, so when offline no request is
            // made and Loading is never shown.
            if (!context.hasInternetConnections()) {
                _uiState.value = ReportsChartViewState.NoInternet
                return@launch
            }

            _uiState.value = ReportsChartViewState.Loading

            // The three async blocks start together in the launched coroutine, and the awaits
            // below wait for all of them, so the total time is roughly that of the slowest call.
            val emailTrafficStatsDeferred = async {
                val currentDate = System.currentTimeMillis()
                // The start is the current epoch-millisecond time offset by -7 days, and both
                // bounds go to the repository as strings.
                val startDate = currentDate.getTimestampWithDaysOffset(numberOfDays = -7)
                reportsChartRepository.getEmailTrafficData(
                    context,
                    startDate.toString(),
                    currentDate.toString()
                )?.data
            }

            val orgUserSummaryDeferred = async {
                reportsChartRepository.getOrgUserSummaryData(context)?.data
            }

            val securityDeferred = async {
                reportsChartRepository.getSecurityChartData(context)?.data
            }

            val emailTrafficStats = emailTrafficStatsDeferred.await()
            val orgUserSummary = orgUserSummaryDeferred.await()
            val security = securityDeferred.await()

            // The prepare step must run first, because each dataset function takes the prepared
            // chart object rather than the raw response.
            val emailTrafficChartData = prepareEmailTrafficChart(context, emailTrafficStats)
            val orgUserSummaryBarChart = prepareUserOrgSummaryChart(context, orgUserSummary)
            val securityBarChart = prepareSecurityChart(context, security)

            val emailTrafficDatasets = getEmailTrafficDataset(emailTrafficChartData,context)
            val orgUserSummaryDatasets = getOrgUserSummaryDataset(orgUserSummaryBarChart, context)
            val securityDatasets = getSecurityDataset(securityBarChart, context)

            _uiState.value = ReportsChartViewState.ShowData(
                emailTrafficDatasets,
                orgUserSummaryDatasets,
                securityDatasets
            )
        }
    }

    fun fetchEmailTrafficChartData(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.value = ReportsChartViewState.Loading

            val currentDate = System.currentTimeMillis()
            val startDate = currentDate.getTimestampWithDaysOffset(numberOfDays = -7)

            val emailTrafficStatsResponse = reportsChartRepository.getEmailTrafficData(
                context,
                startDate.toString(),
                currentDate.toString()
            )

            // A null response and a non-SUCCESS status are both reported as SomethingWentWrong.
            // When the response itself is null, the error payload passed on is null too.
            if (emailTrafficStatsResponse == null || emailTrafficStatsResponse.status != ApiStatus.SUCCESS) {
                _uiState.value = ReportsChartViewState.SomethingWentWrong(emailTrafficStatsResponse?.errorResponse)
                return@launch
            }

            val dataset = prepareEmailTrafficChart(context, emailTrafficStatsResponse.data).let {
                getEmailTrafficDataset(it, context)
            }
            // Only the traffic list is passed to ShowData here, unlike the three lists passed in
            // fetchChartData.
            _uiState.value = ReportsChartViewState.ShowData(dataset)
        }
    }

    /**
     * Colours are resolved to colour ints here, while the bar datasets pass resource ids and a
     * context to createDataSet. The index pairing is fixed: spam is blue, incoming is red and
     * outgoing is yellow.
     */
    internal fun getEmailTrafficDataset(data: EmailTrafficChartData?, context: Context): List<DataSet> {
        val colors = listOf(
            R.color.actionbar_blue,
            R.color.red_color,
            R.color.yellow
        ).map { ContextCompat.getColor(context, it) }

        val spamEntries = chartHelper.createEntryList(data?.spamSeriesRange)
        val incomingEntries = chartHelper.createEntryList(data?.incomingSeriesRange)
        val outgoingEntries = chartHelper.createEntryList(data?.outgoingSeriesRange)

        // With no data there are three empty names. With fewer than three names, getOrNull yields
        // null for the missing series instead of throwing.
        val seriesNames = data?.seriesNames ?: listOf("", "", "")

        return mutableListOf(
            chartHelper.createLineDataSet(spamEntries, seriesNames.getOrNull(0), colors[0]),
            chartHelper.createLineDataSet(incomingEntries, seriesNames.getOrNull(1), colors[1]),
            chartHelper.createLineDataSet(outgoingEntries, seriesNames.getOrNull(2), colors[2])
        )
    }

    /**
     * The add order (inactive, admin, active) sets both the bar order and the colours blue, green
     * and yellow.
     */
    internal fun getOrgUserSummaryDataset(
        data: OrgUserSummaryBarChart,
        context: Context
    ): List<DataSet> {

        val dataSets = mutableListOf<DataSet>()

        val inactiveUser = data.inactiveUser
        dataSets.add(
            chartHelper.createDataSet(
                inactiveUser.first,
                inactiveUser.second.orZero(),
                R.color.actionbar_blue,
                ZChart.ChartType.BAR,
                context
            )
        )

        val adminAccount = data.adminAccount
        dataSets.add(
            chartHelper.createDataSet(
                adminAccount.first,
                adminAccount.second.orZero(),
                R.color.green,
                ZChart.ChartType.BAR,
                context
            )
        )

        val activeUser = data.activeUser
        dataSets.add(
            chartHelper.createDataSet(
                activeUser.first,
                activeUser.second.orZero(),
                R.color.yellow,
                ZChart.ChartType.BAR,
                context
            )
        )

        return dataSets
    }

    /**
     * Each pair links a labelled count with a colour resource id by position, giving bars in the
     * order MX, DKIM, SPF, then total.
     */
    internal fun getSecurityDataset(data: SecurityBarChart, context: Context): List<DataSet> {
        val colors = listOf(
            R.color.actionbar_blue,
            R.color.green,
            R.color.yellow,
            R.color.purple
        )
        val dataSets =
            listOf(
                data.domainWithMX to colors[0],
                data.domainWithDKIM to colors[1],
                data.domainWithSPF to colors[2],
                data.totalDomains to colors[3]
            ).map { (chartData, color) ->
                chartHelper.createDataSet(
                    chartData.first,
                    chartData.second.orZero(),
                    color,
                    ZChart.ChartType.BAR,
                    context
                )
            }
        return dataSets.toMutableList()
    }

    /**
     * Prepares email traffic chart data for spam, incoming, and outgoing email statistics.
     * @param context The context used to access string resources.
     * @param response The [EmailTrafficStatsResponseHelper] containing the API response data.
     * @return An [EmailTrafficChartData] object containing formatted chart data.
     */
    internal fun prepareEmailTrafficChart(
        context: Context,
        response: EmailTrafficStatsResponseHelper?
    ): EmailTrafficChartData {
        // The date format may be null and is passed as-is to the date conversion for every entry.
        val format = response?.data?.dateFormat

        // Spam comes from spam.incomingSpam, incoming from count.incomingMailBox and outgoing from
        // count.outgoingRecipient. A null at any link gives an empty series.
        val spamStats =
            response?.data?.spam?.incomingSpam.getListOfChartPairs(format)
        val incomingStats =
            response?.data?.count?.incomingMailBox.getListOfChartPairs(format)
        val outgoingStats =
            response?.data?.count?.outgoingRecipient.getListOfChartPairs(format)

        // The label order must match the series order, because getEmailTrafficDataset reads the
        // names by index 0 to 2.
        val labels = arrayListOf<String>(
            context.getString(R.string.label_chart_spam_email),
            context.getString(R.string.label_chart_incoming_email),
            context.getString(R.string.label_chart_Outgoing_email)
        )

        return EmailTrafficChartData(
            seriesNames = labels,
            spamSeriesRange = spamStats,
            incomingSeriesRange = incomingStats,
            outgoingSeriesRange = outgoingStats
        )
    }

    // Converts API response data to chart pairs by formatting dates and extracting values.
    // Filters out invalid entries to return a clean list of (formatted date, value) pairs.
    private fun List<List<*>>?.getListOfChartPairs(
        inputDateFormat: String?
    ): List<Pair<String, Double>> {
        // Each inner list must hold a String date first and a Double second. For example, an entry
        // whose value is the Double 12.0 becomes a (formatted date, 12.0) pair. The same entry
        // with the Int 12 fails the type check and is dropped, as is any list with fewer than two
        // items.
        val response =  this?.mapNotNull { list ->
            if (list.size >= 2 && list[0] is String && list[1] is Double) {
                val formattedDate =
                    convertDateToDesiredFormat(list[0] as String, inputDateFormat)
                // An empty formatted string marks a date that could not be converted, and that
                // entry is dropped.
                if (formattedDate.isNotEmpty()) {
                    formattedDate to (list[1] as Double)
                } else null
            } else null
        }
        // A null receiver produces null here, which orEmpty turns into an empty list.
        return response.orEmpty()
    }
    /**
     * Each count is converted to Double, and any missing link in the chain gives 0.0. For example,
     * a null orgUserSummary makes all three bars zero.
     */
    internal fun prepareUserOrgSummaryChart(
        context: Context,
        data: OrgUserSummaryReportResponseHelper?
    ): OrgUserSummaryBarChart {
        return OrgUserSummaryBarChart(
            inactiveUser = context.getString(R.string.label_chart_inactive_users) to
                    data?.orgUserSummary?.inactiveUsers?.toDouble().orZero(),
            adminAccount = context.getString(R.string.label_chart_admin_account) to
                    data?.orgUserSummary?.adminCount?.toDouble().orZero(),
            activeUser = context.getString(R.string.label_chart_active_users) to
                    data?.orgUserSummary?.activeUsers?.toDouble().orZero()
        )
    }

    /**
     * Prepares security chart data by analyzing domain configurations.
     * @param context The context used to access string resources.
     * @param data The [SecurityReportResponseHelper] containing the API response data.
     * @return A [SecurityBarChart] object with counts of configured domains.
     */
    internal fun prepareSecurityChart(
        context: Context,
        data: SecurityReportResponseHelper?
    ): SecurityBarChart {
        // Only the exact string "enabled" is counted, compared case-sensitively. For example,
        // statuses "enabled", "disabled" and "enabled" give 2. The safe-call chain yields null
        // when there is no domain list, and orZero turns that into 0.
        val domainsWithMX = data?.data?.domainVO?.count {
            it.mxstatus == "enabled"
        }.orZero()

        // The DKIM and SPF statuses are Boolean flags, so each domain counts when its flag is
        // true.
        val domainsWithDKIM = data?.data?.domainVO?.count {
           it.dkimstatus
        }.orZero()

        val domainsWithSPF = data?.data?.domainVO?.count {
            it.spfstatus
        }.orZero()

        // The total includes every domain whatever its status, so the MX, DKIM and SPF bars can
        // never exceed it.
        val totalDomains = data?.data?.domainVO?.size?.toDouble() ?: 0.0

        return SecurityBarChart(
            domainWithMX = context.getString(R.string.label_chart_domain_with_mx) to domainsWithMX.toDouble(),
            domainWithDKIM = context.getString(R.string.label_chart_domain_with_dkim) to domainsWithDKIM.toDouble(),
            domainWithSPF = context.getString(R.string.label_chart_domain_with_spf) to domainsWithSPF.toDouble(),
            totalDomains = context.getString(R.string.label_chart_total_domain) to totalDomains
        )
    }

}
