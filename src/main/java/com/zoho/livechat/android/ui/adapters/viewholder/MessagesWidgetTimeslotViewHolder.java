/*
 * Renders a chat message as a card: formatted text, an optional image from the message's display
 * card, and a time-slot button. When the button is tapped, a time-slot dialog fragment opens 200
 * ms later and receives the message meta as JSON. A slot picked in that dialog goes back through
 * the widget listener as an outgoing message. render must run before a button tap, because onClick
 * reads the message stored by the latest render.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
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
import com.zoho.livechat.android.ui.fragments.WidgetTimeSlotDialogFragement;
import com.zoho.livechat.android.ui.listener.CalendarWidgetPicker;
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener;
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener;
import com.zoho.livechat.android.utils.ResourceUtil;
import com.zoho.salesiqembed.ktx.ViewExtensionsKt;

public class MessagesWidgetTimeslotViewHolder extends MessagesBaseViewHolder implements View.OnClickListener{

    private MessagesWidgetListener widgetListener;
    private MessagesItemClickListener itemClickListener;

    private ImageView messageImageView;
    private View buttonView;
    private TextView buttontextView;
    /**
     * Set on every render call and read by the delayed dialog launch, so a recycled holder sends
     * the meta of the message it last rendered.
     */
    private Message message;


    public MessagesWidgetTimeslotViewHolder(View parent, ConstraintLayout currentLayoutParent, MessagesWidgetListener widgetListener, MessagesItemClickListener itemClickListener){
        super(parent);
        super.setInnerViewGroup(currentLayoutParent);
        super.setWidgetListener(widgetListener);
        this.widgetListener=widgetListener;
        this.itemClickListener=itemClickListener;
        messageImageView=parent.findViewById(R.id.siq_chat_card_image);
        ViewExtensionsKt.applyRoundedCorners(messageImageView,getImageViewTopCornerRadii());
        buttonView=parent.findViewById(R.id.siq_timeslot_button_view);
        // Tints the button's existing background with the theme's card-button colour; SRC_ATOP
        // keeps the drawable's shape and alpha and replaces only its colour.
        buttonView.getBackground().setColorFilter(ResourceUtil.getColorAttribute(buttonView.getContext(), R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        buttontextView=parent.findViewById(R.id.siq_chat_card_button_text);
        buttontextView.setTypeface(DeviceConfig.getMediumFont());
    }

    public void render(SalesIQChat currentChat, final Message message){
        super.render(currentChat, message);
        this.message=message;

        MessagesAdapter.setFormattedTextToTextView(getTextMessageView(), message.getContent(), message, isLeft(), true);

        // The image shows only when meta, display card and image URL are all non-null; otherwise
        // it is set to GONE, so a recycled holder does not keep the previous message's image.
        if(message.getMeta() != null && message.getMeta().getDisplayCard()!=null && message.getMeta().getDisplayCard().getImage()!=null) {
            messageImageView.setVisibility(View.VISIBLE);
            MobilistenImageUtil.loadImage(messageImageView, message.getMeta().getDisplayCard().getImage(), 10f);
        } else {
            messageImageView.setVisibility(View.GONE);
        }
        // Attached whatever the image's visibility is; a GONE view receives no taps, so this only
        // fires when an image is shown.
        messageImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onBotCardImageClick(message);
            }
        });

        // The button appears only on the last message, and only when the chat status is 2, 5 or 6;
        // any other status or a null chat hides it.
        if(message.isLastMessage() && currentChat != null && (currentChat.getStatus() == 2 || currentChat.getStatus() == 6 || currentChat.getStatus() == 5)){
            buttonView.setVisibility(View.VISIBLE);
            String buttonText = message.getMeta().getInputCard().getLabel();
            // With no label in the input card, the button falls back to the default time-slot
            // string resource.
            if (buttonText == null) {
                buttontextView.setText(R.string.livechat_widgets_timeslot_button);
            } else {
                buttontextView.setText(buttonText);
            }
            buttonView.setOnClickListener(this);
        } else {
            buttonView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==buttonView.getId()){
            // A no-argument Handler uses the looper of the thread running onClick, here the UI
            // thread, so the fragment transaction runs there after 200 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The button's context is cast directly, so this needs the view to be hosted
                    // in an AppCompatActivity or it throws ClassCastException.
                    FragmentManager fm = ((AppCompatActivity)buttonView.getContext()).getSupportFragmentManager();
                    WidgetTimeSlotDialogFragement fr = new WidgetTimeSlotDialogFragement();
                    fr.setCalendarWidgetPicker(new CalendarWidgetPicker() {
                        @Override
                        public void onCalendarInfoPicked(String text, Message.Type type, String attachmentPath, String actionString) {
                            // A null widget listener makes the picked slot a no-op.
                            if(widgetListener!=null){
                                widgetListener.doSendMessage(text, type, attachmentPath, actionString);
                            }
                        }
                    });
                    Bundle args = new Bundle();
                    // The dialog gets the whole message meta serialized with the shared Gson
                    // instance under the "data" key.
                    args.putString("data", DataModule.getGson().toJson(message.getMeta()));
                    fr.setArguments(args);
                    // Adding the dialog to the back stack lets Back remove it;
                    // commitAllowingStateLoss lets the commit go ahead even after the activity has
                    // saved its state, at the cost of possibly losing it on restore.
                    fm.beginTransaction().add(R.id.siq_articles_framelayout, fr).addToBackStack(null).commitAllowingStateLoss();
                }
            },200);
        }
    }
}
