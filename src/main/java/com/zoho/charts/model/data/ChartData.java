/*
 * Holds a chart's data sets and answers the queries made over them: lookups by index, type and
 * entry, x and y ranges over visible entries, and the category strings of the x axis. Bar layout
 * is kept here as shared state. updateBarGroups decides which data sets share a group,
 * prepareGroupXYValues turns those groups into x offsets, and getGroupXOffset reads them back. The
 * first two must therefore run in that order after the data or visibility changes.
 */
package com.zoho.charts.model.data;

import com.zoho.charts.plot.charts.ZChart;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * All data sets of a chart, with the lookups the generators and handlers need, the category
 * strings of the x axis and the grouping of bar data sets.
 */
public class ChartData {

    private final List<DataSet> dataSets;

    /**
     * Data set indices of each bar group, in x order within a category; stacked data sets share a
     * group.
     */
    private int[][] barGroups = new int[0][];

    /**
     * Offset of each group's centre from the category x, in x units, per data set index.
     */
    private double[] groupXOffsets = new double[0];

    public ChartData(List<? extends DataSet> dataSets) {
        // Copies the caller's list, so adding or removing sets there does not change this chart's
        // sets; null becomes an empty list, so later loops never see null.
        this.dataSets = dataSets == null ? new ArrayList<DataSet>() : new ArrayList<DataSet>(dataSets);
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public DataSet getDataSetByIndex(int index) {
        // An out-of-range index gives null instead of throwing.
        if (index < 0 || index >= dataSets.size()) return null;
        return dataSets.get(index);
    }

    public int getIndexOfDataSet(DataSet dataSet) {
        return dataSets.indexOf(dataSet);
    }

    /**
     * Also true when there are no data sets at all; hidden sets count too, since visibility is not
     * checked.
     */
    public boolean isEmpty() {
        for (DataSet dataSet : dataSets) {
            if (!dataSet.isEmpty()) return false;
        }
        return true;
    }

    /**
     * A new list of the data sets of the given type, in data order.
     */
    public List<DataSet> getDataSetByType(ZChart.ChartType type) {
        List<DataSet> result = new ArrayList<>();
        for (DataSet dataSet : dataSets) {
            if (dataSet.chartType == type) result.add(dataSet);
        }
        return result;
    }

    /**
     * Static, so it can filter any list, such as the result of getDataSetByType; hidden sets are
     * dropped.
     */
    public static List<DataSet> getVisibleDataSetByType(List<DataSet> dataSets, ZChart.ChartType type) {
        List<DataSet> result = new ArrayList<>();
        for (DataSet dataSet : dataSets) {
            if (dataSet.chartType == type && dataSet.isVisible()) result.add(dataSet);
        }
        return result;
    }

    public int getVisibleDataSetCount(List<DataSet> sets) {
        int count = 0;
        for (DataSet dataSet : sets) {
            if (dataSet.isVisible()) count++;
        }
        return count;
    }

    public DataSet getDataSetForEntry(Entry entry) {
        if (entry == null) return null;
        for (DataSet dataSet : dataSets) {
            // Returns the first set holding the entry; DataSet.contains uses List.contains, so
            // matching follows equals.
            if (dataSet.contains(entry)) return dataSet;
        }
        return null;
    }

    /**
     * Turns value labels on or off for every data set.
     */
    public void setDrawValues(boolean drawValues) {
        for (DataSet dataSet : dataSets) {
            dataSet.setDrawValues(drawValues);
        }
    }

    /**
     * True when any data set draws its values.
     */
    public boolean isDrawValues() {
        for (DataSet dataSet : dataSets) {
            if (dataSet.isDrawValuesEnabled()) return true;
        }
        return false;
    }

    public double getXMin() {
        // Starts from a sentinel and skips hidden sets, hidden entries and NaN x; when nothing is
        // left the sentinel becomes 0, so an empty chart spans 0 to 0.
        double min = Double.MAX_VALUE;
        for (DataSet dataSet : dataSets) {
            if (!dataSet.isVisible()) continue;
            for (Entry entry : dataSet.getValues()) {
                if (entry.isVisible && !Double.isNaN(entry.getX())) min = Math.min(min, entry.getX());
            }
        }
        return min == Double.MAX_VALUE ? 0 : min;
    }

    public double getXMax() {
        double max = -Double.MAX_VALUE;
        for (DataSet dataSet : dataSets) {
            if (!dataSet.isVisible()) continue;
            for (Entry entry : dataSet.getValues()) {
                if (entry.isVisible && !Double.isNaN(entry.getX())) max = Math.max(max, entry.getX());
            }
        }
        return max == -Double.MAX_VALUE ? 0 : max;
    }

    /**
     * Smallest visible y of the data sets plotted on the given y axis (0 when there is none).
     */
    public double getYMin(int axisIndex) {
        double min = Double.MAX_VALUE;
        for (DataSet dataSet : dataSets) {
            if (!dataSet.isVisible() || dataSet.getAxisIndex() != axisIndex) continue;
            // DataSet.getYMin gives Double.MAX_VALUE for a set with no visible non-NaN y, so such
            // a set leaves min unchanged.
            min = Math.min(min, dataSet.getYMin());
        }
        return min == Double.MAX_VALUE ? 0 : min;
    }

    public double getYMax(int axisIndex) {
        double max = -Double.MAX_VALUE;
        for (DataSet dataSet : dataSets) {
            if (!dataSet.isVisible() || dataSet.getAxisIndex() != axisIndex) continue;
            // DataSet.getYMax gives -Double.MAX_VALUE for a set with nothing to measure, so such a
            // set never wins here.
            max = Math.max(max, dataSet.getYMax());
        }
        return max == -Double.MAX_VALUE ? 0 : max;
    }

    /**
     * The distinct x strings of the visible data sets in first-seen order, keyed by their
     * category position (0, 1, 2 ...), which is the x value the chart gives those entries.
     */
    public LinkedHashMap<Double, String> getXUniqueStrings() {
        LinkedHashMap<Double, String> map = new LinkedHashMap<>();
        // Example: visible sets with x strings Jan, Feb and then Feb, Mar give 0.0 to Jan, 1.0 to
        // Feb and 2.0 to Mar; null x strings are skipped and take no position.
        List<String> seen = new ArrayList<>();
        for (DataSet dataSet : dataSets) {
            if (!dataSet.isVisible()) continue;
            for (Entry entry : dataSet.getValues()) {
                String xString = entry.getxString();
                if (xString != null && !seen.contains(xString)) {
                    seen.add(xString);
                    // The key is the number of strings seen so far minus one, so positions are
                    // dense and follow data set order, then entry order.
                    map.put((double) (seen.size() - 1), xString);
                }
            }
        }
        return map;
    }

    public List<String> getXCategories() {
        return new ArrayList<>(getXUniqueStrings().values());
    }

    /**
     * Groups the visible, non-empty data sets of the type: all in one group when stacked,
     * otherwise one group each.
     */
    public void updateBarGroups(ZChart.ChartType type, boolean isStack) {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < dataSets.size(); i++) {
            DataSet dataSet = dataSets.get(i);
            // Empty sets are left out, so they take no slot in the layout.
            if (dataSet.chartType == type && dataSet.isVisible() && !dataSet.isEmpty()) {
                indices.add(i);
            }
        }
        if (isStack) {
            int[] group = new int[indices.size()];
            for (int i = 0; i < group.length; i++) group[i] = indices.get(i);
            // With nothing to stack the result is no group at all rather than one empty group, so
            // the group count stays 0.
            barGroups = group.length == 0 ? new int[0][] : new int[][]{group};
        } else {
            barGroups = new int[indices.size()][];
            for (int i = 0; i < indices.size(); i++) barGroups[i] = new int[]{indices.get(i)};
        }
        // Offsets are zeroed for every data set, so getGroupXOffset returns 0 until
        // prepareGroupXYValues runs with the new groups.
        groupXOffsets = new double[dataSets.size()];
    }

