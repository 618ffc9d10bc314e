/*
 * Builds one tooltip row as a ConstraintLayout holding two text views: the label with id 2 and the
 * value with id 3, inside a cell that gives itself id 1. For VERTICAL type the cell spans the
 * parent's width, and the label is pinned to its start edge while the value is pinned to its end
 * edge. For any other type the cell has a fixed width of maxWidth and fills the height, with
 * centered text: the label sits above a half-height guideline and the value below it. Only the
 * three-argument constructor builds the children; the other constructors leave the cell empty.
 */
package com.zoho.charts.plot.tooltip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class TooltipCell extends ConstraintLayout {
    public TooltipCell(Context context) {
        super(context);
    }

    public TooltipCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TooltipCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TooltipCell(Context context, TooltipView.ToolTipType type,int maxWidth) {
        super(context);
        init(type,maxWidth);
    }

    /**
     * Any type other than VERTICAL, including null, takes the horizontal layout.
     */
    public void init(TooltipView.ToolTipType type,int maxWidth) {
        if(type == TooltipView.ToolTipType.VERTICAL) {
            createCellForVerticalTooltip();
        } else {
            createCellForhorizontalTooltip(maxWidth);
        }
    }

    public void createCellForVerticalTooltip() {
        this.setId(1);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TextView questionTv = new TextView(getContext());
        questionTv.setId(2);
        TextView a1Tv = new TextView(getContext());
        a1Tv.setId(3);

        LayoutParams aiTvParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LayoutParams qiTvParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        questionTv.setLayoutParams(aiTvParams);
        a1Tv.setLayoutParams(qiTvParams);


        this.addView(questionTv);
        this.addView(a1Tv);
        // Constrain views
        ConstraintSet set = new ConstraintSet();
        // Cloning comes after addView, so the set already holds entries for ids 2 and 3 before
        // they are connected.
        set.clone(this);

        // the cell itself carries id 1
        int cellId = 1;
        int tvLabel = 2;
        int tvValue = 3;
        // Label and value share one row, pushed to opposite edges of the full-width cell.
        set.connect(tvLabel, ConstraintSet.START, cellId, ConstraintSet.START);
        set.connect(tvValue,ConstraintSet.END,cellId,ConstraintSet.END);

        set.applyTo(this);
    }

    public void createCellForhorizontalTooltip(int maxWidth) {
        this.setId(1);
        // Every horizontal cell gets the same width: the widest label or value measured by the
        // adapter, in pixels.
        setLayoutParams(new LayoutParams(maxWidth, LayoutParams.MATCH_PARENT));

        // Creat two child text views
        TextView questionTv = new TextView(getContext());
        questionTv.setId(2);
        TextView a1Tv = new TextView(getContext());
        a1Tv.setId(3);
        // Keeps the value on one line so a long value cannot wrap and change the row's height.
        a1Tv.setSingleLine(true);

        LayoutParams aiTvParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        LayoutParams qiTvParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);




        questionTv.setLayoutParams(aiTvParams);
        questionTv.setGravity(Gravity.CENTER);

        a1Tv.setLayoutParams(qiTvParams);
        a1Tv.setGravity(Gravity.CENTER);


        this.addView(questionTv);
        this.addView(a1Tv);
        // Constrain views
        ConstraintSet set = new ConstraintSet();
        set.clone(this);

        int vid = 4;
        int tvLabel = 2;
        int tvValue = 3;

        // horizontal guideline splitting the cell in half: label above, value below
        set.create(vid,ConstraintSet.HORIZONTAL);
        set.setGuidelinePercent(vid,0.5f);
        // The label's bottom is on the guideline, so it fills the upper half; the value's top is
        // on it, so it fills the lower half.
        set.connect(tvLabel, ConstraintSet.BOTTOM, vid,ConstraintSet.BOTTOM);
        set.connect(tvValue, ConstraintSet.TOP, vid, ConstraintSet.TOP);
        set.applyTo(this);
    }
}
