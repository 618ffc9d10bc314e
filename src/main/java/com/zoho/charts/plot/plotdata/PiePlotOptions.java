/*
 * Stores pie chart settings: where x and y values sit relative to slices, value line styling, the
 * center text and its layout, hole and transparent circle sizes, ring and center circle toggles
 * and colors, and the per-slice angle arrays. Most settings are public fields that also have a
 * getter and setter, so either route reaches the same field. The three private ones,
 * centerCircleColor, ringColor and drawEntryLabel, can be reached only through their methods.
 */
package com.zoho.charts.plot.plotdata;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;

import com.zoho.charts.plot.utils.MPPointF;

public class PiePlotOptions extends PolarPlotBase {

    public enum ValuePosition {
        INSIDE_SLICE,
        OUTSIDE_SLICE
    }

    /**
     * Modes for drawing the x-value and y-value inside the
     * PieChart.
     */
    public ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE;

    /**
     * Defaults to OUTSIDE_SLICE, while the x value defaults to INSIDE_SLICE.
     */
    public ValuePosition mYValuePosition = ValuePosition.OUTSIDE_SLICE;
    public int mValueLineColor = Color.BLACK;

    private int centerCircleColor = Color.WHITE;
    private int ringColor = Color.GRAY;
    private boolean drawEntryLabel = true;
    /**
     * Whole pixels only, default 0.
     */
    public int sliceSpaceInPx = 0;

    // line width of the value line
    public float mValueLineWidth = 1f;
    public CharSequence mCenterText = "";
    /**
     * A fraction, default 0.7, unlike the hundred-based defaults of
     * mValueLinePart1OffsetPercentage and mCenterTextRadiusPercent.
     */
    public float centerSpanTextBoundPercent = 0.7f;
    public Layout.Alignment centerSpanTextAlignment = Layout.Alignment.ALIGN_CENTER;
    public Typeface centerTextFont = null;
    public int centerTextColor = Color.BLACK;
    /**
     * Measured in dp, 15 by default, while sliceSpaceInPx above is in pixels.
     */
    public int centerTextSizeInDp = 15;
    /**
     * Each options object calls MPPointF.getInstance(0, 0) when it is built; setCenterTextOffset
     * replaces the reference held here.
     */
    public MPPointF mCenterTextOffset = MPPointF.getInstance(0, 0);
    /**
     * The default 75 is on a hundred-based scale, while the two part lengths are the small
     * fractions 0.3 and 0.4.
     */
    public float mValueLinePart1OffsetPercentage = 75.f;
    public float mValueLinePart1Length = 0.3f;
    // line length of the seconds part of the value line in relation to the radius of the circle
    public float mValueLinePart2Length = 0.4f;
    // draw center text
    public boolean mDrawCenterText = true;
    public float mMinAngleForSlices = 0f;
    // array that holds the width of each pie-slice in degrees
    public float[] mDrawAngles = new float[1];
    // array that holds the absolute angle in degrees of each slice
    public float[] mAbsoluteAngles = new float[1];
    // whether to draw the hole in the center of the piechart
    public boolean mDrawHole = false;
    // if true, the values inside the piechart are drawn as percent values
    public boolean mUsePercentValues = false;
    // indicates the size of the hole in the center of the piechart
    public float mHoleRadiusPercent = 0.4f;
    /**
     * Defaults to 55, while mHoleRadiusPercent above defaults to 0.4; the two percent fields do
     * not share one default scale, so check which scale the drawing code expects before setting
     * either.
     */
    public float mTransparentCircleRadiusPercent = 55f;
    // the circle radius of the text-circle
    public float mCenterTextRadiusPercent = 100.f;
    // true if values line of piechart is variable length
    public boolean mValueLineVariableLength = true;
    /**
     * All three toggles start on; each has a getter with the field's own name and a setter that
     * drops the is prefix, such as setOuterRingEnabled.
     */
    public boolean isOuterRingEnabled = true;
    public boolean isCenterCircleEnabled = true;
    public boolean isInnerRingEnabled = true;

    public int getRingColor() {
        return ringColor;
    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
    }

    public void setCenterCircleColor(int centerCircleColor) {
        this.centerCircleColor = centerCircleColor;
    }

    public int getCenterCircleColor() {
        return centerCircleColor;
    }

    /**
     * The field's m prefix stays in most accessor names from here on, as in getmXValuePosition, so
     * search for that form when looking for callers.
     */
    public ValuePosition getmXValuePosition() {
        return mXValuePosition;
    }

    public void setmXValuePosition(ValuePosition mXValuePosition) {
        this.mXValuePosition = mXValuePosition;
    }

    public ValuePosition getmYValuePosition() {
        return mYValuePosition;
    }

    public void setmYValuePosition(ValuePosition mYValuePosition) {
        this.mYValuePosition = mYValuePosition;
    }

    public int getmValueLineColor() {
        return mValueLineColor;
    }

    public void setmValueLineColor(int mValueLineColor) {
        this.mValueLineColor = mValueLineColor;
    }

    public float getmValueLineWidth() {
        return mValueLineWidth;
    }

    public void setmValueLineWidth(float mValueLineWidth) {
        this.mValueLineWidth = mValueLineWidth;
    }

