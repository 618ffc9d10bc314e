/*
 * Decides which data labels of XY charts can be drawn without overlapping by keeping a static
 * occupancy grid with one int per pixel, where 1 marks a pixel already claimed by a label.
 * initializePxArray must size the grid first; generateFinalDataLabels then clears it and, for bar,
 * line, scatter and bubble plots, measures each visible entry's label, pads its bound, maps it
 * back from zoomed coordinates and tries to claim that grid region through checkIfBoundOverLap.
 * Labels whose region was free are stored per data set in ENTRY_LABEL_MAPPING, read through
 * getEntryLabelMapForType. All state is static, so every caller shares one grid and one mapping.
 */
package com.zoho.charts.plot.utils;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.zoho.charts.model.data.ChartData;
import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.ShapeGenerator.TextShapeGenerator;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.formatter.ValueFormatter;
import com.zoho.charts.plot.plotdata.BarPlotOptions;
import com.zoho.charts.shape.TextShape;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class ScreenPxMapper {

    /**
     * Indexed [row][column], that is [y][x]; it starts empty, so the grid must be sized before any
     * bound is checked.
     */
    private static int[][] screenPxValues = new int[0][0];
    private static final HashMap<DataSet, HashMap<Entry, String>> ENTRY_LABEL_MAPPING = new HashMap<>();
    /**
     * currentWidth and currentHeight hold the largest valid column and row index, not the size.
     */
    private static int currentWidth;
    private static int currentHeight;
    private static Interpolator<Float> actualWidthInterpolator;
    private static Interpolator<Float> actualHeightInterpolator;
    /**
     * Shared shape overwritten by each label generated in this class.
     */
    private static TextShape textShape = new TextShape();

    private static final Paint TEXT_PAINT = new Paint();
    private static final Rect TEXT_BOUND = new Rect();

    /**
     * Returns null for a data set that has no stored map.
     */
    public static HashMap<Entry, String> getEntryLabelMapForType(DataSet set) {
        return ENTRY_LABEL_MAPPING.get(set);
    }

    public static void initializePxArray(int width, int height) {
        // Negative sizes are ignored and leave the previous grid in place.
        if (width < 0 || height < 0) return;
        screenPxValues = new int[height][width];
        // Example: a 1080 x 720 area gives column indices 0..1079 and row indices 0..719, and the
        // interpolators span those same ranges.
        currentWidth = width - 1;
        currentHeight = height - 1;
        actualWidthInterpolator = InterpolatorInstanciator.getInterpolator(0f, (float) currentWidth);
        actualHeightInterpolator = InterpolatorInstanciator.getInterpolator(0f, (float) currentHeight);
    }

    public static void generateFinalDataLabels(ZChart chart) {
        ChartData chartData = chart.getData();
        if (chart.getPlotObjects() == null || chartData == null) return;

        // Clears the grid only; maps stored for data sets in earlier runs stay until the same data
        // set is processed again.
        resetPxMapping();


        Set<ZChart.ChartType> chartTypes = chart.getPlotObjects().keySet();

        for (ZChart.ChartType type : chartTypes) {
            switch (type) {
                case BAR:
                case LINE:
                case SCATTER:
                case BUBBLE:
                    forXYChart(chart, type);
            }
        }
    }

    private static void forXYChart(ZChart chart, ZChart.ChartType type) {
        boolean isHorizontal = chart.isRotated();
        // Rotated charts draw labels at 90 degrees, but bar labels are reset to 0 below.
        int angle = 0;

        if (isHorizontal)
            angle = 90;

        if (type == ZChart.ChartType.BAR) {
            BarPlotOptions options = (BarPlotOptions) chart.getPlotOptions().get(ZChart.ChartType.BAR);
            // Percent-stacked bars get no label map at all.
            if (options != null && options.isPercentStack) return;
            angle = 0;
        }

        HashMap<Integer, HashMap<Integer, LinkedHashMap<Integer, double[]>>> finalYDataValuesHashMap = chart.getFinalYDataValues();

        float transX = Math.abs(chart.getViewPortHandler().getTransX());
        float transY = Math.abs(chart.getViewPortHandler().getTransY());
        float scaleX = chart.getViewPortHandler().getScaleX();
        float scaleY = chart.getViewPortHandler().getScaleY();

        // These interpolators span the zoomed content and are used below to bring bound
        // coordinates back onto the unzoomed grid.
        Interpolator<Float> scaledWidthInterpolator = InterpolatorInstanciator.getInterpolator(0f, currentWidth * scaleX);
        Interpolator<Float> scaledHeightInterpolator = InterpolatorInstanciator.getInterpolator(0f, currentHeight * scaleY);


        int dataSetIndex;

        ChartData data = chart.getData();

        LinkedHashMap<Integer, double[]> finalYDataListPerIndex;
        List<DataSet> dataSets = data.getDataSetByType(type);
        Transformer transformer;
        int index;
        double[] value;

        Rect textBound = TEXT_BOUND;
        Paint textPaint = TEXT_PAINT;
        RectF bound;

        Transformer xTransformer = chart.getXTransformer();

        if (dataSets == null) return;

        MPPointF offset = MPPointF.getInstance(0.5f, 0.5f);

        for (DataSet dataSet : dataSets) {
            // Hidden, empty or value-disabled data sets get no map.
            if (!dataSet.isVisible() || dataSet.isEmpty() || !dataSet.isDrawValuesEnabled())
                continue;

            final HashMap<Entry, String> entryStringHashMap = new HashMap<>();

            // The map is registered before entries are processed, so it replaces any earlier map
            // for this set even if no label fits.
            ENTRY_LABEL_MAPPING.put(dataSet, entryStringHashMap);

            // The paint is set per data set because the text bounds measured below depend on its
            // size and typeface.
            textPaint.setTextSize(dataSet.getValueTextSize());
            textPaint.setTypeface(dataSet.getValueTypeface());
            textPaint.setColor(dataSet.getValueTextColor());
            textPaint.setTextAlign(Paint.Align.LEFT);

            transformer = chart.getYTransformer(dataSet.getAxisIndex());
            dataSetIndex = data.getIndexOfDataSet(dataSet);

            finalYDataListPerIndex = finalYDataValuesHashMap.get(dataSet.getAxisIndex()).get(dataSetIndex);

            ValueFormatter formatter = dataSet.getValueFormatter();

            // index counts every entry, hidden ones included, so it matches the keys of the final
            // Y values map.
            index = 0;

            for (Entry e : dataSet.getValues()) {
                if (!e.isVisible) {
                    index++;
                    continue;
                }

                // value[0] goes through the X transformer and value[1] through the transformer of
                // the data set's axis.
                value = finalYDataListPerIndex.get(index);
                String label = formatter.getFormattedValue(e, e.getY());

                // Translation is added to the transformed screen px.
                float x = xTransformer.getPixelForValue(value[0]) + transX;
                float y = transformer.getPixelForValue(value[1]) + transY;

                textPaint.getTextBounds(label, 0, label.length(), textBound);

                // For rotated charts the two screen coordinates are swapped before the text shape
                // is generated.
                textShape = TextShapeGenerator.generateDataLabelsWithinViewPort(label, (isHorizontal ? y : x), (isHorizontal ? x : y),
                        offset, angle, textBound.width(), textPaint, chart.getViewPortHandler(), isHorizontal);

                bound = textShape.getBound();

                // Negative insets grow the rectangle by 10 px on every side, so accepted labels
                // also keep a gap from one another.
                bound.inset(-10, -10); // Padding around the bounds

                // When zoomed, each coordinate is converted from its fraction of the zoomed extent
                // to the same fraction of the grid; with scaleX 2, a point halfway across the
                // zoomed width lands halfway across the grid. On rotated charts horizontal zoom
                // acts on top and bottom instead.
                if (scaleX > 1) {
                    if(isHorizontal) {
                        bound.top = actualWidthInterpolator.interpolate(scaledWidthInterpolator.getPercentage(bound.top)).floatValue();
                        bound.bottom = actualWidthInterpolator.interpolate(scaledWidthInterpolator.getPercentage(bound.bottom)).floatValue();
                    } else {
                        bound.left = actualWidthInterpolator.interpolate(scaledWidthInterpolator.getPercentage(bound.left)).floatValue();
                        bound.right = actualWidthInterpolator.interpolate(scaledWidthInterpolator.getPercentage(bound.right)).floatValue();
                    }
                }

                if (scaleY > 1) {
                    if (isHorizontal) {
                        bound.left = actualHeightInterpolator.interpolate(scaledHeightInterpolator.getPercentage(bound.left)).floatValue();
                        bound.right = actualHeightInterpolator.interpolate(scaledHeightInterpolator.getPercentage(bound.right)).floatValue();
                    } else {
                        bound.top = actualHeightInterpolator.interpolate(scaledHeightInterpolator.getPercentage(bound.top)).floatValue();
                        bound.bottom = actualHeightInterpolator.interpolate(scaledHeightInterpolator.getPercentage(bound.bottom)).floatValue();
                    }
                }

                // True means the region was free and has now been claimed, so only non-overlapping
                // labels are kept.
                if (checkIfBoundOverLap(bound)) {
                    entryStringHashMap.put(e, label);
                }

                index++;
            }

        }

    }

    public static void generateLabels(boolean isTranspose, float x, float y, MPPointF offset, String label, int angle) {
        if(isTranspose) {
            // Builds the shape into the shared textShape with TEXT_PAINT, swapping x and y when
            // transposed.
            TextShapeGenerator.generateShapeForTextAt(label, y, x, offset, angle, Float.NaN, TEXT_PAINT, textShape);
        } else {
            TextShapeGenerator.generateShapeForTextAt(label, x, y, offset, angle, Float.NaN, TEXT_PAINT, textShape);
        }
    }

    public static boolean checkIfBoundOverLap(Rect rect) {
        return checkIfBoundOverLap(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static boolean checkIfBoundOverLap(RectF rect) {
        // Coordinates are truncated toward zero by the int cast.
        return checkIfBoundOverLap((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }

    public static boolean checkIfBoundOverLap(int left, int top, int right, int bottom) {


        // The rectangle is clamped to the grid: starts no lower than 0 and ends no higher than the
        // last index.
        int startX = Math.max(left, 0);
        int startY = Math.max(top, 0);
        int endX = Math.min(right, currentWidth);
        int endY = Math.min(bottom, currentHeight);

        // Checking the four corners first rejects many overlaps without walking the whole region.
        if (screenPxValues[startY][startX] == 1 ||
                screenPxValues[endY][startX] == 1 ||
                screenPxValues[startY][endX] == 1 ||
                screenPxValues[endY][endX] == 1)
            return false;

        return fillRegion(startY, startX, endY, endX);
    }

    /**
     * Marks each cell of the inclusive region row by row; on meeting a cell already set to 1 it
     * clears only the cells this call marked and returns false, otherwise it returns true with the
     * whole region claimed.
     */
    private static boolean fillRegion(int startY, int startX, int endY, int endX) {
        boolean retAns = false;
        int y;
        int x = startX;

        for (y = startY; y <= endY; y++) {
            for (x = startX; x <= endX; x++) {
                if (screenPxValues[y][x] == 1) {
                    retAns = true;
                    break;
                } else {
                    screenPxValues[y][x] = 1;
                }
            }
            if (retAns) break;
        }

        if (retAns) {
            // Roll back the cells filled before the occupied one was found
            for (x--; y >= startY; y--) {
                for (; x >= startX; x--) {
                    screenPxValues[y][x] = 0;
                }
                x = endX;
            }
        }

        return !retAns;

    }


    public static void resetPxMapping() {
        // Keeps the grid size and sets every cell back to free.
        for (int[] row : screenPxValues)
            Arrays.fill(row, 0);
    }
}
