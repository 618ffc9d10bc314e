package com.zoho.charts.plot.handlers;

public class SimplePanHandler implements ChartEventHandler {
}
