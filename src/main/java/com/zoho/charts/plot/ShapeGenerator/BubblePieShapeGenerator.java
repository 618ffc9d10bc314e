/*
 * Builds the arc shapes for a bubble-pie chart, where each grouped point from BubblePieHelper
 * becomes a small pie. The pie is centred at the point's transformed x/y pixel position, and its
 * diameter comes from the point's size value passed through two interpolators: data range to
 * percentage, then percentage to the configured pixel range. generatePlotShapes stores the
 * resulting series on the chart's bubble-pie plot object. The shared static PIE_GENERATOR is
 * reconfigured by setupPieGenerator before every render, so slice values come from each entry's
 * pieValIndex slot and angles run from 0 to the option's maximum angle.
 */
package com.zoho.charts.plot.ShapeGenerator;

import android.graphics.PointF;
import android.util.Log;

import com.zoho.charts.kotlin.ArcParams;
import com.zoho.charts.kotlin.PieGenerator;
import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.helper.BubblePieHelper;
import com.zoho.charts.plot.plotdata.BubblePiePlotOption;
import com.zoho.charts.plot.utils.Interpolator;
import com.zoho.charts.plot.utils.InterpolatorInstanciator;
import com.zoho.charts.plot.utils.Transformer;
import com.zoho.charts.shape.ArcShape;
import com.zoho.charts.shape.BubblePiePlotObject;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.PlotSeries;
import com.zoho.charts.shape.Renderer.IShapeRenderer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class BubblePieShapeGenerator {

    /**
     * Static state shared by every call, holding whatever value and angle functions
     * setupPieGenerator last installed.
     */
    private static final PieGenerator<Entry> PIE_GENERATOR = new PieGenerator<Entry>();

    public static void generatePlotShapes(final ZChart chart) {
        BubblePiePlotObject bubblePiePlotObject = (BubblePiePlotObject) chart.getPlotObjects().get(ZChart.ChartType.BUBBLE_PIE);
        bubblePiePlotObject.setBubblePieSeries(generatePlotSeries(chart));
    }

    /**
     * Returns a series with an empty shape list when there are no bubble-pie data sets or every
     * one is empty; otherwise it emits one arc per slice of every grouped bubble.
     */
    public static PlotSeries generatePlotSeries(final ZChart chart) {
        PlotSeries bubblePieSeries = new PlotSeries();
        ArrayList<IShape> shapes = new ArrayList<IShape>();
        List<DataSet> dataSets = chart.getData().getDataSetByType(ZChart.ChartType.BUBBLE_PIE);
        boolean isEmpty = true;
        for(DataSet dataSet : dataSets) {
            if(!dataSet.isEmpty()) {
                isEmpty = false;
                break;
            }
        }
        if(isEmpty) {
            bubblePieSeries.setShapeList(shapes);
            return bubblePieSeries;
        }
        try{
            BubblePiePlotOption plotOption = (BubblePiePlotOption) chart.getPlotOptions().get(ZChart.ChartType.BUBBLE_PIE);
            final int sizeIndex = plotOption.sizeIndex;
            final int pieValIndex = plotOption.pieValIndex;
            // Both bounds cover only visible entries of visible data sets, and the minimum is
            // never above 0, so all-positive sizes are scaled from 0.
            final Interpolator sizeInterpolator = InterpolatorInstanciator.getInterpolator(getMinSize(chart.getData().getDataSetByType(ZChart.ChartType.BUBBLE_PIE),sizeIndex),getMaxSize(chart.getData().getDataSetByType(ZChart.ChartType.BUBBLE_PIE),sizeIndex));
            final Interpolator<Float> pixelInterpolator = InterpolatorInstanciator.getInterpolator(plotOption.minimumShapeSizeInPixel,plotOption.maximumShapeSizeInPixel);


            // Each result supplies the pie centre (x, y), its y-axis index, the bubble size and a
            // pieValues map whose keys become the slice entries.
            ArrayList<BubblePieHelper.BubblePieParam> results = BubblePieHelper.groupBubblePieLayout(dataSets,sizeIndex,pieValIndex);
            final Transformer xTransformer = chart.getXTransformer();
            for (BubblePieHelper.BubblePieParam result : results) {

                Transformer yTransformer = chart.getYTransformer(result.yAxisIndex);
                float centerX = xTransformer.getPixelForValue(result.x);
                float centerY = yTransformer.getPixelForValue(result.y);
                float radius;
                // A NaN size takes the pixel size at percentage 0 instead of propagating NaN into
                // the radius.
                if(Double.isNaN(result.size)) {
                    radius = pixelInterpolator.interpolate(0d);
                } else {
                    radius = pixelInterpolator.interpolate(sizeInterpolator.getPercentage(result.size));
                }


                // Reinstalled on every bubble because the generator is shared and must carry this
                // plot option's index and max angle before render is called.
                setupPieGenerator(PIE_GENERATOR, plotOption);
                ArcParams<Entry>[] arcParams = PIE_GENERATOR.render(result.pieValues.keySet().toArray(new Entry[0]));
                List<ArcShape> shapeList = new ArrayList<>();
                // The inner radius is a percentage of the outer radius drawn, which is half of the
                // full size value.
                float innerRadius = plotOption.innerRadiusPercent * (radius / 2);
                for (ArcParams<Entry> arcParam : arcParams) {
                    ArcShape arcShape = new ArcShape();
                    // The absolute angle is the arc's end angle, and the slice angle is end minus
                    // start.
                    arcShape.setAbsoluteAngle((float) arcParam.getEndAngle());
                    arcShape.setSliceAngle((float) (arcParam.getEndAngle() - arcParam.getStartAngle()));
                    arcShape.setCenter(new PointF(centerX,centerY));
                    arcShape.setRadius(radius / 2);
                    arcShape.setInnerArcRadius(innerRadius);
                    arcShape.setColor(chart.getColor(arcParam.getData()));
                    arcShape.setValue(arcParam.getValue());
                    // Every slice gets the same start angle, the plot option's rotation, so the
                    // whole pie is turned as one.
                    arcShape.setStartAngle(plotOption.mRotationAngle);
                    arcShape.setData(arcParam.getData());
                    DataSet entryDataSet = chart.getData().getDataSetForEntry(arcParam.getData());
                    // A renderer is set only when the entry's data set and its option both exist
                    // and name one; otherwise the ArcShape keeps its own default.
                    IShapeRenderer iShapeRenderer = null;
                    if (entryDataSet != null) {
                        if (entryDataSet.getDataSetOption() != null) {
                            iShapeRenderer = entryDataSet.getDataSetOption().shapeRenderer;
                        }
                    }
                    if (iShapeRenderer != null) {
                        arcShape.setRenderer(iShapeRenderer);
                    }
                    // An innerRadiusPercent of 0 (or a zero radius) draws a solid pie rather than
                    // a ring.
                    arcShape.setInnerArcEnabled(innerRadius > 0 ? true : false);
                    arcShape.setSliceSpace(0);
                    arcShape.setGradient(plotOption.gradient);
                    shapeList.add(arcShape);
                }
                // Slices join the shared list only after a whole bubble is built, so an exception
                // mid-bubble drops that bubble's partial slices.
                shapes.addAll(shapeList);
            }
            bubblePieSeries.setShapeList(shapes);
        } catch (Exception e) {
            Log.e("Bubble pie","error on creating shapes for bubble pie in generator");
        }
        // Runs after the catch as well, so a failure still returns the arcs of the bubbles
        // completed before it.
        bubblePieSeries.setShapeList(shapes);
        return bubblePieSeries;
    }


    /**
     * The value function reads the pie value from entry.objectData at pieValIndex, the start angle
     * is fixed at 0, and the end angle is mMaxAngle, so the slices share that sweep.
     */
    public static void setupPieGenerator(PieGenerator<Entry> pieGenerator, final BubblePiePlotOption plotOption) {

        pieGenerator.setValue(new Function1<Entry, Double>() {

            @Override
            public Double invoke(Entry entry) {

                return (Double) entry.objectData.get(plotOption.pieValIndex);
            }
        });

        pieGenerator.setStartAngle(new Function1<Entry[], Double>() {
            @Override
            public Double invoke(Entry[] entries) {
                return 0d;
            }
        });

        pieGenerator.setEndAngle(new Function1<Entry[], Double>() {
            @Override
            public Double invoke(Entry[] entries) {
                return (double) plotOption.mMaxAngle;
            }
        });
    }

    /**
     * Starts at 0 rather than the first value, so the result is the smaller of 0 and the least
     * visible, non-NaN size; for example, sizes 5 and 20 give 0, while -3 and 20 give -3.
     */
    private static double getMinSize(final List<DataSet> dataSetList, final int index) {
        double min = 0;
        for(DataSet dataSet : dataSetList) {
            if(dataSet.isVisible()) {
                for(Entry entry : dataSet.getValues()) {
                    if(entry.isVisible) {
                        double value = (double) entry.objectData.get(index);
                        if(!Double.isNaN(value) && value < min) {
                            min = value;
                        }
                    }
                }
            }
        }
        return min;
    }

    /**
     * Returns -Double.MAX_VALUE when no visible entry has a non-NaN size.
     */
    private static double getMaxSize(final List<DataSet> dataSetList, final int index) {
        double max = -Double.MAX_VALUE;
        for(DataSet dataSet : dataSetList) {
            if(dataSet.isVisible()) {
                for(Entry entry : dataSet.getValues()) {
                    if(entry.isVisible) {
                        double value = (double) entry.objectData.get(index);
                        if(!Double.isNaN(value) && value > max) {
                            max = value;
                        }
                    }
                }
            }
        }
        return max;
    }
}
