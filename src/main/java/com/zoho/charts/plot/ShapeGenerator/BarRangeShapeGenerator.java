/*
 * Builds the drawable shapes for bar-range and box-plot series: one bar per entry spanning two y
 * values, plus optional value labels, whisker caps and, for box plots, median lines.
 * generatePlotSeries walks every visible data set of the requested chart type and reads the
 * chart's precomputed per-axis values. It converts them to pixels through the x and y transformers
 * and sorts the results into separate lists for bars, value labels, whiskers, medians and
 * component labels. The bars and value labels go into the returned plot series; the rest is stored
 * on the plot object. All label helpers share one static paint, bounds rect, size and parent rect.
 * The generator sets the paint from each data set before building that set's labels, so a label's
 * style depends on that order.
 */
package com.zoho.charts.plot.ShapeGenerator;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.model.datasetoption.AxisChartDataSetOption;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.formatter.ValueFormatter;
import com.zoho.charts.plot.plotdata.BarRangePlotOption;
import com.zoho.charts.plot.plotdata.BoxPlotOptions;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.plot.utils.Transformer;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.plot.utils.ViewPortHandler;
import com.zoho.charts.shape.BarRangePlotObject;
import com.zoho.charts.shape.BarShape;
import com.zoho.charts.shape.BoxPlotObject;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.LineShape;
import com.zoho.charts.shape.PlotSeries;
import com.zoho.charts.shape.Renderer.IShapeRenderer;
import com.zoho.charts.shape.TextShape;
import com.zoho.charts.shape.custom.WhiskerShape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Has only static members; the static paint and geometry fields are scratch objects reused for
 * every label instead of being allocated per entry.
 */
public class BarRangeShapeGenerator extends TextShapeGenerator {
    /**
     * Text size, color and typeface are set from the current data set's value-text settings. Each
     * label helper measures text with this paint and copies its style onto the TextShape it
     * returns.
     */
    private static final Paint LABEL_PAINT = new Paint();
    /**
     * Receives the measured text bounds from getTextBounds; its width is passed on as the label
     * width.
     */
    private static final Rect LABEL_BOUND = new Rect();
    /**
     * Filled in place by getSizeOfRotatedRectangleByDegrees and read by the inside-label fit
     * check.
     */
    private static final FSize LABEL_SIZE = FSize.getInstance(0f, 0f);
    /**
     * Parent rectangle handed to the label helpers; each caller overwrites all four sides before
     * use, so no edge carries over from the previous label.
     */
    private static final RectF LABEL_RECT = new RectF();

    /**
     * Bar-range entry point: builds the series for BAR_RANGE and stores it on that chart type's
     * plot object.
     */
    public static void generatePlotShapes(ZChart chart) {
        BarRangePlotObject barRangePlotObject = (BarRangePlotObject) chart.getPlotObjects().get(ZChart.ChartType.BAR_RANGE);
        PlotSeries plotSeries = generatePlotSeries(chart, ZChart.ChartType.BAR_RANGE);
        barRangePlotObject.setBarRangePlotSeries(plotSeries);
    }

