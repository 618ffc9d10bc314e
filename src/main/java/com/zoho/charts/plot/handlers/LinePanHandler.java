/*
 * Lets a drag on an unzoomed line chart move the point highlight along the lines, and hands other
 * drags to the simple pan handling. Each call first clears the chart's highlight and selection
 * when it reports one. At scale 1 on both axes, with a shape under the finger, the touch is
 * resolved to an entry and widened to all visible line entries at that x. A red guide line with
 * markers is rebuilt when that list differs from the chart's last selection. A zoomed chart, or a
 * drag over no shape, goes to SimplePanHandler.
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
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.DataPathShape;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.SimplePathShape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class LinePanHandler extends SimplePanHandler {
    /**
     * Chart from the latest call, reassigned on each event before use.
     */
    ZChart chartBase;
    float sizeOfHighlight = Utils.convertDpToPixel(2);
    @Override
    public void execute(MotionEvent event, IShape selectedShape, ZChart chartBase, EventRecognizer eventRecognizer) {
        if(this.chartBase==null || this.chartBase != chartBase){
            this.chartBase = chartBase;
        }
        // Any existing selection is dropped on every pan event before deciding what this event
        // shows.
        if (chartBase.getLastSelectedEntries() != null) {
            chartBase.highlightShapes.clear();
            this.chartBase.selectEntry(null);
        }
        // Only an unzoomed chart moves the highlight with the finger; once zoomed, the drag pans
        // the view instead.
        if (chartBase.getViewPortHandler().getScaleX() == 1 && chartBase.getViewPortHandler().getScaleY() == 1 && selectedShape!=null) {
            // If the chart reports no selection at this point, the method returns with neither a
            // highlight nor panning.
            if (!(chartBase.getLastSelectedEntries() != null && selectedShape!=null)) {
                return;
            }
            DataPathShape selectedDataPathShape= (DataPathShape)selectedShape;
            DataSet dataSet = (DataSet) selectedDataPathShape.getData();
            double[] pointValues = new double[2];
            // A rotated chart swaps which touch coordinate maps to x values and which to y values.
            if (chartBase.isRotated()) {
                pointValues[0] = chartBase.getXTransformer().getValueForPixel(event.getY());
                pointValues[1] = chartBase.getYTransformer(dataSet.getAxisIndex()).getValueForPixel(event.getX());
            } else {
                pointValues[0] = chartBase.getXTransformer().getValueForPixel(event.getX());
                pointValues[1] = chartBase.getYTransformer(dataSet.getAxisIndex()).getValueForPixel(event.getY());
            }

            ArrayList<Entry> selectedEntries = new ArrayList<>();
            Entry entry = dataSet.getEntryForXValue(pointValues[0], pointValues[1]);
            // Gathers the same x value across every visible line data set; for example, points at
            // x = 2 in two visible sets give a two-entry list.
            for (DataSet set : chartBase.getData().getDataSetByType(ZChart.ChartType.LINE)) {
                if (set.isVisible()) {
                    selectedEntries.addAll(set.getVisibleEntriesForXValue(entry.getX()));
                }
            }
            // Redraws only when the finger has reached a different set of entries than the chart's
            // last selection.
            if (!chartBase.getLastSelectedEntries().equals(selectedEntries)) {
                chartBase.highlightShapes.clear();
                // Each marker looks up the plotted values of its own data set's axis.
                HashMap<Integer, HashMap<Integer, LinkedHashMap<Integer, double[]>>> dataValues=chartBase.getFinalYDataValues();
                float[] pixels = new float[2];
                // The guide line sits at the first entry's x pixel, vertical across the content
                // area or horizontal when rotated.
                pixels[0] = chartBase.getXTransformer().getPixelForValue(selectedEntries.get(0).getX());
                Path path = new Path();
                if (chartBase.isRotated()) {
                    path.moveTo(chartBase.getViewPortHandler().contentLeft(), pixels[0]);
                    path.lineTo(chartBase.getViewPortHandler().contentRight(), pixels[0]);
                } else {
                    path.moveTo(pixels[0], chartBase.getViewPortHandler().contentTop());
                    path.lineTo(pixels[0], chartBase.getViewPortHandler().contentBottom());
                }
                SimplePathShape highlightShape = new SimplePathShape();
                highlightShape.setPath(path);
                highlightShape.setLabel("highlight");
                // Pan highlights use a red guide line, where the tap and long-press handlers use
                // black.
                highlightShape.setStrokeColor(Color.RED);
                highlightShape.setStyle(Paint.Style.STROKE);
                highlightShape.setStrokeWidth(3);
                float width, height, size;
                ArrayList<IShape> arrayList = new ArrayList<>(selectedEntries.size());
                // One point array is reused across entries; setX and setY receive copied float
                // values, so later iterations don't move earlier markers.
                float[] point = new float[2];
                for (Entry entry1 : selectedEntries) {
                    DataSet set = chartBase.getData().getDataSetForEntry(entry1);
                    int index = set.getEntryIndex(entry1);
                    int dataSetIndex = chartBase.getData().getIndexOfDataSet(set);
                    LineRadarDataSetOption dataSetOption = (LineRadarDataSetOption) set.getDataSetOption();
                    // Hidden sets and sets with no shape properties get no marker.
                    if (set.isVisible() && dataSetOption.getShapeProperties() != null) {
                        width = dataSetOption.getShapeProperties().getSize().width;
                        height = dataSetOption.getShapeProperties().getSize().height;
                        // Markers here are exactly the shape's smaller side, with no 2dp
                        // enlargement, and take the data set color.
                        size = Math.min(width, height);
                        // The index path into the final plotted values is axis, then data set
                        // position, then entry position; element 0 is the x value.
                        point[0] = chartBase.getXTransformer().getPixelForValue(dataValues.get(set.getAxisIndex()).get(dataSetIndex).get(index)[0]);
                        // The y pixel uses each marker's own data set axis.
                        point[1] = chartBase.getYTransformer(set.getAxisIndex()).getPixelForValue(dataValues.get(set.getAxisIndex()).get(dataSetIndex).get(index)[1]);

                        MarkerShape markerShape;
                        // Rotation swaps the pixels, so the value pixel becomes the marker's x.
                        if (chartBase.isRotated()) {
                            markerShape = new MarkerShape();
                            markerShape.setX(point[1]);
                            markerShape.setY(point[0]);
                        } else {
                            markerShape = new MarkerShape();
                            markerShape.setX(point[0]);
                            markerShape.setY(point[1]);
                        }
                        markerShape.setBoundSize(FSize.getInstance(size,size));
                        markerShape.setType(dataSetOption.getShapeProperties().getType());
                        markerShape.setStyle(Paint.Style.FILL);
                        markerShape.setColor(set.getColor());

                        arrayList.add(markerShape);
                    }
                }
                highlightShape.setSubShapes(arrayList);
                chartBase.highlightShapes.add(highlightShape);
                chartBase.selectEntry(selectedEntries);
                chartBase.invalidate();
            }
        } else {
                // Zoomed charts, and drags with no shape under the finger, pan through the parent
                // handler.
                super.execute(event, selectedShape, chartBase, eventRecognizer);
        }
    }
}
