/*
 * Web-view geo data manager. It names the single HTML asset the supplier loads and supplies the
 * callback that parses the getFeatures reply into featureCollection. On a parse error,
 * featureCollection keeps its earlier value, which is null after a reset.
 */
package com.zoho.charts.wrapper;

import android.util.Log;
import android.webkit.ValueCallback;

import com.zoho.charts.plot.charts.ZChart;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class GeoMapWebDataManager extends GeoMapDataManager {


    public GeoMapWebDataManager(ZChart chart) {
        super(chart);
    }

    @Override
    public ArrayList<String> getJsFilesToBeLoaded() {
        ArrayList<String> filesToBeLoaded=new ArrayList<>(1);
        filesToBeLoaded.add("file:///android_asset/GeoMapLayout.html");
        return filesToBeLoaded;
    }

    private final ValueCallback<Object> onGetFeaturesCallBack=new ValueCallback<Object>() {
        @Override
        public void onReceiveValue(Object value) {
            try {
                // The reply must be a String holding JSON object text.
                featureCollection= new JSONObject((String)value);
            } catch (JSONException e) {
                Log.e("GeoMapERROR"," ON PARSING Geo Map DATA"+e);
            }
        }
    };

    @Override
    public ValueCallback<Object> getOnGetFeaturesCallBack() {
        return onGetFeaturesCallBack;
    }
}
