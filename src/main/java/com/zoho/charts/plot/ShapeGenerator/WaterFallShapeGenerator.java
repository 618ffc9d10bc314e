/*
 * Builds the drawable shapes for a waterfall chart: one bar per plotted point, a data label
 * attached to each bar, connector lines between consecutive bars and, in stacked mode,
 * per-category sum labels with lines joining the stack levels. generatePlotShapes is the entry
 * point; it calls generatePlotSeries and stores the result on the chart's waterfall plot object.
 * generatePlotSeries walks each visible waterfall data set's precomputed x and top values, turns
 * them into pixel rectangles through the X and Y transformers, and passes each bar to
 * generateLabelForBar, which chooses inside or outside placement. The static paint, bounds and
 * size objects are shared scratch state, so the label methods depend on the paint settings their
 * caller last applied. The level and target marker helpers add extra shapes to a bar from its
 * entry's object data, using the bar plot options.
 */
package com.zoho.charts.plot.ShapeGenerator;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.model.datasetoption.BarDataSetOption;
import com.zoho.charts.model.datasetoption.IDataSetOption;
import com.zoho.charts.model.datasetoption.WaterFallDataSetOption;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.components.AxisBase;
import com.zoho.charts.plot.components.YAxis;
import com.zoho.charts.plot.formatter.ValueFormatter;
import com.zoho.charts.plot.plotdata.BarPlotOptions;
import com.zoho.charts.plot.plotdata.WaterFallPlotOptions;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.plot.utils.ScreenPxMapper;
import com.zoho.charts.plot.utils.Transformer;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.plot.utils.ViewPortHandler;
import com.zoho.charts.shape.BarShape;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.LineShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.PlotSeries;
import com.zoho.charts.shape.Renderer.IShapeRenderer;
import com.zoho.charts.shape.TextShape;
import com.zoho.charts.shape.WaterFallPlotObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Has only static members; it inherits generateShapeForTextAt and
 * generateDataLabelsWithinViewPort, which build every text shape made here.
 */
public class WaterFallShapeGenerator extends TextShapeGenerator {

    /**
     * Used both to measure data labels and to style stack sum labels. Its text size, typeface and
     * color carry over between calls, so any method that measures with it relies on the state its
     * caller last set.
     */
    private static final Paint LABEL_PAINT = new Paint();
    /**
     * Scratch rectangle that getTextBounds fills in the label methods; only its values right after
     * that call mean anything.
     */
    private static final Rect LABEL_BOUND = new Rect();
    /**
     * Scratch size that getSizeOfRotatedRectangleByDegrees writes in generateLabelInside.
     */
    private static final FSize LABEL_SIZE = FSize.getInstance(0, 0);

    /**
     * Assumes the chart already holds a WaterFallPlotObject under WATERFALL, because the cast and
     * the setter run without a null check.
     */
    public static void generatePlotShapes(ZChart chart) {
        WaterFallPlotObject waterFallPlotObject = (WaterFallPlotObject) chart.getPlotObjects().get(ZChart.ChartType.WATERFALL);
        PlotSeries waterFallSeries = generatePlotSeries(chart);
        waterFallPlotObject.setWaterFallSeries(waterFallSeries);
    }

