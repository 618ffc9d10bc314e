package com.zoho.charts.plot.handlers;

public class SingleMultiBarLongPressHandler implements ChartEventHandler {
}
