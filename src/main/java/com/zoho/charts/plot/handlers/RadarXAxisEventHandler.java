/*
 * Handles taps on the x axis of a radar chart. A tapped tick label is turned back into its axis
 * value, and the visible entries in that category are collected. Enlarged markers are placed at
 * their polar positions in the chart's highlightShapes list, and the label turns bold. Tapping the
 * same label again, a label with no entries or empty space clears the highlights, the selection
 * and the label fonts. The public static helpers find the x axis object, its tick labels and the
 * label that matches a list of entries.
 */
package com.zoho.charts.plot.handlers;

import android.graphics.Typeface;
import android.view.MotionEvent;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.model.datasetoption.LineRadarDataSetOption;
import com.zoho.charts.model.datasetoption.MarkerProperties;
import com.zoho.charts.plot.ShapeGenerator.MarkerShapeCreator;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.components.AxisBase;
import com.zoho.charts.plot.components.XAxis;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.plot.utils.PolarTransformer;
import com.zoho.charts.plot.utils.Transformer;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.AxisObject;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.TextShape;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class holds the implementation of RadarXAxisEventHandler
 */
public class RadarXAxisEventHandler implements AxisEventHandler {

    //variable of XAxis
    XAxis axis;

    /**
     * method to execute the tap action of RadarXAxis
     */
    @Override
    public void execute(MotionEvent e, AxisObject axisObject, IShape shapeTapped) {
        // set reference of AxisBase in case a new non-null reference is found
        if( axis == null || (axis != axisObject.getData()) ) {
            // The axis is kept in a field because highlightShapes and resetShapes take no axis
            // argument and reach the chart through it. It is replaced whenever the axis object
            // carries a different axis.
            axis = (XAxis) axisObject.getData();
        }
        if (shapeTapped != null) {// you have tapped on something
            // Label fonts are reset before any new bold is applied. This calls
            // DefaultXAxisEventHandler's helper, not this class's own resetXTickLabelFont.
            DefaultXAxisEventHandler.resetXTickLabelFont(axis.getChart());

            // A non-null tapped shape is expected to be a tick label; any other shape type fails
            // this cast.
            TextShape textShape = (TextShape) shapeTapped;
            double value = axis.getValueForTickLabel(textShape.getText());// getting value that is shown as tick label
            List<Entry> entries = getEntriesForValue(axis, value);// getting entries representing the value
            if ( entries != null ) {
                // Tapping the label of the current selection toggles it off. List.equals needs the
                // same entries in the same order to count as a match.
                if ( entries.equals(axis.getChart().getLastSelectedEntries()) ) {// if already highlighted, then reset
                    resetShapes();
                    axis.getChart().selectEntry(null);
                } else {// the one in concern need to be highlighted
                    highlightShapes(entries);
                    axis.getChart().selectEntry(entries);
                    // The bold face marks the tapped label as the selected category.
                    textShape.setTypeface(Typeface.DEFAULT_BOLD);
                }
            } else {
                // No visible entry has this category, so the tap is handled like a tap on empty
                // space.
                resetShapes();
                axis.getChart().selectEntry(null);
                resetXTickLabelFont(axis.getChart());
            }
        } else {
            resetShapes();
            axis.getChart().selectEntry(null);
            resetXTickLabelFont(axis.getChart());
        }

        // The redraw runs on every path, so highlight and font changes always become visible.
        axis.getChart().invalidate();
    }

    /**
     * Returns the visible entries of visible data sets whose x string matches the category at the
     * given value. It returns null instead of an empty list, so callers test for null.
     */
    public static List<Entry> getEntriesForValue(AxisBase axisBase, double value) {
        List<Entry> entries = new ArrayList<Entry>();
        // A tick label that yields NaN has no value, so nothing can match it.
        if ( Double.isNaN(value) ) {
            return null;
        }
        // Only ordinal scales are handled. Any other scale type leaves the list empty, so the
        // method returns null.
        switch (axisBase.getScaleType()){
            case ORDINAL:
            case POLAR_ORDINAL:
                // taking the string using index value passed
                String stringValue = axisBase.getChart().getData().getXUniqueStrings().get(value);
                // The category string is looked up by the numeric value, and each visible entry
                // whose x string equals it is collected. For example, if value 2 gives "Q3", the
                // "Q3" entry of every visible data set is collected.
                for (DataSet dataSet : axisBase.getChart().getData().getDataSets()) {
                    if (!dataSet.isVisible())
                        continue;
                    for (Entry entry : dataSet.getValues()) {
                        if (!entry.isVisible)
                            continue;
                        // if the shape string is equal to the string that was taped, then add to list
                        if ( entry.getxString() != null && entry.getxString().equals(stringValue)) {
                            entries.add(entry);
                        }
                    }
                }
                break;

        }

        return entries.size() == 0 ? null : entries;
    }