    /**
     * Returns a series whose shape list holds the bars and whose sub-shapes hold the connector
     * lines and stack sum labels. Bars are built data set by data set and, within a set, in the
     * key order of its y-value map. Stack sums, connectors and the running total all depend on
     * that order.
     */
    public static PlotSeries generatePlotSeries(ZChart chart) {

        WaterFallPlotOptions options = (WaterFallPlotOptions) chart.getPlotOptions().get(ZChart.ChartType.WATERFALL);
        boolean isStack = options.isStack;

        List<DataSet> dataSets = chart.getData().getDataSetByType(ZChart.ChartType.WATERFALL);
        PlotSeries plotSeries = new PlotSeries();

        List<IShape> subPlotShapes = new ArrayList<>(); // list of bar shapes

        List<IShape> connectorLineSeries = new ArrayList<>(); // connector lines and stack sum labels

        // If every waterfall set is empty, the method returns a series with an empty bar list,
        // sets no sub-shapes and does no transformer work.
        boolean isAllEmptyDataSets = true;

        for (DataSet dataSet : dataSets) {
            if (!dataSet.isEmpty()) {
                isAllEmptyDataSets = false;
                break;
            }
        }

        if (isAllEmptyDataSets) {
            plotSeries.setShapeList(subPlotShapes);
            return plotSeries;
        }

        // Any exception below is logged and swallowed; shapes built before it stay in the returned
        // series.
        try {
            Transformer xTransform = chart.getXTransformer();

            double baseLine = 0;
            if(!isStack && chart.getBaseLine()!=null) {
                baseLine = chart.getBaseLine().value;
            }

            // Width in x-axis value units; each bar spans x minus half of it to x plus half of it
            // before transformation.
            float fBarWidth = options.fBarWidth;
            float halfBarWidth = fBarWidth / 2f;

            // Pixel gap inserted before later segments at the same x on the same side of zero.
            float segmentSpacePx = options.segmentSpacePx;
            boolean isRotated = chart.isRotated();


            // Maps axis index to data-set index to entry index to a pair {x, top}, where top is
            // the stacked end of the bar. The loop reads x and top from here, not from the entry.
            HashMap<Integer, HashMap<Integer, LinkedHashMap<Integer, double[]>>> valuesByType = chart.getFinalYDataValues();

            // Holds the last top seen per x value. In percent-stack mode a bar's height is its top
            // minus the previous top at the same x.
            HashMap<Double, Double> posPrevStackValueForX = new HashMap<>();
            // Running sums of positive and negative entry values per x, which the stacked pass
            // reads for sum labels and connector levels.
            HashMap<Double,Double> stackSumPositive = new HashMap<>();
            HashMap<Double,Double> stackSumNegative = new HashMap<>();
            // Keeps the first axis index seen per x. It is insertion-ordered, so the stacked pass
            // visits categories in the order they first appeared.
            HashMap<Double,Integer> axisIndices = new LinkedHashMap<>();

            // Holds the x values that produced at least one kept cascade bar; at those categories
            // the stacked running level restarts instead of accumulating.
            HashSet<Double> cascadeValueXs = new HashSet<>();
            boolean isPercentStack = options.isPercentStack;

            boolean isDataLabelOverlappingDisabled = chart.isDataLabelOverlappingDisabled();
            ViewPortHandler viewPortHandler = chart.getViewPortHandler();

            // The 4dp gap between a bar end and its label, in pixels. The stacked pass later
            // reuses it as the offset for negative sums.
            float labelOffset = Utils.convertDpToPixel(4f);
            // Per-bar connectors are drawn only in unstacked mode; stacked mode draws its own
            // connectors after the loop.
            boolean isConnectorLineEnabled = !options.isStack && options.isConnectorLineEnabled;

            // prevX and the two segment flags record whether an earlier bar at the same x has
            // already started the positive or negative side, which decides whether the next bar
            // gets a gap.
            double prevX = Double.NaN;
            boolean isPositiveFirstSegment=false;
            boolean isNegativeFirstSegment=false;
            double positiveLargestLabelTextSize = 0;
            double negativeLargestLabelTextSize = 0;

            // Iterates by overall data-set index because valuesByType is keyed by that index, not
            // by position among the waterfall sets.
            for (int i = 0; i < chart.getData().getDataSetCount(); i++) {

                DataSet dataSet = chart.getData().getDataSetByIndex(i);

                if (dataSet.chartType != ZChart.ChartType.WATERFALL
                        || dataSet.isEmpty()) {
                    continue;
                }

                WaterFallDataSetOption dataSetOption = (WaterFallDataSetOption) dataSet.getDataSetOption();

                float labelTextSize = dataSet.getValueTextSize(); // Pixel Value
                boolean inverted = chart.isInverted(dataSet.getAxisIndex());

                // This runs before the visibility check, so a hidden set still changes the paint.
                // The outside and inside label methods measure with this size.
                LABEL_PAINT.setTextSize(dataSet.getValueTextSize()); // Pixel Value

                if (!dataSet.isVisible()) {
                    continue;
                }

                Transformer yTransform = chart.getYTransformer(dataSet.getAxisIndex());
                // Assumes valuesByType has a map for this axis; a missing map throws and ends the
                // whole pass through the catch.
                LinkedHashMap<Integer, double[]> yPoints = valuesByType.get(dataSet.getAxisIndex()).get(i);
                if (yPoints == null) continue;
                ValueFormatter formatter = dataSet.getValueFormatter();
                IDataSetOption dataSetOption1 = dataSet.getDataSetOption();

                IShapeRenderer shapeRenderer = null;
                if(dataSetOption1!=null){
                    shapeRenderer = dataSet.getDataSetOption().shapeRenderer;
                }

                // These labels are used only when data label overlapping is disabled. An empty map
                // replaces a null result, so lookups give null and no label is drawn.
                HashMap<Entry, String> labelsMap = ScreenPxMapper.getEntryLabelMapForType(dataSet);
                if (labelsMap == null) {
                    labelsMap = new HashMap<>(0);
                }


                // Per-set state: the segment flags, whether a previous bar exists for connectors,
                // the running total and the pixel end of the previous connector.
                isPositiveFirstSegment = false;
                isNegativeFirstSegment = false;
                boolean hasPrevBar = false;
                Double ySumPosition=0d;
                float prevYPos = -1;
                float prevXPos = -1;

                Iterator<Integer> iterator = yPoints.keySet().iterator();
                while (iterator.hasNext()) {
                    int xValue = iterator.next();

                    double[] values = yPoints.get(xValue);
                    // Negative keys are skipped before any state changes.
                    if(xValue<0) continue;

                    Entry data = dataSet.getEntryForIndex(xValue);

                    if (data == null)
                        continue;


                    // A NaN x or top means there is nothing to plot for this entry.
                    if (Double.isNaN(values[0]) || Double.isNaN(values[1]))
                        continue;

                    boolean isCascadeCategory = false;

                    // The cascade flag is read from the entry's object data at the configured
                    // index and parsed as an integer; any nonzero value marks the bar as a total.
                    // A non-numeric value throws and ends generation through the catch.
                    if(options.cascadeCategoriesDataIndex>=0){
                        int booleanValue = Integer.parseInt(data.objectData.get(options.cascadeCategoriesDataIndex).toString());
                        if(booleanValue !=0){
                            isCascadeCategory = true;
                        }

                    }

                    BarShape bar = new BarShape();

                    double x = values[0];
                    double top = values[1];


                    // Moving to a new x resets the segment flags, so the first positive bar and
                    // the first negative bar at each x get no gap.
                    if(Double.isNaN(x) || x!=prevX){

                        isPositiveFirstSegment=false;
                        isNegativeFirstSegment=false;

                        prevX = x;
                    }


                    double left = x - halfBarWidth;
                    double right = x + halfBarWidth;



                    // A NaN y counts as zero here.
                    double value = Double.isNaN(data.getY()) ? 0 : data.getY();

                    // A zero-valued cascade bar takes the running total, so it draws as a total.
                    // For example, after values 10 and -3 the total is 7 and the bar runs from top
                    // minus 7 to top.
                    if(isCascadeCategory && value==0){
                        value = ySumPosition;
                    }

                    // Sums are gathered whenever sum labels or connectors are on, but only the
                    // stacked pass reads them. Percent stacks skip this and derive the value from
                    // consecutive tops instead, which leaves the sum maps empty.
                    if (!isPercentStack && (options.showStackSumValue || options.isConnectorLineEnabled)) {

                        if (value >= 0) {
                            Double prevStackValue = stackSumPositive.get(data.getX());
                            if (prevStackValue == null) {
                                prevStackValue = 0d;
                            }

                            stackSumPositive.put(data.getX(), prevStackValue + value);
                            // Holds the text size of the most recent set with a non-negative
                            // value; the stacked pass uses it to size the offset for positive
                            // sums.
                            positiveLargestLabelTextSize=labelTextSize;
                        } else {
                            Double prevStackValue = stackSumNegative.get(data.getX());
                            if (prevStackValue == null) {
                                prevStackValue = 0d;
                            }

                            stackSumNegative.put(data.getX(), prevStackValue + value);
                            negativeLargestLabelTextSize=labelTextSize;
                        }

                        // Only the first axis index per x is kept; later sets at the same x reuse
                        // that axis when the sums are placed.
                        if(!axisIndices.containsKey(data.getX())) {
                            axisIndices.put(data.getX(), dataSet.getAxisIndex());
                        }
                    } else if (isPercentStack) {


                        // For example, tops of 30 and then 70 at one x give heights 30 and 40.
                        if(posPrevStackValueForX.containsKey(data.getX())){
                            value = top-posPrevStackValueForX.get(data.getX());
                        } else {
                            value = top;
                        }
                    }
                    // The top is stored for every bar, so percent-stack differences chain through
                    // all sets at the same x.
                    posPrevStackValueForX.put(data.getX(), top);



                    // xPx and yPxZero come from the y transformer and give the pixels of the top
                    // and of the base (top minus value). xPxLeft and xPxRight are category-axis
                    // pixels of the bar's edges.
                    float xPxLeft = xTransform.getPixelForValue(left);
                    float xPx = yTransform.getPixelForValue(top);
                    float yPxZero = yTransform.getPixelForValue(top-value);

                    float xPxRight = xTransform.getPixelForValue(right);


                    // Connects the previous bar's end, at its top level, to this bar's left edge.
                    // Rotated charts swap the axes, so there the line runs vertically at the
                    // previous top.
                    if (isConnectorLineEnabled && hasPrevBar) {
                        LineShape prevConnectorLine = new LineShape();
                        if (chart.isRotated()) {
                            prevConnectorLine.setStartX(prevYPos);
                            prevConnectorLine.setEndX(prevYPos);

                            prevConnectorLine.setStartY(prevXPos);
                            prevConnectorLine.setEndY(xPxLeft);
                        } else {
                            prevConnectorLine.setStartX(prevXPos);
                            prevConnectorLine.setEndX(xPxLeft);

                            prevConnectorLine.setStartY(prevYPos);
                            prevConnectorLine.setEndY(prevYPos);
                        }

                        prevConnectorLine.setColor(options.connectorLineColor);
                        prevConnectorLine.setStrokeWidth(options.connectorLineStrokeWidth);
                        connectorLineSeries.add(prevConnectorLine);
                    }

                    // A zero bar with the zero line enabled leaves the connector start unchanged,
                    // so the next connector runs past it. If it is the first bar, the start is its
                    // left edge.
                    if(value==0 && options.isZeroLineEnabled){
                        if(!hasPrevBar) {
                            prevXPos = xPxLeft;
                            prevYPos = xPx;
                        }
                    }
                    else {
                        prevXPos = xPxRight;
                        prevYPos = xPx;
                    }

                    // This is set before the bounds check below, so a bar skipped as off screen
                    // still anchors connectors and still counts in the running total.
                    hasPrevBar = true;



                    double newYSumPosition;
                    // A cascade bar restarts the running total at its own value instead of adding
                    // to it.
                    if (isCascadeCategory) {
                        newYSumPosition = value;
                    }else{
                        newYSumPosition = ySumPosition+value;
                    }

                    ySumPosition = newYSumPosition;

                    // 1px is the gap used when a segment is shorter than segmentSpacePx.
                    float xPxSpace = 1f;



                    // A later segment at the same x moves its base end toward its top by
                    // segmentSpacePx, or by 1px when the segment is shorter than that; negative
                    // segments move their top end instead. For example, with base 160, top 100 and
                    // a space of 4, the base becomes 156.
                    if(top >= 0  && isPositiveFirstSegment){
                        xPxSpace = Math.abs(xPx - yPxZero) < segmentSpacePx ? 1f : segmentSpacePx;
                        if (xPx < yPxZero) {
                            yPxZero = yPxZero - xPxSpace;
                        } else {
                            yPxZero = yPxZero + xPxSpace;
                        }
                    }else if(top < 0 && isNegativeFirstSegment) {
                        xPxSpace = Math.abs(xPx - yPxZero) < segmentSpacePx ? 1f : segmentSpacePx;

                        if (xPx < yPxZero) {
                            xPx = xPx + xPxSpace;
                        } else {
                            xPx = xPx - xPxSpace;
                        }
                    }

                    // Swaps without a temporary so that xPxLeft is at most xPxRight, which matters
                    // when the axis is inverted. The next block orders the value-axis ends the
                    // same way, so width and height come out nonnegative.
                    if (xPxLeft > xPxRight) {
                        xPxLeft = xPxLeft + xPxRight;
                        xPxRight = xPxLeft - xPxRight;
                        xPxLeft = xPxLeft - xPxRight;
                    }

                    if (yPxZero < xPx) {
                        yPxZero = xPx + yPxZero;
                        xPx = yPxZero - xPx;
                        yPxZero = yPxZero - xPx;
                    }

                    float width = xPxRight - xPxLeft;
                    float height = yPxZero - xPx;

                    // After the swaps width is not negative, so left_2 is the left edge and top_2
                    // the right edge.
                    float left_2 = width < 0 ? xPxLeft + width : xPxLeft;
                    float top_2 = width < 0 ? xPxLeft : xPxLeft + width;

                    boolean isValidBar = false;

                    // Tests the right edge with isInBoundsLeft and the left edge with
                    // isInBoundsRight, or the top and bottom bounds when rotated; a bar that fails
                    // is dropped without a shape or a label.
                    if (isRotated) {
                        if (viewPortHandler.isInBoundsTop(top_2) && viewPortHandler.isInBoundsBottom(left_2)) {
                            isValidBar = true;
                        }
                    } else {
                        if (viewPortHandler.isInBoundsLeft(top_2) && viewPortHandler.isInBoundsRight(left_2)) {
                            isValidBar = true;
                        }

                    }

                    if (!isValidBar) {
                        continue;
                    }


                    // Rotated charts lay the value axis horizontally, so the value-axis pixels
                    // become x and the two extents swap.
                    if (isRotated) {
                        bar.setX(xPx);
                        bar.setY(xPxLeft);
                        bar.setWidth(height);
                        bar.setHeight(width);

                    } else {
                        bar.setX(xPxLeft);
                        bar.setY(xPx);
                        bar.setWidth(width);
                        bar.setHeight(height);

                    }

                    bar.setLabel("bar");
                    bar.setData(data);

                    // Colors are chosen in this order: cascade, then rising for y of zero or more,
                    // then falling. Each falls back to the data set color at this entry index when
                    // the option is missing or -1. A non-cascade bar with NaN y matches neither
                    // branch and gets no color.
                    if(isCascadeCategory){
                        cascadeValueXs.add(x);

                        if(dataSetOption!=null && dataSetOption.cascadeCategoriesColor!=-1){
                            bar.setColor(dataSetOption.cascadeCategoriesColor);
                        }else{
                            bar.setColor(dataSet.getColor(xValue));
                        }

                    }else if(data.getY()>=0){
                        if(dataSetOption!=null && dataSetOption.risingCategoriesColor!=-1){
                            bar.setColor(dataSetOption.risingCategoriesColor);
                        }else{
                            bar.setColor(dataSet.getColor(xValue));
                        }
                    }else if(data.getY()<0){
                        if(dataSetOption!=null && dataSetOption.fallingCategoriesColor!=-1){
                            bar.setColor(dataSetOption.fallingCategoriesColor);
                        }else{
                            bar.setColor(dataSet.getColor(xValue));
                        }
                    }


                    String label = "";
                    // With overlap handling on, the label comes from the precomputed map and may
                    // be null, which skips it. Otherwise the formatter formats the bar's own
                    // value, which in percent mode is its derived height.
                    if(isDataLabelOverlappingDisabled && !isPercentStack) {
                        label = labelsMap.get(data);
                    }else{
                        label = formatter.getFormattedValue(data, value);
                    }

                    if(!Double.isNaN(data.getY()) && label!=null) {
                        generateLabelForBar(chart, dataSet, inverted, isRotated, bar, value, label, labelOffset, viewPortHandler);
                    }
                    if(shapeRenderer!=null) {
                        bar.setRenderer(shapeRenderer);
                    }
                    subPlotShapes.add(bar);

                    // Marks that this x now has a segment on that side, so the next bar on the
                    // same side at this x gets a gap.
                    if(top>=0 && !isPositiveFirstSegment){
                        isPositiveFirstSegment = true;
                    }
                    else if(top<0 && !isNegativeFirstSegment){

                        isNegativeFirstSegment=true;
                    }

                }
            }


            // Stacked pass: walks categories in first-seen order while keeping baseValue, the
            // running stack level. Each category's sum labels sit at baseValue plus its sum, and a
            // connector joins consecutive levels.
            if (options.isStack && (options.showStackSumValue || options.isConnectorLineEnabled)) {

                float labelXOffset = labelOffset;
                // When data labels sit above bars, sum labels move out by one more offset plus a
                // text height so they clear the data labels. For example, a 10px "q" height gives
                // twice the offset plus 10. labelXOffset is used for positive sums and labelOffset
                // for negative ones.
                if (options.isDrawValueAboveBar()) {
                    LABEL_PAINT.setTextSize((float) (positiveLargestLabelTextSize));
                    float positiveLabelHeight = Utils.calcTextHeight(LABEL_PAINT, "q");
                    labelXOffset = labelOffset * 2 + positiveLabelHeight;

                    LABEL_PAINT.setTextSize((float)negativeLargestLabelTextSize);
                    float negativeLabelHeight = Utils.calcTextHeight(LABEL_PAINT, "q");
                    labelOffset = labelOffset * 2 + negativeLabelHeight;


                }
                // From here LABEL_PAINT carries the stack-sum style, which generateStackValueLabel
                // passes to generateShapeForTextAt.
                LABEL_PAINT.setTextSize(options.stackSumValueTextSizeInPx);
                LABEL_PAINT.setTypeface(options.stackSumValueTypeFace);
                LABEL_PAINT.setColor(options.stackSumValueTextColor);

                List<IShape> sumShapeList = new ArrayList();
                float stackLabelOffset = labelXOffset;
                // The pixel length of half a bar, negated for an inverted x axis, so connectors
                // run from one bar's edge to the next bar's edge instead of center to center.
                float xSpacePixels = xTransform.getPixelRangeForDomainValue(halfBarWidth) * (chart.getXAxis().isInverted() ? -1 : 1);

                Iterator<Map.Entry<Double, Integer>> entryIterator = axisIndices.entrySet().iterator();
                // The first category sets xPx, baseValue and zeroLine; no line ends at it.
                if (entryIterator.hasNext()) {
                    Map.Entry<Double, Integer> prevEntry = entryIterator.next();

                    float xPx = xTransform.getPixelForValue(prevEntry.getKey());
                    AxisBase yAxis = chart.getYAxis(prevEntry.getValue());

                    float zeroLine;

                    // A missing sum becomes 0 and gets no label.
                    Double positiveValue = stackSumPositive.get(prevEntry.getKey());
                    if(positiveValue==null){
                        positiveValue = 0d;
                    }else if(options.showStackSumValue) {
                        String positiveSumLabel = options.stackSumValueFormatter.getFormattedValue(null, positiveValue);

                        float ySum = yAxis.getTransformer().getPixelForValue(cascadeValueXs.contains(prevEntry.getKey())?positiveValue:positiveValue+0);
                        sumShapeList.add(generateStackValueLabel(positiveSumLabel,xPx, ySum, true, isRotated, yAxis.isInverted(), stackLabelOffset));
                    }

                    Double negativeValue = stackSumNegative.get(prevEntry.getKey());
                    if(negativeValue==null){
                        negativeValue = 0d;
                    }else if (options.showStackSumValue) {
                        String negativeSumLabel = options.stackSumValueFormatter.getFormattedValue(null, negativeValue);

                        float ySum = yAxis.getTransformer().getPixelForValue(cascadeValueXs.contains(prevEntry.getKey())?negativeValue:negativeValue+0);

                        sumShapeList.add(generateStackValueLabel(negativeSumLabel,xPx, ySum, false, isRotated, yAxis.isInverted(), labelOffset));
                    }


                    double baseValue;

                    // baseValue takes whichever sum has the larger magnitude; for example, +30 and
                    // -50 give -50. For the first category both branches give the same level.
                    if(cascadeValueXs.contains(prevEntry.getKey())){
                        baseValue = -negativeValue > positiveValue ? negativeValue : positiveValue;
                    }
                    else{
                        baseValue = 0+(-negativeValue > positiveValue ? negativeValue : positiveValue);
                    }

                    zeroLine = yAxis.getTransformer().getPixelForValue(baseValue);


                    // Each later category places its labels at baseValue plus its sums, or at the
                    // sums alone for a cascade category. It then moves baseValue by its dominant
                    // sum, or resets baseValue to that sum at a cascade. For example, sums of +10
                    // and then +5 put the second label at 15 and the line between them at 10.
                    while (entryIterator.hasNext()) {

                        Map.Entry<Double, Integer> entry = entryIterator.next();

                        AxisBase axis = chart.getYAxis(entry.getValue());

                        float xPxEnd = xTransform.getPixelForValue(entry.getKey());

                        positiveValue = stackSumPositive.get(entry.getKey());
                        if(positiveValue==null){
                            positiveValue = 0d;
                        }else if(options.showStackSumValue) {
                            String positiveSumLabel = options.stackSumValueFormatter.getFormattedValue(null, positiveValue);
                            float ySum = axis.getTransformer().getPixelForValue(cascadeValueXs.contains(entry.getKey())?positiveValue:baseValue+positiveValue);

                            sumShapeList.add(generateStackValueLabel(positiveSumLabel, xPxEnd, ySum, true, isRotated, axis.isInverted(), stackLabelOffset));
                        }

                        negativeValue = stackSumNegative.get(entry.getKey());
                        if(negativeValue==null){
                            negativeValue = 0d;
                        }else if (options.showStackSumValue) {
                            String negativeSumLabel = options.stackSumValueFormatter.getFormattedValue(null, negativeValue);
                            float ySum = axis.getTransformer().getPixelForValue(cascadeValueXs.contains(entry.getKey())?negativeValue:baseValue+negativeValue);
                            sumShapeList.add(generateStackValueLabel(negativeSumLabel,xPxEnd, ySum, false, isRotated, axis.isInverted(), labelOffset));
                        }


                        if(cascadeValueXs.contains(entry.getKey())){
                            baseValue = -negativeValue > positiveValue ? negativeValue : positiveValue;
                        }else {
                            baseValue += -negativeValue > positiveValue ? negativeValue : positiveValue;
                        }


                        // The new level is computed before the line so the line can still use the
                        // previous level; zeroLine advances only after the line is built.
                        float newZeroLine = axis.getTransformer().getPixelForValue(baseValue);


                        LineShape lineShape = new LineShape();

                        if (isRotated) {
                            lineShape.setStartX(zeroLine);
                            lineShape.setEndX(zeroLine);

                            lineShape.setStartY(xPx + xSpacePixels);
                            lineShape.setEndY(xPxEnd - xSpacePixels);
                        } else {
                            lineShape.setStartX(xPx + xSpacePixels);
                            lineShape.setEndX(xPxEnd - xSpacePixels);

                            lineShape.setStartY(zeroLine);
                            lineShape.setEndY(zeroLine);
                        }

                        lineShape.setColor(options.connectorLineColor);
                        lineShape.setStrokeWidth(options.connectorLineStrokeWidth);
                        zeroLine = newZeroLine;
                        xPx = xPxEnd;


                        connectorLineSeries.add(lineShape);

                    }
                }
                // Sum labels are appended after all connector lines in the sub-shape list.
                connectorLineSeries.addAll(sumShapeList);
            }
        } catch (Exception exception) {
            Log.e("generating bar series", exception.getMessage());
        }

        plotSeries.setShapeList(subPlotShapes);
        plotSeries.setSubShapes(connectorLineSeries);

        return plotSeries;
    }

