/*
 * Configures a ZChart for the reports screens and builds the data sets it draws. setupChart
 * prepares the container's legend and tooltip and returns its chart. The other methods take that
 * chart as a nullable ZChart. The methods that style or fill it use safe calls, so a null chart
 * leaves them doing nothing. Axis styling, bar options, gesture handlers, data and the entry
 * animation each have their own method. The class holds no state of its own and acts only on the
 * chart, context and lists passed in.
 */
package com.zoho.mail.admin.views.utils

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zoho.charts.model.data.ChartData
import com.zoho.charts.model.data.DataSet
import com.zoho.charts.model.data.Entry
import com.zoho.charts.model.datasetoption.LineRadarDataSetOption
import com.zoho.charts.plot.charts.SingleChart
import com.zoho.charts.plot.charts.ZChart
import com.zoho.charts.plot.components.AxisBase
import com.zoho.charts.plot.components.XAxis
import com.zoho.charts.plot.components.YAxis
import com.zoho.charts.plot.container.ChartContainer
import com.zoho.charts.plot.formatter.DefaultAxisValueFormatter
import com.zoho.charts.plot.formatter.SIUnitFormat
import com.zoho.charts.plot.handlers.DefaultXAxisEventHandler
import com.zoho.charts.plot.handlers.DefaultYAxisEventHandler
import com.zoho.charts.plot.handlers.LineLongPressHandler
import com.zoho.charts.plot.handlers.LineTapHandler
import com.zoho.charts.plot.handlers.PinchEventHandler
import com.zoho.charts.plot.handlers.SimplePanHandler
import com.zoho.charts.plot.handlers.SingleBarTapHandler
import com.zoho.charts.plot.handlers.SingleMultiBarLongPressHandler
import com.zoho.charts.plot.handlers.SingleMultiBarPanHandler
import com.zoho.charts.plot.helper.CommonHelper
import com.zoho.charts.plot.legend.LegendView
import com.zoho.charts.plot.plotdata.BarPlotOptions
import com.zoho.charts.plot.utils.FSize
import com.zoho.charts.shape.MarkerShape
import com.zoho.mail.admin.R

class ReportsChartUtils {

  /**
   * Turns off the tooltip and puts the legend at the bottom with the given colour, size 12 and the
   * medium font. It then registers the pre-render callback and returns the container's own chart.
   */
  fun setupChart(
    context: Context,
    chartContainer: ChartContainer,
    lineAndTextColor: Int,
    prerenderCallback: SingleChart.PreRenderCallBack
  ): ZChart{
    val font = ResourcesCompat.getFont(context, R.font.zoho_puvi_medium)
    chartContainer.tooltipView.isEnable = false
    chartContainer.chart.setPreRenderCallBack(prerenderCallback)
    chartContainer.legend.position = LegendView.Position.BOTTOM
    chartContainer.legend.labelProp.apply {
      color = lineAndTextColor
      textSize = 12
      typeface = font
    }
    return chartContainer.chart
  }

  fun setupAxisForChart(
    chart: ZChart?,
    isEmailTraffic: Boolean,
    context: Context
  ){
    val font = ResourcesCompat.getFont(context, R.font.zoho_puvi_medium)
    chart?.apply {
      val xAxis = getXAxis().apply {
        position = XAxis.XAxisPosition.BOTTOM
        // Email traffic asks for 13 x-axis labels, while every other chart asks for 20.
        setLabelCount(if (isEmailTraffic) 13 else 20, AxisBase.LabelCountType.AUTO)
        maxTickHeight = 80f
        maxTickWidth = 200f
        textSize = 10f
        labelRotationAngle = 0f
        setTypeface(font)
      }
      // The axis line, grid and label text all use the white colour resource, here and again for
      // the y axis below.
      xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.white_color))
      xAxis.gridColor = ContextCompat.getColor(context, R.color.white_color)
      xAxis.setTextColor(ContextCompat.getColor(context, R.color.white_color))
      xAxis.tapEventListener?.handler = DefaultXAxisEventHandler()

