/*
 * Turns the line, area and area-range data sets of a chart into drawable shapes: one path per
 * visible data set, which holds an optional fill, value labels and markers as sub-shapes.
 * generatePlotSeries first trims each series to the index range around the current x-axis window.
 * It then picks a builder by the data set's mode: straight or stepped segments, or monotone cubic
 * curves. Fills close either down to a baseline or back along a lower series, which is the
 * previous stacked series or the area-range low values. Monotone curves are grown one point at a
 * time through the MonoTone state with pointToAdd, slope3, slope2 and addCurveToPath. The static
 * scratch points, paint and bounds are shared by every call and are overwritten each time.
 */
package com.zoho.charts.plot.ShapeGenerator;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.model.datasetoption.LineRadarDataSetOption;
import com.zoho.charts.model.datasetoption.MarkerProperties;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.components.AxisBase;
import com.zoho.charts.plot.formatter.ValueFormatter;
import com.zoho.charts.plot.plotdata.IPlotOptions;
import com.zoho.charts.plot.utils.MPPointD;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.plot.utils.ScreenPxMapper;
import com.zoho.charts.plot.utils.Transformer;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.plot.utils.ViewPortHandler;
import com.zoho.charts.shape.DataPathShape;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.LinePlotObject;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.PlotSeries;
import com.zoho.charts.shape.Renderer.IShapeRenderer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Adds line-specific path, fill and label building on top of the scatter generator;
 * generateDataLabelsWithinViewPort and getPositionAnchorForText are not defined here and come from
 * that parent.
 */
public class LineShapeGenerator extends ScatterShapeGenerator {

    /**
     * Shared index window, reset by set() for each data set, then narrowed and widened; the
     * stacked branch uses its own XBounds so that these bounds stay valid for the label loop later
     * on.
     */
    private static final XBounds X_BOUNDS = new XBounds();
    /**
     * Configured per data set inside generatePlotSeries and then read by generateLabels to measure
     * text, so a label is measured with the style of the data set that was set up most recently.
     */
    private static final Paint LABEL_PAINT = new Paint();
    private static final Rect LABEL_BOUND = new Rect();
    /**
     * Scratch point shared by the path builders; each call overwrites it, and the caller reads x
     * and y immediately before the next call can change them.
     */
    private static final MPPointF POINT_F = MPPointF.getInstance(0f,0f);
    /**
     * Scratch control points for addCurveToPath, overwritten on every curve segment.
     */
    private static final MPPointF CONTROL_POINT_1 = MPPointF.getInstance();
    private static final MPPointF CONTROL_POINT_2 = MPPointF.getInstance();

    /**
     * Expects a LinePlotObject registered under the LINE chart type and replaces its line series
     * with freshly built shapes.
     */
    public static void generatePlotShapes(ZChart chart) {
        LinePlotObject plotObject = (LinePlotObject)chart.getPlotObjects().get(ZChart.ChartType.LINE);
        plotObject.setLineSeries(generatePlotSeries(chart, ZChart.ChartType.LINE));
    }

