/*
 * Turns report chart view states into dashboard UI. Loading and failure states only change the
 * hint text, and the first usable data state hides the hint and shows a chart in its place.
 * Nothing runs unless the fragment is added, because every branch reads the context or the
 * binding.
 */
package com.zoho.mail.admin.views.fragments

import android.view.View

import androidx.core.content.ContextCompat

import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.reports.ReportsChartViewState

internal suspend fun DashboardFragment.handleEmailTrafficChartState(it: ReportsChartViewState) {

    if (isAdded) {
        when (it) {
            is ReportsChartViewState.Loading -> {
                binding.tvChartHint.text =
                    requireContext().getString(R.string.label_chart_data_preparing)
            }
            is ReportsChartViewState.ShowData -> {
                val dataSetList = it.emailTrafficChartDataSet
                if (dataSetList != null) {
                    // The chart is built only once: after emailTrafficChart is set, later ShowData
                    // states change nothing here. A null data set is skipped as well.
                    if (emailTrafficChart == null) {
                        binding.tvChartHint.visibility = View.GONE
                        binding.chartEmailTrafficContainer.visibility = View.VISIBLE
                        lineAndTextColor =
                            ContextCompat.getColor(requireContext(), R.color.white_color)
                        // setupChart gets the white colour read above for both lines and text, and
                        // the fragment itself as its last argument.
                        emailTrafficChart = chartHelper.setupChart(
                            requireContext(),
                            binding.chartEmailTrafficContainer,
                            lineAndTextColor,
                            this@handleEmailTrafficChartState
                        )
                        configureEmailTrafficChart(dataSetList)
                    }
                }
            }

            is ReportsChartViewState.SomethingWentWrong -> {
                binding.tvChartHint.text =
                    requireContext().getString(R.string.label_something_went_wrong)
            }
            else -> {
            }
        }

    }


}
