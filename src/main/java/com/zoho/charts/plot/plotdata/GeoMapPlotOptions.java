/*
 * Settings for a geographic map chart: the scope, whether all areas are drawn plus include and
 * exclude lists, fill and stroke styling, the GeoMapKey in use and an optional projection name.
 * All state sits in private fields behind plain getters and setters. Both color fields are read
 * through ColorDeserializer when Gson builds the object from JSON.
 */
package com.zoho.charts.plot.plotdata;

import android.graphics.Color;

import com.google.gson.annotations.JsonAdapter;
import com.zoho.charts.ColorDeserializer;

import java.util.List;

public class GeoMapPlotOptions extends IPlotOptions{

    /**
     * Null until setScope is called, and projection below is null by default as well, so callers
     * of getScope and getProjection must handle a null return.
     */
    private String scope;
    private boolean allAreas = true;
    /**
     * Both lists start null; their setters keep the passed list itself, so later changes to that
     * list show through the getters.
     */
    private List<Object> excludeAreas, includeAreas;
    @JsonAdapter(ColorDeserializer.class)
    private int fillColor = Color.LTGRAY;
    private int strokeWidth = 2;
    @JsonAdapter(ColorDeserializer.class)
    private int strokeColor = Color.WHITE;
    private GeoMapKey mapKey = GeoMapKey.ZCKEY;
    private String projection = null;

    /**
     * Each constant carries the text returned by getKey; for example ZCKEY gives "zc-key" and
     * LATLONG gives "lat-long".
     */
    public enum GeoMapKey {
        NAME("name"),
        ZCKEY("zc-key"),
        ZCA2("zc-a2"),
        ZCA3("zc-a3"),
        LATLONG("lat-long"),
        LONGLAT("long-lat");

        private final String key;

        GeoMapKey(final String text) {
            this.key = text;
        }

        public String getKey() {
            return this.key;
        }
    };

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public boolean isAllAreas() {
        return allAreas;
    }

    public void setAllAreas(boolean allAreas) {
        this.allAreas = allAreas;
    }

    public List<Object> getExcludeAreas() {
        return excludeAreas;
    }

    public void setExcludeAreas(List<Object> excludeAreas) {
        this.excludeAreas = excludeAreas;
    }

    public List<Object> getIncludeAreas() {
        return includeAreas;
    }

    public void setIncludeAreas(List<Object> includeAreas) {
        this.includeAreas = includeAreas;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setMapKey(GeoMapKey mapKey) {
        this.mapKey = mapKey;
    }

    public GeoMapKey getMapKey() {
        return mapKey;
    }

    public String getProjection() {
        return projection;
    }

    public void setProjection(String projection) {
        this.projection = projection;
    }
}