    /**
     * Rebuilds chart.highlightShapes with one enlarged marker per entry. Each entry's final values
     * give an x value for the polar x transformer and a y value for the y transformer of the
     * entry's axis. Utils.getPosition combines the center with these two pixel values into the
     * marker point.
     */
    private void highlightShapes(List<Entry> entries) {
        axis.getChart().highlightShapes.clear();
        ZChart chart = axis.getChart();
        List<IShape> markerShapes = new ArrayList<>();
        MPPointF angle = MPPointF.getInstance();
        MPPointF center = MPPointF.getInstance(chart.getCenterOffsets());
        PolarTransformer pxAxisTransformer = (PolarTransformer) chart.getXTransformer();
        for( Entry entry: entries ) {
            DataSet ds = chart.getData().getDataSetForEntry(entry);
            Transformer yAxisTransformer = chart.getYTransformer(ds.getAxisIndex());

            LineRadarDataSetOption dsOption = (LineRadarDataSetOption) ds.getDataSetOption();
            int dataSetIndex = chart.getData().getIndexOfDataSet(ds);
            MarkerProperties props = dsOption.getShapeProperties().copy();
            FSize markerSize = props.getSize();

            // Final values are nested by axis index, then data set index, then entry index. Each
            // ends in an array whose first item goes to the x transformer and second to the y
            // transformer.
            Map<Integer, Map<Integer, double[]>> finalValue = (Map<Integer, Map<Integer, double[]>>) chart.getFinalYDataValues().get(ds.getAxisIndex());

            // The highlight marker is 30 larger in each dimension than the data set's marker size,
            // so 10 by 10 becomes 40 by 40.
            markerSize.width += 30;
            markerSize.height += 30;
            if (  Double.isNaN(entry.getY()) ) {// entries without a y value are not highlighted
                continue;
            }
            Map<Integer, double[]> values = finalValue.get(dataSetIndex);
            int entryIndex = ds.getEntryIndex(entry);
            double[] value = values.get(entryIndex);
            float xValue = pxAxisTransformer.getPixelForValue(value[0]);
            // Values below the axis minimum are clamped to it. With a scale minimum of 0, a y of
            // -5 is placed at the pixel for 0.
            float yValue = yAxisTransformer.getPixelForValue(Math.max(yAxisTransformer.getScaleMin(), value[1]));
            Utils.getPosition(center, yValue, xValue, angle);
            markerShapes.add(MarkerShapeCreator.createMarker(props, angle.x, angle.y, 0));
        }
        // Both points came from the MPPointF pool and are returned to it once the loop is done
        // with them.
        MPPointF.recycleInstance(angle);
        MPPointF.recycleInstance(center);
        axis.getChart().highlightShapes.addAll(markerShapes);
    }

    private void resetShapes() {
        axis.getChart().highlightShapes.clear();
    }

    // reset the font of the XAxis tick labels
    public static void resetXTickLabelFont(ZChart chart){
        XAxis xAxis = chart.getXAxis();
        List<TextShape> xTickLabels = getXTickLabels(chart);
        // Null and empty both mean there are no labels to reset.
        if ( xTickLabels == null || xTickLabels.isEmpty() ) {
            return;
        }
        for( TextShape textShape : xTickLabels ) {
            textShape.setTypeface(xAxis.getTypeface());
        }
    }

    /**
     * Returns the tick label shapes of the axis object bound to the chart's x axis, cast to
     * TextShape. It returns null when that object is missing or its labels are null or empty.
     */
    public static List<TextShape> getXTickLabels(ZChart chart) {
        List<AxisObject> axisObjectList = chart.axisObjectGroup.getAxesList();
        AxisObject xAxisObject = getXAxisObject(chart, axisObjectList);
        if ( xAxisObject == null || xAxisObject.getTickLabelShapes() == null || xAxisObject.getTickLabelShapes().isEmpty() || xAxisObject.getTickLabelShapes() == null ) {
            return null;
        }

        List<TextShape> tickLabels = new ArrayList<>();
        for( IShape shape : xAxisObject.getTickLabelShapes() ) {
            tickLabels.add((TextShape) shape);
        }
        return tickLabels;
    }

    // get XAxis label which represents the given entries
    public static TextShape getXTickLabelShape(ZChart chart, List<Entry> entries) {
        List<TextShape> xTickLabels = getXTickLabels(chart);

        if ( xTickLabels == null || xTickLabels.isEmpty() ){
            return null;
        }
        for( TextShape textShape : xTickLabels ) {
            // Each label is mapped back to its value and then to its entries through
            // DefaultXAxisEventHandler's lookup. The first label whose entry list equals the given
            // one, in the same order, is returned; otherwise the result is null.
            double tickValue = chart.getXAxis().getValueForTickLabel(textShape.getText());
            List<Entry> tempEntries = DefaultXAxisEventHandler.getEntriesForValue(chart.getXAxis(), tickValue);
            if ( tempEntries != null && tempEntries.equals(entries) ) {
                return textShape;
            }
        }
        return null;
    }

    /**
     * Matches by reference: it returns the axis object whose data is the chart's own XAxis
     * instance. It returns null when the list is null, empty or holds no such object.
     */
    public static AxisObject getXAxisObject( ZChart chart, List<AxisObject> axisObjectList ) {
        if ( axisObjectList == null || axisObjectList.isEmpty() ) {
            return null;
        }

        for( AxisObject axisObject: axisObjectList ) {
            if ( axisObject.getData() == chart.getXAxis() ) {
                return axisObject;
            }
        }
        return null;
    }
}
