/*
 * Adds line-named accessors for the inherited plotSeries and widens the entry lookup to markers
 * that are held as sub-shapes of each data path.
 */
package com.zoho.charts.shape;

/**
 * The line plot: one data path per data set, with markers and labels as its sub-shapes.
 */
public class LinePlotObject extends DataPlotObject {

    public PlotSeries getLineSeries() {
        return plotSeries;
    }

    public void setLineSeries(PlotSeries lineSeries) {
        this.plotSeries = lineSeries;
    }

    /**
     * Markers hang off each data path, so the search goes through the paths' sub-shapes too.
     */
    @Override
    public IShape getShapeForObject(Object obj) {
        IShape shape = super.getShapeForObject(obj);
        // A hit from the inherited search wins, and without a series or a path list the lookup
        // ends there.
        if (shape != null || plotSeries == null || plotSeries.getShapeList() == null) {
            return shape;
        }
        for (IShape path : plotSeries.getShapeList()) {
            if (path.getSubShapes() == null) continue;
            for (IShape subShape : path.getSubShapes()) {
                // Matches by identity (==), not equals, so only the very entry object given when
                // the shapes were built is found; only one level of sub-shapes is searched.
                if (subShape instanceof DataAbstractShape && ((DataAbstractShape) subShape).getData() == obj) {
                    return subShape;
                }
            }
        }
        return null;
    }
}
