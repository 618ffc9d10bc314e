/*
 * Renders an info message that offers to send the chat transcript. The text is always a fixed
 * string resource, whatever the message content. A 12dp bottom-rounded button calls `onRequestLog`
 * on the listener passed to the constructor. The button is visible only while the chat status
 * equals 2.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener;
import com.zoho.livechat.android.utils.ResourceUtil;
import com.zoho.salesiqembed.ktx.ViewExtensionsKt;

public class MessagesRequestLogViewHolder extends MessagesBaseViewHolder {

    private TextView buttonView;
    private MessagesItemClickListener itemClickListener;

    public MessagesRequestLogViewHolder(@NonNull View itemView, ConstraintLayout currentLayoutParent, MessagesItemClickListener itemClickListener) {
        super(itemView);
        super.setInnerViewGroup(currentLayoutParent);
        this.itemClickListener = itemClickListener;
        buttonView = itemView.findViewById(R.id.siq_log_button);
        // Both bottom corners share the 12dp radius and the top corners stay square, so the button
        // fits the card's rounded bottom edge.
        float bottomLeftRadii = get_12DpInPixels();
        float bottomRightRadii = get_12DpInPixels();
        float topLeftRadii = 0f;
        float topRightRadii = 0f;
        float[] outerRadii = new float[]{
                topLeftRadii, topLeftRadii, topRightRadii, topRightRadii,
                bottomLeftRadii, bottomLeftRadii, bottomRightRadii, bottomRightRadii
        };
        ViewExtensionsKt.setRippleDrawable(buttonView, ResourceUtil.getColorAttribute(buttonView.getContext(), R.attr.siq_chat_log_buttonlayout_background_color), outerRadii);
        buttonView.setTypeface(DeviceConfig.getMediumFont());
    }

    @Override
    public void render(SalesIQChat chat, Message message) {
        super.render(chat, message);
        MessagesAdapter.setFormattedTextToTextView(getTextMessageView(), getContext().getString(R.string.livechat_requestlog_info), message, isLeft());
        // A null chat or any status other than 2 hides the button. The previous click listener
        // stays attached, but a view that is gone cannot be clicked.
        if (chat != null && chat.getStatus() == 2) {
            buttonView.setVisibility(View.VISIBLE);
            buttonView.setOnClickListener(view -> {
                // The listener is checked when tapped, so a holder created without one ignores
                // taps.
                if (itemClickListener != null) {
                    itemClickListener.onRequestLog();
                }
            });
        } else {
            buttonView.setVisibility(View.GONE);
        }
    }
}
