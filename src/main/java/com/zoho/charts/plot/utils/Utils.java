/*
 * Static helpers in three groups: text measuring against a Paint, dp and pixel conversion from the
 * system display metrics, and plane geometry on MPPointF and FSize. Many of them write into output
 * objects the caller supplies. The text helpers share static scratch objects that each call
 * overwrites. Two factories link an overview to its main chart in both directions: the slider's
 * range zooms the chart through its ViewPortHandler, and the chart's visible range moves the
 * slider back.
 */
package com.zoho.charts.plot.utils;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.container.Overview;
import com.zoho.charts.plot.legend.RangeSlider;
import com.zoho.charts.shape.TextShape;

import java.util.Collection;

/**
 * Measuring, unit conversion and geometry helpers shared by the shape generators and renderers.
 */
public final class Utils {

    /**
     * The smallest positive double value, the same as Double.MIN_VALUE.
     */
    public static final double DOUBLE_EPSILON = Double.longBitsToDouble(1);

    /**
     * Scratch objects reused by every call instead of being allocated per measurement; their
     * values are copied out before returning, so a caller never holds them.
     */
    private static final Rect TEXT_BOUNDS = new Rect();
    private static final Paint.FontMetrics FONT_METRICS = new Paint.FontMetrics();
    private static final Matrix ROTATE_MATRIX = new Matrix();

