/*
 * Holds tooltip label and value string lists, each styled by its own TextProperty built with 20;
 * both lists stay null until set.
 */
package com.zoho.charts.model.data;

import com.zoho.charts.model.property.TextProperty;

import java.util.ArrayList;

public class TooltipEntry {

    public TextProperty labelProp = new TextProperty(20);

    public TextProperty valueProp = new TextProperty(20);

    private ArrayList<String> label;

    private ArrayList<String> value;

    public ArrayList<String> getLabel() {
        return label;
    }

    /**
     * Takes a raw list, so its elements are not checked to be strings when stored.
     */
    public void setLabel(ArrayList label) {
        this.label = label;
    }

    public ArrayList<String> getValue() {
        return value;
    }

    public void setValue(ArrayList value) {
        this.value = value;
    }
}