    /**
     * Builds one DataPathShape per matching, visible, non-empty data set and returns them in data
     * set order; on any exception the shapes built so far are still returned.
     */
    public static PlotSeries generatePlotSeries(ZChart chart, ZChart.ChartType chartType) {
        PlotSeries plotSeries = new PlotSeries();
        IPlotOptions plotOptions = chart.getPlotOptions().get(chartType);
        ArrayList<IShape> shapes = new ArrayList<>();
        // When every data set of this type is empty, an empty shape list is returned before any
        // axis or y-data lookup happens.
        boolean allDataSetEmpty = true;
        for (DataSet dataSet : chart.getData().getDataSetByType(chartType)) {
            if (!dataSet.isEmpty()) {
                allDataSetEmpty = false;
                break;
            }
        }
        if (allDataSetEmpty) {
            plotSeries.setShapeList(shapes);
            return plotSeries;
        }
        boolean isStack = chart.isStack(chartType);
        boolean isAreaRange = chartType == ZChart.ChartType.AREA_RANGE;

        // Iterates over all data sets rather than only the typed ones, so that i matches the data
        // set key used inside yDataMap.
        List<DataSet> dataSets = chart.getData().getDataSets();
        HashMap<Integer,HashMap<Integer,HashMap<Integer, double[]>>> yDataMap = chart.getFinalYDataValues();
        try {
            // Floor and ceil widen the visible window to whole x units; for example, an axis
            // spanning 4.3 to 9.6 becomes 4 to 10.
            double minX = Math.floor(chart.getXAxis().getCurrentAxisMin());
            double maxX = Math.ceil(chart.getXAxis().getCurrentAxisMax());
            boolean isRotated = chart.isRotated();
            boolean isDataLabelOverlappingDisabled = chart.isDataLabelOverlappingDisabled();
            for (int i = 0; i < dataSets.size(); i++) {
                DataSet dataSet = dataSets.get(i);
                if(dataSet.chartType != chartType || !dataSet.isVisible() || dataSet.isEmpty()) {
                    continue;
                }
                AxisBase axis = chart.getYAxis(dataSet.getAxisIndex());
                // Each value array holds x at index 0, the plotted y at index 1 and, for area
                // range, the low value at index 2.
                HashMap<Integer, double[]> entryMap = yDataMap.get(dataSet.getAxisIndex()).get(i);
                double[] x = Utils.collectionToDoubleArray(entryMap.values(), 0);
                double[] y = Utils.collectionToDoubleArray(entryMap.values(), 1);
                double[] z = new double[]{};

                // A data set with no mapped values produces no shape at all, not even an empty
                // path.
                if (x.length == 0 || y.length == 0) {
                    continue;
                }
                IShapeRenderer shapeRenderer = dataSet.getDataSetOption() != null ? dataSet.getDataSetOption().shapeRenderer : null;
                // With no precomputed labels an empty map is used, so the lookup below yields null
                // and that entry simply gets no label.
                HashMap<Entry, String> labelMap = ScreenPxMapper.getEntryLabelMapForType(dataSet);
                if (labelMap == null) {
                    labelMap = new HashMap<>(0);
                }
                // Styles the shared label paint once per data set before any label for that data
                // set is measured.
                LABEL_PAINT.setTextSize(dataSet.getValueTextSize());
                LABEL_PAINT.setTypeface(dataSet.getValueTypeface());
                LABEL_PAINT.setColor(dataSet.getValueTextColor());
                LABEL_PAINT.setTextAlign(Paint.Align.LEFT);
                float xOffset = Utils.convertDpToPixel(dataSet.getValueOffset().x);
                float yOffset = Utils.convertDpToPixel(dataSet.getValueOffset().y);
                boolean isInverted = chart.getYAxis(dataSet.getAxisIndex()).isInverted();
                ValueFormatter formatter = dataSet.getValueFormatter();
                LinkedList<IShape> subShapes = new LinkedList<>();
                LineRadarDataSetOption options = ((LineRadarDataSetOption) dataSet.getDataSetOption());
                // From the bounds given by set(), the first loop walks down to the lowest index
                // whose x is still at least minX, and the second walks up to the highest index
                // whose x is at most maxX. Example with x = 0..20, minX 5, maxX 10 and a starting
                // min of 7: min becomes 5 and max becomes 10.
                X_BOUNDS.set(chart, dataSet);
                for (int j = X_BOUNDS.min; j >= 0; j--) {
                    if (x[j] >= minX) {
                        X_BOUNDS.min = j;
                    }
                }
                for (int j = X_BOUNDS.max; j < x.length; j++) {
                    if (x[j] <= maxX) {
                        X_BOUNDS.max = j;
                    }
                }
                // Keeps three extra points on each side, clamped to the array, so segments and
                // curves run on past the window edges. In the example above, min becomes 2 and max
                // becomes 13.
                X_BOUNDS.min = Math.max(0, X_BOUNDS.min - 3);
                X_BOUNDS.max = Math.min(X_BOUNDS.max + 3, x.length - 1);

                // The end index is one past max, so that the point at max is included in the
                // slice.
                double[] xSubArray = Utils.getSubArray(x, X_BOUNDS.min, X_BOUNDS.max + 1);
                double[] ySubArray = Utils.getSubArray(y, X_BOUNDS.min, X_BOUNDS.max + 1);
                if (chartType == ZChart.ChartType.AREA_RANGE) {
                    z = Utils.getSubArray(Utils.collectionToDoubleArray(entryMap.values(), 2), X_BOUNDS.min, X_BOUNDS.max + 1);
                }
                // For area range, the low-value line is built from the same x slice and its path
                // objects are appended to the high line, so both edges stroke as one shape.
                DataPathShape path = generateLineSeries(xSubArray, ySubArray, chart, dataSet, options.mode, chart.isRotated());
                if (chartType == ZChart.ChartType.AREA_RANGE) {
                    DataPathShape _path = generateLineSeries(xSubArray, z, chart, dataSet, options.mode, chart.isRotated());
                    if (_path != null && _path.listOfPath != null) {
                        path.listOfPath.addAll(_path.listOfPath);
                    }
                }

                path.setColor(dataSet.getColor());
                path.setPathEffect(options.pathEffect);
                path.setStrokeWidth(options.lineWidth);
                path.setStyle(Paint.Style.STROKE);
                path.setData(dataSet);
                if (shapeRenderer != null) {
                    path.setRenderer(shapeRenderer);
                }

                // Finds the lower edge of the fill: the previous stacked series, zeros, or, for
                // area range, the low values already held in z.
                if (options.drawFilled) {

                    // Searches backwards for the nearest visible data set on the same axis whose
                    // max y has the same sign; a max y of exactly zero matches nothing.
                    int j = i - 1;
                    double[] _x = xSubArray;
                    if (chartType != ZChart.ChartType.AREA_RANGE) {
                        for (; j >= 0; j--) {
                            DataSet _d = dataSets.get(j);
                            if (_d.isVisible() && _d.getAxisIndex() == dataSet.getAxisIndex() && ((dataSet.getYMax() > 0 && _d.getYMax() > 0) || (dataSet.getYMax() < 0 && _d.getYMax() < 0))) {
                                break;
                            }
                        }

                        // Stacked with a lower neighbour: the neighbour's own window is clamped to
                        // its length and extended the same way, and its plotted y becomes the
                        // lower edge z with _x as its matching x values.
                        if (j >= 0 && isStack) {
                            XBounds stackXBounds = new XBounds();
                            HashMap<Integer, double[]> _entrymap = yDataMap.get(dataSet.getAxisIndex()).get(j);
                            double[] _x_ = Utils.collectionToDoubleArray(_entrymap.values(), 0);
                            stackXBounds.min = Math.max(0, X_BOUNDS.min);
                            stackXBounds.max = Math.min(X_BOUNDS.max, _x_.length - 1);

                            for (int k = stackXBounds.min; k >= 0; k--) {
                                if (_x_[k] >= minX) {
                                    stackXBounds.min = k;
                                }
                            }
                            for (int k = stackXBounds.max; k < _x_.length; k++) {
                                if (_x_[k] <= maxX) {
                                    stackXBounds.max = k;
                                }
                            }

                            z = Utils.getSubArray(Utils.collectionToDoubleArray(_entrymap.values(), 1), stackXBounds.min, stackXBounds.max + 1);
                            _x = Utils.getSubArray(_x_, stackXBounds.min, stackXBounds.max + 1);
                        } else {
                            // With no stacked neighbour, the lower edge is all zeros, one per
                            // upper point.
                            z = new double[ySubArray.length];
                            Arrays.fill(z, 0.0);
                        }
                    }
                    DataPathShape fillPath;
                    // Plain series fill down to a baseline; stacked and area-range series fill
                    // between the upper points and the lower edge (_x, z).
                    if (!isStack && chartType != ZChart.ChartType.AREA_RANGE) {
                        fillPath = generateFill(xSubArray, ySubArray, chart, dataSet, options.mode, chart.isRotated());
                    } else {
                        fillPath = generateStackFill(xSubArray, _x, ySubArray, z, chart, dataSet, options.mode, chart.isRotated());
                    }
                    // The fill is added to the sub-shapes before any label or marker.
                    fillPath.setLabel("fill");
                    fillPath.setColor(dataSet.getColor());
                    fillPath.setGradient(plotOptions.gradient);
                    fillPath.setAlpha(options.areaFllAlpha);
                    fillPath.setStyle(Paint.Style.FILL);
                    subShapes.add(fillPath);
                }

                // Labels and markers are limited to the widened index window, including the three
                // extra points on each side.
                double minimum = x[X_BOUNDS.min];
                double maximum = x[X_BOUNDS.max];
                // Values are drawn only when enabled and when the visible entry count does not
                // exceed the chart's limit; markers additionally need marker properties.
                boolean isDraw = dataSet.isDrawValuesEnabled() && dataSet.getVisibleEntryCount() <= chart.getMaxVisibleCount();
                MarkerProperties markerProperties = options.getShapeProperties();
                boolean isDrawMarker = options.isDrawShapeEnabled() && markerProperties != null;
                Transformer xTrans = chart.getXTransformer();
                Transformer yTrans = axis.getTransformer();
                // Every entry is handled on its own, so the iteration order of the map does not
                // change which labels and markers are produced.
                for (HashMap.Entry<Integer, double[]> entry : entryMap.entrySet()) {
                    Entry entryDetails = dataSet.getEntryForIndex(entry.getKey());
                    if (entryDetails == null) {
                        continue;
                    }
                    double _x = entry.getValue()[0];
                    // A NaN y suppresses the upper label and marker; a NaN y0 suppresses the
                    // area-range lower label and marker.
                    boolean isNextNaN = Double.isNaN(entryDetails.getY());
                    boolean isNextXNaN = Double.isNaN(entryDetails.getY0());
                    // Entries with a NaN x, or outside the widened x range, are skipped entirely.
                    if (Double.isNaN(_x) || _x < minimum || _x > maximum) {
                        continue;
                    }
                    float valueX = xTrans.getPixelForValue(_x);
                    float valueY = yTrans.getPixelForValue(entry.getValue()[1]);
                    float nextY = 0f;
                    if (isAreaRange) {
                        nextY = yTrans.getPixelForValue(entry.getValue()[2]);
                    }
                    if (isDraw || isDrawMarker) {
                        // Both pooled points are handed back at the end of this block; posAnchor
                        // is shared by the upper and lower labels of the entry.
                        MPPointF position = MPPointF.getInstance();
                        MPPointF posAnchor = getPositionAnchorForText(chart.isRotated(), axis.isInverted());
                        if (isDraw) {
                            if (!isNextNaN) {
                                String valueText;
                                // With overlap handling on, only the precomputed label text is
                                // used, and a null result means no label is drawn; otherwise the
                                // formatter supplies the text from the entry's raw y.
                                if (isDataLabelOverlappingDisabled) {
                                    valueText = labelMap.get(entryDetails);
                                } else {
                                    valueText = formatter.getFormattedValue(entryDetails,
                                            entryDetails.getY());
                                }
                                if (valueText != null) {
                                    IShape label = generateLabels(isRotated, isInverted, xOffset, yOffset, valueText, valueX, valueY, posAnchor, chart.getViewPortHandler());
                                    subShapes.add(label);
                                }
                            }
                            // The area-range low label uses y0 for its text and the low pixel
                            // position nextY.
                            if (isAreaRange && !isNextXNaN) {
                                String valueText = formatter.getFormattedValue(entryDetails,
                                        entryDetails.getY0());
                                if (valueText != null) {
                                    IShape label = generateLabels(isRotated, isInverted, xOffset, yOffset, valueText, valueX, nextY, posAnchor, chart.getViewPortHandler());
                                    subShapes.add(label);
                                }
                            }
                        }
                        if (isDrawMarker) {
                            if (!isNextNaN) {
                                // The marker point goes through getXYPixelForChart so that rotated
                                // charts get swapped coordinates.
                                Utils.getXYPixelForChart(chart.isRotated(), position, valueX, valueY);
                                MarkerShape marker = MarkerShapeCreator.createMarker(markerProperties, position.x, position.y, 0);
                                marker.setData(entryDetails);
                                subShapes.add(marker);
                            }
                            if (isAreaRange && !isNextXNaN) {
                                Utils.getXYPixelForChart(chart.isRotated(), position, valueX, nextY);
                                MarkerShape marker = MarkerShapeCreator.createMarker(markerProperties, position.x, position.y, 0);
                                marker.setData(entryDetails);
                                subShapes.add(marker);
                            }
                        }
                        MPPointF.recycleInstance(posAnchor);
                        MPPointF.recycleInstance(position);
                    }

                }
                path.setSubShapes(subShapes);
                shapes.add(path);
            }
        } catch (Exception ex) {
            // Any failure ends the data set loop; the shapes already added are still set on the
            // returned series.
            Log.e("generating line", ex.getMessage());
        }
        plotSeries.setShapeList(shapes);
        return plotSeries;
    }

