/*
 * Shows a modal dialog that lists text log lines in a scrolling list, with positive and negative
 * buttons that both report to one caller-supplied click listener. The constructor builds the
 * AlertDialog and registers this object as its show listener. init stores the log list, sets a
 * regular-font title and builds a RelativeLayout holding a RecyclerView. showDialog attaches that
 * layout and sizes the window, and onShow then restyles both buttons. init must run before
 * showDialog, because parentLayout is only created in init.
 */
package com.zoho.livechat.android.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog;
import com.zoho.livechat.android.provider.MobilistenInitProvider;
import com.zoho.livechat.android.utils.CustomTypefaceSpan;
import com.zoho.livechat.android.utils.ResourceUtil;
import com.zoho.salesiqembed.ktx.ViewExtensionsKt;

import java.util.ArrayList;

public class RequestLogDialog implements DialogInterface.OnShowListener {
    private Context context;
    private RecyclerView logRecyclerView;
    private RelativeLayout parentLayout;
    private AlertDialog alertDialog;
    /**
     * Starts as an empty list, so the adapter reports zero rows until init replaces it.
     */
    ArrayList<String> logs = new ArrayList<>();

    public RequestLogDialog(Context context, DialogInterface.OnClickListener onClickListener) {
        this.context = context;
        // Both buttons share one listener, which tells them apart by the which argument it
        // receives (BUTTON_POSITIVE or BUTTON_NEGATIVE).
        alertDialog = MobilistenAlertDialog.getAlertDialogBuilder(context)
                .setPositiveButton(MobilistenInitProvider.application().getString(R.string.livechat_requestlog_positive_button), onClickListener).
                        setNegativeButton(MobilistenInitProvider.application().getString(R.string.livechat_requestlog_negative_button), onClickListener).create();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.siq_mobilisten_alert_dialog_background_with_rounded_corners));
        }
        // Registering here means the button styling in onShow runs on each show, after the buttons
        // exist.
        alertDialog.setOnShowListener(this);

    }

    public void init(final ArrayList<String> logs) {
        // The field is assigned the caller's list itself, so the adapter reads that same list on
        // every bind.
        this.logs = logs;
        Typeface regularFont = DeviceConfig.getRegularFont();
        CustomTypefaceSpan span = new CustomTypefaceSpan(regularFont);
        SpannableString titleString = new SpannableString(context.getString(R.string.livechat_requestlog_title));
        // The span runs from 0 to the full length, so the whole title uses the regular font.
        titleString.setSpan(span, 0, titleString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        alertDialog.setTitle(titleString);

        parentLayout = new RelativeLayout(context);
        logRecyclerView = new RecyclerView(context);
        logRecyclerView.setHasFixedSize(true);
        logRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter reads the logs field at bind time rather than taking a copy of it.
        logRecyclerView.setAdapter(new LogViewAdapter());
        parentLayout.addView(logRecyclerView);

        RelativeLayout.LayoutParams recyclerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        logRecyclerView.setLayoutParams(recyclerLayoutParams);

        logRecyclerView.setPadding(DeviceConfig.dpToPx(24f), DeviceConfig.dpToPx(16f), DeviceConfig.dpToPx(24f), DeviceConfig.dpToPx(24f));

        FrameLayout.LayoutParams parentLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parentLayout.setLayoutParams(parentLayoutParams);
    }

    public void showDialog() {
        alertDialog.setView(parentLayout);
        alertDialog.show();
        // The window is sized after show(). For example, a 1080px-wide, 1920px-tall screen where
        // 60dp equals 180px gives 900 by 1280 pixels. The int cast truncates any fraction of the
        // height.
        alertDialog.getWindow().setLayout(DeviceConfig.getDeviceWidth() - DeviceConfig.dpToPx(60f), (int) (DeviceConfig.getDeviceHeight() / 1.5));
    }


    @Override
    public void onShow(DialogInterface dialog) {
        // getButton is called in onShow because the dialog's buttons are available once it is
        // showing.
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(ResourceUtil.fetchAccentColor(context));
        positiveButton.setTypeface(DeviceConfig.getMediumFont());
        positiveButton.setAllCaps(false);

        // The last argument is black with alpha 30 out of 255, about 12% opacity, used as the
        // press overlay colour over the themed background.
        ViewExtensionsKt.setRippleDrawable(positiveButton, ResourceUtil.getColorAttribute(alertDialog.getContext(), R.attr.siq_dialog_positive_button_background_color), MobilistenAlertDialog.getPositiveAndNegativeButtonRadius(), null,  true, ColorUtils.setAlphaComponent(ResourcesCompat.getColor(context.getResources(), android.R.color.black, context.getTheme()), 30));


        Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextColor(ResourceUtil.fetchAccentColor(context));

        ViewExtensionsKt.setRippleDrawable(negativeButton, ResourceUtil.getColorAttribute(alertDialog.getContext(), R.attr.siq_dialog_negative_button_background_color), MobilistenAlertDialog.getPositiveAndNegativeButtonRadius(), null, true, ColorUtils.setAlphaComponent(ResourcesCompat.getColor(context.getResources(), android.R.color.black, context.getTheme()), 30));

        negativeButton.setTypeface(DeviceConfig.getMediumFont());
        negativeButton.setAllCaps(false);


    }

    private class LogViewAdapter extends RecyclerView.Adapter<LogViewAdapter.LogViewHolder> {

        @Override
        public LogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            TextView item = new TextView(context);

            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // This fixed colour is replaced in onBindViewHolder by the theme's secondary text
            // colour.
            item.setTextColor(Color.parseColor("#99000000"));
            item.setTypeface(DeviceConfig.getRegularFont());
            return new LogViewHolder(item);
        }

        @Override
        public void onBindViewHolder(LogViewHolder holder, int position) {

            // Set on every bind, so recycled rows always take the theme colour whatever was set
            // when the view was created.
            holder.textView.setTextColor(ResourceUtil.getColorAttribute(context, android.R.attr.textColorSecondary));

            holder.textView.setText(logs.get(position));
        }

        @Override
        public int getItemCount() {
            // Row count follows the current size of the stored list, one row per log entry.
            return logs.size();
        }

        class LogViewHolder extends RecyclerView.ViewHolder {
            TextView textView;

            public LogViewHolder(View itemView) {
                super(itemView);
                // The cast holds because onCreateViewHolder only ever creates a TextView as the
                // item view.
                this.textView = (TextView) itemView;
                textView.setTypeface(DeviceConfig.getRegularFont());
            }
        }

    }
}
