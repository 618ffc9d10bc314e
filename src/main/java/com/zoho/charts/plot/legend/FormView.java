package com.zoho.charts.plot.legend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.zoho.charts.shape.MarkerShape;

/**
 * This Custom View is Used for displaying the form (in legend or colorscale)
 * according to the shape and draw using canvas
 */

public class FormView extends View {

    /**
     * The paint defaults to FILL, but a shape's draw call may change the style.
     */
    public FormView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
    }

    private final Paint paint = new Paint();

    /**
     * Custom shape for the form
     */
    MarkerShape formShape;

    /**
     * To draw the formView
     * @param formShape custom shape for the form
     */
    public void updateFormShape(MarkerShape formShape) {
        // Does not call invalidate, so the new shape appears only on the next redraw.
        this.formShape = formShape;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a shape is given.
        if(formShape != null) {
            formShape.draw(canvas,paint);
        }
    }
}
