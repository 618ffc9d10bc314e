/*
 * Wraps an inflated siq_item_bot_suggestions layout with a CardView root, exposing a LinearLayout,
 * a text view and a RelativeLayout as typed fields. inflate creates the tree and passes its root
 * to bind, which checks the three children in order and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class SiqItemBotSuggestionsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; no public field repeats the root card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout siqSuggestionParent;

  @NonNull
  public final MobilistenTextView siqSuggestionText;

  @NonNull
  public final RelativeLayout siqSuggestionView;

  private SiqItemBotSuggestionsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout siqSuggestionParent, @NonNull MobilistenTextView siqSuggestionText,
      @NonNull RelativeLayout siqSuggestionView) {
    this.rootView = rootView;
    this.siqSuggestionParent = siqSuggestionParent;
    this.siqSuggestionText = siqSuggestionText;
    this.siqSuggestionView = siqSuggestionView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemBotSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemBotSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the card root even with a parent given;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.siq_item_bot_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemBotSuggestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first records its id, so a break leaves the id of the missing view for the
      // exception message.
      id = R.id.siq_suggestion_parent;
      LinearLayout siqSuggestionParent = ViewBindings.findChildViewById(rootView, id);
      if (siqSuggestionParent == null) {
        break missingId;
      }

      id = R.id.siq_suggestion_text;
      MobilistenTextView siqSuggestionText = ViewBindings.findChildViewById(rootView, id);
      if (siqSuggestionText == null) {
        break missingId;
      }

      id = R.id.siq_suggestion_view;
      RelativeLayout siqSuggestionView = ViewBindings.findChildViewById(rootView, id);
      if (siqSuggestionView == null) {
        break missingId;
      }

      // The CardView cast happens only here, after all three children were found, so a root of
      // another class fails with ClassCastException rather than the missing-view exception.
      return new SiqItemBotSuggestionsBinding((CardView) rootView, siqSuggestionParent,
          siqSuggestionText, siqSuggestionView);
    }
    // Reached only through a break; e.g. a missing siq_suggestion_view yields its
    // package-qualified name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
