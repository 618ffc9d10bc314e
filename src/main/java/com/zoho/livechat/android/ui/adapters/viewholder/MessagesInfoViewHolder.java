/*
 * Binds a system info line in the chat. The text comes from `MessagesUtil.InfoMessage`, which uses
 * the chat status and the message, and links inside it are made tappable.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesUtil;

public class MessagesInfoViewHolder extends MessagesBaseViewHolder {

    public TextView infoView;

    public MessagesInfoViewHolder(@NonNull View itemView) {
        super(itemView);
        infoView = itemView.findViewById(R.id.siq_info_msg);
        infoView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void bind(SalesIQChat chat, final Message message) {
        // Clears the text first, so a recycled row shows nothing when the chat is null or no
        // message text is produced, instead of keeping the previous row's text.
        infoView.setText(null);
        if (chat != null) {
            Spannable message1 = MessagesUtil.InfoMessage.getMessage(infoView.getContext(), chat.getStatus(), message, true);
            if (message1 != null) {
                infoView.setText(message1);
            }
        }
    }

}
