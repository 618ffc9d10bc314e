/*
 * Shows chart tooltips as a list of label/value cells that scrolls horizontally or vertically.
 * reLoadToolTip stores the chart entries and asks the ToolTipDataChangeListener to turn them into
 * a TooltipEntry. That entry goes to the adapter, and padding is then recomputed to center the
 * cells. The padding lives in this class's own fields and is returned by the overridden getPadding
 * methods. TooltipDecorator adds a cellHorizontalSpace gap after each horizontal cell except the
 * last. A completed tap calls the tap listener with the stored entry list. setType swaps in a
 * fresh layout manager and adapter, so data must be reloaded afterwards.
 */
package com.zoho.charts.plot.tooltip;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.charts.model.data.Entry;
import com.zoho.charts.model.data.TooltipEntry;
import com.zoho.charts.plot.utils.Utils;

import java.util.List;

public class TooltipView extends RecyclerView {
    /**
     * Gap in pixels after each horizontal cell; it is used both by the decorator and in the
     * centering arithmetic.
     */
    public int cellHorizontalSpace = 50;
    private boolean enable = true;
    private ToolTipType type = ToolTipType.HORIZONTAL;
    private final TooltipDecorator tooltipDecorator = new TooltipDecorator();
    /**
     * Last list given to reLoadToolTip; it is handed back to the tap listener.
     */
    private List<Entry> entry;
    private ToolTipAdapter toolTipAdapter;
    private final GestureDetector gestureDetector = new GestureDetector(new TooltipTapGesture());
    private int paddingTop = 0, paddingBottom = 0, paddingLeft = 0, paddingRight = 0;
    private TooltipTapListener tapListener;
    private TooltipEntry tooltipEntry;
    private ToolTipDataChangeListener changeListener;
    private final Paint longLabelPaint = new Paint();


    /**
     * Only this constructor attaches a layout manager and the adapter; the attribute constructors
     * create the adapter but attach neither until setType runs.
     */
    public TooltipView(Context context) {
        super(context);
        toolTipAdapter = new ToolTipAdapter(context, type);
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        setHorizontalFadingEdgeEnabled(true);
        setAdapter(toolTipAdapter);
        init();
    }

