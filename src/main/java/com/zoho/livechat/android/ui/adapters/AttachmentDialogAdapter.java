/*
 * Lists attachment choices as rows, each showing a title and an icon tinted with a theme colour,
 * and reports taps by position. Callers fill the list through add, register a DialogClickListener,
 * and can read a tapped entry back with get using the reported position. Each view holder finds
 * its icon and title views once and applies the regular font to the title.
 */
package com.zoho.livechat.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.models.SalesIQAttachmentDialog;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.ResourceUtil;

import java.util.ArrayList;

public class AttachmentDialogAdapter extends RecyclerView.Adapter<AttachmentDialogAdapter.AttachmentDialogViewHolder> {

    /**
     * Starts empty. add only appends and calls no notify method, so rows added after the adapter
     * is attached appear only after the caller notifies it.
     */
    private ArrayList<SalesIQAttachmentDialog> items = new ArrayList<>();
    private AttachmentDialogAdapter.DialogClickListener clickListener;

    @NonNull
    @Override
    public AttachmentDialogAdapter.AttachmentDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AttachmentDialogViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.siq_item_attachment_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentDialogAdapter.AttachmentDialogViewHolder holder, int position) {
        SalesIQAttachmentDialog dialog = items.get(position);
        holder.titleView.setText(dialog.getTitle());
        // The icon resource and the colour read from the siq_chat_input_attachment_iconcolor theme
        // attribute are both passed to LiveChatUtil.changeDrawableColor, and its result becomes
        // the row icon.
        holder.iconView.setImageDrawable(LiveChatUtil.changeDrawableColor(holder.itemView.getContext(), dialog.getIconResID(), ResourceUtil.getColorAttribute(holder.itemView.getContext(), R.attr.siq_chat_input_attachment_iconcolor)));
        // The click handler is attached only if a listener is already set when the row is bound. A
        // listener set later reaches a row only once that row is bound again.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time rather than captured at bind time, so it
                    // follows moves. RecyclerView reports NO_POSITION (-1) for a row that is no
                    // longer in the adapter.
                    clickListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void add(SalesIQAttachmentDialog item) {
        items.add(item);
    }

    public SalesIQAttachmentDialog get(int pos) {
        return items.get(pos);
    }

    public void setDialogClickListener(DialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface DialogClickListener {
        void onItemClick(int pos);
    }

    class AttachmentDialogViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView titleView;

        public AttachmentDialogViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.siq_attachment_dialog_image);
            titleView = itemView.findViewById(R.id.siq_attachment_dialog_text);
            titleView.setTypeface(DeviceConfig.getRegularFont());
        }
    }
}
