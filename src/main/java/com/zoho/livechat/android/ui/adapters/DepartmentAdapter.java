/*
 * Lists departments with a coloured status dot and an unescaped name, and reports taps to a
 * listener while showing a loading spinner on the tapped row. Data arrives only through
 * updateData, which replaces the list and redraws all rows. Until then the list is null and the
 * adapter shows nothing. The dot colour comes from theme attributes chosen by the department's
 * engaged and online flags, and the spinner colour comes from the accent of the current SalesIQ
 * theme style.
 */
package com.zoho.livechat.android.ui.adapters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.modules.core.domain.entities.Channel;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.ResourceUtil;
import com.zoho.salesiqembed.ZohoSalesIQ;

import java.util.List;

public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.DepartmentViewHolder> {

    private List<Channel.Department> departments;
    private onItemClickListener itemClickListener;

    @NonNull
    @Override
    public DepartmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DepartmentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.siq_dialog_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DepartmentViewHolder holder, int position) {
        // A null department gets the unavailable colour and an empty name.
        final Channel.Department department = departments.get(position);

        //populate status drawable
        Bitmap statusBitmap = Bitmap.createBitmap(DeviceConfig.dpToPx(24), DeviceConfig.dpToPx(24), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(statusBitmap);
        Paint paint = new Paint();
        paint.setStrokeWidth(10);
        paint.setStyle(Paint.Style.FILL);
        if (department != null) {
            // Engaged is checked before online, so a department that is both gets the engaged
            // colour. A null flag counts as false.
            if (department.isEngaged() != null && department.isEngaged() == Boolean.TRUE) {
                paint.setColor(ResourceUtil.getColorAttribute(holder.statusView.getContext(), R.attr.siq_chat_department_suggestion_engaged_status_dot_color));
            } else if (department.isOnline() != null && department.isOnline() == Boolean.TRUE) {
                paint.setColor(ResourceUtil.getColorAttribute(holder.statusView.getContext(), R.attr.siq_chat_department_suggestion_available_statusviewcolor));
            } else {
                paint.setColor(ResourceUtil.getColorAttribute(holder.statusView.getContext(), R.attr.siq_chat_department_suggestion_unavailable_statusviewcolor));
            }
        } else {
            paint.setColor(ResourceUtil.getColorAttribute(holder.statusView.getContext(), R.attr.siq_chat_department_suggestion_unavailable_statusviewcolor));
        }
        // A centre at 12dp and a radius of 10dp inside the 24dp bitmap leave a 2dp clear margin on
        // each side.
        canvas.drawCircle(DeviceConfig.dpToPx(12), DeviceConfig.dpToPx(12), DeviceConfig.dpToPx(10), paint);
        holder.statusView.setImageBitmap(statusBitmap);

        //populate name of department
        String departmentName = department != null ? department.getName() : null;
        // unescapeHtml runs only on a non-null name. If it returns null, the raw name is shown
        // instead.
        String escapedTitle = departmentName != null ? LiveChatUtil.unescapeHtml(departmentName) : null;
        if (escapedTitle != null) {
            holder.nameView.setText(escapedTitle);
        } else {
            holder.nameView.setText(departmentName);
        }

        //hide progressIndicator
        holder.circularProgressIndicator.setVisibility(View.GONE);

        //onClick functionality to handle click action for department items
        holder.itemView.setOnClickListener(v -> {
            // The spinner is hidden on every bind and shown here only when a listener exists. It
            // stays visible until the row is bound again, for example after updateData. The
            // listener may receive null for a null entry.
            if (itemClickListener != null) {
                holder.circularProgressIndicator.setVisibility(View.VISIBLE);
                itemClickListener.onClick(department);
            }
        });
    }

    @Override
    public int getItemCount() {
        return departments == null ? 0 : departments.size();
    }

    class DepartmentViewHolder extends RecyclerView.ViewHolder {

        ImageView statusView;
        TextView nameView;
        CircularProgressIndicator circularProgressIndicator;

        DepartmentViewHolder(View itemView) {
            super(itemView);
            statusView = itemView.findViewById(R.id.siq_dept_status);
            nameView = itemView.findViewById(R.id.siq_category_title);
            circularProgressIndicator = itemView.findViewById(R.id.siq_form_loading_progress);
            // The accent is resolved against a context wrapped in the style for the current theme
            // mode, so the spinner follows that style rather than the activity's own theme.
            circularProgressIndicator.setIndicatorColor(ResourceUtil.fetchAccentColor(
                    new ContextThemeWrapper(itemView.getContext(), ZohoSalesIQ.getStyleForCurrentThemeMode())
            ));
        }
    }

    public interface onItemClickListener {
        void onClick(Channel.Department department);
    }

    public void updateData(List<Channel.Department> data) {
        departments = data;
        notifyDataSetChanged();
    }

    public void setItemClickListener(onItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
