/*
 * Animates a path by blending two lists of path commands frame by frame. When both lists have the
 * same length, each end command is paired with the start command at the same position and its
 * coordinates are interpolated; otherwise the end commands are copied unchanged, so the path jumps
 * to its final form. Every call builds a fresh list of new command objects and only reads both
 * inputs.
 */
package com.zoho.charts.plot.utils;

import android.animation.TypeEvaluator;
import android.util.Log;

import com.zoho.charts.shape.DataPathShape;
import com.zoho.charts.shape.DataPathShape.ClosePathObject;
import com.zoho.charts.shape.DataPathShape.CubicPathObject;
import com.zoho.charts.shape.DataPathShape.LinePathObject;
import com.zoho.charts.shape.DataPathShape.MovePathObject;
import com.zoho.charts.shape.DataPathShape.QuadPathObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * TypeEvaluator for animating DataPathShape path objects
 */
public class MyDataPathShapeEvaluator implements TypeEvaluator<List<DataPathShape.PathObject>> {

    /**
     * Serves only as the enclosing instance needed to construct the inner path command classes;
     * its own path list is cleared on each same-size call.
     */
    DataPathShape dummyShape = new DataPathShape(0,0);

    @Override
    public List<DataPathShape.PathObject> evaluate(float fraction, List<DataPathShape.PathObject> startValue, List<DataPathShape.PathObject> endValue) {

        // Capacity matches the end list, since the result holds at most one command per end
        // command.
        List<DataPathShape.PathObject> tempPathObjectList = new ArrayList<>(endValue.size());

        try{
            // Pairing by position relies on equal sizes; a change in length skips interpolation
            // entirely.
            if(startValue.size() == endValue.size()){

                Iterator<DataPathShape.PathObject> startObjectList = startValue.iterator();
                Iterator<DataPathShape.PathObject> endObjectList = endValue.iterator();

                float x,y,controlX1,controlX2,controlY1,controlY2;

                dummyShape.listOfPath.clear();

                while (startObjectList.hasNext() && endObjectList.hasNext()){

                    // The end command's type decides the branch, and the start command is cast to
                    // that same type; if the types differ the cast throws, the catch below logs
                    // it, and the frame returns only the commands built so far.
                    DataPathShape.PathObject tempEndObject = endObjectList.next();

                    if(tempEndObject instanceof LinePathObject){

                        LinePathObject tempStartObject = (LinePathObject)startObjectList.next();
                        LinePathObject tempEndObj = (LinePathObject)tempEndObject;

                        // Linear blend: start x 0 and end x 100 at fraction 0.3 give 30.
                        x = tempStartObject.x + ((tempEndObj.x - tempStartObject.x) * fraction);
                        y = tempStartObject.y + ((tempEndObj.y - tempStartObject.y) * fraction);

                        tempPathObjectList.add(dummyShape.new LinePathObject( x, y));

                    }else if(tempEndObject instanceof MovePathObject){

                        MovePathObject tempStartObject = (MovePathObject)startObjectList.next();
                        MovePathObject tempEndObj = (MovePathObject)tempEndObject;

                        // Move commands blend exactly like line commands.
                        x = tempStartObject.x + ((tempEndObj.x - tempStartObject.x) * fraction);
                        y = tempStartObject.y + ((tempEndObj.y - tempStartObject.y) * fraction);

                        tempPathObjectList.add(dummyShape.new MovePathObject(x, y));

                    }else if(tempEndObject instanceof CubicPathObject) {

                        CubicPathObject tempStartObject = (CubicPathObject) startObjectList.next();
                        CubicPathObject tmpEndObj = (CubicPathObject) tempEndObject;

                        x = tempStartObject.x + ((tmpEndObj.x - tempStartObject.x) * fraction);
                        y = tempStartObject.y + ((tmpEndObj.y - tempStartObject.y) * fraction);

                        // Both control points blend the same way as the end point, so the curve's
                        // bend changes smoothly too.
                        controlX1 = tempStartObject.controlX1 + ((tmpEndObj.controlX1 - tempStartObject.controlX1)*fraction);
                        controlY1 = tempStartObject.controlY1 + ((tmpEndObj.controlY1 - tempStartObject.controlY1)*fraction);

                        controlX2 = tempStartObject.controlX2 + ((tmpEndObj.controlX2 - tempStartObject.controlX2)*fraction);
                        controlY2 = tempStartObject.controlY2 + ((tmpEndObj.controlY2 - tempStartObject.controlY2)*fraction);

                        tempPathObjectList.add(dummyShape.new CubicPathObject( x, y, controlX1, controlY1, controlX2, controlY2));

                    }else if(tempEndObject instanceof QuadPathObject) {

                        QuadPathObject tempStartObject = (QuadPathObject) startObjectList.next();
                        QuadPathObject tmpEndObj = (QuadPathObject) tempEndObject;

                        x = tempStartObject.x + ((tmpEndObj.x - tempStartObject.x) * fraction);
                        y = tempStartObject.y + ((tmpEndObj.y - tempStartObject.y) * fraction);

                        // A quadratic command has a single control point.
                        controlX1 = tempStartObject.controlX1 + ((tmpEndObj.controlX1 - tempStartObject.controlX1)*fraction);
                        controlY1 = tempStartObject.controlY1 + ((tmpEndObj.controlY1 - tempStartObject.controlY1)*fraction);

                        tempPathObjectList.add(dummyShape.new QuadPathObject( x, y, controlX1, controlY1));

                    }else if(tempEndObject instanceof ClosePathObject){

                        // The start iterator must still advance to stay aligned with the end
                        // iterator, even though a close command carries no coordinates.
                        startObjectList.next();
                        tempPathObjectList.add(dummyShape.new ClosePathObject());

                    }
                }
            }else{
                // No pairing here: each end command is copied as-is whatever the fraction.
                for(int i = 0 ; i< endValue.size();i++){

                    DataPathShape.PathObject tempEndObject = endValue.get(i);

                    if(tempEndObject instanceof LinePathObject){

                        LinePathObject tempEndObj = (LinePathObject)tempEndObject;

                        tempPathObjectList.add(dummyShape.new LinePathObject( tempEndObj.x, tempEndObj.y));

                    }else if(tempEndObject instanceof MovePathObject){

                        MovePathObject tempEndObj = (MovePathObject)tempEndObject;

                        tempPathObjectList.add(dummyShape.new MovePathObject(tempEndObj.x, tempEndObj.y));

                    }else if(tempEndObject instanceof CubicPathObject) {

                        CubicPathObject tmpEndObj = (CubicPathObject) tempEndObject;

                        // Control points are copied as well, so the result shares no command
                        // objects with endValue.
                        tempPathObjectList.add(dummyShape.new CubicPathObject( tmpEndObj.x, tmpEndObj.y, tmpEndObj.controlX1,tmpEndObj.controlY1, tmpEndObj.controlX2, tmpEndObj.controlY2));

                    }else if(tempEndObject instanceof QuadPathObject) {

                        QuadPathObject tmpEndObj = (QuadPathObject) tempEndObject;

                        tempPathObjectList.add(dummyShape.new QuadPathObject( tmpEndObj.x, tmpEndObj.y, tmpEndObj.controlX1, tmpEndObj.controlY1));

                    }else if(tempEndObject instanceof ClosePathObject){

                        tempPathObjectList.add(dummyShape.new ClosePathObject());

                    }
                }
            }
        }catch (Exception e){Log.e("Native Charts", "different end and start value in data path shape evaluator");}


        // After a type mismatch the returned list may be shorter than the end list; it is never
        // null.
        return tempPathObjectList;
    }


}
