/*
 * Holds one series of entries with its drawing settings: colours, value label text style and
 * formatter, the chart type with its per-type option, and the y axis it belongs to. Besides plain
 * accessors, it answers the lookups the chart needs. These include finding the visible entry
 * nearest an x value for touch handling and the y range for axis scaling. Most lookups skip
 * entries whose isVisible flag is off.
 */
package com.zoho.charts.model.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.zoho.charts.model.datasetoption.BarDataSetOption;
import com.zoho.charts.model.datasetoption.BubbleDataSetOption;
import com.zoho.charts.model.datasetoption.IDataSetOption;
import com.zoho.charts.model.datasetoption.LineRadarDataSetOption;
import com.zoho.charts.model.datasetoption.ScatterDataSetOption;
import com.zoho.charts.model.datasetoption.WaterFallDataSetOption;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.components.YAxis;
import com.zoho.charts.plot.formatter.DefaultValueFormatter;
import com.zoho.charts.plot.formatter.ValueFormatter;
import com.zoho.charts.plot.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * One series of entries drawn as the given chart type, with its colours, value label style and
 * the y axis it is plotted against.
 */
public class DataSet {

    /**
     * Tells getEntryForXValue which side to search: DOWN looks only at x at or below the target,
     * UP only at or above, and CLOSEST at both.
     */
    public enum Rounding { UP, DOWN, CLOSEST }

    /**
     * Colours used when the data set is given none, one per data set in turn.
     */
    private static final int[] DEFAULT_COLORS = {
            Color.rgb(64, 89, 128), Color.rgb(149, 165, 124), Color.rgb(217, 184, 162),
            Color.rgb(191, 134, 134), Color.rgb(179, 48, 80)
    };

