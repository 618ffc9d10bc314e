/*
 * Toggles a point highlight on a line chart when a line shape is tapped. The tap is converted to
 * data values on the tapped set's axes, resolved to that set's entry, and widened to all visible
 * line entries sharing its x. If that list equals the chart's last selection, the highlight and
 * selection are cleared, so a second tap on the same x deselects. Otherwise a black guide line
 * with one marker per entry replaces any earlier highlight. Taps on no shape change nothing.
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
import com.zoho.charts.shape.AbstractShape;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.SimplePathShape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class LineTapHandler implements ChartEventHandler {

    @Override
    public void execute(MotionEvent event, IShape s, ZChart zChart, EventRecognizer eventRecognizer) {
        if (s != null) {

            // The tapped shape carries its data set as its data.
            DataSet dataSet = (DataSet) ((AbstractShape) s).getData();

            int axisIndex = dataSet.getAxisIndex();
            double[] pointValues = new double[2];
            // On a rotated chart the touch y gives the x value and the touch x gives the y value.
            if (zChart.isRotated()) {
                pointValues[0] = zChart.getXTransformer().getValueForPixel(event.getY());
                pointValues[1] = zChart.getYTransformer(axisIndex).getValueForPixel(event.getX());
            } else {
                pointValues[0] = zChart.getXTransformer().getValueForPixel(event.getX());
                pointValues[1] = zChart.getYTransformer(axisIndex).getValueForPixel(event.getY());
            }
            Entry entry = dataSet.getEntryForXValue(pointValues[0], pointValues[1]);
            List<Entry> selectedEntries = new ArrayList<>();

            // Hidden line sets add nothing; with points at x = 5 in two visible sets, the list
            // holds both entries.
            for (DataSet set : zChart.getData().getDataSetByType(ZChart.ChartType.LINE)) {
                if (set.isVisible()) {
                    selectedEntries.addAll(set.getVisibleEntriesForXValue(entry.getX()));
                }
            }


            // A null last selection always counts as different, so the first tap selects.
            if (zChart.getLastSelectedEntries() != null && zChart.getLastSelectedEntries().equals(selectedEntries)) {
                zChart.highlightShapes.clear();
                zChart.selectEntry(null);
            } else {
                zChart.highlightShapes.clear();
                zChart.highlightShapes.add(getHighLightedShapes(selectedEntries, zChart));

                zChart.selectEntry(selectedEntries);

            }
            zChart.invalidate();
        }
    }

    /**
     * Builds the highlight for a non-empty list: a guide line through the first entry's x across
     * the content area, with one filled marker per eligible entry as a sub-shape.
     */
    private IShape getHighLightedShapes(List<Entry> selectedEntries, ZChart zChart) {
        DataSet set = zChart.getData().getDataSetForEntry(selectedEntries.get(0));
        float[] pixels = new float[2];

        float width, height, size;
        SimplePathShape highlightShape = new SimplePathShape();
        HashMap<Integer, HashMap<Integer, LinkedHashMap<Integer, double[]>>> dataValues = zChart.getFinalYDataValues();
        // Without plotted values, the shape is returned with no path and no markers set.
        if (dataValues == null) {
            return highlightShape;
        }
        pixels[0] = zChart.getXTransformer().getPixelForValue(selectedEntries.get(0).getX());
        pixels[1] = zChart.getYTransformer(set.getAxisIndex()).getPixelForValue(selectedEntries.get(0).getY());
        Path path = new Path();
        // A rotated chart gets a horizontal guide line at the x pixel, from content left to
        // content right.
        if (zChart.isRotated()) {
            path.moveTo(zChart.getViewPortHandler().contentLeft(), pixels[0]);
            path.lineTo(zChart.getViewPortHandler().contentRight(), pixels[0]);
        } else {
            path.moveTo(pixels[0], zChart.getViewPortHandler().contentTop());
            path.lineTo(pixels[0], zChart.getViewPortHandler().contentBottom());
        }

        highlightShape.setPath(path);
        highlightShape.setLabel("highlight");
        highlightShape.setStrokeColor(Color.BLACK);
        highlightShape.setStyle(Paint.Style.STROKE);
        highlightShape.setStrokeWidth(3);

        ArrayList<IShape> arrayList = new ArrayList<IShape>(selectedEntries.size());
        for (Entry entry : selectedEntries) {
            DataSet dataSet = zChart.getData().getDataSetForEntry(entry);
            int entryIndex = dataSet.getEntryIndex(entry);
            // Here index is the data set's position and entryIndex the entry's position; the final
            // values map is keyed by axis, then data set, then entry.
            int index = zChart.getData().getIndexOfDataSet(dataSet);
            int axisIndex = dataSet.getAxisIndex();
            float[] point = new float[2];
            LineRadarDataSetOption dataSetOption = (LineRadarDataSetOption) dataSet.getDataSetOption();
            // Entries of hidden sets, or of sets without shape properties, get no marker.
            if (dataSet.isVisible() && dataSetOption.getShapeProperties() != null) {
                width = dataSetOption.getShapeProperties().getSize().width;
                height = dataSetOption.getShapeProperties().getSize().height;
                // The marker side is the smaller of width and height plus 2dp; with 2dp as 4 px, a
                // 6 by 9 shape gives a 10 px square.
                size = Math.min(width, height) + Utils.convertDpToPixel(2);
                point[0] = zChart.getXTransformer().getPixelForValue(dataValues.get(axisIndex).get(index).get(entryIndex)[0]);
                // Element 1 of the plotted pair is the y value, converted on the set's own axis.
                point[1] = zChart.getYTransformer(dataSet.getAxisIndex()).getPixelForValue(dataValues.get(axisIndex).get(index).get(entryIndex)[1]);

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
                markerShape.setBoundSize(FSize.getInstance(size, size));
                markerShape.setType(dataSetOption.getShapeProperties().getType());
                markerShape.setStyle(Paint.Style.FILL);
                // Markers take the data set color, unlike the long-press handler, which uses the
                // shape's fill color.
                markerShape.setColor(dataSet.getColor());

                arrayList.add(markerShape);
            }
        }
        highlightShape.setSubShapes(arrayList);
        return highlightShape;
    }

}
