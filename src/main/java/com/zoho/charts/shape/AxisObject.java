/*
 * Holds the shapes that make up one chart axis and draws them onto a canvas. The shapes are tick
 * labels, tick marks, minor tick marks, grid lines, the axis line, limit lines, a title and a base
 * line. Grid lines are drawn on their own through drawGridLines, while draw paints all the other
 * parts. Touch lookup returns the first tick label, title or limit-line label found under the
 * point.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.zoho.charts.plot.utils.Utils;

import java.util.List;

public class AxisObject {

    private List<IShape> tickLabelShapes = null;
    private List<IShape> tickMarkShapes = null;
    private List<IShape> minorTickMarkShapes = null;
    private List<IShape> gridLineShapes = null;
    private IShape axisLine = null;
    private List<IShape> limitLineShapes = null;
    private TextShape axisTitle = null;
    private IShape baseLine = null;
    private Object data = null;
    /**
     * Stays null until setBound is called, and AxisObjectGroup calls contains on it during touch
     * lookup, so it must be set before touches are handled.
     */
    private RectF bound;
    private String label = "";

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<IShape> getTickLabelShapes() {
        return tickLabelShapes;
    }

    public void setTickLabelShapes(List<IShape> tickLabelShapes) {
        this.tickLabelShapes = tickLabelShapes;
    }

    public List<IShape> getTickMarkShapes() {
        return tickMarkShapes;
    }

    public void setTickMarkShapes(List<IShape> tickMarkShapes) {
        this.tickMarkShapes = tickMarkShapes;
    }

    public List<IShape> getMinorTickMarkShapes() {
        return minorTickMarkShapes;
    }

    public void setMinorTickMarkShapes(List<IShape> minorTickMarkShapes) {
        this.minorTickMarkShapes = minorTickMarkShapes;
    }

    public IShape getAxisLine() {
        return axisLine;
    }

    public void setAxisLine(IShape axisLine) {
        this.axisLine = axisLine;
    }

    public List<IShape> getGridLineShapes() {
        return gridLineShapes;
    }

    public void setGridLineShapes(List<IShape> gridLineShapes) {
        this.gridLineShapes = gridLineShapes;
    }
    public List<IShape> getLimitLineShapes() {
        return limitLineShapes;
    }

    public void setLimitLineShapes(List<IShape> limitLineShapes) {
        this.limitLineShapes = limitLineShapes;
    }

    public TextShape getAxisTitle() {
        return axisTitle;
    }

    public void setAxisTitle(TextShape axisTitle) {
        this.axisTitle = axisTitle;
    }

    public IShape getBaseLine() {
        return baseLine;
    }

    /**
     * Accepts only a LineShape, although the field and getBaseLine use the wider IShape type.
     */
    public void setBaseLine(LineShape baseLine) {
        this.baseLine = baseLine;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }


    /**
     * Shapes are painted in this order: axis line, tick labels, tick marks, minor ticks, limit
     * lines, title, then base line. Each later shape is painted over the earlier ones. Any null
     * list or shape is skipped, and grid lines are left out.
     */
    public void draw(Canvas c, Paint p){
        if (axisLine != null){
            axisLine.draw(c, p);
        }
        if (tickLabelShapes != null){
            for (IShape shape : tickLabelShapes){
                shape.draw(c, p);
            }
        }
        if (tickMarkShapes != null){
            for (IShape shape : tickMarkShapes){
                shape.draw(c, p);
            }
        }
        if (minorTickMarkShapes != null){
            for (IShape shape : minorTickMarkShapes){
                shape.draw(c, p);
            }
        }
        if (limitLineShapes != null){
            for (IShape shape : limitLineShapes){
                shape.draw(c, p);
            }
        }
        if (axisTitle != null){
            axisTitle.draw(c, p);
        }
        if (baseLine != null){
            baseLine.draw(c, p);
        }
    }

    /**
     * Grid lines are kept out of draw so a caller can paint them in a separate pass.
     */
    public void drawGridLines(Canvas c, Paint p){
        if (gridLineShapes != null){
            for (IShape shape : gridLineShapes){
                shape.draw(c, p);
            }
        }
    }

    public RectF getBound() {
        return bound;
    }

    public void setBound(RectF bound) {
        this.bound = bound;
    }

    /**
     * Always returns null, whatever the value.
     */
    public IShape getShapeForObject(Object value) {
        return null;
    }

    /**
     * Checks are made in a fixed order: tick labels first, then the title, then limit-line labels,
     * and the first hit wins. Tick labels are hit-tested through their own contains method, but
     * the title is tested against its bounding rectangle. If nothing matches, null is returned.
     */
    public IShape getShapeForTouchPoint(MotionEvent motionEvent) {
        if(tickLabelShapes != null){
            for(IShape shape : tickLabelShapes){
                if (shape.contains(motionEvent.getX(), motionEvent.getY()))
                    return shape;
            }
        }
        if (axisTitle != null){
            if(axisTitle.getBound().contains(motionEvent.getX(), motionEvent.getY())){
                return axisTitle;
            }
        }

        if (limitLineShapes != null && !limitLineShapes.isEmpty()){
            for(IShape shape : limitLineShapes){
                List<IShape> subShapes = shape.getSubShapes();
                // Only limit lines with at least two sub-shapes are checked. The second sub-shape
                // is cast to TextShape, and that label is returned rather than the limit line
                // itself. If that entry is not a TextShape, the cast throws ClassCastException.
                if(subShapes != null && !subShapes.isEmpty() && subShapes.size() >= 2){
                    TextShape textShape = (TextShape) subShapes.get(1);
                    if (Utils.contains(textShape, motionEvent.getX(), motionEvent.getY()))
                        return textShape;
                }
            }
        }

        return null;
    }
}
