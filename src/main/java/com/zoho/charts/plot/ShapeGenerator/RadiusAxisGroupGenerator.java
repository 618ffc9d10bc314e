/*
 * Builds the drawable shapes for the radial axis of a polar chart: an axis line running from the
 * content centre outward, labels and tick marks placed along that line, and a grid of concentric
 * circles, arcs or polygons. generateAxisGroup is the entry point and calls the line, label, grid
 * and tick-mark builders according to the axis flags. Each builder reads the angular layout from
 * the other axis's PolarTransformer and gets radial pixel distances from this axis's own
 * transformer. The label and tick-mark builders derive the same rotation angle from the starting
 * angle, so labels and ticks lean the same way. The static POSITION and center points are shared
 * across these methods, and each call overwrites them.
 */
package com.zoho.charts.plot.ShapeGenerator;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.components.AxisBase;
import com.zoho.charts.plot.components.XAxis;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.plot.utils.PolarTransformer;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.plot.utils.ViewPortHandler;
import com.zoho.charts.shape.AxisObject;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.LineShape;
import com.zoho.charts.shape.SimplePathShape;
import com.zoho.charts.shape.TextShape;

import java.util.ArrayList;
import java.util.List;

/**
 * Generate shapes that can be used to draw axis group shapes on the charts.
 */
public class RadiusAxisGroupGenerator extends TextShapeGenerator {

    /**
     * Shared paint that the label builder sets to the axis text colour, typeface and size; every
     * call overwrites the previous settings.
     */
    public static final Paint AXIS_PAINT = new Paint();
    /**
     * Scratch point that Utils.getPosition writes into during label, grid and tick placement; its
     * coordinates are only valid until the next placement call.
     */
    private static final MPPointF POSITION = MPPointF.getInstance();
    /**
     * Holds the content centre last fetched by the grid or tick-mark builder and is reassigned on
     * each of those calls.
     */
    private static MPPointF center = MPPointF.getInstance();

    /**
     * Generate the shapes required to draw the Axis.
     *
     * @param chart     - ZChart instance.
     * @param axis      - XAxis / YAxis instance.
     * @param xAxisData - XAxis data.
     * @return Returns the {@link AxisObject} which contains axis line shape, grid line shapes and tick label shapes.
     */
    public static AxisObject generateAxisGroup(ZChart chart, AxisBase axis, AxisBase xAxisData) {
        // Each part is built only when its flag is set, so a disabled part is simply never set on
        // the AxisObject.
        AxisObject axisObject = new AxisObject();

        if (axis.isDrawAxisLineEnabled()) {
            axisObject.setAxisLine(generateAxisLine(axis, xAxisData));
        }
        if (axis.isDrawLabelsEnabled()) {
            axisObject.setTickLabelShapes(generateTextShapeForAxisLabels(axis, xAxisData));
        }
        if (axis.isDrawGridLinesEnabled()) {
            axisObject.setGridLineShapes(generateGridLineShapes(axis, xAxisData));
        }
        if (axis.isDrawTickMark()) {
            axisObject.setTickMarkShapes(generateTickMarkShapes(axis, xAxisData));
        }
        axisObject.setData(axis);
        axisObject.setBound(calcAxisBound(axis, chart));
        return axisObject;
    }

