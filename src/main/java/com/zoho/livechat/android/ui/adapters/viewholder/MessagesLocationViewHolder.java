/*
 * Binds a shared-location message as a map image with its caption and time. Tapping the image
 * builds a maps search URL from the message content and the card's latitude and longitude, then
 * opens it in any app that can handle it. Both the click handler and `render` read the coordinates
 * through `getCardValue`, which walks the message meta to the card value.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.image.MobilistenImageUtil;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.salesiqembed.ktx.ViewExtensionsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MessagesLocationViewHolder extends MessagesBaseViewHolder {

    private ImageView locationMapImage;

    public MessagesLocationViewHolder(@NonNull View itemView, ConstraintLayout currentLayoutParent) {
        super(itemView);
        super.setInnerViewGroup(currentLayoutParent);
        locationMapImage = itemView.findViewById(R.id.siq_location_image);
        locationMapImage.setOnClickListener(view -> {
            Message.Meta.CardData.Value value = getCardValue();
            if (value == null) {
                return;
            }

            // The URL is built as the base query, then the URL-encoded message content, then
            // "@lat,lng".
            StringBuilder urlEncodedMapBuilder = new StringBuilder("https://maps.google.com/maps?q=");

            try {
                urlEncodedMapBuilder.append(URLEncoder.encode(getMessage().getContent(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                LiveChatUtil.log(e);
            }
            // value was null-checked above, so a tap on a message without card data is ignored.
            urlEncodedMapBuilder.append("@").append(value.getLatitude()).append(",").append(value.getLongitude());
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlEncodedMapBuilder.toString()));
            // The activity is started only when some app can resolve the intent, which avoids an
            // `ActivityNotFoundException` on devices with no maps or browser app.
            if (intent.resolveActivity(itemView.getContext().getPackageManager()) != null) {
                itemView.getContext().startActivity(intent);
            }
        });
        locationMapImage.setBackgroundResource(android.R.color.transparent);
        // Only the top corners of the image are rounded, using the secondary top radii that the
        // base holder provides.
        ViewExtensionsKt.applyRoundedCorners(locationMapImage, getImageViewTopCornerRadiiSecondary());
    }

    @Override
    public void render(SalesIQChat chat, final Message message) {
        super.render(chat, message);
        Message.Meta.CardData.Value value = getCardValue();

        // Without card data, the image, caption, time and status are left as the base render set
        // them.
        if (value != null) {
            String locationUrl = value.getImage();
            MobilistenImageUtil.loadImage(locationMapImage, locationUrl, 10f);
            MessagesAdapter.setFormattedTextToTextView(getTextMessageView(), message.getContent(), message, isLeft());
            getTimeTextView().setText(message.getFormattedClientTime());
            handleStatus(message);
        }
    }

    /**
     * Returns null if the meta, the card data or the value is missing, so callers need only one
     * null check.
     */
    private Message.Meta.CardData.Value getCardValue() {
        return getMessage().getMeta() != null && getMessage().getMeta().getCardData() != null && getMessage().getMeta().getCardData().getValue() != null ? getMessage().getMeta().getCardData().getValue() : null;
    }

}
