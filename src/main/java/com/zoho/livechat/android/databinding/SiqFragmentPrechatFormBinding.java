/*
 * Binds the pre-chat form layout: a form list, two progress indicators and a submit button inside
 * a ConstraintLayout root. inflate builds the tree from siq_fragment_prechat_form and passes the
 * root to bind. bind finds each child in order, reuses the root itself as siqPreChatFormContainer,
 * and either returns a complete holder or throws on the first absent view.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenButton;

public final class SiqFragmentPrechatFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView siqFormRecyclerView;

  @NonNull
  public final CircularProgressIndicator siqFormSubmitProgress;

  /**
   * Same object as the private root view, exposed here as a public field.
   */
  @NonNull
  public final ConstraintLayout siqPreChatFormContainer;

  @NonNull
  public final CircularProgressIndicator siqPreChatFormProgress;

  @NonNull
  public final MobilistenButton siqSubmitButton;

  private SiqFragmentPrechatFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView siqFormRecyclerView,
      @NonNull CircularProgressIndicator siqFormSubmitProgress,
      @NonNull ConstraintLayout siqPreChatFormContainer,
      @NonNull CircularProgressIndicator siqPreChatFormProgress,
      @NonNull MobilistenButton siqSubmitButton) {
    this.rootView = rootView;
    this.siqFormRecyclerView = siqFormRecyclerView;
    this.siqFormSubmitProgress = siqFormSubmitProgress;
    this.siqPreChatFormContainer = siqPreChatFormContainer;
    this.siqPreChatFormProgress = siqPreChatFormProgress;
    this.siqSubmitButton = siqSubmitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqFragmentPrechatFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqFragmentPrechatFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here, so the returned view is the layout's root, which
    // bind expects.
    View root = inflater.inflate(R.layout.siq_fragment_prechat_form, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqFragmentPrechatFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // A failed lookup leaves id at the sought ID and jumps past this block to the throw.
    missingId: {
      id = R.id.siq_form_recycler_view;
      RecyclerView siqFormRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (siqFormRecyclerView == null) {
        break missingId;
      }

      id = R.id.siq_form_submit_progress;
      CircularProgressIndicator siqFormSubmitProgress = ViewBindings.findChildViewById(rootView, id);
      if (siqFormSubmitProgress == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it can never be the missing view. The next
      // lookup continues with id reassigned; a null result there reports that later ID, not this
      // one.
      ConstraintLayout siqPreChatFormContainer = (ConstraintLayout) rootView;

      id = R.id.siq_pre_chat_form_progress;
      CircularProgressIndicator siqPreChatFormProgress = ViewBindings.findChildViewById(rootView, id);
      if (siqPreChatFormProgress == null) {
        break missingId;
      }

      id = R.id.siq_submit_button;
      MobilistenButton siqSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (siqSubmitButton == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as siqPreChatFormContainer, so both refer to one
      // ConstraintLayout.
      return new SiqFragmentPrechatFormBinding((ConstraintLayout) rootView, siqFormRecyclerView,
          siqFormSubmitProgress, siqPreChatFormContainer, siqPreChatFormProgress, siqSubmitButton);
    }
    // Example: if the two form views are found but siq_pre_chat_form_progress is absent, the
    // message ends with a package:id/siq_pre_chat_form_progress name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
