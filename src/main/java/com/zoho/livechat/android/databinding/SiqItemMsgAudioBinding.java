/*
 * Binds the layout R.layout.siq_item_msg_audio to typed view fields. inflate loads the layout
 * without attaching it, adds it to a parent by hand when asked, and hands the root to bind. bind
 * looks up each required child by id in a fixed order. It then either builds the binding from all
 * of them or throws, naming the first id it could not find. Every field is final and set once by
 * the private constructor, so a binding always holds a full set of non-null views. rootView and
 * siqMsgAudioView are the same object: the root cast to ConstraintLayout.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

/**
 * Instances exist only through bind, which calls the private constructor after its null checks, so
 * callers cannot build one with a missing view.
 */
public final class SiqItemMsgAudioBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it holds the same reference as siqMsgAudioView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final RelativeLayout siqActionParent;

  @NonNull
  public final ImageView siqAudioActionIcon;

  @NonNull
  public final ImageView siqAudioCancelIcon;

  @NonNull
  public final RelativeLayout siqAudioDownloadParent;

  @NonNull
  public final RelativeLayout siqAudioDownloadProgressParent;

  @NonNull
  public final TextView siqAudioDuration;

  @NonNull
  public final RelativeLayout siqAudioDurationParent;

  @NonNull
  public final LinearLayout siqAudioLayout;

  @NonNull
  public final MobilistenTextView siqAudioMessageEdited;

  @NonNull
  public final CircularProgressIndicator siqAudioProgressbar;

  @NonNull
  public final SeekBar siqAudioSeekbar;

  @NonNull
  public final RelativeLayout siqAudioSeekbarParent;

  @NonNull
  public final AppCompatImageView siqAudioStatusIcon;

  @NonNull
  public final ConstraintLayout siqAudioStatusLayout;

  @NonNull
  public final MobilistenTextView siqAudioTimeView;

  /**
   * Found by its own id among the root's descendants, so it is always a different view from the
   * root, unlike siqMsgAudioView.
   */
  @NonNull
  public final ConstraintLayout siqAudioparent;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same reference
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout siqMsgAudioView;

  @NonNull
  public final View topSpacerViewCard;

  /**
   * Only stores references; every lookup and null check has already happened in bind before this
   * runs.
   */
  private SiqItemMsgAudioBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorView,
      @NonNull RelativeLayout siqActionParent, @NonNull ImageView siqAudioActionIcon,
      @NonNull ImageView siqAudioCancelIcon, @NonNull RelativeLayout siqAudioDownloadParent,
      @NonNull RelativeLayout siqAudioDownloadProgressParent, @NonNull TextView siqAudioDuration,
      @NonNull RelativeLayout siqAudioDurationParent, @NonNull LinearLayout siqAudioLayout,
      @NonNull MobilistenTextView siqAudioMessageEdited,
      @NonNull CircularProgressIndicator siqAudioProgressbar, @NonNull SeekBar siqAudioSeekbar,
      @NonNull RelativeLayout siqAudioSeekbarParent, @NonNull AppCompatImageView siqAudioStatusIcon,
      @NonNull ConstraintLayout siqAudioStatusLayout, @NonNull MobilistenTextView siqAudioTimeView,
      @NonNull ConstraintLayout siqAudioparent, @NonNull ConstraintLayout siqMsgAudioView,
      @NonNull View topSpacerViewCard) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqActionParent = siqActionParent;
    this.siqAudioActionIcon = siqAudioActionIcon;
    this.siqAudioCancelIcon = siqAudioCancelIcon;
    this.siqAudioDownloadParent = siqAudioDownloadParent;
    this.siqAudioDownloadProgressParent = siqAudioDownloadProgressParent;
    this.siqAudioDuration = siqAudioDuration;
    this.siqAudioDurationParent = siqAudioDurationParent;
    this.siqAudioLayout = siqAudioLayout;
    this.siqAudioMessageEdited = siqAudioMessageEdited;
    this.siqAudioProgressbar = siqAudioProgressbar;
    this.siqAudioSeekbar = siqAudioSeekbar;
    this.siqAudioSeekbarParent = siqAudioSeekbarParent;
    this.siqAudioStatusIcon = siqAudioStatusIcon;
    this.siqAudioStatusLayout = siqAudioStatusLayout;
    this.siqAudioTimeView = siqAudioTimeView;
    this.siqAudioparent = siqAudioparent;
    this.siqMsgAudioView = siqMsgAudioView;
    this.topSpacerViewCard = topSpacerViewCard;
  }

  /**
   * Returns the ConstraintLayout that the lookups in bind searched.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied at inflation.
   */
  @NonNull
  public static SiqItemMsgAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the inflater returns the item view
   * rather than the parent, while a non-null parent still supplies layout params. attachToParent
   * true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static SiqItemMsgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.siq_item_msg_audio, parent, false);
    if (attachToParent) {
      // Adding after inflation lets bind run on the item's own view; binding the parent instead
      // would search the parent's whole tree.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root with every id below among its descendants. A missing view
   * gives a NullPointerException; a root of another type gives a ClassCastException at the cast.
   */
  @NonNull
  public static SiqItemMsgAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the subtrees of the root's children, never the root itself, and
      // returns null when no child holds the id.
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_action_parent;
      RelativeLayout siqActionParent = ViewBindings.findChildViewById(rootView, id);
      if (siqActionParent == null) {
        break missingId;
      }

      id = R.id.siq_audio_action_icon;
      ImageView siqAudioActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioActionIcon == null) {
        break missingId;
      }

      id = R.id.siq_audio_cancel_icon;
      ImageView siqAudioCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioCancelIcon == null) {
        break missingId;
      }

      id = R.id.siq_audio_download_parent;
      RelativeLayout siqAudioDownloadParent = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioDownloadParent == null) {
        break missingId;
      }

      id = R.id.siq_audio_download_progress_parent;
      RelativeLayout siqAudioDownloadProgressParent = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioDownloadProgressParent == null) {
        break missingId;
      }

      id = R.id.siq_audio_duration;
      TextView siqAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioDuration == null) {
        break missingId;
      }

      id = R.id.siq_audio_duration_parent;
      RelativeLayout siqAudioDurationParent = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioDurationParent == null) {
        break missingId;
      }

      id = R.id.siq_audio_layout;
      LinearLayout siqAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioLayout == null) {
        break missingId;
      }

      id = R.id.siq_audio_message_edited;
      MobilistenTextView siqAudioMessageEdited = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioMessageEdited == null) {
        break missingId;
      }

      id = R.id.siq_audio_progressbar;
      CircularProgressIndicator siqAudioProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioProgressbar == null) {
        break missingId;
      }

      id = R.id.siq_audio_seekbar;
      SeekBar siqAudioSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioSeekbar == null) {
        break missingId;
      }

      id = R.id.siq_audio_seekbar_parent;
      RelativeLayout siqAudioSeekbarParent = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioSeekbarParent == null) {
        break missingId;
      }

      id = R.id.siq_audio_status_icon;
      AppCompatImageView siqAudioStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioStatusIcon == null) {
        break missingId;
      }

      id = R.id.siq_audio_status_layout;
      ConstraintLayout siqAudioStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioStatusLayout == null) {
        break missingId;
      }

      id = R.id.siq_audio_timeView;
      MobilistenTextView siqAudioTimeView = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioTimeView == null) {
        break missingId;
      }

      id = R.id.siq_audioparent;
      ConstraintLayout siqAudioparent = ViewBindings.findChildViewById(rootView, id);
      if (siqAudioparent == null) {
        break missingId;
      }

      // The root cannot be reached through findChildViewById, so it is cast directly. This runs
      // before the last lookup, so a non-ConstraintLayout root throws ClassCastException here even
      // if top_spacer_view_card is also missing.
      ConstraintLayout siqMsgAudioView = (ConstraintLayout) rootView;

      id = R.id.top_spacer_view_card;
      View topSpacerViewCard = ViewBindings.findChildViewById(rootView, id);
      if (topSpacerViewCard == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups above returned non-null views.
      return new SiqItemMsgAudioBinding((ConstraintLayout) rootView, connectorView, siqActionParent,
          siqAudioActionIcon, siqAudioCancelIcon, siqAudioDownloadParent,
          siqAudioDownloadProgressParent, siqAudioDuration, siqAudioDurationParent, siqAudioLayout,
          siqAudioMessageEdited, siqAudioProgressbar, siqAudioSeekbar, siqAudioSeekbarParent,
          siqAudioStatusIcon, siqAudioStatusLayout, siqAudioTimeView, siqAudioparent,
          siqMsgAudioView, topSpacerViewCard);
    }
    // id still holds the value set just before the failed check, and getResourceName turns it into
    // a name of the form package:type/entry. For example, if only siq_audio_seekbar is absent, the
    // message ends in id/siq_audio_seekbar. When several views are missing, only the first in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
