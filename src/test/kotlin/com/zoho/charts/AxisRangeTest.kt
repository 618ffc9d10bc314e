/*
 * Feeds one Y axis with six auto labels several data ranges in turn and checks the rounded bounds
 * and ticks that calculate leaves in its fields.
 */
package com.zoho.charts

import androidx.test.core.app.ApplicationProvider
import com.zoho.charts.plot.charts.ZChart
import com.zoho.charts.plot.components.AxisBase
import com.zoho.charts.plot.components.YAxis
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AxisRangeTest {

    @Test
    fun rangeIsRoundedOutwardsToANiceInterval() {
        val axis = ZChart(ApplicationProvider.getApplicationContext()).createYAxis(YAxis.AxisDependency.LEFT)
        axis.setLabelCount(6, AxisBase.LabelCountType.AUTO)

        axis.calculate(0.0, 87.0)
        assertArrayEquals(doubleArrayOf(0.0, 20.0, 40.0, 60.0, 80.0, 100.0), axis.mAxisValueEntries, 1e-9)

        // -13 to 42 widens to -20 and 60 in steps of 20, giving five entries from -20 to 60.
        axis.calculate(-13.0, 42.0)
        assertEquals(-20.0, axis.mAxisMinimum, 1e-9)
        assertEquals(60.0, axis.mAxisMaximum, 1e-9)
        assertEquals(5, axis.mEntryCount)

        // Fractions round the same way: 0.12 to 0.57 becomes 0.1 to 0.6 in steps of 0.1.
        axis.calculate(0.12, 0.57)
        assertArrayEquals(doubleArrayOf(0.1, 0.2, 0.3, 0.4, 0.5, 0.6), axis.mAxisValueEntries, 1e-9)

        // All-zero data still gets a range.
        axis.calculate(0.0, 0.0)
        assertEquals(0.0, axis.mAxisMinimum, 0.0)
        assertEquals(1.0, axis.mAxisMaximum, 1e-9)
    }
}
