/*
 * Holds funnel chart settings: outer padding, spacing between slices, stem size, slice height cap,
 * stroke, the funnel type and which data to show. It also owns a map from each data set to its
 * entries' slice points, which getFunnelDataMap hands out live so every caller fills and reads the
 * same instance. The spacing between slices comes from an IFunnelInterSpaceGenerator; if none has
 * been set, the getter creates a DefaultFunnelInterSpace on its first call and keeps it.
 */
package com.zoho.charts.plot.plotdata;

import android.graphics.Color;

import com.google.gson.annotations.JsonAdapter;
import com.zoho.charts.ColorDeserializer;
import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.utils.FunnelSlicePoint;
import com.zoho.charts.plot.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class FunnelPlotOption extends IPlotOptions {

    private float outerPadding = 50f, interSliceSpacing = 20f;
    private float stemWidth = 200f, stemHeight = 500f;
    private float maxSliceHeight = 200f;
    @JsonAdapter(ColorDeserializer.class)
    private int strokeColor = Color.BLACK;
    private float strokeWidth = 1f;
    private FunnelType funnelType = FunnelType.Height;
    private FunnelDataToShow dataToShow = FunnelDataToShow.showLabel;
    private boolean autoInterSliceSpacing = false;
    /**
     * Final and created once with the object; getFunnelDataMap returns this same map rather than a
     * copy, so a change made by one caller is seen by all others.
     */
    private final Map<DataSet, Map<Entry, FunnelSlicePoint>> funnelDataMap = new HashMap<>();

    /**
     * Null until set or until getFunnelInterSpaceGenerator first runs, so read it through that
     * getter rather than the field to be sure of a non-null value.
     */
    private IFunnelInterSpaceGenerator funnelInterSpaceGenerator;

    public Map<DataSet, Map<Entry, FunnelSlicePoint>> getFunnelDataMap() {
        return funnelDataMap;
    }

    public enum FunnelType {
        Height, Width
    }

    public enum FunnelDataToShow {
        showValue, showLabel, showPercent
    }

    public float getOuterPadding() {
        return outerPadding;
    }

    public void setOuterPadding(float outerPadding) {
        this.outerPadding = outerPadding;
    }

    public float getInterSliceSpacing() {
        return interSliceSpacing;
    }

    public void setInterSliceSpacing(float interSliceSpacing) {
        this.interSliceSpacing = interSliceSpacing;
    }

    public float getStemWidth() {
        return stemWidth;
    }

    public void setStemWidth(float stemWidth) {
        this.stemWidth = stemWidth;
    }

    public float getStemHeight() {
        return stemHeight;
    }

    public void setStemHeight(float stemHeight) {
        this.stemHeight = stemHeight;
    }

    public float getMaxSliceHeight() {
        return maxSliceHeight;
    }

    public void setMaxSliceHeight(float maxSliceHeight) {
        this.maxSliceHeight = maxSliceHeight;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public FunnelType getFunnelType() {
        return funnelType;
    }

    public void setFunnelType(FunnelType funnelType) {
        this.funnelType = funnelType;
    }

    public FunnelDataToShow getDataToShow() {
        return dataToShow;
    }

    public void setDataToShow(FunnelDataToShow dataToShow) {
        this.dataToShow = dataToShow;
    }

    public boolean isAutoInterSliceSpacing() {
        return autoInterSliceSpacing;
    }

    public void setAutoInterSliceSpacing(boolean autoInterSliceSpacing) {
        this.autoInterSliceSpacing = autoInterSliceSpacing;
    }

    public void setFunnelInterSpaceGenerator(IFunnelInterSpaceGenerator funnelInterSpaceGenerator) {
        this.funnelInterSpaceGenerator = funnelInterSpaceGenerator;
    }

    public IFunnelInterSpaceGenerator getFunnelInterSpaceGenerator() {
        // Passing null to setFunnelInterSpaceGenerator brings the default back on the next call
        // here.
        if (funnelInterSpaceGenerator == null) {
            funnelInterSpaceGenerator = new DefaultFunnelInterSpace();
        }
        return funnelInterSpaceGenerator;
    }

    public interface IFunnelInterSpaceGenerator {
        float getInterSpace(ZChart chart, int n, float axisLength);
    }

    /**
     * An inner, non-static class, so it can only be built with an enclosing FunnelPlotOption
     * instance, as the getter above does.
     */
    public class DefaultFunnelInterSpace implements IFunnelInterSpaceGenerator {

        float spacePercent = 10f;

        @Override
        public float getInterSpace(ZChart chart, int n, float axisLength) {
            // Takes spacePercent of each slice's share of the axis, capped by
            // Utils.convertDpToPixel(5f). Example: axisLength 1000 and n 5 give 1000 / 5 * 0.10 =
            // 20, so the result is the smaller of 20 and the cap. With n 0 and a positive length
            // the float division gives Infinity and the cap wins; with both 0 it gives NaN, which
            // Math.min returns.
            return Math.min(Utils.convertDpToPixel(5f), ((axisLength / n) * (spacePercent / 100f)));
        }
    }
}