    public ZChart.ChartType chartType;
    protected List<Entry> mValues;
    private String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean visible = true;
    private boolean drawValues = true;
    private float valueTextSize = 30f;
    private int valueTextColor = Color.BLACK;
    private Typeface valueTypeface = Typeface.DEFAULT;
    private ValueFormatter valueFormatter = new DefaultValueFormatter(1);
    private MPPointF valueOffset = MPPointF.getInstance(0, 0);
    private IDataSetOption dataSetOption;
    private int axisIndex = 0;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<Entry> values, String label, ZChart.ChartType chartType) {
        // The list is copied here, while setValues keeps the list it is given.
        this.mValues = values == null ? new ArrayList<Entry>() : new ArrayList<>(values);
        this.label = label;
        this.chartType = chartType;
        // Each data set starts with the option object for its type; types without a case, and a
        // null type, get null.
        this.dataSetOption = defaultOptionFor(chartType);
    }

    /**
     * Line and area range share one option type, as do bar, bar range and box plot.
     */
    private static IDataSetOption defaultOptionFor(ZChart.ChartType chartType) {
        if (chartType == null) {
            return null;
        }
        switch (chartType) {
            case LINE:
            case AREA_RANGE:
                return new LineRadarDataSetOption();
            case BAR:
            case BAR_RANGE:
            case BOXPLOT:
                return new BarDataSetOption();
            case SCATTER:
                return new ScatterDataSetOption();
            case BUBBLE:
                return new BubbleDataSetOption();
            case WATERFALL:
                return new WaterFallDataSetOption();
            default:
                return null;
        }
    }

    public List<Entry> getValues() {
        return mValues;
    }

    /**
     * values must not be null, because the other methods read mValues without a check.
     */
    public void setValues(List<Entry> values) {
        this.mValues = values;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public int getVisibleEntryCount() {
        int count = 0;
        for (Entry entry : mValues) {
            if (entry.isVisible) count++;
        }
        return count;
    }

    /**
     * Hidden entries count too, so a set whose entries are all hidden is not empty.
     */
    public boolean isEmpty() {
        return mValues.isEmpty();
    }

    public boolean contains(Entry entry) {
        // Uses List.contains, as getEntryIndex uses indexOf, so matching follows Entry.equals.
        return mValues.contains(entry);
    }

    public Entry getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public int getEntryIndex(Entry entry) {
        return mValues.indexOf(entry);
    }

    /**
     * Position of the entry among the visible entries only, or -1.
     */
    public int getEnabledEntryIndex(Entry entry) {
        // Matching here is by identity, unlike getEntryIndex. Example: entries A hidden, then B
        // and C visible; C gives 1, since only B is counted before it.
        int index = 0;
        for (Entry e : mValues) {
            if (!e.isVisible) continue;
            if (e == entry) return index;
            index++;
        }
        return -1;
    }

    public Entry getEntryForXString(String xString) {
        if (xString == null) return null;
        for (Entry entry : mValues) {
            // The first entry with that x string wins, whether it is visible or not.
            if (xString.equals(entry.getxString())) return entry;
        }
        return null;
    }

    public Entry getEntryForXValue(double xValue, double closestToY) {
        // Same as CLOSEST rounding.
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    /**
     * The visible entry nearest to xValue, with entries assumed sorted by x. DOWN takes the
     * nearest at or below xValue, UP the nearest at or above (falling back to the nearest when
     * none is on that side). Among entries sharing that x, the one whose y is closest to
     * closestToY is taken unless closestToY is NaN.
     */
    public Entry getEntryForXValue(double xValue, double closestToY, Rounding rounding) {
        Entry best = null;
        double bestDistance = Double.MAX_VALUE;
        // Every entry is scanned, so list order does not change which x is picked, only which of
        // two equally near entries is met first.
        for (Entry entry : mValues) {
            if (!entry.isVisible) continue;
            double d = entry.getX() - xValue;
            if (rounding == Rounding.DOWN && d > 0) continue;
            if (rounding == Rounding.UP && d < 0) continue;
            // Example with visible x 1, 2 and 4 and xValue 3: CLOSEST keeps x 2, because x 4 only
            // ties it; DOWN gives x 2 and UP gives x 4.
            double distance = Math.abs(d);
            if (best == null || distance < bestDistance) {
                best = entry;
                bestDistance = distance;
            } else if (distance == bestDistance && !Double.isNaN(closestToY)
                    && Math.abs(entry.getY() - closestToY) < Math.abs(best.getY() - closestToY)) {
                // At equal distance, the entry whose y is nearer closestToY replaces the kept one;
                // with NaN the earlier entry stays.
                best = entry;
            }
        }
        if (best == null && rounding != Rounding.CLOSEST) {
            // Runs when nothing lies on the requested side, for example DOWN with xValue 0 and
            // every x above 0. CLOSEST never recurses again, so the result is null only when no
            // entry is visible.
            return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
        }
        return best;
    }

    public List<Entry> getVisibleEntriesForXValue(double xValue) {
        List<Entry> entries = new ArrayList<>();
        for (Entry entry : mValues) {
            // A small tolerance rather than ==, so x values that differ only by floating-point
            // rounding count as the same x.
            if (entry.isVisible && Math.abs(entry.getX() - xValue) <= 1e-9) {
                entries.add(entry);
            }
        }
        return entries;
    }

    public double getYMax() {
        // With no visible non-NaN y, the sentinel -Double.MAX_VALUE is returned as is;
        // ChartData.getYMax depends on that to ignore the set.
        double max = -Double.MAX_VALUE;
        for (Entry entry : mValues) {
            if (entry.isVisible && !Double.isNaN(entry.getY())) max = Math.max(max, entry.getY());
        }
        return max;
    }

    public double getYMin() {
        // With nothing to measure, Double.MAX_VALUE comes back, which ChartData.getYMin ignores.
        double min = Double.MAX_VALUE;
        for (Entry entry : mValues) {
            if (entry.isVisible && !Double.isNaN(entry.getY())) min = Math.min(min, entry.getY());
        }
        return min;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setColor(int color) {
        // setColors keeps the caller's list, so clearing here also empties that list.
        colors.clear();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors == null ? new ArrayList<Integer>() : colors;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public int getColor() {
        return getColor(0);
    }

    /**
     * Colours repeat when there are fewer than entries; without any the first default is used.
     */
    public int getColor(int index) {
        // With no colours set, the first default colour is used.
        if (colors.isEmpty()) {
            return DEFAULT_COLORS[0];
        }
        // The index wraps and its sign is dropped: with three colours, index 4 and index -4 both
        // give the colour at position 1.
        return colors.get(Math.abs(index) % colors.size());
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public void setValueTypeface(Typeface valueTypeface) {
        this.valueTypeface = valueTypeface;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public MPPointF getValueOffset() {
        return valueOffset;
    }

    public void setValueOffset(MPPointF valueOffset) {
        this.valueOffset = valueOffset;
    }

    public IDataSetOption getDataSetOption() {
        return dataSetOption;
    }

    public void setDataSetOption(IDataSetOption dataSetOption) {
        this.dataSetOption = dataSetOption;
    }

    public int getAxisIndex() {
        // This index picks the sets in ChartData.getYMin and getYMax and, in the chart, the final
        // y values and y transformer used for this set.
        return axisIndex;
    }

    public void setAxisIndex(int axisIndex) {
        this.axisIndex = axisIndex;
    }

    public YAxis.AxisDependency getAxisDependency() {
        // Passed into each Highlight and used by getClosestHighlightByPixel to filter highlights
        // by axis.
        return axisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }
}