    /**
     * Builds a sum label at (x, y), where y is the value-axis pixel, pushed away by labelOffset.
     * Positive sums go above with a bottom anchor and negative sums go below with a top anchor; an
     * inverted axis swaps the two.
     */
    private static IShape generateStackValueLabel(String label,float x, float y, boolean isPositive, boolean isRotated, boolean isInverted, float labelOffset){

        MPPointF valueAnchor = MPPointF.getInstance();

        if(!isRotated){
            if((!isInverted && isPositive) || (isInverted && !isPositive)) {
                y = y - labelOffset;

                valueAnchor.x = 0.5f;
                valueAnchor.y = 1f;
            }else{
                y = y + labelOffset;
                valueAnchor.x = 0.5f;
                valueAnchor.y = 0f;
            }
        }else{
            // On rotated charts this sum-and-difference sequence swaps x and y. For example, x 40
            // and y 200 give rotatedYPx 200 and a final y of 40, so the value pixel becomes
            // horizontal.
            float left = y;
            float top = x;
            float rotatedXPx = left + top;
            float rotatedYPx = rotatedXPx - top;

            if((!isInverted && isPositive) || (isInverted && !isPositive)) {
                x = rotatedYPx - labelOffset;
                valueAnchor.x = 1f;
            }else{

                x = rotatedYPx + labelOffset;
                valueAnchor.x = 0f;
            }
            y = rotatedXPx - left;
            valueAnchor.y = 0.5f;
        }

        // The label uses LABEL_PAINT as the caller left it; the pooled anchor goes back to the
        // pool afterwards.
        TextShape sumValueLabel = generateShapeForTextAt(label, x, y, valueAnchor, 0, Float.NaN, LABEL_PAINT);

        MPPointF.recycleInstance(valueAnchor);

        return sumValueLabel;
    }

