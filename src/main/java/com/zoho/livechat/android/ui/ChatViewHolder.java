/*
 * Looks up the chat screen's views once from an inflated root, gives them their fonts, theme
 * colors, tints and shapes, and hands them out through getters so other code can drive their
 * state. Only two methods change what is shown. handleNoInternetLayout recomputes the connection
 * banner from the current socket, network and foreground state.
 * setConnectedToBannerTextWithPickedUpUserName fills the connected-to banner with a bold,
 * smiley-rendered name. The constructor calls handleNoInternetLayout after both banner views are
 * bound, so the banner matches the connection state as soon as the holder exists.
 */
package com.zoho.livechat.android.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.comm.LiveChatAdapter;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.modules.common.ui.lifecycle.SalesIQActivitiesManager;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.parser.SmileyParser;
import com.zoho.livechat.android.utils.MobilistenUtil;
import com.zoho.livechat.android.utils.ResourceUtil;
import com.zoho.salesiqembed.ktx.ViewExtensionsKt;

/**
 * Holds plain references into one inflated view tree. Every field is assigned once in the
 * constructor, and the getters only return them.
 */
public class ChatViewHolder {
    private ConstraintLayout parentLayout;
    private LinearLayout timerLayout, bottomLayout;
    private TextView timerTextView;
    private EditText msgEditText;
    private RelativeLayout actionLayout, sendLayout;
    private ImageView actionButton,sendButton;
    private RecyclerView chatRecyclerView;
    private ProgressBar messageLoadingView;
    private TextView offlineMessageView;
    private RelativeLayout inputParentLayout;
    private LinearLayout botChatTransferLayout;
    private TextView botChatTransferTextView;
    private LinearLayout botChatTransferAcceptLayout;
    private TextView botChatTransferAcceptTextView;
    private LinearLayout noInternetLayout;
    private TextView noInternetTextView;
    private FrameLayout recordAudioParentView;
    private View recordTimeIconView;
    private TextView recordTimeView;
    private TextView recordCancelTextView;
    private ImageView recordCancelSwipeIcon;
    private RelativeLayout recordButtonLayout;
    private ImageView recordButtonIcon;
    private LinearLayout recordCancelLayout;
    private RelativeLayout recordAudioAnimView;
    private TextView reopenButtonText;
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
     * at once.
     */
    private Group reopenGroup;
    private LinearLayout advertiseBadgeParent,advertiseBadgeLayout;
    private ConstraintLayout queueParent;
    private TextView queueTitle,queueSubTitle;
    private ConstraintLayout queuePositionParent;
    private TextView queuePosition,queuePositionSubTitle;
    private View separatorView;
    private ConstraintLayout connectedToBanner;
    private ConstraintLayout layoutEditReply;
    private TextView connectedToBannerText;
    private MobilistenTextView textEditOrReplyTitle;
    private MobilistenTextView textEditOrReplySubText;
    private ImageView editOrReplyAttachmentTypeImageView;
    private ImageView editOrReplyAttachmentPreviewImageView;
    private ImageView editOrReplyCloseIcon;
    private FloatingActionButton scrollToEndFabButton;

