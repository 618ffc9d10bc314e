/*
 * Draws a stroked arrow centered in a BarShape's rectangle, pointing right, or turned a quarter
 * turn when rotationAngle is nonzero.
 */
package com.zoho.charts.shape.Renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.BarShape;
import com.zoho.charts.shape.IShape;

public class ArrowShapeRendererForBar implements IShapeRenderer{
    private int rotationAngle;
    private final FSize size = FSize.getInstance(0,0);

    public ArrowShapeRendererForBar(int rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public int getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(int rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    @Override
    public void render(IShape iShape, Canvas canvas, Paint paint) {
        BarShape barShape = (BarShape) iShape;
        paint.setColor(barShape.getColor());
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width 5 and the head strokes (30 px back and 20 px off the shaft) are fixed,
        // whatever the bar's size.
        paint.setStrokeWidth(5);
        // save and restore undo the translate and rotate, so later shapes draw in the original
        // coordinates.
        canvas.save();
        float width = barShape.getWidth()*0.8f;
        float height = barShape.getHeight();
        // Moving the origin to the bar's center makes the shaft span ±40% of the bar width around
        // it.
        canvas.translate(barShape.getX()+barShape.getWidth()/2,barShape.getY()+height/2);
        // Any nonzero value gives exactly 90°; the field's value is not used as the angle.
        if(rotationAngle !=0){
            canvas.rotate(90);
        }
        Utils.getSizeOfRotatedRectangleByDegrees(width,height,0,size);
        canvas.drawLine(-width/2,0,width/2,0, paint);
        canvas.drawLine(width/2-30,-20,width/2,0, paint);
        canvas.drawLine(width/2-30,20,width/2,0, paint);
        if(rotationAngle !=0){
            canvas.rotate(0);
        }
        canvas.restore();
    }


}
