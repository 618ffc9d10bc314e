/*
 * Runs the asynchronous chain that turns a geometry file into drawable geo map shapes through a
 * web-backed JS supplier. loadJSFiles loads the manager's page, and on completion a full data
 * fetch starts. A fetch sends the filtered geometry to getFeatures; its callback stores the
 * features and calls initGeoObject; that callback asks getSVGPath for the whole collection and
 * then once per feature. Each per-feature reply fills the manager's path, shape and bound maps,
 * and the reply for the last feature also builds the plot shapes. prepareShapes(false) skips JS
 * and rebuilds shapes from the maps already filled.
 */
package com.zoho.charts.wrapper;

import android.graphics.RectF;
import android.util.Log;
import android.webkit.ValueCallback;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.helper.GeoMapHelper;
import com.zoho.charts.shape.DataPathShape;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class GeoMapDataWrapper {

    private final GeoMapDataManager geoMapDataManager;
    private final IJSDataSupplier jsDataSupplier;
    /**
     * Always does a full fetch, because nothing is loaded when the supplier first becomes ready.
     */
    private final Runnable onInitCompletedCallBack;

    public Runnable getOnShapesPreparedOnJsResponse(){
        return geoMapDataManager.onShapesPreparedOnJsResponse;
    }

    /**
     * Setting this before a fetch completes replaces the default chart invalidation; the manager
     * clears it after one use.
     */
    public void setOnShapesPreparedOnJsResponse(Runnable onShapesPreparedOnJsResponse){
        geoMapDataManager.onShapesPreparedOnJsResponse=onShapesPreparedOnJsResponse;
    }

    public GeoMapDataWrapper(ZChart chart) {
        jsDataSupplier=new WebJSDataSupplier(chart);
        geoMapDataManager=new GeoMapWebDataManager(chart);
        onInitCompletedCallBack=new Runnable() {
            @Override
            public void run() {
                callJSForData(true);
            }
        };
    }

    public void loadJSFiles(){
        jsDataSupplier.initSupplier((geoMapDataManager.getJsFilesToBeLoaded()),onInitCompletedCallBack);
    }

    /**
     * Does nothing until the supplier is ready; the init-completed runnable performs the first
     * fetch in that case.
     */
    public void prepareShapes(boolean shouldFetchData) {
        if(jsDataSupplier.isDataSupplierReady()){
            callJSForData(shouldFetchData);
        }
    }

    private void callJSForData(boolean shouldFetchData){
        if (shouldFetchData) {
            // Reset must come first, because the per-feature maps would otherwise mix areas from a
            // previous scope or exclusion list.
            geoMapDataManager.resetDataManager();
            geoMapDataManager.loadGeoDataContent();

            Object[] params=new Object[1];
            StringBuilder builder=new StringBuilder();

            // The single argument is the expression JSON.stringify(<filtered geometry JSON>),
            // built as text around the JSON.
            builder.append("JSON.stringify(");
            builder.append(geoMapDataManager.excludeFeatures());
            builder.append(")");
            /**
             * append the json geometry content to fetch features
             */
            params[0]=builder.toString();
            jsDataSupplier.executeJSFunction("getFeatures", params, constructGeoMapJsCallCallBack());
        } else {
            geoMapDataManager.generatePlotShapeFromJsResponse();
        }
    }

    public void closeDataWrapper(){
        jsDataSupplier.closeDataSupplier();
    }



    /**
     * The order inside is required: featureCollection must be parsed before loadFeatureMap reads
     * it, and initGeoObject receives the collection and content rect built from both.
     */
    private ValueCallback<Object> constructGeoMapJsCallCallBack() {
        return new ValueCallback<Object>() {
            @Override
            public void onReceiveValue(Object result) {
                // call data manager's feature call back entry point
                geoMapDataManager.getOnGetFeaturesCallBack().onReceiveValue(result);
                geoMapDataManager.loadFeatureMap();
                // call intial geo map creation in js layer
                jsDataSupplier.executeJSFunction("initGeoObject",geoMapDataManager.getInitGeoMapParameters(),getInitGeoCallBack());
            }
        };
    }

    /**
     * The result of initGeoObject is ignored; its completion only starts the path requests for the
     * whole feature collection.
     */
    private ValueCallback<Object> getInitGeoCallBack(){
        return new ValueCallback<Object>() {
            @Override
            public void onReceiveValue(Object value) {
                Object[] params=new Object[1];
                params[0]=geoMapDataManager.featureCollection;
                // collect SVG path for feature collection
                jsDataSupplier.executeJSFunction("getSVGPath",params,getSVGPathCallBackForFeatureCollection());
            }
        };
    }

    private ValueCallback<Object> getSVGPathCallBackForFeatureCollection(){
        return new ValueCallback<Object>() {
            @Override
            public void onReceiveValue(Object value) {
                // The whole-collection path result is not used. One getSVGPath request is issued
                // per featureMap entry, and a counter marks the last entry in iteration order.
                int count =0;
                int numberOfFeatures=geoMapDataManager.getFeatureMap().size();
                Iterator<Map.Entry<String, JSONObject>> entryIterator = geoMapDataManager.getFeatureMap().entrySet().iterator();

                while(entryIterator.hasNext()){
                    Object [] params=new Object[1];
                    Map.Entry<String, JSONObject> entry = (Map.Entry<String, JSONObject>)entryIterator.next();
                    count++;
                    params[0] = entry.getValue();
                    ValueCallback<Object> SVGPathCallBack;

                    // prepare shapes when loaded at last
                    if (count == numberOfFeatures)
                        SVGPathCallBack=getPrepareShapeCallBack(entry.getKey());

                    else
                        SVGPathCallBack=getSVGPathCallBackForFeature(entry.getKey());

                    // collect SVG path for features
                    jsDataSupplier.executeJSFunction("getSVGPath",params,SVGPathCallBack);
                }
            }
        };
    }

    private ValueCallback<Object> getSVGPathCallBackForFeature(String feature){
        return new ValueCallback<Object>() {
            @Override
            public void onReceiveValue(Object value) {
                if (value==null){
                    Log.d("SVG PATH null for ",feature);
                }
                else{
                    // The raw reply text is stored before any checks, so the map can hold the
                    // quoted path or the text "null".
                    geoMapDataManager.featurePathStringMap.put(feature,value.toString());
                    /**
                     * parse the obtained svg path string, stripping the surrounding quotes
                     */
                    String valueJsonStr=(String)value;
                    if(valueJsonStr.equals("null"))
                        return;

                    // Strips the first quote and everything from the last quote onward. For
                    // example, "M10,20L30,40Z" with its quotes becomes M10,20L30,40Z.
                    valueJsonStr=valueJsonStr.replaceFirst("\"","");
                    valueJsonStr = valueJsonStr.substring(0,valueJsonStr.lastIndexOf("\""));
                    String formatedJson = valueJsonStr;
                    /**
                     * convert the path string to a DataPathShape for easy manipulation
                     */
                    DataPathShape featurePath= GeoMapHelper.parseSVGPathString(formatedJson);

                    /**
                     *  calculate bound for future preference
                     */
                    RectF bound=new RectF();

                    // The bound is computed once here and stored so that later code can read it
                    // without re-walking the path.
                    GeoMapHelper.calcBound(featurePath,bound);
                    /**
                     * add to map to prepare path shape
                     */
                    geoMapDataManager.featureShapeMap.put(feature, featurePath);
                    geoMapDataManager.featureBoundMap.put(feature,bound);
                }
            }
        };
    }

    /**
     * Handles the last feature's path like any other, then builds the plot shapes.
     */
    private ValueCallback<Object> getPrepareShapeCallBack(String feature){
        return new ValueCallback<Object>() {
            @Override
            public void onReceiveValue(Object value) {
                // execute the SVG path callback
                getSVGPathCallBackForFeature(feature).onReceiveValue(value);
                // generate Plot shapes which is entry point to draw data series
                geoMapDataManager.generatePlotShapeFromJsResponse();
            }
        };
    }

    public GeoMapDataManager getGeoData() {
        return geoMapDataManager;
    }
}
