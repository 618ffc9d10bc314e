/*
 * Only renames the inherited plotSeries accessors; drawing and entry lookup come unchanged from
 * DataPlotObject.
 */
package com.zoho.charts.shape;

/**
 * The scatter plot: one marker per visible entry.
 */
public class ScatterPlotObject extends DataPlotObject {

    public PlotSeries getScatterSeries() {
        return plotSeries;
    }

    public void setScatterSeries(PlotSeries scatterSeries) {
        this.plotSeries = scatterSeries;
    }
}
