/*
 * Builds every drawable shape of a dial chart from the first DIAL dataset and stores them in the
 * chart's DialPlotObject. Band radii come from where each entry's x string falls on the x axis
 * plus the pixel span of one domain unit. Angles come from the y axis's PolarTransformer, with
 * arcs anchored at zero clamped into the axis range. The needle, target marker and min/max labels
 * use a radius taken from the content rectangle instead. A static Paint and a static point are
 * reused across calls, so each method sets what it needs on them before use.
 */
package com.zoho.charts.plot.ShapeGenerator;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.components.YAxis;
import com.zoho.charts.plot.plotdata.DialPlotOption;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.plot.utils.PolarTransformer;
import com.zoho.charts.plot.utils.Transformer;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.plot.utils.ViewPortHandler;
import com.zoho.charts.shape.ArcShape;
import com.zoho.charts.shape.DialPlotObject;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.PlotSeries;
import com.zoho.charts.shape.Renderer.IShapeRenderer;
import com.zoho.charts.shape.TextShape;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods. Both text generators lay out text through the inherited
 * generateShapeForTextAt.
 */
public class DialShapeGenerator extends TextShapeGenerator {

    /**
     * Scratch point reused by generateMinMaxLabels for each label's anchor. It is overwritten on
     * every iteration, and its coordinates are passed on as floats right away.
     */
    private static final MPPointF POSITION = MPPointF.getInstance();
    /**
     * Paint shared for measuring text. generateCenterText and generateMinMaxLabels each set the
     * size and typeface they need before measuring, because whatever the previous call left on it
     * stays.
     */
    private static final Paint LABEL_PAINT = new Paint();

    /**
     * Each generator rereads the plot option and the first DIAL dataset on its own, so the order
     * here only sets which paint settings are left afterwards. The needle, target marker, centre
     * text and min/max labels are stored as null when their options are off.
     */
    public static void generatePlotShapes(ZChart zChart) {
        DialPlotObject dialPlotObject = (DialPlotObject) zChart.getPlotObjects().get(ZChart.ChartType.DIAL);
        dialPlotObject.setLevelMarker(generateLevelMarkers(zChart));
        dialPlotObject.setDialSeries(generateDialSeries(zChart));
        dialPlotObject.setNeedle(generateNeedle(zChart));
        dialPlotObject.setTargetMarker(generateTargetMarker(zChart));
        dialPlotObject.setCenterText(generateCenterText(zChart));
        dialPlotObject.setMinMaxLabels(generateMinMaxLabels(zChart));
    }

