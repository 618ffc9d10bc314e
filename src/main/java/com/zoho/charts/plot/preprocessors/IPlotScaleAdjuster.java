/*
 * Holds what a plot's preprocessing produces: padding at each end of the x axis, padding per
 * y-axis index, and x and y zoom scales. Subclasses fill these in
 * prepareViewportAdjustmentProperties, and resetValues returns them to defaults. Setters turn NaN
 * into 0 padding or scale 1, and scales below 1 also become 1, so callers can pass raw ratios
 * straight in.
 */
package com.zoho.charts.plot.preprocessors;

import com.zoho.charts.plot.charts.ZChart;

import java.util.HashMap;

public abstract class IPlotScaleAdjuster {
    private double xMinPadVal = 0,xMaxPadVal = 0; // In x-axis values (decides viewport width)
    private float scaleX = 1, scaleY = 1;

    /**
     * Keyed by y-axis index; an index never set reads as 0 through the getters.
     */
    private final HashMap<Integer, Double> yMinPadVal = new HashMap<Integer, Double>(); // In y-axis values (decides viewport height)
    private final HashMap<Integer, Double> yMaxPadVal = new HashMap<Integer, Double>();

    public double getxMinPadVal() {
        return xMinPadVal;
    }

    public void setxMinPadVal(double xMinPadVal) {
        if(Double.isNaN(xMinPadVal)){
            this.xMinPadVal = 0;
            return;
        }
        this.xMinPadVal = xMinPadVal;
    }

    public double getxMaxPadVal() {
        return xMaxPadVal;
    }

    public void setxMaxPadVal(double xMaxPadVal) {
        if(Double.isNaN(xMaxPadVal)){
            this.xMaxPadVal = 0;
            return;
        }
        this.xMaxPadVal = xMaxPadVal;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        // NaN or values under 1 are stored as 1, so the zoom never goes below unscaled.
        if(Double.isNaN(scaleX) || scaleX < 1){
            this.scaleX = 1;
            return;
        }
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        if(Double.isNaN(scaleY) || scaleY < 1){
            this.scaleY = 1;
            return;
        }
        this.scaleY = scaleY;
    }

    public double getYMinPadVal(int yAxisIndex) {
        if(!yMinPadVal.containsKey(yAxisIndex)) return 0;
        return yMinPadVal.get(yAxisIndex);
    }

    public void setYMinPadVal(int yAxisIndex, double yMinPadVal) {
        if(Double.isNaN(yMinPadVal)){
            this.yMinPadVal.put(yAxisIndex, 0d);
            return;
        }
        this.yMinPadVal.put(yAxisIndex, yMinPadVal);
    }

    public double getYMaxPadVal(int yAxisIndex) {
        if(!yMaxPadVal.containsKey(yAxisIndex)) return 0;
        return yMaxPadVal.get(yAxisIndex);
    }

    public void setYMaxPadVal(int yAxisIndex, double yMaxPadVal) {
        if(Double.isNaN(yMaxPadVal)){
            this.yMaxPadVal.put(yAxisIndex, 0d);
            return;
        }
        this.yMaxPadVal.put(yAxisIndex, yMaxPadVal);
    }

    public abstract void prepareViewportAdjustmentProperties(ZChart chartView, float contentWidth);

    /**
     * Scales and x padding go through the setters; the y maps are emptied so every axis reads 0.
     */
    public void resetValues() {
        setScaleX(1);
        setScaleY(1);
        setxMinPadVal(0);
        setxMaxPadVal(0);
        yMinPadVal.clear();
        yMaxPadVal.clear();
    }
}
