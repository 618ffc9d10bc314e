/*
 * Receives callbacks from a Batik path parser as it walks an SVG path string and replays them onto
 * a DataPathShape. Absolute move-to, line-to and cubic curve-to become moveTo, lineTo and cubicTo,
 * and close-path becomes close. The shape must be set with setDataPathShape before parsing starts,
 * because these forwarding methods call it without a null check. Coordinates pass through
 * unchanged.
 */
package com.zoho.charts.plot.utils;

import com.zoho.charts.shape.DataPathShape;

import org.apache.batik.parser.ParseException;
import org.apache.batik.parser.PathHandler;

/*** CustomPathHandler for storing "SVG Path" data to "DataPathShape"
 *
 */
class CustomPathHandler implements PathHandler {

    //DataPathShape object of member variable to store the path(SVG Path) values
    private DataPathShape dataPathShape = null;

    /**
     * {@link PathHandler} interfaces for storing "SVG Path" to shape data path.
     *
     * */
    public void setDataPathShape(DataPathShape dataPathShape){
        // Replaces the shape that later commands are written to; the handler keeps no other state,
        // so setting a new shape between parses is enough to reuse it.
        this.dataPathShape = dataPathShape;
    }
    public DataPathShape getDataPathShape(){
        return this.dataPathShape;
    }

    @Override
    public void startPath() throws ParseException {

    }

    @Override
    public void endPath() throws ParseException {

    }

    @Override
    public void movetoRel(float x, float y) throws ParseException {
        
    }

    @Override
    public void movetoAbs(float x, float y) throws ParseException {
        // Absolute coordinates go straight to the shape, unchanged.
        dataPathShape.moveTo(x, y);
    }

    @Override
    public void closePath() throws ParseException {
        // Ends the current subpath on the shape.
        dataPathShape.close();
    }

    @Override
    public void linetoRel(float x, float y) throws ParseException {

    }

    @Override
    public void linetoAbs(float x, float y) throws ParseException {
        dataPathShape.lineTo(x, y);
    }

    @Override
    public void linetoHorizontalRel(float x) throws ParseException {

    }

    @Override
    public void linetoHorizontalAbs(float x) throws ParseException {

    }

    @Override
    public void linetoVerticalRel(float y) throws ParseException {

    }

    @Override
    public void linetoVerticalAbs(float y) throws ParseException {

    }

    @Override
    public void curvetoCubicRel(float x1, float y1, float x2, float y2, float x, float y) throws ParseException {

    }

    @Override
    public void curvetoCubicAbs(float x1, float y1, float x2, float y2, float x, float y) throws ParseException {
        // Hands the end point first and then both control points to cubicTo, in that order.
        dataPathShape.cubicTo(x, y, x1, y1, x2, y2);
    }

    @Override
    public void curvetoCubicSmoothRel(float x2, float y2, float x, float y) throws ParseException {

    }

    @Override
    public void curvetoCubicSmoothAbs(float x2, float y2, float x, float y) throws ParseException {

    }

    @Override
    public void curvetoQuadraticRel(float x1, float y1, float x, float y) throws ParseException {

    }

    @Override
    public void curvetoQuadraticAbs(float x1, float y1, float x, float y) throws ParseException {

    }

    @Override
    public void curvetoQuadraticSmoothRel(float x, float y) throws ParseException {

    }

    @Override
    public void curvetoQuadraticSmoothAbs(float x, float y) throws ParseException {

    }

    @Override
    public void arcRel(float rx, float ry, float xAxisRotation, boolean largeArcFlag, boolean sweepFlag, float x, float y) throws ParseException {

    }

    @Override
    public void arcAbs(float rx, float ry, float xAxisRotation, boolean largeArcFlag, boolean sweepFlag, float x, float y) throws ParseException {

    }
}
