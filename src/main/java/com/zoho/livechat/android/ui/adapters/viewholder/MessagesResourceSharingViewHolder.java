/*
 * Renders a shared knowledge-base resource as a card showing its type, title, the name and avatar
 * of its author and the sharing time. `render` fills the card from the message meta. Taps on the
 * card or its outer bubble go to `onClick`, which opens the resource through
 * `ZohoSalesIQ.KnowledgeBase` and shows a toast if that fails. `loadOperatorImage` first shows a
 * theme-matched default avatar and then loads the operator photo, falling back to the default on
 * error.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.constants.UrlUtil;
import com.zoho.livechat.android.image.MobilistenImageUtil;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.knowledgebase.ui.listeners.OpenResourceListener;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener;
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.MobilistenUtil;
import com.zoho.livechat.android.utils.ResourceUtil;
import com.zoho.salesiqembed.ZohoSalesIQ;

public class MessagesResourceSharingViewHolder extends MessagesBaseViewHolder implements View.OnClickListener {

    private ImageView creatorProfileIcon;
    private TextView resourceTitle;
    private TextView resource_type;
    private TextView creatorName;
    private TextView resourceSharingTimeView;
    private LinearLayout resourceLayout;
    private View topSpaceView;

    /**
     * The base holder receives the item click listener, which supplies the long-click handler used
     * for the resource layout. The widget listener is passed on separately.
     */
    public MessagesResourceSharingViewHolder(@NonNull View itemView, ConstraintLayout currentLayoutParent, @Nullable MessagesWidgetListener widgetListener, @Nullable MessagesItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
        super.setInnerViewGroup(currentLayoutParent);
        super.setWidgetListener(widgetListener);
        // A minimum width is set so a card with a short title still keeps the standard
        // short-message width.
        currentLayoutParent.setMinWidth(getShortMessageMinimumWidth());
        resourceLayout = itemView.findViewById(R.id.resourceview_layout);
        resourceLayout.setOnLongClickListener(getOnMessageLongClickListener());
        topSpaceView = itemView.findViewById(R.id.top_spacer_view_card);
        // A transparent fill, the theme background colour and a 12dp radius are passed to
        // `getBackgroundShape` to frame the resource area.
        resourceLayout.setBackground(ResourceUtil.getBackgroundShape(Color.TRANSPARENT, ResourceUtil.getColorAttribute(resourceLayout.getContext(), R.attr.siq_backgroundcolor), get_12DpInPixels(), 0, -1));
        resource_type = itemView.findViewById(R.id.resource_type);
        resource_type.setTextColor(ResourceUtil.getColorAttribute(resource_type.getContext(), androidx.appcompat.R.attr.colorAccent));
        resource_type.setTypeface(DeviceConfig.getMediumFont());
        resourceTitle = itemView.findViewById(R.id.resource_title);
        resourceTitle.setTextColor(ResourceUtil.getColorAttribute(resourceTitle.getContext(), android.R.attr.textColorPrimary));
        resourceTitle.setTypeface(DeviceConfig.getMediumFont());
        creatorProfileIcon = itemView.findViewById(R.id.creator_profile_icon);
        creatorName = itemView.findViewById(R.id.creator_name);
        creatorName.setTextColor(ResourceUtil.getColorAttribute(creatorName.getContext(), android.R.attr.textColorSecondary));
        creatorName.setTypeface(DeviceConfig.getRegularFont());
        resourceSharingTimeView = itemView.findViewById(R.id.siq_resource_sharing_timetextview);
        resourceSharingTimeView.setTextColor(ResourceUtil.getColorAttribute(resourceSharingTimeView.getContext(), R.attr.siq_chat_message_time_textcolor_operator));
        resourceSharingTimeView.setTypeface(DeviceConfig.getRegularFont());
    }

    @Override
    public void render(SalesIQChat chat, final Message message) {
        super.render(chat, message);

        // The spacer's layout params are changed in place and then set back on the view, so the
        // layout is refreshed. With a reply preview, the spacer's height becomes 2dp. Otherwise
        // its width is set to 1dp.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) topSpaceView.getLayoutParams();
        if (message.getReplyTo() != null) {
            layoutParams.height = DeviceConfig.dpToPx(2f);
        } else {
            layoutParams.width = DeviceConfig.dpToPx(1f);
        }

        topSpaceView.setLayoutParams(layoutParams);

        if (message.getMeta() != null && message.getMeta().getResourceType() != null) {
            Message.User resourceUser;

            // The last modifier is preferred over the creator, so an edited article shows its
            // latest editor. If neither is present, the name and avatar keep whatever this
            // recycled holder showed before.
            if (message.getMeta().getLastModifier() != null) {
                resourceUser = message.getMeta().getLastModifier();
                creatorName.setText(resourceUser.getName());
                // `LiveChatUtil.getString` converts the user id to the string key used for the
                // avatar URL. A null result leaves only the default avatar.
                loadOperatorImage(LiveChatUtil.getString(resourceUser.getId()));
            } else if (message.getMeta().getCreator() != null) {
                resourceUser = message.getMeta().getCreator();
                creatorName.setText(resourceUser.getName());
                loadOperatorImage(LiveChatUtil.getString(resourceUser.getId()));
            }

            String resourceType = message.getMeta().getResourceType();
            // The type label is set only for "article", matched without regard to case. Other
            // types leave the label's previous text.
            if (resourceType != null && resourceType.equalsIgnoreCase("article")) {
                resource_type.setText(resource_type.getContext().getResources().getString(R.string.livechat_common_article));
            }
            resourceTitle.setText(message.getMeta().getResourceTitle());
            String timeText = message.getFormattedClientTime();
            resourceSharingTimeView.setText(timeText);
        }

        // Both the bubble and the inner resource layout route taps to the same `onClick`, so a tap
        // anywhere on the card opens the resource.
        getInnerViewGroup().setOnClickListener(this::onClick);
        resourceLayout.setOnClickListener(this::onClick);

    }

    @Override
    public void onClick(View v) {
        // Nothing happens without meta or a resource id. The resource is always opened as an
        // article, whatever the meta's type.
        if (getMessage().getMeta() != null && getMessage().getMeta().getResourceId() != null) {
            ZohoSalesIQ.KnowledgeBase.open(ZohoSalesIQ.ResourceType.Articles, getMessage().getMeta().getResourceId(), new OpenResourceListener() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(int code, String message) {
                    // Failure codes are not told apart. Every failure shows the same "deleted or
                    // disabled" toast.
                    MobilistenUtil.showToast(itemView.getContext().getString(R.string.mobilisten_article_has_been_deleted_or_disabled));
                }
            });
        }
    }

    private void loadOperatorImage(final String operatorID) {
        // Tints the avatar's background shape with the theme background colour. This assumes the
        // image view has a background drawable.
        creatorProfileIcon.getBackground().setColorFilter(ResourceUtil.getColorAttribute(creatorProfileIcon.getContext(), R.attr.siq_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        final Drawable opDefaultDrawable;
        // The default avatar depends on the theme name: "DARK", in any case, selects the dark
        // drawable, and any other theme gets the light one.
        if ("DARK".equalsIgnoreCase(ResourceUtil.getThemeName(creatorProfileIcon.getContext()))) {
            opDefaultDrawable = AppCompatResources.getDrawable(creatorProfileIcon.getContext(), R.drawable.salesiq_operator_default_dark);
        } else {
            opDefaultDrawable = AppCompatResources.getDrawable(creatorProfileIcon.getContext(), R.drawable.salesiq_operator_default_light);
        }

        // The default is set before loading starts, so a recycled row never shows the previous
        // operator's photo while the new one downloads.
        creatorProfileIcon.setImageDrawable(opDefaultDrawable);

        if (operatorID != null) {

            MobilistenImageUtil.loadImage(creatorProfileIcon, UrlUtil.getOperatorImageUrl(operatorID, false), null, true, true, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<Drawable> target, boolean isFirstResource) {
                    creatorProfileIcon.setImageDrawable(opDefaultDrawable);
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, @Nullable Object model, @Nullable Target<Drawable> target, @Nullable DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide put the loaded photo into the image view itself.
                    return false;
                }
            }, null, opDefaultDrawable, operatorID);
        }
    }
}
