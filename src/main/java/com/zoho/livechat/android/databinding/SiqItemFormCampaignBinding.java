/*
 * Binds the siq_item_form_campaign layout, a RelativeLayout root holding a checkbox, an input
 * container and a text view. Callers get a binding from inflate or bind, and inflate always ends
 * in bind, which looks up the three children in that order and casts the root last. A binding
 * exists only if all three children were found, since any null lookup leads to a
 * NullPointerException that names the missing id.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqItemFormCampaignBinding implements ViewBinding {
  /**
   * Same object as siqFormCampaign.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCheckBox siqCampaignCheckbox;

  /**
   * A LinearLayout container; bind checks only that it exists, not what it holds.
   */
  @NonNull
  public final LinearLayout siqCampaignInputParent;

  @NonNull
  public final MobilistenTextView siqCampaignText;

  @NonNull
  public final RelativeLayout siqFormCampaign;

  private SiqItemFormCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox siqCampaignCheckbox,
      @NonNull LinearLayout siqCampaignInputParent, @NonNull MobilistenTextView siqCampaignText,
      @NonNull RelativeLayout siqFormCampaign) {
    this.rootView = rootView;
    this.siqCampaignCheckbox = siqCampaignCheckbox;
    this.siqCampaignInputParent = siqCampaignInputParent;
    this.siqCampaignText = siqCampaignText;
    this.siqFormCampaign = siqFormCampaign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemFormCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemFormCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.siq_item_form_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemFormCampaignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run checkbox, then input parent, then text, and the first null one is the one
    // reported.
    missingId: {
      id = R.id.siq_campaign_checkbox;
      MaterialCheckBox siqCampaignCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (siqCampaignCheckbox == null) {
        break missingId;
      }

      id = R.id.siq_campaign_input_parent;
      LinearLayout siqCampaignInputParent = ViewBindings.findChildViewById(rootView, id);
      if (siqCampaignInputParent == null) {
        break missingId;
      }

      id = R.id.siq_campaign_text;
      MobilistenTextView siqCampaignText = ViewBindings.findChildViewById(rootView, id);
      if (siqCampaignText == null) {
        break missingId;
      }

      // Cast after all lookups, so a missing child is reported before a wrong root type; a root
      // that is not a RelativeLayout then throws ClassCastException.
      RelativeLayout siqFormCampaign = (RelativeLayout) rootView;

      return new SiqItemFormCampaignBinding((RelativeLayout) rootView, siqCampaignCheckbox,
          siqCampaignInputParent, siqCampaignText, siqFormCampaign);
    }
    // getResourceName gives the full package:type/entry name and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
