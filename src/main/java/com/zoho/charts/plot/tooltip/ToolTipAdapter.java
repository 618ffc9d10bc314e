/*
 * Supplies RecyclerView rows of label/value pairs taken from a TooltipEntry. setTooltipEntry
 * stores the entry and measures its widest text in pixels. onCreateViewHolder passes that width
 * into each new TooltipCell, where the horizontal layout uses it as a fixed width.
 * onBindViewHolder fills the cell's two text views, found by ids 2 and 3, with the label and value
 * at the same position. The row count follows the label list while values are read by the same
 * index, so both lists need equal length, and the entry must be set before cells are created.
 */
package com.zoho.charts.plot.tooltip;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.charts.model.data.TooltipEntry;
import com.zoho.charts.plot.utils.Utils;

public class ToolTipAdapter extends RecyclerView.Adapter<ToolTipAdapter.TooltipViewHolder> {

    private TooltipEntry entry;
    private final Context context;
    private int maxWidth;
    private final Paint longLabelPaint = new Paint();
    private final TooltipView.ToolTipType type;

    public ToolTipAdapter(Context context, TooltipView.ToolTipType type) {
        this.context = context;
        this.type = type;
    }

    public void setTooltipEntry(TooltipEntry entry) {
        this.entry = entry;
        calcLongestCell();
    }

    /**
     * maxWidth starts at -999 so the first measured width replaces it, and it stays -999 when both
     * lists are empty. Labels are measured at the label size and values at the value size, giving
     * one maximum over both; labels of 80px and 120px with a 95px value give 120.
     */
    private void calcLongestCell() {
        // initialize and set the paint property
        longLabelPaint.setTextSize(Utils.convertDpToPixel(entry.labelProp.textSize));
        // calculate and store the longest label text in the tooltip entry
        maxWidth = -999;
        for (String label : entry.getLabel()) {
            if (Utils.calcTextWidth(longLabelPaint, label) > maxWidth) {
                maxWidth = Utils.calcTextWidth(longLabelPaint, label);
            }
        }
        // set the value paint property to longestLabelPaint
        longLabelPaint.setTextSize(Utils.convertDpToPixel(entry.valueProp.textSize));
        // calculate and store the longest value text in the tooltip entry
        for (String value : entry.getValue()) {
            if (Utils.calcTextWidth(longLabelPaint, value) > maxWidth) {
                maxWidth = Utils.calcTextWidth(longLabelPaint, value);
            }
        }

    }


    @NonNull
    @Override
    public TooltipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TooltipViewHolder(new TooltipCell(context,type,maxWidth));
    }

    @Override
    public void onBindViewHolder(@NonNull TooltipViewHolder holder, int position) {
        holder.label.setText(entry.getLabel().get(position));
        // setTextSize here uses dp, matching the unit the width measurement converted from.
        holder.label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, entry.labelProp.textSize);
        holder.label.setTextColor(entry.labelProp.color);
        holder.value.setText(entry.getValue().get(position));
        holder.value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, entry.valueProp.textSize);
        holder.value.setTextColor(entry.valueProp.color);
    }

    @Override
    public int getItemCount() {
        // With no entry yet the list shows no rows.
        if( entry != null) {
            return entry.getLabel().size();
        }
        return 0;
    }

    /**
     * Empties the entry's own label and value lists in place, so the count drops to 0 while the
     * same entry object stays referenced; the caller must still notify the adapter.
     */
    public void clear() {
        if(entry != null) {
            entry.getLabel().clear();
            entry.getValue().clear();
        }
    }

    public class TooltipViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public TextView value;

        public TooltipViewHolder(@NonNull View itemView) {
            super(itemView);
            // Ids 2 and 3 are the ones TooltipCell gives its label and value views.
            label = itemView.findViewById(2);
            value = itemView.findViewById(3);
        }
    }

}