    /**
     * Both arrays must have the same length; MONOTONE gets a smoothed fill, and every other mode
     * gets straight or stepped edges.
     */
    public static DataPathShape generateFill(double[] x, double[] y, ZChart chart, DataSet set, LineRadarDataSetOption.Mode mode, boolean isRotated) throws Exception {

        if (x.length != y.length) {
            throw new Exception("array lengths should be same");
        }
        switch (mode) {
            case MONOTONE:
                return generateFillForMonoTone(x, y, chart, set, isRotated);
            case LINEAR:
            case STEPPED:
            default:
                return generateFillForLinear(x, y, chart, set, mode, isRotated);
        }

    }


    /**
     * Each upper pair and each lower pair must have matching lengths, though the upper and lower
     * lengths may differ.
     */
    public static DataPathShape generateStackFill(double[] x, double[] x1, double[] y, double[] y1, ZChart chart, DataSet set, LineRadarDataSetOption.Mode mode, boolean isRotated) throws Exception {

        if (x.length != y.length || x1.length != y1.length) {
            throw new Exception("array lengths should be same");
        }
        switch (mode) {
            case MONOTONE:
                return generateStackFillForMonoTone(x, x1, y, y1, chart, set, isRotated);
            case LINEAR:
            case STEPPED:
            default:
                return generateFillForLinearStack(x, x1, y, y1, chart, set, mode, isRotated);
        }

    }

