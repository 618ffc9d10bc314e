package com.zoho.charts.model.highlights;

import com.zoho.charts.plot.components.YAxis;

/**
 * Object that is used for identification of a selected value by touch gestures.
 */

public class Highlight {

    /**
     * the x-index of the highlighted value
     */
    private double mX, mY;

    /**
     * Set instead of a numeric x by highlighters whose entries are keyed by strings, such as geo
     * and packed bubble.
     */
    private String mXString = null;

    /** the x-pixel of the highlighted value */
    private float mXPx, mYPx;

    /** the y0 value of the highlighted value */
    private double mY0 = Double.NaN;

    /** the y0 pixel of the highlighted value */
    private float mY0Px = Float.NaN;

    /** the index of the data object - in case it refers to more than one */
    private int mDataIndex = -1;

    /** the index of the dataset the highlighted value is in */
    private final int mDataSetIndex;

    /** index which value of a stacked bar entry is highlighted */
    private int mStackIndex = -1;

    /** the axis the highlighted value depends on */
    private YAxis.AxisDependency axis;

    /**
     * Draw position is kept apart from the touch pixel position and is only filled in through
     * setDraw.
     */
    private float mDrawX, mDrawY;

    /**
     * constructor
     *
     * @param x the x-value of the highlighted value
     * @param y the y-value of the highlighted value
     * @param xPx the x-pixel of the highlighted value
     * @param yPx the y-pixel of the highlighted value
     * @param dataSetIndex the index of the DataSet the highlighted value belongs to
     */
    public Highlight(double x, double y, float xPx, float yPx, int dataSetIndex,int dataIndex, YAxis.AxisDependency axis) {
        this.mX = x;
        this.mY = y;
        this.mXPx = xPx;
        this.mYPx = yPx;
        this.mDataSetIndex = dataSetIndex;
        this.mDataIndex = dataIndex;
        this.axis = axis;
    }

    /**
     * constructor, only used for stacked-barchart
     *
     * @param x             the index of the highlighted value on the x-axis
     * @param dataSetIndex  the index of the DataSet the highlighted value belongs to
     * @param stackIndex    references the value of the stacked-entry in the highlighted bar
     */
    public Highlight(double x, int dataSetIndex, int stackIndex) {
        // The stacked constructor leaves y as NaN and the axis null.
        this(x, Double.NaN, dataSetIndex);
        this.mStackIndex = stackIndex;
    }

    public Highlight(double x, double y, int dataSetIndex) {
        // Overwritten just below; the NaN data index and stack index defaults are what take
        // effect.
        mX = Float.NaN;
        mY = Float.NaN;
        mDataIndex = -1;
        mStackIndex = -1;

        this.mX = x;
        this.mY = y;
        this.mDataSetIndex = dataSetIndex;
    }

    public Highlight(String x, double y, float xPx, float yPx, int dataSetIndex, int dataIndex, YAxis.AxisDependency axis) {
        // Numeric x stays NaN for string-keyed highlights.
        mX = Float.NaN;
        mY0 = Float.NaN;
        mStackIndex = -1;

        this.mXString = x;
        this.mY = y;
        this.mXPx = xPx;
        this.mYPx = yPx;
        this.mDataSetIndex = dataSetIndex;
        this.mDataIndex = dataIndex;
        this.axis = axis;
    }

    public double getX() {
        return mX;
    }

    public double getY() {
        return mY;
    }

    public float getXPx() {
        return mXPx;
    }

    public float getYPx() {
        return mYPx;
    }

    public String getmXString() {
        return mXString;
    }

    public void setmXString(String mXString) {
        this.mXString = mXString;
    }

    public double getY0() {
        return mY0;
    }

    public void setY0(double mY0) {
        this.mY0 = mY0;
    }

    public float getY0Px() {
        return mY0Px;
    }

    public void setY0Px(float mY0Px) {
        this.mY0Px = mY0Px;
    }

    public int getDataIndex() {
        return mDataIndex;
    }

    public void setDataIndex(int mDataIndex) {
        this.mDataIndex = mDataIndex;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public int getStackIndex() {
        return mStackIndex;
    }

    /**
     * Any non-negative stack index counts as stacked; every constructor but the stacked one leaves
     * it at -1.
     */
    public boolean isStacked() {
        return mStackIndex >= 0;
    }

    public YAxis.AxisDependency getAxis() {
        return axis;
    }

    public void setDraw(float mDrawX, float mDrawY) {
        this.mDrawX = mDrawX;
        this.mDrawY = mDrawY;
    }

    public float getDrawX() {
        return mDrawX;
    }

    public float getDrawY() {
        return mDrawY;
    }

    /**
     * Returns true if this highlight object is equal to the supplied object false if not.
     *
     * @param h
     * @return
     */
    public boolean equalTo(Highlight h) {

        if (h == null)
            return false;
        else {

            // A NaN x matches a NaN x, so string-keyed highlights are compared by mXString.
            return this.mDataSetIndex == h.mDataSetIndex
                    && (this.mX == h.mX || (Double.isNaN(this.mX) && Double.isNaN(h.mX)))
                    && (mXString == null ? h.mXString == null : mXString.equals(h.mXString))
                    && this.mStackIndex == h.mStackIndex
                    && mDataIndex == h.mDataIndex;
        }
    }

    @Override
    public String toString() {
        return "Highlight, x: " + mX + ", y: " + mY + ", dataSetIndex: " + mDataSetIndex + ", stackIndex (only stacked barentry): " + mStackIndex;
    }
}