    /**
     * Draws one radius from the content centre to the outer edge, at the angle where the angular
     * scale begins. The length is half the smaller side of the content rect, so a 400 by 300 rect
     * gives r = 150. Returns null when line drawing or the whole axis is disabled.
     */
    public static LineShape generateAxisLine(AxisBase axis, AxisBase xAxisData) {
        ViewPortHandler viewPortHandler = axis.getViewPortHandler();
        PolarTransformer transformer = (PolarTransformer) xAxisData.getTransformer();
        LineShape lineShape;
        if (axis.isDrawAxisLineEnabled() && axis.isEnabled()) {
            lineShape = new LineShape();
            // The pixel value of the angular scale minimum is used as the direction of the radial
            // axis.
            float startAngle = transformer.getPixelForValue(transformer.getScaleMin());
            float r = getRadius(viewPortHandler.getContentRect());
            MPPointF centre = viewPortHandler.getContentCenter();
            MPPointF point = Utils.getPosition(centre, r, startAngle);
            lineShape.setStartX(centre.x);
            lineShape.setEndX(point.x);
            lineShape.setStartY(centre.y);
            lineShape.setEndY(point.y);
            lineShape.setStyle(Paint.Style.STROKE);
            lineShape.setColor(axis.getAxisLineColor());
            lineShape.setStrokeWidth(axis.getAxisLineWidth());
            lineShape.setPathEffect(axis.getAxisLineDashPathEffect());
            lineShape.setData(axis);
            // Both points go back to the MPPointF pool once their coordinates have been copied
            // into the shape.
            MPPointF.recycleInstance(centre);
            MPPointF.recycleInstance(point);
            return lineShape;
        }
        return null;
    }

