package com.zoho.charts.plot.handlers;

public class PinchEventHandler implements ChartEventHandler {
}
