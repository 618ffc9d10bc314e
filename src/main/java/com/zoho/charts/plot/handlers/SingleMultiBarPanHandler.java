package com.zoho.charts.plot.handlers;

public class SingleMultiBarPanHandler implements ChartEventHandler {
}
