/*
 * Highlights line-chart points during a long press and moves the highlight with the finger. On
 * BEGIN the touched line shape is resolved to the entry at the touch and widened to every visible
 * line entry at that x. A black guide line with one marker per entry is built from those entries,
 * and the list is passed to the chart. On UPDATE the list is rebuilt from the finger position and
 * redrawn only when it changes. On END everything is cleared. The chart, the entry list and the
 * touched shape stay in fields between calls.
 */
package com.zoho.charts.plot.handlers;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.model.datasetoption.LineRadarDataSetOption;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.plot.recognizer.LongPressEventRecognizer;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.DataPathShape;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.SimplePathShape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class LineLongPressHandler implements ChartEventHandler{
    /**
     * Chart stored by the last BEGIN; UPDATE and END use it without setting it, so a gesture has
     * to start with BEGIN.
     */
    ZChart chartBase;
    /**
     * Entries of the current highlight; END empties it, and BEGIN appends the chart's earlier
     * selection to it when one exists.
     */
    List<Entry> selectedEntries = new ArrayList<>();
    DataPathShape selectedShape;
    /**
     * Extra 2dp added to each marker's width and height on top of its already enlarged size.
     */
    float sizeOfHighlight = Utils.convertDpToPixel(2);
    @Override
    public void execute(MotionEvent event, IShape selectedShape, ZChart chartBase, EventRecognizer eventRecognizer) {
        // Events with no shape under the touch are ignored, except END, which still clears the selection.
        if(selectedShape!=null || this.chartBase!=null) {
            LongPressEventRecognizer longPressEventRecognizer = (LongPressEventRecognizer)eventRecognizer;
            switch (longPressEventRecognizer.state) {
                case BEGIN:
                    if(selectedShape==null) break;
                    if(this.chartBase==null || this.chartBase != chartBase){
                        this.chartBase = chartBase;
                    }
                    // When the chart already reports a selection, that selection is reused as the
                    // starting highlight and the touch is not looked up. Otherwise the touched
                    // line shape is resolved to an entry and widened to all line entries at that
                    // x.
                    if (this.chartBase.getLastSelectedEntries() != null) {
                        selectedEntries.addAll(this.chartBase.getLastSelectedEntries());
                    }else {
                        this.selectedShape = (DataPathShape) selectedShape;
                        Entry entry = getSelectedEntryInShape(this.selectedShape, event);
                        selectedEntries = getEntriesForSelectedXValue(this.chartBase, entry, event);
                    }
                    // Clearing first leaves exactly one highlight shape, which carries both the
                    // guide line and every marker.
                    this.chartBase.highlightShapes.clear();
                    this.chartBase.highlightShapes.add(getHighLightedShapes(selectedEntries, this.chartBase));
                    this.chartBase.selectEntry(selectedEntries);
                    this.chartBase.invalidate();
                    break;
                case UPDATE:
                    if(selectedShape==null) break;
                    // UPDATE acts only while the chart reports a selection. The list is rebuilt
                    // from the current finger position, and the highlight is redrawn only when the
                    // new list differs, so moving within the same x value causes no redraw.
                    if (this.chartBase.getLastSelectedEntries() != null) {
                        this.selectedShape = (DataPathShape) selectedShape;
                        Entry entry = getSelectedEntryInShape(this.selectedShape, event);
                        selectedEntries = getEntriesForSelectedXValue(this.chartBase, entry, event);
                        if (!this.chartBase.getLastSelectedEntries().equals(selectedEntries)) {
                            this.chartBase.highlightShapes.clear();
                            this.chartBase.highlightShapes.add(getHighLightedShapes(selectedEntries, this.chartBase));
                            this.chartBase.selectEntry(selectedEntries);
                            this.chartBase.invalidate();
                        }
                    }
                    break;
                case END:
                    // END clears the drawn highlight, the handler's list and shape, and the
                    // chart's selection, wherever the finger is.
                    this.chartBase.highlightShapes.clear();
                    this.selectedEntries.clear();
                    this.selectedShape=null;
                    this.chartBase.selectEntry(null);
                    this.chartBase.invalidate();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Collects the visible entries at the given entry's x from each visible line data set, in data
     * set order. For example, three line sets with the middle one hidden, each with a point at x =
     * 4, give two entries.
     */
    private ArrayList<Entry > getEntriesForSelectedXValue(ZChart zChart,Entry entry,MotionEvent event){
        ArrayList<Entry > entries = new ArrayList<>();
        for (DataSet set : zChart.getData().getDataSetByType(ZChart.ChartType.LINE)) {
            if (set.isVisible()) {
                entries.addAll(set.getVisibleEntriesForXValue(entry.getX()));
            }
        }
        return entries;
    }

    /**
     * Builds one guide line at the first entry's x, spanning the content area top to bottom, or
     * left to right on a rotated chart where the x pixel becomes a y coordinate. It adds a filled
     * marker for each entry as a sub-shape. The list must hold at least one entry.
     */
    private IShape getHighLightedShapes(List<Entry> selectedEntries, ZChart zChart) {
        DataSet set = zChart.getData().getDataSetForEntry(selectedEntries.get(0));
        float[] pixels = new float[2];
        pixels[0] = zChart.getXTransformer().getPixelForValue(selectedEntries.get(0).getX());
        pixels[1] = zChart.getYTransformer(set.getAxisIndex()).getPixelForValue(selectedEntries.get(0).getY());
        Path path = new Path();
        if (zChart.isRotated()) {
            path.moveTo(zChart.getViewPortHandler().contentLeft(), pixels[0]);
            path.lineTo(zChart.getViewPortHandler().contentRight(), pixels[0]);
        } else {
            path.moveTo(pixels[0], zChart.getViewPortHandler().contentTop());
            path.lineTo(pixels[0], zChart.getViewPortHandler().contentBottom());
        }
        SimplePathShape highlightShape = new SimplePathShape();
        highlightShape.setPath(path);
        highlightShape.setLabel("highlight");
        highlightShape.setStrokeColor(Color.BLACK);
        highlightShape.setStyle(Paint.Style.STROKE);
        highlightShape.setStrokeWidth(3);

        ArrayList<IShape> arrayList = new ArrayList<>(selectedEntries.size());
        for (Entry entry : selectedEntries) {
            DataSet dataSet = zChart.getData().getDataSetForEntry(entry);
            int index = dataSet.getEntryIndex(entry);
            int dataSetIndex = zChart.getData().getIndexOfDataSet(dataSet);
            int axisIndex = dataSet.getAxisIndex();
            float[] point = new float[2];
            float size;
            float width, height;

            LineRadarDataSetOption dataSetOption = (LineRadarDataSetOption) dataSet.getDataSetOption();
            // Entries of hidden sets, or of sets with no shape properties, get no marker, but the
            // guide line is still drawn.
            if (dataSet.isVisible() && dataSetOption.getShapeProperties() != null) {
                width = dataSetOption.getShapeProperties().getSize().width;
                height = dataSetOption.getShapeProperties().getSize().height;
                // A marker takes the shape's smaller side plus 2dp, and sizeOfHighlight then adds
                // 2dp more. With 2dp as 4 px, an 8 by 10 shape gives 8 + 4 + 4 = 16 px square.
                size = Math.min(width, height) + Utils.convertDpToPixel(2);
                // Positions come from the chart's final plotted values, looked up by axis index,
                // then data set index, then entry index. Element 0 is the x value and element 1
                // the y value.
                point[0] = zChart.getXTransformer().getPixelForValue(((HashMap<Integer, HashMap<Integer, LinkedHashMap<Integer, double[]>>>) zChart.getFinalYDataValues()).get(axisIndex).get(dataSetIndex).get(index)[0]);
                point[1] = zChart.getYTransformer(dataSet.getAxisIndex()).getPixelForValue(((HashMap<Integer, HashMap<Integer, LinkedHashMap<Integer, double[]>>>) zChart.getFinalYDataValues()).get(axisIndex).get(dataSetIndex).get(index)[1]);

                MarkerShape markerShape;
                if (zChart.isRotated()) {
                    markerShape = new MarkerShape();
                    markerShape.setX(point[1]);
                    markerShape.setY(point[0]);
                } else {
                    markerShape = new MarkerShape();
                    markerShape.setX(point[0]);
                    markerShape.setY(point[1]);
                }
                markerShape.setBoundSize(FSize.getInstance(size + sizeOfHighlight, size + sizeOfHighlight));
                markerShape.setType(dataSetOption.getShapeProperties().getType());
                markerShape.setStyle(Paint.Style.FILL);
                markerShape.setColor(dataSetOption.getShapeProperties().getFillColor());

                arrayList.add(markerShape);
            }
        }
        highlightShape.setSubShapes(arrayList);
        return highlightShape;
    }

    /**
     * Converts the touch pixel to data values on the touched set's axes and asks that set for its
     * entry at that x and y. On a rotated chart the touch y maps to x values and the touch x to y
     * values. It reads the stored chart, so chartBase must already be set.
     */
    private Entry getSelectedEntryInShape(DataPathShape selectedShape, MotionEvent event) {
        DataSet dataSet = (DataSet) selectedShape.getData();
        int axisIndex = dataSet.getAxisIndex();
        double[] pointValues = new double[2];
        if (chartBase.isRotated()) {
            pointValues[0] = chartBase.getXTransformer().getValueForPixel(event.getY());
            pointValues[1] = chartBase.getYTransformer(axisIndex).getValueForPixel(event.getX());
        } else {
            pointValues[0] = chartBase.getXTransformer().getValueForPixel(event.getX());
            pointValues[1] = chartBase.getYTransformer(axisIndex).getValueForPixel(event.getY());
        }
        return dataSet.getEntryForXValue(pointValues[0], pointValues[1]);
    }
}
