/*
 * Base option for axis charts: a flag for drawing data-point shapes and the MarkerProperties
 * describing them, which subclasses such as the scatter option adjust in their constructors.
 */
package com.zoho.charts.model.datasetoption;

public class AxisChartDataSetOption extends IDataSetOption {

    private boolean drawShapeEnabled = true;

    protected MarkerProperties shapeProperties = new MarkerProperties();

    public void setDrawShapeEnabled(boolean value) {
        this.drawShapeEnabled = value;
    }

    public boolean isDrawShapeEnabled() {
        return drawShapeEnabled;
    }

    public void setShapeProperties(MarkerProperties markerProperties){
        this.shapeProperties = markerProperties;
    }

    public MarkerProperties getShapeProperties(){
        return this.shapeProperties;
    }
}
