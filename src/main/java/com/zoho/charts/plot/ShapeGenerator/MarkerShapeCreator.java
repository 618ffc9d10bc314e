package com.zoho.charts.plot.ShapeGenerator;

import com.zoho.charts.model.datasetoption.MarkerProperties;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.shape.MarkerShape;

public class MarkerShapeCreator {


    /**
     * Create a marker shape based on the given details.
     *<p>
     * New MarkerShape object will be created and returned
     * @param properties  A {@link MarkerProperties} with  style , type ,color ,stroke width ,size, custom marker type, lineDashIntervals and lineDashPhase
     * @param centerX A float with the the value of the x-axis coordinate of the center of the marker.
     * @param centerY A float with the the value of the y-axis coordinate of the center of the marker.
     * @param rotationAngle A float with the the value of rotation of the marker
     */
    public static MarkerShape createMarker(MarkerProperties properties,float centerX,float centerY,float rotationAngle){
        // Always allocates a fresh MarkerShape, so shapes returned here never share state with
        // each other.
        return createMarker(properties,new MarkerShape(),centerX,centerY,rotationAngle);
    }




    /**
     * Create a marker shape based on the given details.
     * @param properties  A {@link MarkerProperties} with  style , type ,color ,stroke width ,size, custom marker type, lineDashIntervals and lineDashPhase
     * @param markerShape A {@link MarkerShape} that to be filled.
     * @param centerX A float with the the value of the x-axis coordinate of the center of the marker.
     * @param centerY A float with the the value of the y-axis coordinate of the center of the marker.
     * @param rotationAngle A float with the the value of rotation of the marker
     * @return it returns a {@link MarkerShape}
     */
    public static MarkerShape createMarker(MarkerProperties properties,MarkerShape markerShape,float centerX,float centerY,float rotationAngle)
    {

        markerShape.setX(centerX);
        markerShape.setY(centerY);
        markerShape.setRotationAngle(rotationAngle);
        // Copies the size into a new FSize, so a size object the caller later reuses or mutates
        // does not change this marker.
        markerShape.setBoundSize(FSize.getInstance(properties.getSize().width,properties.getSize().height));

        markerShape.setType(properties.getType());
        markerShape.setStyle(properties.getStyle());
        markerShape.setColor(properties.getFillColor());
        markerShape.setAlpha(properties.getFillAlpha());
        markerShape.setStrokeColor(properties.getStrokeColor());
        markerShape.setStrokeAlpha(properties.getStrokeAlpha());
        markerShape.setStrokeWidth(properties.getStrokeWidth());
        markerShape.setLineDashIntervals(properties.getLineDashIntervals());
        markerShape.setLineDashPhase(properties.getLineDashPhase());
        // Fill, stroke and dash values are copied from the properties, so callers that override
        // color or alpha must do so after this call.
        markerShape.setCustomMarkerRenderer(properties.getCustomMarkerRenderer());


        return markerShape;
    }
}
