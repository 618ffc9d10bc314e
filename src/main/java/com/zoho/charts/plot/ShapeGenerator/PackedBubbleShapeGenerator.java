/*
 * Turns precomputed packed-bubble circle details into marker shapes with optional value labels,
 * and stores them as the chart's packed-bubble series. For each data set key it picks marker
 * properties and sets the shared label paint and offsets. Then, for each circle, it converts
 * position and size to pixels, builds a marker, finds the circle's entry by its index path,
 * colours the marker and attaches a label if the label fits inside the bubble.
 */
package com.zoho.charts.plot.ShapeGenerator;

import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.model.datasetoption.MarkerProperties;
import com.zoho.charts.model.datasetoption.PackedBubbleDataSetOption;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.plotdata.PackedBubblePlotOption;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.PackedBubblePlotObject;
import com.zoho.charts.shape.PlotSeries;
import com.zoho.charts.shape.TextShape;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PackedBubbleShapeGenerator extends TextShapeGenerator{

    /**
     * Shared across calls: generatePlotSeries sets its text style for each data set before
     * generateLabels measures and draws text with it.
     */
    private static final Paint LABEL_PAINT = new Paint();
    /**
     * Reused holder for the measured label size, overwritten by every generateLabels call.
     */
    private static final FSize LABEL_SIZE = FSize.getInstance(0f,0f);

    public static void generatePlotShapes(ZChart chart, Map<Integer, List<Map<String,Object>>> dataSetCircleDetailsMap) {
        PackedBubblePlotObject packedBubblePlotObject = (PackedBubblePlotObject) chart.getPlotObjects().get(ZChart.ChartType.PACKED_BUBBLE);
        packedBubblePlotObject.setPackedBubbleSeries(generatePlotSeries(chart, dataSetCircleDetailsMap));
    }

    private static PlotSeries generatePlotSeries(ZChart chart, Map<Integer, List<Map<String,Object>>> dataSetCircleDetailsMap) {
        PlotSeries plotSeries = new PlotSeries();
        ArrayList<IShape> shapeList = new ArrayList<>();

        // Any exception, such as a detail value of the wrong boxed type, stops shape building, but
        // the shapes made so far are still returned.
        try{

            // Passed as the marker size to the properties below and rewritten for each circle;
            // createMarker copies its current width and height into each new marker.
            FSize temFSize = FSize.getInstance(0, 0);
            MPPointF diff = MPPointF.getInstance(0.5f, 0.5f);
            // When a key has no data set, the offsets keep the previous data set's values, but no
            // label is drawn for such circles.
            float offsetX = 0,offsetY = 0;

            for (int dataSetIndex : dataSetCircleDetailsMap.keySet()) {
                if(dataSetIndex < 0) continue;
                DataSet dataSet = chart.getData().getDataSetByIndex(dataSetIndex);
                if(dataSet != null){
                    dataSet.getAxisIndex();
                    break;
                }
            }

            PackedBubblePlotOption plotOption = (PackedBubblePlotOption) chart.getPlotOptions().get(ZChart.ChartType.PACKED_BUBBLE);

            for (int dataSetIndex : dataSetCircleDetailsMap.keySet()) {
                // Key -1 is skipped in flat pack mode. Any key whose data set lookup returns null
                // is drawn with the gray defaults below and gets no label.
                if(dataSetIndex == -1 && plotOption.packMode == PackedBubblePlotOption.PackMode.FLAT) continue;
                DataSet dataSet = chart.getData().getDataSetByIndex(dataSetIndex);
                PackedBubbleDataSetOption packedBubbleDataSetOption = dataSet != null ? (PackedBubbleDataSetOption) dataSet.getDataSetOption() : null;

                MarkerProperties properties;
                if(dataSet != null) {
                    properties = packedBubbleDataSetOption.getShapeProperties();
                    Paint labelPaint = LABEL_PAINT;
                    labelPaint.setTextSize(dataSet.getValueTextSize());
                    labelPaint.setTypeface(dataSet.getValueTypeface());
                    labelPaint.setColor(dataSet.getValueTextColor());
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    offsetX = Utils.convertDpToPixel(dataSet.getValueOffset().x);
                    offsetY = Utils.convertDpToPixel(dataSet.getValueOffset().y);
                }else{
                    properties = new MarkerProperties();
                    properties.setFillColor(Color.GRAY);
                    properties.setFillAlpha(100);
                    properties.setStrokeColor(Color.GRAY);
                    properties.setStrokeAlpha(200);
                    properties.setType(MarkerShape.MarkerType.CIRCLE);
                    properties.setStrokeWidth(1);
                }

                // This also changes the size held by the data set option's own properties object.
                properties.setSize(temFSize);
                int strokeWidth = properties.getStrokeWidth();
                int diameter;
                for(Map<String,Object>temMap : dataSetCircleDetailsMap.get(dataSetIndex)){


                    // The "radius" value is used as the diameter and must be a boxed Integer, as
                    // must "x" and "y"; "value" must be a Double.
                    diameter = (int)temMap.get("radius");

                    double value = (double) temMap.get("value");

                    float left = (int) temMap.get("x"), top = (int) temMap.get("y");

                    float x = chart.getPlotTransformerX().getPixelForValue(left);
                    float y = chart.getPlotTransformerY().getPixelForValue(top);
                    // Width is the pixel range for a span of twice the diameter value around x,
                    // and the stroke width is then subtracted, so a 40 px range with stroke 1
                    // gives a 39 px marker.
                    float width = chart.getPlotTransformerX().getPixelRangeForDomainValue(x - (diameter), x + diameter);
                    float height = chart.getPlotTransformerY().getPixelRangeForDomainValue(y - (diameter), y + diameter);

                    temFSize.height = height - strokeWidth;
                    temFSize.width = width - strokeWidth;

                    MarkerShape markerShape = MarkerShapeCreator.createMarker(properties, x, y, 0);
                    String label = (String) temMap.get("name");
                    List<Integer> indexArray = (List<Integer>) temMap.get("indexArray");
                    Entry entry = null;
                    // walk down the nested child entries following the index path
                    if(dataSet != null && label!=null && indexArray.size() > 0) {
                        // Example: index path [2, 0] takes entry 2 of the data set, then child 0
                        // of that entry; with a null name the entry stays null.
                        entry = dataSet.getEntryForIndex(indexArray.get(0));
                        for(int i = 1;i<indexArray.size();i++){
                            entry = entry.childEntries.get(indexArray.get(i));
                        }
                    }


                    // A negative colourIndex colours the marker by data set, otherwise by entry;
                    // with neither, the marker keeps the fill colour from the properties.
                    if (dataSet != null && plotOption.colourIndex < 0) {
                        markerShape.setColor(chart.getColor(dataSet));
                        markerShape.setAlpha(properties.getFillAlpha());
                    } else if (entry != null) {
                        markerShape.setColor(chart.getColor(entry));
                        markerShape.setAlpha(properties.getFillAlpha());
                    }
                    markerShape.setGradient(plotOption.gradient);
                    markerShape.setData(entry);
                    // The formatter may receive a null entry when the circle has no name.
                    if(dataSet != null && dataSet.isDrawValuesEnabled() && !Double.isNaN(value)){

                        // The marker width serves as the limit the label must fit within.
                        TextShape textShape = generateLabels(chart.isRotated(), offsetX,offsetY,x, y,temFSize.width, diff, dataSet.getValueFormatter().getFormattedValue(entry,value));


                        if (textShape != null) {
                            markerShape.addSubShape(textShape);
                        }
                    }

                    shapeList.add(markerShape);
                }
            }


        }catch (Exception ex){
            Log.e("packed bubble","error on creating shapes for packed bubble in generator");
        }

        plotSeries.setShapeList(shapeList);
        return plotSeries;
    }

    /**
     * Measures the text with the shared paint and returns null when it is wider or taller than
     * gravity, for example a 30 by 12 px text in a 25 px bubble.
     */
    private static TextShape generateLabels(boolean isRotated,float offsetX,float offsetY,float x, float y, float gravity, MPPointF diff, String valueText) {

        Paint labelPaint = LABEL_PAINT;
        FSize textSize = LABEL_SIZE;
        Utils.calcTextSize(labelPaint, valueText, textSize);
        if(textSize.width > gravity || textSize.height > gravity)  return null;

        // For rotated charts the offset coordinates are swapped and the text is turned by 90
        // degrees.
        if (isRotated) {
            return generateShapeForTextAt(valueText, y + offsetY, x + offsetX, diff, 90, Float.NaN, labelPaint);
        } else {
            return generateShapeForTextAt(valueText, x + offsetX, y + offsetY, diff, 0, Float.NaN, labelPaint);
        }
    }
}
