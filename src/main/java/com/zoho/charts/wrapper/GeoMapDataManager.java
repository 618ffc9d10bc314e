/*
 * Keeps the geo map state for one chart and prepares what a JS layer needs to draw it. The raw
 * geometry file is read from the chart's assets, cut down to the areas to show, and sent out. The
 * feature collection that comes back is indexed by a string key, and SVG paths, parsed shapes and
 * bounds are later stored per key in the protected maps. Calls go in this order: resetDataManager,
 * loadGeoDataContent, excludeFeatures, then (once featureCollection is set) loadFeatureMap and
 * getInitGeoMapParameters, and last generatePlotShapeFromJsResponse. getKey builds the same key
 * format for exclusions, data entries and features, so all three compare as plain strings.
 */
package com.zoho.charts.wrapper;

import android.graphics.RectF;
import android.util.Log;
import android.webkit.ValueCallback;

import com.zoho.charts.model.data.ChartData;
import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.ShapeGenerator.GeoMapShapeGenerator;
import com.zoho.charts.plot.charts.SingleChart;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.plotdata.GeoMapPlotOptions;
import com.zoho.charts.shape.DataPathShape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class GeoMapDataManager implements IDataManager {
    private static final String GEO_FILE_EXTENSION=".json";
    /**
     * Parsed result of the JS getFeatures call, assigned by the subclass callback. It is null
     * after a reset, and loadFeatureMap dereferences it directly.
     */
    protected JSONObject featureCollection=null;
    /**
     * Feature JSON keyed by getKey; featureKeys below holds the same keys as a set.
     */
    private final Map<String,JSONObject> featureMap=new HashMap<>();
    private final Set<String> featureKeys=new HashSet<>();
    protected final Map<String, String> featurePathStringMap=new HashMap<>();
    protected final Map<String, DataPathShape> featureShapeMap=new HashMap<>();
    protected final Map<String, RectF> featureBoundMap=new HashMap<>();
    private final ZChart chart;
    /**
     * Raw geometry file text. excludeFeatures, getGeoJSONKeys and getProjectionName each re-parse
     * it, so loadGeoDataContent must run before them.
     */
    private String getGeoDataContent=null;

    public GeoMapDataManager(ZChart chart) {
        this.chart = chart;
        // Default one-time action after the first asynchronous shape build: redraw the chart so
        // the new shapes appear.
        onShapesPreparedOnJsResponse=new Runnable() {
            @Override
            public void run() {
                chart.invalidate();
            }
        };
    }

    @Override
    public ZChart getChart() {
        return chart;
    }

    // SVG path strings of the features
    public Map<String, String> getFeaturePathStringMap(){
        return featurePathStringMap;
    }

    // shape with calculated bound are added to this map
    public Map<String, DataPathShape> getFeatureShapeMap(){
        return featureShapeMap;
    }

    public Map<String, RectF> getFeatureBoundMap(){
        return featureBoundMap;
    }

    public Map<String,JSONObject> getFeatureMap(){
        return featureMap;
    }

    public Set<String> getFeatureKeys(){
        return featureKeys;
    }

    public abstract ValueCallback<Object> getOnGetFeaturesCallBack();

    // Reset remaining Object of previous Data Wrapper
    public void resetDataManager(){
        featureCollection =null;
        featureMap.clear();
        getGeoDataContent=null;
        featurePathStringMap.clear();
        featureShapeMap.clear();
        featureBoundMap.clear();
        featureKeys.clear();
    }

    public void loadGeoDataContent(){
        // The file name is the scope plus ".json"; for example, scope "world" reads "world.json".
        getGeoDataContent=getChart().readFileAsString(getGeoDataFileName(getGeoMapPlotOptions()),getChart().getContext());
    }

    /**
     * Returns the geometry text with the excluded areas removed. It falls back to the unmodified
     * text when the geometries array is missing or parsing fails.
     */
    public String excludeFeatures(){
        GeoMapPlotOptions options=getGeoMapPlotOptions();
        // prepare the exclusion list
        List<String> excludeIdxs = prepareExclusionKeys(options);
        // add extra exclusion keys to list
        updateExcludeKeys(getChart(), excludeIdxs);

        try {
            JSONObject jsonObj=new JSONObject(getGeoDataContent);
            JSONArray geometry = getJSONGeometryArray(jsonObj);
            // Without an objects.source.geometries array there is nothing to filter, so the
            // original text is sent as is.
            if (geometry == null) return getGeoDataContent;

            // remove features from geomery to exclude from map
            for (String mapKey : excludeIdxs) {
                int foundIdx=-1;

                // Only the first geometry whose key matches is removed for each exclusion key. A
                // key listed twice removes up to two geometries.
                for (int i=0;i<geometry.length();i++){
                    String key = getKey(geometry.getJSONObject(i),options);
                    if (key!=null && mapKey.equals(key)){
                        foundIdx=i;
                        break;
                    }
                }

                // remove shifts later indices down, which is harmless because the search restarts
                // from 0 for the next key.
                if (foundIdx != -1)
                    geometry.remove(foundIdx);
            }
            return jsonObj.toString();
        } catch (JSONException e) {
            Log.d("GEOMAPDATA","Error occured on parsing geo json data "+getGeoDataFileName(options));
        }
        return getGeoDataContent;
    }

    /**
     * Indexes the "features" array of featureCollection by key. Features without a usable key are
     * logged and skipped, and a later feature with a duplicate key replaces the earlier one in
     * featureMap.
     */
    public void loadFeatureMap(){
        try {
            JSONArray features=featureCollection.getJSONArray("features");
            GeoMapPlotOptions options=getGeoMapPlotOptions();

            for (int i=0;i<features.length();i++){
                JSONObject feature=features.getJSONObject(i);
                String key=getKey(feature,options);
                if (key==null)
                    Log.d("IGNORING KEY ",feature.toString());
                else {
                    featureMap.put(key,feature);
                    featureKeys.add(key);
                }
            }
        } catch (JSONException e) {
            Log.e("GeoMap Data manager","error occured on load feature map"+e);
        }
    }

    public Object[] getInitGeoMapParameters(){
        // Argument order is: feature collection, content rect left, top, width, height,
        // projection. The projection name is wrapped in double quotes so that it travels as a
        // string literal.
        return new Object[]{featureCollection,getChart().getViewPortHandler().getContentRect().left,getChart().getViewPortHandler().getContentRect().top,getChart().getViewPortHandler().getContentRect().width(),getChart().getViewPortHandler().getContentRect().height(),"\""+getProjectionName()+"\""};
    }


    protected GeoMapPlotOptions getGeoMapPlotOptions(){
        return (GeoMapPlotOptions) getChart().getPlotOptions().get(ZChart.ChartType.GEO_HEATMAP);
    }

    protected String getGeoDataFileName(GeoMapPlotOptions options){
        return options.getScope()+GEO_FILE_EXTENSION;
    }


    /**
     * Turns the configured excludeAreas into keys. Plain areas use toString; lat/long pairs become
     * "first-second". For example, [12.5, 77.0] gives "12.5-77.0", the same form getKey builds
     * from Double values.
     */
    private List<String> prepareExclusionKeys(GeoMapPlotOptions options) {
        List<String> excludeIdxs = new ArrayList<>();
        List<Object> exludeAreas = options.getExcludeAreas();

        if (exludeAreas == null || exludeAreas.isEmpty()) return excludeIdxs;

        for (Object area : exludeAreas) {
            String key;
            if (options.getMapKey() != GeoMapPlotOptions.GeoMapKey.LATLONG && options.getMapKey() != GeoMapPlotOptions.GeoMapKey.LONGLAT) {
                key = area.toString();
            } else {
                // In the LATLONG and LONGLAT modes, each area must be a List with at least two
                // items, in the same order as the map key mode.
                List<Object> pairList = (List<Object>) area;
                key = pairList.get(0) + "-" + pairList.get(1);
            }
            excludeIdxs.add(key);
        }
        return excludeIdxs;
    }

    // based on series data, exclude unwanted keys from graphic
    private void updateExcludeKeys(ZChart chart, List<String> excludeIdxs) {
        GeoMapPlotOptions options=getGeoMapPlotOptions();

        // With isAllAreas set, every geometry is kept apart from the explicit exclusions.
        if (options.isAllAreas()) return;

        Map<String, String> geoJSONKeys = getGeoJSONKeys(options);
        Map<String, String> dataKeyMap = new HashMap<>();
        // dataKeyMap is used only as a set of the keys present in visible GEO_HEATMAP entries.
        List<DataSet> dataSets= ChartData.getVisibleDataSetByType(chart.getData().getDataSets(), ZChart.ChartType.GEO_HEATMAP);

        for (DataSet dataSet : dataSets) {
            for (Entry entry : dataSet.getValues()) {
                String key = GeoMapShapeGenerator.getKey(entry,options);
                if (key != null)
                    dataKeyMap.put(key, key);
            }
        }

        // Excludes every geometry key that has no data. For example, geometry keys {A,B,C}, data
        // {A} and explicit exclusion [C] give [C,B], so only A is drawn.
        for (String rawKey : geoJSONKeys.keySet()) {
            if (dataKeyMap.get(rawKey) == null && !excludeIdxs.contains(rawKey))
                excludeIdxs.add(rawKey);
        }
    }

    private Map<String, String> getGeoJSONKeys(GeoMapPlotOptions options) {
        Map<String, String> geoJSONKeys = new HashMap<>();
        try {
            JSONObject geoData = new JSONObject(getGeoDataContent);
            JSONArray geometry = getJSONGeometryArray(geoData);
            if (geometry == null) return geoJSONKeys;

            for (int i = 0; i < geometry.length(); i++) {
                JSONObject feature=geometry.getJSONObject(i);
                String key = getKey(feature,options);
                if (key != null)
                    geoJSONKeys.put(key, key);
            }
        } catch (JSONException e) {
            Log.d("GEOMAPDATA","Error occured on parsing geo json data "+getGeoDataFileName(options));
        }
        return geoJSONKeys;
    }

    /**
     * Returns null, after logging, when any of objects, source or geometries is missing.
     */
    private JSONArray getJSONGeometryArray(JSONObject geoData){
        try {
            return geoData.getJSONObject("objects").getJSONObject("source").getJSONArray("geometries");
        } catch (JSONException e) {
            Log.d("GEOMAPDATA","Error occured on fetching geometry from  json data "+getGeoDataFileName(getGeoMapPlotOptions()));
        }
        return null;
    }


    /**
     * Builds a feature's key from its properties: either the property named by the map key, or
     * latitude and longitude joined by "-". It returns null when properties or a needed field is
     * absent.
     */
    private String getKey(JSONObject feature,GeoMapPlotOptions options){
        try {
            JSONObject property=feature.getJSONObject("properties");
            String key;

            if (options.getMapKey() != GeoMapPlotOptions.GeoMapKey.LATLONG && options.getMapKey() != GeoMapPlotOptions.GeoMapKey.LONGLAT )
                key=property.getString(options.getMapKey().getKey());
            else {
                Double lat=property.getDouble("latitude");
                Double lon=property.getDouble("longitude");
                // LATLONG puts latitude first and LONGLAT puts longitude first. For example, lat
                // 12.5 and lon 77.0 give "12.5-77.0" or "77.0-12.5".
                key=options.getMapKey() == GeoMapPlotOptions.GeoMapKey.LATLONG ? (lat+"-")+lon : (lon+"-")+lat;
            }

            return key;
        } catch (JSONException e) {
            Log.d("GEOMAPDATA","Error occured on fetching key from json data "+feature);
        }
        return null;
    }

    /**
     * An explicit projection in the options wins. Otherwise the file's projection.name is used,
     * and otherwise "geoMercator".
     */
    private String getProjectionName() {
        GeoMapPlotOptions options=getGeoMapPlotOptions();
        if (options.getProjection() != null) return options.getProjection();
        String projectionName = "geoMercator";
        try {
            JSONObject geoData=new JSONObject(getGeoDataContent);
            JSONObject projection=geoData.getJSONObject("projection");
            if (projection.has("name")) {
                projectionName = projection.getString("name");
            }
        } catch (JSONException e) {
            Log.d("GEOMAPDATA","Error occured on parsing geo json data "+getGeoDataFileName(options));
        }

        return projectionName;
    }

    /**
     * Builds the plot shapes from the collected path maps and notifies the pre-render callback. It
     * then runs the pending one-time runnable, if any.
     */
    protected void generatePlotShapeFromJsResponse(){
        GeoMapShapeGenerator.generatePlotShapes(getChart(),this);
        if (getChart().getPreRenderCallBack() != null)
            getChart().getPreRenderCallBack().onShapesPrepared(getChart(),getChart().getPlotObjects());

        if(onShapesPreparedOnJsResponse!=null) {
            onShapesPreparedOnJsResponse.run();
            onShapesPreparedOnJsResponse = null; // remove one time runnable
        }
    }

    /**
     * Replaced through the wrapper's setter. When null, shape generation triggers no extra action.
     */
    protected Runnable onShapesPreparedOnJsResponse;
}