    private Utils() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp) {
        DisplayMetrics metrics = metrics();
        // Without metrics the value passes through unchanged; e.g. 8 dp at density 2 gives 16 px.
        return metrics == null ? dp : dp * metrics.density;
    }

    public static float convertPixelsToDp(float px) {
        DisplayMetrics metrics = metrics();
        // A zero density also passes the value through, which avoids dividing by zero.
        return metrics == null || metrics.density == 0 ? px : px / metrics.density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        if (text == null) {
            return 0;
        }
        // The advance width, truncated toward zero to an int.
        return (int) paint.measureText(text);
    }

    /**
     * Height of the text's glyph bounds (not the line height).
     */
    public static int calcTextHeight(Paint paint, String text) {
        // Null and empty text both give a height of 0.
        if (text == null || text.isEmpty()) {
            return 0;
        }
        paint.getTextBounds(text, 0, text.length(), TEXT_BOUNDS);
        return TEXT_BOUNDS.height();
    }

    public static float getLineHeight(Paint paint) {
        // Ascent is negative in font metrics, so descent minus ascent is the full line height at
        // the paint's current size.
        paint.getFontMetrics(FONT_METRICS);
        return FONT_METRICS.descent - FONT_METRICS.ascent;
    }

    public static void calcTextSize(Paint paint, String text, FSize outputFSize) {
        // Null text yields a 0 x 0 size; unlike calcTextHeight, an empty string still goes through
        // getTextBounds.
        if (text == null) {
            outputFSize.width = 0;
            outputFSize.height = 0;
            return;
        }
        paint.getTextBounds(text, 0, text.length(), TEXT_BOUNDS);
        outputFSize.width = TEXT_BOUNDS.width();
        outputFSize.height = TEXT_BOUNDS.height();
    }

    /**
     * Picks element {@code index} of each array in iteration order; e.g. index 0 of the (x, y)
     * pairs gives the x values.
     */
    public static double[] collectionToDoubleArray(Collection<double[]> values, int index) {
        // Each array must have more than index elements, or the loop throws; an empty collection
        // gives an empty array.
        double[] result = new double[values.size()];
        int i = 0;
        for (double[] value : values) {
            result[i++] = value[index];
        }
        return result;
    }

    /**
     * Copy of [start, end), with the end clamped to the array length and an empty result for an
     * empty or reversed range.
     */
    public static double[] getSubArray(double[] array, int start, int end) {
        // A negative start is raised to 0; e.g. (-2, 99) on a 5-element array copies all five
        // values.
        start = Math.max(0, start);
        end = Math.min(array.length, end);
        if (end <= start) {
            return new double[0];
        }
        double[] result = new double[end - start];
        System.arraycopy(array, start, result, 0, end - start);
        return result;
    }

    /**
     * A rotated chart draws x along the vertical direction, so the pixel pair is swapped.
     */
    public static void getXYPixelForChart(boolean isRotated, MPPointF point, float xPx, float yPx) {
        if (isRotated) {
            point.x = yPx;
            point.y = xPx;
        } else {
            point.x = xPx;
            point.y = yPx;
        }
    }

    /**
     * Point at the given distance from the centre in the direction of the angle (degrees,
     * clockwise from the positive x direction on screen).
     */
    public static MPPointF getPosition(MPPointF center, float dist, float angle) {
        // Convenience form that returns a new point instead of filling one the caller passes in.
        MPPointF p = MPPointF.getInstance(0, 0);
        getPosition(center, dist, angle, p);
        return p;
    }

    public static void getPosition(MPPointF center, float dist, float angle, MPPointF outputPoint) {
        // Screen y grows downwards, so positive angles turn clockwise; e.g. angle 90 at distance
        // 10 gives (cx, cy + 10).
        outputPoint.x = (float) (center.x + dist * Math.cos(Math.toRadians(angle)));
        outputPoint.y = (float) (center.y + dist * Math.sin(Math.toRadians(angle)));
    }

    /**
     * Angle in [0, 360).
     */
    public static float getNormalizedAngle(float angle) {
        // Java's remainder keeps the sign of the dividend, so -90 stays -90 and then becomes 270,
        // while 450 becomes 90.
        angle = angle % 360f;
        if (angle < 0) {
            angle += 360f;
        }
        return angle;
    }

    /**
     * Size of the box around a width x height rectangle turned by the given degrees.
     */
    public static void getSizeOfRotatedRectangleByDegrees(float width, float height, float degrees, FSize outputSize) {
        double radians = Math.toRadians(degrees);
        // Each side adds the projections of both edges; e.g. 100 x 20 at 90 degrees gives about 20
        // x 100, and at 45 degrees about 84.9 x 84.9.
        outputSize.width = (float) (Math.abs(width * Math.cos(radians)) + Math.abs(height * Math.sin(radians)));
        outputSize.height = (float) (Math.abs(width * Math.sin(radians)) + Math.abs(height * Math.cos(radians)));
    }

    public static FSize getSizeOfRotatedRectangleByDegrees(float width, float height, float degrees) {
        FSize size = FSize.getInstance(0, 0);
        getSizeOfRotatedRectangleByDegrees(width, height, degrees, size);
        return size;
    }

    /**
     * Hit test for a possibly rotated text: the point is turned back about the text anchor and
     * tested against the unrotated text box.
     */
    public static boolean contains(TextShape textShape, float x, float y) {
        float angle = textShape.getRotationAngle();
        // Unrotated text needs no point transform, only the plain bound check.
        if (angle == 0) {
            RectF bound = textShape.getBound();
            return bound != null && bound.contains(x, y);
        }
        float[] point = new float[]{x, y};
        // Turning the touch point by the negative angle about the text's x, y puts it in the
        // text's own unrotated frame.
        ROTATE_MATRIX.setRotate(-angle, textShape.getX(), textShape.getY());
        ROTATE_MATRIX.mapPoints(point);
        // The angle is cleared only while the bound is read, so the bound is that of the unrotated
        // text; it is restored before the test.
        textShape.setRotationAngle(0);
        RectF bound = textShape.getBound();
        textShape.setRotationAngle(angle);
        return bound != null && bound.contains(point[0], point[1]);
    }

    /**
     * Zooms and pans the chart's x axis so the range picked on the overview's slider fills the
     * plot: at plot length L, with p(v) the unzoomed pixel of v, the scale is
     * L / (p(upper) - p(lower)) and the translation -scale * p(lower).
     */
    public static RangeSlider.RangeSliderActionListener getRangeSlideActionListenerForOverviewChart(final ZChart chart) {
        return new RangeSlider.RangeSliderActionListener() {
            @Override
            public void onRangeChange(RangeSlider rangeSlider, double lowerValue, double upperValue, boolean isFinal) {
                // Worked example: with a scale range of 0 to 100, length 1000 and a picked range
                // of 20 to 70, lowerPx is 200, upperPx is 700, the scale is 2 and the translation
                // is -400, so 20 lands at pixel 0 and 70 at pixel 1000.
                Transformer transformer = chart.getXTransformer();
                ViewPortHandler viewPortHandler = chart.getViewPortHandler();
                double scaleMin = transformer.getScaleMin();
                double scaleMax = transformer.getScaleMax();
                // A flat scale, or an empty or reversed selection, would divide by zero or give a
                // scale that is not positive, so the chart is left as it is.
                if (scaleMax == scaleMin || upperValue <= lowerValue) {
                    return;
                }
                // On a rotated chart x runs along the plot height.
                float length = chart.isRotated() ? viewPortHandler.contentHeight() : viewPortHandler.contentWidth();
                double lowerPx = (lowerValue - scaleMin) / (scaleMax - scaleMin) * length;
                double upperPx = (upperValue - scaleMin) / (scaleMax - scaleMin) * length;
                float scale = (float) (length / (upperPx - lowerPx));
                // The matrix is rebuilt from scratch each time, so the result depends only on the
                // selected range and not on earlier zooms.
                viewPortHandler.getXTouchMatrix().setScale(scale, 1f);
                viewPortHandler.getXTouchMatrix().postTranslate((float) (-scale * lowerPx), 0);
                // refreshX clamps the scale and translation to the viewport's limits and is passed
                // false, so it does not invalidate; the chart is told through plotAffected next.
                viewPortHandler.refreshX(viewPortHandler.getXTouchMatrix(), chart, false);
                chart.plotAffected();
            }
        };
    }

    /**
     * Keeps the overview's slider on the range the chart shows after it is zoomed or panned.
     */
    public static ZChart.AxisRangeUpdateListener getDefaultAxisRangeUpdateListenerForOverviewChart(final ZChart chart, final Overview overview) {
        return new ZChart.AxisRangeUpdateListener() {
            @Override
            public void onAxisRangeUpdated(ZChart updatedChart, double visibleMin, double visibleMax) {
                // Each zoom or pan on the chart reports its visible x bounds here, and the
                // overview applies them to its slider.
                overview.rangeUpdatedOnPrimaryChart(visibleMin, visibleMax);
            }
        };
    }
}
