/*
 * Wraps an inflated siq_item_bot_skip layout whose root is a CardView, exposing a LinearLayout, a
 * text view and a RelativeLayout as typed fields. inflate builds the tree and passes the root to
 * bind, which checks the three children in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqItemBotSkipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; the root card itself is exposed under this name.
   */
  @NonNull
  public final CardView siqChatCardBotSkipLayout;

  @NonNull
  public final LinearLayout siqSkipParent;

  @NonNull
  public final MobilistenTextView siqSkipText;

  @NonNull
  public final RelativeLayout siqSkipView;

  private SiqItemBotSkipBinding(@NonNull CardView rootView,
      @NonNull CardView siqChatCardBotSkipLayout, @NonNull LinearLayout siqSkipParent,
      @NonNull MobilistenTextView siqSkipText, @NonNull RelativeLayout siqSkipView) {
    this.rootView = rootView;
    this.siqChatCardBotSkipLayout = siqChatCardBotSkipLayout;
    this.siqSkipParent = siqSkipParent;
    this.siqSkipText = siqSkipText;
    this.siqSkipView = siqSkipView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemBotSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemBotSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the card root; when attachToParent is
    // true, addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.siq_item_bot_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemBotSkipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The card is the root itself and is cast rather than looked up; a root of another class
      // throws ClassCastException before any child is checked.
      CardView siqChatCardBotSkipLayout = (CardView) rootView;

      // id is assigned before each lookup so that after a break the exception names exactly the
      // absent view.
      id = R.id.siq_skip_parent;
      LinearLayout siqSkipParent = ViewBindings.findChildViewById(rootView, id);
      if (siqSkipParent == null) {
        break missingId;
      }

      id = R.id.siq_skip_text;
      MobilistenTextView siqSkipText = ViewBindings.findChildViewById(rootView, id);
      if (siqSkipText == null) {
        break missingId;
      }

      id = R.id.siq_skip_view;
      RelativeLayout siqSkipView = ViewBindings.findChildViewById(rootView, id);
      if (siqSkipView == null) {
        break missingId;
      }

      return new SiqItemBotSkipBinding((CardView) rootView, siqChatCardBotSkipLayout, siqSkipParent,
          siqSkipText, siqSkipView);
    }
    // With siq_skip_text missing, for example, id is R.id.siq_skip_text and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