    /**
     * Places one label per tick at its radial distance along the axis direction. The labels are
     * rotated and anchored according to the quadrant of the start angle, then pushed away from the
     * axis line by the label offset.
     */
    public static List<IShape> generateTextShapeForAxisLabels(AxisBase axis, AxisBase xAxisData) {
        List<IShape> shapes = new ArrayList<>();
        ViewPortHandler viewPortHandler = axis.getViewPortHandler();
        PolarTransformer transformer = (PolarTransformer) xAxisData.getTransformer();
        // The modulo keeps non-negative angles in the 0 to 360 range that the quadrant checks
        // below expect.
        float startAngle = transformer.getPixelForValue(transformer.getScaleMin()) % 360;
        MPPointF centre = viewPortHandler.getContentCenter();

        AXIS_PAINT.setColor(axis.getTextColor());
        AXIS_PAINT.setTypeface(axis.getTypeface());
        AXIS_PAINT.setTextSize(axis.getTextSize());

        // Maps the start angle to a text rotation: 30 gives -(90 - 30) = -60, 120 gives 30, 200
        // gives -70 and 300 gives 30. An angle that matches no range, such as a negative
        // remainder, keeps the axis's configured rotation.
        float labelRotationAngle = axis.getLabelRotationAngle();
        if (startAngle >= 0 && startAngle < 90) {
            labelRotationAngle = -(90 - startAngle);
        } else if (startAngle >= 90 && startAngle < 180) {
            labelRotationAngle = startAngle - 90;
        } else if (startAngle >= 180 && startAngle <= 270) {
            labelRotationAngle = -(270 - startAngle);
        } else if (startAngle >= 270 && startAngle <= 360) {
            labelRotationAngle = startAngle - 270;
        }

        // When the label is rotated and its rotated height exceeds the tick width, the usable
        // width is recomputed. The cosine share of the label height is removed and the result is
        // divided by the sine of the angle; 0.017453292 converts degrees to radians.
        float maxTickWidth = axis.getMaxTickWidth();
        if (labelRotationAngle != 0 && axis.mLabelRotatedHeight > maxTickWidth) {
            maxTickWidth = (float) ((maxTickWidth - Math.abs(axis.mLabelHeight * (float) Math.cos(labelRotationAngle * 0.017453292f))) / Math.sin(labelRotationAngle * 0.017453292f));
        }

        float[] valPos;
        // Ordinal axes map label strings to radii. Otherwise only the first mEntryCount numeric
        // values are copied out and transformed, which gives one position per label.
        if (axis.getScaleType() == AxisBase.ScaleType.ORDINAL) {
            valPos = axis.getTransformer().getPixelForValue(axis.mAxisLabelEntries);
        } else {
            double[] axisVal = new double[axis.mEntryCount];
            System.arraycopy(axis.mAxisValueEntries, 0, axisVal, 0, axis.mEntryCount);
            valPos = axis.getTransformer().getPixelForValue(axisVal);
        }
        MPPointF pointF = MPPointF.getInstance(0, 0);
        FSize offset = FSize.getInstance(1, 0);
        // s is the extra gap between the axis and a label: half the axis line width plus the tick
        // size when each is drawn. A width of 2 and a tick size of 5 give s = 6.
        float s = 0;
        if (axis.isDrawAxisLineEnabled()) {
            s = s + (axis.getAxisLineWidth() / 2);
        }
        if (axis.isDrawTickMark()) {
            s = s + axis.getTickMarkSize();
        }
        // Chooses the text anchor by quadrant group. The first and third quarters anchor at (0.5,
        // 0) and the others at (0, 0.5); the same grouping decides the sign of the offset below.
        if ((startAngle >= 0 && startAngle < 90) || (startAngle >= 180 && startAngle < 270)) {
            pointF.x = 0.5f;
            pointF.y = 0;
        } else if ((startAngle >= 90 && startAngle < 180) || (startAngle >= 270 && startAngle <= 360)) {
            pointF.x = 0;
            pointF.y = 0.5f;
        }
        for (int i = 0; i < valPos.length; i++) {
            // Resolves the label offset plus s along the rotation direction; every iteration
            // computes the same values.
            offset.width = (float) ((axis.getLabelOffset().left + s) * Math.cos(Math.toRadians(labelRotationAngle)));
            offset.height = (float) ((axis.getLabelOffset().top + s) * Math.sin(Math.toRadians(labelRotationAngle)));
            float arcPos = valPos[i];
            MPPointF point = POSITION;
            // The label point lies arcPos pixels from the centre in the start-angle direction.
            Utils.getPosition(centre, arcPos, startAngle, point);
            TextShape mThisTickShape = generateShapeForTextAt(axis.getFormattedLabel(i), point.x, point.y, pointF, labelRotationAngle, maxTickWidth, AXIS_PAINT);
            mThisTickShape.setLabel("AXIS_TICK");
            mThisTickShape.setAlign(Paint.Align.LEFT);
            //offset is shifted here
            if ((startAngle >= 0 && startAngle < 90) || (startAngle >= 180 && startAngle < 270)) {
                // The offset is subtracted in the first and third quarter groups and added in the
                // others, so the label moves to the correct side of the axis line.
                mThisTickShape.setX(mThisTickShape.getX() - offset.width);
                mThisTickShape.setY(mThisTickShape.getY() - offset.height);
            } else if ((startAngle >= 90 && startAngle < 180) || (startAngle >= 270 && startAngle <= 360)) {
                mThisTickShape.setX(mThisTickShape.getX() + offset.width);
                mThisTickShape.setY(mThisTickShape.getY() + offset.height);
            }
            shapes.add(mThisTickShape);
        }
        // The pooled anchor, centre and offset instances are released after every label has been
        // built.
        MPPointF.recycleInstance(pointF);
        MPPointF.recycleInstance(centre);
        FSize.recycleInstance(offset);
        return shapes;
    }

    /*******************************************************************************************************************
     *                                                 Grid Line Shapes
     ******************************************************************************************************************/
    public static ArrayList<IShape> generateGridLineShapes(AxisBase axis, AxisBase xAxisData) {
        // Builds one grid shape per tick, at the radius of that tick's value.
        ArrayList<IShape> shapes = new ArrayList<>();
        // Updates the shared static center, which is then passed to every grid shape built below.
        center = axis.getViewPortHandler().getContentCenter();
        for (int i = 0; i < axis.mEntryCount; i++) {
            SimplePathShape shape = (axis.getScaleType() == AxisBase.ScaleType.ORDINAL) ?
                    generateGridLineShapeForVal(center, axis, xAxisData, axis.mAxisLabelEntries[i]) :
                    generateGridLineShapeForVal(center, axis, xAxisData, axis.mAxisValueEntries[i]);
            shapes.add(shape);
        }
        return shapes;
    }

