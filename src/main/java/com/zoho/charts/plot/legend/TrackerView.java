/*
 * Draws the slider's track and marks the selected range on it. onDraw first fills the view: with
 * the slider's shader for linear data, or with one solid band per color otherwise. It then turns
 * the slider's lower and upper values into pixel positions and splits the view along its length
 * into three parts: before the selection, the selection itself, and after it. The selected part
 * gets the config's highlight marker and the outer parts get the unhighlight marker, each only
 * when its property is set. Everything is recomputed on each draw from the slider and its config.
 */
package com.zoho.charts.plot.legend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zoho.charts.plot.ShapeGenerator.IMarkerShapeRenderer;
import com.zoho.charts.plot.ShapeGenerator.MarkerShapeCreator;
import com.zoho.charts.shape.MarkerShape;

/**
 * Fills the entire view with the tracker colors. The selected part is drawn with the highlight marker
 * and the parts outside it with the unhighlight marker.
 */
public class TrackerView extends View {

    /**
     * One MarkerShape is reused for the highlight and both unhighlight draws; each draw rebuilds
     * it first.
     */
    protected final MarkerShape highlightMarker = new MarkerShape();

    /**
     * A reused rectangle for the full-view shader fill.
     */
    protected final RectF filterAreaBound = new RectF();

    /**
     * The Paint object to fill the view
     */
    private final Paint viewPaint = new Paint();

    /**
     * The Shader object to fill the tracker view. Only applied for color gradient
     */
    private Shader shader;

    /**
     * The reference of range slider view.
     */
    private RangeSlider rangeSlider;

    /**
     * The region before the selection, recomputed on each draw.
     */
    private float leftX;
    private float leftY;
    private float leftWidth;
    private float leftHeight;

    /**
     * The selected region between the two thumb positions.
     */
    private float selectedX;
    private float selectedY;
    private float selectedWidth;
    private float selectedHeight;

    /**
     * The region from the upper thumb position to the far end of the view.
     */
    private float rightX;
    private float rightY;
    private float rightWidth;
    private float rightHeight;

    public TrackerView(Context context) {
        super(context);
    }

    public TrackerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TrackerView(RangeSlider rangeSlider, Context context) {
        super(context);
        this.rangeSlider = rangeSlider;
    }

