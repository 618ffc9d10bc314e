/*
 * Draws a slider thumb as a marker stretched over the whole view, styled from the slider's config.
 * Only the constructor that takes a RangeSlider stores the slider, and draw dereferences it, so
 * views made with the other constructors cannot be drawn.
 */
package com.zoho.charts.plot.legend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zoho.charts.plot.ShapeGenerator.MarkerShapeCreator;
import com.zoho.charts.shape.MarkerShape;

public class ThumbView extends View {

    private RangeSlider rangeSlider;

    /**
     * The MarkerShape object to represent the thumb view of highlighted area.
     */
    protected final MarkerShape thumbMarker = new MarkerShape();

    /**
     * The Paint object to fill the view
     */
    private final Paint viewPaint = new Paint();

    public ThumbView(Context context) {
        super(context);
    }

    public ThumbView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ThumbView(RangeSlider rangeSlider, Context context) {
        super(context);
        this.rangeSlider = rangeSlider;
        thumbMarker.setData(this);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // With no thumb property set, only the normal view drawing happens.
        if(this.rangeSlider.getRangeSliderConfig().getThumbViewMarkerProperty() != null) {
            // The marker is rebuilt on every draw at the view's origin and turned 270 degrees in
            // vertical mode. Its bound size is set to the view's current size after createMarker,
            // so it always covers the whole view.
            MarkerShapeCreator.createMarker(this.rangeSlider.getRangeSliderConfig().getThumbViewMarkerProperty(), this.thumbMarker,
                    0,0,this.rangeSlider.getRangeSliderConfig().isVertical() ? 270f : 0f);
            this.thumbMarker.getBoundSize().width = this.getWidth();
            this.thumbMarker.getBoundSize().height = this.getHeight();
            thumbMarker.draw(canvas,viewPaint);
        }
    }
}