    /**
     * The MONOTONE branch takes rotation from the chart itself, while the linear branch uses the
     * passed flag.
     */
    public static DataPathShape generateLineSeries(double[] x, double[] y, ZChart chart,DataSet set, LineRadarDataSetOption.Mode mode, boolean isRotated) throws Exception {

        if (x.length != y.length) {
            throw new Exception("array lengths should be same");
        }
        switch (mode) {
            case MONOTONE:
                return getCubicMonotoneDataSetPathWithNAN(chart.getXTransformer(), chart.getYTransformer(set.getAxisIndex()), x, y, 0, y.length - 1, chart.isRotated());

            case LINEAR:
            case STEPPED:
            default:
                return generateLineForLinear(x, y, chart, set, mode, isRotated);
        }

    }


    /**
     * Walks the points, starting a sub-path at each run of non-NaN points, and closes each run
     * down to the baseline to form a filled polygon.
     */
    private static DataPathShape generateFillForLinear(double[] x, double[] y, ZChart chart, DataSet set, LineRadarDataSetOption.Mode mode, boolean isRotated) {

        MPPointF position = MPPointF.getInstance(0f,0f);
        double curFirstValueX = 0, curEndValueX = 0;
        boolean isFirst = true;
        DataPathShape path = new DataPathShape();
        Transformer xTrans = chart.getXTransformer();
        Transformer yTrans = chart.getYTransformer(set.getAxisIndex());
        double baseLineValue;
        // Baseline choice: an explicit chart baseline wins; otherwise a positive axis minimum, for
        // example 12, is used; otherwise zero, so a minimum of -5 fills to 0.
        if (chart.getBaseLine() != null) {
            baseLineValue = chart.getBaseLine().value;
        } else if (chart.getData().getYMin(set.getAxisIndex()) > 0) {
            baseLineValue = chart.getData().getYMin(set.getAxisIndex());
        } else {
            baseLineValue = 0;
        }
        for (int i = 0; i < x.length; i++) {
            // A NaN ends the current run; x[i - 1] is then valid, because an earlier NaN would
            // have reset isFirst.
            if (Double.isNaN(x[i]) || Double.isNaN(y[i])) {
                if (!isFirst) {
                    closeSubPath(path, isRotated, curFirstValueX, x[i - 1], baseLineValue, xTrans, yTrans, LineRadarDataSetOption.Mode.LINEAR);
                    curFirstValueX = 0;
                    curEndValueX = 0;
                    isFirst = true;
                }
                continue;
            }
            float valueX = xTrans.getPixelForValue(x[i]);
            float valueY = yTrans.getPixelForValue(y[i]);
            if (isFirst) {
                curFirstValueX = x[i];
                Utils.getXYPixelForChart(isRotated, position, valueX, valueY);
                path.moveTo(position.x, position.y);
                isFirst = false;
                curEndValueX = curFirstValueX;
            } else {
                // In stepped mode the path first moves horizontally at the previous y, then
                // vertically to the new y.
                float prevY = yTrans.getPixelForValue(y[i - 1]);
                if (mode == LineRadarDataSetOption.Mode.STEPPED) {
                    Utils.getXYPixelForChart(isRotated, position, valueX, prevY);
                    path.lineTo(position.x, position.y);
                }
                curEndValueX = x[i];
                Utils.getXYPixelForChart(isRotated, position, valueX, valueY);
                path.lineTo(position.x, position.y);
            }
        }
        // A trailing run is closed only when its first and last x differ, so a run made of a
        // single point gets no closing edge.
        if (curFirstValueX != curEndValueX) {
            closeSubPath(path, isRotated, curFirstValueX, curEndValueX, baseLineValue, xTrans, yTrans, LineRadarDataSetOption.Mode.LINEAR);
        }
        return path;
    }

    /**
     * Draws each run of upper points forward, then returns along the lower arrays using the same
     * indices, so the lower arrays are expected to line up with the upper ones.
     */
    private static DataPathShape generateFillForLinearStack(double[] x, double[] x1, double[] y, double[] y1, ZChart chart, DataSet set, LineRadarDataSetOption.Mode mode, boolean isRotated) {
        boolean isFirst = true;
        MPPointF position = MPPointF.getInstance(0f,0f);
        DataPathShape path = new DataPathShape();
        Transformer xTrans = chart.getXTransformer();
        Transformer yTrans = chart.getYTransformer(set.getAxisIndex());
        // startIndex is the first index of the current run; every NaN moves it past itself.
        int startIndex = 0;
        for (int k = 0; k < x.length; k++) {
            if (Double.isNaN(x[k]) || Double.isNaN(y[k])) {
                if (!isFirst) {
                    closeSubPathForLinear(path, isRotated, mode, x1, y1, k - 1, startIndex, xTrans, yTrans);
                    startIndex = k + 1;
                    isFirst = true;
                } else {
                    startIndex = k + 1;
                }
                continue;
            }
            float valueX = xTrans.getPixelForValue(x[k]);
            float valueY = yTrans.getPixelForValue(y[k]);
            if (isFirst) {
                double lastX = x[k];
                Utils.getXYPixelForChart(isRotated, position, valueX, valueY);
                path.moveTo(position.x, position.y);
                isFirst = false;
            } else {
                float valueY1 = yTrans.getPixelForValue(y[k - 1]);
                if (mode == LineRadarDataSetOption.Mode.STEPPED) {
                    Utils.getXYPixelForChart(isRotated, position, valueX, valueY1);
                    path.lineTo(position.x, position.y);
                }
                Utils.getXYPixelForChart(isRotated, position, valueX, valueY);
                path.lineTo(position.x, position.y);
            }
        }
        // The last run closes from the final lower index back to startIndex.
        closeSubPathForLinear(path, isRotated, mode, x1, y1, x1.length - 1, startIndex, xTrans, yTrans);
        return path;
    }

