package com.zoho.charts.plot.legend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves exactly one item, a RangeSlider that fills the parent. Every bind uses the same values,
 * colors and config that were passed to the constructor.
 */
public class RangeSliderViewAdapter extends RecyclerView.Adapter<RangeSliderViewAdapter.MyViewHolder> {

    private final Context context;
    private final List<Object> values;
    private final int[] colors;
    private final boolean isLinear;
    private final RangeSliderConfig rangeSliderConfig;

    public RangeSliderViewAdapter(Context context, List<Object> values, int[] colors, boolean isLinear,
                                  RangeSliderConfig rangeSliderConfig) {
        this.context = context;
        this.values = values;
        this.colors = colors;
        this.isLinear = isLinear;
        this.rangeSliderConfig = rangeSliderConfig;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A new slider is created in code here, with no layout inflated, so the view holder can
        // cast its view straight to RangeSlider.
        RangeSlider rangeSlider = new RangeSlider(this.context);
        rangeSlider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new MyViewHolder(rangeSlider);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(values,colors,isLinear,rangeSliderConfig);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RangeSlider rangeSlider;

        public MyViewHolder(View view) {
            super(view);
            this.rangeSlider = (RangeSlider) view;
        }

        /**
         * setValues may rewrite the list and the config before the slider reads them, so it must
         * run before setValues on the slider and before the min/max reset.
         */
        public void bind(List<Object> values, int[] colors, boolean isLinear, RangeSliderConfig rangeSliderConfig) {
            this.rangeSlider.setColors(colors);
            this.rangeSlider.setLinear(isLinear);
            this.rangeSlider.setRangeSliderConfig(rangeSliderConfig);
            setValues(this.rangeSlider, values, isLinear);
            this.rangeSlider.setValues(values);
            this.rangeSlider.resetCurrentMinMaxValues();
        }

        /**
         * Modifies and sets the values to the provided rangeSlider based on the linearity
         * @param rangeSlider The rangeSlider to which the values are to be set
         * @param values The list of values to be set
         * @param isLinear Boolean indicating whether the data is linear or not
         */
        private void setValues(RangeSlider rangeSlider, List<Object> values, boolean isLinear) {
            // Only linear data with at least two entries is checked. Every entry must parse as a
            // double through toString, or a NumberFormatException is thrown.
            if(isLinear && values.size() >= 2) {
                double firstValue = Double.parseDouble(values.get(0).toString());
                boolean isSameValue = true;
                for (Object object : values) {
                    double value = Double.parseDouble(object.toString());
                    if (firstValue != value) {
                        isSameValue = false;
                        break;
                    }
                    firstValue = value;
                }
                if (isSameValue) {
                    // All values are equal: spread them by 10^ceil(log10(value)) around the value.
                    // A value of 0 is taken as 1 so that log10(0) = -Infinity doesn't occur.
                    int logValue = (int) Math.ceil(Math.log10(firstValue == 0 ? 1 : firstValue));
                    // The first and last entries become value + 10^logValue and value - 10^logValue,
                    // the entries between them are evenly spaced.
                    double first = firstValue + Math.pow(10, logValue);
                    double last = firstValue - Math.pow(10, logValue);
                    // The list passed in is changed in place, so the caller's data changes too.
                    // For example, four entries of 5 become 15, 1.67, 8.33, -5: step 20/3 upward
                    // from -5, with the ends left as they are.
                    values.set(0, (first));
                    values.set(values.size() - 1, (last));
                    double stepValue = Math.abs(first - last) / (values.size() - 1);
                    for (int i = 1; i < values.size() - 1; i++) {
                        double value = last + i * stepValue;
                        values.set(i, value);
                    }
                    // Minimum and maximum selectable values are both pinned to the repeated value,
                    // so only that one value can be selected.
                    rangeSlider.minimumSelectableValue = firstValue;
                    rangeSlider.maximumSelectableValue = firstValue;
                    if(rangeSlider.getRangeSliderConfig() != null) {
                        // This clears the marker on the shared config object, so the outer areas
                        // stay undrawn for every slider that uses this config.
                        rangeSlider.getRangeSliderConfig().setUnHighlightMarkerProperty(null);
                    }
                    rangeSlider.customLabels = new ArrayList<>();
                    rangeSlider.customLabels.add(firstValue);
                }
            }
            rangeSlider.setValues(values);
        }
    }
}