    /**
     * chartType selects the data sets, the plot option and the plot object. For BOXPLOT the option
     * is also read as BoxPlotOptions, which enables median lines, and the object is cast to
     * BoxPlotObject at the end. Whisker and component-label lists are written straight onto the
     * plot object; the caller must store the returned series itself.
     */
    public static PlotSeries generatePlotSeries(ZChart chart, ZChart.ChartType chartType){

        BarRangePlotObject barRangePlotObject = (BarRangePlotObject) chart.getPlotObjects().get(chartType);
        BarRangePlotOption plotOption = (BarRangePlotOption) chart.getPlotOptions().get(chartType);
        // Stays null for bar-range charts, so the whole median block below is skipped for them.
        BoxPlotOptions boxPlotOption = null;
        if(chartType == ZChart.ChartType.BOXPLOT){
            boxPlotOption = (BoxPlotOptions)plotOption;
        }

        List<DataSet> dataSets = chart.getData().getDataSetByType(chartType);
        PlotSeries plotSeries = new PlotSeries();
        ArrayList<IShape> shapes =new ArrayList<>();
        ArrayList<LineShape> medianLineShapes = new ArrayList<>();
        ArrayList<WhiskerShape> whiskers =new ArrayList<>();
        ArrayList<IShape> subshapes =new ArrayList<>();
        ArrayList<IShape> componentLabelShapes =new ArrayList<>();
        /* Nothing to plot when every data set is empty */
        boolean isEmpty = true;
        for(DataSet ds : dataSets){
            if(!ds.isEmpty()){
                isEmpty = false;
                 break;
            }
        }
        // The early return fills only the shape list; subshapes and the plot object's whisker,
        // label and median lists are left as they were.
        if(isEmpty){
            plotSeries.setShapeList(shapes);
            return plotSeries;
        }
        Transformer xTransformer = chart.getXTransformer();
        // Used only when a range end is NaN; without a base line, missing ends fall back to 0.
        double baseLineValue = chart.getBaseLine()!=null ? chart.getBaseLine().value : 0;
        // fBarWidth is in x-domain units, split evenly on both sides of the entry's x value; a
        // width of 0.6 at x = 3 spans 2.7 to 3.3.
        float halfWidth = plotOption.fBarWidth/2f;
        boolean isrotated = chart.isRotated();
        // Keyed by axis index, then data set index, then entry index. Each double[] holds the x
        // value at [0] and the two range ends at [1] and [2].
        HashMap<Integer,HashMap<Integer, LinkedHashMap<Integer,double[]>>> dataIndexedOrigValues = chart.getFinalYDataValues();
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        // Gap, 4 dp in pixels, between a label and the edge it sits against.
        float labelPadding = Utils.convertDpToPixel(4f);
        /* Whiskers are drawn only when they have an observation index (>= 0) to read their values from */
        boolean showMaxWhiskers = plotOption.isWhiskersEnabled && plotOption.maxWhiskersDataIndex >= 0;
        boolean showMinWhiskers = plotOption.isWhiskersEnabled && plotOption.minWhiskersDataIndex >= 0;
        // In any other whiskerShowOn mode, each whisker end stays enabled or disabled on its own.
        if(plotOption.whiskerShowOn == BarRangePlotOption.ShowType.OVERLAY){
            /* Overlay whiskers need both ends, otherwise none is drawn */
            if(!showMaxWhiskers || !showMinWhiskers){
                showMaxWhiskers = false;
                showMinWhiskers = false;
            }
        }
        boolean drawValueAboveBar = plotOption.isDrawValueAboveBar();
        // Half the whisker cap length in pixels: the pixel size of one x unit times the slot width
        // (bar plus space) times half the band width. With 100 px per unit, bar 0.6, space 0.4 and
        // band width 0.5, this gives 100 × 1.0 × 0.25 = 25 px on each side, a 50 px cap.
        float maxWhiskerHorLen = xTransformer.getPixelRangeForDomainValue(1) * (plotOption.fBarWidth + plotOption.fBarSpace)
                * (plotOption.whiskersBandWidth / 2f);
        // Recomputed per entry inside the box-plot block.
        boolean isMedianEnabled  = false;
        // Overlay whiskers draw their stems to the median pixel instead of to the bar's end.
        boolean showWhisker = (showMaxWhiskers || showMinWhiskers)
                && plotOption.whiskerShowOn == BarRangePlotOption.ShowType.OVERLAY;
        int totalDatasets = chart.getData().getDataSetCount();
        // Loops over every data set by its global index because the precomputed value map is keyed
        // by that index, not by position among the sets of this type.
        for (int dataSetIndex = 0; dataSetIndex < totalDatasets; dataSetIndex++) {

            DataSet dataSet = chart.getData().getDataSetByIndex(dataSetIndex);

            // Skips data sets of another chart type, hidden ones and empty ones.
            if(!(dataSet.chartType == chartType) || !dataSet.isVisible() || dataSet.isEmpty()) continue;
            boolean drawValue = dataSet.isDrawValuesEnabled();
            boolean isInverted = chart.isInverted(dataSet.getAxisIndex());

            // The paint must be set up before any label of this data set is measured, since all
            // label helpers read the shared paint.
            LABEL_PAINT.setTextSize(dataSet.getValueTextSize());
            LABEL_PAINT.setColor(dataSet.getValueTextColor());
            LABEL_PAINT.setTypeface(dataSet.getValueTypeface());
            if(!dataSet.isVisible()) continue;

            Transformer yTransformer = chart.getYTransformer(dataSet.getAxisIndex());
            // datasetValues is null when no values were precomputed for this set; the set is then
            // skipped.
            HashMap<Integer, LinkedHashMap<Integer,double[]>> yDataValues = dataIndexedOrigValues.get(dataSet.getAxisIndex());
            LinkedHashMap<Integer,double[]> datasetValues = yDataValues.get(dataSetIndex);
            if(datasetValues == null) continue;

            ValueFormatter formatter = dataSet.getValueFormatter();

            double datapnt1;
            double datapnt2;
            double horizontal;

            // An optional custom renderer from the data set option is attached to every bar of the
            // set.
            AxisChartDataSetOption dataSetOption = ((AxisChartDataSetOption) dataSet.getDataSetOption());
            IShapeRenderer renderer = null;
            if(dataSetOption!=null){
                renderer = dataSetOption.shapeRenderer;
            }

            // Entries come in the map's insertion order. Negative indexes, entries missing from
            // the data set and NaN x values are skipped.
            for (Integer dataIndex : datasetValues.keySet()){
                double[] dataElements = datasetValues.get(dataIndex);
                if(dataIndex < 0) continue;
                Entry e = dataSet.getEntryForIndex(dataIndex);

                horizontal = dataElements[0];
                if(e == null) continue;

                if(Double.isNaN(horizontal)) continue;

                // Pixel edges of the bar's slot along the category axis; when the chart is
                // rotated, these are vertical positions.
                float right = xTransformer.getPixelForValue(dataElements[0] + halfWidth);
                float left = xTransformer.getPixelForValue(dataElements[0] - halfWidth);

                // keep left <= right
                if(left > right){
                    float tmp = left;
                    left = right;
                    right = tmp;
                }

                // Thickness of the bar across the category axis.
                float width = right - left;
                double valueSum;
                float posY; float negY;
                // median pixel for box plots, middle of the whiskers for bar ranges
                float medianY = 0;
                // A fresh bar for each entry. It is only added at the end of the iteration, so an
                // entry culled by continue below leaves no bar, whiskers or labels.
                BarShape barRect = new BarShape();


                datapnt1 = dataElements[1];
                datapnt2 = dataElements[2];
                // With both ends known the bar spans between them. The axis direction can put
                // either end on top in pixels, so top and bottom are sorted.
                if(!Double.isNaN(datapnt1) && !Double.isNaN(datapnt2)){

                    posY = yTransformer.getPixelForValue(datapnt1);
                    negY = yTransformer.getPixelForValue(datapnt2);

                    float top = posY > negY  ? negY : posY;
                    float bottom = posY > negY  ? posY : negY;

                    // Culls bars whose slot lies outside the viewport along the category axis,
                    // testing the top and bottom bounds when rotated and the left and right bounds
                    // otherwise.
                    if (isrotated ? viewPortHandler.isInBoundsTop(right)
                            && viewPortHandler.isInBoundsBottom(left) :
                            viewPortHandler.isInBoundsLeft(right)
                                    && viewPortHandler.isInBoundsRight(left)) {
                        // Rotated: the value axis runs horizontally, so the range pixels become x
                        // and width and the slot becomes y and height.
                        if(isrotated){
                            barRect.setX(top);
                            barRect.setY(left);
                            barRect.setWidth(bottom - top);
                            barRect.setHeight(width);
                        }
                        else{
                            barRect.setX(left);
                            barRect.setY(top);
                            barRect.setWidth(width);
                            barRect.setHeight(bottom - top);
                        }

                    }else{
                        continue;
                    }


                    barRect.setLabel("bar");
                    barRect.setData(e);
                    barRect.setColor(chart.getColor(dataSet,e));

                    // Value labels are added only when the data set has drawing of values enabled.
                    if(drawValue){
                        if(plotOption.isDrawRangeDifferenceValue){
                            /* Difference between the two range ends */
                            valueSum = Math.max(datapnt1, datapnt2) - Math.min(datapnt1, datapnt2);
                            // For ends 10 and 25, the label shows 15.
                            String labelStr = formatter.getFormattedValue(e, valueSum);
                            if(labelStr != null){
                                // The rect is built so that the centre-label helper anchors at the
                                // bar's middle. When rotated, its left edge is the bar's centre x;
                                // otherwise its bottom edge is the bar's centre y.
                                RectF parentRect = LABEL_RECT;
                                parentRect.left = barRect.getX() + barRect.getWidth()/2f;
                                parentRect.top = barRect.getY();
                                parentRect.right = barRect.getX() + barRect.getWidth();
                                parentRect.bottom = barRect.getY() + barRect.getHeight();
                                if(!isrotated){
                                    parentRect.left = barRect.getX();
                                    parentRect.bottom = barRect.getY() + barRect.getHeight()/2f;
                                }
                                TextShape t = generateCenterLabelForBar(isInverted,isrotated,parentRect,valueSum,labelStr, viewPortHandler);
                                subshapes.add(t);
                            }
                        }else{
                            // Without the difference option, two labels are built: the larger end
                            // at one end of the bar and the smaller end at the other.
                            double topValue = Math.max(datapnt1, datapnt2);
                            String labelStr = formatter.getFormattedValue(e, topValue);
                            if(labelStr != null){
                                RectF parentRect = LABEL_RECT;
                                parentRect.left = barRect.getX();
                                parentRect.top = barRect.getY();
                                parentRect.right = barRect.getX() + barRect.getWidth();
                                parentRect.bottom = barRect.getY() + barRect.getHeight();
                                // isOutside true lets an inside label fall back to outside
                                // placement when the bar is too short to hold it.
                                TextShape maxBaseShape = generateLabelForBar(isInverted,isrotated,parentRect,topValue,labelStr,
                                        labelPadding, drawValueAboveBar, true, viewPortHandler);
                                subshapes.add(maxBaseShape);
                            }

                            double bottomValue = Math.min(datapnt1, datapnt2);
                            labelStr = formatter.getFormattedValue(e, bottomValue);
                            if(labelStr != null){
                                // The rect is mirrored, left with right and top with bottom, and
                                // the above-bar flag is inverted. Together these put the minimum
                                // label at the bar's opposite end from the maximum. For a bar from
                                // y 100 to 200 with 4 px padding and labels above, the maximum
                                // sits with its bottom at y 96 and the minimum with its top at y
                                // 204.
                                RectF parentRect = LABEL_RECT;
                                parentRect.right = barRect.getX();
                                parentRect.bottom = barRect.getY();
                                parentRect.left = barRect.getX() + barRect.getWidth();
                                parentRect.top = barRect.getY() + barRect.getHeight();
                                TextShape minBaseShape = generateLabelForBar(isInverted,isrotated,parentRect,bottomValue, labelStr,
                                        labelPadding, !drawValueAboveBar, true, viewPortHandler);
                                subshapes.add(minBaseShape);
                            }
                        }
                    }

                }else{
                    // missing range ends fall back to the base line
                    if(Double.isNaN(datapnt1)){
                        datapnt1 = baseLineValue;
                    }
                    // These pixels serve only as whisker connection points further down; no bar
                    // geometry or value labels are set on this path.
                    posY = yTransformer.getPixelForValue(datapnt1);

                    if(Double.isNaN(datapnt2)){
                        datapnt2 = baseLineValue;
                    }
                    negY = yTransformer.getPixelForValue(datapnt2);

                }

                if(boxPlotOption!=null){
                    // Medians need the option flag and a non-negative index into the entry's
                    // objectData.
                    isMedianEnabled = boxPlotOption.isMedianEnabled && boxPlotOption.medianDataIndex >= 0;
                    double median = 0;
                    // The median value is also read when overlay whiskers need its pixel as their
                    // connection point.
                    if(isMedianEnabled || showWhisker){
                        // The value is parsed from the string form of the entry's objectData
                        // element.
                        median = Double.parseDouble(e.objectData.get(boxPlotOption.medianDataIndex).toString());
                        medianY = yTransformer.getPixelForValue(median);
                    }

                    // The median line spans the full bar slot across the category axis at the
                    // median pixel.
                    if(isMedianEnabled) {
                        LineShape line = new LineShape();
                        if(chart.isRotated()){
                            line.setStartY(left);
                            line.setEndY(right);
                            line.setStartX(medianY);
                            line.setEndX(medianY);
                        }else{
                            line.setStartX(left);
                            line.setEndX(right);
                            line.setStartY(medianY);
                            line.setEndY(medianY);
                        }
                        line.setStrokeWidth(boxPlotOption.medianStrokeWidth);
                        line.setColor(boxPlotOption.medianColor);
                        line.setData(e);
                        medianLineShapes.add(line);
                        String labelStr = formatter.getFormattedValue(e, median);
                        if(boxPlotOption.drawMedianValueEnabled && labelStr != null) {
                            RectF parentRect = LABEL_RECT;
                            parentRect.left = line.getStartX();
                            parentRect.top = line.getStartY();
                            parentRect.right = line.getEndX();
                            parentRect.bottom = line.getEndY();
                            // Passes true for the above-bar flag, so the median label always goes
                            // outside the zero-thickness line rect, beyond its edge.
                            TextShape t = generateLabelForBar(isInverted, chart.isRotated(), parentRect, median, labelStr, labelPadding, true, false, viewPortHandler);
                            componentLabelShapes.add(t);
                        }
                    }

                }
                // the bar covers the whole range, so whiskers and median go to separate containers
                float whiskerShapeCenter = (left + right) / 2f;
                double minWhiskerYValue = 0;
                double maxWhiskerYValue = 0;
                // Whisker values stay 0 when that whisker is disabled.
                if(showMinWhiskers){

                    minWhiskerYValue = Double.parseDouble(e.objectData.get(plotOption.minWhiskersDataIndex).toString());

                }
                if(showMaxWhiskers){

                    maxWhiskerYValue = Double.parseDouble(e.objectData.get(plotOption.maxWhiskersDataIndex).toString());
                }

                // For bar ranges, the overlay connection point is the pixel of the two whisker
                // values' midpoint: whiskers at 10 and 30 both connect at the pixel for 20.
                if(chartType == ZChart.ChartType.BAR_RANGE){
                    medianY = yTransformer.getPixelForValue((minWhiskerYValue+maxWhiskerYValue)/2);
                }


                // The cap is a line across the category axis at the whisker value. Its connect
                // point is where the stem ends: the median pixel in overlay mode, otherwise negY,
                // the pixel of the second range end.
                if(showMinWhiskers){

                    WhiskerShape minWhiskerHorizontalLine = new WhiskerShape();

                    float minWhiskerLineHeightPixel = yTransformer.getPixelForValue(minWhiskerYValue);

                    float minWhiskerHorizontalStartX = isrotated ? minWhiskerLineHeightPixel : whiskerShapeCenter - maxWhiskerHorLen;
                    float minWhiskerHorizontalEndX = isrotated ? minWhiskerLineHeightPixel : whiskerShapeCenter + maxWhiskerHorLen;
                    float minWhiskerHorizontalStartY = isrotated ? whiskerShapeCenter - maxWhiskerHorLen : minWhiskerLineHeightPixel;
                    float minWhiskerHorizontalEndY = isrotated ? whiskerShapeCenter + maxWhiskerHorLen : minWhiskerLineHeightPixel;

                    float minWhiskerVerConnectToY = isrotated ? whiskerShapeCenter : showWhisker ? medianY : negY;

                    float minWhiskerVertConnectToX = isrotated ? showWhisker ? medianY : negY : whiskerShapeCenter;


                    minWhiskerHorizontalLine.setStartX(minWhiskerHorizontalStartX);
                    minWhiskerHorizontalLine.setEndX(minWhiskerHorizontalEndX);
                    minWhiskerHorizontalLine.setStartY(minWhiskerHorizontalStartY);
                    minWhiskerHorizontalLine.setEndY(minWhiskerHorizontalEndY);
                    minWhiskerHorizontalLine.setConnectToX(minWhiskerVertConnectToX);
                    minWhiskerHorizontalLine.setConnectToY(minWhiskerVerConnectToY);
                    minWhiskerHorizontalLine.setColor(plotOption.whiskersColor);
                    minWhiskerHorizontalLine.setStrokeWidth(plotOption.whiskersStrokeWidth);
                    minWhiskerHorizontalLine.setData(e);
                    minWhiskerHorizontalLine.setLabel("min_whisker_line");
                    whiskers.add(minWhiskerHorizontalLine);

                    String minWhiskerValueStr = formatter.getFormattedValue(e, minWhiskerYValue);
                    // For the usual case of min below max, the flag is false, so the inside branch
                    // is used without fallback. For positive values on a non-inverted, unrotated
                    // axis, this puts the label padding below the cap line.
                    if(plotOption.drawWhiskersValueEnabled && minWhiskerValueStr != null) {
                        RectF parentRect = LABEL_RECT;
                        parentRect.left = minWhiskerHorizontalLine.getStartX();
                        parentRect.top = minWhiskerHorizontalLine.getStartY();
                        parentRect.right = minWhiskerHorizontalLine.getEndX();
                        parentRect.bottom = minWhiskerHorizontalLine.getEndY();
                        TextShape t = generateLabelForBar(isInverted, isrotated, parentRect, minWhiskerYValue, minWhiskerValueStr, labelPadding, minWhiskerYValue > maxWhiskerYValue, false, viewPortHandler);
                        componentLabelShapes.add(t);
                    }
                }
                // Mirrors the min whisker, but the stem connects to posY, the pixel of the first
                // range end, when not in overlay mode.
                if(showMaxWhiskers){

                    WhiskerShape maxWhiskerHorizontalLine = new WhiskerShape();

                    float maxWhiskerLineHeightPixel = yTransformer.getPixelForValue(maxWhiskerYValue);

                    float maxWhiskerHorizontalStartX = isrotated ? maxWhiskerLineHeightPixel : whiskerShapeCenter - maxWhiskerHorLen;
                    float maxWhiskerHorizontalEndX = isrotated ? maxWhiskerLineHeightPixel : whiskerShapeCenter + maxWhiskerHorLen;
                    float maxWhiskerHorizontalStartY = isrotated ? whiskerShapeCenter - maxWhiskerHorLen : maxWhiskerLineHeightPixel;
                    float maxWhiskerHorizontalEndY = isrotated ? whiskerShapeCenter + maxWhiskerHorLen : maxWhiskerLineHeightPixel;

                    float maxWhiskerVerConnectToY = isrotated ? whiskerShapeCenter : showWhisker ? medianY : posY;

                    float maxWhiskerVertConnectToX = isrotated ? showWhisker ? medianY : posY : whiskerShapeCenter;


                    maxWhiskerHorizontalLine.setStartX(maxWhiskerHorizontalStartX);
                    maxWhiskerHorizontalLine.setEndX(maxWhiskerHorizontalEndX);
                    maxWhiskerHorizontalLine.setStartY(maxWhiskerHorizontalStartY);
                    maxWhiskerHorizontalLine.setEndY(maxWhiskerHorizontalEndY);
                    maxWhiskerHorizontalLine.setConnectToX(maxWhiskerVertConnectToX);
                    maxWhiskerHorizontalLine.setConnectToY(maxWhiskerVerConnectToY);
                    maxWhiskerHorizontalLine.setColor(plotOption.whiskersColor);
                    maxWhiskerHorizontalLine.setStrokeWidth(plotOption.whiskersStrokeWidth);
                    maxWhiskerHorizontalLine.setData(e);
                    maxWhiskerHorizontalLine.setLabel("max_whisker_horizontal_line");
                    whiskers.add(maxWhiskerHorizontalLine);

                    String maxWhiskerValueStr = formatter.getFormattedValue(e, maxWhiskerYValue);
                    if(plotOption.drawWhiskersValueEnabled && maxWhiskerValueStr != null) {
                        RectF parentRect = LABEL_RECT;
                        parentRect.left = maxWhiskerHorizontalLine.getStartX();
                        parentRect.top = maxWhiskerHorizontalLine.getStartY();
                        parentRect.right = maxWhiskerHorizontalLine.getEndX();
                        parentRect.bottom = maxWhiskerHorizontalLine.getEndY();
                        // When max exceeds min the flag is true, so the label goes outside; for
                        // positive values on a non-inverted, unrotated axis, that is padding above
                        // the cap.
                        TextShape t = generateLabelForBar(isInverted, isrotated, parentRect, maxWhiskerYValue, maxWhiskerValueStr, labelPadding, maxWhiskerYValue > minWhiskerYValue, false, viewPortHandler);
                        componentLabelShapes.add(t);
                    }
                }

                if(renderer!=null){
                    barRect.setRenderer(renderer);
                }

                // Bars are added in data set order, then entry order.
                shapes.add(barRect);

            }


        }

        // Bars and value labels travel with the returned series; whiskers and component labels
        // replace the plot object's lists on each call.
        plotSeries.setShapeList(shapes);
        plotSeries.setSubShapes(subshapes);
        barRangePlotObject.setWhiskersShapes(whiskers);
        barRangePlotObject.setComponentLabelShapes(componentLabelShapes);
        // Only the box-plot plot object is a BoxPlotObject, so median lines are stored only for
        // that chart type.
        if(chartType == ZChart.ChartType.BOXPLOT){
            ((BoxPlotObject)barRangePlotObject).setMedianShapes(medianLineShapes);
        }
        return plotSeries;
    }