    /**
     * Uses the same point-by-point monotone loop as getCubicMonotoneDataSetPathWithNAN, but closes
     * each run by tracing the lower series in reverse.
     */
    private static DataPathShape generateStackFillForMonoTone(double[] x, double[] x1, double[] y, double[] y1, ZChart chart, DataSet set, boolean isRotated) {
        DataPathShape path = new DataPathShape();
        Transformer yTrans = chart.getYTransformer(set.getAxisIndex());
        Transformer xTrans = chart.getXTransformer();


        boolean isInsecondaryLoop = false;
        int size = x.length - 1;

        MonoTone monoTone = new MonoTone();
        MPPointD curPoint = MPPointD.getInstance(0,0);
        int from = 0;
        // The extra pass at i == size + 1 is a sentinel that finishes the last run.
        for (int i = 0; i <= size + 1; i++) {
            if (i <= size) {
                curPoint.x = x[i];
                curPoint.y = y[i];

                if (Double.isNaN(curPoint.x) || Double.isNaN(curPoint.y)) {
                    // The point count is read before reset() clears it; only runs with at least
                    // two points are closed against the lower series.
                    int switchOption = monoTone.switchOption;
                    monoTone.lineEnds(path, xTrans, yTrans, chart.isRotated());
                    monoTone.reset();
                    if (switchOption >= 2) {
                        closeSubPathForMonotone(path, isRotated, x1, y1, i - 1, from, xTrans, yTrans);
                    }
                    // The next run begins after the NaN, so its lower edge starts at that index.
                    from = i + 1;
                    continue;
                }
            }

            // toggles on at the first valid point and off once past the last index
            if ((i > size) == isInsecondaryLoop) {
                isInsecondaryLoop = !isInsecondaryLoop;
                if (isInsecondaryLoop) {
                    monoTone.switchOption = 0;
                } else {
                    // past the last index: finish the curve and close it against the lower series
                    int switchOption = monoTone.switchOption;
                    monoTone.lineEnds(path, xTrans, yTrans, chart.isRotated());
                    if (switchOption >= 2) {
                        closeSubPathForMonotone(path, isRotated, x1, y1, y1.length - 1, from, xTrans, yTrans);
                    }
                }
            }
            if (isInsecondaryLoop) {
                pointToAdd(curPoint.x, curPoint.y, monoTone, path, xTrans, yTrans, chart.isRotated());
            }
        }
        return path;
    }

    /**
     * Monotone fill against a baseline: MonoTone is put in fill mode, so that each lineEnds call
     * closes the finished run down to that baseline.
     */
    private static DataPathShape generateFillForMonoTone(double[] x, double[] y, ZChart chart, DataSet set, boolean isRotated) {

        DataPathShape path = new DataPathShape();
        Transformer yTrans = chart.getYTransformer(set.getAxisIndex());
        Transformer xTrans = chart.getXTransformer();
        boolean isInsecondaryLoop = false;

        int size = x.length - 1;
        double baseLineValue;
        if (chart.getBaseLine() != null) {
            baseLineValue = chart.getBaseLine().value;
        } else if (chart.getData().getYMin(set.getAxisIndex()) > 0) {
            baseLineValue = chart.getData().getYMin(set.getAxisIndex());
        } else {
            baseLineValue = 0;
        }

        MonoTone monoTone = new MonoTone();
        // Baseline rules match generateFillForLinear.
        monoTone.setFill(true, baseLineValue);
        MPPointD curPoint = MPPointD.getInstance(0,0);
        for (int i = 0; i <= size + 1; i++) {

            if (i <= size) {
                curPoint.x = x[i];
                curPoint.y = y[i];

                // A NaN finishes and closes the current run, then starts a fresh run.
                if (Double.isNaN(curPoint.x) || Double.isNaN(curPoint.y)) {
                    monoTone.lineEnds(path, xTrans, yTrans, chart.isRotated());
                    monoTone.reset();
                    continue;
                }
            }

            // toggles on at the first valid point and off once past the last index
            if ((i > size) == isInsecondaryLoop) {
                isInsecondaryLoop = !isInsecondaryLoop;

                if (isInsecondaryLoop) {
                    monoTone.switchOption = 0;
                } else {
                    monoTone.lineEnds(path, xTrans, yTrans, chart.isRotated());
                }
            }
            if (isInsecondaryLoop) {
                pointToAdd(curPoint.x, curPoint.y, monoTone, path, xTrans, yTrans, chart.isRotated());
            }
        }
        return path;
    }

    /**
     * Builds a stroke-only path: a NaN starts a new sub-path at the next valid point, without any
     * connecting segment.
     */
    private static DataPathShape generateLineForLinear(double[] x, double[] y, ZChart chart, DataSet set, LineRadarDataSetOption.Mode mode, boolean isRotated) {
        boolean isFirst = true;
        DataPathShape path = new DataPathShape();
        for (int i = 0; i <= x.length - 1; i++) {
            if (Double.isNaN(x[i]) || Double.isNaN(y[i])) {
                isFirst = true;
                continue;
            }

            float valueX = chart.getXTransformer().getPixelForValue(x[i]);
            float valueY = chart.getYTransformer(set.getAxisIndex()).getPixelForValue(y[i]);

            if (isFirst) {
                MPPointF position = POINT_F;
                Utils.getXYPixelForChart(isRotated, position, valueX, valueY);
                path.moveTo(position.x, position.y);
                isFirst = false;
            } else {
                // The step again goes across at the previous y and then up or down at the new x.
                float prevY = chart.getYTransformer(set.getAxisIndex()).getPixelForValue(y[i - 1]);
                if (mode == LineRadarDataSetOption.Mode.STEPPED) {
                    MPPointF position = POINT_F;
                    Utils.getXYPixelForChart(isRotated, position, valueX, prevY);
                    path.lineTo(position.x, position.y);
                }
                MPPointF position = POINT_F;
                Utils.getXYPixelForChart(isRotated, position, valueX, valueY);
                path.lineTo(position.x, position.y);
            }
        }
        return path;
    }