    /**
     * Every id looked up here must exist in the given tree. findViewById returns null for a
     * missing id, and many lookups are followed at once by a font, color or background call that
     * would then throw NullPointerException.
     */
    public ChatViewHolder(View view) {
        parentLayout = view.findViewById(R.id.chat_parent_layout);
        bottomLayout = view.findViewById(R.id.siq_bottom_layout);
        timerLayout = view.findViewById(R.id.siq_timer_layout);
        timerTextView = view.findViewById(R.id.siq_timerclocktext);
        timerTextView.setTypeface(DeviceConfig.getRegularFont());
        msgEditText = view.findViewById(R.id.siq_msg_input);
        msgEditText.setTypeface(DeviceConfig.getRegularFont());
        actionLayout = view.findViewById(R.id.siq_action_layout);
        actionButton = view.findViewById(R.id.siq_action_button);
        chatRecyclerView = view.findViewById(R.id.siq_chatmessagesrecylerview);
        // With no item animator, adapter changes redraw rows in place without the default insert,
        // remove and change animations.
        chatRecyclerView.setItemAnimator(null);
        sendLayout = view.findViewById(R.id.siq_send_layout);
        sendButton = view.findViewById(R.id.siq_send_button);
        messageLoadingView = view.findViewById(R.id.siq_messages_progress);
        // Tints the spinner's indeterminate drawable with the accent color; SRC_ATOP keeps the
        // drawable's own shape and alpha and replaces only its color.
        messageLoadingView.getIndeterminateDrawable().setColorFilter(ResourceUtil.fetchAccentColor(messageLoadingView.getContext()), PorterDuff.Mode.SRC_ATOP);
        offlineMessageView = view.findViewById(R.id.siq_offline_message);
        offlineMessageView.setTypeface(DeviceConfig.getRegularFont());
        inputParentLayout = view.findViewById(R.id.siq_text_file_input);
        botChatTransferLayout = view.findViewById(R.id.siq_transfer_operator_layout);
        botChatTransferTextView = view.findViewById(R.id.siq_transfer_content);
        botChatTransferTextView.setTypeface(DeviceConfig.getRegularFont());
        botChatTransferAcceptLayout = view.findViewById(R.id.siq_transfer_yes);
        botChatTransferAcceptTextView = view.findViewById(R.id.siq_transfer_yes_text);
        botChatTransferAcceptTextView.setTypeface(DeviceConfig.getMediumFont());
        noInternetLayout = view.findViewById(R.id.siq_noInternet_layout);
        noInternetTextView = view.findViewById(R.id.siq_no_internet_text_view);
        // Must run after noInternetLayout and noInternetTextView are bound, because the method
        // writes to both of them.
        handleNoInternetLayout();
        recordAudioParentView = view.findViewById(R.id.siq_audio_input);
        // The recording panel starts hidden regardless of the visibility set in the layout.
        recordAudioParentView.setVisibility(View.GONE);
        recordTimeIconView = view.findViewById(R.id.siq_recording_icon);
        recordTimeIconView.getBackground().setColorFilter(ResourceUtil.getColorAttribute(recordTimeIconView.getContext(), R.attr.siq_chat_record_timer_indicatorcolor), PorterDuff.Mode.SRC_ATOP);
        recordTimeView = view.findViewById(R.id.siq_recording_time);
        recordTimeView.setTypeface(DeviceConfig.getRegularFont());
        recordTimeView.setTextColor(ResourceUtil.getColorAttribute(recordTimeView.getContext(), R.attr.siq_chat_record_timer_textcolor));
        recordCancelTextView = view.findViewById(R.id.siq_record_cancel_text);
        // The slide-to-cancel text and its swipe icon take their colors from separate theme
        // attributes, so each can be themed on its own.
        recordCancelTextView.setTextColor(ResourceUtil.getColorAttribute(recordCancelTextView.getContext(), R.attr.siq_chat_recordslide_textcolor));
        recordCancelTextView.setTypeface(DeviceConfig.getRegularFont());
        recordCancelSwipeIcon = view.findViewById(R.id.siq_record_cancel_swipe_icon);
        recordCancelSwipeIcon.setColorFilter(ResourceUtil.getColorAttribute(recordCancelSwipeIcon.getContext(), R.attr.siq_chat_recordslide_iconcolor), PorterDuff.Mode.SRC_ATOP);
        recordButtonLayout = view.findViewById(R.id.siq_record_button_layout);
        // The background drawable is tinted in place, so the layout must give this view a
        // background; otherwise getBackground returns null here.
        recordButtonLayout.getBackground().setColorFilter(ResourceUtil.getColorAttribute(recordButtonLayout.getContext(), R.attr.siq_chat_recordbutton_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        recordButtonIcon = view.findViewById(R.id.siq_record_button);
        recordCancelLayout = view.findViewById(R.id.siq_slidecancel_view);
        recordAudioAnimView = view.findViewById(R.id.siq_record_audio_anim_view);
        // Multiplies the animation view's background by an overlay derived from the theme's
        // colorAccent, so its color follows the app theme.
        recordAudioAnimView.getBackground().setColorFilter(ResourceUtil.getOverlayColor(ResourceUtil.getColorAttribute(recordAudioAnimView.getContext(), androidx.appcompat.R.attr.colorAccent), 64), PorterDuff.Mode.MULTIPLY);

        reopenButtonText = view.findViewById(R.id.siq_reopen_button_text);
        reopenGroup = view.findViewById(R.id.siq_reopen_group);
        reopenButtonText.setBackground(ResourceUtil.getBackgroundShape(Color.TRANSPARENT,ResourceUtil.getColorAttribute(reopenButtonText.getContext(),R.attr.siq_chat_reopenbutton_backgroundcolor), DeviceConfig.dpToPx(4), 0, Color.TRANSPARENT));
        reopenButtonText.setTypeface(DeviceConfig.getMediumFont());

        advertiseBadgeParent = view.findViewById(R.id.siq_advertise_badge_parent);
        advertiseBadgeLayout = view.findViewById(R.id.siq_advertise_badge_layout);

        queueParent = view.findViewById(R.id.siq_queue_parent);
        queueTitle = view.findViewById(R.id.siq_queue_title);
        queueTitle.setTextColor(ResourceUtil.getColorAttribute(queueTitle.getContext(), R.attr.siq_chat_queuebanner_title_textcolor));
        queueTitle.setTypeface(DeviceConfig.getMediumFont());
        queueSubTitle = view.findViewById(R.id.siq_queue_subtitle);
        // When the estimated time is configured as hidden, the subtitle is set to GONE and left
        // unstyled. getQueueTimerTextView still returns this same view, so any text set on it
        // stays invisible until its visibility changes.
        if(ConversationsHelper.getHideEstimatedTimeInQueueLayout()){
            queueSubTitle.setVisibility(View.GONE);
        }else{
            queueSubTitle.setTextColor(ResourceUtil.getColorAttribute(queueSubTitle.getContext(), R.attr.siq_chat_queuebanner_subtitle_textcolor));
            queueSubTitle.setTypeface(DeviceConfig.getRegularFont());
        }
        queuePositionParent = view.findViewById(R.id.siq_queue_position_parent);
        queuePositionParent.getBackground().setColorFilter(ResourceUtil.getColorAttribute(queuePositionParent.getContext(), R.attr.siq_chat_queuebanner_position_backgroundcolor), PorterDuff.Mode.SRC_ATOP);

        queuePosition = view.findViewById(R.id.siq_queue_position);
        queuePosition.setTextColor(ResourceUtil.getColorAttribute(queuePosition.getContext(), R.attr.siq_chat_queuebanner_position_textcolor));
        // Passing Typeface.BOLD with the regular font makes TextView use a bold style of that
        // font, or synthesize one.
        queuePosition.setTypeface(DeviceConfig.getRegularFont(), Typeface.BOLD);
        queuePositionSubTitle = view.findViewById(R.id.siq_queue_position_subtitle);
        queuePositionSubTitle.setTextColor(ResourceUtil.getColorAttribute(queuePositionSubTitle.getContext(), R.attr.siq_chat_queuebanner_position_subtitle_textcolor));
        queuePositionSubTitle.setTypeface(DeviceConfig.getRegularFont());
        separatorView = view.findViewById(R.id.siq_bottom_layout_separator);
        connectedToBanner = view.findViewById(R.id.siq_connected_to_banner);
        layoutEditReply = view.findViewById(R.id.layout_edit_reply);
            // Rounds the edit/reply panel with an eight-value radius array whose first four
            // entries are 12 dp and last four are zero. The panel is filled with the
            // siq_edit_reply_layout_background theme color.
            ViewExtensionsKt.applyRoundedCorners(
                    layoutEditReply,
                    new float[]{
                            DeviceConfig.dpToPx(12), DeviceConfig.dpToPx(12),
                            DeviceConfig.dpToPx(12), DeviceConfig.dpToPx(12),
                            0, 0,
                            0, 0
                    },
                    null,
                    ResourceUtil.getColorAttribute(
                            layoutEditReply.getContext(),
                            R.attr.siq_edit_reply_layout_background
                    )
            );

        connectedToBannerText = view.findViewById(R.id.siq_connected_to_banner_text);
        textEditOrReplyTitle = view.findViewById(R.id.edit_or_reply_title_text);
        textEditOrReplySubText = view.findViewById(R.id.edit_or_reply_message_sub_text);
        editOrReplyAttachmentTypeImageView = view.findViewById(R.id.edit_or_reply_attachment_type_image);
        editOrReplyAttachmentPreviewImageView = view.findViewById(R.id.edit_or_reply_image_preview);
        // Gives the attachment preview image rounded corners of 8 dp.
        ViewExtensionsKt.applyRoundedCorners(
                editOrReplyAttachmentPreviewImageView,
                null,
                DeviceConfig.dpToPx(8)
        );
        editOrReplyCloseIcon = view.findViewById(R.id.edit_or_reply_close);
        scrollToEndFabButton = view.findViewById(R.id.fab_scroll_to_end);
        // This image is only positioned here and is not kept as a field. Translating by +24 dp
        // under RTL and by -24 dp under LTR moves it toward the start edge in both cases, because
        // the start edge is on the right in RTL and on the left in LTR.
        AppCompatImageView imageReplyView = view.findViewById(R.id.image_reply);
        float translationX = DeviceConfig.dpToPx(24);
        if (MobilistenUtil.isRtl()) {
            imageReplyView.setTranslationX(translationX);
        } else {
            imageReplyView.setTranslationX(-translationX);
        }
    }

    public RecyclerView getChatRecyclerView() {
        return chatRecyclerView;
    }

    public LinearLayout getBottomLayout() {
        return bottomLayout;
    }

    public ConstraintLayout getParentLayout() {
        return parentLayout;
    }

    public LinearLayout getTimerLayout() {
        return timerLayout;
    }

    public TextView getTimerTextView() {
        return timerTextView;
    }

    /**
     * Returns the queue subtitle view, which the constructor may already have set to GONE.
     */
    public TextView getQueueTimerTextView() {
        return queueSubTitle;
    }

    public EditText getMsgEditText() {
        return msgEditText;
    }

    public ImageView getActionButton() {
        return actionButton;
    }

    public RelativeLayout getActionLayout() {
		return actionLayout;
	}

	public RelativeLayout getSendLayout() {
		return sendLayout;
	}

	public ImageView getSendButton() {
		return sendButton;
	}

	public ProgressBar getMessageLoadingView() {
        return messageLoadingView;
    }

    public TextView getOfflineMessageView() {
        return offlineMessageView;
    }

	public FrameLayout getRecordAudioParentView() {
		return recordAudioParentView;
	}

	public ImageView getRecordButtonIcon() {
		return recordButtonIcon;
	}

	public RelativeLayout getRecordButtonLayout() {
		return recordButtonLayout;
	}

	public TextView getRecordCancelTextView() {
		return recordCancelTextView;
	}

	public TextView getRecordTimeView() {
		return recordTimeView;
	}

	public View getRecordTimeIconView() {
		return recordTimeIconView;
	}

	public LinearLayout getRecordCancelLayout() {
		return recordCancelLayout;
	}

	public RelativeLayout getRecordAudioAnimView() {
		return recordAudioAnimView;
	}

    public RelativeLayout getInputParentLayout() {
        return inputParentLayout;
    }

    public LinearLayout getBotChatTransferLayout() {
        return botChatTransferLayout;
    }

    /**
     * Each call recomputes the banner from the current state, so it can be called again whenever
     * connectivity changes. The branches are checked in order. A live socket with network hides
     * the banner. Otherwise, a foreground app without network shows the waiting-for-connection
     * text. Otherwise, a connect in progress shows the connecting-to-server text. Anything else
     * hides it. For example, network up but socket not yet live while connecting gives the
     * connecting text. No network with the app in the background and not connecting hides the
     * banner.
     */
    public void handleNoInternetLayout(){
        // Shown first so the two text branches need not set visibility themselves; only the hiding
        // branches override it.
        noInternetLayout.setVisibility(View.VISIBLE);
        if(LiveChatAdapter.isWmsConnectionLive() && DeviceConfig.isConnectedToInternet()){
            noInternetLayout.setVisibility(View.GONE);
        }else if(SalesIQActivitiesManager.isAppInForeground() && !DeviceConfig.isConnectedToInternet()){
            noInternetTextView.setText(R.string.livechat_message_waitingforconnection);
        }else if(LiveChatAdapter.isConnecting()) {
            noInternetTextView.setText(R.string.siq_message_connecting_to_server);
        }else{
            noInternetLayout.setVisibility(View.GONE);
        }
    }

    public LinearLayout getBotChatTransferAcceptLayout() {
        return botChatTransferAcceptLayout;
    }

    public TextView getBotChatTransferTextView() {
        return botChatTransferTextView;
    }

    public TextView getBotChatTransferAcceptTextView() {
        return botChatTransferAcceptTextView;
    }

    public Group getReopenGroup() {
        return reopenGroup;
    }

    public TextView getReopenChatButtonText() {
        return reopenButtonText;
    }

    public LinearLayout getAdvertiseBadgeParent() {
        return advertiseBadgeParent;
    }

    public LinearLayout getAdvertiseBadgeLayout() {
        return advertiseBadgeLayout;
    }

    public ConstraintLayout getQueueParent() {
        return queueParent;
    }

    public TextView getQueuePositionText() {
        return queuePosition;
    }

    public ConstraintLayout getQueuePositionParent() {
        return queuePositionParent;
    }

    public TextView getQueueTitle() {
        return queueTitle;
    }

    public View getSeparatorView() {
        return separatorView;
    }

    public ConstraintLayout getConnectedToBanner() {
        return connectedToBanner;
    }

    public ConstraintLayout getEditOrReplyLayout() {
        return layoutEditReply;
    }

    public MobilistenTextView getTextEditOrReplyTitle() {
        return textEditOrReplyTitle;
    }

    public ImageView getEditOrReplyCloseIcon() {
        return editOrReplyCloseIcon;
    }

    public MobilistenTextView getTextEditOrReplySubText() {
        return textEditOrReplySubText;
    }

    public ImageView getEditOrReplyAttachmentTypeImageView() {
        return editOrReplyAttachmentTypeImageView;
    }

    public ImageView getEditOrReplyAttachmentPreviewImageView() {
        return editOrReplyAttachmentPreviewImageView;
    }

    public FloatingActionButton getScrollToEndFabButton() {
        return scrollToEndFabButton;
    }

    /**
     * Formats the banner string with the display name, finds the first occurrence of the name in
     * the result, and swaps that range for the smiley-rendered spannable styled bold. For example,
     * if the name "Ana" is found at index 13, the range 13 to 16 is replaced and made bold.
     */
    public void setConnectedToBannerTextWithPickedUpUserName(Message.DisplayName displayName) {
        // A null name text is formatted as the literal "null", and in that case no range is later
        // replaced or bolded.
        String connectedToDisplayNameText = String.format(connectedToBannerText.getContext().getString(R.string.mobilisten_chat_connected_to_operator_or_bot), displayName.getText());
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Built before the search but used only when the name is found in the formatted text.
        Spannable smiledSpannable = SmileyParser.getInstance().addSmileySpans(displayName);
        stringBuilder.append(connectedToDisplayNameText);
        int startIndex = -1;
        int endIndex = -1;
        String displayNameText = displayName.getText();
        if (displayNameText != null) {
            // indexOf takes the first match, so if the template's own words already contain the
            // name, that earlier text is the part replaced and bolded.
            startIndex = stringBuilder.toString().indexOf(displayNameText);
            endIndex = startIndex + displayNameText.length();
        }
        // startIndex stays -1 when the name is null or not found, which leaves the plain formatted
        // text untouched.
        if (startIndex != -1 && endIndex != -1) {
            stringBuilder.replace(startIndex, endIndex, smiledSpannable);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            // SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted at either edge of the range from
            // becoming bold.
            stringBuilder.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Setting the builder directly keeps its spans; a null or unmatched name still shows the
        // plain formatted text.
        connectedToBannerText.setText(stringBuilder);
    }
}