    /**
     * Ordinal variant: converts a label string to its radial pixel distance.
     */
    public static SimplePathShape generateGridLineShapeForVal(MPPointF center, AxisBase axis, AxisBase xAxisData, String val) {
        float arcPos = axis.getTransformer().getPixelForValue(val);
        return generateGridLineShapeAt(center, axis, xAxisData, arcPos);
    }

    /**
     * Numeric variant: converts an axis value to its radial pixel distance.
     */
    public static SimplePathShape generateGridLineShapeForVal(MPPointF center, AxisBase axis, AxisBase xAxisData, double val) {
        float arcPos = axis.getTransformer().getPixelForValue(val);
        return generateGridLineShapeAt(center, axis, xAxisData, arcPos);
    }

    /**
     * For an XAxis, draws a full circle when the angular span is exactly 360; otherwise it draws
     * an arc from start with sweep end - start, so 0 to 270 gives a 270 degree arc. Any other axis
     * gets a polygon through the point at radius r for each angular tick, closed back to the first
     * point, so five angular ticks give a five-sided ring.
     */
    private static SimplePathShape generateGridLineShapeAt(MPPointF center, AxisBase axis, AxisBase xAxisData, float arcPos) {
        PolarTransformer transformer = (PolarTransformer) xAxisData.getTransformer();
        double xMin = transformer.getScaleMin();
        double xMax = transformer.getScaleMax();
        float start = transformer.getPixelForValue(xMin);
        float end = transformer.getPixelForValue(xMax);
        float r = arcPos;
        RectF oval = new RectF(center.x - r, center.y - r,
                center.x + r, center.y + r);
        SimplePathShape simplePathShape = new SimplePathShape();
        Path path = new Path();
        if (axis instanceof XAxis) {
            if (Math.abs(start - end) == 360) {
                path.addCircle(center.x, center.y, r, Path.Direction.CW);
            } else {
                path.arcTo(oval, start, end - start);
            }
        } else {
            boolean first = true;
            // Sets the vertex count: the label count for POLAR_ORDINAL scales, otherwise
            // mEntryCount.
            int min = xAxisData.getScaleType() == AxisBase.ScaleType.POLAR_ORDINAL ? xAxisData.mAxisLabelEntries.length : xAxisData.mEntryCount;
            for (int i = 0; i < min; i++) {
                float angle = (xAxisData.getScaleType() == AxisBase.ScaleType.POLAR_ORDINAL) ? transformer.getPixelForValue(xAxisData.mAxisLabelEntries[i]) :
                        transformer.getPixelForValue(xAxisData.mAxisValueEntries[i]);
                // POSITION is reused for every vertex, which works because moveTo and lineTo
                // consume the coordinates immediately.
                MPPointF point = POSITION;
                Utils.getPosition(center, r, angle, point);
                if (first) {
                    // The first vertex starts the contour, and every later vertex is joined to the
                    // previous one by a straight line.
                    path.moveTo(point.x, point.y);
                    first = false;
                } else {
                    path.lineTo(point.x, point.y);
                }
            }
            path.close();
        }
        simplePathShape.setPath(path);
        simplePathShape.setStrokeColor(axis.getGridColor());
        simplePathShape.setStrokeWidth(axis.getGridLineWidth());
        simplePathShape.setStyle(Paint.Style.STROKE);
        simplePathShape.setPathEffect(axis.getGridDashPathEffect());
        return simplePathShape;
    }