    /**
     * Measures the text with the shared label paint; when rotated, the value pixels are swapped
     * and the text is turned by 90 degrees, or by -90 degrees unless the axis is inverted.
     */
    public static IShape generateLabels(boolean isRotated, boolean isInverted, float xOffset, float yOffset, String valueText, float valueX, float valueY, MPPointF posAnchor, ViewPortHandler viewPortHandler) {
        int angle = 0;
        if (isInverted) {
            angle = 90;
        } else {
            angle = -90;
        }
        LABEL_PAINT.getTextBounds(valueText, 0, valueText.length(), LABEL_BOUND);
        if (isRotated) {
            // Each offset is added to its own value before the swap, so the y offset moves along
            // the horizontal screen axis on rotated charts.
            return generateDataLabelsWithinViewPort(valueText, valueY + yOffset, valueX + xOffset, posAnchor, angle, LABEL_BOUND.width(), LABEL_PAINT, viewPortHandler, isRotated);
        } else {
            return generateDataLabelsWithinViewPort(valueText, valueX + xOffset, valueY + yOffset, posAnchor, 0, LABEL_BOUND.width(), LABEL_PAINT, viewPortHandler, isRotated);

        }
    }


    /**
     * Closes a filled run: from the run's end x at the baseline, then back to its first x at the
     * baseline. Rotated charts put the baseline pixel on the horizontal axis.
     */
    public static void closeSubPath(DataPathShape path, boolean isRotated, double curFirstValueX, double curEndValueX, double baseLine, Transformer xTrans, Transformer yTrans, LineRadarDataSetOption.Mode mode) {
        float baseLinePixel = yTrans.getPixelForValue(baseLine);
        float curEndPixelValue = xTrans.getPixelForValue(curEndValueX);
        float curFirstPixelValue = xTrans.getPixelForValue(curFirstValueX);

        if (isRotated) {
            // MONOTONE uses cubics whose control points equal their end point; these draw straight
            // edges while keeping the path made only of cubic segments.
            if (mode == LineRadarDataSetOption.Mode.MONOTONE) {
                path.cubicTo(baseLinePixel, curEndPixelValue, baseLinePixel, curEndPixelValue, baseLinePixel, curEndPixelValue);
                path.cubicTo(baseLinePixel, curFirstPixelValue, baseLinePixel, curFirstPixelValue, baseLinePixel, curFirstPixelValue);
            } else {
                path.lineTo(baseLinePixel, curEndPixelValue);
                path.lineTo(baseLinePixel, curFirstPixelValue);
            }
            path.close();
        } else {

            if (mode == LineRadarDataSetOption.Mode.MONOTONE) {
                path.cubicTo(curEndPixelValue, baseLinePixel, curEndPixelValue, baseLinePixel, curEndPixelValue, baseLinePixel);
                path.cubicTo(curFirstPixelValue, baseLinePixel, curFirstPixelValue, baseLinePixel, curFirstPixelValue, baseLinePixel);
            } else {
                path.lineTo(curEndPixelValue, baseLinePixel);
                path.lineTo(curFirstPixelValue, baseLinePixel);
            }
            path.close();
        }

    }

    /**
     * Continues a fill from the upper run's end onto the lower series at lastIndex, walks back
     * down to firstIndex, then closes the polygon.
     */
    public static void closeSubPathForLinear(DataPathShape path, boolean isRotated, LineRadarDataSetOption.Mode mode, double[] x1, double[] y1, int lastIndex, int firstIndex, Transformer xTrans, Transformer yTrans) {
        float valueX = xTrans.getPixelForValue(x1[lastIndex]);
        float valueY = yTrans.getPixelForValue(y1[lastIndex]);

        MPPointF position = POINT_F;
        Utils.getXYPixelForChart(isRotated, position, valueX, valueY);
        path.lineTo(position.x, position.y);
        int z = lastIndex - 1;
        for (; z >= firstIndex; z -= 1) {
            valueX = xTrans.getPixelForValue(x1[z]);
            valueY = yTrans.getPixelForValue(y1[z]);
            float prevX1 = xTrans.getPixelForValue(x1[z + 1]);
            // Stepped mode mirrors the forward step: it goes across at the lower y of index z from
            // the x of z + 1, then to the point at z.
            if (mode == LineRadarDataSetOption.Mode.STEPPED) {
                MPPointF _position = POINT_F;
                Utils.getXYPixelForChart(isRotated, _position, prevX1, valueY);
                path.lineTo(_position.x, _position.y);
            }
            MPPointF _position = POINT_F;
            Utils.getXYPixelForChart(isRotated, _position, valueX, valueY);
            path.lineTo(_position.x, _position.y);
        }
        path.close();

    }


