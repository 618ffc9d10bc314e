/*
 * Handles taps on a chart's x axis by turning a tapped tick label into a selection of the visible
 * entries that share that label's category, and recolours the bar shapes to show it. execute
 * resolves the label text to an axis value, getEntriesForValue collects the matching entries, and
 * then one of three paths greys or restores bar colours before it updates the chart's selected
 * entries and redraws. Tapping the same label again, or passing a null shape, clears the entry
 * selection and returns every tick label to the axis typeface. The static helpers find the bar
 * series, the x-axis object and its tick labels, and need no handler instance.
 */
package com.zoho.charts.plot.handlers;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.components.AxisBase;
import com.zoho.charts.plot.components.XAxis;
import com.zoho.charts.shape.AbstractShape;
import com.zoho.charts.shape.AxisObject;
import com.zoho.charts.shape.BarPlotObject;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.PlotSeries;
import com.zoho.charts.shape.TextShape;

import java.util.ArrayList;
import java.util.List;

public class DefaultXAxisEventHandler implements AxisEventHandler {
    /**
     * Cached axis, replaced at the start of each execute whenever the axis object carries a
     * different axis; the private helpers read the chart from it.
     */
    XAxis axis;
    public void execute(MotionEvent e,AxisObject axisObject,IShape shape){
        if (axis == null || (axis != axisObject.getData())) {
            axis = (XAxis) axisObject.getData();
        }
        // A non-null shape is cast to TextShape, so only tick-label text shapes may be passed
        // here.
        if(shape!=null) {
            // Fonts are reset first so that only the newly tapped label ends up bold below.
            DefaultXAxisEventHandler.resetXTickLabelFont(axis.getChart());
            TextShape textShape = (TextShape) shape;
            double value = axis.getValueForTickLabel(textShape.getText());
            List<Entry> selectedEntries = DefaultXAxisEventHandler.getEntriesForValue(axis,value);
            if (selectedEntries != null) {
                // Tapping the label whose entries are already selected turns the selection off;
                // List.equals compares element by element in order, so the same entries in a
                // different order count as a new selection.
                if (selectedEntries.equals(axis.getChart().getLastSelectedEntries())) {
                    resetShapes(selectedEntries);
                    axis.getChart().selectEntry(null);
                    axis.getChart().invalidate();
                } else {
                    // When a whole dataset was selected, its values are greyed and the new entries
                    // get their dataset colours; the dataset selection is cleared before the entry
                    // selection is set.
                    if (axis.getChart().getLastSelectedDataSet() != null) {
                        changeHighlightedShapes(axis.getChart().getLastSelectedDataSet().getValues(), selectedEntries);
                        axis.getChart().selectDataSet(null);
                        axis.getChart().selectEntry(selectedEntries);
                        axis.getChart().invalidate();
                        textShape.setTypeface(Typeface.DEFAULT_BOLD);
                    } else if (axis.getChart().getLastSelectedEntries() != null) {
                        changeHighlightedShapes(axis.getChart().getLastSelectedEntries(), selectedEntries);
                        axis.getChart().selectEntry(selectedEntries);
                        axis.getChart().invalidate();
                        textShape.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        // With no earlier selection, every bar outside the new entries turns grey,
                        // and selected bars keep their current colour.
                        highlightShapes(selectedEntries);
                        axis.getChart().selectEntry(selectedEntries);
                        axis.getChart().invalidate();
                        textShape.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                }
            } else {
                // The label maps to no visible entries, so only the fonts are restored and the
                // current selection is left as it is.
                DefaultXAxisEventHandler.resetXTickLabelFont(axis.getChart());
                axis.getChart().invalidate();
            }
        }
        else{
            // resetShapes returns at once on null, so this branch also works when nothing was
            // selected.
            resetShapes(axis.getChart().getLastSelectedEntries());
            axis.getChart().selectEntry(null);
            DefaultXAxisEventHandler.resetXTickLabelFont(axis.getChart());
            axis.getChart().invalidate();
        }
    }

    /**
     * Returns null, not an empty list, when value is NaN or no visible entry matches. Only ordinal
     * and polar-ordinal scales collect entries; any other scale type ends with an empty list and
     * so returns null. Example: if value 2.0 gives the unique x string "Mar", every visible entry
     * whose xString is "Mar" in every visible dataset is collected, in dataset order.
     */
    public static List<Entry> getEntriesForValue(AxisBase axis1,double value){
        List<Entry> selectedEntires = new ArrayList<>();
        if(Double.isNaN(value)){
            return null;
        }
        switch (axis1.getScaleType()) {
            case ORDINAL:
            case POLAR_ORDINAL:
                // The numeric tick value is turned back into the category text that entries are
                // compared against.
                String xString = axis1.getChart().getData().getXUniqueStrings().get(value);
                for (DataSet dataSet : axis1.getChart().getData().getDataSets()) {
                    if(!dataSet.isVisible()){
                        continue;
                    }
                    List<Entry> dataSetValues = dataSet.getValues();
                    for (Entry entry : dataSetValues) {
                        if(!entry.isVisible){
                            continue;
                        }
                        if (entry.getxString() != null && entry.getxString().equals(xString)) {
                            selectedEntires.add(entry);
                            continue;
                        }
                    }
                }
                break;

        }
        if(selectedEntires.size()==0){
            return null;
        }
        return selectedEntires;
    }
    /**
     * Needs a BarPlotObject registered under ChartType.BAR; the cast and getBarSeries call depend
     * on it.
     */
    public static PlotSeries getBarPlotSeries(ZChart chart) {
        BarPlotObject plotObject = ((BarPlotObject) chart.getPlotObjects().get(ZChart.ChartType.BAR));
        PlotSeries series = plotObject.getBarSeries();
        return series;
    }
    private void highlightShapes(List<Entry> selectedEntries) {
        PlotSeries series = getBarPlotSeries(axis.getChart());
        List<IShape> shapes = series.getShapeList();
        for (IShape iShape : shapes) {
            AbstractShape shape = (AbstractShape) iShape;
            if (!selectedEntries.contains(shape.getData())) {
                shape.setColor(Color.GRAY);
            }
        }
    }
    /**
     * A shape found in both lists ends with its dataset colour, because the selected check runs
     * second.
     */
    private void changeHighlightedShapes(List<Entry> lastSelectedEntries, List<Entry> selectedEntries) {
        ZChart chart = axis.getChart();
        PlotSeries series = getBarPlotSeries(chart);
        List<IShape> shapes = series.getShapeList();
        for (IShape iShape : shapes) {
            AbstractShape shape = (AbstractShape) iShape;
            if (lastSelectedEntries.contains(shape.getData())) {
                shape.setColor(Color.GRAY);
            }
            if (selectedEntries.contains(shape.getData())) {
                // The colour is looked up by the entry's dataset and its index in that dataset,
                // since a dataset can colour each entry separately.
                DataSet dataSet = chart.getData().getDataSetForEntry((Entry) shape.getData());
                int j = dataSet.getEntryIndex((Entry) shape.getData());
                shape.setColor(dataSet.getColor(j));
            }

        }
    }
    /**
     * Gives shapes whose data is not in the list their dataset colours again; shapes in the list
     * keep their current colour. Null input does nothing.
     */
    private void resetShapes(List<Entry> lastSelectedEntries) {
        if(lastSelectedEntries==null){
            return;
        }
        PlotSeries series = getBarPlotSeries(axis.getChart());
        List<IShape> shapes = series.getShapeList();
        for (IShape iShape : shapes) {
            AbstractShape shape = (AbstractShape) iShape;
            if (!lastSelectedEntries.contains(shape.getData())) {
                DataSet dataSet = axis.getChart().getData().getDataSetForEntry((Entry) shape.getData());
                int j = dataSet.getEntryIndex((Entry) shape.getData());
                shape.setColor(dataSet.getColor(j));
            }
        }
    }
    /**
     * Applies the x axis's configured typeface to every x tick label, undoing any bold set by
     * execute.
     */
    public static void resetXTickLabelFont(ZChart chart) {
        XAxis axis = chart.getXAxis();
        List<TextShape> xtickLabelShapes = getXTickLabels(chart);
        if(xtickLabelShapes!=null&&!xtickLabelShapes.isEmpty()){
            for (TextShape shape:xtickLabelShapes){
                shape.setTypeface(axis.getTypeface());
            }
        }
    }
    /**
     * Returns a new list of the tick labels cast to TextShape, or null when the x-axis object is
     * missing or has no tick labels.
     */
    public static List<TextShape> getXTickLabels(ZChart chart) {
        AxisObject xAxisObject = getXAxisObject(chart,chart.axisObjectGroup.getAxesList());
        if(xAxisObject!=null&&xAxisObject.getTickLabelShapes()!=null&&!xAxisObject.getTickLabelShapes().isEmpty()){
            if(xAxisObject.getTickLabelShapes()!=null){
                List<TextShape> shapes = new ArrayList<>();
                for (IShape shape:xAxisObject.getTickLabelShapes()){
                    shapes.add((TextShape) shape);
                }
                return shapes;
            }
        }
        return null;
    }
    /**
     * Finds the label whose entries equal the given list by running getEntriesForValue again for
     * each label, so the cost grows with labels times entries; returns null when no label matches.
     */
    public static TextShape getXTickLabelShape(ZChart chart, List<Entry> entries) {
        List<TextShape> xtickLabelShapes = getXTickLabels(chart);
        if(xtickLabelShapes!=null&&!xtickLabelShapes.isEmpty()){
            for (TextShape shape:xtickLabelShapes){
                double value = chart.getXAxis().getValueForTickLabel(shape.getText());
                List<Entry> labelEntry = DefaultXAxisEventHandler.getEntriesForValue(chart.getXAxis(),value);
                if(labelEntry!=null&&labelEntry.equals(entries)){
                    return shape;
                }
            }
        }
        return null;
    }
    /**
     * Matches by reference against chart.getXAxis() and returns the first match, or null.
     */
    public static AxisObject getXAxisObject(ZChart chart,List<AxisObject> axisObjects) {
        if(axisObjects!=null&&!axisObjects.isEmpty()){
            for (AxisObject object:axisObjects){
                if((object.getData()==chart.getXAxis())){
                    return object;
                }
            }
        }
        return null;
    }
}
