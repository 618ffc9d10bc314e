/*
 * Tests a touch against the region outlines of a geo heatmap and maps highlights back to entries
 * through a string key. getHighlight walks the series' path shapes and rebuilds each outline as
 * one or more polygons from its path objects. For the first polygon that contains the touch, it
 * returns a Highlight keyed by GeoMapShapeGenerator.getKey. getEntryForHighlight recomputes that
 * key for each visible entry of the visible geo heatmap datasets and returns the first match. Any
 * exception during the touch test is logged, and null is returned.
 */
package com.zoho.charts.model.highlights;

import android.util.Log;

import com.zoho.charts.model.data.ChartData;
import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.model.highlights.PolyUtils.Point;
import com.zoho.charts.model.highlights.PolyUtils.Polygon;
import com.zoho.charts.plot.ShapeGenerator.GeoMapShapeGenerator;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.components.YAxis;
import com.zoho.charts.plot.helper.GeoMapHelper;
import com.zoho.charts.plot.plotdata.GeoMapPlotOptions;
import com.zoho.charts.shape.DataPathShape;
import com.zoho.charts.shape.GeoMapPlotObject;
import com.zoho.charts.shape.IShape;

import java.util.List;

public class GeoMapHighlighter implements IHighlighter{

    ZChart chart;

    public GeoMapHighlighter(ZChart chart){
        this.chart = chart;
    }

    @Override
    public Highlight getHighlight(float touchX, float touchY) {
        try{
            GeoMapPlotObject geoMapPlotObject = (GeoMapPlotObject) chart.getPlotObjects().get(ZChart.ChartType.GEO_HEATMAP);
            // A missing plot object, series or shape list means there are no outlines to test, so
            // there is no highlight.
            if(geoMapPlotObject == null || geoMapPlotObject.getGeoMapPlotSeries() == null || geoMapPlotObject.getGeoMapPlotSeries().getShapeList() == null) {
                return null;
            }
            List<IShape> childShapes = geoMapPlotObject.getGeoMapPlotSeries().getShapeList();

            GeoMapPlotOptions geoMapPlotOptions = GeoMapHelper.getGeoMapPlotOptions(chart);
            for (IShape childShape : childShapes) {
                // Every shape is cast to DataPathShape. A shape of another type throws, and the
                // catch block below handles it.
                DataPathShape childPathShape = (DataPathShape) childShape;
                Entry values = (Entry) childPathShape.getData();

                //This is not an actual entry. It is just a marker for the start of child shapes
                if (values == null) {
                    // skip markers
                }else {
                    // One builder per shape collects vertices. It is reset after each failed test,
                    // so the next sub-path starts empty.
                    Polygon.Builder builder = new Polygon.Builder();
                    List<DataPathShape.PathObject> pathObjectList = childPathShape.getListOfPath();
                    for (DataPathShape.PathObject pathObject : pathObjectList){
                        // A path object with a NaN coordinate adds no vertex. Only a close marker
                        // ends the current polygon, and other NaN objects are ignored.
                        if(Float.isNaN(pathObject.x) || Float.isNaN(pathObject.y)){
                            if(pathObject instanceof DataPathShape.ClosePathObject){
                                builder.close();
                                Polygon polygon = builder.build();
                                // Each closed sub-path is tested on its own, so a region drawn as
                                // several separate outlines matches if any one of them contains
                                // the touch.
                                if(polygon.contains(new Point(touchX, touchY))){
                                    DataSet dataSet = (DataSet) chart.getData().getDataSetForEntry(values);
                                    String xString = GeoMapShapeGenerator.getKey(values, geoMapPlotOptions);
                                    // The numeric x becomes NaN and the region is identified by
                                    // the string key. The data index is 0 and the axis is always
                                    // LEFT.
                                    return new Highlight(xString, values.getY(), touchX, touchY, chart.getData().getIndexOfDataSet(dataSet), 0, YAxis.AxisDependency.LEFT);
                                }else {
                                    builder.reset();
                                }
                            }
                        } else {
                            builder.addVertex(new Point(pathObject.x, pathObject.y));
                        }
                    }
                    // Vertices left after the last close marker form a final polygon, which is
                    // closed and tested the same way.
                    builder.close();
                    Polygon polygon = builder.build();
                    if(polygon.contains(new Point(touchX, touchY))){
                        DataSet dataSet = (DataSet) chart.getData().getDataSetForEntry(values);
                        String xString = GeoMapShapeGenerator.getKey(values, geoMapPlotOptions);
                        return new Highlight(xString, values.getY(), touchX, touchY, chart.getData().getIndexOfDataSet(dataSet), 0, YAxis.AxisDependency.LEFT);
                    } else {
                        builder.reset();
                    }
                }

            }
        } catch (Exception e){
            Log.e("error in GeoHighlighter", ""+e);
        }
        return null;
    }

    public Highlight getHighlight1(float touchX, float touchY) {
        return null;
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        GeoMapPlotOptions geoMapPlotOptions = GeoMapHelper.getGeoMapPlotOptions(chart);
        // Only visible datasets, and within them only visible entries, are searched. If two
        // entries share a key, the earlier one is returned.
        List<DataSet> geoDataSet = ChartData.getVisibleDataSetByType(chart.getData().getDataSets(), ZChart.ChartType.GEO_HEATMAP);
        for (DataSet dataSet : geoDataSet) {
            List<Entry> entries = dataSet.getValues();
            for (Entry entry : entries) {
                if (!entry.isVisible) continue;
                String xString = GeoMapShapeGenerator.getKey(entry, geoMapPlotOptions);
                // Entries whose key is null never match, even when the highlight's string is also
                // null.
                if (xString != null && xString.equals(highlight.getmXString())) {
                    return (entry);
                }
            }
        }
        return null;
    }

}