    /**
     * Joins the upper curve's end to the lower series at lastIndex with a straight cubic, then
     * appends that lower monotone curve reversed and closes the shape.
     */
    public static void closeSubPathForMonotone(DataPathShape path, boolean isRotated, double[] x1, double[] y1, int lastIndex, int firstIndex, Transformer xTrans, Transformer yTrans) {

        MPPointF position = POINT_F;
        Utils.getXYPixelForChart(isRotated, position, xTrans.getPixelForValue(x1[lastIndex]), yTrans.getPixelForValue(y1[lastIndex]));
        path.cubicTo(position.x, position.y, position.x, position.y, position.x, position.y);

        // traces the lower series backwards by reversing its monotone curve
        DataPathShape _path = getCubicMonotoneDataSetPathWithNAN(xTrans, yTrans, x1, y1, firstIndex, lastIndex, isRotated);
        DataPathShape _tempPath = new DataPathShape();
        // Reversal example for a list of move P0 and cubics P1, P2, P3. i=2 draws to P2 with P3's
        // controls swapped, i=1 draws to P1, and i=0 draws to P0. The casts expect a single run:
        // one move followed only by cubics.
        if (_path.listOfPath.size() > 2) {
            for (int i = _path.listOfPath.size() - 2; i >= 0; i--) {
                if (i > 0) {
                    DataPathShape.CubicPathObject tempObject1 = (DataPathShape.CubicPathObject) _path.getListOfPath().get(i);
                    DataPathShape.CubicPathObject tempObject2 = (DataPathShape.CubicPathObject) _path.getListOfPath().get(i + 1);
                    _tempPath.cubicTo(tempObject1.x, tempObject1.y, tempObject2.controlX2, tempObject2.controlY2, tempObject2.controlX1, tempObject2.controlY1);

                } else {
                    DataPathShape.MovePathObject object = (DataPathShape.MovePathObject) _path.getListOfPath().get(i);
                    DataPathShape.CubicPathObject nextObject = (DataPathShape.CubicPathObject) _path.getListOfPath().get(i + 1);
                    _tempPath.cubicTo(object.x, object.y, nextObject.controlX2, nextObject.controlY2, nextObject.controlX1, nextObject.controlY1);
                }
            }
        } else if (_path.listOfPath.size() == 2) {
            // A two-entry list means a single straight segment, so a straight cubic back to the
            // start point is enough.
            DataPathShape.MovePathObject object = (DataPathShape.MovePathObject) _path.getListOfPath().get(0);
            _tempPath.cubicTo(object.x, object.y, object.x, object.y, object.x, object.y);
        }
        path.listOfPath.addAll(_tempPath.listOfPath);
        path.close();
    }


    /**
     * Builds a monotone cubic path over indices from to to inclusive, starting a new sub-path
     * after each NaN. Example with three points, size 2: the first point moves, the second is
     * stored, the third draws P0 to P1, and the sentinel pass draws P1 to P2.
     */
    public static DataPathShape getCubicMonotoneDataSetPathWithNAN(Transformer xTrans, Transformer yTrans, double[] x, double[] y, int from, int to, boolean isRotated) {
        DataPathShape path = new DataPathShape();
        boolean isInsecondaryLoop = false;

        int size = to;

        MonoTone monoTone = new MonoTone();
        MPPointD curPoint = MPPointD.getInstance(0,0);
        // The loop runs one past to, so that lineEnds can flush the last segment.
        for (int i = from; i <= size + 1; i++) {
            if (i <= size) {
                curPoint.x = x[i];
                curPoint.y = y[i];

                if (Double.isNaN(curPoint.x) || Double.isNaN(curPoint.y)) {
                    monoTone.lineEnds(path, xTrans, yTrans, isRotated);
                    monoTone.reset();
                    continue;
                }
            }

            // toggles on at the first valid point and off once past the last index
            if ((i > size) == isInsecondaryLoop) {
                isInsecondaryLoop = !isInsecondaryLoop;

                if (isInsecondaryLoop) {
                    monoTone.switchOption = 0;
                } else {
                    monoTone.lineEnds(path, xTrans, yTrans, isRotated);
                }
            }
            if (isInsecondaryLoop) {
                pointToAdd(curPoint.x, curPoint.y, monoTone, path, xTrans, yTrans, isRotated);
            }
        }
        return path;
    }


    /**
     * MonoTone state machine. switchOption 0 moves to the first point, 1 only remembers the
     * second, 2 uses the third to draw the first segment, and 3 draws each following segment; each
     * segment ends one point behind the newest point.
     */
    public static void pointToAdd(double x, double y, MonoTone monoTone, DataPathShape path, Transformer xTrans, Transformer yTrans, boolean isRotated) {
        MPPointD prev = monoTone.prevXY;
        MPPointD _prev = monoTone.prevPrevXY;
        double t0;
        switch (monoTone.switchOption) {
            case 0: {
                monoTone.switchOption = 1;
                monoTone.counterStartXY = MPPointD.getInstance(x, y);
                MPPointF position = POINT_F;
                Utils.getXYPixelForChart(isRotated, position, xTrans.getPixelForValue(x), yTrans.getPixelForValue(y));
                path.moveTo(position.x, position.y);
                t0 = Double.NaN;
                break;
            }
            case 1: {
                monoTone.switchOption = 2;
                t0 = Double.NaN;
                break;
            }
            case 2: {
                monoTone.switchOption = 3;
                // The tangent at the middle point comes from its neighbours, while the start
                // tangent is derived from it through slope2.
                t0 = slope3(_prev, prev, x, y);
                // Non-finite tangents, for example from repeated x values that divide by zero,
                // become flat tangents of zero.
                if (Double.isInfinite(t0) || Double.isNaN(t0)) {
                    t0 = 0;
                }
                double t1 = slope2(_prev, prev, t0);
                if (Double.isInfinite(t1) || Double.isNaN(t1)) {
                    t1 = 0;
                }
                addCurveToPath(_prev, prev, t1, t0, path, xTrans, yTrans, isRotated);
                break;
            }
            case 3:
            default: {
                t0 = slope3(_prev, prev, x, y);
                if (Double.isInfinite(t0) || Double.isNaN(t0)) {
                    t0 = 0;
                }
                // monoTone.t0 holds the tangent at _prev computed on the previous call, so
                // neighbouring segments share their tangents.
                addCurveToPath(_prev, prev, monoTone.t0, t0, path, xTrans, yTrans, isRotated);
                break;
            }
        }

        // Shifts the point window and stores the tangent at the newest middle point for the next
        // call.
        monoTone.prevPrevXY = monoTone.prevXY;
        monoTone.prevXY = MPPointD.getInstance(x, y);
        monoTone.t0 = t0;
    }