    public int[][] getCurrentBarGroup() {
        return barGroups;
    }

    /**
     * Lays the groups side by side within one x unit: a group takes barWidth + barSpace, half the
     * group space is left at each end, and the row of groups is centred on the category x.
     */
    public void prepareGroupXYValues(ZChart.ChartType type, float barWidth, float barSpace, float groupSpace) {
        groupXOffsets = new double[dataSets.size()];
        int groupCount = barGroups.length;
        double groupWidth = barWidth + barSpace;
        double total = groupCount * groupWidth;
        for (int g = 0; g < groupCount; g++) {
            // The centre of group g is the row start at -total/2, plus g group widths, plus half a
            // width. Example: barWidth 0.3, barSpace 0.1 and two groups give groupWidth 0.4, total
            // 0.8 and offsets -0.2 and 0.2.
            double offset = -total / 2 + g * groupWidth + groupWidth / 2;
            for (int index : barGroups[g]) {
                // Every member of a stacked group gets the same offset; the bound check skips
                // indices left over from a list that has shrunk since updateBarGroups.
                if (index < groupXOffsets.length) groupXOffsets[index] = offset;
            }
        }
    }

    public double getGroupXOffset(int dataSetIndex) {
        // Indices outside the array, including sets added after the last layout, get offset 0.
        if (dataSetIndex < 0 || dataSetIndex >= groupXOffsets.length) return 0;
        return groupXOffsets[dataSetIndex];
    }
}
