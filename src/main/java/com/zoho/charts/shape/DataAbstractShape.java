/*
 * Base for data-bound shapes that holds the enabled flag, a numeric value, a label, an arbitrary
 * data object and child shapes, and leaves draw and getBound to subclasses. A subclass copy calls
 * the protected copy to move this state into its fresh instance, and contains depends on the
 * subclass getBound.
 */
package com.zoho.charts.shape;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class DataAbstractShape implements IShape {

    /**
     * New shapes start enabled with an empty label, and subShapes stays null until something is
     * added or set.
     */
    protected boolean enabled = true;
    protected double value;
    protected List<IShape> subShapes;
    protected String label = "";
    private Object data = null;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return this.data;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public List<IShape> getSubShapes() {
        return subShapes;
    }

    public void setSubShapes(List<IShape> subShapes) {
        this.subShapes = subShapes;
    }

    public void addSubShape(IShape subShape) {
        if (this.subShapes == null) {
            this.subShapes = new ArrayList<>();
        }
        this.subShapes.add(subShape);
    }

    /**
     * The argument must be non-null, because addAll throws on a null collection.
     */
    public void addAllSubShape(List<IShape> subShape) {
        if (this.subShapes == null) {
            this.subShapes = new ArrayList<>();
        }
        this.subShapes.addAll(subShape);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Child shapes are deep-copied through their own copy, but the data object is passed by
     * reference, so both shapes point at the same item.
     */
    protected void copy(DataAbstractShape paramAbstractShape) {
        paramAbstractShape.setEnabled(this.isEnabled());
        paramAbstractShape.setLabel(this.getLabel());
        paramAbstractShape.setValue(this.getValue());
        paramAbstractShape.setData(this.getData());
        if (subShapes != null) {
            List<IShape> list = new ArrayList<>(subShapes.size());
            for(IShape iShape : subShapes) {
                list.add(iShape.copy());
            }
            paramAbstractShape.setSubShapes(list);
        }
    }

    @Override
    public boolean contains(float x, float y) {
        // If a subclass returns null from getBound, every point counts as outside.
        RectF rectf = getBound();
        return rectf != null && rectf.contains(x, y);
    }
}
