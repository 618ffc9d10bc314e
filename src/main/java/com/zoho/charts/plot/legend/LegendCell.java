/*
 * Lays out one legend entry as a constraint layout: a form view sized from the marker properties,
 * then a single-line label after it, separated by the form–text gap. The init method creates and
 * styles both children, adds them, and clones the layout into a ConstraintSet. That set centers
 * both vertically and places the label after the form. Only the four-argument constructor calls
 * init, so the other constructors leave the cell empty.
 */
package com.zoho.charts.plot.legend;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.zoho.charts.model.datasetoption.MarkerProperties;
import com.zoho.charts.model.property.TextProperty;

/**
 * To display item view from the legend
 *
 * contains form view & name of the item
 */

class LegendCell extends ConstraintLayout {

    public LegendCell(Context context) {
        super(context);
    }

    public LegendCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LegendCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LegendCell(Context context,TextProperty labelProperty,MarkerProperties markerProperties, int legendFormTextGap) {
        super(context);
        init(context,labelProperty,markerProperties,legendFormTextGap);
    }

    public void init(Context context,TextProperty labelProperty,MarkerProperties markerProperties, int legendFormTextGap) {
        // view ids: 1 = cell, 2 = form, 3 = label
        this.setId(1);
        // Wrap content in both directions lets the cell's size follow its two children.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(layoutParams);

        FormView formView = new FormView(context);
        formView.setId(2);
        // Marker sizes are truncated to whole pixels, so 12.7 becomes 12.
        ConstraintLayout.LayoutParams formLayoutParams = new ConstraintLayout.LayoutParams((int) markerProperties.getSize().width, (int) markerProperties.getSize().height);
        formView.setLayoutParams(formLayoutParams);

        TextView textView = new TextView(context);
        textView.setId(3);
        textView.setGravity(Gravity.TOP);
        ConstraintLayout.LayoutParams textLayoutParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The gap is a start-side margin, which takes effect through the label's start-to-form-end
        // connection.
        textLayoutParams.setMargins(legendFormTextGap,0,0,0);
        textView.setLayoutParams(textLayoutParams);
        textView.setSingleLine(true);
        textView.setMaxLines(1);
        // The length filter caps the number of characters. End ellipsizing trims text that is
        // still too wide for one line.
        textView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(labelProperty.maxLength)});
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(labelProperty.textSize);
        textView.setTextColor(labelProperty.color);
        textView.setTypeface(labelProperty.typeface);

        // Both children must be added before the set clones this layout, since the clone copies
        // only views already present.
        this.addView(formView);
        this.addView(textView);

        ConstraintSet set  = new ConstraintSet();
        set.clone(this);
        // Connecting both top and bottom to the cell centers the form vertically.
        set.connect(2, ConstraintSet.TOP, 1, ConstraintSet.TOP);
        set.connect(2, ConstraintSet.BOTTOM, 1, ConstraintSet.BOTTOM);
        // Chaining the label's start to the form's end places the label to the form's right.
        set.connect(3, ConstraintSet.START, 2, ConstraintSet.END);
        set.connect(3, ConstraintSet.TOP, 1, ConstraintSet.TOP);
        set.connect(3, ConstraintSet.BOTTOM, 1, ConstraintSet.BOTTOM);
        // Writes the cloned and connected constraints back onto the children.
        set.applyTo(this);
    }
}