    /*******************************************************************************************************************
     *                                                 Tick Mark Shapes
     ******************************************************************************************************************/
    public static ArrayList<IShape> generateTickMarkShapes(AxisBase axis, AxisBase xAxisData) {
        // Builds one short tick line per radial value, starting on the axis line.
        ArrayList<IShape> shapes = new ArrayList<>();
        center = axis.getViewPortHandler().getContentCenter();
        PolarTransformer transformer = (PolarTransformer) xAxisData.getTransformer();
        // The start angle and rotation are computed with the same quadrant mapping as the labels,
        // so ticks point the same way as label offsets.
        float start = transformer.getPixelForValue(transformer.getScaleMin()) % 360;
        float rotateAngle = axis.getLabelRotationAngle();
        if (start >= 0 && start < 90) {
            rotateAngle = -(90 - start);
        } else if (start >= 90 && start < 180) {
            rotateAngle = start - 90;
        } else if (start >= 180 && start <= 270) {
            rotateAngle = -(270 - start);
        } else if (start >= 270 && start <= 360) {
            rotateAngle = start - 270;
        }
        for (int i = 0; i < axis.mEntryCount; i++) {
            LineShape shape = (axis.getScaleType() == AxisBase.ScaleType.ORDINAL) ?
                    generateTickMarkShapeForVal(center, start, rotateAngle, axis, axis.mAxisLabelEntries[i]) :
                    generateTickMarkShapeForVal(center, start, rotateAngle, axis, axis.mAxisValueEntries[i]);
            shapes.add(shape);
        }
        return shapes;
    }

    public static LineShape generateTickMarkShapeForVal(MPPointF center, float start, float rotateAngle, AxisBase axis, String val) {
        float arcPos = axis.getTransformer().getPixelForValue(val);
        return generateTickMarkShapeAt(center, arcPos, axis, start, rotateAngle);
    }

    public static LineShape generateTickMarkShapeForVal(MPPointF center, float start, float rotateAngle, AxisBase axis, double val) {
        float arcPos = axis.getTransformer().getPixelForValue(val);
        return generateTickMarkShapeAt(center, arcPos, axis, start, rotateAngle);
    }

    /**
     * Starts the tick at the point arcPos pixels out along the start angle and extends it by the
     * tick mark size in the rotation direction. A size of 4 at rotation 0 moves the end 4 pixels
     * along x. The else branch covers every start value outside the first and third quarter
     * groups.
     */
    private static LineShape generateTickMarkShapeAt(MPPointF center, float arcPos, AxisBase axis, float start, float rotateAngle) {
        MPPointF point = POSITION;
        Utils.getPosition(center, arcPos, start, point);
        LineShape lineShape = new LineShape();
        lineShape.setStartX(point.x);
        lineShape.setStartY(point.y);
        float distanceX = (float) (axis.getTickMarkSize() * Math.cos(Math.toRadians(rotateAngle)));
        float distanceY = (float) (axis.getTickMarkSize() * Math.sin(Math.toRadians(rotateAngle)));
        if ((start >= 0 && start < 90) || (start >= 180 && start < 270)) {
            lineShape.setEndX(point.x - distanceX);
            lineShape.setEndY(point.y - distanceY);
        } else {
            lineShape.setEndX(point.x + distanceX);
            lineShape.setEndY(point.y + distanceY);
        }
        // The tick reuses the grid colour and grid line width rather than any tick-specific style.
        lineShape.setColor(axis.getGridColor());
        lineShape.setStrokeWidth(axis.getGridLineWidth());
        lineShape.setStyle(Paint.Style.STROKE);
        return lineShape;
    }

    /**
     * Returns half the smaller side of the rect, so the polar plot fits inside it.
     */
    private static float getRadius(RectF mContentRect) {
        float width = mContentRect.width();
        float height = mContentRect.height();
        float rad = Math.min(width / 2, height / 2);
        return rad;
    }

    /**
     * Returns the bound for the given axis; currently always an empty bound.
     *
     * @param axis  - XAxis / Y axis instance.
     * @param chart - ZChart instance.
     * @return Returns the {@link RectF} bound.
     */
    public static RectF calcAxisBound(AxisBase axis, ZChart chart) {
        return new RectF();
    }
}