    public void setShader(Shader shader) {
        this.shader = shader;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears any shader or color left from the previous draw, since the same Paint is reused.
        viewPaint.reset();

        int ctrHeight = getHeight();
        int ctrWidth = getWidth();


        if (this.rangeSlider.isLinear()) {
            viewPaint.setShader(shader);
            filterAreaBound.set(0, 0, ctrWidth, ctrHeight);
            canvas.drawRect(filterAreaBound, viewPaint);
        } else {
            int[] color = this.rangeSlider.getColors();

            int colorCount = color.length;
            int trackerLength = this.rangeSlider.getTrackerLength();

            int radius = 0;
            float left = 0, right = radius;
            int top = 0, bottom = 0;
            // Each color gets an equal, rounded share of the tracker length. With a length of 300
            // and 7 colors the share is round(42.86) = 43, so bands start at 0, 43 and 86, and the
            // last one ends at 301.
            int colorWidth = Math.round((float) trackerLength / colorCount);
            // Bands run down the view when vertical and across it otherwise; the cross axis always
            // spans the whole view.
            if(this.rangeSlider.getRangeSliderConfig().isVertical()) {
                left = 0;
                right = ctrWidth;
            } else {
                top = 0;
                bottom = ctrHeight;
            }
            for(int colorPos = 0; colorPos < colorCount; colorPos++) {

                viewPaint.reset();
                viewPaint.setColor(this.rangeSlider.getColors()[colorPos]);

                if (this.rangeSlider.getRangeSliderConfig().isVertical()) {
                    top = bottom;
                    bottom = top + colorWidth;
                } else {
                    left = right;
                    right = left + colorWidth;
                }

                canvas.drawRect(left, top, right, bottom, viewPaint);

            }
        }
        // Non-linear values are widened to whole numbers, the lower one down and the upper one up,
        // so 1.4 to 3.2 becomes 1 to 4 before being turned into positions.
        double min = (this.rangeSlider.isLinear() ? (this.rangeSlider.getLowerValue()) : (Math.floor(this.rangeSlider.getLowerValue())));
        double max = (this.rangeSlider.isLinear() ? (this.rangeSlider.getUpperValue()) : (Math.ceil(this.rangeSlider.getUpperValue())));
        int start = this.rangeSlider.getThumbPosition(min);
        int end = this.rangeSlider.getThumbPosition(max);
        // Swaps the two positions without a temporary so that start is the smaller one: start 200
        // and end 80 give end 280, then start 80, then end 200.
        if(start > end) {
            end = start + end;
            start = end - start;
            end = end - start;
        }

        // Vertical sliders split the height and keep the full width; horizontal ones split the
        // width and keep the full height.
        if (this.rangeSlider.getRangeSliderConfig().isVertical()) {
            leftX = 0f;
            leftWidth = ctrWidth;
            selectedX = 0f;
            selectedWidth = ctrWidth;
            rightX = 0f;
            rightWidth = ctrWidth;

            leftY = 0f;
            leftHeight = start;
            selectedY = start;
            selectedHeight = Math.abs(end - start);
            rightY = end;
            rightHeight = Math.abs(ctrHeight - end);
        } else {
            leftY = 0f;
            leftHeight = ctrHeight;
            selectedY = 0f;
            selectedHeight = ctrHeight;
            rightY = 0f;
            rightHeight = ctrHeight;

            leftX = 0f;
            leftWidth = start;
            selectedX = start;
            selectedWidth = Math.abs(end - start);
            rightX = end;
            rightWidth = Math.abs(ctrWidth - end);
        }

        if(this.rangeSlider.getRangeSliderConfig().getHighlightMarkerProperty() != null) {
            // For each region the bound size is assigned after createMarker, so the shared marker
            // takes that region's size.
            MarkerShapeCreator.createMarker(this.rangeSlider.getRangeSliderConfig().getHighlightMarkerProperty(), highlightMarker,
                    selectedX,selectedY,0);
            highlightMarker.getBoundSize().width = selectedWidth;
            highlightMarker.getBoundSize().height = selectedHeight;
            highlightMarker.draw(canvas,viewPaint);
        }

        // The same unhighlight property is drawn twice, once before and once after the selection.
        if(this.rangeSlider.getRangeSliderConfig().getUnHighlightMarkerProperty() != null) {

            MarkerShapeCreator.createMarker(this.rangeSlider.getRangeSliderConfig().getUnHighlightMarkerProperty(), highlightMarker,
                    leftX,leftY,0);
            highlightMarker.getBoundSize().width = leftWidth;
            highlightMarker.getBoundSize().height = leftHeight;
            highlightMarker.draw(canvas,viewPaint);

            MarkerShapeCreator.createMarker(this.rangeSlider.getRangeSliderConfig().getUnHighlightMarkerProperty(), highlightMarker,
                    rightX,rightY,0);
            highlightMarker.getBoundSize().width = rightWidth;
            highlightMarker.getBoundSize().height = rightHeight;
            highlightMarker.draw(canvas,viewPaint);
        }
    }

    /**
     * Renders a marker as a plain rectangle that starts at the marker's position and is as large
     * as its bound size, rotated about that position when an angle is set. Fill styles draw the
     * full rectangle. Stroke styles draw an outline in the stroke color and alpha, inset by the
     * stroke width on every side.
     */
    public static class DefaultUnHighlightMarker implements IMarkerShapeRenderer {
        @Override
        public void drawMarker(MarkerShape markerShape, Canvas canvas, Paint markerPaint) {
            if (markerShape.getRotationAngle() != 0) {
                // The save is paired with the restore at the end, and both happen only when a
                // rotation is applied.
                canvas.save();
                canvas.rotate(markerShape.getRotationAngle(), markerShape.getX(), markerShape.getY());
            }
            Paint.Style style = markerShape.getStyle();
            if (style == Paint.Style.FILL || style == Paint.Style.FILL_AND_STROKE) {
                markerPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(
                        markerShape.getX(),
                        markerShape.getY(),
                        markerShape.getX() + markerShape.getBoundSize().width,
                        markerShape.getY() + markerShape.getBoundSize().height,
                        markerPaint
                );
            }
            if (style == Paint.Style.STROKE || style == Paint.Style.FILL_AND_STROKE) {
                float strokeHalfWidth = markerShape.getStrokeWidth();
                markerPaint.setStyle(Paint.Style.STROKE);
                markerPaint.setColor(markerShape.getStrokeColor());
                markerPaint.setAlpha(markerShape.getStrokeAlpha());
                canvas.drawRect(
                        markerShape.getX() + strokeHalfWidth,
                        markerShape.getY() + markerShape.getStrokeWidth(),
                        markerShape.getX() + markerShape.getBoundSize().width - strokeHalfWidth,
                        markerShape.getY() + markerShape.getBoundSize().height - strokeHalfWidth,
                        markerPaint
                );
            }
            if (markerShape.getRotationAngle() != 0) {
                canvas.restore();
            }
        }
    }
}
