/*
 * Turns the visible scatter data sets into marker shapes and optional value-label text shapes.
 * generatePlotShapes stores the result of generatePlotSeries on the chart's scatter plot object.
 * generatePlotSeries reads the chart's final per-axis data values and converts them to pixels
 * through the chart's transformers. It drops points outside a horizontally widened content rect,
 * creates markers through MarkerShapeCreator and adds labels through generateLabels, which places
 * text above or below a marker depending on inversion and rotation. A static paint and bounds rect
 * are shared for measuring labels. XBounds works out the enabled-entry index window for the
 * current x-axis range.
 */
package com.zoho.charts.plot.ShapeGenerator;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.model.datasetoption.MarkerProperties;
import com.zoho.charts.model.datasetoption.ScatterDataSetOption;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.components.AxisBase;
import com.zoho.charts.plot.formatter.ValueFormatter;
import com.zoho.charts.plot.plotdata.ScatterPlotOption;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.plot.utils.ScreenPxMapper;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.plot.utils.ViewPortHandler;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.PlotSeries;
import com.zoho.charts.shape.ScatterPlotObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Generate shapes that can be used to draw scatter plot on the charts.
 */
public class ScatterShapeGenerator extends TextShapeGenerator {

    /**
     * Receives the bounds of the label just measured; generateLabels reads its width, so measuring
     * must happen immediately before each call.
     */
    private static final Rect LABEL_BOUND = new Rect();
    /**
     * Shared label paint, reconfigured for each data set before any of its labels are measured.
     */
    private static final Paint TEXT_PAINT = new Paint();

    public static void generatePlotShapes(ZChart chart) {
        ((ScatterPlotObject) chart.getPlotObjects().get(ZChart.ChartType.SCATTER))
                .setScatterSeries(generatePlotSeries(chart));
    }