    /**
     * Returns the first axis whose index matches, or null when none does.
     */
    private static YAxis getAxisForAxisIndex(List<YAxis> yAxes, int axisIndex){

        for(YAxis axis: yAxes){
            if(axis.getAxisIndex()==axisIndex){
                return axis;
            }
        }

        return null;
    }

    /**
     * Does nothing when the set's values are hidden; otherwise chooses outside or inside placement
     * from the waterfall options. Both paths measure with LABEL_PAINT, so its text size must
     * already match the set.
     */
    public static void generateLabelForBar(ZChart chart, DataSet set, boolean inverted, boolean isRotated, BarShape innerBorderBarShape, Double value, String label, float labelOffset, ViewPortHandler viewPortHandler) {

        if(!set.isDrawValuesEnabled()) return;

        WaterFallPlotOptions options = (WaterFallPlotOptions) chart.getPlotOptions().get(ZChart.ChartType.WATERFALL);
        boolean isDrawValueAboveBar = options.isDrawValueAboveBar();

        if( isDrawValueAboveBar){
            generateLabelOutside(set,inverted, isRotated, innerBorderBarShape, value, label, labelOffset,  viewPortHandler);
        }else{
            generateLabelInside(set, inverted, isRotated, innerBorderBarShape, value, label, labelOffset,  viewPortHandler);
        }


    }

