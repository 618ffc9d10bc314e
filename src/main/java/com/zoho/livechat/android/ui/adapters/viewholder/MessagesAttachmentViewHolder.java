/*
 * Shows a chat message that carries a file attachment and drives that file's open, download,
 * upload and retry controls. The constructor binds the views once and wires the action button. The
 * button's callback stores the returned message and re-renders it when the call succeeds. render
 * fills in the file name, size and extension, colours the bubble for the operator side (left) or
 * the visitor side (right), and picks one state from the message status, the local copy and
 * FileDownloader. The click handlers read the chat field that render stores, so render must run
 * before any tap. updateProgress is called with a message id and a percentage to move the progress
 * indicator.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.common.DataModule;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener;
import com.zoho.livechat.android.utils.FileDownloader;
import com.zoho.livechat.android.utils.ImageUtils;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.ResourceUtil;
import com.zoho.salesiqembed.ktx.LongExtensionsKt;
import com.zoho.salesiqembed.ktx.ViewExtensionsKt;

import java.io.File;

import kotlin.Unit;

import okhttp3.HttpUrl;

/**
 * ViewHolder for Message with Attachment Item View
 */
public class MessagesAttachmentViewHolder extends MessagesBaseViewHolder {

    /**
     * Set by each render and read by the download-button lambda when it is tapped; it stays null
     * until the first render.
     */
    private SalesIQChat chat;
    private MessagesItemClickListener listener;
    private ConstraintLayout attachmentParent, attachmentStatusParent;
    private MobilistenTextView attachmentTimeView, attachmentMessageEditedTagTextView;
    private ImageView attachmentIcon;
    private TextView nameView;
    private TextView sizeView;
    private CircularProgressIndicator downloadProgressView;
    private RelativeLayout downloadLayout;
    private View fileBackgroundView, dotView;
    private TextView extnView;
    /**
     * Status icon inside the attachment's own status row. It is used only when the message has no
     * comment; otherwise the base class's status icon shows the state.
     */
    public AppCompatImageView attachmentStatusIcon;
    private ImageView downloadIcon;
    private RelativeLayout att_iconparent;

    public MessagesAttachmentViewHolder(View itemView, ConstraintLayout innerView, MessagesItemClickListener listener) {
        super(itemView, listener);
        setInnerViewGroup(innerView);
        innerView.setMinWidth(getShortMessageMinimumWidth());
        this.listener = listener;
        attachmentParent = itemView.findViewById(R.id.siq_msg_att_view);
        attachmentStatusParent = itemView.findViewById(R.id.siq_att_status_layout);
        attachmentTimeView = itemView.findViewById(R.id.siq_att_timeView);
        attachmentMessageEditedTagTextView = itemView.findViewById(R.id.siq_attachment_message_edited_text);
        attachmentIcon = itemView.findViewById(R.id.siq_att_icon);
        nameView = itemView.findViewById(R.id.siq_att_name);
        nameView.setTypeface(DeviceConfig.getMediumFont());
        sizeView = itemView.findViewById(R.id.siq_att_size);
        sizeView.setTypeface(DeviceConfig.getRegularFont());
        downloadLayout = itemView.findViewById(R.id.siq_att_download_button);
        att_iconparent = itemView.findViewById(R.id.siq_att_icon_parent);
        downloadIcon = itemView.findViewById(R.id.siq_att_action_icon);
        downloadProgressView = itemView.findViewById(R.id.siq_att_progressbar);
        fileBackgroundView = itemView.findViewById(R.id.siq_file_background_view);
        // Long-pressing the file area uses the same handler as the rest of the message, so the
        // file block does not swallow the gesture.
        fileBackgroundView.setOnLongClickListener(getOnMessageLongClickListener());
        extnView = itemView.findViewById(R.id.siq_att_file_ext);
        extnView.setTypeface(DeviceConfig.getRegularFont());
        dotView = itemView.findViewById(R.id.siq_att_file_dot_separator);
        attachmentStatusIcon = itemView.findViewById(R.id.siq_att_status_icon);
        // Left-aligned rows use the operator palette and never show a delivery status icon;
        // right-aligned rows use the visitor palette.
        if (isLeft()) {
            applyRounderCorners(attachmentParent, R.attr.siq_chat_message_backgroundcolor_operator);
            getMessageStatusIcon().setVisibility(View.GONE);
        } else {
            applyRounderCorners(attachmentParent, R.attr.siq_chat_message_backgroundcolor_visitor);
        }
        // The chat and message are read at click time, not at bind time, so a recycled holder acts
        // on whatever it was last bound to. The callback always stores the returned message but
        // re-renders only when isSuccess is true.
        downloadLayout.setOnClickListener(view -> {
            handleActionIconClick(chat, getMessage(), downloadIcon, listener, (isSuccess, message) -> {
                setMessage(message);
                if (isSuccess) render(chat, message);
                return Unit.INSTANCE;
            });
        });
    }

