/*
 * Renders a chat voice-message row and connects it to the shared audio player, the per-URL
 * seek-position store and the file downloader. render picks one of three states for the
 * attachment: transferring or failed (spinner or resend icon), downloaded and playable (play/pause
 * button plus seek bar), or not yet downloaded (download button, or a spinner while a download
 * runs). The attachment URL is the key shared by AudioPlayer and AudioSeekbarHandler, so a row
 * that is recycled and rebound to the same URL picks up the current position and play state.
 * updateProgress and handleStatus are called from outside to push download or upload progress and
 * status changes into an already bound row.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener;
import com.zoho.livechat.android.utils.AudioPlayer;
import com.zoho.livechat.android.utils.AudioSeekbarHandler;
import com.zoho.livechat.android.utils.FileDownloader;
import com.zoho.livechat.android.utils.ImageUtils;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.ResourceUtil;
import com.zoho.salesiqembed.ktx.LongExtensionsKt;
import com.zoho.salesiqembed.ktx.ViewExtensionsKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.HttpUrl;

/**
 * Inherits bubble layout, status icon, time view and swipe plumbing from MessagesBaseViewHolder;
 * the chat and message fields are reassigned on every bind, so listeners created once in the
 * constructor always act on the latest bound message.
 */
public class MessagesAudioViewHolder extends MessagesBaseViewHolder {
    private LinearLayout audioLayout;
    private ImageView actionButton;
    private RelativeLayout downloadParent, downloadprogressParent;

    private RelativeLayout actionParent;
    private CircularProgressIndicator downloadProgressView;
    private ImageView cancelIconView;
    private SeekBar seekBar;
    private TextView audioDurationView;
    private ConstraintLayout audioStatusParent;
    private MobilistenTextView audioTimeView;
    private MobilistenTextView audioMessageEditedTagTextView;
    public AppCompatImageView audioStatusIcon;
    private SalesIQChat salesIQChat;
    private Message message;
    /**
     * Built once and re-attached on each render, because the playable state clears the progress
     * parent's click listener and a recycled row would otherwise keep it cleared.
     */
    private View.OnClickListener progressClickListener;
    /**
     * Kept so releaseSeekBarListener can unregister exactly the listener this row registered for
     * its URL.
     */
    private AudioSeekbarHandler.SeekBarListener seekBarListener;

    public MessagesAudioViewHolder(View itemView, ConstraintLayout currentLayoutParent,
            MessagesItemClickListener listener, Function1<Boolean, Unit> swipeListener) {
        super(itemView, listener);
        this.setInnerViewGroup(currentLayoutParent);
        this.setSwipeListener(swipeListener);
        audioMessageEditedTagTextView = itemView.findViewById(R.id.siq_audio_message_edited);
        audioLayout = itemView.findViewById(R.id.siq_audio_layout);
        actionButton = itemView.findViewById(R.id.siq_audio_action_icon);
        downloadParent = itemView.findViewById(R.id.siq_audio_download_parent);
        downloadprogressParent = itemView.findViewById(R.id.siq_audio_download_progress_parent);
        actionParent = itemView.findViewById(R.id.siq_action_parent);
        downloadProgressView = itemView.findViewById(R.id.siq_audio_progressbar);
        cancelIconView = itemView.findViewById(R.id.siq_audio_cancel_icon);
        seekBar = itemView.findViewById(R.id.siq_audio_seekbar);
        audioDurationView = itemView.findViewById(R.id.siq_audio_duration);
        audioDurationView.setTypeface(DeviceConfig.getMediumFont());
        audioStatusParent = itemView.findViewById(R.id.siq_audio_status_layout);
        audioTimeView = itemView.findViewById(R.id.siq_audio_timeView);
        audioTimeView.setTypeface(DeviceConfig.getRegularFont());
        audioStatusIcon = itemView.findViewById(R.id.siq_audio_status_icon);
        // Reads salesIQChat and message when clicked, not when built, so it works on whatever the
        // row shows now; if the base handler reports true through the callback, the row re-renders
        // with the message it passes back.
        progressClickListener = v -> {
            handleActionIconClick(salesIQChat, message, cancelIconView, listener, (b, message) -> {
                if (b) {
                    render(salesIQChat, message);
                }
                return Unit.INSTANCE;
            });
        };
        downloadprogressParent.setOnClickListener(progressClickListener);

    }

