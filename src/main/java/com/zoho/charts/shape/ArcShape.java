package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.zoho.charts.shape.Renderer.IShapeRenderer;
import com.zoho.charts.shape.Renderer.RendererUtils;

/**
 *
 * <p>This class is responsible for drawing arc shape.</p>
 * <p>The class ArcShape contains method to set the following values:
 * <ol>
 *  <li>Radius for arc shape</li>
 *  <li>Center point of arc shape</li>
 *  <li>Start Angle for arc shape</li>
 *  <li>Slice Angle for arc shape</li>
 *  <li>Absolute Angle for arc shape</li>
 *  <li>Inner Arc radius for arc shape</li>
 *  <li>If the given condition is true, drawing should be done clockwise</li>
 *  <li>If the given condition is true, drawing should be done counterclockwise</li>
 *  <li>If the given condition is true, it tries to close the arc while drawing, otherwise it avoids closure.</li>
 *  <li>If the given condition is true, right edge of the arc is to be curved</li>
 *  <li>If the given condition is true, left edge of the arc is to be curved</li>
 *  <li>Slice space for arc shape</li>
 * </ol>
 * </p>
 *
 * Used to draw arc like shapes
 *
 */
public class ArcShape extends AbstractShape {

    private float radius;

    private PointF center;

    private float startAngle,

            sliceAngle,

            absoluteAngle,

            innerArcRadius;
    private boolean innerArcEnabled;
    private boolean isClockWise = true;
    private boolean closeArc = true;
    private boolean isLeftEdgeCurved = false;
    private boolean isRightEdgeCurved = false;
    private float sliceSpace = 0f;


    /**
     *
     * Used to get radius of the arc shape
     *
     * @return float
     */
    public float getRadius() {
        return radius;
    }

    /**
     *
     * Used to set radius for the given arc shape
     *
     * @param radius
     *
     */
    public void setRadius(float radius)
    {
        this.radius = radius;
    }

    /**
     *
     * Used to get the center point to draw arc
     *
     * @return PointF
     */
    public PointF getCenter() {
        return center;
    }

    /**
     *
     * Used to set  the center point to draw arc
     *
     * @param pointF
     *
     */
    public void setCenter(PointF pointF){
        this.center = pointF;
    }

    /**
     *
     * Used to get the start angle to draw arc
     *
     * @return float
     */
    public float getStartAngle() {
        return startAngle;
    }

    /**
     *
     * Used to set  the start angle to draw arc
     *
     * @param startAngle
     *
     */
    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    /**
     *
     * Used to get the slice angle to draw arc
     *
     * @return float
     */
    public float getSliceAngle() {
        return sliceAngle;
    }

    /**
     *
     * Used to set the slice angle to draw arc
     *
     * @param sliceAngle
     *
     */
    public void setSliceAngle(float sliceAngle) {
        this.sliceAngle = sliceAngle;
    }

    /**
     *
     * Used to get the absolute angle to draw arc
     *
     * @return float
     */
    public float getAbsoluteAngle() {
        return absoluteAngle;
    }

    /**
     *
     * Used to set the absolute angle to draw arc
     *
     * @param absoluteAngle
     *
     */
    public void setAbsoluteAngle(float absoluteAngle) {
        this.absoluteAngle = absoluteAngle;
    }

    /**
     *
     * Used to get the inner arc radius to draw arc
     *
     * @return float
     */
    public float getInnerArcRadius() {
        return innerArcRadius;
    }

    /**
     *
     * Used to set the inner Arc radius to draw arc
     *
     * @param innerArcRadius
     *
     */
    public void setInnerArcRadius(float innerArcRadius) {
        this.innerArcRadius = innerArcRadius;
    }

    /**
     *
     * Represents if the given condition is true, inner arc drawing is enabled
     *
     * @return boolean
     */
    public boolean isInnerArcEnabled() {
        return innerArcEnabled;
    }

    /**
     *
     * Used to set the inner Arc enabled boolean value  to draw arc
     *
     * @param innerArcEnabled
     *
     */
    public void setInnerArcEnabled(boolean innerArcEnabled) {
        this.innerArcEnabled = innerArcEnabled;
    }

    /**
     *
     * Represents if the given condition is true, drawing should be done clockwise
     *
     * @return boolean
     */
    public boolean isClockWise() {
        return isClockWise;
    }

