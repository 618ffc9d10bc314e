package com.zoho.charts.shape.Renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.LineShape;

public class LineShapeRenderer implements IShapeRenderer{
    @Override
    public void render(IShape iShape, Canvas canvas, Paint paint) {
        LineShape lineShape =  (LineShape) iShape;
        if (!lineShape.isEnabled()) return;
        // Clear any shader or path effect left on the shared paint by an earlier shape.
        paint.setShader(null);
        paint.setPathEffect(null);
        RendererUtils.preparePaint(lineShape, paint);

        // A null path effect leaves the line solid.
        if(lineShape.getPathEffect()!=null){
            paint.setPathEffect(lineShape.getPathEffect());
        }

        canvas.drawLine(lineShape.getStartX(), lineShape.getStartY(), lineShape.getEndX(), lineShape.getEndY(), paint);
        if (lineShape.getSubShapes() != null) {
            for (IShape subShape : lineShape.getSubShapes()) {
                subShape.draw(canvas, paint);
            }
        }
    }
}
