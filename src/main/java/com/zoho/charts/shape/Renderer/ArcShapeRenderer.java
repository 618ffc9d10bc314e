/*
 * Turns an ArcShape into an Android Path and draws it. The path starts with an outer arc,
 * shortened at both ends by the slice gap. It then adds an inner arc traced back the other way (a
 * ring segment), a line to the center (a pie wedge), or nothing. Optional semicircular caps round
 * the end and start edges, and a slice of ±360 becomes whole circles instead of arcs. The Path and
 * three bounds rectangles are fields reused across calls, so one instance carries state between
 * renders. After the fill and/or stroke passes, sub-shapes are drawn on top with the same paint.
 */
package com.zoho.charts.shape.Renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.zoho.charts.model.Gradient.LinearGradient;
import com.zoho.charts.model.Gradient.RadialGradient;
import com.zoho.charts.model.Gradient.SweepGradient;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.ArcShape;
import com.zoho.charts.shape.IShape;

public class ArcShapeRenderer implements IShapeRenderer {

    private final Path path = new Path();
    private final RectF outerArcBound = new RectF();
    private final RectF innerArcBound = new RectF();
    private final RectF borderBound = new RectF();

    @Override
    public void render(IShape iShape, Canvas canvas, Paint paint) {
        ArcShape arcShape = (ArcShape) iShape;
        // Disabled shapes draw nothing, sub-shapes included, and leave the paint untouched.
        if (!arcShape.isEnabled()) return;

        // reset clears the previous shape's shader and other settings before this shape's basic
        // paint values are applied.
        paint.reset();
        RendererUtils.preparePaint(arcShape, paint);
        path.reset();
        float outerArcRadius = arcShape.getRadius();
        PointF pointF = arcShape.getCenter();
        // Converts the gap width in pixels into degrees on the outer circle, since arc length =
        // radius × radians and 0.017453292 is π/180; sliceSpace 10 at radius 100 gives 10 / 1.745
        // ≈ 5.73°, and radius 0 gives an infinite or NaN angle.
        float sliceSpaceAngle = arcShape.getSliceSpace() / (outerArcRadius * 0.017453292F);
        // Grows with ring thickness relative to the outer radius and is used only to widen the
        // sweep gradient; outer 100 and inner 60 give 20 × 58 / 100 + 10 = 21.6.
        float degreePerPixel = (outerArcRadius - arcShape.getInnerArcRadius()) / 2 * 58 / outerArcRadius + 10;

        // Start of the drawn outer arc: absoluteAngle − sliceAngle is taken as the slice's offset
        // from startAngle, plus half the gap so the gap is split between both ends; start 0,
        // absolute 180, slice 90 and gap 5.73 give 92.87°.
        float angle = arcShape.getStartAngle() + ((arcShape.getAbsoluteAngle() - arcShape.getSliceAngle()) + sliceSpaceAngle / 2);
        // Counter-clockwise slices mirror the offset to the negative side of startAngle; the same
        // numbers give −90 + 2.87 = −87.13°.
        if (!arcShape.isClockWise()) {
            angle = arcShape.getStartAngle() + -((arcShape.getAbsoluteAngle() - arcShape.getSliceAngle()) - sliceSpaceAngle / 2);
        }
        boolean isLeftEdgeCurved = false;
        boolean isRightEdgeCurved = false;

        // A full turn draws a whole circle, CW for 360 and CCW for −360, and that direction
        // matters when the inner circle is added; the edge-curve flags stay false and
        // outerArcBound is not refilled here.
        if (arcShape.getSliceAngle() == 360) {
            path.addCircle(arcShape.getCenter().x, arcShape.getCenter().y, outerArcRadius, Path.Direction.CW);
        } else if(arcShape.getSliceAngle() == -360){
            path.addCircle(arcShape.getCenter().x, arcShape.getCenter().y, outerArcRadius, Path.Direction.CCW);
        }else {

            outerArcBound.set(arcShape.getCenter().x - outerArcRadius, arcShape.getCenter().y - outerArcRadius,
                    arcShape.getCenter().x + outerArcRadius, arcShape.getCenter().y + outerArcRadius);
            // Shrinks the slice by the whole gap, half of it taken at each end by the start
            // offset: slice 90 with gap 5.73 sweeps 84.27°, while for a negative slice the gap is
            // added, moving the sweep toward zero.
            float sweepAngle = arcShape.getSliceAngle() + (arcShape.getSliceAngle() >= 0 ? -sliceSpaceAngle : sliceSpaceAngle);

            // Counter-clockwise arcs are traced with a negative sweep.
            if (!arcShape.isClockWise()) {
                sweepAngle = -sweepAngle;
            }

            // Maps the shape's curved flags onto the path's end edge: the shape's right flag is
            // used when the start angle is above 180 with a non-negative sweep, or at or below 180
            // with a negative sweep, otherwise its left flag; the angle is compared as computed,
            // not normalized to 0–360.
            if ((angle > 180 && sweepAngle >= 0 && arcShape.isRightEdgeCurved()) ||
                    (angle > 180 && sweepAngle < 0 && arcShape.isLeftEdgeCurved()) ||
                    (angle <= 180 && sweepAngle >= 0 && arcShape.isLeftEdgeCurved()) ||
                    (angle <= 180 && sweepAngle < 0 && arcShape.isRightEdgeCurved())) {
                isRightEdgeCurved = true;
            }

            // The start edge takes the other flag under the same rule, so a shape with one curved
            // flag gets a cap at exactly one end.
            if ((angle > 180 && sweepAngle >= 0 && arcShape.isLeftEdgeCurved()) ||
                    (angle > 180 && sweepAngle < 0 && arcShape.isRightEdgeCurved()) ||
                    (angle <= 180 && sweepAngle >= 0 && arcShape.isRightEdgeCurved()) ||
                    (angle <= 180 && sweepAngle < 0 && arcShape.isLeftEdgeCurved())) {
                isLeftEdgeCurved = true;
            }
            // addArc begins a new contour at the outer arc's start point, and each later step
            // extends that contour.
            path.addArc(outerArcBound, angle, sweepAngle);
        }
        float radius;
        if (arcShape.isInnerArcEnabled()) {
            // The inner circle runs opposite to the outer one, so under Path's default winding
            // fill rule the ring's center stays empty.
            if (arcShape.getSliceAngle() == 360) {
                path.addCircle(arcShape.getCenter().x, arcShape.getCenter().y, arcShape.getInnerArcRadius(), Path.Direction.CCW);
            } else if(arcShape.getSliceAngle() == -360){
                path.addCircle(arcShape.getCenter().x, arcShape.getCenter().y, arcShape.getInnerArcRadius(), Path.Direction.CW);
            }else {
                innerArcBound.set(arcShape.getCenter().x - arcShape.getInnerArcRadius(), arcShape.getCenter().y - arcShape.getInnerArcRadius(),
                        arcShape.getCenter().x + arcShape.getInnerArcRadius(), arcShape.getCenter().y + arcShape.getInnerArcRadius());
                float innerArcRadius = arcShape.getInnerArcRadius();
                // The same pixel gap gives a larger angle on the smaller circle, so the gap keeps
                // about the same pixel width on both arcs; gap 10 at inner radius 50 is 11.46°.
                float innerSliceSpaceAngle = arcShape.getSliceSpace() / (innerArcRadius * 0.017453292F);
                float angle1 = arcShape.getStartAngle() + ((arcShape.getAbsoluteAngle() - arcShape.getSliceAngle()) + innerSliceSpaceAngle / 2);
                if (!arcShape.isClockWise()) {
                    angle1 = arcShape.getStartAngle() + -((arcShape.getAbsoluteAngle() - arcShape.getSliceAngle()) - innerSliceSpaceAngle / 2);
                }

                float sweepAngle1 = arcShape.getSliceAngle() + (arcShape.getSliceAngle() >= 0 ? -innerSliceSpaceAngle : innerSliceSpaceAngle);
                // angle2 is where the inner arc ends in the slice's direction; the path goes there
                // first and traces the inner arc back toward angle1.
                float angle2 = angle1 + sweepAngle1;
                if (!arcShape.isClockWise()) {
                    angle2 = angle1 - sweepAngle1;
                }
                // End cap: a semicircle centered on the mid-radius at angle2, with a radius of
                // half the ring thickness, so it starts on the outer circle and ends on the inner
                // one; outer 100 and inner 60 give mid-radius 80 and cap radius 20, and arcTo
                // first draws a line to the cap's start.
                if (isRightEdgeCurved) {
                    MPPointF position = MPPointF.getInstance();
                    MPPointF obj = MPPointF.getInstance(pointF.x, pointF.y);
                    radius = (arcShape.getInnerArcRadius() + outerArcRadius) / 2;
                    Utils.getPosition(obj, radius, angle2, position);
                    borderBound.set(position.x - (outerArcRadius - radius), position.y - (outerArcRadius - radius), position.x + (outerArcRadius - radius),
                            position.y + (outerArcRadius - radius));
                    path.arcTo(borderBound, angle2, arcShape.getSliceAngle() >= 0 ? 180 : -180);
                    // The pooled points are handed back once the cap is added.
                    MPPointF.recycleInstance(position);
                    MPPointF.recycleInstance(obj);
                } else {
                    // Without a cap, a straight edge runs to the inner circle at angle2, with
                    // degrees converted to radians for cos and sin.
                    path.lineTo(pointF.x + arcShape.getInnerArcRadius() * (float) Math.cos(angle2 * 0.017453292F), pointF.y + arcShape.getInnerArcRadius() * (float) Math.sin(angle2 * 0.017453292F));
                }
                // The inner arc is swept opposite to the outer one, from angle2 back toward
                // angle1.
                if (arcShape.isClockWise()) {
                    path.arcTo(innerArcBound, angle2, -sweepAngle1);
                } else {
                    path.arcTo(innerArcBound, angle2, sweepAngle1);
                }
            }
        } else {
            // Pie wedge: with no inner arc the path goes to the center point, except for full
            // circles, so no spoke is drawn across them.
            if (Math.abs(arcShape.getSliceAngle()) != 360) {
                if (arcShape.isCloseArc()) {
                    path.lineTo(pointF.x, pointF.y);
                }
            }
        }
        // The start cap mirrors the end cap at angle with the opposite sweep sign; both
        // full-circle cases leave isLeftEdgeCurved false anyway, and close() then joins the last
        // point to the contour's first point.
        if (arcShape.isCloseArc()) {
            if (isLeftEdgeCurved && arcShape.getSliceAngle() != 360) {
                MPPointF position = MPPointF.getInstance();
                MPPointF obj = MPPointF.getInstance(pointF.x, pointF.y);
                radius = (arcShape.getInnerArcRadius() + outerArcRadius) / 2;
                Utils.getPosition(obj, radius, angle, position);
                borderBound.set(position.x - (outerArcRadius - radius), position.y - (outerArcRadius - radius), position.x + (outerArcRadius - radius),
                        position.y +(outerArcRadius - radius));
                path.arcTo(borderBound, angle, arcShape.getSliceAngle() >= 0 ? -180 : 180);
                MPPointF.recycleInstance(position);
                MPPointF.recycleInstance(obj);
            }
            path.close();
        }
        // FILL_AND_STROKE is split into a fill pass and a stroke pass so the stroke can use its
        // own color and alpha.
        Paint.Style style = arcShape.getStyle();
        if (style == Paint.Style.FILL || style == Paint.Style.FILL_AND_STROKE) {
            paint.setStyle(Paint.Style.FILL);
            // Linear gradients span the shape's bound and radial ones the outer circle's box; any
            // other gradient is cast to SweepGradient centered on the arc.
            if (arcShape.getGradient() != null) {
                if (arcShape.getGradient() instanceof LinearGradient) {
                    paint.setShader(arcShape.getGradient().applyGradient(arcShape.getBound(), arcShape.getColor()));
                } else if (arcShape.getGradient() instanceof RadialGradient) {
                    paint.setShader(arcShape.getGradient().applyGradient(outerArcBound, arcShape.getColor()));
                } else {
                    // For a positive clockwise slice, the sweep starts degreePerPixel before the
                    // visible start (normalized) and spans the gapped sweep plus that amount, so
                    // it ends where the slice ends.
                    paint.setShader(SweepGradient.apply((SweepGradient) arcShape.getGradient(), pointF.x, pointF.y,
                            Utils.getNormalizedAngle(angle - degreePerPixel), arcShape.getSliceAngle() + (arcShape.getSliceAngle() >= 0 ? -sliceSpaceAngle : sliceSpaceAngle) + degreePerPixel, arcShape.getColor()));
                }
            }
            canvas.drawPath(path, paint);
        }
        if (style == Paint.Style.STROKE || style == Paint.Style.FILL_AND_STROKE) {
            paint.setStyle(Paint.Style.STROKE);
            // setAlpha follows setColor because setColor replaces alpha too; any shader set for
            // the fill is still on the paint.
            paint.setColor(arcShape.getStrokeColor());
            paint.setAlpha(arcShape.getStrokeAlpha());
            canvas.drawPath(path, paint);
        }
        // Sub-shapes draw after this shape with the same paint, in whatever state this pass left
        // it.
        if (arcShape.getSubShapes() != null) {
            for (IShape subShape : arcShape.getSubShapes()) {
                subShape.draw(canvas, paint);
            }
        }
    }
}
