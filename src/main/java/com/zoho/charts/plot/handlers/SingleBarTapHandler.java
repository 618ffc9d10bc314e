package com.zoho.charts.plot.handlers;

public class SingleBarTapHandler implements ChartEventHandler {
}