    public TooltipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        toolTipAdapter = new ToolTipAdapter(context, type);
        init();
    }

    public TooltipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        toolTipAdapter = new ToolTipAdapter(context, type);
        init();
    }

    public void init() {
        addItemDecoration(tooltipDecorator);
        // Fading edges are 200 pixels long.
        setFadingEdgeLength(200);
    }


    public boolean isEnable() {
        return enable;
    }

    /**
     * GONE takes the view out of layout, not just out of sight.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
        if (enable) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    public void setTapListener(TooltipTapListener tapListener) {
        this.tapListener = tapListener;
    }

    public void setDataChangeListener(ToolTipDataChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setType(ToolTipType type) {
        this.type = type;
        if (type == ToolTipType.HORIZONTAL) {
            setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            setHorizontalFadingEdgeEnabled(true);
            setVerticalFadingEdgeEnabled(false);

        } else {
            setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            setHorizontalFadingEdgeEnabled(false);
            setVerticalFadingEdgeEnabled(true);
        }
        // A new adapter is needed because the cell layout type is fixed when the adapter is built;
        // the previous TooltipEntry is not carried over.
        toolTipAdapter = new ToolTipAdapter(getContext(), this.type);
        setAdapter(toolTipAdapter);
    }

    public void reLoadToolTip(List<Entry> entry) {
        this.entry = entry;
        // A null list, or a null result from the listener, empties the current TooltipEntry's
        // lists via clear. With no listener set, only the stored list changes.
        if (entry == null) {
            toolTipAdapter.clear();
            toolTipAdapter.notifyDataSetChanged();
        } else {
            if (changeListener != null) {
                tooltipEntry = changeListener.onTooltipDataChange(entry);
                if (tooltipEntry == null) {
                    toolTipAdapter.clear();
                    toolTipAdapter.notifyDataSetChanged();
                } else {
                    toolTipAdapter.setTooltipEntry(tooltipEntry);
                    updatePadding();
                    setAdapter(toolTipAdapter);
                    toolTipAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void updatePadding() {
        try {
            // A missing layout manager, or any other exception in either branch, ends in this same
            // log line. Padding keeps whatever was set before the throw.
            if (getLayoutManager() == null) throw new Exception();
            if (type == ToolTipType.HORIZONTAL) {
                updatePaddingForHorizontal();
            } else {
                updatePaddingForVertical();
            }
        } catch (Exception e) {
            Log.e("Tooltip View", "No layout manager is attached");
        }
    }

    private void updatePaddingForHorizontal() {
        if (getAdapter() != null) {
            tooltipDecorator.type = ToolTipType.HORIZONTAL;
            paddingTop = paddingBottom = paddingLeft = paddingRight = 0;
            if (getLayoutParams() != null) {
                int totalAvailableWidth = getWidth();
                int dataSize;
                int longestLabel = (int) getLongestLabel();

                // When there is more than one cell, half a gap is added back. dataWidth counts a
                // gap after every cell, but the decorator leaves none after the last.
                dataSize = (tooltipEntry.getLabel().size() > 1) ? cellHorizontalSpace / 2 : 0;

                int dataWidth = getAdapter().getItemCount() * (longestLabel + cellHorizontalSpace);
                if (dataWidth < totalAvailableWidth) {
                    // Example: width 1000, three cells, longest 100, gap 50. Then dataWidth = 450
                    // and paddingLeft = round(500 - 225) + 25 = 300, which centers the 400 pixels
                    // actually drawn. If dataWidth is at least the width, padding stays 0 and the
                    // list scrolls from the left.
                    paddingLeft = Math.round((totalAvailableWidth / 2f) - (dataWidth / 2f));
                    paddingLeft += dataSize;
                }
            }
        }
    }

    private void updatePaddingForVertical() {
        if (getAdapter() != null) {
            tooltipDecorator.type = ToolTipType.VERTICAL;
            paddingTop = paddingBottom = paddingLeft = paddingRight = 0;
            if (getLayoutParams() != null) {
                int totalAvailableHeight = getHeight();
                // Cell height is estimated as the label text size in pixels. Example: height 300
                // with 4 cells of 30 gives 120, so paddingTop = 150 - 60 = 90.
                int totalDesiredHeight = (int) (getAdapter().getItemCount() * (getCellHeight()));
                if (totalDesiredHeight < totalAvailableHeight) {
                    paddingTop = Math.round((totalAvailableHeight / 2f) - (totalDesiredHeight / 2f));
                }
            }
        }
    }
    /**
     * Uses the same measurement as the adapter's width, so the centering matches the real cell
     * width; it returns -999 when both lists are empty.
     */
    private float getLongestLabel(){
        // initialize and set the paint property
        longLabelPaint.setTextSize(Utils.convertDpToPixel(tooltipEntry.labelProp.textSize));

        int maxWidth = -999;
        // calculate and store the longest label text in the tooltip entry
        for (String label : tooltipEntry.getLabel()) {
            if (Utils.calcTextWidth(longLabelPaint, label) > maxWidth) {
                maxWidth = Utils.calcTextWidth(longLabelPaint, label);
            }
        }
        // set the value paint property to longestLabelPaint
        longLabelPaint.setTextSize(Utils.convertDpToPixel(tooltipEntry.valueProp.textSize));
        // calculate and store the longest value text in the tooltip entry
        for (String value : tooltipEntry.getValue()) {
            if (Utils.calcTextWidth(longLabelPaint, value) > maxWidth) {
                maxWidth = Utils.calcTextWidth(longLabelPaint, value);
            }
        }
        return maxWidth;
    }

    private float getCellHeight() {
       return Utils.convertDpToPixel(tooltipEntry.labelProp.textSize);
    }

    /**
     * The layout manager reads padding through these getters, so the computed values apply without
     * setPadding.
     */
    @Override
    public int getPaddingBottom() {
        return paddingBottom;
    }

    @Override
    public int getPaddingTop() {
        return paddingTop;
    }

    @Override
    public int getPaddingRight() {
        return paddingRight;
    }

    @Override
    public int getPaddingLeft() {
        return paddingLeft;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // True only for a finished single tap, which notifies the listener with the stored list
        // (possibly null) and consumes the event. All other touches go to RecyclerView scrolling.
        if (gestureDetector.onTouchEvent(event)) {
            if(tapListener != null) {
                tapListener.onToolTipClicked(entry);
            }
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public interface ToolTipDataChangeListener {
        TooltipEntry onTooltipDataChange(List<Entry> dataSeriesEntry);
    }

    public interface TooltipTapListener {
        void onToolTipClicked(List<Entry> dataSeriesEntry);
    }

    public enum ToolTipType {
        HORIZONTAL,
        VERTICAL
    }

    private class TooltipDecorator extends ItemDecoration {
        public ToolTipType type = ToolTipType.HORIZONTAL;

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // The decorator's type changes only when updatePadding runs, not on setType. Vertical
            // lists get no offsets.
            if (type == ToolTipType.HORIZONTAL && parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                outRect.right = cellHorizontalSpace;
            }

        }
    }
}
