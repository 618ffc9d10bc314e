package com.zoho.livechat.android.ui.adapters.viewholder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.api.MissedVisitor;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.config.LDChatConfig;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper;
import com.zoho.livechat.android.modules.conversations.ui.utils.ConversationsWaitingTimerUtil;
import com.zoho.livechat.android.modules.conversations.ui.viewholders.ConversationBaseViewHolder;
import com.zoho.livechat.android.modules.core.domain.entities.Channel;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction;
import com.zoho.livechat.android.modules.messages.ui.MessagesUtil;
import com.zoho.livechat.android.parser.SmileyParser;
import com.zoho.livechat.android.provider.CursorUtility;
import com.zoho.livechat.android.ui.ChatWaitingTimer;
import com.zoho.livechat.android.ui.fragments.ConversationFragment;
import com.zoho.livechat.android.ui.listener.ChatWaitingTimerListener;
import com.zoho.livechat.android.ui.listener.QueueTimerListener;
import com.zoho.livechat.android.utils.DateUtil;
import com.zoho.livechat.android.utils.DepartmentsUtil;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.MarkDownUtil;
import com.zoho.livechat.android.utils.ResourceUtil;
import com.zoho.salesiqembed.ktx.ContextExtensionsKt;
import com.zoho.salesiqembed.ktx.DrawableExtensionsKt;
import com.zoho.salesiqembed.ktx.NumberExtensionsKt;

import java.text.DecimalFormat;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Binds one row of the conversation list to a SalesIQChat. It also receives queue and
 * waiting-timer callbacks for that chat. RecyclerView reuses holders, so render must reset every
 * view it touches.
 */
public class ConversationViewHolder extends ConversationBaseViewHolder implements QueueTimerListener, ChatWaitingTimerListener {
    private ConstraintLayout listparent;
    private ImageView attenderView;
    private ImageView chatStatusImageView;
    private TextView questionView;
    private TextView subtextView;
    private TextView timeView;
    private ProgressBar progressBar;
    private ImageView sessionclock;
    private TextView badgeView;
    private TextView statusView;
    private ImageView statusIcon;
    private ConversationFragment.ConversationClickListener clickListener;
    private ChatWaitingTimer waitingTimer;

    /**
     * All child views are looked up once here and their fonts and badge shape set up front. render
     * only changes content, visibility and colours.
     */
    public ConversationViewHolder(View itemView, ConversationFragment.ConversationClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        listparent = (ConstraintLayout) itemView.findViewById(R.id.siq_conversationlist_parent);
        attenderView = (ImageView) itemView.findViewById(R.id.siq_conversation_imageview);
        chatStatusImageView = (ImageView) itemView.findViewById(R.id.siq_chat_status_image_view);
        questionView = (TextView) itemView.findViewById(R.id.siq_conversation_title);
        questionView.setTypeface(DeviceConfig.getMediumFont());
        subtextView = (TextView) itemView.findViewById(R.id.siq_conversation_subtext);
        subtextView.setMinimumHeight(NumberExtensionsKt.dpToPx(20));
        timeView = (TextView) itemView.findViewById(R.id.siq_conversation_time);
        timeView.setTypeface(DeviceConfig.getRegularFont());
        progressBar = (ProgressBar) itemView.findViewById(R.id.siq_conversation_progressbar);
        sessionclock = (ImageView) itemView.findViewById(R.id.sessionclock);
        badgeView = (TextView) itemView.findViewById(R.id.siq_conversation_badge);
        badgeView.setTypeface(DeviceConfig.getRegularFont());
        badgeView.setBackground(ResourceUtil.getBackgroundShape(GradientDrawable.OVAL, ResourceUtil.getColorAttribute(badgeView.getContext(), R.attr.siq_conversation_unreadbadge_backgroundcolor)));
        statusView = (TextView) itemView.findViewById(R.id.siq_conversation_status);
        statusView.setTypeface(DeviceConfig.getRegularFont());
        statusIcon = (ImageView) itemView.findViewById(R.id.siq_conversation_statusIcon);
    }

