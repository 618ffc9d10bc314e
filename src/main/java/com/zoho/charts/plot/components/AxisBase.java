/*
 * Holds one axis's style and scale settings and turns data ends or a category list into tick
 * values and labels. calculate rounds numeric data ends into axis ends, ticks and formatted
 * labels, while calculateCategories puts one tick on each category. Both overwrite the same public
 * range and entry fields, so the last call wins and readers see its result. The label count, count
 * type and formatter are read only during that call, so they must be set first. Subclasses supply
 * the content-edge values behind the visible min and max.
 */
package com.zoho.charts.plot.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.formatter.DefaultValueFormatter;
import com.zoho.charts.plot.formatter.ValueFormatter;
import com.zoho.charts.plot.listener.AxisEventListener;
import com.zoho.charts.plot.utils.Transformer;
import com.zoho.charts.plot.utils.ViewPortHandler;

import java.util.List;

/**
 * Common state of the x and y axes: styling, the scale and the computed range with its tick
 * values and labels.
 */
public abstract class AxisBase {

    /**
     * Neither calculate nor calculateCategories reads this value; the caller chooses which of the
     * two to run.
     */
    public enum ScaleType { LINEAR, ORDINAL, POLAR_ORDINAL }

    /**
     * AUTO lets the axis pick a round interval near the requested count; FORCE draws exactly the
     * requested count.
     */
    public enum LabelCountType { AUTO, FORCE }

    /**
     * Used here only to reach the view port handler.
     */
    protected final ZChart chart;
    protected final Transformer transformer;

    /**
     * Each axis gets its own listener instance.
     */
    public AxisEventListener tapEventListener = new AxisEventListener();

    private boolean enabled = true;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawTickMark = false;
    private boolean inverted = false;
    private float tickMarkSize = 10f;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private DashPathEffect axisLineDashPathEffect = null;
    private int gridColor = Color.LTGRAY;
    private float gridLineWidth = 1f;
    private DashPathEffect gridDashPathEffect = null;
    private int textColor = Color.BLACK;
    private float textSize = 24f;
    private Typeface typeface = Typeface.DEFAULT;
    private float labelRotationAngle = 0f;
    /**
     * Final and returned as-is by getLabelOffset, so callers change the offsets by mutating this
     * instance.
     */
    private final RectF labelOffset = new RectF(10f, 10f, 10f, 10f);
    /**
     * NaN until a caller sets a limit.
     */
    private float maxTickWidth = Float.NaN;
    private float maxTickHeight = Float.NaN;
    /**
     * Labels wider than the max tick width are cut short with an ellipsis when set; otherwise
     * the axis makes room for the full label.
     */
    public boolean truncateTick = false;
    private ScaleType scaleType = ScaleType.LINEAR;
    /**
     * calculate treats any count below 2 as 2.
     */
    private int labelCount = 6;
    private LabelCountType labelCountType = LabelCountType.AUTO;
    private ValueFormatter valueFormatter = new DefaultValueFormatter(2);
    private double spaceMin = 0;
    private double spaceMax = 0;

    /**
     * Computed range: the rounded axis ends, their distance, and the ends of the data.
     */
    public double mAxisMinimum = 0;
    public double mAxisMaximum = 0;
    public double mAxisRange = 0;
    public double dataMin = 0;
    public double dataMax = 0;

    /**
     * Tick values (and for ordinal axes their category labels); the first mEntryCount are used.
     */
    public double[] mAxisValueEntries = new double[0];
    public String[] mAxisLabelEntries = new String[0];
    /**
     * Both calculators set this to the length of the entry arrays.
     */
    public int mEntryCount = 0;

    /**
     * Height of the tallest label, before and after rotation, set when the chart lays out.
     */
    public float mLabelHeight = 0;
    public float mLabelRotatedHeight = 0;

    protected AxisBase(ZChart chart, Transformer transformer) {
        this.chart = chart;
        this.transformer = transformer;
    }

    public ZChart getChart() {
        return chart;
    }

    public Transformer getTransformer() {
        return transformer;
    }

    public ViewPortHandler getViewPortHandler() {
        return chart.getViewPortHandler();
    }

