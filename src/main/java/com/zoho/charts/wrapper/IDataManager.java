/*
 * Contract shared by the data managers: the chart they serve and the URLs the JS supplier must
 * load.
 */
package com.zoho.charts.wrapper;

import com.zoho.charts.plot.charts.ZChart;

import java.util.ArrayList;

interface IDataManager {
    public abstract ArrayList<String> getJsFilesToBeLoaded();
    public ZChart getChart();
}
