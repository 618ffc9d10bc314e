/*
 * Renders a bot message that asks the user to fill in a pre-chat form inline. Its text comes from
 * the message content, and a fixed-label button reports the tap to the `MessagesItemClickListener`
 * passed to the constructor. The button appears only on the last message, when its meta asks to
 * hide input and the chat status is one of a small fixed set.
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

public class MessagesInlineFormViewHolder extends MessagesBaseViewHolder {

    private TextView buttonView;
    private MessagesItemClickListener itemClickListener;

    public MessagesInlineFormViewHolder(@NonNull View itemView, ConstraintLayout currentLayoutParent, MessagesItemClickListener itemClickListener) {
        super(itemView);
        super.setInnerViewGroup(currentLayoutParent);
        this.itemClickListener = itemClickListener;
        buttonView = itemView.findViewById(R.id.siq_log_button);
        buttonView.setTypeface(DeviceConfig.getMediumFont());
        // The top corners stay square and the two bottom corners are rounded by 12dp, matching the
        // ripple background to the card's rounded bottom.
        float bottomLeftRadii = get_12DpInPixels();
        float bottomRightRadii = get_12DpInPixels();
        float topLeftRadii = 0f;
        float topRightRadii = 0f;
        float[] outerRadii = new float[]{
                topLeftRadii, topLeftRadii, topRightRadii, topRightRadii,
                bottomLeftRadii, bottomLeftRadii, bottomRightRadii, bottomRightRadii
        };
        ViewExtensionsKt.setRippleDrawable(buttonView, ResourceUtil.getColorAttribute(buttonView.getContext(), R.attr.siq_chat_log_buttonlayout_background_color), outerRadii);
    }

    @Override
    public void render(SalesIQChat chat, Message message) {
        super.render(chat, message);
        MessagesAdapter.setFormattedTextToTextView(getTextMessageView(), message.getContent(), message, isLeft());
        buttonView.setText(R.string.livechat_messages_prechatform_inline_button);
        // All four conditions must hold to show the button. For example, an earlier message with
        // `hideInput` true, or a chat whose status is 2, falls to the else branch and hides it.
        // `chat` is dereferenced without a null check here.
        if (message.isLastMessage() && message.getMeta() != null && Boolean.TRUE.equals(message.getMeta().getHideInput()) && (chat.getStatus() == 1 || chat.getStatus() == 7 || chat.getStatus() == 6 || chat.getStatus() == 5)) {
            buttonView.setVisibility(View.VISIBLE);
            // The listener is null-checked when tapped, not when bound. A holder created without a
            // listener therefore shows the button, but tapping it does nothing.
            buttonView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onInlineForm();
                }
            });
        } else {
            buttonView.setVisibility(View.GONE);
        }
    }
}