    /**
     * Draws the coloured level bands behind the dial. For each entry, a list of boundary values
     * becomes consecutive arcs. There is an optional leading arc from the zero baseline to the
     * first value, then one arc per adjacent pair, split at zero when the pair changes sign. An
     * optional trailing arc runs from the last value back to the baseline. Colour indexes restart
     * at zero for each entry.
     */
    public static ArrayList<ArcShape> generateLevelMarkers(ZChart zChart) {
        ArrayList<ArcShape> shapeList = new ArrayList<>();
        ViewPortHandler viewPortHandler = zChart.getViewPortHandler();
        RectF contentRect = viewPortHandler.getContentRect();
        DialPlotOption plotOption = (DialPlotOption) zChart.getPlotOptions().get(ZChart.ChartType.DIAL);
        Transformer xTransformer = zChart.getXAxis().getTransformer();
        ArrayList<DataSet> dataSetList = zChart.getData().getDataSetByType(ZChart.ChartType.DIAL);
        DataSet dataSet = dataSetList.get(0);
        // Declared outside the loop, so an entry that supplies no list reuses the list from the
        // previous entry, or that entry's default.
        List<Double> levelMarkerDataValues = new ArrayList<>();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            Entry entry = dataSet.getEntryForIndex(i);
            if (plotOption.levelMarkerDataIndex != -1 && !entry.objectData.isEmpty()) {
                // The element at that index is cast to List<Double> without a check. A null
                // element falls back to an empty list, and so to the axis range below.
                levelMarkerDataValues = (List<Double>) entry.objectData.get(plotOption.levelMarkerDataIndex);
                if (levelMarkerDataValues == null) {
                    levelMarkerDataValues = new ArrayList<>();
                }
            }
            float xPixel = xTransformer.getPixelForValue(entry.getxString());
            // Pixel span of one domain unit on the x axis, used as the band's radial thickness.
            float pixelRangeForDialWidth = xTransformer.getPixelRangeForDomainValue(1.0);
            // Positive padding percentages shrink the level band. The inner helper returns a
            // negative amount, so subtracting it moves the inner edge outward. Example: xPixel
            // 100, span 40, outer 0.1 and inner 0.2 give outer 100+40-4 = 136 and inner 100+8 =
            // 108.
            float dialOuterRadius = xPixel + pixelRangeForDialWidth - getDialLevelOuterPadding(pixelRangeForDialWidth, plotOption);
            float dialInnerRadius = xPixel - getDialLevelInnerPadding(pixelRangeForDialWidth, plotOption);
            // When padding pushes the inner edge past the outer, the two are swapped by adding and
            // subtracting instead of using a temporary. Example: inner 140 and outer 130 become
            // inner 270, then outer 140, then inner 130.
            if (dialInnerRadius > dialOuterRadius) {
                dialInnerRadius = dialOuterRadius + dialInnerRadius;
                dialOuterRadius = dialInnerRadius - dialOuterRadius;
                dialInnerRadius = dialInnerRadius - dialOuterRadius;
            }
            PointF center = new PointF(contentRect.centerX(), contentRect.centerY());
            YAxis yAxis = zChart.getYAxis(dataSet.getAxisIndex());
            PolarTransformer yTransformer = (PolarTransformer) yAxis.getTransformer();
            // No boundary values means one band over the whole axis, from mAxisMinimum to
            // mAxisMaximum.
            if (levelMarkerDataValues.size() == 0) {
                levelMarkerDataValues = new ArrayList<>();
                levelMarkerDataValues.add(yAxis.mAxisMinimum);
                levelMarkerDataValues.add(yAxis.mAxisMaximum);
            }
            // These are the first and last list values, taken by position whatever their order.
            double levelMarkerMinimumValue = levelMarkerDataValues.get(0);
            double levelMarkerMaximumValue = levelMarkerDataValues.get(levelMarkerDataValues.size() - 1);
            int colorIndex = 0;
            // A leading arc is needed when the first value lies away from zero in the list's
            // direction: a descending list starting below zero, or an ascending list starting
            // above zero. Example: ascending [20, 60, 100] on axis [0, 100] adds an arc from 0 to
            // 20.
            if ((levelMarkerMinimumValue >= levelMarkerMaximumValue && levelMarkerMinimumValue < 0) || (levelMarkerMinimumValue <= levelMarkerMaximumValue && levelMarkerMinimumValue > 0)) {
                float startAngle;
                float absAngle;
                boolean isLeftCurved = false;
                boolean isRightCurved = false;
                // The baseline is zero clamped into the axis: min(0, axis max) for negatives and
                // max(0, axis min) for positives. That end is marked curved only when the baseline
                // is itself the axis end. Whether it counts as the left or right edge flips with
                // isInUpperHalf.
                if (levelMarkerMinimumValue >= levelMarkerMaximumValue && levelMarkerMinimumValue < 0) {
                    startAngle = yTransformer.getPixelForValue(Math.min(0.0, yAxis.mAxisMaximum));
                    if (isInUpperHalf(startAngle, plotOption.isClockWiseDirection)) {
                        isRightCurved = Math.min(0.0, yAxis.mAxisMaximum) == yAxis.mAxisMaximum;
                    } else {
                        isLeftCurved = Math.min(0.0, yAxis.mAxisMaximum) == yAxis.mAxisMaximum;
                    }
                } else {
                    startAngle = yTransformer.getPixelForValue(Math.max(0.0, yAxis.mAxisMinimum));
                    if (isInUpperHalf(startAngle, plotOption.isClockWiseDirection)) {
                        isLeftCurved = Math.max(0.0, yAxis.mAxisMinimum) == yAxis.mAxisMinimum;
                    } else {
                        isRightCurved = Math.max(0.0, yAxis.mAxisMinimum) == yAxis.mAxisMinimum;
                    }
                }
                // Each arc gets its end angle plus the signed sweep back to the start angle, both
                // in the units returned by the polar transformer.
                absAngle = yTransformer.getPixelForValue((float) levelMarkerMinimumValue);
                float sliceAngle = absAngle - startAngle;
                // Curved edges apply only when isCurvedEdgeDial is set; otherwise both flags are
                // forced false.
                ArcShape levelPart = generateArcShape(center, absAngle, sliceAngle, dialOuterRadius, dialInnerRadius, (plotOption.isCurvedEdgeDial) ? isLeftCurved : false, (plotOption.isCurvedEdgeDial) ? isRightCurved : false);
                levelPart.setValue(levelMarkerMinimumValue);
                levelPart.setColor(plotOption.getLevelMarkerColor(colorIndex++));
                levelPart.setSliceSpace(plotOption.levelMarkerSpaceInPx);
                // A zero inner radius leaves the inner arc off.
                if (dialInnerRadius != 0) {
                    levelPart.setInnerArcEnabled(true);
                }
                shapeList.add(levelPart);
            }
            // previousValue tracks where the last arc ended. After a zero split this is 0 rather
            // than a list value.
            double currentvalue, markerValue, previousValue = levelMarkerMinimumValue;
            for (int index = 1; index < levelMarkerDataValues.size(); index++) {
                currentvalue = levelMarkerDataValues.get(index);
                // A segment crossing zero is split at zero; the index is revisited for the remaining part
                if ((previousValue < 0 && currentvalue > 0) || (previousValue > 0 && currentvalue < 0)) {
                    // Stepping the index back makes the loop's increment land on the same element
                    // again, now starting from 0. markerValue becomes the earlier list element.
                    // Example: [-20, 30] yields an arc from -20 to 0 with value -20, then an arc
                    // from 0 to 30 with value 30.
                    markerValue = levelMarkerDataValues.get(--index);
                    currentvalue = 0.0;
                } else {
                    markerValue = currentvalue;
                }
                // The first value beyond the axis maximum ends the list, and later values produce
                // no arcs. Values below the axis minimum are not clamped here.
                if (currentvalue > yAxis.mAxisMaximum) {
                    break;
                }
                float startAngle = yTransformer.getPixelForValue((float) previousValue);
                float absAngle = yTransformer.getPixelForValue((float) currentvalue);
                boolean isLeftCurved = false;
                boolean isRightCurved = false;
                // An arc end that touches an axis limit gets a curved edge: the minimum on the
                // left and the maximum on the right. In the other half of the circle the two roles
                // swap.
                if (isInUpperHalf(startAngle, plotOption.isClockWiseDirection)) {
                    isLeftCurved = previousValue == yAxis.mAxisMinimum || currentvalue == yAxis.mAxisMinimum;
                    isRightCurved = previousValue == yAxis.mAxisMaximum || currentvalue == yAxis.mAxisMaximum;
                } else {
                    isRightCurved = previousValue == yAxis.mAxisMinimum || currentvalue == yAxis.mAxisMinimum;
                    isLeftCurved = previousValue == yAxis.mAxisMaximum || currentvalue == yAxis.mAxisMaximum;
                }
                float sliceAngle = absAngle - startAngle;
                ArcShape levelPart = generateArcShape(center, absAngle, sliceAngle, dialOuterRadius, dialInnerRadius, (plotOption.isCurvedEdgeDial) ? isLeftCurved : false, (plotOption.isCurvedEdgeDial) ? isRightCurved : false);
                levelPart.setValue(markerValue);
                levelPart.setColor(plotOption.getLevelMarkerColor(colorIndex++));
                levelPart.setSliceSpace(plotOption.levelMarkerSpaceInPx);
                if (dialInnerRadius != 0) {
                    levelPart.setInnerArcEnabled(true);
                }
                shapeList.add(levelPart);
                previousValue = currentvalue;
            }
            // Mirrors the leading arc. An ascending list ending below zero, or a descending list
            // ending above zero, gets an arc from its last value back to the clamped baseline.
            // Example: [-80, -30] on axis [-100, 50] adds an arc from -30 to 0.
            if ((levelMarkerMaximumValue > levelMarkerMinimumValue && levelMarkerMaximumValue < 0) || (levelMarkerMaximumValue < levelMarkerMinimumValue && levelMarkerMaximumValue > 0)) {
                float startAngle = yTransformer.getPixelForValue(levelMarkerMaximumValue);
                float absAngle;
                double endValue;
                boolean isLeftCurved = false;
                boolean isRightCurved = false;
                if (levelMarkerMaximumValue > levelMarkerMinimumValue && levelMarkerMaximumValue < 0) {
                    endValue = Math.min(0.0, yAxis.mAxisMaximum);
                    absAngle = yTransformer.getPixelForValue(endValue);
                    if (isInUpperHalf(startAngle, plotOption.isClockWiseDirection)) {
                        isRightCurved = endValue == yAxis.mAxisMaximum;
                    } else {
                        isLeftCurved = endValue == yAxis.mAxisMaximum;
                    }
                } else {
                    endValue = Math.max(0.0, yAxis.mAxisMinimum);
                    absAngle = yTransformer.getPixelForValue(endValue);
                    if (isInUpperHalf(startAngle, plotOption.isClockWiseDirection)) {
                        isLeftCurved = endValue == yAxis.mAxisMinimum;
                    } else {
                        isRightCurved = endValue == yAxis.mAxisMinimum;
                    }
                }
                float sliceAngle = absAngle - startAngle;

                ArcShape levelPart = generateArcShape(center, absAngle, sliceAngle, dialOuterRadius, dialInnerRadius, (plotOption.isCurvedEdgeDial) ? isLeftCurved : false, (plotOption.isCurvedEdgeDial) ? isRightCurved : false);
                // The trailing arc carries the baseline value, not the last list value.
                levelPart.setValue(endValue);
                levelPart.setColor(plotOption.getLevelMarkerColor(colorIndex++));
                levelPart.setSliceSpace(plotOption.levelMarkerSpaceInPx);
                if (dialInnerRadius != 0) {
                    levelPart.setInnerArcEnabled(true);
                }
                shapeList.add(levelPart);
            }
        }
        return shapeList;
    }

    /**
     * Builds the band that shows each entry's value: one arc per entry with a non-null x string,
     * coloured by the dataset colour at that entry's index. Each arc runs from the zero baseline
     * clamped into the axis to the value clamped into the axis.
     */
    public static PlotSeries generateDialSeries(ZChart chart) {
        PlotSeries dialSeries = new PlotSeries();
        ArrayList<IShape> shapeList = new ArrayList<IShape>();
        Transformer xTransformer = chart.getXAxis().getTransformer();
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        RectF contentRect = viewPortHandler.getContentRect();
        DialPlotOption plotOption = (DialPlotOption) chart.getPlotOptions().get(ZChart.ChartType.DIAL);
        ArrayList<DataSet> dataSetList = chart.getData().getDataSetByType(ZChart.ChartType.DIAL);
        DataSet dataSet = dataSetList.get(0);
        IShapeRenderer shapeRenderer = (dataSet.getDataSetOption() != null) ? dataSet.getDataSetOption().shapeRenderer : null;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            Entry entry = dataSet.getEntryForIndex(i);
            if (entry.getxString() != null) {
                float xPixel = xTransformer.getPixelForValue(entry.getxString());
                float pixelRangeForDialWidth = xTransformer.getPixelRangeForDomainValue(1.0);
                // Here only negative padding percentages take effect, the opposite of the level
                // bands, so one set of options pads each band independently. Example: xPixel 100,
                // span 40, outer -0.1 and inner -0.2 give outer 140-4 = 136 and inner 100+8 = 108.
                float dialOuterRadius = xPixel + pixelRangeForDialWidth + getDialOuterPadding(pixelRangeForDialWidth, plotOption);
                float dialInnerRadius = xPixel + getDialInnerPadding(pixelRangeForDialWidth, plotOption);
                // Instead of swapping, an inner edge past the outer is pulled to 99% of the outer
                // radius, leaving a thin band. Example: outer 130 gives inner 128.7.
                if (dialInnerRadius > dialOuterRadius) {
                    dialInnerRadius = 0.99f * dialOuterRadius;
                }
                PointF center = new PointF(contentRect.centerX(), contentRect.centerY());
                YAxis yAxis = chart.getYAxis(dataSet.getAxisIndex());
                PolarTransformer yTransformer = (PolarTransformer) yAxis.getTransformer();
                double dialValue = entry.getY();
                // A NaN value is drawn as 0, giving a zero-sweep arc at the baseline.
                if (Double.isNaN(dialValue)) {
                    dialValue = 0.0;
                }
                // Positive values sweep from max(0, axis min) up to min(value, axis max). Negative
                // values sweep from min(0, axis max) down to max(value, axis min). Example on axis
                // [-50, 100]: 130 draws 0 to 100, and -70 draws 0 to -50.
                float startAngle = yTransformer.getPixelForValue((float) ((dialValue >= 0) ? Math.max(0.0, yAxis.mAxisMinimum) : Math.min(0.0, yAxis.mAxisMaximum)));
                float absAngle = yTransformer.getPixelForValue((float) ((dialValue >= 0) ? Math.min(dialValue, yAxis.mAxisMaximum) : Math.max(dialValue, yAxis.mAxisMinimum)));
                float sliceAngle = absAngle - startAngle;

                // For a value of zero or more, the end at the value is always curved. The start is
                // curved only when the axis minimum is itself the start, that is when the minimum
                // is zero or more. Negative values always curve the left edge.
                boolean isLeftCurved = (dialValue >= 0) ? Math.max(0.0, yAxis.mAxisMinimum) == yAxis.mAxisMinimum : true;
                boolean isRightCurved = (dialValue >= 0) ? true : Math.max(0.0, yAxis.mAxisMaximum) == yAxis.mAxisMaximum;
                ArcShape dialPart = generateArcShape(center, absAngle, sliceAngle, dialOuterRadius, dialInnerRadius, (plotOption.isCurvedEdgeDial) ? isLeftCurved : false, (plotOption.isCurvedEdgeDial) ? isRightCurved : false);
                dialPart.setColor(dataSet.getColor(i));
                dialPart.setGradient(plotOption.gradient);
                dialPart.setData(entry);
                // Adds a white full-circle sub-shape at the value end. It sits halfway between the
                // two radii, with a radius of a quarter of the band's thickness. Example: radii
                // 136 and 108 put it 122 from the centre with radius 7.
                if (plotOption.isCurvedEdgeDial && plotOption.isDrawValueCircle) {
                    MPPointF labelPositionpoint = MPPointF.getInstance();
                    MPPointF centerpoint = MPPointF.getInstance(center.x, center.y);
                    Utils.getPosition(centerpoint, (dialOuterRadius + dialInnerRadius) / 2, absAngle, labelPositionpoint);
                    MPPointF.recycleInstance(labelPositionpoint);
                    MPPointF.recycleInstance(centerpoint);
                    ArcShape valuepart = new ArcShape();
                    valuepart.setAbsoluteAngle(360);
                    valuepart.setSliceAngle(360);
                    valuepart.setCenter(new PointF(labelPositionpoint.x, labelPositionpoint.y));
                    valuepart.setRadius((dialOuterRadius - dialInnerRadius) / 4);
                    valuepart.setColor(Color.WHITE);
                    dialPart.addSubShape(valuepart);
                }
                if (dialInnerRadius != 0) {
                    dialPart.setInnerArcEnabled(true);
                }
                // The dataset option's renderer replaces the default only when one is set.
                if (shapeRenderer != null) {
                    dialPart.setRenderer(shapeRenderer);
                }
                shapeList.add(dialPart);
            }
        }
        dialSeries.setShapeList(shapeList);
        return dialSeries;
    }

    /**
     * Fills a new ArcShape with the given geometry. Callers pass the arc's end angle as
     * absoluteAngle and the signed sweep from start to end, so a negative sweep runs the other
     * way.
     */
    public static ArcShape generateArcShape(PointF center, float absoluteAngle, float sweepAngle, float radius, float innerRadius, boolean isLeftCurved, boolean isRightCurved) {
        ArcShape arcShape = new ArcShape();
        arcShape.setAbsoluteAngle(absoluteAngle);
        arcShape.setSliceAngle(sweepAngle);
        arcShape.setCenter(center);
        arcShape.setRadius(radius);
        arcShape.setInnerArcRadius(innerRadius);
        arcShape.setLeftEdgeCurved(isLeftCurved);
        arcShape.setRightEdgeCurved(isRightCurved);
        return arcShape;
    }

    /**
     * Returns null when the needle is off. Otherwise it points a marker from the content centre at
     * the first entry's value, clamped the same way as the value band. Its size comes from the
     * content radius rather than the band radii. Example: a 400 by 300 content area gives radius
     * 150, and needleLengthPercent 0.8 makes the needle 120 pixels long.
     */
    public static MarkerShape generateNeedle(ZChart zChart) {
        DialPlotOption plotOption = (DialPlotOption) zChart.getPlotOptions().get(ZChart.ChartType.DIAL);
        if (plotOption.isNeedleEnabled) {
            ViewPortHandler viewPortHandler = zChart.getViewPortHandler();
            RectF contentRect = viewPortHandler.getContentRect();
            PointF center = new PointF(contentRect.centerX(), contentRect.centerY());
            float radius = getRadius(contentRect);
            ArrayList<DataSet> dataSetList = zChart.getData().getDataSetByType(ZChart.ChartType.DIAL);
            DataSet dataSet = dataSetList.get(0);
            Entry entry = dataSet.getEntryForIndex(0);
            YAxis yAxis = zChart.getYAxis(dataSet.getAxisIndex());
            PolarTransformer yTransformer = (PolarTransformer) yAxis.getTransformer();
            double needleValue = entry.getY();
            if (Double.isNaN(needleValue)) {
                needleValue = 0.0;
            }
            float needleAngle = yTransformer.getPixelForValue((float) ((needleValue >= 0) ? Math.min(needleValue, yAxis.mAxisMaximum) : Math.max(needleValue, yAxis.mAxisMinimum)));
            MarkerShape needle = MarkerShapeCreator.createMarker(plotOption.needleShapeProperty, center.x, center.y, needleAngle);
            needle.setBoundSize(new FSize(plotOption.needleLengthPercent * radius, radius * plotOption.needleHeightPercent));
            return needle;
        }
        return null;
    }

    /**
     * Places a marker at the target value read from the first entry's objectData. The point lies
     * halfway between the content radius and the inner radius. Returns null when the option is
     * off, the index is negative, or the value is NaN.
     */
    public static MarkerShape generateTargetMarker(ZChart chart) {
        DialPlotOption plotOption = (DialPlotOption) chart.getPlotOptions().get(ZChart.ChartType.DIAL);
        if (!plotOption.isTargetValueEnabled || plotOption.targetMarkerDataIndex < 0) {
            return null;
        }
        ArrayList<DataSet> dataSetList = chart.getData().getDataSetByType(ZChart.ChartType.DIAL);
        DataSet dataSet = dataSetList.get(0);
        Entry entry = dataSet.getEntryForIndex(0);
        double targetValue = (Double) entry.objectData.get(plotOption.targetMarkerDataIndex);
        if (Double.isNaN(targetValue)) {
            return null;
        }
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        RectF contentRect = viewPortHandler.getContentRect();
        PointF center = new PointF(contentRect.centerX(), contentRect.centerY());
        float radius = getRadius(contentRect);
        float innerRadius = getInnerRadius(contentRect, plotOption);
        YAxis yAxis = chart.getYAxis(dataSet.getAxisIndex());
        // A target outside the axis range is pinned to the nearest axis end, so the marker stays
        // on the dial.
        if (targetValue > yAxis.getAxisMaximum()) {
            targetValue = yAxis.getAxisMaximum();
        } else if (targetValue < yAxis.getAxisMinimum()) {
            targetValue = yAxis.getAxisMinimum();
        }
        PolarTransformer yTransformer = (PolarTransformer) yAxis.getTransformer();
        float yPixel = yTransformer.getPixelForValue((float) targetValue);
        // Example: radius 150 with innerRadiusPercent 0.5 gives inner radius 75, placing the point
        // 112.5 from the centre.
        MPPointF point = Utils.getPosition(new MPPointF(center.x, center.y), (radius + innerRadius) / 2, yPixel);
        // The anchor is moved back by half the marker's width and height. That offset is rotated
        // by the marker angle with the standard 2D rotation. Example: size 20 by 10 at 90 degrees
        // gives offsets -10 and -5, which rotate to x +5 and y -10.
        float wOffset = -plotOption.targetShapeProperty.getSize().width * 0.5f;
        float hOffset = -plotOption.targetShapeProperty.getSize().height * 0.5f;
        float newCenterX = point.x;
        float newCenterY = point.y;
        // yPixel is treated as degrees here and converted for the cosine and sine.
        float angleInRadians = (float) (yPixel * Math.PI / 180);
        float rotatedXOffset = (float) (wOffset * Math.cos(angleInRadians) - hOffset * Math.sin(angleInRadians));
        float rotatedYOffset = (float) (wOffset * Math.sin(angleInRadians) + hOffset * Math.cos(angleInRadians));
        MarkerShape targetMarker = MarkerShapeCreator.createMarker(plotOption.targetShapeProperty, newCenterX + rotatedXOffset, newCenterY + rotatedYOffset, yPixel);
        return targetMarker;
    }

    /**
     * Returns null when value drawing is off. Otherwise it formats the first entry's value, with
     * NaN as 0, using the dataset's formatter. The text is placed at the content centre with the
     * dataset's text size, typeface and colour.
     */
    private static TextShape generateCenterText(ZChart zChart) {
        ArrayList<DataSet> dataSetList = zChart.getData().getDataSetByType(ZChart.ChartType.DIAL);
        DataSet dataSet = dataSetList.get(0);
        if (dataSet.isDrawValuesEnabled()) {
            DialPlotOption plotOption = (DialPlotOption) zChart.getPlotOptions().get(ZChart.ChartType.DIAL);
            ViewPortHandler viewPortHandler = zChart.getViewPortHandler();
            RectF contentRect = viewPortHandler.getContentRect();
            PointF center = new PointF(contentRect.centerX(), contentRect.centerY());
            Entry firstEntry = dataSet.getEntryForIndex(0);
            double value = firstEntry.getY();
            if (Double.isNaN(value)) {
                value = 0;
            }
            String text = dataSet.getValueFormatter().getFormattedValue(firstEntry, value);
            MPPointF alignOffset = new MPPointF(0.5f, 0.5f);
            float textSize = dataSet.getValueTextSize();
            // LABEL_PAINT must carry the dataset's size and typeface before getTextBounds, so the
            // measured bounds match the text as drawn.
            LABEL_PAINT.setTextSize(textSize);
            LABEL_PAINT.setTypeface(dataSet.getValueTypeface());
            Rect textRect = new Rect();
            LABEL_PAINT.getTextBounds(text, 0, text.length(), textRect);
            float avilHeight = textRect.height();
            // With a needle, the vertical align factor drops from 0.5 to 0, so the text is no
            // longer centred vertically on the centre point.
            if (plotOption.isNeedleEnabled) {
                alignOffset.y = 0;
            }
            TextShape textShape = generateShapeForTextAt(text, center.x, center.y + avilHeight * 0, alignOffset, 0, Float.NaN, LABEL_PAINT);
            textShape.setRotationAngle(0);
            textShape.setLabel("label");
            textShape.setTextSize(textSize);
            textShape.setTypeface(dataSet.getValueTypeface());
            textShape.setColor(dataSet.getValueTextColor());
            return textShape;
        }
        return null;
    }

    /**
     * Returns null when disabled. Otherwise it creates two labels, one for the axis minimum and
     * one for the axis maximum, on their angles at the content radius. Each label is nudged
     * sideways and aligned by the side of the dial it falls on.
     */
    private static ArrayList<TextShape> generateMinMaxLabels(ZChart zChart) {
        DialPlotOption plotOption = (DialPlotOption) zChart.getPlotOptions().get(ZChart.ChartType.DIAL);

        if (!plotOption.isMinMaxLabelEnabled) {
            return null;
        }

        ArrayList<DataSet> dataSets = zChart.getData().getDataSetByType(ZChart.ChartType.DIAL);

        DataSet dataSet = dataSets.get(0);

        ArrayList<TextShape> shapeList = new ArrayList<>();

        ViewPortHandler viewPortHandler = zChart.getViewPortHandler();

        MPPointF center = viewPortHandler.getContentCenter();
        RectF rect = viewPortHandler.getContentRect();
        float radius = getRadius(rect);
        YAxis axis = zChart.getYAxis(dataSet.getAxisIndex());

        LABEL_PAINT.setColor(plotOption.minMaxTextColor);
        LABEL_PAINT.setTypeface(plotOption.minMaxTypeFace);
        LABEL_PAINT.setTextSize(plotOption.minMaxTextSizePx);

        // Passed as the width limit when the text shapes are laid out.
        float maxTickWidth = axis.getMaxTickWidth();
        // Get the min and max angles
        double[] dialLabelValues = new double[]{axis.mAxisMinimum, axis.mAxisMaximum};

        // Both values are converted in one call: index 0 holds the minimum's angle and index 1 the
        // maximum's.
        float[] minMaxLabelPositions = axis.getTransformer().getPixelForValue(dialLabelValues);

        MPPointF alignOffset = MPPointF.getInstance(0,1);
        // Only the width is recomputed per label. The height stays 0, so the later Y shift leaves
        // labels where they are.
        FSize textOffset = FSize.getInstance(1,0);
        float dialLabelAngle;
        int i = 0;
        while(i < minMaxLabelPositions.length) {

            // Java's % keeps the sign, so angles fall in (-360, 360), and the tests below cover
            // both signs.
            dialLabelAngle = minMaxLabelPositions[i] % 360;

            // [0, 180] and [-360, -180] are the same half turn. Labels there get vertical align 0,
            // and the rest get 1.
            if ((dialLabelAngle >= 0 && dialLabelAngle <= 180) || (dialLabelAngle <= -180 && dialLabelAngle >= -360)) {
                alignOffset.y = 0;
            } else {
                alignOffset.y = 1;
            }

            // Horizontal offset of the label, scaled by the direction of its angle
            textOffset.width = (float) (plotOption.minMaxLabelXOffsetPx * Math.cos(Math.toRadians(dialLabelAngle)));

            // With minMaxLabelXOffsetPx 10, the sideways shift is +10 at 0 degrees, 0 at 90 and
            // -10 at 180. The anchor is written into the shared POSITION point on the content
            // radius.
            MPPointF markerPos = POSITION;
            Utils.getPosition(center, radius, minMaxLabelPositions[i], markerPos);
            // Generate text shapes using the given properties
            TextShape minMaxLabel = generateShapeForTextAt(plotOption.minMaxLabelValueFormatter.getAxisLabel(dialLabelValues[i], axis), markerPos.x, markerPos.y, alignOffset, 0, maxTickWidth, LABEL_PAINT);
            minMaxLabel.setLabel("MinMaxLabel");

            // These ranges are the half where the cosine is not negative, and labels there get
            // LEFT alignment. Labels in the other half get RIGHT, so each label's text extends
            // away from the vertical line through the centre.
            if((dialLabelAngle >= 0 && dialLabelAngle <= 90) || (dialLabelAngle >= 270 && dialLabelAngle <= 360) || (dialLabelAngle < 0 && dialLabelAngle >= -90) || (dialLabelAngle >= -360 && dialLabelAngle <= -270)) {
                minMaxLabel.setAlign(Paint.Align.LEFT);
            } else {
                minMaxLabel.setAlign(Paint.Align.RIGHT);
            }

            // Move the labels' position as needed
            minMaxLabel.setX(minMaxLabel.getX() + textOffset.width);
            minMaxLabel.setY(minMaxLabel.getY() + textOffset.height);

            shapeList.add(minMaxLabel);
            i++;
        }

        return shapeList;
    }

    /**
     * Half the smaller side keeps the circle inside the content area. Example: 400 by 300 gives
     * 150.
     */
    private static float getRadius(RectF rect) {
        return Math.min(rect.height() / 2f, rect.width() / 2f);
    }

    /**
     * Example: radius 150 with innerRadiusPercent 0.5 gives 75.
     */
    private static float getInnerRadius(RectF rect, DialPlotOption plotOption) {
        return getRadius(rect) * plotOption.innerRadiusPercent;
    }

    /**
     * Only a negative dialOuterPaddingPercent changes the result. Example: radius 150 with -0.1
     * gives 135.
     */
    private static float getDialOuterRadius(RectF rect, DialPlotOption dialPlotOption) {
        float dialOuterRadius = getRadius(rect);
        return dialOuterRadius + ((dialPlotOption.dialOuterPaddingPercent < 0) ? dialPlotOption.dialOuterPaddingPercent * dialOuterRadius : 0);
    }

    /**
     * Only a negative dialInnerPaddingPercent changes the result, and subtracting the negative
     * product grows the inner radius. Example: inner 75, radius 150 and -0.1 give 90.
     */
    private static float getDialInnerRadius(RectF rect, DialPlotOption dialPlotOption) {
        float dialOuterRadius = getRadius(rect);
        float dialInnerRadius = getInnerRadius(rect, dialPlotOption);
        return dialInnerRadius - ((dialPlotOption.dialInnerPaddingPercent < 0) ? dialPlotOption.dialInnerPaddingPercent * dialOuterRadius : 0);
    }

    /**
     * Applies only to positive percentages, and returns an amount the caller subtracts from the
     * outer edge. Example: span 40 with 0.1 gives 4.
     */
    private static float getDialLevelOuterPadding(float dialWidthInPx, DialPlotOption dialPlotOption) {
        return (dialPlotOption.dialOuterPaddingPercent > 0) ? dialWidthInPx * dialPlotOption.dialOuterPaddingPercent : 0;
    }

    /**
     * Returns the negated product, so the caller's subtraction moves the inner edge outward.
     * Example: span 40 with 0.2 gives -8.
     */
    private static float getDialLevelInnerPadding(float dialWidthInPx, DialPlotOption dialPlotOption) {
        return (dialPlotOption.dialInnerPaddingPercent > 0) ? -(dialWidthInPx * dialPlotOption.dialInnerPaddingPercent) : 0;
    }

    /**
     * Applies only to negative percentages. The result is negative, so adding it pulls the outer
     * edge in.
     */
    private static float getDialOuterPadding(float dialWidthInPx, DialPlotOption dialPlotOption) {
        return (dialPlotOption.dialOuterPaddingPercent < 0) ? dialWidthInPx * dialPlotOption.dialOuterPaddingPercent : 0;
    }

    /**
     * Applies only to negative percentages. The negation makes the result positive, so adding it
     * moves the inner edge outward.
     */
    private static float getDialInnerPadding(float dialWidthInPx, DialPlotOption dialPlotOption) {
        return (dialPlotOption.dialInnerPaddingPercent < 0) ? -(dialWidthInPx * dialPlotOption.dialInnerPaddingPercent) : 0;
    }

    /**
     * When clockWiseDirection is true, returns true for angles above 180 or below -180. When it is
     * false, returns true for the remaining angles. Examples: clockwise, 270 gives true while 90
     * and -90 give false; counter-clockwise, -90 gives true. The level band code uses this to
     * decide which arc end counts as left.
     */
    private static boolean isInUpperHalf(float angle, boolean clockWiseDirection) {
        angle = (angle % 361);
        if (angle >= 0) {
            return ((angle > 180) && clockWiseDirection) || ((angle <= 180) && !clockWiseDirection);
        } else {
            return ((angle < -180) && clockWiseDirection) || ((angle >= -180) && !clockWiseDirection);
        }
    }
}
