package com.zoho.charts.model.highlights;

public class ChartHighlighter {
}
