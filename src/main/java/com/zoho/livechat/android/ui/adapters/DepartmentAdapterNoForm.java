/*
 * Builds department rows for an AdapterView from a list given at construction. Each row shows a
 * status dot coloured by the online flag alone, plus the department name with HTML entities
 * unescaped. Every getView call inflates a new row through the activity's layout inflater, and
 * sizes are converted with the system display density.
 */
package com.zoho.livechat.android.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.modules.core.domain.entities.Channel;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.ResourceUtil;

import java.util.List;

public class DepartmentAdapterNoForm extends BaseAdapter {

    private List<Channel.Department> deptlist;
    private Activity activity;

    public DepartmentAdapterNoForm(Activity act, List<Channel.Department> details) {
        deptlist = details;
        activity = act;
    }

    @Override
    public int getCount() {
        return deptlist.size();
    }

    @Override
    public Object getItem(int position) {
        return deptlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id matches the same department only while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflator.inflate(R.layout.siq_dialog_layout, null);
        ImageView statusView = (ImageView) view.findViewById(R.id.siq_dept_status);
        TextView nameView = (TextView) view.findViewById(R.id.siq_category_title);
        nameView.setTypeface(DeviceConfig.getRegularFont());

        final Channel.Department department = deptlist.get(position);

        //populate status drawable
        Bitmap statusBitmap = Bitmap.createBitmap(dpToPx(24), dpToPx(24), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(statusBitmap);
        Paint paint = new Paint();
        paint.setStrokeWidth(10);
        paint.setStyle(Paint.Style.FILL);
        // Only two states exist here: online, or anything else. A null department or a null flag
        // gets the unavailable colour.
        if (department != null && department.isOnline() != null && department.isOnline() == Boolean.TRUE) {
            paint.setColor(ResourceUtil.getColorAttribute(statusView.getContext(), R.attr.siq_chat_department_suggestion_available_statusviewcolor));
        } else {
            paint.setColor(ResourceUtil.getColorAttribute(statusView.getContext(), R.attr.siq_chat_department_suggestion_unavailable_statusviewcolor));
        }
        canvas.drawCircle(dpToPx(12), dpToPx(12), dpToPx(10), paint);
        statusView.setImageBitmap(statusBitmap);

        //populate name of department
        if (department != null) {
            // If unescapeHtml returns null, the raw name is shown instead.
            String escapedTitle = LiveChatUtil.unescapeHtml(department.getName());
            if (escapedTitle != null) {
                nameView.setText(escapedTitle);
            } else {
                nameView.setText(department.getName());
            }
        }
        return view;
    }

    private static int dpToPx(int dp) {
        // Truncates toward zero. At a density of 2.75, 24dp gives 66px, 12dp gives 33px and 10dp
        // gives 27px (from 27.5).
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
