/*
 * A RecyclerView that shows one cell per legend entry through an inner adapter; each holder draws
 * a marker form and a label from the shared form and label properties. loadLegendData replaces the
 * list, refreshes the adapter and recentres the cells. Tapping a cell flips the entry's
 * availability, tells the action listener, and rebinds so the cell greys out or regains its
 * colour. The enable, position and orientation setters store the value and ask the listener to lay
 * the legend out again; placing it is left to the listener.
 */
package com.zoho.charts.plot.legend;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.charts.model.data.LegendEntry;
import com.zoho.charts.model.datasetoption.MarkerProperties;
import com.zoho.charts.model.property.TextProperty;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.MarkerShape;

import java.util.ArrayList;
import java.util.List;

/**
 * The legend: one cell (colour form and label) per legend entry in a scrolling list. Tapping a
 * cell turns its series off (the cell greys out) or back on, through the action listener.
 */
public class LegendView extends RecyclerView {

    /**
     * Stored and reported through the layout callback; this view itself never reads it.
     */
    public enum Position { TOP, BOTTOM, LEFT, RIGHT }

    /**
     * Only VERTICAL is read here, where it turns off the centring in updatePadding.
     */
    public enum Orientation { HORIZONTAL, VERTICAL, HORIZONTAL_ZIGZAG, LEFT_RIGHT }

    /**
     * Told when cells are turned on or off and when the legend needs its place laid out again.
     */
    public interface LegendActionListener {
        /**
         * Called whenever enable, position or orientation changes, so the owner can re-place the
         * legend.
         */
        void onLegendLayoutChange();

        /**
         * Called after the tapped entry's isAvailable has already been set to true.
         */
        void onLegendCellEnable(LegendEntry legendCell);

        /**
         * Called after isAvailable was set to false; the cell is rebound afterwards to grey out.
         */
        void onLegendCellDisable(LegendEntry legendCell);
    }

    /**
     * Style of the labels; change it before the data is loaded.
     */
    public TextProperty labelProp = new TextProperty();
    /**
     * init sets its size, fill and style. Its width is also counted in the estimated cell width in
     * updatePadding.
     */
    public MarkerProperties formProperties = new MarkerProperties();
    /**
     * Pixels between form and label; passed to each cell and counted in the estimated cell width.
     */
    public int legendFormTextGap = 10;
    /**
     * Empty room per cell in pixels, split into equal left and right padding inside each cell.
     */
    public int cellHorizontalSpace = 40;

    private boolean enable = true;
    private Position position = Position.BOTTOM;
    private Orientation orientation = Orientation.HORIZONTAL;
    private LegendActionListener legendActionListener;
    /**
     * The view's own copy of the loaded entries. The adapter reads from it, and getLegendEntries
     * hands out this same list.
     */
    private final List<LegendEntry> legendEntries = new ArrayList<>();
    private final LegendAdapter adapter = new LegendAdapter();

    public LegendView(Context context) {
        super(context);
        init();
    }

