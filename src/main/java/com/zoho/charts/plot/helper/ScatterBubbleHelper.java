package com.zoho.charts.plot.helper;

public class ScatterBubbleHelper {
}