    /**
     * With isDrawValueAboveBar true, the label is placed beyond the rect edge at the value's end.
     * Otherwise it goes inside the rect, and isOutside lets it fall back to outside placement when
     * the rect is too thin.
     */
    public static TextShape generateLabelForBar(boolean isInverted, boolean isRotated, RectF parentRect,Double dataVal,String value, float labelPadding, boolean isDrawValueAboveBar, boolean isOutside, ViewPortHandler viewPortHandler){
        if(isDrawValueAboveBar){
            return generateLabelOutside(isInverted, isRotated,parentRect,dataVal,value, labelPadding, viewPortHandler);
        }else{
            return generateLabelInside(isInverted, isRotated,parentRect,dataVal,value, labelPadding, isOutside, viewPortHandler);
        }
    }

    /**
     * Anchors the label's centre at (left, centerY) when rotated, or at (centerX, bottom)
     * otherwise. The position does not depend on dataVal or isInverted.
     */
    public static TextShape generateCenterLabelForBar(boolean isInverted, boolean isRotated, RectF parentRect,Double dataVal,String value, ViewPortHandler viewPortHandler){
        Paint labelpaint = LABEL_PAINT;
        float rotateangle = 0;
        // Measures with the shared paint's current style, so the caller must have set that paint
        // up for the right data set.
        labelpaint.getTextBounds(value, 0, value.length(), LABEL_BOUND);

        float labelWidth = LABEL_BOUND.width();
        float labelHeight = LABEL_BOUND.height();

        Utils.getSizeOfRotatedRectangleByDegrees(labelWidth, labelHeight, rotateangle, LABEL_SIZE);
        float labelX = 0;
        float labelY = 0;
        MPPointF mpPointF;
        if(isRotated){
            if((!isInverted && dataVal > 0)||(isInverted && dataVal < 0)){
                labelX = parentRect.left;
                labelY = parentRect.centerY();
                mpPointF = new MPPointF(0.5f,0.5f);
            }else{
                labelX =  parentRect.left;
                labelY = parentRect.centerY();
                mpPointF = new MPPointF(0.5f,0.5f);
            }
        }else{
            if((!isInverted && dataVal > 0) || (isInverted && dataVal < 0)){
                labelX = parentRect.centerX();
                labelY = parentRect.bottom;
                mpPointF = new MPPointF(0.5f,0.5f);
            }else{
                labelX = parentRect.centerX();
                labelY = parentRect.bottom;
                mpPointF = new MPPointF(0.5f,0.5f);
            }
        }

        // The inherited helper builds the text shape from the anchor point, the anchor fraction
        // and the measured width.
        TextShape labelShape = generateDataLabelsWithinViewPort(value, labelX, labelY,mpPointF, 0, LABEL_BOUND.width(), labelpaint, viewPortHandler, isRotated);

        labelShape.setRotationAngle(rotateangle);

        // Copies the shared paint's style onto the shape, because the paint itself is reused for
        // the next label.
        labelShape.setTextSize(labelpaint.getTextSize());
        labelShape.setTypeface(labelpaint.getTypeface());
        labelShape.setColor(labelpaint.getColor());

        return labelShape;
    }