    public float getmValueLinePart1OffsetPercentage() {
        return mValueLinePart1OffsetPercentage;
    }

    public void setmValueLinePart1OffsetPercentage(float mValueLinePart1OffsetPercentage) {
        this.mValueLinePart1OffsetPercentage = mValueLinePart1OffsetPercentage;
    }

    public float getmValueLinePart1Length() {
        return mValueLinePart1Length;
    }

    public void setmValueLinePart1Length(float mValueLinePart1Length) {
        this.mValueLinePart1Length = mValueLinePart1Length;
    }

    public float getmValueLinePart2Length() {
        return mValueLinePart2Length;
    }

    public void setmValueLinePart2Length(float mValueLinePart2Length) {
        this.mValueLinePart2Length = mValueLinePart2Length;
    }

    public boolean ismValueLineVariableLength() {
        return mValueLineVariableLength;
    }

    public void setmValueLineVariableLength(boolean mValueLineVariableLength) {
        this.mValueLineVariableLength = mValueLineVariableLength;
    }

    public float[] getmDrawAngles() {
        return mDrawAngles;
    }

    public void setmDrawAngles(float[] mDrawAngles) {
        this.mDrawAngles = mDrawAngles;
    }

    public float[] getmAbsoluteAngles() {
        return mAbsoluteAngles;
    }

    public void setmAbsoluteAngles(float[] mAbsoluteAngles) {
        this.mAbsoluteAngles = mAbsoluteAngles;
    }

    public boolean ismDrawHole() {
        return mDrawHole;
    }

    public void setmDrawHole(boolean mDrawHole) {
        this.mDrawHole = mDrawHole;
    }

    public boolean ismUsePercentValues() {
        return mUsePercentValues;
    }

    public void setmUsePercentValues(boolean mUsePercentValues) {
        this.mUsePercentValues = mUsePercentValues;
    }

    public float getmHoleRadiusPercent() {
        return mHoleRadiusPercent;
    }

    public void setmHoleRadiusPercent(float mHoleRadiusPercent) {
        this.mHoleRadiusPercent = mHoleRadiusPercent;
    }

    public float getmTransparentCircleRadiusPercent() {
        return mTransparentCircleRadiusPercent;
    }

    public void setmTransparentCircleRadiusPercent(float mTransparentCircleRadiusPercent) {
        this.mTransparentCircleRadiusPercent = mTransparentCircleRadiusPercent;
    }

    public float getmCenterTextRadiusPercent() {
        return mCenterTextRadiusPercent;
    }

    public void setmCenterTextRadiusPercent(float mCenterTextRadiusPercent) {
        this.mCenterTextRadiusPercent = mCenterTextRadiusPercent;
    }

    /**
     * Field and getter share the name isOuterRingEnabled; Java keeps fields and methods in
     * separate namespaces, so both can coexist.
     */
    public boolean isOuterRingEnabled() {
        return isOuterRingEnabled;
    }

    public void setOuterRingEnabled(boolean outerRingEnabled) {
        isOuterRingEnabled = outerRingEnabled;
    }

    public boolean isCenterCircleEnabled() {
        return isCenterCircleEnabled;
    }

    public void setCenterCircleEnabled(boolean centerCircleEnabled) {
        isCenterCircleEnabled = centerCircleEnabled;
    }

    public boolean isInnerRingEnabled() {
        return isInnerRingEnabled;
    }

    public void setInnerRingEnabled(boolean innerRingEnabled) {
        isInnerRingEnabled = innerRingEnabled;
    }

    public float getmMinAngleForSlices() {
        return mMinAngleForSlices;
    }

    public void setmMinAngleForSlices(float mMinAngleForSlices) {
        this.mMinAngleForSlices = mMinAngleForSlices;
    }

    /**
     * Unlike most pairs above, these drop the m prefix: isDrawCenterText reads mDrawCenterText.
     */
    public boolean isDrawCenterText() {
        return mDrawCenterText;
    }

    public void setDrawCenterText(boolean mDrawCenterText) {
        this.mDrawCenterText = mDrawCenterText;
    }

    public MPPointF getCenterTextOffset() {
        return mCenterTextOffset;
    }

    /**
     * Stores the given point itself, so later changes to that MPPointF object show in the offset
     * here.
     */
    public void setCenterTextOffset(MPPointF mCenterTextOffset) {
        this.mCenterTextOffset = mCenterTextOffset;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterText(CharSequence mCenterText) {
        this.mCenterText = mCenterText;
    }

    public float getCenterSpanTextBoundPercent() {
        return centerSpanTextBoundPercent;
    }

    public void setCenterSpanTextBoundPercent(float centerSpanTextBoundPercent) {
        this.centerSpanTextBoundPercent = centerSpanTextBoundPercent;
    }

    public Layout.Alignment getCenterSpanTextAlignment() {
        return centerSpanTextAlignment;
    }

    public void setCenterSpanTextAlignment(Layout.Alignment centerSpanTextAlignment) {
        this.centerSpanTextAlignment = centerSpanTextAlignment;
    }

    public boolean isDrawEntryLabel() {
        return drawEntryLabel;
    }

    public void setDrawEntryLabel(boolean drawEntryLabel) {
        this.drawEntryLabel = drawEntryLabel;
    }
}
