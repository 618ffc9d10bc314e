package com.zoho.charts.model.data;

import android.graphics.drawable.Drawable;

/**
 * Base data point holding a y value, an optional lower bound y0 for ranged charts, a string form,
 * extra data and an icon.
 */
public abstract class BaseEntry {
    private double y = 0.0;
    private String yString = null;
    /**
     * NaN marks that no y0 was given, so only ranged-chart constructors and setY0 set a real
     * value.
     */
    private double y0 = Double.NaN;
    private Object mData = null;
    private Drawable mIcon = null;

    public BaseEntry() {
    }

    /**
     * Constructs a BaseEntry object with a value and icon as creation parameter.
     */
    public BaseEntry(double value, Drawable icon) {
        // Delegates so y is set before the icon; y0 stays NaN.
        this(value);
        this.mIcon = icon;
    }

    /**
     * Constructs a BaseEntry object with a value, icon drawable, and Object as creation parameter.
     */
    public BaseEntry(double value, Drawable icon, Object data) {
        this(value);
        this.mIcon = icon;
        this.mData = data;
    }

    /**
     * Constructs a BaseEntry object with a this.y value as creation parameter.
     */
    public BaseEntry(double yValue){
        this.y = yValue;
    }

    /**
     * Constructs a BaseEntry object with a this.y value and corresponding Object as creation parameter.
     */
    public BaseEntry(double yValue, Object data){
        this(yValue);
        this.mData = data;
    }

    /**
     * Constructs a BaseEntry object with a this.yString as creation parameter.
     */
    public BaseEntry(String yString){
        // Here y stays 0.0; callers reading getY must not assume it reflects yString.
        this.yString = yString;
    }

    /**
     * Constructs a BaseEntry object with a this.y and this.y0 value when ranged charts have this.y0 value
     */
    public BaseEntry(double yValue, double yValue0) {
        this.y = yValue;
        this.y0 = yValue0;
    }

    /**
     * Constructs a BaseEntry object with a this.y and this.y0 value and corresponding Object as creation parameter.
     */
    public BaseEntry(double yValue, double yValue0, Object data) {
        // y0 remains whatever is passed, including NaN if that is given.
        this(yValue, yValue0);
        this.mData = data;
    }

    /**
     * Returns the y value
     */
    public double getY() {
        return y;
    }

    /**
     * Returns the y0 value
     */
    public double getY0(){
        return y0;
    }

    /**
     * Returns the yString value
     */
    public String getyString() {
        return yString;
    }

    /**
     * Sets the yString value
     */
    public void setyString(String yString) {
        this.yString = yString;
    }

    /**
     * Sets the image against an entry
     */
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
    }

    /**
     * Returns the icon against an entry
     */
    public Drawable getIcon() {
        return mIcon;
    }

    /**
     * Sets the y value
     */
    public void setY(double y) {
        this.y = y;
    }

    /**
     * Sets the y0 value
     */
    public void setY0(double y0) {
        this.y0 = y0;
    }

    /**
     * Returns the Object that this BaseEntry represents.
     */
    public Object getData(){
        return mData;
    }

    /**
     * Sets additional data to entry
     */
    public void setData(Object data){
        mData = data;
    }
}