    /**
     * Places the label past the bar's end: above for non-negative values, or below when the axis
     * is inverted, and a zero value goes above either way. Rotated charts put the label left of
     * the bar's x or right of its far edge. The bar's sub-shapes are set to a new list holding
     * only this label.
     */
    private static void generateLabelOutside(DataSet set, boolean inverted, boolean isRotated,BarShape mainBarShape, Double value, String label,
                                             float labelOffset, ViewPortHandler viewPortHandler) {


        List<IShape> textShapeList = new ArrayList<>(1);
        MPPointF valueAnchor;

        float size = set.getValueTextSize(); // Pixel Value

        // Only the measured width is used, so the label can be kept within the viewport.
        LABEL_PAINT.getTextBounds(label, 0, label.length(), LABEL_BOUND);

        float top, left;

        if(!isRotated){
            if((!inverted && value>=0) || (inverted && value<=0)) {
                top = mainBarShape.getY() - labelOffset;
                valueAnchor = new MPPointF(0.5f, 1f);
            }else{
                top = mainBarShape.getY() + mainBarShape.getHeight() + labelOffset;
                valueAnchor = new MPPointF(0.5f, 0f);
            }
            left = mainBarShape.centerX();
        }else{
            if((!inverted && value>=0) || (inverted && value<=0)) {
                left = mainBarShape.getX() - labelOffset;
                valueAnchor = new MPPointF(1f, 0.5f);
            }else{
                left = mainBarShape.getX() + mainBarShape.getWidth() + labelOffset;
                valueAnchor = new MPPointF(0f, 0.5f);
            }
            top = mainBarShape.centerY();
        }



        TextShape textShape = generateDataLabelsWithinViewPort(label, left, top, valueAnchor, 0, LABEL_BOUND.width(), LABEL_PAINT, viewPortHandler, isRotated);


        textShape.setRotationAngle(0);
        textShape.setTextSize(size);
        textShape.setTypeface(set.getValueTypeface());
        textShape.setColor(set.getValueTextColor());

        textShapeList.add(textShape);

        mainBarShape.setSubShapes(textShapeList);

    }