    @Override
    public void render(final SalesIQChat chat, final Message message) {
        super.render(chat, message);
        this.message = message;
        this.salesIQChat = chat;
        // Restored here because the downloaded branch below sets it to null; without this a row
        // reused for a failed or uploading message would ignore resend or cancel taps.
        downloadprogressParent.setOnClickListener(progressClickListener);
        if (message.getAttachment() != null) {
            // Outgoing rows show the status icon and update it; incoming rows hide it. The comment
            // branches below repeat this choice for their own icon.
            if (isLeft()) {
                getMessageStatusIcon().setVisibility(View.GONE);
            } else {
                getMessageStatusIcon().setVisibility(View.VISIBLE);
                handleStatus(message);
            }
            // Reset before choosing a state so a recycled row never shows the previous message's
            // position.
            seekBar.setProgress(0);
            HttpUrl.Builder attachmentUrlBuilder = getAttachmentUrlBuilder(chat, message.getAttachment());
            // The URL string is also the key for the player and seek store; with no builder it is
            // empty, and playback and seek lookups then use that empty key.
            String url = attachmentUrlBuilder != null ? attachmentUrlBuilder.toString(): "";
            String formattedCurrentTime =  message.getFormattedClientTime();

            // With a caption, the audio sits in a padded, rounded inner block and the shared
            // bubble time and status views are used; without one, the audio's own status row
            // carries the time and icon.
            if (message.getHasComment()) {
                audioStatusParent.setVisibility(View.GONE);
                audioLayout.setPadding(get_10DpInPixels(), get_10DpInPixels(), get_10DpInPixels(), get_10DpInPixels());
                handleCommentAndTime(message);

                if (isLeft()) {
                    downloadProgressView
                            .setIndicatorColor(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_action_icon_color_operator_with_comment));
                    cancelIconView
                            .setColorFilter(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_action_icon_color_operator_with_comment));
                    seekBar.getProgressDrawable().setColorFilter(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_seekbar_color_operator_with_comment),
                            PorterDuff.Mode.SRC_IN);
                    downloadParent
                            .setBackground(
                                    ResourceUtil
                                            .getBackgroundShape(1,
                                                    ResourceUtil
                                                            .getColorAttribute(getContext(),
                                                                    R.attr.siq_chat_audio_action_icon_background_color_operator_with_comment)));
                    getTextMessageView()
                            .setTextColor(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_message_textcolor_operator));
                    audioDurationView
                            .setTextColor(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_timer_text_color_operator_with_comment));
                    seekBar.getThumb()
                            .setTint(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_seekbar_thumb_color_operator_with_comment));
                } else {
                    downloadProgressView
                            .setIndicatorColor(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_action_icon_color_visitor_with_comment));
                    cancelIconView
                            .setColorFilter(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_action_icon_color_visitor_with_comment));
                    seekBar.getProgressDrawable().setColorFilter(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_seekbar_color_visitor_with_comment),
                            PorterDuff.Mode.SRC_IN);
                    downloadParent
                            .setBackground(
                                    ResourceUtil
                                            .getBackgroundShape(1,
                                                    ResourceUtil
                                                            .getColorAttribute(getContext(),
                                                                    R.attr.siq_chat_audio_action_icon_background_color_visitor_with_comment)));
                    getTextMessageView()
                            .setTextColor(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_message_textcolor_visitor));
                    audioDurationView
                            .setTextColor(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_timer_text_color_visitor_with_comment));
                    seekBar.getThumb()
                            .setTint(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_seekbar_thumb_color_visitor_with_comment));
                }
                if (isLeft()) {
                    getMessageStatusIcon().setVisibility(View.GONE);
                } else {
                    getMessageStatusIcon().setVisibility(View.VISIBLE);
                    handleStatus(message);
                }
                // Gives the inner audio block rounded corners of 10dp filled with the chat
                // background color, so it stands apart from the caption bubble.
                ViewExtensionsKt.applyRoundedCorners(audioLayout, null, get_10DpInPixels(), ResourceUtil.getColorAttribute(getContext(), R.attr.siq_backgroundcolor));
            } else {
                // Cleared because a recycled holder may still hold the rounded background from a
                // captioned message.
                audioLayout.setBackground(null);
                audioStatusParent.setVisibility(View.VISIBLE);
                ViewExtensionsKt.hide(getTimeTextView());
                ViewExtensionsKt.hide(getMessageStatusIcon());
                // Bottom padding is zero here because the audio status row directly below supplies
                // the lower spacing.
                audioLayout.setPadding(get_10DpInPixels(), get_10DpInPixels(), get_10DpInPixels(), 0);
                audioTimeView.setText(formattedCurrentTime);
                if (isLeft()) {
                    downloadProgressView
                            .setIndicatorColor(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_actioniconcolor_operator));
                    cancelIconView
                            .setColorFilter(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_actioniconcolor_operator));
                    seekBar.getProgressDrawable().setColorFilter(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_seekbarcolor_operator),
                            PorterDuff.Mode.SRC_IN);
                    downloadParent
                            .setBackground(
                                    ResourceUtil
                                            .getBackgroundShape(1,
                                                    ResourceUtil
                                                            .getColorAttribute(getContext(),
                                                                    R.attr.siq_chat_audio_actionicon_backgroundcolor_operator)));

                    audioTimeView
                            .setTextColor(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_message_time_textcolor_operator));
                    audioDurationView
                            .setTextColor(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_timertextcolor_operator));
                    seekBar.getThumb()
                            .setTint(ResourceUtil.getColorAttribute(getContext(),
                                    R.attr.siq_chat_audio_seekbar_thumbcolor_operator));
                } else {
                    downloadProgressView
                            .setIndicatorColor(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_actioniconcolor_visitor));
                    cancelIconView
                            .setColorFilter(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_actioniconcolor_visitor));
                    seekBar.getProgressDrawable().setColorFilter(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_seekbarcolor_visitor),
                            PorterDuff.Mode.SRC_IN);
                    downloadParent
                            .setBackground(
                                    ResourceUtil
                                            .getBackgroundShape(1,
                                                    ResourceUtil
                                                            .getColorAttribute(getContext(),
                                                                    R.attr.siq_chat_audio_actionicon_backgroundcolor_visitor)));

                    audioTimeView
                            .setTextColor(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_message_time_textcolor_visitor));
                    audioDurationView
                            .setTextColor(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_timertextcolor_visitor));
                    seekBar.getThumb().setTint(ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_seekbar_thumbcolor_visitor));
                }
                if (isLeft()) {
                    audioStatusIcon.setVisibility(View.GONE);
                } else {
                    audioStatusIcon.setVisibility(View.VISIBLE);
                    handleStatus(message);
                }
            }
            // A message counts as still in transfer when it is not Sent and not marked read; a
            // null read flag counts as unread. Example: status Uploading with read null shows the
            // spinner, while status Sent always goes to the file check below.
            if (message.getStatus() != Message.Status.Sent && !Boolean.TRUE.equals(message.isRead())) {
                audioDurationView.setText(message.getExtras().getMediaDurationText());
                // Seeking is blocked until the audio is on disk, since there is nothing to play
                // yet.
                setSeekBarEnabled(false);
                if (Message.Status.isFailed(message.getStatus())) {
                    setFailureView();
                } else {
                    applyTransferringView();
                }
            } else {
                File file = null;
                if (message.getExtras() != null) {
                    if ( message.getExtras().getLocalFilePath() != null) {
                        file = new File(message.getExtras().getLocalFilePath());
                    }
                }
                // Playable only if the local file exists and is at least as large as the
                // attachment. Example: a 200000-byte attachment with 150000 bytes on disk counts
                // as incomplete and falls to the download branch.
                if (file != null && file.exists()
                        && message.getAttachment() != null && message.getExtras().getLocalFileSize() >= message.getAttachment().getSize()) {
                    downloadprogressParent.setVisibility(View.GONE);
                    actionParent.setVisibility(View.VISIBLE);
                    setSeekBarEnabled(true);
                    // The icon reflects the shared player, so rebinding a row whose audio is
                    // already playing shows pause.
                    if (AudioPlayer.isPlaying(url)) {
                        actionButton.setImageDrawable(getPauseDrawable(isLeft(), message.getHasComment()));
                    } else {
                        actionButton.setImageDrawable(getPlayDrawable(isLeft(), message.getHasComment()));
                    }
                    // The seek range is the media duration in milliseconds, the same unit the
                    // stored progress and getFormattedMediaDuration use.
                    seekBar.setMax(Integer.parseInt(LiveChatUtil.getString(message.getExtras().getMediaDuration())));
                    // -1 from the store means no saved position for this URL, so the total
                    // duration is shown; otherwise the elapsed time, e.g. 65000 shows 1:05.
                    int progress = AudioSeekbarHandler.getProgress(url);
                    seekBar.setProgress(0);
                    if (progress > -1) {
                        seekBar.setProgress(progress);
                        audioDurationView.setText(getFormattedMediaDuration(progress + ""));
                    } else {
                        audioDurationView.setText(message.getExtras().getMediaDurationText());
                    }
                    // A final copy for the listeners created below, which capture it.
                    File finalFile = file;
                    // The listener is keyed by url; the row lets go of it when it is recycled or its
                    // screen closes (releaseSeekBarListener). The activity and adapter position
                    // checks keep it from touching views after the activity is gone or once the
                    // holder is detached.
                    AudioSeekbarHandler.setListener(url, seekBarListener = (integer, b1) -> {
                        // The callback may fire after the row is gone, so it only updates views
                        // while the activity is live and the holder is still bound (position not
                        // -1).
                        ChatActivity  context = (ChatActivity) itemView.getContext();
                        if (context != null && LiveChatUtil.isActivityLive(context)) {
                            if (getBindingAdapterPosition() != -1) {
                                seekBar.setProgress(integer);
                                // A -1 progress means playback reset, so the label returns to the
                                // total duration.
                                if (integer != -1) {
                                    audioDurationView.setText(getFormattedMediaDuration(integer + ""));
                                } else {
                                    audioDurationView.setText(message.getExtras().getMediaDurationText());
                                }
                                // The flag drives the icon: true shows play (not playing), false
                                // shows pause (playing).
                                if (b1) {
                                    actionButton.setImageDrawable(
                                            getPlayDrawable(isLeft(), message.getHasComment()));
                                } else {
                                    actionButton.setImageDrawable(
                                            getPauseDrawable(isLeft(), message.getHasComment()));
                                }
                            }
                        }
                    });
                    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // Only drags by the user are acted on; programmatic setProgress calls
                            // from the listener above also trigger this callback and must not seek
                            // the player.
                            if (fromUser) {
                                // Stores the new position for this URL so a later play or a rebind
                                // starts from it.
                                AudioSeekbarHandler.updateSeekProgress(url, progress);
                                if (progress > -1) {
                                    audioDurationView.setText(getFormattedMediaDuration(progress + ""));
                                } else {
                                    audioDurationView.setText(message.getExtras().getMediaDurationText());
                                }
                                // While playing, the player is restarted at the dragged position;
                                // when paused, only the stored position changes and is used on the
                                // next play.
                                if (AudioPlayer.isPlaying(url)) {
                                    AudioPlayer.initMediaPlayer(message.getId(), url,
                                            Uri.fromFile(finalFile), progress);
                                }
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    });
                    // In this state only the action button is visible, so taps on the progress
                    // area have nothing to do.
                    downloadprogressParent.setOnClickListener(null);

                    downloadParent.setOnClickListener(v -> {
                        // Only one clip plays at a time: if another URL is playing, its row is
                        // told to show play at its current position and that position is saved, so
                        // it can resume later.
                        String currentlyPlaying = AudioPlayer.getCurrentlyPlaying();
                        if (currentlyPlaying != null) {
                            if (!currentlyPlaying.equals(url)) {
                                AudioSeekbarHandler.SeekBarListener seekBarListener = AudioSeekbarHandler
                                        .getListener(currentlyPlaying);
                                if (seekBarListener != null) {
                                    seekBarListener
                                            .onProgress(AudioSeekbarHandler.getProgress(currentlyPlaying), true);
                                    AudioSeekbarHandler.updateSeekProgress(currentlyPlaying,
                                            AudioSeekbarHandler.getProgress(currentlyPlaying));
                                }
                            }
                        }
                        // Toggles this clip. When it is playing, the icon flips to play and the
                        // player is called with -1 instead of a position; otherwise the icon flips
                        // to pause and playback starts from the seek bar's current position.
                        if (AudioPlayer.isPlaying(url)) {
                            actionButton.setImageDrawable(getPlayDrawable(isLeft(), message.getHasComment()));
                            AudioPlayer.initMediaPlayer(message.getId(), url, Uri.fromFile(finalFile), -1);
                        } else {
                            actionButton.setImageDrawable(getPauseDrawable(isLeft(), message.getHasComment()));
                            AudioPlayer.initMediaPlayer(message.getId(), url, Uri.fromFile(finalFile), seekBar.getProgress());
                        }
                    });
                } else {
                    // Before download the label shows the file size, since the duration is only
                    // useful once the file can play.
                    audioDurationView.setText(LongExtensionsKt.toFormattedFileSize(message.getAttachment().getSize()));
                    setSeekBarEnabled(false);
                    // A download already running for this message id, for example one started
                    // before the row was recycled, shows the spinner and cancel icon instead of
                    // the download button.
                    if (FileDownloader.getInstance().isAlreadyDownloading(message.getId())) {
                        downloadprogressParent.setVisibility(View.VISIBLE);
                        actionParent.setVisibility(View.GONE);
                        // Cancel icon color follows side and caption: operator color for incoming,
                        // accent color for captioned outgoing, visitor color otherwise.
                        if (isLeft()) {
                            cancelIconView.setImageDrawable(LiveChatUtil
                                    .changeDrawableColor(getContext(), R.drawable.salesiq_vector_cancel_light,
                                            ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_actioniconcolor_operator)));
                        } else if (message.getHasComment()) {
                            cancelIconView.setImageDrawable(LiveChatUtil
                                    .changeDrawableColor(getContext(), R.drawable.salesiq_vector_cancel_light,
                                            ResourceUtil.getColorAttribute(getContext(), androidx.appcompat.R.attr.colorAccent)));
                        } else {
                            cancelIconView.setImageDrawable(LiveChatUtil
                                    .changeDrawableColor(getContext(), R.drawable.salesiq_vector_cancel_light,
                                            ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_actioniconcolor_visitor)));
                        }
                        downloadProgressView.setVisibility(View.VISIBLE);
                        // Stays indeterminate until updateProgress delivers a real percentage.
                        if (!downloadProgressView.isIndeterminate()) {
                            downloadProgressView.setIndeterminate(true);
                        }
                        // Cleared so repeated taps cannot start a second download of the same
                        // file.
                        downloadParent.setOnClickListener(null);
                    } else {
                        downloadprogressParent.setVisibility(View.GONE);
                        actionParent.setVisibility(View.VISIBLE);
                        actionButton.setImageDrawable(getDownloadDrawable(isLeft(), message.getHasComment()));
                        // Starts the download with a file name built from the attachment name and
                        // the message id, shows the progress area at once, then re-renders so the
                        // already-downloading branch above takes over the row.
                        downloadParent.setOnClickListener(v -> {
                            FileDownloader.getInstance().downloadFile(message.getChatId(), message.getId(),
                                    attachmentUrlBuilder,
                                    ImageUtils.INSTANCE.getFileName(message.getAttachment().getFileName(), LiveChatUtil.getLong(message.getId())),
                                    message.getAttachment().getSize());
                            downloadprogressParent.setVisibility(View.VISIBLE);
                            actionParent.setVisibility(View.GONE);
                            cancelIconView.setImageDrawable(
                                    LiveChatUtil.changeDrawableColor(getContext(), R.drawable.salesiq_vector_cancel_light, Color.WHITE));
                            downloadProgressView.setVisibility(View.VISIBLE);
                            render(chat, message);
                        });
                    }
                }
            }
        }

    }

    /** The row no longer shows its voice message (recycled, or its screen closed): the player lets go of it. */
    public void releaseSeekBarListener() {
        // The field is nulled after removal, so a second call does nothing.
        if (seekBarListener != null) {
            AudioSeekbarHandler.removeListener(seekBarListener);
            seekBarListener = null;
        }
    }

    /**
     * Gives the base class this layout's own edited tag, which it uses instead of the default one.
     */
    @Override
    public MobilistenTextView getSecondaryEditedMessageTag() {
        return audioMessageEditedTagTextView;
    }

    /**
     * Gives the base class the time view inside the audio status row, used when the message has no
     * caption.
     */
    @Override
    public MobilistenTextView getSecondaryTimeTextView() {
        return audioTimeView;
    }

    /**
     * Shared by uploads and by downloads in progress: hides the play/download button, shows the
     * cancel icon in the side's color and an indeterminate spinner until numeric progress arrives.
     */
    private void applyTransferringView() {
        downloadprogressParent.setVisibility(View.VISIBLE);
        actionParent.setVisibility(View.GONE);
        downloadProgressView.setVisibility(View.VISIBLE);
        if (isLeft()) {
            cancelIconView.setImageDrawable(LiveChatUtil
                    .changeDrawableColor(getContext(), R.drawable.salesiq_vector_cancel_light,
                            ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_actioniconcolor_operator)));
        } else {
            cancelIconView.setImageDrawable(LiveChatUtil
                    .changeDrawableColor(getContext(), R.drawable.salesiq_vector_cancel_light,
                            ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_audio_actioniconcolor_visitor)));
        }
        if (!downloadProgressView.isIndeterminate()) {
            downloadProgressView.setIndeterminate(true);
        }
    }

    /**
     * Status changes only matter for outgoing (right-aligned) rows. The base handler receives the
     * audio status icon only when the message has no caption; with a caption it gets null. A
     * failure then switches to the resend view and an upload to the transferring view.
     */
    @Override
    public void handleStatus(Message message, boolean isChanged, ImageView messageStatusIcon) {
        if (isRightAlignedView()) {
            super.handleStatus(
                    message, isChanged, ((getMessage().getComment() == null) ? audioStatusIcon : null));
            if (Message.Status.isFailed(message.getStatus())) {
                setFailureView();
            } else if (message.getStatus() == Message.Status.Uploading) {
                applyTransferringView();
            }
        }
    }

    /**
     * Both status icons are hidden and the spinner is replaced by a resend icon; a tap on the
     * progress area then goes through progressClickListener.
     */
    private void setFailureView() {
        audioStatusIcon.setVisibility(View.GONE);
        getMessageStatusIcon().setVisibility(View.GONE);
        downloadprogressParent.setVisibility(View.VISIBLE);
        actionParent.setVisibility(View.GONE);
        downloadProgressView.setVisibility(View.GONE);
        cancelIconView.setImageResource(R.drawable.salesiq_ic_resend);

    }

    /**
     * Converts milliseconds to m:ss by whole seconds. Example: "65432" gives 65 seconds, so 1
     * minute and 5 seconds, shown as "1:05". Minutes are not capped at 59, so 3600000 shows
     * "60:00". A null input returns null.
     */
    private static String getFormattedMediaDuration(String duration) {
        String formattedDuration = null;
        if (duration != null) {
            long durationInSeconds = Long.valueOf(duration) / 1000;
            long sec = durationInSeconds % 60;
            long min = durationInSeconds / 60;
            formattedDuration = min + ":" + (sec < 10 ? ("0" + sec) : sec);
        }
        return formattedDuration;
    }

    /**
     * Tinted with the same color attribute as the pause icon, so toggling never changes the button
     * color.
     */
    private Drawable getPlayDrawable(boolean isLeft, boolean hasComment) {
        return LiveChatUtil.changeDrawableColor(getContext(), R.drawable.ic_play, ResourceUtil.getColorAttribute(getContext(),getActionIconColorResourceId(isLeft,hasComment)));
    }

    /**
     * Picks one of four color attributes from the side (operator or visitor) and whether the
     * message has a caption.
     */
    private static int getActionIconColorResourceId(boolean isLeft, boolean hasComment) {
        return isLeft ? (hasComment ? R.attr.siq_chat_audio_action_icon_color_operator_with_comment : R.attr.siq_chat_audio_actioniconcolor_operator):
                (hasComment ? R.attr.siq_chat_audio_action_icon_color_visitor_with_comment : R.attr.siq_chat_audio_actioniconcolor_visitor);
    }

    private Drawable getPauseDrawable(boolean isLeft, boolean hasComment) {
        return LiveChatUtil.changeDrawableColor(getContext(), R.drawable.ic_pause, ResourceUtil
                .getColorAttribute(getContext(),getActionIconColorResourceId(isLeft,hasComment)));

    }

    private static int roundUpBeforeNearestThousand(int number) {
        return (int) (Math.floor(number / 1000.0) * 1000);
    }

    /**
     * When disabled, the touch listener returns true and consumes every touch, so the thumb cannot
     * move and the seek bar never sees the gesture.
     */
    private void setSeekBarEnabled(boolean isEnabled) {
        if (isEnabled) {
            // Suspend row swiping while the seek bar is being dragged
            seekBar.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent != null) {
                    // Swiping is turned off on press and back on at release or cancel; returning
                    // false lets the seek bar still handle the drag itself.
                    if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        Function1<Boolean, Unit> swipeListener = getSwipeListener();
                        swipeListener.invoke(false);
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                        Function1<Boolean, Unit> swipeListener = getSwipeListener();
                        swipeListener.invoke(true);
                    }
                }
                return false;
            });
        } else {
            seekBar.setOnTouchListener((view, motionEvent) -> true);
        }
    }

    /**
     * Called by the adapter with download or upload progress for a message id.
     */
    public void updateProgress(String id, int progress) {
        // Applies only when this row still shows that message, the message is uploading or being
        // downloaded, the holder is attached, and the progress is not negative; other calls, e.g.
        // for a recycled row now showing another message, are ignored.
        if ((message.getStatus() == Message.Status.Uploading || FileDownloader.getInstance().isAlreadyDownloading(id)) && message.getId().equals(id) && getAdapterPosition() != -1 && progress > -1) {
            // The first numeric update switches the spinner from indeterminate to a percentage
            // indicator.
            if (downloadProgressView.isIndeterminate()) {
                downloadProgressView.setIndeterminate(false);
            }
            downloadProgressView.setProgress(progress);
        }
    }
}
