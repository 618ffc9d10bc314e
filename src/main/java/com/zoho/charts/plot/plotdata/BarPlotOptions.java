/*
 * Holds the settings a bar chart reads: pixel and fractional bar widths and spacing, stacking,
 * level and target markers, label rotation and how the stack sum value is drawn. Most settings are
 * public fields read and written directly, but five flags are private behind getter and setter
 * pairs and can only be changed through those methods. The @JsonAdapter mark makes Gson read the
 * stack sum text color through ColorDeserializer when the object is built from JSON.
 */
package com.zoho.charts.plot.plotdata;

import android.graphics.Color;
import android.graphics.Typeface;

import com.google.gson.annotations.JsonAdapter;
import com.zoho.charts.ColorDeserializer;
import com.zoho.charts.plot.formatter.DefaultValueFormatter;
import com.zoho.charts.plot.formatter.ValueFormatter;

public class BarPlotOptions extends AxisChartPlotOption {
    public float barMinWidPx = 0f;
    public float barMaxWidPx = 0f;
    public float barSpacePx = 0f;
    public float groupSpacePx = 0;
    public float fGroupSpace;
    /**
     * The fractional defaults, 0.8 for width and 0.2 for space, add up to exactly 1.
     */
    public float fBarWidth = 0.8f;
    public float fBarSpace = 0.2f;
    public LabelRotation labelRotation = LabelRotation.HORIZONTAL;
    public float levelMarkerWidthPixel = 0f;
    public float levelMarkerWidth = 0f;
    /**
     * Both marker indices default to -1, which lies below any valid index.
     */
    public int levelMarkerDataIndex = -1;
    public int targetMarkerDataIndex = -1;
    public float segmentSpacePx = 3f;
    public float stackSpacePx = 0;
    /**
     * Private, unlike the public fields around it, so it is reached only through
     * setRestrictViewPortToLevelMarkerWidth and isRestrictViewPortToLevelMarkerWidth.
     */
    private boolean restrictViewPortToLevelMarkerWidth = false;
    public boolean isStack = false;
    public boolean isPercentStack = false;
    public boolean showStackSumValue = false;
    public Typeface stackSumValueTypeFace = null;
    @JsonAdapter(ColorDeserializer.class)
    public int stackSumValueTextColor = Color.BLACK;
    public int stackSumValueTextSizeInPx = 35;
    /**
     * Each options object gets its own DefaultValueFormatter instance, built with the argument 1.
     */
    public ValueFormatter stackSumValueFormatter = new DefaultValueFormatter(1);

    public enum LabelRotation {
        VERTICAL,
        HORIZONTAL
    }

    public float stackCornerRadius = 0f;
    /**
     * Four more private flags follow, each with its own getter and setter; only mDrawValueAboveBar
     * starts as true.
     */
    private boolean mHighlightFullBarEnabled = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow = false;
    private boolean mFitBars = false;

    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    public void setHighlightFullBarEnabled(boolean mHighlightFullBarEnabled) {
        this.mHighlightFullBarEnabled = mHighlightFullBarEnabled;
    }

    public boolean isDrawValueAboveBar() {
        return mDrawValueAboveBar;
    }

    public void setDrawValueAboveBar(boolean mDrawValueAboveBar) {
        this.mDrawValueAboveBar = mDrawValueAboveBar;
    }

    public boolean isDrawBarShadow() {
        return mDrawBarShadow;
    }

    public void setDrawBarShadow(boolean mDrawBarShadow) {
        this.mDrawBarShadow = mDrawBarShadow;
    }

    public boolean isFitBars() {
        return mFitBars;
    }

    public void setFitBars(boolean mFitBars) {
        this.mFitBars = mFitBars;
    }

    public void setRestrictViewPortToLevelMarkerWidth(boolean restrictViewPortToLevelMarkerWidth) {
        this.restrictViewPortToLevelMarkerWidth = restrictViewPortToLevelMarkerWidth;
    }

    public boolean isRestrictViewPortToLevelMarkerWidth() {
        return restrictViewPortToLevelMarkerWidth;
    }
}