    /**
     * Places the label inside the bar near one end. For positive values (negative when inverted)
     * that is the top edge, or the left edge when rotated; every other value, zero included, goes
     * to the opposite edge. A bar too short for the text is sent to generateLabelOutside.
     */
    private static void generateLabelInside(DataSet set, boolean inverted,boolean isRotated, BarShape mainBarShape, Double value, String label,
                                            float labelOffset, ViewPortHandler viewPortHandler) {

        List<IShape> textShapeList = new ArrayList<>(1);
        MPPointF valueAnchor;

        float size = set.getValueTextSize(); // Pixel Value

        LABEL_PAINT.getTextBounds(label, 0, label.length(), LABEL_BOUND);

        float top, left;
        float width = LABEL_BOUND.width();
        float height = LABEL_BOUND.height();
        float rotationAngle = 0;



        FSize textSize = LABEL_SIZE;

        Utils.getSizeOfRotatedRectangleByDegrees(width, height, rotationAngle, textSize);

        // A bar is too short when its height is below the text height plus the offset, or its
        // width below the text width plus the offset when rotated. For example, a 12px bar, 10px
        // text and a 4px offset give 12 < 14, so the label goes outside.
        if(!isRotated){
            if(Math.abs(mainBarShape.getHeight())<textSize.height+labelOffset){
                generateLabelOutside(set,inverted, isRotated, mainBarShape, value, label, labelOffset,  viewPortHandler);
                return;
            }
        }else{
            if(Math.abs(mainBarShape.getWidth())<textSize.width+labelOffset){
                generateLabelOutside(set,inverted, isRotated, mainBarShape, value, label, labelOffset,  viewPortHandler);
                return;
            }
        }
        if(!isRotated){
            if((!inverted && value>0) || (inverted && value<0)) {
                top = mainBarShape.getY() + labelOffset;
                valueAnchor = new MPPointF(0.5f, 0f);
            }else{
                top = mainBarShape.getY() + mainBarShape.getHeight() - labelOffset;
                valueAnchor = new MPPointF(0.5f, 1f);
            }
            left = mainBarShape.centerX();
        }else{
            if((!inverted && value>0) || (inverted && value<0)) {
                left = mainBarShape.getX() + labelOffset;
                valueAnchor = new MPPointF(0f, 0.5f);
            }else{
                left = mainBarShape.getX() + mainBarShape.getWidth() - labelOffset;
                valueAnchor = new MPPointF(1f, 0.5f);
            }
            top = mainBarShape.centerY();
        }


        TextShape textShape = generateDataLabelsWithinViewPort(label, left, top, valueAnchor, 0, LABEL_BOUND.width(), LABEL_PAINT, viewPortHandler, isRotated);



        textShape.setRotationAngle(rotationAngle);
        textShape.setTextSize(size);
        textShape.setTypeface(set.getValueTypeface());
        textShape.setColor(set.getValueTextColor());

        textShapeList.add(textShape);

        mainBarShape.setSubShapes(textShapeList);

    }

