/*
 * Shows a chat message that carries a calendar widget: formatted text, an optional card image, a
 * time label and a schedule button that appears only on the last message of a chat in certain
 * statuses. The constructor binds and tints the views once. render sets their visibility each time
 * the holder is rebound. onClick opens a calendar dialog fragment seeded with the message meta as
 * JSON, and the value picked there is passed to the widget listener as a message to send.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.image.MobilistenImageUtil;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.common.DataModule;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.ui.fragments.WidgetCalenderDialogFragement;
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener;
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener;
import com.zoho.livechat.android.utils.ResourceUtil;

public class MessagesWidgetCalendarViewHolder extends MessagesBaseViewHolder implements View.OnClickListener {
    private ImageView messageImageView;
    private LinearLayout buttonView;
    private TextView buttontextView;
    private ImageView buttonIcon;
    private TextView timeTextView;
    /**
     * Kept here as well as passed to setWidgetListener so the dialog callback can reach it; when
     * it is null, a picked date is dropped.
     */
    MessagesWidgetListener widgetListener;
    private MessagesItemClickListener itemClickListener;

    public MessagesWidgetCalendarViewHolder(View itemView, ConstraintLayout currentLayoutParent, MessagesWidgetListener widgetListener, MessagesItemClickListener itemClickListener) {
        super(itemView);
        setInnerViewGroup(currentLayoutParent);
        setWidgetListener(widgetListener);
        this.widgetListener = widgetListener;
        this.itemClickListener = itemClickListener;
        messageImageView = itemView.findViewById(R.id.siq_chat_card_image);
        buttonView = itemView.findViewById(R.id.siq_chat_card_button);
        timeTextView = itemView.findViewById(R.id.siq_calendar_timetextview);
        // Tints the button's existing background drawable with a themed colour, so the layout must
        // give the button a background or this call throws.
        buttonView.getBackground().setColorFilter(ResourceUtil.getColorAttribute(buttonView.getContext(), R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        buttontextView = (TextView) itemView.findViewById(R.id.siq_chat_card_button_text);
        buttontextView.setTypeface(DeviceConfig.getMediumFont());
        buttonIcon = (ImageView) itemView.findViewById(R.id.siq_chat_card_button_icon);
        buttonIcon.setColorFilter(ResourceUtil.getColorAttribute(itemView.getContext(),R.attr.siq_chat_card_button_iconcolor));
    }

    @Override
    public void render(SalesIQChat chat, final Message message) {
        super.render(chat, message);
        TextView textMessageView = getTextMessageView();
        MessagesAdapter.setFormattedTextToTextView(textMessageView, message.getContent(), message, isLeft(), !message.isLastMessage());
        // Image and avatar visibility are tied: a card image hides the avatar, and this flag later
        // decides whether the time shows when the button is hidden.
        boolean isAvatarVisible = true;
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getImage()!=null) {
            isAvatarVisible = false;
            messageImageView.setVisibility(View.VISIBLE);
            MobilistenImageUtil.loadImage(messageImageView, message.getMeta().getDisplayCard().getImage(), 10f);
        } else {
            isAvatarVisible = true;
            messageImageView.setVisibility(View.GONE);
        }
        // Bound on every render so a recycled holder always reports the message it currently
        // shows.
        messageImageView.setOnClickListener(view -> itemClickListener.onBotCardImageClick(message));
        boolean isTimeLayoutVisible = true;
        // For example, the last message of a chat with status 2 shows the button and hides the
        // time, while an earlier message hides the button and shows the time only when it has no
        // card image.
        if (message.isLastMessage() && chat != null && (chat.getStatus() == 2 || chat.getStatus() == 6 || chat.getStatus() == 5)) {
            isTimeLayoutVisible = false;
            // This reads the input card with no null checks, so meta and its input card are
            // expected whenever this branch runs.
            String label = message.getMeta().getInputCard().getLabel();
            if (label == null) {
                buttontextView.setText(R.string.livechat_widgets_calendar_schedule);
            } else {
                buttontextView.setText(label);
            }
            buttonView.setVisibility(View.VISIBLE);
            // The holder is its own listener; onClick tells the button apart by view id.
            buttonView.setOnClickListener(this);
        } else {
            buttonView.setVisibility(View.GONE);
            isTimeLayoutVisible = isAvatarVisible;
        }
       // Uses the message stored by the base render rather than the parameter.
       setTime(getMessage(), isTimeLayoutVisible, timeTextView);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == buttonView.getId()) {
            // The fragment is shown 200 ms after the tap, on the looper of the thread that handled
            // the click.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The button's context must be an AppCompatActivity, or this cast fails.
                    FragmentManager manager = ((AppCompatActivity) buttonView.getContext()).getSupportFragmentManager();
                    WidgetCalenderDialogFragement fragement = new WidgetCalenderDialogFragement();
                    fragement.setCalendarWidgetPicker((status, date, datetime, url) -> {
                        if (widgetListener != null) {
                            widgetListener.doSendMessage(status, date, datetime, url);
                        }
                    });
                    Bundle bundle = new Bundle();
                    // The fragment gets the whole message meta as a Gson JSON string under the key
                    // "data".
                    bundle.putString("data", DataModule.getGson().toJson(getMessage().getMeta())); //Converting Java Object to String then send
                    fragement.setArguments(bundle);
                    // Added to the back stack so Back removes the dialog; commitAllowingStateLoss
                    // lets the commit run even after the activity state is saved.
                    manager.beginTransaction().add(R.id.siq_articles_framelayout, fragement).addToBackStack(null).commitAllowingStateLoss();
                }
            }, 200);
        }
    }

}
