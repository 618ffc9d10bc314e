/*
 * Binds the siq_fragment_chat layout to typed view references. The inflate overloads turn the
 * layout resource into a view tree. bind finds each required child by its ID, and the private
 * constructor stores the results in public final fields. Callers either inflate through one of the
 * two inflate overloads or hand an already inflated root to bind, then reach views through the
 * fields and the tree through getRoot. The root must be a ConstraintLayout and every listed ID
 * must be present below it; the first absent ID aborts binding with a NullPointerException naming
 * that ID. An instance's fields never change after construction.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

/**
 * Implements ViewBinding, whose getRoot returns the layout root; every other view is reached
 * through its own public final field.
 */
public final class SiqFragmentChatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind stores the very object it was given here,
   * so it is the same instance as chatParentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so chatParentLayout and
   * getRoot() always return the same object.
   */
  @NonNull
  public final ConstraintLayout chatParentLayout;

  /**
   * Every public field from here on is set once by the constructor to a view bind found under the
   * root. bind throws instead of returning when any lookup yields null, so none of these fields is
   * null on a constructed binding.
   */
  @NonNull
  public final FloatingActionButton fabScrollToEnd;

  @NonNull
  public final AppCompatImageView imageReply;

  @NonNull
  public final View reopenLayoutDivider;

  @NonNull
  public final ImageView siqActionButton;

  @NonNull
  public final RelativeLayout siqActionLayout;

  @NonNull
  public final TextView siqAdvertiseBadgeContent;

  @NonNull
  public final ImageView siqAdvertiseBadgeImage;

  @NonNull
  public final LinearLayout siqAdvertiseBadgeLayout;

  @NonNull
  public final LinearLayout siqAdvertiseBadgeParent;

  @NonNull
  public final FrameLayout siqAudioInput;

  @NonNull
  public final LinearLayout siqBottomLayout;

  @NonNull
  public final View siqBottomLayoutSeparator;

  @NonNull
  public final View siqBottomNavigationDivider;

  @NonNull
  public final RecyclerView siqChatmessagesrecylerview;

  @NonNull
  public final ConstraintLayout siqConnectedToBanner;

  @NonNull
  public final MobilistenTextView siqConnectedToBannerText;

  @NonNull
  public final RelativeLayout siqInfoviewParent;

  @NonNull
  public final CircularProgressIndicator siqMessagesProgress;

  @NonNull
  public final AppCompatEditText siqMsgInput;

  @NonNull
  public final LinearLayout siqNoInternetLayout;

  @NonNull
  public final ProgressBar siqNoInternetProgressBar;

  @NonNull
  public final MobilistenTextView siqNoInternetTextView;

  @NonNull
  public final TextView siqOfflineMessage;

  @NonNull
  public final LinearLayout siqQueueLayout;

  @NonNull
  public final ConstraintLayout siqQueueParent;

  @NonNull
  public final TextView siqQueuePosition;

  @NonNull
  public final LinearLayout siqQueuePositionLayout;

  @NonNull
  public final ConstraintLayout siqQueuePositionParent;

  @NonNull
  public final TextView siqQueuePositionSubtitle;

  @NonNull
  public final TextView siqQueueSubtitle;

  @NonNull
  public final TextView siqQueueTitle;

  @NonNull
  public final RelativeLayout siqRecordAudioAnimView;

  @NonNull
  public final ImageView siqRecordButton;

  @NonNull
  public final RelativeLayout siqRecordButtonLayout;

  @NonNull
  public final ImageView siqRecordCancelSwipeIcon;

  @NonNull
  public final TextView siqRecordCancelText;

  @NonNull
  public final RelativeLayout siqRecordTimeLayout;

  @NonNull
  public final View siqRecordingIcon;

  @NonNull
  public final TextView siqRecordingTime;

  @NonNull
  public final TextView siqReopenButtonText;

  /**
   * A ConstraintLayout Group is a helper view rather than a visible widget, but it carries an ID
   * in the tree like the others and is required just the same.
   */
  @NonNull
  public final Group siqReopenGroup;

  @NonNull
  public final ImageView siqSendButton;

  @NonNull
  public final RelativeLayout siqSendLayout;

  @NonNull
  public final LinearLayout siqSlidecancelView;

  @NonNull
  public final RelativeLayout siqTextFileInput;

  @NonNull
  public final LinearLayout siqTimerLayout;

  @NonNull
  public final TextView siqTimerclocktext;

  @NonNull
  public final TextView siqTransferContent;

  @NonNull
  public final LinearLayout siqTransferOperatorLayout;

  @NonNull
  public final LinearLayout siqTransferYes;

  @NonNull
  public final LinearLayout siqTransferYesParent;

  @NonNull
  public final TextView siqTransferYesText;

  /**
   * Private, so bind is the only way to obtain an instance, and every instance has passed all of
   * bind's null checks. Parameters are positional and must line up one for one with the call at
   * the end of bind.
   */
  private SiqFragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatParentLayout, @NonNull FloatingActionButton fabScrollToEnd,
      @NonNull AppCompatImageView imageReply, @NonNull View reopenLayoutDivider,
      @NonNull ImageView siqActionButton, @NonNull RelativeLayout siqActionLayout,
      @NonNull TextView siqAdvertiseBadgeContent, @NonNull ImageView siqAdvertiseBadgeImage,
      @NonNull LinearLayout siqAdvertiseBadgeLayout, @NonNull LinearLayout siqAdvertiseBadgeParent,
      @NonNull FrameLayout siqAudioInput, @NonNull LinearLayout siqBottomLayout,
      @NonNull View siqBottomLayoutSeparator, @NonNull View siqBottomNavigationDivider,
      @NonNull RecyclerView siqChatmessagesrecylerview,
      @NonNull ConstraintLayout siqConnectedToBanner,
      @NonNull MobilistenTextView siqConnectedToBannerText,
      @NonNull RelativeLayout siqInfoviewParent,
      @NonNull CircularProgressIndicator siqMessagesProgress, @NonNull AppCompatEditText siqMsgInput,
      @NonNull LinearLayout siqNoInternetLayout, @NonNull ProgressBar siqNoInternetProgressBar,
      @NonNull MobilistenTextView siqNoInternetTextView, @NonNull TextView siqOfflineMessage,
      @NonNull LinearLayout siqQueueLayout, @NonNull ConstraintLayout siqQueueParent,
      @NonNull TextView siqQueuePosition, @NonNull LinearLayout siqQueuePositionLayout,
      @NonNull ConstraintLayout siqQueuePositionParent,
      @NonNull TextView siqQueuePositionSubtitle, @NonNull TextView siqQueueSubtitle,
      @NonNull TextView siqQueueTitle, @NonNull RelativeLayout siqRecordAudioAnimView,
      @NonNull ImageView siqRecordButton, @NonNull RelativeLayout siqRecordButtonLayout,
      @NonNull ImageView siqRecordCancelSwipeIcon, @NonNull TextView siqRecordCancelText,
      @NonNull RelativeLayout siqRecordTimeLayout, @NonNull View siqRecordingIcon,
      @NonNull TextView siqRecordingTime, @NonNull TextView siqReopenButtonText,
      @NonNull Group siqReopenGroup, @NonNull ImageView siqSendButton,
      @NonNull RelativeLayout siqSendLayout, @NonNull LinearLayout siqSlidecancelView,
      @NonNull RelativeLayout siqTextFileInput, @NonNull LinearLayout siqTimerLayout,
      @NonNull TextView siqTimerclocktext, @NonNull TextView siqTransferContent,
      @NonNull LinearLayout siqTransferOperatorLayout, @NonNull LinearLayout siqTransferYes,
      @NonNull LinearLayout siqTransferYesParent, @NonNull TextView siqTransferYesText) {
    // Plain one-to-one copies; nothing is checked or altered here because bind has already
    // rejected every null.
    this.rootView = rootView;
    this.chatParentLayout = chatParentLayout;
    this.fabScrollToEnd = fabScrollToEnd;
    this.imageReply = imageReply;
    this.reopenLayoutDivider = reopenLayoutDivider;
    this.siqActionButton = siqActionButton;
    this.siqActionLayout = siqActionLayout;
    this.siqAdvertiseBadgeContent = siqAdvertiseBadgeContent;
    this.siqAdvertiseBadgeImage = siqAdvertiseBadgeImage;
    this.siqAdvertiseBadgeLayout = siqAdvertiseBadgeLayout;
    this.siqAdvertiseBadgeParent = siqAdvertiseBadgeParent;
    this.siqAudioInput = siqAudioInput;
    this.siqBottomLayout = siqBottomLayout;
    this.siqBottomLayoutSeparator = siqBottomLayoutSeparator;
    this.siqBottomNavigationDivider = siqBottomNavigationDivider;
    this.siqChatmessagesrecylerview = siqChatmessagesrecylerview;
    this.siqConnectedToBanner = siqConnectedToBanner;
    this.siqConnectedToBannerText = siqConnectedToBannerText;
    this.siqInfoviewParent = siqInfoviewParent;
    this.siqMessagesProgress = siqMessagesProgress;
    this.siqMsgInput = siqMsgInput;
    this.siqNoInternetLayout = siqNoInternetLayout;
    this.siqNoInternetProgressBar = siqNoInternetProgressBar;
    this.siqNoInternetTextView = siqNoInternetTextView;
    this.siqOfflineMessage = siqOfflineMessage;
    this.siqQueueLayout = siqQueueLayout;
    this.siqQueueParent = siqQueueParent;
    this.siqQueuePosition = siqQueuePosition;
    this.siqQueuePositionLayout = siqQueuePositionLayout;
    this.siqQueuePositionParent = siqQueuePositionParent;
    this.siqQueuePositionSubtitle = siqQueuePositionSubtitle;
    this.siqQueueSubtitle = siqQueueSubtitle;
    this.siqQueueTitle = siqQueueTitle;
    this.siqRecordAudioAnimView = siqRecordAudioAnimView;
    this.siqRecordButton = siqRecordButton;
    this.siqRecordButtonLayout = siqRecordButtonLayout;
    this.siqRecordCancelSwipeIcon = siqRecordCancelSwipeIcon;
    this.siqRecordCancelText = siqRecordCancelText;
    this.siqRecordTimeLayout = siqRecordTimeLayout;
    this.siqRecordingIcon = siqRecordingIcon;
    this.siqRecordingTime = siqRecordingTime;
    this.siqReopenButtonText = siqReopenButtonText;
    this.siqReopenGroup = siqReopenGroup;
    this.siqSendButton = siqSendButton;
    this.siqSendLayout = siqSendLayout;
    this.siqSlidecancelView = siqSlidecancelView;
    this.siqTextFileInput = siqTextFileInput;
    this.siqTimerLayout = siqTimerLayout;
    this.siqTimerclocktext = siqTimerclocktext;
    this.siqTransferContent = siqTransferContent;
    this.siqTransferOperatorLayout = siqTransferOperatorLayout;
    this.siqTransferYes = siqTransferYes;
    this.siqTransferYesParent = siqTransferYesParent;
    this.siqTransferYesText = siqTransferYesText;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which is also the object held in
   * chatParentLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater has no container to build layout params for, so the root's own layout_width and
   * layout_height attributes are not applied at this point.
   */
  @NonNull
  public static SiqFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. Passing attachToParent as true requires
   * a non-null parent, since the root is then added through parent.addView directly.
   */
  @NonNull
  public static SiqFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent,
    // which bind needs to cast to ConstraintLayout. Passing parent still lets the inflater build
    // layout params of the parent's type for the root.
    View root = inflater.inflate(R.layout.siq_fragment_chat, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent before binding. bind searches only below the
      // root, so being attached does not change which views it finds.
      parent.addView(root);
    }
    // If any required ID is absent, bind throws here, and when attachToParent was true the root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout. rootView must itself be a ConstraintLayout,
   * or the first cast throws ClassCastException before any lookup runs. Lookups run in the fixed
   * order below and stop at the first one that returns null.
   */
  @NonNull
  public static SiqFragmentChatBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labelled block so that
    // after a break it still names the view that was not found, which the error message after the
    // block relies on.
    int id;
    // Labelled block used as one exit for every failed lookup: each break skips all remaining
    // lookups and the return, landing on the throw that follows the block.
    missingId: {
      ConstraintLayout chatParentLayout = (ConstraintLayout) rootView;

      // Each step sets id before looking it up. ViewBindings.findChildViewById searches the root's
      // descendants, and its result type is inferred from the variable, so a view with the right
      // ID but an incompatible class fails with ClassCastException rather than giving null.
      id = R.id.fab_scroll_to_end;
      FloatingActionButton fabScrollToEnd = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollToEnd == null) {
        break missingId;
      }

      id = R.id.image_reply;
      AppCompatImageView imageReply = ViewBindings.findChildViewById(rootView, id);
      if (imageReply == null) {
        break missingId;
      }

      id = R.id.reopen_layout_divider;
      View reopenLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (reopenLayoutDivider == null) {
        break missingId;
      }

      id = R.id.siq_action_button;
      ImageView siqActionButton = ViewBindings.findChildViewById(rootView, id);
      if (siqActionButton == null) {
        break missingId;
      }

      id = R.id.siq_action_layout;
      RelativeLayout siqActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqActionLayout == null) {
        break missingId;
      }

      id = R.id.siq_advertise_badge_content;
      TextView siqAdvertiseBadgeContent = ViewBindings.findChildViewById(rootView, id);
      if (siqAdvertiseBadgeContent == null) {
        break missingId;
      }

      id = R.id.siq_advertise_badge_image;
      ImageView siqAdvertiseBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (siqAdvertiseBadgeImage == null) {
        break missingId;
      }

      id = R.id.siq_advertise_badge_layout;
      LinearLayout siqAdvertiseBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqAdvertiseBadgeLayout == null) {
        break missingId;
      }

      id = R.id.siq_advertise_badge_parent;
      LinearLayout siqAdvertiseBadgeParent = ViewBindings.findChildViewById(rootView, id);
      if (siqAdvertiseBadgeParent == null) {
        break missingId;
      }

      id = R.id.siq_audio_input;
      FrameLayout siqAudioInput = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioInput == null) {
        break missingId;
      }

      id = R.id.siq_bottom_layout;
      LinearLayout siqBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqBottomLayout == null) {
        break missingId;
      }

      id = R.id.siq_bottom_layout_separator;
      View siqBottomLayoutSeparator = ViewBindings.findChildViewById(rootView, id);
      if (siqBottomLayoutSeparator == null) {
        break missingId;
      }

      id = R.id.siq_bottom_navigation_divider;
      View siqBottomNavigationDivider = ViewBindings.findChildViewById(rootView, id);
      if (siqBottomNavigationDivider == null) {
        break missingId;
      }

      id = R.id.siq_chatmessagesrecylerview;
      RecyclerView siqChatmessagesrecylerview = ViewBindings.findChildViewById(rootView, id);
      if (siqChatmessagesrecylerview == null) {
        break missingId;
      }

      id = R.id.siq_connected_to_banner;
      ConstraintLayout siqConnectedToBanner = ViewBindings.findChildViewById(rootView, id);
      if (siqConnectedToBanner == null) {
        break missingId;
      }

      id = R.id.siq_connected_to_banner_text;
      MobilistenTextView siqConnectedToBannerText = ViewBindings.findChildViewById(rootView, id);
      if (siqConnectedToBannerText == null) {
        break missingId;
      }

      id = R.id.siq_infoview_parent;
      RelativeLayout siqInfoviewParent = ViewBindings.findChildViewById(rootView, id);
      if (siqInfoviewParent == null) {
        break missingId;
      }

      id = R.id.siq_messages_progress;
      CircularProgressIndicator siqMessagesProgress = ViewBindings.findChildViewById(rootView, id);
      if (siqMessagesProgress == null) {
        break missingId;
      }

      // Worked case: if siq_msg_input were absent, the 18 lookups before it succeed. id is then
      // set to R.id.siq_msg_input, this check breaks out, and the thrown message ends in the
      // resource name for id/siq_msg_input.
      id = R.id.siq_msg_input;
      AppCompatEditText siqMsgInput = ViewBindings.findChildViewById(rootView, id);
      if (siqMsgInput == null) {
        break missingId;
      }

      id = R.id.siq_noInternet_layout;
      LinearLayout siqNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqNoInternetLayout == null) {
        break missingId;
      }

      id = R.id.siq_noInternet_progressBar;
      ProgressBar siqNoInternetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (siqNoInternetProgressBar == null) {
        break missingId;
      }

      id = R.id.siq_no_internet_text_view;
      MobilistenTextView siqNoInternetTextView = ViewBindings.findChildViewById(rootView, id);
      if (siqNoInternetTextView == null) {
        break missingId;
      }

      id = R.id.siq_offline_message;
      TextView siqOfflineMessage = ViewBindings.findChildViewById(rootView, id);
      if (siqOfflineMessage == null) {
        break missingId;
      }

      // The queue views are all required even though several sit inside one another. Each is
      // searched for from rootView, not from its enclosing layout, so nesting does not affect the
      // lookup.
      id = R.id.siq_queue_layout;
      LinearLayout siqQueueLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqQueueLayout == null) {
        break missingId;
      }

      id = R.id.siq_queue_parent;
      ConstraintLayout siqQueueParent = ViewBindings.findChildViewById(rootView, id);
      if (siqQueueParent == null) {
        break missingId;
      }

      id = R.id.siq_queue_position;
      TextView siqQueuePosition = ViewBindings.findChildViewById(rootView, id);
      if (siqQueuePosition == null) {
        break missingId;
      }

      id = R.id.siq_queue_position_layout;
      LinearLayout siqQueuePositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqQueuePositionLayout == null) {
        break missingId;
      }

      id = R.id.siq_queue_position_parent;
      ConstraintLayout siqQueuePositionParent = ViewBindings.findChildViewById(rootView, id);
      if (siqQueuePositionParent == null) {
        break missingId;
      }

      id = R.id.siq_queue_position_subtitle;
      TextView siqQueuePositionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (siqQueuePositionSubtitle == null) {
        break missingId;
      }

      id = R.id.siq_queue_subtitle;
      TextView siqQueueSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (siqQueueSubtitle == null) {
        break missingId;
      }

      id = R.id.siq_queue_title;
      TextView siqQueueTitle = ViewBindings.findChildViewById(rootView, id);
      if (siqQueueTitle == null) {
        break missingId;
      }

      // Lookups do not depend on one another, so their order only decides which missing ID is
      // reported when several are absent: the earliest one in this sequence is the one named.
      id = R.id.siq_record_audio_anim_view;
      RelativeLayout siqRecordAudioAnimView = ViewBindings.findChildViewById(rootView, id);
      if (siqRecordAudioAnimView == null) {
        break missingId;
      }

      id = R.id.siq_record_button;
      ImageView siqRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (siqRecordButton == null) {
        break missingId;
      }

      id = R.id.siq_record_button_layout;
      RelativeLayout siqRecordButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqRecordButtonLayout == null) {
        break missingId;
      }

      id = R.id.siq_record_cancel_swipe_icon;
      ImageView siqRecordCancelSwipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqRecordCancelSwipeIcon == null) {
        break missingId;
      }

      id = R.id.siq_record_cancel_text;
      TextView siqRecordCancelText = ViewBindings.findChildViewById(rootView, id);
      if (siqRecordCancelText == null) {
        break missingId;
      }

      id = R.id.siq_record_time_layout;
      RelativeLayout siqRecordTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqRecordTimeLayout == null) {
        break missingId;
      }

      id = R.id.siq_recording_icon;
      View siqRecordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqRecordingIcon == null) {
        break missingId;
      }

      id = R.id.siq_recording_time;
      TextView siqRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (siqRecordingTime == null) {
        break missingId;
      }

      id = R.id.siq_reopen_button_text;
      TextView siqReopenButtonText = ViewBindings.findChildViewById(rootView, id);
      if (siqReopenButtonText == null) {
        break missingId;
      }

      id = R.id.siq_reopen_group;
      Group siqReopenGroup = ViewBindings.findChildViewById(rootView, id);
      if (siqReopenGroup == null) {
        break missingId;
      }

      id = R.id.siq_send_button;
      ImageView siqSendButton = ViewBindings.findChildViewById(rootView, id);
      if (siqSendButton == null) {
        break missingId;
      }

      id = R.id.siq_send_layout;
      RelativeLayout siqSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqSendLayout == null) {
        break missingId;
      }

      id = R.id.siq_slidecancel_view;
      LinearLayout siqSlidecancelView = ViewBindings.findChildViewById(rootView, id);
      if (siqSlidecancelView == null) {
        break missingId;
      }

      id = R.id.siq_text_file_input;
      RelativeLayout siqTextFileInput = ViewBindings.findChildViewById(rootView, id);
      if (siqTextFileInput == null) {
        break missingId;
      }

      id = R.id.siq_timer_layout;
      LinearLayout siqTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqTimerLayout == null) {
        break missingId;
      }

      id = R.id.siq_timerclocktext;
      TextView siqTimerclocktext = ViewBindings.findChildViewById(rootView, id);
      if (siqTimerclocktext == null) {
        break missingId;
      }

      id = R.id.siq_transfer_content;
      TextView siqTransferContent = ViewBindings.findChildViewById(rootView, id);
      if (siqTransferContent == null) {
        break missingId;
      }

      id = R.id.siq_transfer_operator_layout;
      LinearLayout siqTransferOperatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqTransferOperatorLayout == null) {
        break missingId;
      }

      id = R.id.siq_transfer_yes;
      LinearLayout siqTransferYes = ViewBindings.findChildViewById(rootView, id);
      if (siqTransferYes == null) {
        break missingId;
      }

      id = R.id.siq_transfer_yes_parent;
      LinearLayout siqTransferYesParent = ViewBindings.findChildViewById(rootView, id);
      if (siqTransferYesParent == null) {
        break missingId;
      }

      // Last required lookup; control reaches the constructor call only when this one also
      // succeeds.
      id = R.id.siq_transfer_yes_text;
      TextView siqTransferYesText = ViewBindings.findChildViewById(rootView, id);
      if (siqTransferYesText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many neighbours share
      // a type (TextView, LinearLayout, RelativeLayout), so a swap would still compile while
      // binding views to the wrong fields. rootView is passed twice: once as the private root and
      // once as chatParentLayout.
      return new SiqFragmentChatBinding((ConstraintLayout) rootView, chatParentLayout,
          fabScrollToEnd, imageReply, reopenLayoutDivider, siqActionButton, siqActionLayout,
          siqAdvertiseBadgeContent, siqAdvertiseBadgeImage, siqAdvertiseBadgeLayout,
          siqAdvertiseBadgeParent, siqAudioInput, siqBottomLayout, siqBottomLayoutSeparator,
          siqBottomNavigationDivider, siqChatmessagesrecylerview, siqConnectedToBanner,
          siqConnectedToBannerText, siqInfoviewParent, siqMessagesProgress, siqMsgInput,
          siqNoInternetLayout, siqNoInternetProgressBar, siqNoInternetTextView, siqOfflineMessage,
          siqQueueLayout, siqQueueParent, siqQueuePosition, siqQueuePositionLayout,
          siqQueuePositionParent, siqQueuePositionSubtitle, siqQueueSubtitle, siqQueueTitle,
          siqRecordAudioAnimView, siqRecordButton, siqRecordButtonLayout, siqRecordCancelSwipeIcon,
          siqRecordCancelText, siqRecordTimeLayout, siqRecordingIcon, siqRecordingTime,
          siqReopenButtonText, siqReopenGroup, siqSendButton, siqSendLayout, siqSlidecancelView,
          siqTextFileInput, siqTimerLayout, siqTimerclocktext, siqTransferContent,
          siqTransferOperatorLayout, siqTransferYes, siqTransferYesParent, siqTransferYesText);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its full name
    // in package:type/entry form, so the message identifies the view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind declare nothing. No partially filled binding is
    // ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