    @Override
    public void render(SalesIQChat chat, final Message message) {
        super.render(chat, message);
        this.chat = chat;
        // When the message has no attachment, only the base rendering and the comment/time
        // handling run, and none of the file views below are touched.
        final Message.Attachment meta = message.getAttachment();
        handleCommentAndTime(message);
        if (meta != null) {
            nameView.setText(meta.getFileName());
            sizeView.setText(LongExtensionsKt.toFormattedFileSize(meta.getSize()));
            extnView.setText(getFileExtension(extnView.getContext(), meta.getFileName()));
            ConstraintLayout.LayoutParams attStatusLayoutParams = ((ConstraintLayout.LayoutParams) attachmentStatusParent.getLayoutParams());
            // With a comment, time and status move to the base text bubble below and the file
            // row's status strip is hidden. Without a comment, the strip sits over the file with
            // the bubble colour, and the base time and status are hidden.
            if (message.getHasComment()) {
                attachmentStatusParent.setVisibility(View.GONE);
                // Ten dp separates the status strip from the file block when a comment follows;
                // the no-comment branch resets it to 0.
                attStatusLayoutParams.topMargin = get_10DpInPixels();
                if (isLeft()) {
                    getTextMessageView().setTextColor(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_message_textcolor_operator));
                } else {
                    getTextMessageView().setTextColor(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_message_textcolor_visitor));
                    getMessageStatusIcon().setVisibility(View.VISIBLE);
                    handleStatus(message);
                }
                attachmentStatusIcon.setVisibility(View.GONE);
                getTimeTextView().setVisibility(View.VISIBLE);
                if (isLeft()) {
                    getMessageStatusIcon().setVisibility(View.GONE);
                } else {
                    getMessageStatusIcon().setVisibility(View.VISIBLE);
                    handleStatus(message);
                }
                // Top corner radii are requested only when the message quotes no reply. When
                // replyTo is set, null is passed instead.
                float[] radii = null;
                if (message.getReplyTo() == null) {
                    radii = getImageViewTopCornerRadii();
                }
                ViewExtensionsKt.applyRoundedCorners(fileBackgroundView, radii, null, ResourceUtil.getColorAttribute(attachmentParent.getContext(), R.attr.siq_file_message_background_color));
            } else {
                attachmentStatusParent.setVisibility(View.VISIBLE);
                if (isLeft()) {
                    attachmentStatusParent.setBackgroundColor(ResourceUtil.getColorAttribute(attachmentStatusParent.getContext(), R.attr.siq_chat_message_backgroundcolor_operator));
                    fileBackgroundView.setBackgroundColor(ResourceUtil.getColorAttribute(fileBackgroundView.getContext(), R.attr.siq_chat_message_backgroundcolor_operator));
                } else {
                    attachmentStatusParent.setBackgroundColor(ResourceUtil.getColorAttribute(attachmentStatusParent.getContext(), R.attr.siq_chat_message_backgroundcolor_visitor));
                    fileBackgroundView.setBackgroundColor(ResourceUtil.getColorAttribute(fileBackgroundView.getContext(), R.attr.siq_chat_message_backgroundcolor_visitor));
                }
                attStatusLayoutParams.topMargin = 0;
                getMessageStatusIcon().setVisibility(View.GONE);
                getTimeTextView().setVisibility(View.GONE);
                if (isLeft()) {
                    attachmentStatusIcon.setVisibility(View.GONE);
                } else {
                    attachmentStatusIcon.setVisibility(View.VISIBLE);
                    // The delivery state goes into the attachment's own icon, since the base
                    // status icon was hidden just above.
                    handleStatus(message,false,attachmentStatusIcon);
                }
            }
            // The margin was changed on the params object. Setting it back is what makes the view
            // apply the new top margin.
            attachmentStatusParent.setLayoutParams(attStatusLayoutParams);
            // Each side colours the same set of views from its own operator or visitor theme
            // attributes. A new themed view needs an entry in both branches.
            if (isLeft()) {
                attachmentTimeView.setTextColor(ResourceUtil.getColorAttribute(nameView.getContext(), R.attr.siq_chat_message_time_textcolor_operator));
                downloadIcon.setColorFilter(ResourceUtil.getColorAttribute(downloadIcon.getContext(), R.attr.siq_chat_file_actioniconcolor_operator));
                nameView.setTextColor(ResourceUtil.getColorAttribute(nameView.getContext(), R.attr.siq_chat_filename_textcolor_operator));
                sizeView.setTextColor(ResourceUtil.getColorAttribute(nameView.getContext(), R.attr.siq_chat_filesize_textcolor_operator));
                dotView.setBackground(ResourceUtil.getBackgroundShape(1, ResourceUtil.getColorAttribute(nameView.getContext(), R.attr.siq_chat_file_separatorcolor_operator)));
                extnView.setTextColor(ResourceUtil.getColorAttribute(nameView.getContext(), R.attr.siq_chat_filetype_textcolor_operator));
                att_iconparent.setBackground(ResourceUtil.getBackgroundShape(1, ResourceUtil.getColorAttribute(att_iconparent.getContext(), R.attr.siq_chat_file_actionicon_backgroundcolor_operator)));
                downloadLayout.setBackground(ResourceUtil.getBackgroundShape(1, ResourceUtil.getColorAttribute(downloadLayout.getContext(), R.attr.siq_chat_file_actionicon_backgroundcolor_operator)));
                downloadProgressView.setIndicatorColor(ResourceUtil.getColorAttribute(downloadProgressView.getContext(), R.attr.siq_chat_file_actioniconcolor_operator));
                attachmentIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(getContext(), R.drawable.ic_salesiq_file_filled, ResourceUtil.getColorAttribute(attachmentIcon.getContext(), R.attr.siq_chat_file_actioniconcolor_operator)));
            } else {
                attachmentTimeView.setTextColor(ResourceUtil.getColorAttribute(nameView.getContext(), R.attr.siq_chat_message_time_textcolor_visitor));
                downloadIcon.setColorFilter(ResourceUtil.getColorAttribute(downloadIcon.getContext(), R.attr.siq_chat_file_actioniconcolor_visitor));
                nameView.setTextColor(ResourceUtil.getColorAttribute(nameView.getContext(), R.attr.siq_chat_filename_textcolor_visitor));
                sizeView.setTextColor(ResourceUtil.getColorAttribute(nameView.getContext(), R.attr.siq_chat_filesize_textcolor_visitor));
                dotView.setBackground(ResourceUtil.getBackgroundShape(1, ResourceUtil.getColorAttribute(nameView.getContext(), R.attr.siq_chat_file_separatorcolor_visitor)));
                extnView.setTextColor(ResourceUtil.getColorAttribute(nameView.getContext(), R.attr.siq_chat_filetype_textcolor_visitor));
                att_iconparent.setBackground(ResourceUtil.getBackgroundShape(1, ResourceUtil.getColorAttribute(att_iconparent.getContext(), R.attr.siq_chat_file_actionicon_backgroundcolor_visitor)));
                downloadLayout.setBackground(ResourceUtil.getBackgroundShape(1, ResourceUtil.getColorAttribute(downloadLayout.getContext(), R.attr.siq_chat_file_actionicon_backgroundcolor_visitor)));
                downloadProgressView.setIndicatorColor(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_file_actioniconcolor_visitor));
                attachmentIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(getContext(), R.drawable.ic_salesiq_file_filled, ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_file_actioniconcolor_visitor)));
            }
            // Sent messages are either already stored locally and open on tap, or they still need
            // a download. Any other status is treated as an upload and shows the cancel/resend
            // controls.
            if (message.getStatus() == Message.Status.Sent) {
                File file = null;
                if (message.getExtras() != null && message.getExtras().getLocalFilePath() != null) {
                    file = new File(message.getExtras().getLocalFilePath());
                }
                // The local copy counts as complete only if the file exists and the recorded local
                // size is at least the attachment size. For example, meta size 2048 with a
                // recorded local size of 1024 falls through to the download branch. The check uses
                // the size stored in extras, not the file's length on disk.
                if (file != null && file.exists() && message.getExtras().getLocalFileSize() >= meta.getSize()) {
                    downloadLayout.setVisibility(View.GONE);
                    att_iconparent.setVisibility(View.VISIBLE);
                    File finalFile = file;
                    fileBackgroundView.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onFileClick(finalFile);
                        }
                    });
                } else {
                    // The URL is built on every render and is captured by the click lambda below.
                    // It can be null if building it fails.
                    HttpUrl.Builder url = getUrlBuilder(chat, meta);
                    downloadLayout.setVisibility(View.VISIBLE);
                    att_iconparent.setVisibility(View.GONE);
                    // While this message id is downloading, the area shows a cancel icon and an
                    // indeterminate spinner. The file-area click is removed, so tapping it cannot
                    // start a second download.
                    if (FileDownloader.getInstance().isAlreadyDownloading(message.getId())) {
                        downloadIcon.setImageResource(R.drawable.salesiq_vector_cancel_light);
                        downloadProgressView.setVisibility(View.VISIBLE);
                        if (!downloadProgressView.isIndeterminate()) {
                            downloadProgressView.setIndeterminate(true);
                        }
                        fileBackgroundView.setOnClickListener(null);
                    } else {
                        downloadIcon.setImageResource(R.drawable.salesiq_download_arrow);
                        downloadProgressView.setVisibility(View.GONE);
                        fileBackgroundView.setOnClickListener(view -> {
                            // The stored file name comes from ImageUtils using the attachment name
                            // and the message id as a long. The size is passed so the downloader
                            // knows the expected total.
                            FileDownloader.getInstance().downloadFile(message.getChatId(), message.getId(), url, ImageUtils.INSTANCE.getFileName(meta.getFileName(), LiveChatUtil.getLong(message.getId())), meta.getSize());
                            downloadIcon.setImageResource(R.drawable.salesiq_vector_cancel_light);
                            // Re-rendering right after starting the download lets
                            // isAlreadyDownloading take the in-progress branch and swap in the
                            // cancel icon and spinner.
                            render(chat, message);
                        });
                    }
                }
            } else {
                downloadLayout.setVisibility(View.VISIBLE);
                att_iconparent.setVisibility(View.GONE);
                // A failed status shows the resend icon; anything else, such as an upload in
                // progress, shows the cancel icon with a spinner.
                if (Message.Status.isFailed(message.getStatus())) {
                    setFailureView();
                } else {
                    setTransferringView();
                }
            }
        }
    }

    @Override
    public void setMessageDataAndTime(Message messageObj) {
        super.setMessageDataAndTime(messageObj);
        // After the base class sets the text and time, the status row's visibility is matched to
        // the comment rule used in render.
        if (messageObj.getHasComment()) {
            attachmentStatusParent.setVisibility(View.GONE);
        } else {
            attachmentStatusParent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public MobilistenTextView getSecondaryTimeTextView() {
        return attachmentTimeView;
    }

    @Override
    public MobilistenTextView getSecondaryEditedMessageTag() {
        return attachmentMessageEditedTagTextView;
    }

    /**
     * The progress indicator stays indeterminate until updateProgress reports a real percentage
     * for this message.
     */
    private void setTransferringView() {
        downloadIcon.setImageResource(R.drawable.salesiq_vector_cancel_light);
        downloadProgressView.setVisibility(View.VISIBLE);
        att_iconparent.setVisibility(View.GONE);
        if (!downloadProgressView.isIndeterminate()) {
            downloadProgressView.setIndeterminate(true);
        }
    }

    private void setFailureView() {
        // The attachment status icon is hidden, so only the resend icon in the action button marks
        // the failure.
        attachmentStatusIcon.setVisibility(View.GONE);
        downloadIcon.setImageResource(R.drawable.salesiq_ic_resend);
        downloadProgressView.setVisibility(View.GONE);
    }

    /**
     * Fills the path template with the screen name and the chat's visitor id, then adds the remote
     * URL, size and file name as query parameters. It returns null if the builder cannot be
     * created or throws before it is assigned. If an exception hits after creation, the builder is
     * returned with only the parameters added so far. A null file name is sent as the text "null".
     */
    private static HttpUrl.Builder getUrlBuilder(SalesIQChat chat, Message.Attachment meta) {
        HttpUrl.Builder urlBuilder = null;
        try {
            urlBuilder = DataModule.createSalesIQHttpUrlBuilder("visitor/v2/%1$s/conversations/%2$s/download", LiveChatUtil.getScreenName(), chat.getVisitorid());
            if (urlBuilder == null) return null;
            urlBuilder.addQueryParameter("url", meta.getUrl());
            urlBuilder.addQueryParameter("file_size", String.valueOf(meta.getSize()));
            urlBuilder.addQueryParameter("file_name", String.valueOf(meta.getFileName()));
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
        return urlBuilder;
    }

    /**
     * Takes the text after the last dot, but only when a dot exists and is not the first
     * character. "report.pdf" gives "pdf". ".bashrc" and "archive." both end up with the default
     * extension string, as does a null name, whose exception is logged.
     */
    private String getFileExtension(Context context, String filename) {
        String extension = null;
        try {
            if (filename.lastIndexOf(".") != -1 && filename.lastIndexOf(".") != 0) {
                extension = filename.substring(filename.lastIndexOf(".") + 1);
            }
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
        return TextUtils.isEmpty(extension) ? context.getString(R.string.livechat_messages_file_defaultextn) : extension;
    }

    @Override
    public void handleStatus(Message messageObj, boolean isReplyBubble, ImageView imageView) {
        if (isRightAlignedView()) {
            super.handleStatus(messageObj,isReplyBubble, getMessage().getComment() == null ? attachmentStatusIcon : null);
            if (Message.Status.isFailed(messageObj.getStatus())) {
                setFailureView();
            } else if (messageObj.getStatus() == Message.Status.Uploading) {
                setTransferringView();
            }
        }
    }

    /**
     * Progress is applied only when all of these hold: the bound message is uploading or is being
     * downloaded under that id, the id matches the bound message, the holder still has an adapter
     * position, and progress is not negative. For example, progress 40 for the bound id gives a
     * determinate 40%. Progress 100 turns the indicator indeterminate while the upload or download
     * finishes, and any mismatch also leaves it indeterminate.
     */
    public void updateProgress(String id, int progress) {
        if ((getMessage().getStatus()==Message.Status.Uploading || FileDownloader.getInstance().isAlreadyDownloading(id)) && getMessage().getId().equals(id)
                && getAdapterPosition() != -1 && progress > -1) {
            downloadProgressView.setIndeterminate(progress == 100);
            downloadProgressView.setProgress(progress);
        } else {
            downloadProgressView.setIndeterminate(true);
        }
    }


}
