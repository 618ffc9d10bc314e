/*
 * Shows bookable slots grouped by date: each outer row titles one date and hosts a four-column
 * grid whose cells are that date's time strings. Both levels share one selection string held by
 * the outer adapter, formed from the date, a space and the time, so only one slot across all dates
 * can be selected at once. A tap toggles that string and then redraws the whole outer list, which
 * gives every date a fresh inner adapter that colours its cells from the shared selection.
 * getSelection hands the chosen key to callers, or an empty string when nothing is picked.
 */
package com.zoho.livechat.android.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.models.WidgetDateTimeSlots;
import com.zoho.livechat.android.utils.ResourceUtil;
import com.zoho.salesiqembed.ktx.JsonElementExtensionsKt;

import java.util.ArrayList;

public class DateTimeSlotsAdapter extends RecyclerView.Adapter<DateTimeSlotsAdapter.DateTimeSlotViewHolder> {

    private ArrayList<WidgetDateTimeSlots> dateTimeSlots;
    /**
     * Empty means no slot is chosen. For date D and time T, a chosen slot is stored as "D T".
     */
    private String selection = "";

    /**
     * The list is raw, and its elements are cast to WidgetDateTimeSlots only when they are read in
     * onBindViewHolder.
     */
    public DateTimeSlotsAdapter(ArrayList dateTimeSlots) {
        this.dateTimeSlots = dateTimeSlots;
    }

    @NonNull
    @Override
    public DateTimeSlotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DateTimeSlotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.siq_item_timeslot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DateTimeSlotViewHolder holder, int position) {
        WidgetDateTimeSlots dateSlots = dateTimeSlots.get(position);

        holder.slotTitleView.setText(dateSlots.getDate());

        //populate time slot list
        TimeSlotAdapter timeSlotAdapter = new TimeSlotAdapter(dateSlots.getDate(), dateSlots.getTimes());
        // A new inner adapter is made on each bind, so a redraw of the outer list rebuilds every
        // grid from the current selection.
        holder.slotsLayout.setLayoutManager(holder.gridLayoutManager);
        holder.slotsLayout.setAdapter(timeSlotAdapter);
    }

    @Override
    public int getItemCount() {
        return dateTimeSlots == null ? 0 : dateTimeSlots.size();
    }

    class DateTimeSlotViewHolder extends RecyclerView.ViewHolder {

        TextView slotTitleView;
        RecyclerView slotsLayout;
        GridLayoutManager gridLayoutManager;

        DateTimeSlotViewHolder(View itemView) {
            super(itemView);
            slotTitleView = itemView.findViewById(R.id.siq_timeslot_title);
            slotTitleView.setTypeface(DeviceConfig.getMediumFont());
            slotsLayout = itemView.findViewById(R.id.siq_timeslot_slot_layout);
            // Created once per holder and reused each time the same inner RecyclerView is bound
            // again.
            gridLayoutManager = new GridLayoutManager(itemView.getContext(), 4);
        }

    }

    class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.TimeSlotViewHolder> {

        JsonArray times;
        String date;

        TimeSlotAdapter(String date, JsonArray times) {
            this.date = date;
            this.times = times;
        }

        @NonNull
        @Override
        public TimeSlotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TimeSlotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.siq_item_timeslot_times, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TimeSlotViewHolder holder, int position) {
            final String time = JsonElementExtensionsKt.asStringSafe(times.get(position));
            holder.timeslotTextView.setText(time);

            // A cell counts as selected only if its own date and time join to exactly the stored
            // key. Every other cell gets the outlined shape.
            if (selection.equals(date + " " + time)) {
                ViewCompat.setBackground(holder.parentView, getSelectedShape(holder.itemView.getContext()));
                holder.timeslotTextView.setTextColor(Color.WHITE);
            } else {
                ViewCompat.setBackground(holder.parentView, getUnSelectedShape(holder.parentView.getContext()));
            }

            holder.timeslotView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected slot clears the key, and tapping any other slot
                    // replaces it, so a slot under a different date stops being selected. The
                    // outer notifyDataSetChanged below is what redraws that other date's cell.
                    if (selection.equals(date + " " + time)) {
                        selection = "";
                        ViewCompat.setBackground(holder.parentView, getUnSelectedShape(holder.parentView.getContext()));
                    } else {
                        selection = date + " " + time;
                        ViewCompat.setBackground(holder.parentView, getSelectedShape(holder.itemView.getContext()));
                        holder.timeslotTextView.setTextColor(Color.WHITE);
                    }
                    DateTimeSlotsAdapter.this.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return times == null ? 0 : times.size();
        }

        /**
         * Outlined, unfilled rectangle with 4dp corners and a 1px stroke in a fixed colour.
         */
        private GradientDrawable getUnSelectedShape(Context context) {
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(DeviceConfig.dpToPx(4f));
            shape.setStroke(1, Color.parseColor("#545454"));
            return shape;
        }

        /**
         * Filled rectangle with 4dp corners in the theme's colorAccent, read through the given
         * context.
         */
        private GradientDrawable getSelectedShape(Context context) {
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(DeviceConfig.dpToPx(4f));
            shape.setColor(ResourceUtil.getColorAttribute(context, androidx.appcompat.R.attr.colorAccent));
            return shape;
        }

        class TimeSlotViewHolder extends RecyclerView.ViewHolder {
            LinearLayout parentView;
            RelativeLayout timeslotView;
            TextView timeslotTextView;

            TimeSlotViewHolder(View itemView) {
                super(itemView);
                parentView = itemView.findViewById(R.id.siq_timeslot_parent);
                timeslotView = itemView.findViewById(R.id.siq_timeslot_view);
                timeslotTextView = itemView.findViewById(R.id.siq_timeslot_text);
                timeslotTextView.setTypeface(DeviceConfig.getRegularFont());
            }
        }
    }

    public String getSelection() {
        return selection;
    }
}
