/*
 * Bubble charts reuse the axis-chart shape options, adding no settings.
 */
package com.zoho.charts.model.datasetoption;

public class BubbleDataSetOption extends AxisChartDataSetOption {
}