    /**
     * Turns a Hermite segment into a Bezier one. For _prev (0,0), prev (3,6) and tangents 2 and 2,
     * the step is 1, the controls are (1,2) and (2,4), and the end is (3,6). Data values are
     * mapped to pixels, and the end point is passed first.
     */
    public static void addCurveToPath(MPPointD _prev, MPPointD prev, double t1, double t0, DataPathShape path, Transformer xTrans, Transformer yTrans, boolean isRotated) {
        double amd = 0, amo = 0, bmd = 0, bmo = 0;
        double _prevX = _prev.x;
        double _prevY = _prev.y;
        double prevX = prev.x;
        double prevY = prev.y;
        amd = (prevX - _prevX) / 3;
        amo = _prevY + amd * t1;
        bmd = (prevX - _prevX) / 3;
        bmo = prevY - bmd * t0;
        MPPointF point1 = CONTROL_POINT_1;
        Utils.getXYPixelForChart(isRotated, point1, xTrans.getPixelForValue(_prevX + amd), yTrans.getPixelForValue(amo));
        MPPointF point2 = CONTROL_POINT_2;
        Utils.getXYPixelForChart(isRotated, point2, xTrans.getPixelForValue(prevX - bmd), yTrans.getPixelForValue(bmo));
        MPPointF position = POINT_F;
        Utils.getXYPixelForChart(isRotated, position, xTrans.getPixelForValue(prevX), yTrans.getPixelForValue(prevY));
        path.cubicTo(position.x, position.y, point1.x, point1.y, point2.x, point2.y);
    }

    /**
     * Monotone tangent at the middle point: opposite secant signs give 0, otherwise 2 × min(|s0|,
     * |s1|, |p|/2) with the shared sign. For (0,0), (1,1), (2,3): s0=1, s1=2, p=1.5, so the result
     * is 2×0.75=1.5. A zero secant counts as positive.
     */
    public static double slope3(MPPointD _prevX, MPPointD prevX, double x3, double y3) {
        double h0 = (prevX.x) - (_prevX.x);
        double h1 = x3 - (prevX.x);
        double s0 = ((prevX.y) - (_prevX.y)) / h0;
        double s1 = (y3 - (prevX.y)) / h1;
        double p = (s0 * h1 + s1 * h0) / (h0 + h1);
        return ((s0 < 0f ? -1f : 1f) + (s1 < 0f ? -1f : 1f)) * Math.min(Math.min(Math.abs(s0), Math.abs(s1)), Math.abs(p) * 0.5);
    }

    /**
     * End tangent from a neighbouring tangent, (3 × secant − t) / 2; for (1,1), (2,3) and t=1.5
     * this gives 2.25. With zero width it returns t unchanged.
     */
    public static double slope2(MPPointD _prevX, MPPointD prevX, double t) {
        double h = (prevX.x) - (_prevX.x);
        if (h != 0) {
            return (3f * ((prevX.y) - (_prevX.y)) / h - t) / 2;
        } else {
            return (t);
        }
    }


    /**
     * Running state of one monotone run: up to the last two points, the tangent at the newer one,
     * and a point count capped at 3.
     */
    protected static class MonoTone {

        private boolean isFill = false;
        private double fillMinValue = 0;
        /**
         * The first point of the run, whose x is where a baseline fill closes; reset() leaves it
         * alone because the next case-0 call replaces it.
         */
        MPPointD counterStartXY = MPPointD.getInstance(0, 0);
        double t0 = Double.NaN;
        int switchOption = 0;
        MPPointD prevPrevXY = MPPointD.getInstance(0, 0);
        MPPointD prevXY = MPPointD.getInstance(0, 0);

        /**
         * When fill is on, every finished run closes down to fillMinValue.
         */
        public void setFill(boolean isFill, double fillMinValue) {
            this.isFill = isFill;
            this.fillMinValue = fillMinValue;
        }

        /**
         * Starts a new run; fill mode and fill value stay as they are.
         */
        void reset() {
            t0 = Double.NaN;
            switchOption = 0;
            prevPrevXY = MPPointD.getInstance(0, 0);
            prevXY = MPPointD.getInstance(0, 0);
        }

        /**
         * Finishes a run. Two points get a straight cubic to the second point; three or more get a
         * final curve whose end tangent comes from slope2. Runs of zero or one point add nothing.
         */
        void lineEnds(DataPathShape path, Transformer xTrans, Transformer yTrans, boolean isRotated) {
            switch (switchOption) {
                case 2: {
                    float prevXPixel = xTrans.getPixelForValue(prevXY.x);
                    float prevYPixel = yTrans.getPixelForValue(prevXY.y);
                    if (isRotated) {
                        path.cubicTo(prevYPixel, prevXPixel,
                                prevYPixel, prevXPixel, prevYPixel, prevXPixel);
                    } else {
                        path.cubicTo(prevXPixel, prevYPixel,
                                prevXPixel, prevYPixel, prevXPixel, prevYPixel);
                    }
                    if (isFill) {
                        closeSubPath(path, isRotated, counterStartXY.x, prevXY.x, fillMinValue, xTrans, yTrans, LineRadarDataSetOption.Mode.MONOTONE);
                    }
                    break;
                }
                case 3: {
                    double t = slope2(prevPrevXY, prevXY, t0);
                    addCurveToPath(prevPrevXY, prevXY, t0, t, path, xTrans, yTrans, isRotated);
                    if (isFill) {
                        closeSubPath(path, isRotated, counterStartXY.x, prevXY.x, fillMinValue, xTrans, yTrans, LineRadarDataSetOption.Mode.MONOTONE);
                    }
                    break;
                }
            }
        }
    }


}
