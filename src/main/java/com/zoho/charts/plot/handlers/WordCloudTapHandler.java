/*
 * Handles a tap on a word-cloud text shape. A word lying partly outside the content area is zoomed
 * and centred through the inherited animateZoomTo; a fully visible word toggles the chart's
 * selection through doHighlight. With one data set the selection is the tapped entry, and with
 * several it is the whole data set that holds it. execute stores the plot object and the entry in
 * fields before starting the zoom, because animateZoomTo calls back into
 * getSelectedShapeFromCurrentPlotSeries after the shapes are rebuilt, and that lookup reads those
 * fields.
 */
package com.zoho.charts.plot.handlers;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.helper.WordCloudHelper;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.plot.utils.ViewPortHandler;
import com.zoho.charts.shape.AbstractShape;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.PlotSeries;
import com.zoho.charts.shape.TextShape;
import com.zoho.charts.shape.WordCloudPlotObject;

import java.util.ArrayList;
import java.util.List;

public class WordCloudTapHandler extends ZoomTapHandler implements ChartEventHandler {
    /**
     * Word-cloud plot object seen at the last tap, read by getSelectedShapeFromCurrentPlotSeries
     * to find the rebuilt shape.
     */
    private WordCloudPlotObject dWordCloudPlotObject = null;
    /**
     * Entry of the last tapped word, matched by equals against shape data after a zoom relayout.
     */
    private Entry selectedEntry = null;

