/*
 * Binds the siq_item_dept_selection layout, whose root is a CardView. Both inflate overloads end
 * in bind, which casts the root first and then looks up four children in order: the suggestion
 * parent, the status view, the text and the inner view. The first absent child stops the lookups
 * and is named in a NullPointerException; otherwise every reference goes to the private
 * constructor. The root is stored both as the private root and as siqDeptSuggestionCardParent.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqItemDeptSelectionBinding implements ViewBinding {
  /**
   * Same object as siqDeptSuggestionCardParent; returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView siqDeptSuggestionCardParent;

  @NonNull
  public final LinearLayout siqDeptSuggestionParent;

  /**
   * Typed as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View siqDeptSuggestionStatus;

  @NonNull
  public final MobilistenTextView siqDeptSuggestionText;

  @NonNull
  public final LinearLayout siqDeptSuggestionView;

  private SiqItemDeptSelectionBinding(@NonNull CardView rootView,
      @NonNull CardView siqDeptSuggestionCardParent,
      @NonNull LinearLayout siqDeptSuggestionParent, @NonNull View siqDeptSuggestionStatus,
      @NonNull MobilistenTextView siqDeptSuggestionText,
      @NonNull LinearLayout siqDeptSuggestionView) {
    this.rootView = rootView;
    this.siqDeptSuggestionCardParent = siqDeptSuggestionCardParent;
    this.siqDeptSuggestionParent = siqDeptSuggestionParent;
    this.siqDeptSuggestionStatus = siqDeptSuggestionStatus;
    this.siqDeptSuggestionText = siqDeptSuggestionText;
    this.siqDeptSuggestionView = siqDeptSuggestionView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemDeptSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemDeptSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params for the card.
    View root = inflater.inflate(R.layout.siq_item_dept_selection, parent, false);
    if (attachToParent) {
      // Attaches after inflation; with attachToParent true and a null parent, this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemDeptSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException before id is ever set and never reaches the missing-view path.
      CardView siqDeptSuggestionCardParent = (CardView) rootView;
      id = R.id.siq_dept_suggestion_parent;
      // Only the card's children are searched; the card itself is never matched, even if it
      // carries this id.
      LinearLayout siqDeptSuggestionParent = ViewBindings.findChildViewById(rootView, id);
      if (siqDeptSuggestionParent == null) {
        break missingId;
      }

      id = R.id.siq_dept_suggestion_status;
      View siqDeptSuggestionStatus = ViewBindings.findChildViewById(rootView, id);
      if (siqDeptSuggestionStatus == null) {
        break missingId;
      }

      id = R.id.siq_dept_suggestion_text;
      MobilistenTextView siqDeptSuggestionText = ViewBindings.findChildViewById(rootView, id);
      if (siqDeptSuggestionText == null) {
        break missingId;
      }

      id = R.id.siq_dept_suggestion_view;
      LinearLayout siqDeptSuggestionView = ViewBindings.findChildViewById(rootView, id);
      if (siqDeptSuggestionView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, giving the same object as
      // siqDeptSuggestionCardParent.
      return new SiqItemDeptSelectionBinding((CardView) rootView, siqDeptSuggestionCardParent,
          siqDeptSuggestionParent, siqDeptSuggestionStatus, siqDeptSuggestionText,
          siqDeptSuggestionView);
    }
    // id holds the last id tried, which is the first missing one; for example, it is
    // siq_dept_suggestion_text when the parent and status were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