    /**
     * Places the label just past the rect: before its top edge (left when rotated) for values on
     * the positive side, and past its bottom edge (right when rotated) for the rest. The anchor is
     * on the label's side facing the rect. With top = 100 and padding 4, the label's bottom edge
     * sits at y = 96.
     */
    private static TextShape generateLabelOutside(boolean isInverted, boolean isRotated, RectF parentRect, Double dataVal, String value, float labelPadding, ViewPortHandler viewPortHandler){
        Paint labelpaint = LABEL_PAINT;
        float rotateangle = 0;
        labelpaint.getTextBounds(value, 0, value.length(), LABEL_BOUND);

        float labelX = 0;
        float labelY = 0;
        MPPointF mpPointF;
        if(isRotated){
            // Zero counts as the positive side here, while the inside helper uses strict
            // comparisons and sends zero to its other branch.
            if((!isInverted && dataVal >= 0) || (isInverted && dataVal <= 0)){
                labelX = parentRect.left - labelPadding;
                labelY = parentRect.centerY();
                mpPointF = new MPPointF(1,0.5f);
            }else{
                labelX = parentRect.right + labelPadding;
                labelY = parentRect.centerY();
                mpPointF = new MPPointF(0,0.5f);
            }
        }else{
            if((!isInverted && dataVal >= 0)||(isInverted && dataVal <= 0)){
                labelX = parentRect.centerX();
                labelY = parentRect.top - labelPadding;
                mpPointF = new MPPointF(0.5f,1f);
            }else{
                labelX = parentRect.centerX();
                labelY = parentRect.bottom + labelPadding;
                mpPointF = new MPPointF(0.5f,0);
            }
        }

        TextShape labelShape = generateDataLabelsWithinViewPort(value, labelX, labelY,mpPointF, 0, LABEL_BOUND.width(), labelpaint, viewPortHandler, isRotated);

        labelShape.setRotationAngle(rotateangle);

        labelShape.setTextSize(labelpaint.getTextSize());
        labelShape.setTypeface(labelpaint.getTypeface());
        labelShape.setColor(labelpaint.getColor());

        return labelShape;
    }