    @Override
    public void execute(final MotionEvent event, IShape selectedShape, final ZChart chart, EventRecognizer recognizer) {

        // A null shape means the tap hit no word, so nothing changes.
        if (selectedShape  != null) {
            final TextShape selectedTextShape = (TextShape) selectedShape;

            final Entry selectedEntry = (Entry) selectedTextShape.getData();


            // The field is set even when the lookup returns null, and a later shape lookup then
            // finds nothing.
            WordCloudPlotObject wordCloudPlotObject = (WordCloudPlotObject) chart.getPlotObjects().get(ZChart.ChartType.WORD_CLOUD);
            dWordCloudPlotObject = wordCloudPlotObject;
            if (wordCloudPlotObject != null && wordCloudPlotObject.getWordCloudSeries() != null) {
                this.selectedEntry = selectedEntry;
                RectF selectedBound = selectedTextShape.getBound();
                ViewPortHandler viewPortHandler = chart.getViewPortHandler();
                // Shapes not fully inside the content area are zoomed into view instead of toggled
                if (selectedBound.left < viewPortHandler.contentLeft() || selectedBound.right > viewPortHandler.contentRight() ||
                        selectedBound.top < viewPortHandler.contentTop() || selectedBound.bottom > viewPortHandler.contentBottom()) {

                    final DataSet currentSet = chart.getData().getDataSetForEntry(selectedEntry);
                    List<Entry> currentSelectedEntries = new ArrayList<>();
                    // With more than one data set, the highlight covers every entry of the word's
                    // data set instead of the single word, as in doHighlight's multi-set branch.
                    boolean isSeriesSelect = chart.getData().getDataSets().size() > 1;
                    if (!isSeriesSelect) {
                        currentSelectedEntries.add(selectedEntry);
                    }

                    // The listener reapplies the highlight on every frame, after the base class
                    // has rebuilt the shapes for that frame's scale, so the highlight survives
                    // each rebuild. This path only highlights; it never calls selectEntry or
                    // selectDataSet.
                    animateZoomTo(chart, selectedTextShape, new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            if (isSeriesSelect) {
                                WordCloudHelper.highlightSelectedShapes(wordCloudPlotObject.getWordCloudSeries(), currentSet.getValues());
                            } else {
                                WordCloudHelper.highlightSelectedShapes(wordCloudPlotObject.getWordCloudSeries(), currentSelectedEntries);
                            }
                        }
                    });

                } else {
                    doHighlight(chart, selectedTextShape);
                    // doHighlight does not invalidate by itself, so the redraw is requested here.
                    chart.invalidate();
                }
            }
        }
    }

    /**
     * Toggles the selection for the tapped word by comparing it with the chart's last selection.
     * If there is none yet, the word is highlighted and selected. If it differs, the new selection
     * is highlighted and the previous one is passed to the helper. If it is the same, the shapes
     * are reset and the selection cleared, so a second tap on the same word, or on a word of the
     * same data set, deselects.
     */
    protected void doHighlight(ZChart chart, TextShape selectedShape) {
        Entry selectedEntry = (Entry) selectedShape.getData();
        DataSet dataSet = chart.getData().getDataSetForEntry(selectedEntry);
        if (chart.getData().getDataSets().size() == 1) {
            List<Entry> selectedEntryList = new ArrayList<>();
            selectedEntryList.add(selectedEntry);
            WordCloudPlotObject plotObject = (WordCloudPlotObject)chart.getPlotObjects().get(ZChart.ChartType.WORD_CLOUD);
            final PlotSeries dWordCloudSeries = plotObject.getWordCloudSeries();

            if (chart.getLastSelectedEntries() == null) {
                if (dWordCloudSeries != null) {
                    WordCloudHelper.highlightSelectedShapes(dWordCloudSeries, selectedEntryList);
                }
                chart.selectEntry(selectedEntryList);
            } else if (!chart.getLastSelectedEntries().equals(selectedEntryList)) {
                if (dWordCloudSeries != null) {
                    WordCloudHelper.highlightSelectedShapes(dWordCloudSeries, chart, selectedEntryList, chart.getLastSelectedEntries());
                }

                chart.selectEntry(selectedEntryList);
            } else {
                if (dWordCloudSeries != null) {
                    WordCloudHelper.resetAllShapes(chart, dWordCloudSeries, chart.getLastSelectedEntries());
                }
                chart.selectEntry(null);
            }
        } else {
            WordCloudPlotObject plotObject = (WordCloudPlotObject)chart.getPlotObjects().get(ZChart.ChartType.WORD_CLOUD);
            final PlotSeries dWordCloudSeries = plotObject.getWordCloudSeries();

            if (chart.getLastSelectedDataSet() == null) {
                if (dWordCloudSeries != null) {
                    WordCloudHelper.highlightSelectedShapes(dWordCloudSeries, dataSet.getValues());
                }
                chart.selectDataSet(dataSet);
            } else if (!chart.getLastSelectedDataSet().equals(dataSet)) {
                DataSet lastSelectedDataSet = chart.getLastSelectedDataSet();

                if (dWordCloudSeries != null) {
                    WordCloudHelper.highlightSelectedShapes(dWordCloudSeries, chart, dataSet.getValues(), lastSelectedDataSet.getValues());
                }

                chart.selectDataSet(dataSet);
            } else {
                WordCloudPlotObject wordCloudPlotObject = (WordCloudPlotObject)chart.getPlotObjects().get(ZChart.ChartType.WORD_CLOUD);
                final PlotSeries wordCloudSeries = wordCloudPlotObject.getWordCloudSeries();

                if (wordCloudSeries != null) {
                    WordCloudHelper.resetAllShapes(chart, wordCloudSeries, chart.getLastSelectedDataSet().getValues());
                }
                chart.selectDataSet(null);
            }
        }
    }

    /**
     * Scans the current series' shapes and returns the first whose data equals the stored entry.
     * It returns null when no plot object was stored, the series is absent or no shape matches,
     * and animateZoomTo then stops before animating.
     */
    @Override
    public AbstractShape getSelectedShapeFromCurrentPlotSeries() {

        if (dWordCloudPlotObject != null && dWordCloudPlotObject.getWordCloudSeries() != null) {
            List<IShape> shapeList = dWordCloudPlotObject.getWordCloudSeries().getShapeList();
            for (IShape shape : shapeList) {
                TextShape textShape = (TextShape) shape;
                if (textShape.getData() != null && textShape.getData().equals(selectedEntry)) {
                    return (AbstractShape) textShape;
                }
            }
        }

        return null;
    }


}