    /**
     *
     * Used to set the clockwise boolean value  to draw arc
     *
     * @param clockWise
     *
     */
    public void setClockWise(boolean clockWise) {
        isClockWise = clockWise;
    }

    /**
     *
     * Represents if the given condition is true, it tries to close the arc while drawing, otherwise it avoids closure.
     *
     * @return boolean
     */
    public boolean isCloseArc() {
        return closeArc;
    }

    /**
     *
     * Used to set  boolean value for closing the arc
     *
     * @param closeArc
     *
     */
    public void setCloseArc(boolean closeArc) {
        this.closeArc = closeArc;
    }

    /**
     *
     * Represents if the given condition is true, left edge of the arc is to be curved
     *
     * @return boolean
     */
    public boolean isLeftEdgeCurved() {
        return isLeftEdgeCurved;
    }

    /**
     *
     * Used to set  boolean value for left edge of the arc shape
     *
     * @param leftEdgeCurved
     *
     */
    public void setLeftEdgeCurved(boolean leftEdgeCurved) {
        isLeftEdgeCurved = leftEdgeCurved;
    }

    /**
     *
     * Represents if the given condition is true, right edge of the arc is to be curved
     *
     * @return boolean
     */
    public boolean isRightEdgeCurved() {
        return isRightEdgeCurved;
    }

    /**
     *
     * Used to set  boolean value for right edge of the arc shape
     *
     * @param rightEdgeCurved
     *
     */
    public void setRightEdgeCurved(boolean rightEdgeCurved) {
        isRightEdgeCurved = rightEdgeCurved;
    }

    /**
     *
     * Get the slice space value
     *
     * @return float
     */
    public float getSliceSpace() {
        return sliceSpace;
    }

    /**
     *
     * Used to set  the slice space value
     *
     * @param sliceSpace
     *
     */
    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    /**
     *
     * Used to get instance for IShapeRenderer
     *
     * @return IShapeRenderer
     */
    public IShapeRenderer getRenderer() {
        return renderer;
    }