    /**
     * Builds level bands for a bar from a list of doubles in its entry's object data: one band
     * between each pair of consecutive levels. It also adds a leading band from zero to the first
     * level when the last level lies farther from zero on the same side, or a trailing band from
     * the last level to zero when the first level does. It reads the bar plot options and casts
     * the set option to BarDataSetOption.
     */
    private static void updateWithLevelMarkerShapes(ZChart chart, DataSet set, BarShape innerBorderShape) {

        BarPlotOptions options = (BarPlotOptions)chart.getPlotOptions().get(ZChart.ChartType.BAR);

        if(set.getDataSetOption()==null){
            return;
        }

        BarDataSetOption dataSetOption = (BarDataSetOption)set.getDataSetOption();

        int levelMarkerDataIndex = options.levelMarkerDataIndex;

        if(levelMarkerDataIndex==-1){
            return;
        }

        Entry entry = (Entry) innerBorderShape.getData();

        // Returns when the configured slot is absent or null. The slot is cast to List<Double>
        // without checks, and reading levels.get(0) requires at least one level.
        if(entry.objectData==null || entry.objectData.isEmpty() || entry.objectData.size()-1<levelMarkerDataIndex){
            return;
        }

        if(entry.objectData.get(levelMarkerDataIndex)==null){
            return;
        }


        List<Double> levels = (List<Double>) entry.objectData.get(levelMarkerDataIndex);

        // The baseline applies only when the bar options are unstacked.
        double baseLine = 0;
        if(!options.isStack && chart.getBaseLine()!=null) {
            baseLine = chart.getBaseLine().value;
        }

        float fBarWidth = options.levelMarkerWidth;
        float halfBarWidth = fBarWidth / 2f;
        boolean isRotated = chart.isRotated();

        Transformer xTransform = chart.getXTransformer();
        Transformer yTransform = chart.getYTransformer(set.getAxisIndex());

        List<BarShape> levelMarkerShapes = new ArrayList<>();
        double prevLevel = levels.get(0);
        float prevPositionXPx = 0;
        float prevPositionYPx = 0;
        float currentPositionYPx = 0;

        double nextPositionLevel = levels.get(levels.size()-1);
        float nextPositionXPx = 0;

        int levelColorIndex = 0;

        // Leading band from min(0, baseline) to the first level, using color 0; it uses min even
        // when the levels are positive.
        if((prevLevel>nextPositionLevel && prevLevel<0) || (prevLevel<nextPositionLevel && prevLevel>0)){

            double zeroFirstPosition = Math.min(0, baseLine);


            int color = dataSetOption.getLevelMarkerColors()[levelColorIndex]; // RGB color

            levelColorIndex++;

            double left = entry.getX() - halfBarWidth;
            double right = entry.getX() + halfBarWidth;

            prevPositionXPx = xTransform.getPixelForValue(left);
            currentPositionYPx = yTransform.getPixelForValue(prevLevel);
            prevPositionYPx = yTransform.getPixelForValue(zeroFirstPosition);
            nextPositionXPx = xTransform.getPixelForValue(right);

            // Uses the same swap-based ordering as the main bars, so width and height come out
            // nonnegative.
            if (prevPositionXPx > nextPositionXPx) {
                prevPositionXPx = prevPositionXPx + nextPositionXPx;
                nextPositionXPx = prevPositionXPx - nextPositionXPx;
                prevPositionXPx = prevPositionXPx - nextPositionXPx;
            }

            if (prevPositionYPx < currentPositionYPx) {
                prevPositionYPx = currentPositionYPx + prevPositionYPx;
                currentPositionYPx = prevPositionYPx - currentPositionYPx;
                prevPositionYPx = prevPositionYPx - currentPositionYPx;
            }

            float width = nextPositionXPx - prevPositionXPx;
            float height = prevPositionYPx - currentPositionYPx;

            BarShape levelMarkerBarShape = new BarShape();

            if (isRotated) {
                levelMarkerBarShape.setX(currentPositionYPx);
                levelMarkerBarShape.setY(prevPositionXPx);
                levelMarkerBarShape.setWidth(height);
                levelMarkerBarShape.setHeight(width);

            } else {
                levelMarkerBarShape.setX(prevPositionXPx);
                levelMarkerBarShape.setY(currentPositionYPx);
                levelMarkerBarShape.setWidth(width);
                levelMarkerBarShape.setHeight(height);

            }

            levelMarkerBarShape.setLabel("levelMarker");
            levelMarkerBarShape.setColor(color);
            levelMarkerShapes.add(levelMarkerBarShape);



        }



        // One band per consecutive pair; for example, levels [2, 5, 9] give bands 2-5 and 5-9 plus
        // a leading 0-2 band. Colors are read in order. Leading and trailing bands never both
        // occur, so at most levels.size() entries of getLevelMarkerColors are read.
        for (int i = 1; i < levels.size(); i++) {

            double currentPositionLevel = levels.get(i);

            int color = dataSetOption.getLevelMarkerColors()[levelColorIndex]; // RGB color

            levelColorIndex++;

            double left = entry.getX() - halfBarWidth;
            double right = entry.getX() + halfBarWidth;

            prevPositionXPx = xTransform.getPixelForValue(left);
            currentPositionYPx = yTransform.getPixelForValue(currentPositionLevel);
            prevPositionYPx = yTransform.getPixelForValue(prevLevel);
            nextPositionXPx = xTransform.getPixelForValue(right);

            if (prevPositionXPx > nextPositionXPx) {
                prevPositionXPx = prevPositionXPx + nextPositionXPx;
                nextPositionXPx = prevPositionXPx - nextPositionXPx;
                prevPositionXPx = prevPositionXPx - nextPositionXPx;
            }

            if (prevPositionYPx < currentPositionYPx) {
                prevPositionYPx = currentPositionYPx + prevPositionYPx;
                currentPositionYPx = prevPositionYPx - currentPositionYPx;
                prevPositionYPx = prevPositionYPx - currentPositionYPx;
            }

            float width = nextPositionXPx - prevPositionXPx;
            float height = prevPositionYPx - currentPositionYPx;

            BarShape levelMarkerBarShape = new BarShape();

            if (isRotated) {
                levelMarkerBarShape.setX(currentPositionYPx);
                levelMarkerBarShape.setY(prevPositionXPx);
                levelMarkerBarShape.setWidth(height);
                levelMarkerBarShape.setHeight(width);

            } else {
                levelMarkerBarShape.setX(prevPositionXPx);
                levelMarkerBarShape.setY(currentPositionYPx);
                levelMarkerBarShape.setWidth(width);
                levelMarkerBarShape.setHeight(height);

            }

            levelMarkerBarShape.setLabel("levelMarker");
            levelMarkerBarShape.setColor(color);
            levelMarkerShapes.add(levelMarkerBarShape);


            prevLevel = currentPositionLevel;
        }

        // Trailing band from the last level to min(0, baseline) on the negative side or max(0,
        // baseline) on the positive side. It reuses levelColorIndex without advancing it.
        if((nextPositionLevel>levels.get(0) && nextPositionLevel<0) || (nextPositionLevel<levels.get(0) && nextPositionLevel>0)){

            double zeroPosition = 0;
            if(nextPositionLevel>levels.get(0) && nextPositionLevel<0){
                zeroPosition = Math.min(0, baseLine);
            }else{
                zeroPosition = Math.max(0, baseLine);
            }

            int color = dataSetOption.getLevelMarkerColors()[levelColorIndex]; // RGB color

            double left = entry.getX() - halfBarWidth;
            double right = entry.getX() + halfBarWidth;

            prevPositionXPx = xTransform.getPixelForValue(left);
            currentPositionYPx = yTransform.getPixelForValue(zeroPosition);
            prevPositionYPx = yTransform.getPixelForValue(nextPositionLevel);
            nextPositionXPx = xTransform.getPixelForValue(right);

            if (prevPositionXPx > nextPositionXPx) {
                prevPositionXPx = prevPositionXPx + nextPositionXPx;
                nextPositionXPx = prevPositionXPx - nextPositionXPx;
                prevPositionXPx = prevPositionXPx - nextPositionXPx;
            }

            if (prevPositionYPx < currentPositionYPx) {
                prevPositionYPx = currentPositionYPx + prevPositionYPx;
                currentPositionYPx = prevPositionYPx - currentPositionYPx;
                prevPositionYPx = prevPositionYPx - currentPositionYPx;
            }

            float width = nextPositionXPx - prevPositionXPx;
            float height = prevPositionYPx - currentPositionYPx;

            BarShape levelMarkerBarShape = new BarShape();

            if (isRotated) {
                levelMarkerBarShape.setX(currentPositionYPx);
                levelMarkerBarShape.setY(prevPositionXPx);
                levelMarkerBarShape.setWidth(height);
                levelMarkerBarShape.setHeight(width);

            } else {
                levelMarkerBarShape.setX(prevPositionXPx);
                levelMarkerBarShape.setY(currentPositionYPx);
                levelMarkerBarShape.setWidth(width);
                levelMarkerBarShape.setHeight(height);

            }

            levelMarkerBarShape.setLabel("levelMarker");
            levelMarkerBarShape.setColor(color);
            levelMarkerShapes.add(levelMarkerBarShape);
        }


        // Replaces the bar's level marker list; the list is empty when there is a single level,
        // because no band then applies.
        innerBorderShape.setLevelMarkerShapes(levelMarkerShapes);
    }

