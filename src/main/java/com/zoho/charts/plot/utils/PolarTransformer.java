/*
 * Converts domain values and category names into angles in degrees for a polar layout, and
 * converts a touch position back into an angle and then a value. Each mapping runs the inherited
 * interpolation in valueToPx and then offsets the result by startAngle, adding it when clockwise
 * and subtracting from it otherwise. Unlike the base class, the forward mappings here never apply
 * the touch matrix or the offset matrix. startAngle and isClockWise are mutable instance state, so
 * the setters affect every later mapping and touch conversion.
 */
package com.zoho.charts.plot.utils;

import android.graphics.Matrix;

public class PolarTransformer extends Transformer {

    private float startAngle = 0f;
    private boolean isClockWise = true;
    /**
     * Scratch buffer reused by every single-value mapping, so calls on one instance share it.
     */
    private final float[] tempMapPointArray= new float[]{0,0};
    /**
     * Holds the last angle computed by normalizedAngle; it is overwritten on each call.
     */
    private float angle = 0;

    public PolarTransformer(Matrix touchMatrix) {
        super(touchMatrix);
    }

    public float getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public boolean isClockWise() {
        return isClockWise;
    }

    public void setClockWise(boolean clockWise) {
        isClockWise = clockWise;
    }

    /**
     * Left empty, so the offset matrix stays the identity and the offset field stays 0 for polar
     * charts.
     */
    @Override
    public void prepareMatrixOffset(float offset) {

    }

    @Override
    public float getPixelForValue(double val) {
        tempMapPointArray[0] = valueToPx(val);
        return normalizedAngle(tempMapPointArray[0]);
    }

    @Override
    public float getPixelForValue(String value) {
        if (categories == null || categories.size() == 0) {
            return 0;
        }

        // The category's list position is mapped directly; no padding is added here, unlike the
        // base class.
        int val = categories.indexOf(value);

        tempMapPointArray[0] = valueToPx(val);

        return normalizedAngle(tempMapPointArray[0]);
    }

    @Override
    public float[] getPixelForValue(double[] values) {
        float[] px = mapArrayOfValuesToPx(values);
        return getArrayOfMappedPoints(px);
    }

    @Override
    public float[] getPixelForValue(String[] values) {
        float[] px = mapArrayOfValuesToPx(values);
        return getArrayOfMappedPoints(px);
    }

    @Override
    protected float[] mapArrayOfValuesToPx(double[] categoryValues) {
        float[] value = new float[categoryValues.length*2];
        for(int i=0; i< categoryValues.length; i++) {
            value[i*2] = valueToPx(categoryValues[i]);
        }
        return value;
    }

    @Override
    protected float[] mapArrayOfValuesToPx(String[] categoryValues) {
        float[] value = new float[categoryValues.length * 2];
        for (int i = 0; i < categoryValues.length; i++) {
            if (categories.contains(categoryValues[i])) {
                int val = categories.indexOf(categoryValues[i]);
                value[i * 2] = valueToPx(val);
            } else {
                // Names not found in categories map to 0, which normalizedAngle turns into exactly
                // startAngle.
                value[i * 2] = 0;
            }
        }
        return value;
    }

    @Override
    protected float[] getArrayOfMappedPoints(float[] pxPoints) {
        float points[] = new float[pxPoints.length/2];
        for(int i=0; i< pxPoints.length; i+=2) {
            points[i/2] = normalizedAngle(pxPoints[i]);
        }
        return points;
    }

    // Offsets the angle by the start angle in the drawing direction
    private float normalizedAngle(float angle) {
        this.angle = angle;
        if(isClockWise) {
            this.angle = angle+startAngle;
        } else {
            this.angle = startAngle-angle;
        }

        return this.angle;
    }

    public double getValForTouchPoint(MPPointF center, float x, float y){
        return getValueForPixel(getAngleForTouchPoint(center, x, y));
    }

    public float getAngleForTouchPoint(MPPointF center, float x, float y){

        double sliceAngle, angle;

        // Before startAngle is applied, angles run clockwise on screen from the positive x axis:
        // directly right gives 360, below 90, left 180 and above 270. A touch exactly at the
        // center gives a zero hypotenuse and a NaN result.
        double lenOppositeToAngle = x - center.x;
        double lenAdjacentToAngle = y-center.y;
        double lenHypotenuseToAngle = Math.sqrt(Math.pow(lenOppositeToAngle, 2) + Math.pow(lenAdjacentToAngle, 2));

        sliceAngle =  Math.acos(lenAdjacentToAngle / lenHypotenuseToAngle);

        sliceAngle = (float) Math.toDegrees(sliceAngle);

        if (x > center.x) {
            sliceAngle = 360f - sliceAngle;
        }
        angle = sliceAngle + 90;

        if (angle > 360) {
            angle = angle - 360;
        }

        // startAngle rounded up to a whole turn keeps the clockwise sum non-negative; e.g.
        // startAngle 90 gives 360, and a touch straight below (90) yields 360 - 90 + 90 = 360,
        // which the final modulo turns into 0.
        float toSubtract = (float) (360 * Math.ceil(startAngle / (double) 360));

        angle = isClockWise ? toSubtract - startAngle + angle : startAngle - angle + 360;

        return (float) angle % 360;
    }
}