    /**
     *
     * Used to set  the instance of IShapeRenderer
     *
     * @param renderer
     *
     */
    public void setRenderer(IShapeRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * Defaults to the shared arc renderer; copy passes the same renderer instance on to the new
     * shape.
     */
    private IShapeRenderer renderer = RendererUtils.ARC_SHAPE_RENDERER;

    @Override
    public void draw(Canvas canvas, Paint paint) {
        renderer.render(this, canvas, paint);
    }

    /**
     * Bound is built from the two arc end points and the center, then widened to the full radius
     * on each side whose axis direction (0, 90, 180, 270 degrees) lies inside the arc.
     */
    @Override
    public RectF getBound() {
        // The arc ends at start plus absolute angle; for example start 350 and absolute 30 gives
        // 380, reduced to 20.
        float angle = getStartAngle()+getAbsoluteAngle();
        if(angle>360)
            angle %= 360;

        float[] xs = new float[3];
        float[] ys = new float[3];

        xs[0] = center.x+radius*(float)Math.cos(Math.toRadians(angle-getSliceAngle()));
        xs[1] = center.x+radius*(float)Math.cos(Math.toRadians(angle));
        xs[2] = center.x;

        ys[0] = center.y+radius*(float)Math.sin(Math.toRadians(angle-getSliceAngle()));
        ys[1] = center.y+radius*(float)Math.sin(Math.toRadians(angle));
        ys[2] = center.y;

        // Running min/max over the three points; left/top take values not above them, right/bottom
        // grow only when a value is larger.
        float l = xs[0], t = ys[0], r = l, b = t;
        for(int i=1; i<3; i++){
            if(l<xs[i]){
                if(r<xs[i])
                    r = xs[i];
            }
            else
                l = xs[i];
            if(t<ys[i]){
                if(b<ys[i])
                    b = ys[i];
            }
            else
                t = ys[i];
        }

        // If an axis direction is covered by the arc, its extreme lies beyond the end points, so
        // the bound is pushed out to center plus or minus the radius.
        if(contains(0))
            r = center.x+radius;
        if(contains(90))
            b = center.y+radius;
        if(contains(180))
            l = center.x-radius;
        if(contains(270))
            t = center.y-radius;

        RectF bound = new RectF();
        bound.left = l;
        bound.right = r;
        bound.top = t;
        bound.bottom = b;
        return bound;
    }

    /**
     * Hit test: the point must be strictly inside the outer radius and its direction must fall in
     * the arc's angular range; the inner radius is not considered.
     */
    @Override
    public boolean contains(float x, float y) {
        PointF p = getCenter();
        // Compares squared distances to avoid a square root; a point exactly on the radius counts
        // as outside.
        if(Math.pow(x-p.x, 2)+Math.pow(y-p.y, 2)<Math.pow(radius, 2)){
            double dx = x-p.x;
            double numerator = y-p.y;
            // A point exactly at the center makes the denominator zero, so acos gets NaN and the
            // angle test fails.
            double denominator = Math.sqrt(dx*dx + numerator*numerator);
            // acos of dy over distance measures from the positive y axis, giving 0 to 180 degrees;
            // points to the right are mirrored to 180 to 360.
            float angle = (float) Math.toDegrees(Math.acos(numerator/denominator));
            if(x>p.x)angle = 360-angle;
            // Adding 90 converts from that y-axis-based angle to the angle system used by
            // contains(angle).
            if(contains(angle+90))
                return true;
        }
        return false;
    }

    @Override
    public ArcShape copy() {
        ArcShape shape = new ArcShape();
        super.copy(shape);
        shape.setRadius(radius);
        // The center is copied into a new PointF so moving the copy does not move the original;
        // center must not be null here.
        shape.setCenter(new PointF(center.x, center.y));
        shape.setStartAngle(startAngle);
        shape.setSliceAngle(sliceAngle);
        shape.setAbsoluteAngle(absoluteAngle);
        shape.setInnerArcRadius(innerArcRadius);
        shape.setInnerArcEnabled(innerArcEnabled);
        shape.setClockWise(isClockWise);
        shape.setCloseArc(closeArc);
        shape.setRightEdgeCurved(isRightEdgeCurved);
        shape.setLeftEdgeCurved(isLeftEdgeCurved);
        shape.setSliceSpace(sliceSpace);
        shape.setRenderer(renderer);
        return shape;
    }

    /**
     * Checks whether an angle in degrees lies in the arc's sweep; angles above 360 are reduced,
     * but negative angles are not normalised.
     */
    public boolean contains(float angle){
        if(angle>360) angle%=360;
        boolean result = false;

        // Clockwise sweep begins slice angle before the end; for example start 0, absolute 100,
        // slice 30 gives start 70 and end 100.
        float start = startAngle+absoluteAngle-sliceAngle;
        start %= 360;
        if(!isClockWise){
            // Counter-clockwise arcs are measured backwards from the start angle.
            start = startAngle-(absoluteAngle-sliceAngle);
        }
        // Negative values are wrapped into 0 to 360, for example -20 becomes 340.
        if(start<0)
            start = (start+360)%360;

        float end = startAngle+absoluteAngle;
        end %= 360;
        if(!isClockWise)
            end = start-sliceAngle;
        if(end<0)
            end = (end+360)%360;

        if (isClockWise) {
            if (sliceAngle >= 0) {
                // When the start is greater than the end the sweep crosses 0 degrees, so the range
                // splits into start to 360 and 0 to end.
                if (start > end)
                    result = ((angle >= start && angle <= 360) || (angle >= 0 && angle <= end));
                else
                    result = angle >= start && angle <= end;
            } else {
                // A negative slice angle sweeps backwards from start; if that goes below zero the
                // range wraps past 0.
                if (start >= 0 && start + sliceAngle < 0) {
                    result = (((angle >= 0 && angle <= start) ||
                            (angle >= start + sliceAngle + 360)));
                } else {
                    result = ((angle <= start && angle >= end));
                }
            }
        }
        else{
            // Mirror of the clockwise case: here a negative slice angle gives a forward sweep.
            if (sliceAngle < 0) {
                if (start > end)
                    result = ((angle >= start && angle <= 360) || (angle >= 0 && angle <= end));
                else
                    result = angle >= start && angle <= end;
            } else {
                if (start >= 0 && start - sliceAngle < 0) {
                    result = (((angle >= 0 && angle <= start) ||
                            (angle >= start - sliceAngle + 360)));
                } else {
                    result = ((angle <= start && angle >= end));
                }
            }
        }
        return result;
    }
}