    /**
     *  Generate the shapes for the scatter plot.
     * @param chart - ZChart instance.
     * @return Returns the {@link PlotSeries} which contains the shapes that can be used to draw the scatter plot.
     */
    public static PlotSeries generatePlotSeries(ZChart chart) {
        PlotSeries plotSeries = new PlotSeries();
        ArrayList<IShape> shapes = new ArrayList<>();
        ArrayList<IShape> labelShapes = new ArrayList<>();

        List<DataSet> scatterDataSets = chart.getData().getDataSetByType(ZChart.ChartType.SCATTER);
        // When every scatter set is empty, the series is returned with an empty shape list and no
        // sub-shapes set.
        boolean allEmpty = true;
        for (DataSet ds : scatterDataSets) {
            if (!ds.isEmpty()) {
                allEmpty = false;
                break;
            }
        }
        if (allEmpty) {
            // Nothing has to update.
            plotSeries.setShapeList(shapes);
            return plotSeries;
        }

        List<DataSet> dataSets = chart.getData().getDataSets();
        ScatterPlotOption options = (ScatterPlotOption) chart.getPlotOptions().get(ZChart.ChartType.SCATTER);
        // A nested map from axis index to data set index to value map; collectionToDoubleArray
        // takes index 0 as x and index 1 as y.
        HashMap finalYDataValues = chart.getFinalYDataValues();

        // Any exception is logged, and the shapes collected up to that point are still returned.
        try {
            RectF mContentRect = new RectF(chart.getViewPortHandler().getContentRect());
            // Widening by half the maximum shape size keeps markers whose centre is just
            // off-screen; a maximum of 20 adds 10 pixels on each side.
            mContentRect.left -= options.maximumShapeSizeInPixel / 2f;
            mContentRect.right += options.maximumShapeSizeInPixel / 2f;


            boolean isRotated = chart.isRotated();
            boolean dataLabelOverlappingDisabled = chart.isDataLabelOverlappingDisabled();

            for (int datasetIndex = 0; datasetIndex < dataSets.size(); datasetIndex++) {
                DataSet dataSet = dataSets.get(datasetIndex);
                // datasetIndex counts positions in the full data set list, and that index is also
                // the key used in finalYDataValues.
                if(dataSet.chartType != ZChart.ChartType.SCATTER || !dataSet.isVisible() || dataSet.isEmpty()){
                    continue;
                }

                AxisBase yAxis = chart.getYAxis(dataSet.getAxisIndex());
                boolean mIsCategoryOnYInverted = yAxis.isInverted();

                HashMap dataValues = (HashMap) ((HashMap) finalYDataValues.get(dataSet.getAxisIndex())).get(datasetIndex);
                double[] xDatas = Utils.collectionToDoubleArray(dataValues.values(), 0);
                double[] yDatas = Utils.collectionToDoubleArray(dataValues.values(), 1);
                if (xDatas.length == 0 || yDatas.length == 0) continue;

                // Labels for the overlap-disabled mode come from ScreenPxMapper. A null map
                // becomes empty, so lookups return null and no label is drawn.
                HashMap<Entry, String> labelMap = ScreenPxMapper.getEntryLabelMapForType(dataSet);
                if (labelMap == null) {
                    labelMap = new HashMap<>(0);
                }

                ScatterDataSetOption scatterOptions = (ScatterDataSetOption) dataSet.getDataSetOption();
                float[] xPxPos = chart.getXTransformer().getPixelForValue(xDatas);
                float[] yPxPos = chart.getYTransformer(dataSet.getAxisIndex()).getPixelForValue(yDatas);

                TEXT_PAINT.setTextSize(dataSet.getValueTextSize());
                TEXT_PAINT.setTypeface(dataSet.getValueTypeface());
                TEXT_PAINT.setColor(dataSet.getValueTextColor());
                TEXT_PAINT.setTextAlign(Paint.Align.LEFT);

                float valueOffsetX = Utils.convertDpToPixel(dataSet.getValueOffset().x);
                float valueOffsetY = Utils.convertDpToPixel(dataSet.getValueOffset().y);
                ValueFormatter formatter = dataSet.getValueFormatter();

                // A data set without marker properties produces no shapes, even though its label
                // paint has already been set.
                if (scatterOptions.getShapeProperties() == null) {
                    continue;
                }

                MarkerProperties markerProperties = scatterOptions.getShapeProperties();
                // The smaller marker dimension is used, and half of it sets the gap between marker
                // and label.
                float shapeSize = Math.min(markerProperties.getSize().width, markerProperties.getSize().height);

                MPPointF point = MPPointF.getInstance();
                // j advances only for visible entries, so the pixel arrays are indexed by
                // visible-entry position, not by i.
                int j = 0;
                for (int i = 0; i < dataSet.getEntryCount(); i++) {
                    Entry entry = dataSet.getEntryForIndex(i);
                    if (!entry.isVisible) {
                        continue;
                    }
                    float xPx = xPxPos[j];
                    float yPx = yPxPos[j];
                    j++;
                    // A NaN pixel is skipped after j has already advanced, which keeps later
                    // entries aligned.
                    if (Double.isNaN(xPx) || Double.isNaN(yPx)) {
                        continue;
                    }
                    if ((xPx <= mContentRect.left) || (xPx >= mContentRect.right)) {
                        continue;
                    }
                    // Writes the marker position into point, taking chart rotation into account;
                    // labels below still use the raw xPx and yPx.
                    Utils.getXYPixelForChart(isRotated, point, xPx, yPx);
                    float rotationAngle = 0;

                    MarkerShape markerShape = MarkerShapeCreator.createMarker(markerProperties, point.x, point.y, rotationAngle);

                    if (dataSet.isDrawValuesEnabled()) {
                        MPPointF anchor = getPositionAnchorForText(isRotated, yAxis.isInverted());

                        String dataLabel = null;
                        // With overlap handling on, only pre-filtered labels from the map are
                        // shown; otherwise every entry's y value is formatted.
                        if (dataLabelOverlappingDisabled) {
                            dataLabel = labelMap.get(entry);
                        } else {
                            dataLabel = formatter.getFormattedValue(entry, entry.getY());
                        }
                        if (dataLabel != null) {
                            // Measures the label into LABEL_BOUND so that generateLabels can pass
                            // its width on.
                            TEXT_PAINT.getTextBounds(dataLabel, 0, dataLabel.length(), LABEL_BOUND);
                            IShape textShape = generateLabels(mIsCategoryOnYInverted, isRotated, valueOffsetX, valueOffsetY, xPx, yPx, shapeSize / 2f, anchor, dataLabel, chart.getViewPortHandler());
                            labelShapes.add(textShape);
                        }
                    }

                    markerShape.setData(entry);
                    markerShape.setGradient(options.gradient);
                    shapes.add(markerShape);
                }
            }
        } catch (Exception e) {
            Log.e("generating line", e.getMessage());
        }

        plotSeries.setShapeList(shapes);
        plotSeries.setSubShapes(labelShapes);
        return plotSeries;
    }