      // Creates a new left y axis on each call, with SI-unit labels and tick text truncated to the
      // 100f width.
      val yAxis = createYAxis(YAxis.AxisDependency.LEFT).apply {
        setScaleType(AxisBase.ScaleType.LINEAR)
        setLabelCount(6, AxisBase.LabelCountType.AUTO)
        setDrawGridLines(true)
        maxTickWidth = 100f
        setTypeface(font)
        truncateTick = true
        valueFormatter = DefaultAxisValueFormatter(SIUnitFormat())
        tapEventListener.handler = DefaultYAxisEventHandler()
      }
      yAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.white_color))
      yAxis.gridColor = ContextCompat.getColor(context, R.color.white_color)
      yAxis.setTextColor(ContextCompat.getColor(context, R.color.white_color))
      // Only email traffic switches the x axis to ordinal scale and tilts its labels to 315
      // degrees. Other charts keep the 0-degree labels set above.
      if (isEmailTraffic) {
        xAxis.setScaleType(AxisBase.ScaleType.ORDINAL)
        xAxis.labelRotationAngle = 315f
      }
    }


  }

  fun preparePlotOptions(chart: ZChart?, chartType: ZChart.ChartType){
    // A null chart, or a chart type whose options are not BarPlotOptions, leaves this method doing
    // nothing.
    val barPlotOptions = chart?.plotOptions?.get(chartType) as? BarPlotOptions
    barPlotOptions?.apply {
      barMaxWidPx = 0f
      barMinWidPx = 0f
      barSpacePx = 10f
      segmentSpacePx = 2f
      // Values above bars are enabled only for BAR. Every bar type is stacked, with 10f between
      // bars and 2f between segments.
      setDrawValueAboveBar(chartType == ZChart.ChartType.BAR)
      isStack = true
    }
  }

  /**
   * A null series gives an empty list. Otherwise each pair becomes one Entry, in the same order.
   */
  fun createEntryList(seriesRange: List<Pair<String, Double>>?) : List<Entry> {
    return seriesRange?.map { (label, value) ->
      Entry(label, value)
    } ?: emptyList()
  }

  /**
   * Builds a one-entry data set whose category is both the entry label and the set name, so each
   * category becomes its own coloured series.
   */
  fun createDataSet(category: String, value: Double, colorResId: Int, chartType: ZChart.ChartType, context: Context): DataSet {
    val entries = listOf(Entry(category, value))
    val dataSet = DataSet(entries, category, chartType)
    dataSet.apply {
      setColor(ContextCompat.getColor(context, colorResId))
      setValueTextSize(8f)
    }
    return dataSet
  }

  /**
   * One colour is shared by the line and by the fill and stroke of its 10f circle markers. The
   * line is drawn in MONOTONE mode with width 4.
   */
  fun createLineDataSet(entries: List<Entry>, seriesName: String?, color: Int): DataSet{
    val lineDataset = DataSet(entries, seriesName, ZChart.ChartType.LINE).apply {
      setColor(color)
      setValueTextSize(8f)
    }
    val lineDataSetOption = LineRadarDataSetOption().apply {
      lineWidth = 4
      mode = LineRadarDataSetOption.Mode.MONOTONE
    }
    lineDataSetOption.shapeProperties.apply {
      setFillColor(color)
      setStrokeColor(color)
      setType(MarkerShape.MarkerType.CIRCLE)
      setSize(FSize.getInstance(10f, 10f))
    }

    lineDataset.setDataSetOption(lineDataSetOption)
    lineDataset.setDataSetOption(lineDataSetOption)
    return lineDataset
  }

  /**
   * Line charts get the line tap and long-press handlers. Both chart kinds use the same pinch
   * handler.
   */
  fun setLineChartListeners(chart: ZChart?){
    chart?.apply {
      scrollEventListener?.handler = SimplePanHandler()
      tapEventListener?.handler = LineTapHandler()
      pinchEventListener?.handler = PinchEventHandler()
      longPressEventListener?.handler = LineLongPressHandler()
    }
  }

  /**
   * Bar charts get the single/multi bar pan, tap and long-press handlers instead of the line ones.
   */
  fun setBarChartListeners(chart: ZChart?){
    chart?.apply {
      scrollEventListener?.handler = SingleMultiBarPanHandler()
      tapEventListener?.handler = SingleBarTapHandler()
      longPressEventListener?.handler = SingleMultiBarLongPressHandler()
      pinchEventListener?.handler = PinchEventHandler()
    }
  }

  fun prepareChartData(dataSets: List<DataSet>, chart: ZChart?){
    val chartData = ChartData(dataSets)
    // Drawing of values is switched off only after setData, because chart.data refers to the new
    // ChartData only once it has been set.
    chart?.setData(chartData, true)
    chart?.data?.isDrawValues = false
  }

  fun performInitialAnimation(chart: ZChart?) {
    CommonHelper.performInitialAnimationForAxisCharts(chart, null, 700)
  }
}
