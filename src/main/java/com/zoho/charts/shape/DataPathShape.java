/*
 * Records path commands as objects so that the shape can be replayed into an Android Path,
 * measured, split into contours and deep-copied. The builder calls append to listOfPath, and
 * getPath replays that list after a move to the recorded start point. nextContour walks the same
 * list with a cursor kept in lastContourIndex, so callers call resetContour before each new pass.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;

import com.zoho.charts.shape.Renderer.IShapeRenderer;
import com.zoho.charts.shape.Renderer.RendererUtils;

import java.util.ArrayList;

public class DataPathShape extends AbstractShape {
	private boolean isClosedPath = false;
	public ArrayList<PathObject> listOfPath=new ArrayList<>();
	public float startX ;
	public float startY;
	/**
	 * The first moveTo clears this flag, so only the first move sets startX and startY.
	 */
	private boolean isStartPoint = true;
	private PathEffect pathEffect = null;
	private IShapeRenderer renderer = RendererUtils.DATA_PATH_SHAPE_RENDERER;

	public DataPathShape() {

	}

	/**
	 * Records an initial move to (x, y), which also fixes the start point.
	 */
	public DataPathShape(float x, float y) {
		startX = x;
		startY = y;
		moveTo(startX, startY);
	}

	public PathEffect getPathEffect() {
		return pathEffect;
	}

	public void setPathEffect(PathEffect pathEffect) {
		this.pathEffect = pathEffect;
	}

	public IShapeRenderer getRenderer() {
		return renderer;
	}

	public void setRenderer(IShapeRenderer renderer) {
		this.renderer = renderer;
	}

	@Override
	public void draw(Canvas canvas, Paint paint) {
		this.renderer.render(this, canvas, paint);
	}

	@Override
	public RectF getBound() {
		// Uses end points only, not control points. Close commands after the first are skipped.
		// Example: (0,0), (5,-2), (3,4) gives left 0, top -2, right 5, bottom 4. The list must
		// hold at least one command.
		float minX = listOfPath.get(0).x, maxX = listOfPath.get(0).x, minY = listOfPath.get(0).y, maxY = listOfPath.get(0).y;
		for (int i = 1; i < listOfPath.size(); i++) {
			if (listOfPath.get(i) instanceof ClosePathObject) {
				continue;
			}
			if (listOfPath.get(i).x > maxX) {
				maxX = listOfPath.get(i).x;
			} else if (listOfPath.get(i).x < minX) {
				minX = listOfPath.get(i).x;
			}
			if (listOfPath.get(i).y > maxY) {
				maxY = listOfPath.get(i).y;
			} else if (listOfPath.get(i).y < minY) {
				minY = listOfPath.get(i).y;
			}

		}
		return new RectF(minX, minY, maxX, maxY);
	}

	/**
	 * Adds a close command and also marks the path closed, so getPath ends with a close after the
	 * replay.
	 */
	public void close() {
		ClosePathObject closePathObject = new ClosePathObject();
		listOfPath.add(closePathObject);
		isClosedPath = true;
	}

	public boolean isClosedPath() {
		return isClosedPath;
	}

	/**
	 * Clears only the commands; the closed flag, the start point and the first-move flag keep
	 * their values.
	 */
	public void reset() {
		listOfPath.clear();
	}

	public ArrayList<PathObject> getListOfPath() {
		return listOfPath;
	}

	public void setListOfPath(ArrayList<PathObject> listOfPath) {
		this.listOfPath = listOfPath;
	}

	public void lineTo(float x, float y) {
		LinePathObject linePathObject = new LinePathObject(x, y);
		listOfPath.add(linePathObject);
	}

	public void moveTo(float x, float y) {
		MovePathObject movePathObject = new MovePathObject(x, y);
		listOfPath.add(movePathObject);
		if (isStartPoint) {
			isStartPoint = false;
			startX = x;
			startY = y;
		}
	}

	public void cubicTo(float x, float y, float controlX1, float controlY1, float controlX2, float controlY2) {
		CubicPathObject cubicPathObject = new CubicPathObject(x, y, controlX1, controlY1,
				controlX2, controlY2);
		listOfPath.add(cubicPathObject);
	}

	public void quadTo(float x, float y, float controlX1, float controlY1) {
		QuadPathObject quadPathObject = new QuadPathObject(x, y, controlX1, controlY1);
		listOfPath.add(quadPathObject);
	}

	/**
	 * Appends to the Path passed in instead of clearing it, so pass a new or reset Path to keep
	 * earlier drawing out.
	 */
	public Path getPath(Path paramPath) {
		paramPath.moveTo(startX, startY);
		for (PathObject list : listOfPath) {
			list.apply(paramPath);
		}
		if (isClosedPath) {
			paramPath.close();
		}
		return paramPath;
	}
	/**
	 * One recorded command with its end point; apply replays it onto a Path and copy makes an
	 * independent duplicate.
	 */
	public abstract class PathObject {
		public float x;
		public float y;
		public abstract void apply(Path paramPath);
		public abstract PathObject copy();
	}
	public class LinePathObject extends PathObject {

		public LinePathObject(float x2, float y2) {
			x = x2;
			y = y2;
		}

		public void apply(Path paramPath) {
			paramPath.lineTo(x, y);
		}

		@Override
		public PathObject copy() {
			return new LinePathObject(this.x, this.y);
		}
	}

	public class MovePathObject extends PathObject {

		public MovePathObject(float x2, float y2) {
			x = x2;
			y = y2;
		}

		public void apply(Path paramPath) {
			paramPath.moveTo(x, y);
		}

		@Override
		public PathObject copy() {
			return new MovePathObject(this.x, this.y);
		}
	}
	public class QuadPathObject extends PathObject {
		public float controlX1;
		public float controlY1;

		public QuadPathObject(float x2, float y2, float controlX2, float controlY2) {
			x = x2;
			y = y2;
			controlX1 = controlX2;
			controlY1 = controlY2;
		}

		public void apply(Path paramPath) {
			// Android takes the control point first and the end point last.
			paramPath.quadTo(controlX1, controlY1, x, y);
		}

		@Override
		public PathObject copy() {
			return new QuadPathObject(this.x, this.y, this.controlX1, this.controlY1);
		}
	}
	public class ClosePathObject extends PathObject
	{
		public void apply(Path paramPath)
		{
			// After a replay its coordinates become NaN; getBound skips close commands past the
			// first, so these values never reach the bounds.
			x = Float.NaN;
			y = Float.NaN;
			paramPath.close();
		}

		@Override
		public PathObject copy() {
			return new ClosePathObject();
		}
	}
	/**
	 * Cursor into listOfPath for nextContour; copy does not carry it over, so a copy starts at 0.
	 */
	private int lastContourIndex = 0;
	/**
	 * Reuses the quad's first control point and adds a second one.
	 */
	public class CubicPathObject extends QuadPathObject {
		public float controlX2;
		public float controlY2;

		public CubicPathObject(float x2, float y2, float controlX1, float controlY1, float controlX2, float controlY2) {
			super(x2, y2, controlX1, controlY1);
			this.controlX2 = controlX2;
			this.controlY2 = controlY2;
		}

		public void apply(Path paramPath) {
			paramPath.cubicTo(controlX1, controlY1, controlX2, controlY2, x, y);
		}

		@Override
		public PathObject copy() {
			return new CubicPathObject(this.x, this.y,this.controlX1, this.controlY1, this.controlX2, this.controlY2);
		}
	}
	
	public ArrayList<PathObject> nextContour() {
		// Collects the command at the cursor and each following one up to the next move. For [M,
		// L, L, M, L], successive calls give [M, L, L], then [M, L], then an empty list.
		ArrayList<PathObject> paramPath = new ArrayList<>();
		if(lastContourIndex >= listOfPath.size()){
			return paramPath;
		}
		do {
			paramPath.add(listOfPath.get(lastContourIndex++));
		} while (lastContourIndex < listOfPath.size() && !(listOfPath.get(lastContourIndex) instanceof MovePathObject));
		return paramPath;
	}
	
	public void resetContour() {
		this.lastContourIndex = 0;
	}

	public int getContourSize() {
		// Counts move commands only, so a path that does not begin with a move counts one fewer
		// than the groups nextContour returns.
		int count = 0;
		if(listOfPath.size() == 0){
			return 0;
		}
		for(int i=0;i<listOfPath.size();i++){
			if(listOfPath.get(i) instanceof MovePathObject){
				count++;
			}
		}
		return count;
	}
	
	 @Override
	    public DataPathShape copy() {
	        DataPathShape dataPathShape = new DataPathShape();
	        super.copy(dataPathShape);
	        // Each command is copied through its own copy; the path effect and the renderer are
	        // shared with the source.
	        dataPathShape.isClosedPath = this.isClosedPath;
			ArrayList<PathObject> listOfPathCopy = new ArrayList<>();
			for(PathObject pathObject : this.listOfPath) {
				listOfPathCopy.add(pathObject.copy());
			}
			dataPathShape.listOfPath = listOfPathCopy;
	        dataPathShape.startX = this.startX;
	        dataPathShape.startY = this.startY;
	        dataPathShape.isStartPoint = this.isStartPoint;
	        dataPathShape.pathEffect = this.pathEffect;
	        dataPathShape.renderer = this.renderer;
	        return dataPathShape;
	    }
}