    /**
     * Adds a target marker at the entry's x and at the target value from object data. It reads the
     * bar plot options and casts both the set option and the slot value without checks.
     */
    private static void updateWithTargetMarkerShape(ZChart chart, DataSet set, BarShape innerBorderShape) {

        BarPlotOptions options = (BarPlotOptions)chart.getPlotOptions().get(ZChart.ChartType.BAR);

        if(set.getDataSetOption()==null){
            return;
        }

        BarDataSetOption dataSetOption = (BarDataSetOption)set.getDataSetOption();

        int targetMarkerDataIndex = options.targetMarkerDataIndex;

        if(targetMarkerDataIndex==-1){
            return;
        }

        Entry entry = (Entry) innerBorderShape.getData();

        if(entry.objectData==null || entry.objectData.isEmpty() || entry.objectData.size()-1<targetMarkerDataIndex){
            return;
        }

        if(entry.objectData.get(targetMarkerDataIndex)==null){
            return;
        }


        Double targetMarkerPosition = (Double) entry.objectData.get(targetMarkerDataIndex);

        Transformer xTransform = chart.getXTransformer();
        Transformer yTransform = chart.getYTransformer(set.getAxisIndex());

        float xPosition = xTransform.getPixelForValue(entry.getX());
        float yPosition = yTransform.getPixelForValue(targetMarkerPosition.floatValue());

        MarkerShape targetMarkerShape;

        // Rotated charts swap the coordinates and turn the marker 90 degrees.
        if(chart.isRotated()){
            targetMarkerShape = MarkerShapeCreator.createMarker(dataSetOption.getTargetMarkerProperties(),yPosition,xPosition,90);
        }else{
            targetMarkerShape = MarkerShapeCreator.createMarker(dataSetOption.getTargetMarkerProperties(),xPosition,yPosition,0);
        }

        // Appends to the bar's current sub-shapes, creating a list when there is none, and sets
        // the list back, so a data label already attached stays.
        List<IShape> allLevelMarkers = innerBorderShape.getSubShapes();
        if(allLevelMarkers==null){
            allLevelMarkers = new ArrayList<>();

        }
        allLevelMarkers.add(targetMarkerShape);

        innerBorderShape.setSubShapes(allLevelMarkers);

    }
}