    /**
     * Status 2 shows the attender name as the title. Statuses 1 and 5 show the question as the
     * title and a waiting text below it. Other open statuses fall back to the attender name, then
     * the department. Closed chats (3 and 4) show "#visitid | question" with a missed or offline
     * subtitle.
     */
    public void render(final SalesIQChat salesIQChat) {
        // The chat is passed to bind before the field is set. The loadOperatorImage and
        // setLastModifiedTime calls below use the field, so it must be assigned before them.
        bind(salesIQChat);
        this.salesIQChat = salesIQChat;
        loadOperatorImage(attenderView);
        // Reset the subtitle text, colour, progress bar and icons first. A recycled row would
        // otherwise keep the previous chat's state when a branch below does not set them.
        subtextView.setText(null);
        subtextView.setTextColor(ContextExtensionsKt.getColorAttribute(getContext(), R.attr.siq_conversation_subtitle_textcolor));
        progressBar.setVisibility(View.GONE);
        statusIcon.setVisibility(View.GONE);
        chatStatusImageView.setVisibility(View.GONE);
        if (isOpen(salesIQChat.getStatus())) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setBackground(ResourceUtil.getBackgroundShape(GradientDrawable.RECTANGLE, ResourceUtil.getColorAttribute(statusView.getContext(), R.attr.siq_conversation_status_backgroundcolor), DeviceConfig.dpToPx(10.0F), 0, 0));
            statusView.setText(R.string.livechat_conversation_status);
            if (salesIQChat.getStatus() == 2) {
                questionView.setText(LiveChatUtil.unescapeHtml(salesIQChat.getAttenderName()));
                handleLastMessageInfo(subtextView, salesIQChat);
            } else {
                if (salesIQChat.getStatus() == 1 || salesIQChat.getStatus() == 5) {
                    handleLastMessageInfo(questionView, salesIQChat);
                    // A null visitor id marks a chat still waiting for its details, so the spinner
                    // is shown instead of a plain waiting text.
                    if (salesIQChat.getVisitorid() == null) {
                        progressBar.setVisibility(View.VISIBLE);
                        subtextView.setText(subtextView.getContext().getString(R.string.livechat_conversation_subtitle_waiting_details));
                    } else {
                        subtextView.setText(subtextView.getContext().getString(R.string.livechat_operator_waiting_response));
                    }
                } else {
                    handleLastMessageInfo(subtextView, salesIQChat);
                    if (salesIQChat.getAttenderName() != null && salesIQChat.getAttenderName().length() > 0) {
                        questionView.setText(LiveChatUtil.unescapeHtml(salesIQChat.getAttenderName()));
                    } else if (salesIQChat.getDepartmentName() != null && salesIQChat.getDepartmentName().length() > 0) {
                        handleDepartmentText(questionView, salesIQChat);
                    } else {
                        // With neither an attender nor a department, the title is not set here. It
                        // keeps whatever text the row last had.
                        handleLastMessageInfo(subtextView, salesIQChat);
                    }
                }
            }

            // A running end-chat timer overrides the last-message subtitle and hides the unread
            // badge. The timer text replaces what handleLastMessageInfo wrote.
            if (salesIQChat.getStatus() == 2 && salesIQChat.getRemainingTime() > 0) {
                sessionclock.setVisibility(View.VISIBLE);
                sessionclock.setColorFilter(ResourceUtil.getColorAttribute(sessionclock.getContext(), R.attr.siq_conversation_timer_iconcolor));
                subtextView.setText(subtextView.getContext().getString(R.string.livechat_conversation_endchat_timer, DateUtil.getEndChatTimerTime(salesIQChat.getRemainingTime()).trim()));
                subtextView.setTextColor(ResourceUtil.getColorAttribute(subtextView.getContext(), R.attr.siq_conversation_timer_textcolor));
                badgeView.setVisibility(View.GONE);
            } else {
                // The badge only counts unread messages whose last sender is not this visitor.
                // Messages the visitor sent never light the badge.
                if (salesIQChat.getUnreadCount() > 0 && salesIQChat.getLastMessage() != null && salesIQChat.getLastMessage().getSender() != null && !salesIQChat.getLastMessage().getSender().equals(LiveChatUtil.getAnnonID())) {
                    subtextView.setTextColor(ContextExtensionsKt.getColorAttribute(getContext(), R.attr.siq_conversation_sub_title_text_color_bold));
                    sessionclock.setVisibility(View.GONE);
                    badgeView.setVisibility(View.VISIBLE);
                    badgeView.setText(String.valueOf(salesIQChat.getUnreadCount()));
                } else {
                    sessionclock.setVisibility(View.GONE);
                    badgeView.setVisibility(View.GONE);
                    subtextView.setTextColor(ResourceUtil.getColorAttribute(subtextView.getContext(), R.attr.siq_conversation_subtitle_textcolor));
                }
            }
            if (salesIQChat.getStatus() == 1 || salesIQChat.getStatus() == 5 || salesIQChat.getStatus() == 2) {
                if (salesIQChat.canShowQueue() && salesIQChat.getQueuePosition() > 0) {
                    // The "00" pattern pads the queue position to two digits, so position 3 shows
                    // as "03".
                    DecimalFormat formatter = new DecimalFormat("00");
                    boolean deptOffline = salesIQChat.getStatus() == 5;
                    List<Channel.Department> departmentsList = DepartmentsUtil.getValidChatDepartments(deptOffline, null, salesIQChat.getConvID());
                    String info = ConversationsHelper.canShowQueuePosition()
                            ? subtextView.getContext().getResources().getString(R.string.livechat_conversation_subtitle_queue_position, formatter.format(salesIQChat.getQueuePosition()))
                            : subtextView.getContext().getString(R.string.livechat_chat_queue_banner_title);
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    // The department prefix is added only when more than one department is valid
                    // for this chat. Only the queue text after the prefix is coloured.
                    if (departmentsList != null && departmentsList.size() > 1) {
                        String deptInfo = salesIQChat.getDepartmentName() + " | " + info;
                        sb.append(deptInfo);
                        // The span start is the department name length plus 3, for the " | "
                        // separator. With "Sales" it starts at 8, the first character of the queue
                        // text.
                        sb.setSpan(new ForegroundColorSpan(ContextExtensionsKt.getColorAttribute(subtextView.getContext(), R.attr.siq_conversation_subtitle_queue_text_color)), salesIQChat.getDepartmentName().length() + 3, deptInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        subtextView.setTextColor(ContextExtensionsKt.getColorAttribute(subtextView.getContext(), R.attr.siq_conversation_subtitle_textcolor));
                    } else {
                        sb.append(info);
                        subtextView.setTextColor(ResourceUtil.getColorAttribute(subtextView.getContext(), R.attr.siq_conversation_subtitle_queue_text_color));
                    }
                    subtextView.setText(sb);
                } else if (LiveChatUtil.getChatWaitingTime() > 0 && salesIQChat.getStatus() == 1 || salesIQChat.getStatus() == 5) {
                    handleWaitingTimer(salesIQChat.getWaitingTimerStartTime(), LiveChatUtil.getChatWaitingTime());
                }
                // Once an operator has taken the chat (status 2), any waiting timer still running
                // from an earlier bind is stopped.
                if (salesIQChat.getStatus() == 2 && waitingTimer != null) {
                    waitingTimer.cancel();
                }
            }
        } else {
            statusView.setVisibility(View.GONE);
            // Smiley spans are lost here. Concatenating the Spannable into a String keeps only its
            // plain text.
            Spannable question = SmileyParser.getInstance().addSmileySpans(LiveChatUtil.unescapeHtml(salesIQChat.getQuestion()));
            String questionText = "";
            if (salesIQChat.getVisitid() != null && salesIQChat.getVisitid().length() > 0) {
                questionText += "#" + salesIQChat.getVisitid() + " | ";
            }
            questionText += question;
            questionView.setText(questionText);
            if (salesIQChat.getStatus() == 3) {
                chatStatusImageView.setVisibility(View.VISIBLE);
                // Equal missed and last-initiated times show the offline text. Otherwise the chat
                // is shown as missed.
                if (salesIQChat.getMissedTime() == salesIQChat.getChatLastInitiatedTime()) {
                    subtextView.setText(subtextView.getContext().getString(R.string.siq_conversation_offline_sub_title));
                    chatStatusImageView.setImageResource(R.drawable.ic_salesiq_block_stroked);
                } else {
                    subtextView.setText(subtextView.getContext().getString(R.string.siq_conversation_missed_chat_sub_title));
                    chatStatusImageView.setImageResource(R.drawable.ic_salesiq_missed_stroked);
                }
                subtextView.setTextColor(ResourceUtil.getColorAttribute(subtextView.getContext(), R.attr.siq_conversation_subtitle_textcolor));
            } else {
                if (salesIQChat.getAttenderName() != null && !salesIQChat.getAttenderName().isEmpty()) {
                    Spannable name = SmileyParser.getInstance().addSmileySpans(LiveChatUtil.unescapeHtml(salesIQChat.getAttenderName()));
                    subtextView.setText(name);
                    subtextView.setTextColor(ResourceUtil.getColorAttribute(subtextView.getContext(), R.attr.siq_conversation_subtitle_textcolor));
                } else {
                    chatStatusImageView.setVisibility(View.VISIBLE);
                    // A closed chat without an attender is shown as missed when its status key is
                    // "open", otherwise as offline.
                    if ("open".equalsIgnoreCase(salesIQChat.getStatusKey())) {
                        subtextView.setText(subtextView.getContext().getString(R.string.siq_conversation_missed_chat_sub_title));
                        chatStatusImageView.setImageResource(R.drawable.ic_salesiq_missed_stroked);
                    } else {
                        subtextView.setText(subtextView.getContext().getString(R.string.siq_conversation_offline_sub_title));
                        chatStatusImageView.setImageResource(R.drawable.ic_salesiq_block_stroked);
                    }
                    subtextView.setTextColor(ResourceUtil.getColorAttribute(subtextView.getContext(), R.attr.siq_conversation_subtitle_textcolor));
                }
            }
            badgeView.setVisibility(View.GONE);
            sessionclock.setVisibility(View.GONE);
        }
        setLastModifiedTime(timeView);

        // The listener captures the chat passed to this render call, so clicks always report the
        // row's current chat.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onChatClicked(salesIQChat);
            }
        });
        // When the spinner or clock is visible, the subtitle starts after it. Otherwise it lines
        // up with the title. The constraint is rebuilt on every bind because rows are reused.
        ConstraintSet constraint = new ConstraintSet();
        constraint.clone(listparent);
        if (progressBar.getVisibility() == View.VISIBLE || sessionclock.getVisibility() == View.VISIBLE) {
            constraint.connect(R.id.siq_conversation_subtext, ConstraintSet.START, R.id.siq_conversation_progressbar, ConstraintSet.END);
        } else {
            constraint.connect(R.id.siq_conversation_subtext, ConstraintSet.START, R.id.siq_conversation_title, ConstraintSet.START);
        }
        constraint.applyTo(listparent);
    }

    /**
     * Starts a countdown for the rest of the waiting time. A timer from a previous bind is always
     * cancelled first, so a holder never runs two timers. Nothing starts when no time remains.
     */
    private void handleWaitingTimer(long startTime, long waittime) {
        int remainingTime = (int) LiveChatUtil.getTimeRemaining(startTime, LiveChatUtil.getInteger(waittime));
        if (waitingTimer != null) {
            waitingTimer.cancel();
        }
        if (remainingTime > 0) {
            // remainingTime is in seconds. For example, 45 becomes 45000 ms, ticking every 1000
            // ms.
            long millis = remainingTime * 1000;
            waitingTimer = new ChatWaitingTimer(salesIQChat.getChid(), millis, 1000);
            waitingTimer.addListener(this);
            waitingTimer.start();
            ConversationsWaitingTimerUtil.addToWaitingTimerQueueIfNeeded(salesIQChat);
        }
    }

    @Override
    public void onQueueTick(long millis) {

    }

    /**
     * When the queue timer ends, the queue start is reset to server time and the chat is saved
     * again.
     */
    @Override
    public void onQueueFinish() {
        salesIQChat.setQueueStartTime(LDChatConfig.getServerTime());
        CursorUtility.INSTANCE.syncConversation(salesIQChat);
    }

    @Override
    public void onWaitingTimerTick(long l) {

    }

    /**
     * The chat is reloaded off the main thread because the request is blocking. A missed-visitor
     * request is sent only if the chat is still waiting (status 1 or 5). A chat picked up
     * meanwhile is left alone.
     */
    @Override
    public void onWaitingTimerFinish() {
        Thread t = new Thread() {
            public void run() {
                SalesIQChat chat = LiveChatUtil.getChat(salesIQChat.getChid());
                if (chat != null && (chat.getStatus() == 1 || chat.getStatus() == 5)) {
                    new MissedVisitor(salesIQChat.getVisitorid(), true).request();
                }
            }
        };
        t.start();
    }

    /**
     * Applies the chat's markdowns at the subtitle text size, then replaces "___" lines.
     */
    private SpannableStringBuilder formatMessage(Context context, Message message, float lastMessageSize) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(message.getContent());
        int linkColor = ResourceUtil.getColorAttribute(context, R.attr.siq_chat_message_linkcolor);
        int bulletColor = ResourceUtil.getColorAttribute(context, R.attr.siq_chat_message_bulletcolor);
        ssb = MarkDownUtil.applyMarkdowns(context, ssb, linkColor, 0, bulletColor, true, lastMessageSize, true, message.getMarkdowns());
        ssb = MarkDownUtil.matchAndReplaceLine(ssb, "___");
        return ssb;
    }

    /**
     * Writes a one-line preview of the last message into the given view. Waiting chats (1 or 5)
     * show the question instead. It also sets the delivery-status icon for the visitor's own
     * messages. Any exception is logged, and the view keeps the text it already had.
     */
    private void handleLastMessageInfo(TextView lastMessage, SalesIQChat salesIQChat) {
        SpannableStringBuilder lastMessageInfo = new SpannableStringBuilder();
        try {
            if ((salesIQChat.getStatus() != 1 && salesIQChat.getStatus() != 5)) {
                Message message = salesIQChat.getLastMessage();
                if (message != null) {
                    if (message.getContent() != null && message.getMessageType() != Message.Type.InfoMessage) {
                        // A sender starting with "$" is treated as this visitor. Such a message
                        // gets a "You: " prefix and plain content with no markdown.
                        if (message.getSender() != null && message.getSender().startsWith("$")) {
                            lastMessageInfo.append(lastMessage.getContext().getString(R.string.livechat_messages_you) + ": ");
                            lastMessageInfo.append(message.getContent());
                        } else {
                            lastMessageInfo.append(formatMessage(itemView.getContext(), message, lastMessage.getTextSize()));
                        }
                    }
                    final Message.Attachment attachment = message.getAttachment();
                    // A deleted message replaces any text built so far, including the "You: "
                    // prefix.
                    if (message.isDeleted() == Boolean.TRUE) {
                        String deltedMessage = lastMessage.getContext().getString(R.string.mobilisten_this_message_has_been_deleted);
                        lastMessageInfo = new SpannableStringBuilder(deltedMessage);
                        // Italicise the text, leaving out the two-character icon prefix or suffix
                        int iconIndex = StringsKt.indexOf(lastMessageInfo, '\u29b8', 0, false);
                        // An icon character at index 0 means the icon is a prefix, so italics
                        // start after its two characters. Otherwise the last two characters are
                        // assumed to be the icon and are left plain.
                        int quotation_start = iconIndex == 0 ? 2 : 0;
                        int quotation_end = lastMessageInfo.length();
                        if (iconIndex != 0) {
                            quotation_end = quotation_end - 2;
                        }
                        StyleSpan italic = new StyleSpan(Typeface.ITALIC);
                        lastMessageInfo.setSpan(italic, quotation_start, quotation_end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        // The trailing space stops later text from inheriting the italic span,
                        // which is inclusive at its end.
                        lastMessageInfo.append(" ");
                    } else {
                        if (attachment != null) {
                            if (message.getSender() != null && message.getSender().startsWith("$")) {
                                lastMessageInfo.append(lastMessage.getContext().getString(R.string.livechat_messages_you) + ": ");
                            }
                            Drawable icon;
                            String filename = null;
                            if (attachment.getFileName() != null && !attachment.getFileName().isEmpty()) {
                                filename = attachment.getFileName();
                            }
                            // The checks run in order: gif, then anything with dimensions as an
                            // image, then audio, video and finally a generic file. A gif with
                            // dimensions still gets the gif icon.
                            if (attachment.getType() != null && attachment.getType().contains("gif")) {
                                icon = AppCompatResources.getDrawable(lastMessage.getContext(), R.drawable.ic_gif_box_black);
                                if (icon != null) {
                                    icon.setColorFilter(new PorterDuffColorFilter(ResourceUtil.getColorAttribute(lastMessage.getContext(), R.attr.siq_chat_image_gif_icon_color), PorterDuff.Mode.SRC_ATOP));
                                }
                                if (filename == null || filename.isEmpty()) {
                                    filename = lastMessage.getContext().getString(R.string.livechat_conversation_filetype_gif);
                                }
                            } else if (attachment.getDimensions() != null) {
                                icon = AppCompatResources.getDrawable(lastMessage.getContext(), R.drawable.salesiq_vector_image);
                                if (filename == null || filename.isEmpty()) {
                                    filename = lastMessage.getContext().getString(R.string.livechat_conversation_filetype_image);
                                }
                            } else if (attachment.getType() != null && attachment.getType().contains("audio")) {
                                if (attachment.getAttachmentType() == Message.Attachment.AttachmentType.VoiceNote)
                                    icon = AppCompatResources.getDrawable(lastMessage.getContext(), R.drawable.ic_microphone);
                                else
                                    icon = AppCompatResources.getDrawable(lastMessage.getContext(), R.drawable.salesiq_ic_audio);
                                if (filename == null || filename.isEmpty()) {
                                    filename = lastMessage.getContext().getString(R.string.livechat_conversation_filetype_audio);
                                }
                            } else if (attachment.getType() != null && attachment.getType().contains("video")) {
                                icon = AppCompatResources.getDrawable(lastMessage.getContext(), R.drawable.salesiq_ic_video);
                                if (filename == null || filename.isEmpty()) {
                                    filename = lastMessage.getContext().getString(R.string.livechat_conversation_filetype_video);
                                }
                            } else {
                                icon = AppCompatResources.getDrawable(lastMessage.getContext(), R.drawable.ic_salesiq_file_filled);
                                if (filename == null || filename.isEmpty()) {
                                    filename = lastMessage.getContext().getString(R.string.livechat_conversation_filetype_others);
                                }
                            }

                            icon = DrawableExtensionsKt.changeColor(icon, ResourceUtil.getColorAttribute(itemView.getContext(), R.attr.siq_text_tertiary_color));
                            icon.setBounds(0, 0, DeviceConfig.dpToPx(16.0F), DeviceConfig.dpToPx(16.0F));
                            // The two leading spaces give room for the icon. The ImageSpan
                            // replaces only the first space, so the second one separates the icon
                            // from the name.
                            filename = "  " + filename;
                            SpannableStringBuilder sb = new SpannableStringBuilder(filename);
                            ImageSpan span = new ImageSpan(icon, DynamicDrawableSpan.ALIGN_BOTTOM);
                            sb.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            lastMessageInfo.append(sb);
                        }
                        if (message.getMessageType() == Message.Type.RequestLog) {
                            lastMessageInfo.append(lastMessage.getContext().getString(R.string.mobilisten_operator_has_requested_for_app_log));
                        } else if (message.getMessageType() == Message.Type.Article) {
                            Drawable drawable = AppCompatResources.getDrawable(lastMessage.getContext(), R.drawable.ic_salesiq_article_filled);
                            drawable = DrawableExtensionsKt.changeColor(drawable, ResourceUtil.getColorAttribute(itemView.getContext(), R.attr.siq_text_tertiary_color));
                            drawable.setBounds(0, 0, DeviceConfig.dpToPx(16.0F), DeviceConfig.dpToPx(16.0F));
                            String title = "  " + message.getContent();
                            SpannableStringBuilder sb = new SpannableStringBuilder(title);
                            ImageSpan span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
                            sb.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // An article preview discards earlier text, such as the "You: "
                            // prefix, and shows only the icon and title.
                            lastMessageInfo.clear();
                            lastMessageInfo.append(sb);
                        } else if (message.getInfoMessage() != null) {
                            if (message.getInfoMessage().getMode() != null) {
                                // Failures while building the info-message text are ignored, so
                                // the preview is still shown without it.
                                try {
                                    Spannable text = MessagesUtil.InfoMessage.getMessage(lastMessage.getContext(), salesIQChat.getStatus(), message, false, false);
                                    if (text != null) {
                                        lastMessageInfo.append(text);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                        if (message.getSender() != null && message.getSender().startsWith("$")) {
                            // Delivery ticks appear only for the visitor's messages in an attended
                            // chat with no end timer running. They are hidden for bot attenders
                            // and info messages.
                            if (salesIQChat.getStatus() == 2 && salesIQChat.getRemainingTime() <= 0) {
                                statusIcon.setVisibility(View.VISIBLE);
                                badgeView.setVisibility(View.GONE);
                                if (!salesIQChat.isBotAttender() && message.getMessageType() != Message.Type.InfoMessage) {
                                    handleStatusView(statusIcon, message.getStatus(), message.isRead());
                                } else {
                                    statusIcon.setVisibility(View.GONE);
                                }
                            } else {
                                statusIcon.setVisibility(View.GONE);
                            }
                        } else {
                            statusIcon.setVisibility(View.GONE);
                        }
                    }

                    lastMessage.setText(lastMessageInfo);
                }
            } else {
                lastMessage.setText(SmileyParser.getInstance().addSmileySpans(LiveChatUtil.unescapeHtml(salesIQChat.getQuestion())));
            }
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
    }

    /**
     * Builds "in <dept>" and, when there is an attender, adds "with <name>". Each name is bolded
     * by counting back its length from the end. This assumes the format strings end with the name.
     */
    private void handleDepartmentText(TextView textView, SalesIQChat chat) {
        String deptName = chat.getDepartmentName();
        int nameLength = deptName != null ? deptName.length() : 0;

        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (nameLength > 0) {
            sb.append(textView.getContext().getString(R.string.livechat_conversation_in_dept, deptName));
            sb.setSpan(new StyleSpan(Typeface.BOLD), sb.length() - nameLength, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(chat.getAttenderName())) {
            sb.append(textView.getContext().getString(R.string.livechat_conversation_with_attender, chat.getAttenderName()));
            sb.setSpan(new StyleSpan(Typeface.BOLD), sb.length() - chat.getAttenderName().length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(sb);
    }

    /**
     * Picks the tick icon and accessibility text for a message status. Read ticks need the Read
     * action enabled. Statuses not matched keep the sending timer icon, with no new description.
     */
    public void handleStatusView(ImageView image, Message.Status status, Boolean isRead) {
        Drawable drawable = LiveChatUtil.changeDrawableColor(image.getContext(), R.drawable.ic_salesiq_mobilisten_timer, ResourceUtil.getColorAttribute(image.getContext(), R.attr.siq_conversation_item_message_status_sending));
        if (status == Message.Status.Sent) {
            // isRead is unboxed here. The caller always passes a non-null value.
            if (MessagesUtil.isActionEnabled(MessageAction.Read) && isRead) {
                image.setContentDescription("Message read");
                drawable = LiveChatUtil.changeDrawableColor(image.getContext(), R.drawable.ic_salesiq_mobilisten_double_tick, ResourceUtil.getColorAttribute(image.getContext(), R.attr.siq_conversation_item_message_status_read));
            } else {
                image.setContentDescription("Message sent");
                drawable = LiveChatUtil.changeDrawableColor(image.getContext(), R.drawable.ic_salesiq_mobilisten_tick, ResourceUtil.getColorAttribute(image.getContext(), R.attr.siq_conversation_item_message_status_sent));
            }
        } else if (status == Message.Status.WaitingForWms || status == Message.Status.Sending || status == Message.Status.Uploading) {
            image.setContentDescription("Message sending");
            drawable = LiveChatUtil.changeDrawableColor(image.getContext(), R.drawable.ic_salesiq_mobilisten_timer, ResourceUtil.getColorAttribute(image.getContext(), R.attr.siq_conversation_item_message_status_sending));
        } else if (Message.Status.isFailed(status)) {
            image.setContentDescription("Message sending failed");
            drawable = ContextCompat.getDrawable(image.getContext(), R.drawable.salesiq_failed_icon);
        }
        image.setImageDrawable(drawable);
    }

    // Statuses 4 and 3 are the closed ones; everything else is shown as open
    private boolean isOpen(int status) {
        return status != 4 && status != 3;
    }

}