    /**
     * Computes a round range for the data: the tick interval is the first of 1, 2, 2.5, 5 and 10
     * times a power of ten that is at least the span divided by (label count - 1); the ends are
     * the data ends rounded outwards to that interval. E.g. data 0..87 with 6 labels gives an
     * interval of 20 and ticks 0, 20, ..., 100. Equal ends are widened first (0 to 0..1, v to
     * v +- |v| / 10).
     */
    public void calculate(double dataMin, double dataMax) {
        // The caller's values are stored unchanged, even if NaN or reversed; only the local copies
        // below are cleaned.
        this.dataMin = dataMin;
        this.dataMax = dataMax;
        double min = dataMin;
        double max = dataMax;
        // Non-finite input falls back to 0..0, which the equal-ends step below widens to 0..1.
        if (Double.isNaN(min) || Double.isNaN(max) || Double.isInfinite(min) || Double.isInfinite(max)) {
            min = 0;
            max = 0;
        }
        // Reversed input is swapped so that min <= max from here on.
        if (max < min) {
            double t = min;
            min = max;
            max = t;
        }
        // Gives a zero span a width. For example 50..50 becomes 45..55, and -50..-50 becomes
        // -55..-45.
        if (max == min) {
            if (min == 0) {
                max = 1;
            } else {
                double pad = Math.abs(min) / 10;
                min -= pad;
                max += pad;
            }
        }
        // The clamp keeps (count - 1) at 1 or more, so a count of 0 or 1 cannot divide by zero or
        // go negative.
        int count = Math.max(2, labelCount);
        double interval = niceInterval((max - min) / (count - 1));
        double axisMin;
        double axisMax;
        // FORCE keeps the data ends and splits them evenly, discarding the nice interval. For
        // example 0..87 with 6 labels gives a step of 17.4 and ticks 0, 17.4, ..., 87.
        if (labelCountType == LabelCountType.FORCE) {
            axisMin = min;
            axisMax = max;
            interval = (max - min) / (count - 1);
        } else {
            // AUTO rounds outwards. For example -13..42 with 6 labels gives a raw step of 11, a
            // nice step of 20, ends -20 and 60, and 5 ticks.
            axisMin = Math.floor(min / interval) * interval;
            axisMax = Math.ceil(max / interval) * interval;
        }
        // Rounding absorbs division error such as 4.9999999. Under FORCE the quotient is count -
        // 1, so entries equals the label count.
        int entries = (int) Math.round((axisMax - axisMin) / interval) + 1;
        mAxisValueEntries = new double[entries];
        mAxisLabelEntries = new String[entries];
        for (int i = 0; i < entries; i++) {
            double value = axisMin + i * interval;
            // Removes floating point noise such as 0.30000000000000004.
            value = Math.round(value / interval * 1e6) / 1e6 * interval;
            mAxisValueEntries[i] = value;
            // Labels are formatted now, so a new formatter shows only after the next calculate.
            mAxisLabelEntries[i] = valueFormatter.getFormattedValue(null, value);
        }
        // The range fields are assigned only after the arrays are filled.
        mEntryCount = entries;
        mAxisMinimum = axisMin;
        mAxisMaximum = axisMax;
        mAxisRange = axisMax - axisMin;
    }

    /**
     * Smallest of 1, 2, 2.5, 5, 10 times a power of ten that is not below the raw interval.
     */
    public static double niceInterval(double rawInterval) {
        // A zero, negative or non-finite step falls back to 1. Zero occurs only if max equals min,
        // which calculate prevents.
        if (rawInterval <= 0 || Double.isNaN(rawInterval) || Double.isInfinite(rawInterval)) {
            return 1;
        }
        // The magnitude is the power of ten at or below the raw step, so the fraction falls in [1,
        // 10). For example 0.03 gives magnitude 0.01 and fraction 3, which returns 0.05.
        double magnitude = Math.pow(10, Math.floor(Math.log10(rawInterval)));
        double fraction = rawInterval / magnitude;
        double nice;
        // Only an exact power of ten reaches this branch. For example 100 returns 100, and 17.4
        // (fraction 1.74) returns 20.
        if (fraction <= 1) nice = 1;
        else if (fraction <= 2) nice = 2;
        else if (fraction <= 2.5) nice = 2.5;
        else if (fraction <= 5) nice = 5;
        else nice = 10;
        return nice * magnitude;
    }