    public LegendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The form is 10 dp square, converted to pixels once here.
        float size = Utils.convertDpToPixel(10f);
        formProperties.setSize(FSize.getInstance(size, size));
        formProperties.setFillAlpha(255);
        formProperties.setStyle(Paint.Style.FILL);
        // The adapter is attached here so both constructors share the setup.
        setAdapter(adapter);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        // GONE rather than INVISIBLE, so a disabled legend takes no room in its parent.
        setVisibility(enable ? VISIBLE : GONE);
        if (legendActionListener != null) {
            legendActionListener.onLegendLayoutChange();
        }
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
        if (legendActionListener != null) {
            legendActionListener.onLegendLayoutChange();
        }
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
        if (legendActionListener != null) {
            legendActionListener.onLegendLayoutChange();
        }
    }

    public void setLegendActionListener(LegendActionListener legendActionListener) {
        this.legendActionListener = legendActionListener;
    }

    public List<LegendEntry> getLegendEntries() {
        return legendEntries;
    }

    public void loadLegendData(List<LegendEntry> legendData) {
        // The caller's list is copied, so later changes to it do not reach the legend until it is
        // loaded again; null leaves the legend empty.
        legendEntries.clear();
        if (legendData != null) {
            legendEntries.addAll(legendData);
        }
        adapter.notifyDataSetChanged();
        // Padding is recomputed after every load because the centring depends on the label widths.
        updatePadding();
    }

    public LegendEntry getLegendCellForLabel(String label) {
        // Returns the first entry whose label is equal; null for a null label or no match.
        if (label == null) return null;
        for (LegendEntry entry : legendEntries) {
            if (label.equals(entry.label)) return entry;
        }
        return null;
    }

    /**
     * Centres the cells when they take less room than the view: cell widths are estimated from
     * the longest label, the form and the gaps.
     */
    public void updatePadding() {
        // Before layout the width is 0, so there is nothing to centre against; an empty legend
        // also gets no padding.
        if (getWidth() == 0 || legendEntries.isEmpty()) {
            setPadding(0, 0, 0, 0);
            return;
        }
        Paint paint = new Paint();
        // Scaled by scaledDensity, treating the label text size as sp.
        paint.setTextSize(labelProp.textSize * getResources().getDisplayMetrics().scaledDensity);
        paint.setTypeface(labelProp.typeface);
        float longest = 0;
        for (LegendEntry entry : legendEntries) {
            longest = Math.max(longest, Utils.calcTextWidth(paint, entry.label));
        }
        // Every cell is assumed as wide as the widest label's cell, e.g. a 60 px label, 30 px
        // form, 10 px gap and 40 px space give 140 px per cell.
        int cellWidth = (int) (longest + formProperties.getSize().width + legendFormTextGap + cellHorizontalSpace);
        int dataWidth = cellWidth * legendEntries.size();
        int left = 0;
        // Example: three 140 px cells (420 px) in a 1000 px view give a left padding of 290.
        // Vertical lists, and lists wider than the view, start at the edge.
        if (orientation != Orientation.VERTICAL && dataWidth < getWidth()) {
            left = Math.round(getWidth() / 2f - dataWidth / 2f);
        }
        setPadding(left, 0, 0, 0);
        // With clipping off, cells scrolled into the padding are still drawn.
        setClipToPadding(false);
    }

    private void onCellTapped(LegendEntry entry) {
        // Flipped before the listener is told, so the callback sees the new state.
        entry.isAvailable = !entry.isAvailable;
        if (legendActionListener != null) {
            if (entry.isAvailable) {
                legendActionListener.onLegendCellEnable(entry);
            } else {
                legendActionListener.onLegendCellDisable(entry);
            }
        }
        // A full rebind refreshes every cell's colours, although only the tapped entry changed.
        adapter.notifyDataSetChanged();
    }

    private class LegendAdapter extends RecyclerView.Adapter<LegendHolder> {

        @NonNull
        @Override
        public LegendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each cell gets the property objects when it is created; holders reused later keep
            // those.
            LegendCell cell = new LegendCell(parent.getContext(), labelProp, formProperties, legendFormTextGap);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Half the horizontal space on each side, so neighbouring labels end up
            // cellHorizontalSpace apart.
            cell.setPadding(cellHorizontalSpace / 2, 0, cellHorizontalSpace / 2, 0);
            return new LegendHolder(cell);
        }

        @Override
        public void onBindViewHolder(@NonNull LegendHolder holder, int position) {
            final LegendEntry entry = legendEntries.get(position);
            holder.bind(entry);
            // A new click listener is set on every bind because a recycled holder may now show a
            // different entry.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCellTapped(entry);
                }
            });
        }

        @Override
        public int getItemCount() {
            return legendEntries.size();
        }
    }

    private class LegendHolder extends RecyclerView.ViewHolder {

        private final FormView formView;
        private final TextView labelView;

        LegendHolder(LegendCell cell) {
            super(cell);
            // Relies on the cell's first child being the form view and its second the label.
            formView = (FormView) cell.getChildAt(0);
            labelView = (TextView) cell.getChildAt(1);
        }

        void bind(LegendEntry entry) {
            // A fresh marker is built on every bind from formProperties, centred in a box of the
            // form's size.
            MarkerShape form = new MarkerShape();
            FSize size = formProperties.getSize();
            form.setX(size.width / 2f);
            form.setY(size.height / 2f);
            form.setBoundSize(FSize.getInstance(size.width, size.height));
            form.setType(formProperties.getType());
            form.setStyle(Paint.Style.FILL);
            // Only the first colour is shown. An entry without colours shows grey, and an
            // unavailable entry shows light grey whatever its colour.
            int color = entry.colors.length > 0 ? entry.colors[0] : Color.GRAY;
            form.setColor(entry.isAvailable ? color : Color.LTGRAY);
            formView.updateFormShape(form);
            formView.invalidate();
            labelView.setText(entry.label);
            labelView.setTextColor(entry.isAvailable ? labelProp.color : Color.LTGRAY);
        }
    }
}
