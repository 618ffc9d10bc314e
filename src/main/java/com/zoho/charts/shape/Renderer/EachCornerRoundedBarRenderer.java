/*
 * Draws a BarShape as a rectangle whose four corners can each have their own radius, through
 * Path.addRoundRect and an eight-value radius array. The getters report the four corner fields,
 * while render reads only radiusArray. The radius constructor and the corner setters write both;
 * setRadiusArray replaces only the array. Level markers draw first, then the fill and/or stroke of
 * the rounded path, then the sub-shapes.
 */
package com.zoho.charts.shape.Renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.zoho.charts.model.Gradient.Gradient;
import com.zoho.charts.shape.BarShape;
import com.zoho.charts.shape.IShape;

import java.util.List;

public class EachCornerRoundedBarRenderer implements IShapeRenderer{
    /**
     * Eight values as x/y radius pairs in addRoundRect's order: top-left, top-right, bottom-right,
     * bottom-left.
     */
    private float[] radiusArray;
    private float topLeftRadius=0, topRightRadius = 0, bottomLeftRadius = 0, bottomRightRadius = 0;

    /**
     * Static, so every instance of this renderer resets and refills this same Path object on each
     * render.
     */
    private static final Path PATH = new Path();
    /**
     * All radii start at zero, which draws square corners until a setter or setRadiusArray
     * supplies values.
     */
    public EachCornerRoundedBarRenderer() {
        radiusArray = new float[8];
    }

    public EachCornerRoundedBarRenderer(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        radiusArray = new float[8];
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;

        // Each corner uses the same value as both its x and y radius, so each corner is a circular
        // arc.
        radiusArray[0] = topLeftRadius;
        radiusArray[1] = topLeftRadius;
        radiusArray[2] = topRightRadius;
        radiusArray[3] = topRightRadius;
        radiusArray[4] = bottomRightRadius;
        radiusArray[5] = bottomRightRadius;
        radiusArray[6] = bottomLeftRadius;
        radiusArray[7] = bottomLeftRadius;

    }

    public float getTopLeftRadius() {
        return topLeftRadius;
    }

    public void setTopLeftRadius(float topLeftRadius) {
        this.topLeftRadius = Math.max(topLeftRadius,0);
        // Updates the top-left pair, indices 0 and 1, in whichever array radiusArray currently
        // holds.
        radiusArray[0] = topLeftRadius;
        radiusArray[1] = topLeftRadius;
    }

    public float getTopRightRadius() {
        return topRightRadius;
    }

    public void setTopRightRadius(float topRightRadius) {
        this.topRightRadius = Math.max(topRightRadius,0);
        // Top-right pair, indices 2 and 3.
        radiusArray[2] = topRightRadius;
        radiusArray[3] = topRightRadius;

    }

    public float getBottomLeftRadius() {
        return bottomLeftRadius;
    }

    public void setBottomLeftRadius(float bottomLeftRadius) {
        this.bottomLeftRadius = Math.max(bottomLeftRadius,0);
        // Bottom-left is the last pair, indices 6 and 7, because addRoundRect's order runs
        // clockwise.
        radiusArray[6] = bottomLeftRadius;
        radiusArray[7] = bottomLeftRadius;
    }

    public float getBottomRightRadius() {
        return bottomRightRadius;
    }

    public void setBottomRightRadius(float bottomRightRadius) {
        this.bottomRightRadius = Math.max(bottomRightRadius,0);
        // Bottom-right pair, indices 4 and 5.
        radiusArray[4] = bottomRightRadius;
        radiusArray[5] = bottomRightRadius;
    }

    /**
     * Returns the live array, not a copy, so writing into it changes the corners of later renders.
     */
    public float[] getRadiusArray() {
        return radiusArray;
    }

    /**
     * The array is used as given and needs at least eight values for addRoundRect; the four corner
     * fields and their getters are not updated from it.
     */
    public void setRadiusArray(float[] radiusArray) {
        this.radiusArray = radiusArray;
    }

    @Override
    public void render(IShape iShape, Canvas canvas, Paint paint) {
        BarShape barShape = (BarShape) iShape;
        Gradient gradient = barShape.getGradient();
        if (!barShape.isEnabled())
            return;
        List<BarShape> levelMarkerShapes = barShape.getLevelMarkerShapes();
        if(levelMarkerShapes != null && !levelMarkerShapes.isEmpty()) {
            for (BarShape markerShape : levelMarkerShapes) {
                markerShape.draw(canvas, paint);
            }

        }

        paint.reset();
        // The shader is set before preparePaint, which leaves it alone, so the gradient applies to
        // the fill.
        if (gradient != null) {
            paint.setShader(gradient.applyGradient(barShape.getBound(), barShape.getColor()));
        }
        RendererUtils.preparePaint(barShape,paint);
        PATH.reset();

        // Clockwise rounded rectangle over the bar's box, with corners taken from radiusArray.
        PATH.addRoundRect(barShape.getX(), barShape.getY(), barShape.getX() + barShape.getWidth(),
                barShape.getY() + barShape.getHeight(), radiusArray, Path.Direction.CW);


        if(barShape.getStyle() == Paint.Style.FILL || barShape.getStyle() == Paint.Style.FILL_AND_STROKE){
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(PATH, paint);
        }
        if(barShape.getStyle() == Paint.Style.FILL_AND_STROKE || barShape.getStyle() == Paint.Style.STROKE){
            paint.setStyle(Paint.Style.STROKE);
            // The stroke uses its own color and alpha over the same outline; the fill's shader is
            // still on the paint.
            paint.setColor(barShape.getStrokeColor());
            paint.setAlpha(barShape.getStrokeAlpha());
            canvas.drawPath(PATH, paint);
        }

        if(barShape.getSubShapes()!=null){
            for(IShape subShape : barShape.getSubShapes() ){
                subShape.draw(canvas, paint);
            }
        }
    }

    private void prepareRoundedRect(float left, float top, float right, float bottom) {
        PATH.reset();

        float width = right-left, height = bottom-top;
        // Horizontal and vertical corner radii; each corner only overrides them when it exceeds half the size.
        float borderRadiusX = (this.topRightRadius > width / 2 ? width /2 :0);
        float borderRadiusY = (this.topRightRadius > height / 2 ? height / 2 :0);

        float width1 = width - 2 * borderRadiusX;

        PATH.moveTo(right, top + borderRadiusY);
        PATH.rQuadTo(0, -borderRadiusY, -borderRadiusX, -borderRadiusY);
        PATH.rLineTo(-width1, 0);

        if (this.topLeftRadius > width / 2) borderRadiusX = width / 2;
        if (this.topLeftRadius > height / 2) borderRadiusY = height / 2;

        float height1 = height - 2 * borderRadiusY;

        PATH.rQuadTo(-borderRadiusX, 0, -borderRadiusX, borderRadiusY);
        PATH.rLineTo(0, height1);
        if (this.bottomLeftRadius > width / 2) borderRadiusX = width / 2;
        if (this.bottomLeftRadius > height / 2) borderRadiusY = height / 2;

        float width2 = width - 2 * borderRadiusX;

        PATH.rQuadTo(0, borderRadiusY, borderRadiusX, borderRadiusY);
        PATH.rLineTo(width2, 0);
        if (this.bottomRightRadius > width / 2) borderRadiusX = width / 2;
        if (this.bottomRightRadius > height / 2) borderRadiusY = height / 2;

        float height2 = height - 2 * borderRadiusY;

        PATH.rQuadTo(borderRadiusX, 0, borderRadiusX, -borderRadiusY);
        PATH.rLineTo(0, -height2);

        PATH.close();
    }




}