    /**
     * Ordinal axes: one tick per category at positions 0..n-1, labelled with the category.
     */
    public void calculateCategories(List<String> categories) {
        // The list order becomes the tick order, and duplicate categories stay separate ticks.
        int n = categories.size();
        mAxisValueEntries = new double[n];
        mAxisLabelEntries = new String[n];
        for (int i = 0; i < n; i++) {
            mAxisValueEntries[i] = i;
            mAxisLabelEntries[i] = categories.get(i);
        }
        mEntryCount = n;
        dataMin = 0;
        // An empty or single-item list gives the range 0..0 with a zero span.
        dataMax = Math.max(0, n - 1);
        mAxisMinimum = dataMin;
        mAxisMaximum = dataMax;
        mAxisRange = dataMax - dataMin;
    }

    public String getFormattedLabel(int index) {
        // The index is checked against the label array, which matches mEntryCount after either
        // calculator. Indexes outside it give an empty label instead of an exception.
        if (index < 0 || index >= mAxisLabelEntries.length) {
            return "";
        }
        return mAxisLabelEntries[index];
    }

    /**
     * Lowest axis value inside the plot area at the current zoom and pan.
     */
    public double getCurrentAxisMin() {
        // Taking the min and max of both edges gives correct low and high values even when the
        // start edge holds the larger value, as on an inverted axis.
        return Math.min(valueAtContentStart(), valueAtContentEnd());
    }

    public double getCurrentAxisMax() {
        return Math.max(valueAtContentStart(), valueAtContentEnd());
    }

    /**
     * Subclasses return the axis value at the start edge of the content area under the current
     * transform.
     */
    protected abstract double valueAtContentStart();

    protected abstract double valueAtContentEnd();

    public double getAxisMinimum() {
        return mAxisMinimum;
    }

    public double getAxisMaximum() {
        return mAxisMaximum;
    }

    public double getSpaceMin() {
        return spaceMin;
    }

    public void setSpaceMin(double spaceMin) {
        this.spaceMin = spaceMin;
    }

    public double getSpaceMax() {
        return spaceMax;
    }

    public void setSpaceMax(double spaceMax) {
        this.spaceMax = spaceMax;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public boolean isDrawTickMark() {
        return drawTickMark;
    }

    public void setDrawTickMark(boolean drawTickMark) {
        this.drawTickMark = drawTickMark;
    }

    public float getTickMarkSize() {
        return tickMarkSize;
    }

    public boolean isInverted() {
        return inverted;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int axisLineColor) {
        this.axisLineColor = axisLineColor;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public DashPathEffect getAxisLineDashPathEffect() {
        return axisLineDashPathEffect;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /**
     * A null typeface (e.g. a font that failed to load) keeps the default.
     */
    public void setTypeface(Typeface typeface) {
        // Without this fallback, the typeface getter could return null.
        this.typeface = typeface == null ? Typeface.DEFAULT : typeface;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    public void setLabelRotationAngle(float labelRotationAngle) {
        this.labelRotationAngle = labelRotationAngle;
    }

    /**
     * Gap between the plot area and the labels, per side.
     */
    public RectF getLabelOffset() {
        return labelOffset;
    }

    public float getMaxTickWidth() {
        return maxTickWidth;
    }

    public void setMaxTickWidth(float maxTickWidth) {
        this.maxTickWidth = maxTickWidth;
    }

    public float getMaxTickHeight() {
        return maxTickHeight;
    }

    public void setMaxTickHeight(float maxTickHeight) {
        this.maxTickHeight = maxTickHeight;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /**
     * The new settings apply at the next calculate. A null type acts like AUTO there, because
     * calculate tests only for FORCE.
     */
    public void setLabelCount(int count, LabelCountType type) {
        this.labelCount = count;
        this.labelCountType = type;
    }

    public LabelCountType getLabelCountType() {
        return labelCountType;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        // Null falls back to a fresh default formatter. Labels already built keep their old text
        // until the next calculate.
        this.valueFormatter = valueFormatter == null ? new DefaultValueFormatter(2) : valueFormatter;
    }
}