    /**
     * bool is the y-axis inversion flag. Without inversion the label sits halfWidth above yPx, and
     * with inversion below it; rotation does not change this choice. For example, yPx 100 with
     * halfWidth 5 gives 95 before the offset is applied. Rotated charts swap the coordinates and
     * use a 90 degree text angle.
     */
    public static IShape generateLabels(boolean bool, boolean isRotated, float valueOffsetX, float valueOffsetY, float xPx, float yPx, float halfWidth, MPPointF anchor, String dataLabel, ViewPortHandler viewPortHandler) {
        float labelPos;
        if ((!isRotated && !bool) || (isRotated && !bool)) {
            labelPos = yPx - halfWidth;
        } else {
            labelPos = yPx + halfWidth;
        }
        if (isRotated) {
            return generateDataLabelsWithinViewPort(dataLabel, labelPos + valueOffsetY, xPx + valueOffsetX, anchor, 90, LABEL_BOUND.width(), TEXT_PAINT, viewPortHandler, isRotated);
        } else {
            return generateDataLabelsWithinViewPort(dataLabel, xPx + valueOffsetX, labelPos + valueOffsetY, anchor, 0, LABEL_BOUND.width(), TEXT_PAINT, viewPortHandler, isRotated);
        }
    }

    /**
     * Rotated charts anchor at (0, 0.5) when bool is set and at (1, 0.5) otherwise. Unrotated
     * charts anchor at (0.5, 0) or (0.5, 1) in the same way. Each call takes a fresh pooled
     * instance.
     */
    public static MPPointF getPositionAnchorForText(boolean isRotated, boolean bool) {
        MPPointF anchor;
        if (isRotated) {
            if (bool) {
                anchor = MPPointF.getInstance(0f, 0.5f);
            } else {
                anchor = MPPointF.getInstance(1f, 0.5f);
            }
        } else {
            if (bool) {
                anchor = MPPointF.getInstance(0.5f, 0f);
            } else {
                anchor = MPPointF.getInstance(0.5f, 1f);
            }
        }
        return anchor;
    }

    /**
     * Holds the enabled-entry index window that covers the current x-axis range of one data set.
     */
    protected static class XBounds {
        /**
         * minimum visible entry index
         */
        public int min;

        /**
         * maximum visible entry index (including culled entries)
         */
        public int max;

        /**
         * range of visible entry indices
         */
        public int range;

        public void set(ZChart chart, DataSet set) {

            double low;
            double high;

            double xValMin = chart.getXAxis().getCurrentAxisMin();
            double xValMax = chart.getXAxis().getCurrentAxisMax();
            // Swaps the values through their sum without a temporary. With min 10 and max 2, temp
            // is 12, max becomes 10 and min becomes 2.
            if(xValMin > xValMax)
            {
                double temp = xValMin + xValMax;
                xValMax = temp - xValMax;
                xValMin = temp - xValMax;
            }
            low = xValMin;
            high = xValMax;
            Entry entryFrom = set.getEntryForXValue(low, Double.NaN, DataSet.Rounding.DOWN);
            Entry entryTo = set.getEntryForXValue(high, Double.NaN, DataSet.Rounding.UP);
            // A failed lookup falls back to index 0 for either end.
            min = entryFrom == null ? 0 : set.getEnabledEntryIndex(entryFrom);
            max = entryTo == null ? 0 : set.getEnabledEntryIndex(entryTo);
            // With min 3 and max 8, range is 5.
            range = max - min;
        }
    }
}
