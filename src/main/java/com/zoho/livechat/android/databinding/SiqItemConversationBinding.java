/*
 * Holds typed references to the views of the siq_item_conversation layout. A caller either
 * inflates the layout through one of the inflate overloads, which then call bind, or passes an
 * already inflated root straight to bind. bind looks up twelve child views by id in a fixed order
 * and stops at the first one it cannot find. The root is cast to ConstraintLayout and stored
 * twice: as the private root and as siqConversationlistParent. Every field is final and set once
 * in the private constructor, so a binding always refers to the views it was built from.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqItemConversationBinding implements ViewBinding {
  /**
   * Same object as siqConversationlistParent; callers reach it through getRoot rather than as a
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sessionclock;

  @NonNull
  public final ImageView siqChatStatusImageView;

  @NonNull
  public final TextView siqConversationBadge;

  @NonNull
  public final View siqConversationDivider;

  @NonNull
  public final ImageView siqConversationImageview;

  @NonNull
  public final ProgressBar siqConversationProgressbar;

  @NonNull
  public final TextView siqConversationStatus;

  @NonNull
  public final ImageView siqConversationStatusIcon;

  @NonNull
  public final MobilistenTextView siqConversationSubtext;

  /**
   * A ConstraintLayout Barrier is a layout helper that positions other views against the edge of a
   * set of views; it draws nothing itself.
   */
  @NonNull
  public final Barrier siqConversationSubtitleEndBarrier;

  @NonNull
  public final TextView siqConversationTime;

  @NonNull
  public final MobilistenTextView siqConversationTitle;

  /**
   * Refers to the root view itself, not to a child, because bind casts rootView instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout siqConversationlistParent;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * was found.
   */
  private SiqItemConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sessionclock, @NonNull ImageView siqChatStatusImageView,
      @NonNull TextView siqConversationBadge, @NonNull View siqConversationDivider,
      @NonNull ImageView siqConversationImageview, @NonNull ProgressBar siqConversationProgressbar,
      @NonNull TextView siqConversationStatus, @NonNull ImageView siqConversationStatusIcon,
      @NonNull MobilistenTextView siqConversationSubtext,
      @NonNull Barrier siqConversationSubtitleEndBarrier, @NonNull TextView siqConversationTime,
      @NonNull MobilistenTextView siqConversationTitle,
      @NonNull ConstraintLayout siqConversationlistParent) {
    this.rootView = rootView;
    this.sessionclock = sessionclock;
    this.siqChatStatusImageView = siqChatStatusImageView;
    this.siqConversationBadge = siqConversationBadge;
    this.siqConversationDivider = siqConversationDivider;
    this.siqConversationImageview = siqConversationImageview;
    this.siqConversationProgressbar = siqConversationProgressbar;
    this.siqConversationStatus = siqConversationStatus;
    this.siqConversationStatusIcon = siqConversationStatusIcon;
    this.siqConversationSubtext = siqConversationSubtext;
    this.siqConversationSubtitleEndBarrier = siqConversationSubtitleEndBarrier;
    this.siqConversationTime = siqConversationTime;
    this.siqConversationTitle = siqConversationTitle;
    this.siqConversationlistParent = siqConversationlistParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent serves only to build layout params;
    // attaching, if asked, happens on the next lines. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.siq_item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SiqItemConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below, and only a
    // full set of views reaches the return. Because id is overwritten before each lookup, the
    // error names the first missing view in this order: if both the divider and the title are
    // absent, the divider is reported.
    missingId: {
      id = R.id.sessionclock;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing under it has that id.
      ImageView sessionclock = ViewBindings.findChildViewById(rootView, id);
      if (sessionclock == null) {
        break missingId;
      }

      id = R.id.siq_chat_status_image_view;
      ImageView siqChatStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (siqChatStatusImageView == null) {
        break missingId;
      }

      id = R.id.siq_conversation_badge;
      TextView siqConversationBadge = ViewBindings.findChildViewById(rootView, id);
      if (siqConversationBadge == null) {
        break missingId;
      }

      id = R.id.siq_conversation_divider;
      View siqConversationDivider = ViewBindings.findChildViewById(rootView, id);
      if (siqConversationDivider == null) {
        break missingId;
      }

      id = R.id.siq_conversation_imageview;
      ImageView siqConversationImageview = ViewBindings.findChildViewById(rootView, id);
      if (siqConversationImageview == null) {
        break missingId;
      }

      id = R.id.siq_conversation_progressbar;
      ProgressBar siqConversationProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (siqConversationProgressbar == null) {
        break missingId;
      }

      id = R.id.siq_conversation_status;
      TextView siqConversationStatus = ViewBindings.findChildViewById(rootView, id);
      if (siqConversationStatus == null) {
        break missingId;
      }

      id = R.id.siq_conversation_statusIcon;
      ImageView siqConversationStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqConversationStatusIcon == null) {
        break missingId;
      }

      id = R.id.siq_conversation_subtext;
      MobilistenTextView siqConversationSubtext = ViewBindings.findChildViewById(rootView, id);
      if (siqConversationSubtext == null) {
        break missingId;
      }

      id = R.id.siq_conversation_subtitle_end_barrier;
      // The Barrier is looked up like any drawn view, so the layout must still declare it with
      // this id.
      Barrier siqConversationSubtitleEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (siqConversationSubtitleEndBarrier == null) {
        break missingId;
      }

      id = R.id.siq_conversation_time;
      TextView siqConversationTime = ViewBindings.findChildViewById(rootView, id);
      if (siqConversationTime == null) {
        break missingId;
      }

      id = R.id.siq_conversation_title;
      MobilistenTextView siqConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (siqConversationTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout siqConversationlistParent = (ConstraintLayout) rootView;

      return new SiqItemConversationBinding((ConstraintLayout) rootView, sessionclock,
          siqChatStatusImageView, siqConversationBadge, siqConversationDivider,
          siqConversationImageview, siqConversationProgressbar, siqConversationStatus,
          siqConversationStatusIcon, siqConversationSubtext, siqConversationSubtitleEndBarrier,
          siqConversationTime, siqConversationTitle, siqConversationlistParent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that handles a missing view has to catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
