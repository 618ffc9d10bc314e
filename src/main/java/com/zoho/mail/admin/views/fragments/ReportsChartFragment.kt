/*
 * Shows three report charts (email traffic, org user summary and security) from a view model's UI
 * state, and uses a Compose view for the loading, offline and error screens. Data is requested in
 * onCreate, and onViewCreated starts collecting uiState. A ShowData state hides the Compose view,
 * shows the chart scroll view and builds one chart through ReportsChartUtils for each data set
 * that is not null. Any other state puts matching Compose content in place of the charts, and
 * retrying from those screens fetches again only when a connection exists.
 */
package com.zoho.mail.admin.views.fragments

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zoho.charts.model.data.DataSet
import com.zoho.charts.plot.charts.SingleChart
import com.zoho.charts.plot.charts.ZChart
import com.zoho.charts.shape.IPlotObject
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.compose.reports.ReportsChartViewState
import com.zoho.mail.admin.databinding.FragmentReportsChartBinding
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMASomethingWentWrong
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.ReportsChartViewModel
import com.zoho.mail.admin.views.utils.ReportsChartUtils
import com.zoho.mail.admin.views.utils.shortToastShow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ReportsChartFragment : BaseFragment<FragmentReportsChartBinding>(),
    SingleChart.PreRenderCallBack {
    /**
     * Scoped to this fragment through viewModels(), so the same instance and its state outlive
     * configuration changes while the fragment stays in the back stack.
     */
    private val reportsChartViewModel: ReportsChartViewModel by viewModels()

    private val chartHelper = ReportsChartUtils()

    /**
     * Each chart stays null until its data set arrives in a ShowData state, and a later ShowData
     * with that data set assigns a newly set up chart.
     */
    private var emailTrafficChart: ZChart? = null
    private var orgUserSummaryChart: ZChart? = null
    private var securityChart: ZChart? = null
    /**
     * Set to white_color on every ShowData before any chart is set up, then passed to setupChart
     * for all three charts.
     */
    private var lineAndTextColor: Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_reports_chart

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested here rather than in onViewCreated, so the fetch runs once per fragment
        // instance and not again when only the view is recreated; the collector started in
        // initCharts renders whatever state results.
        reportsChartViewModel.fetchChartData(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here and not in onCreate, because collection is tied to viewLifecycleOwner,
        // which exists only once the view does.
        initCharts()
        onClickBackPress()
    }

    private fun initCharts() {
        // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed. The isAdded check below keeps stale emissions from touching binding after
        // detach.
        viewLifecycleOwner.lifecycleScope.launch {
            reportsChartViewModel.uiState.collectLatest { currentUiState ->
                // State updates are ignored while the fragment is not attached
                if (isAdded) {
                    // Every state that is not ShowData goes to handleErrorState, including
                    // Loading, which is not an error.
                    if (currentUiState is ReportsChartViewState.ShowData) {
                        handleShowData(currentUiState)
                    } else {
                        handleErrorState(currentUiState)
                    }
                }
            }
        }
    }

    private fun handleShowData(chartUiState: ReportsChartViewState.ShowData) {
        binding.composeView.visibility = View.GONE
        binding.svChart.visibility = View.VISIBLE
        lineAndTextColor = ContextCompat.getColor(requireContext(), R.color.white_color)
        // A null data set is skipped, so its container is left as it was and its chart field keeps
        // its earlier value.
        chartUiState.emailTrafficChartDataSet?.let { emailTrafficData ->
            emailTrafficChart = chartHelper.setupChart(
                requireContext(),
                binding.chartEmailTrafficContainer,
                lineAndTextColor,
                this@ReportsChartFragment
            )
            // Each configure method takes the same steps in the same order: axes, then data, plot
            // options, listeners and finally the first animation.
            configureEmailTrafficChart(emailTrafficData)
        }
        chartUiState.orgUserSummaryChartDataSet?.let { orgUserSummaryData ->
            orgUserSummaryChart = chartHelper.setupChart(
                requireContext(),
                binding.chartOrgUserSummaryContainer,
                lineAndTextColor,
                this@ReportsChartFragment
            )
            configureOrgUserSummaryChart(orgUserSummaryData)
        }
        chartUiState.securityChartDataSet?.let { securityChartData ->
            securityChart = chartHelper.setupChart(
                requireContext(),
                binding.chartSecurityContainer,
                lineAndTextColor,
                this@ReportsChartFragment
            )
            configureSecurityChart(securityChartData)
        }
    }

    private fun handleErrorState(currentUiState: ReportsChartViewState) {
        binding.composeView.visibility = View.VISIBLE
        binding.svChart.visibility = View.GONE
        // setContent replaces the earlier composition, so moving from Loading to NoInternet swaps
        // the screen instead of stacking it.
        binding.composeView.setContent {
            ZMATheme {
                when (currentUiState) {
                    is ReportsChartViewState.Loading -> {
                        ZMALoader()
                    }
                    is ReportsChartViewState.NoInternet -> {
                        NoInternetConnection {
                            retryToFetchChartData()
                        }
                    }
                    is ReportsChartViewState.SomethingWentWrong -> {
                        ZMASomethingWentWrong {
                            retryToFetchChartData()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun configureEmailTrafficChart(dataSet: List<DataSet>) {
        // Email traffic is the only chart drawn as a line, with true for the axis flag; the other
        // two are bar charts that pass false.
        chartHelper.setupAxisForChart(emailTrafficChart, true, requireContext())
        chartHelper.prepareChartData(dataSet, emailTrafficChart)
        chartHelper.preparePlotOptions(emailTrafficChart, ZChart.ChartType.LINE)
        chartHelper.setLineChartListeners(emailTrafficChart)
        chartHelper.performInitialAnimation(emailTrafficChart)
    }

    private fun configureOrgUserSummaryChart(dataSet: List<DataSet>) {
        chartHelper.setupAxisForChart(orgUserSummaryChart, false, requireContext())
        chartHelper.prepareChartData(dataSet, orgUserSummaryChart)
        chartHelper.preparePlotOptions(orgUserSummaryChart, ZChart.ChartType.BAR)
        chartHelper.setBarChartListeners(orgUserSummaryChart)
        chartHelper.performInitialAnimation(orgUserSummaryChart)
    }

    private fun configureSecurityChart(dataSet: List<DataSet>) {
        chartHelper.setupAxisForChart(securityChart, false, requireContext())
        chartHelper.prepareChartData(dataSet, securityChart)
        chartHelper.preparePlotOptions(securityChart, ZChart.ChartType.BAR)
        chartHelper.setBarChartListeners(securityChart)
        chartHelper.performInitialAnimation(securityChart)
    }

    /**
     * Called from both the offline and the error screens; without a connection only a toast is
     * shown and the current screen stays up.
     */
    private fun retryToFetchChartData() {
        if (hasInternetConnections(requireContext())) {
            // The same fetch that onCreate makes.
            reportsChartViewModel.fetchChartData(requireContext())
        } else {
            shortToastShow(getString(R.string.label_noNetwork),context = requireContext())
        }
    }

    private fun onClickBackPress() {
        binding.reportsBackButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * These three hooks are left empty; the interface requires them, since the fragment passes
     * itself to setupChart as the pre-render callback for each chart.
     */
    override fun onPreDraw(chart: ZChart, canvas: Canvas, p: Paint) {}

    override fun onPostDraw(chart: ZChart, canvas: Canvas, p: Paint) {}

    override fun onShapesPrepared(
        chart: ZChart,
        shapes: HashMap<ZChart.ChartType, IPlotObject>
    ) {}
}