    /**
     * Places the label just within the rect's edge. When isLabelOutside is set and the rect is
     * thinner along the value axis than the label plus padding, it defers to outside placement.
     * For example, a 12 px tall bar with a 10 px label and 4 px padding needs 14 px, so the label
     * goes outside.
     */
    private static TextShape generateLabelInside(boolean isInverted,boolean isRotated, RectF parentRect, Double dataVal,  String value, float labelPadding, boolean isLabelOutside, ViewPortHandler viewPortHandler){
        Paint labelpaint = LABEL_PAINT;
        float rotateangle = 0;
        labelpaint.getTextBounds(value, 0, value.length(), LABEL_BOUND);

        float labelWidth = LABEL_BOUND.width();
        float labelHeight = LABEL_BOUND.height();

        Utils.getSizeOfRotatedRectangleByDegrees(labelWidth, labelHeight, rotateangle, LABEL_SIZE);
        if(isLabelOutside){
            if(isRotated){
                // Math.abs keeps the check valid for the mirrored rect used by minimum labels,
                // whose width and height are negative.
                if(Math.abs(parentRect.width())< LABEL_SIZE.width + labelPadding){
                    return generateLabelOutside(isInverted, isRotated, parentRect, dataVal, value, labelPadding, viewPortHandler);
                }
            }else{
                if(Math.abs(parentRect.height()) < LABEL_SIZE.height + labelPadding){
                    return generateLabelOutside(isInverted, isRotated, parentRect, dataVal, value, labelPadding, viewPortHandler);
                }
            }
        }

        float labelX = 0;
        float labelY = 0;
        MPPointF mpPointF;
        // Positive values sit padding inside the top edge (left when rotated), anchored on that
        // side; the rest sit inside the bottom or right edge.
        if(isRotated){
            if((!isInverted && dataVal > 0) || (isInverted && dataVal < 0)){
                labelX = parentRect.left + labelPadding;
                labelY = parentRect.centerY();
                mpPointF = new MPPointF(0,0.5f);
            }else{
                labelX = parentRect.right - labelPadding;
                labelY = parentRect.centerY();
                mpPointF = new MPPointF(1,0.5f);
            }
        }else{
            if((!isInverted && dataVal > 0) || (isInverted && dataVal < 0)){
                labelX = parentRect.centerX();
                labelY = parentRect.top + labelPadding;
                mpPointF = new MPPointF(0.5f,0);
            }else{
                labelX = parentRect.centerX();
                labelY = parentRect.bottom - labelPadding;
                mpPointF = new MPPointF(0.5f,1f);
            }
        }

        TextShape labelShape = generateDataLabelsWithinViewPort(value, labelX, labelY, mpPointF,0, LABEL_BOUND.width(), labelpaint, viewPortHandler, isRotated);

        labelShape.setRotationAngle(rotateangle);

        labelShape.setTextSize(labelpaint.getTextSize());
        labelShape.setTypeface(labelpaint.getTypeface());
        labelShape.setColor(labelpaint.getColor());

        return labelShape;
    }
}
