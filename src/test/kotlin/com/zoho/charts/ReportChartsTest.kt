/*
 * Robolectric tests of the charts, run in NATIVE graphics mode so drawing actually writes pixels
 * into the bitmap that later checks read back. chartOfSize builds a chart with a left linear Y
 * axis and an SI-unit label formatter, then measures and lays it out at an exact pixel size. Each
 * test feeds DataSets through setData and calls draw. It then asserts on axis ranges and labels,
 * the bar and path shapes in plotObjects, and the colours of sampled pixels. Two tests skip the
 * bitmap: one drives the X axis tap handler, the other sends raw touch events to check scroll
 * velocities.
 */
package com.zoho.charts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zoho.charts.model.data.ChartData
import com.zoho.charts.model.data.DataSet
import com.zoho.charts.model.data.Entry
import com.zoho.charts.model.datasetoption.LineRadarDataSetOption
import com.zoho.charts.plot.charts.ZChart
import com.zoho.charts.plot.components.AxisBase
import com.zoho.charts.plot.components.YAxis
import com.zoho.charts.plot.container.ChartContainer
import com.zoho.charts.plot.formatter.DefaultAxisValueFormatter
import com.zoho.charts.plot.formatter.SIUnitFormat
import com.zoho.charts.plot.handlers.ChartEventHandler
import com.zoho.charts.plot.handlers.DefaultXAxisEventHandler
import com.zoho.charts.plot.listener.GestureState
import com.zoho.charts.plot.plotdata.BarPlotOptions
import com.zoho.charts.plot.recognizer.ScrollEventRecognizer
import com.zoho.charts.shape.BarPlotObject
import com.zoho.charts.shape.BarShape
import com.zoho.charts.shape.DataPathShape
import com.zoho.charts.shape.LinePlotObject
import com.zoho.charts.shape.TextShape
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.util.Locale

