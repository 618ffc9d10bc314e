package com.zoho.charts.model.property;

import com.zoho.charts.plot.ShapeGenerator.ILegendRenderer;

public class FormProperty {
    public int formWidth = 15;
    public int formHeight = 15;
    public int margin = 5;
    /**
     * The form to draw for this entry.
     */
    public Form form = Form.CIRCLE;

    /**
     * Used only when form is Form.CUSTOM; the other forms are drawn from formWidth and formHeight
     * instead.
     */
    public ILegendRenderer customLegendRenderer;

    public enum Form {
        /**
         * Square space.
         */
        SQUARE,

        /*
         * Circular space.
         */
        CIRCLE,
        /*
         * Custom Legend
         * */
        CUSTOM
    }

}