/**
 * The report charts: data fed the way the reports screen feeds it, laid out and drawn into a
 * bitmap.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportChartsTest {

    /**
     * Exact measure specs and a layout at the origin fix the chart at width × height, and the
     * viewport content rect that the bar and path assertions use is set from this.
     */
    private fun chartOfSize(width: Int, height: Int): ZChart {
        val container = ChartContainer(ApplicationProvider.getApplicationContext())
        val chart = container.chart
        chart.createYAxis(YAxis.AxisDependency.LEFT).apply {
            setScaleType(AxisBase.ScaleType.LINEAR)
            // Asks for 6 labels with AUTO counting; the locale test below still ends up with 4, so
            // the axis chooses the final count.
            setLabelCount(6, AxisBase.LabelCountType.AUTO)
            valueFormatter = DefaultAxisValueFormatter(SIUnitFormat())
        }
        chart.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, width, height)
        return chart
    }

    private fun draw(chart: ZChart): Bitmap {
        // The bitmap takes the chart's laid-out size, 800 × 600 in every test here.
        val bitmap = Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(bitmap))
        return bitmap
    }

    @Test
    fun stackedSecurityBarsAreSizedByValueAndDrawn() {
        val chart = chartOfSize(800, 600)
        val colors = listOf(Color.BLUE, Color.GREEN, Color.YELLOW, Color.MAGENTA)
        // Four data sets, each holding one entry under its own category; colour i goes to set i,
        // so bar i is expected to be drawn in colors[i].
        val dataSets = listOf("MX" to 3.0, "DKIM" to 5.0, "SPF" to 2.0, "Total" to 10.0).mapIndexed { i, (category, value) ->
            DataSet(listOf(Entry(category, value)), category, ZChart.ChartType.BAR).apply { setColor(colors[i]) }
        }
        chart.setData(ChartData(dataSets), true)
        // With values not drawn, no value text can cover the bar centres that the pixel check
        // samples.
        chart.data.isDrawValues = false
        (chart.plotOptions[ZChart.ChartType.BAR] as BarPlotOptions).apply {
            barSpacePx = 10f
            segmentSpacePx = 2f
            isStack = true
        }
        val bitmap = draw(chart)

        val yAxis = chart.getYAxis(0)
        assertEquals(0.0, yAxis.mAxisMinimum, 0.0)
        assertEquals(10.0, yAxis.mAxisMaximum, 0.0)
        // The largest value is 10, so the axis spans 0..10 and the labels step by 2.
        assertEquals(listOf("0", "2", "4", "6", "8", "10"), yAxis.mAxisLabelEntries.toList())

        val bars = (chart.plotObjects[ZChart.ChartType.BAR] as BarPlotObject).barSeries.shapeList.map { it as BarShape }
        assertEquals(4, bars.size)
        // One category each, left to right, heights in proportion to the values.
        assertTrue(bars.zipWithNext().all { (a, b) -> a.x < b.x })
        // Heights follow the values: MX 3 / Total 10 = 0.3 and DKIM 5 / 10 = 0.5 of the Total bar,
        // within 1 px.
        assertEquals(bars[3].height * 0.3f, bars[0].height, 1f)
        assertEquals(bars[3].height * 0.5f, bars[1].height, 1f)
        // The tallest bar reaches the top of the axis range.
        assertEquals(chart.viewPortHandler.contentTop(), bars[3].y, 1f)
        // The Total bar's bottom is contentBottom, so it fills the whole content height from zero
        // up to the axis maximum.
        assertEquals(chart.viewPortHandler.contentBottom(), bars[3].y + bars[3].height, 1f)

        // Each bar's centre pixel must be exactly its data set's colour; an exact match relies on
        // the centre lying inside the fill, away from anti-aliased edges.
        bars.forEachIndexed { i, bar ->
            assertEquals(colors[i], bitmap.getPixel(bar.centerX().toInt(), bar.centerY().toInt()))
        }
    }

    @Test
    fun emailTrafficLinesFollowTheirDays() {
        val chart = chartOfSize(800, 600)
        // An ORDINAL X axis turns each category string into an index position.
        chart.getXAxis().setScaleType(AxisBase.ScaleType.ORDINAL)
        chart.getXAxis().setLabelCount(13, AxisBase.LabelCountType.AUTO)
        val days = (1..26).map { "Day $it" }
        // The values run 0, 100, … 2500, one for each day.
        val incoming = DataSet(days.mapIndexed { i, day -> Entry(day, (i * 100).toDouble()) }, "Incoming", ZChart.ChartType.LINE).apply {
            setColor(Color.RED)
            setDataSetOption(LineRadarDataSetOption().apply { lineWidth = 4; mode = LineRadarDataSetOption.Mode.MONOTONE })
        }
        chart.setData(ChartData(listOf(incoming)), true)
        chart.data.isDrawValues = false
        val bitmap = draw(chart)

        // Categories become x positions 0..25; 26 days with 13 labels show every second day.
        assertEquals(25.0, incoming.values.last().x, 0.0)
        // Index 0 of axesList is taken to be the X axis; its tick label shapes hold the shown day
        // names.
        val xLabels = chart.axisObjectGroup.axesList[0].tickLabelShapes.map { (it as com.zoho.charts.shape.TextShape).text }
        // The expected labels are "Day 1", "Day 3", … "Day 25": indices 0, 2, … 24.
        assertEquals(days.filterIndexed { i, _ -> i % 2 == 0 }, xLabels)
        // The axis maximum equals the last value, 25 × 100.
        assertEquals(2500.0, chart.getYAxis(0).mAxisMaximum, 0.0)

        // One line data set yields exactly one path shape; single() fails on zero or several.
        val path = (chart.plotObjects[ZChart.ChartType.LINE] as LinePlotObject).lineSeries.shapeList.single() as DataPathShape
        val bound = path.bound
        // A path wider than 80 % of the content width shows that the 26 points spread across the
        // axis and are not bunched together.
        assertTrue(bound.width() > chart.viewPortHandler.contentWidth() * 0.8f)
        var red = 0
        // Every pixel of the 800 × 600 bitmap is scanned. Only exact RED counts, so blended edge
        // pixels are left out, and a 4 px line across the chart still gives well over 500.
        for (x in 0 until bitmap.width) for (y in 0 until bitmap.height) if (bitmap.getPixel(x, y) == Color.RED) red++
        assertTrue("line pixels: $red", red > 500)
    }

    @Test
    fun yAxisLabelsFollowADecimalCommaLocale() {
        val default = Locale.getDefault()
        // Changing the JVM default locale reaches the formatter; the finally block restores it so
        // later tests keep their own locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            val chart = chartOfSize(800, 600)
            chart.setData(ChartData(listOf(DataSet(listOf(Entry("MX", 1500.0)), "MX", ZChart.ChartType.BAR))), true)
            draw(chart)
            // With a maximum of 1500 the axis chooses steps of 500. SIUnitFormat writes 1000 as
            // "1k" and 1500 as "1,5k", using the German decimal comma.
            assertEquals(listOf("0", "500", "1k", "1,5k"), chart.getYAxis(0).mAxisLabelEntries.toList())
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun categoryTappedAgainAfterTappingOffItsLabelIsSelected() {
        val chart = chartOfSize(800, 600)
        val dataSets = listOf("MX" to 3.0, "DKIM" to 5.0, "SPF" to 2.0).map { (category, value) ->
            DataSet(listOf(Entry(category, value)), category, ZChart.ChartType.BAR)
        }
        chart.setData(ChartData(dataSets), true)
        // Drawing creates the X axis tick label shapes that the label lookup below reads.
        draw(chart)
        val xAxis = chart.axisObjectGroup.axesList[0]
        val dkim = xAxis.tickLabelShapes.first { (it as TextShape).text == "DKIM" }
        val handler = DefaultXAxisEventHandler()

        // Tap DKIM's label, then the axis away from the labels, then DKIM's label again.
        handler.execute(null, xAxis, dkim)
        handler.execute(null, xAxis, null)
        handler.execute(null, xAxis, dkim)

        // After the third tap the selection must be DKIM's single entry, so the tap away from the
        // labels must not turn the second DKIM tap into a deselection.
        assertEquals(dataSets[1].values, chart.lastSelectedEntries)
    }

    @Test
    fun scrollHeldStillAfterAFlingEndsWithNoVelocity() {
        val chart = chartOfSize(800, 600)
        chart.setData(ChartData(listOf(DataSet(listOf(Entry("MX", 3.0)), "MX", ZChart.ChartType.BAR))), true)
        val endVelocities = mutableListOf<Float>()
        // The handler records velocityX only when a recognizer reports END, giving one value per
        // finished scroll.
        chart.scrollEventListener.handler = ChartEventHandler { _, _, _, recognizer ->
            if (recognizer.state == GestureState.END) endVelocities.add((recognizer as ScrollEventRecognizer).velocityX)
        }
        // Builds one gesture from (time offset, x) pairs. The first pair is DOWN, the last is UP
        // and the rest are MOVE, all at y = 300, with downTime = start and eventTime = start +
        // offset.
        fun gesture(start: Long, vararg steps: Pair<Long, Float>) {
            steps.forEachIndexed { i, (time, x) ->
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; steps.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                chart.onTouchEvent(MotionEvent.obtain(start, start + time, action, x, 300f, 0))
            }
        }

        // A quick swipe that flings, then a scroll whose finger rests before it lifts.
        gesture(0, 0L to 100f, 10L to 200f, 20L to 300f, 30L to 400f)
        // Reaches x = 300 by 20 ms and then stays there until lifting at 700 ms, so the finger has
        // been still for 680 ms when it lifts.
        gesture(1000, 0L to 100f, 10L to 200f, 20L to 300f, 400L to 300f, 600L to 300f, 700L to 300f)

        // Exactly two ENDs, one for each gesture; the second, held still before lifting, must
        // report a velocity of exactly 0.
        assertEquals(2, endVelocities.size)
        assertTrue("fling velocity: ${endVelocities[0]}", endVelocities[0] > 0f)
        assertEquals(0f, endVelocities[1], 0f)
    }
}
