/*
 * Wraps the siq_dialog_phone_countries layout, a LinearLayout root, in an object holding a
 * RecyclerView and an EditText. inflate builds the tree and passes its root to bind. bind looks up
 * the two ids in order and throws, naming the first one missing.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqDialogPhoneCountriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView siqChatCardInputPhoneCountries;

  @NonNull
  public final EditText siqChatCardInputPhoneCountriesSearch;

  private SiqDialogPhoneCountriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView siqChatCardInputPhoneCountries,
      @NonNull EditText siqChatCardInputPhoneCountriesSearch) {
    this.rootView = rootView;
    this.siqChatCardInputPhoneCountries = siqChatCardInputPhoneCountries;
    this.siqChatCardInputPhoneCountriesSearch = siqChatCardInputPhoneCountriesSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqDialogPhoneCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqDialogPhoneCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value; any attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.siq_dialog_phone_countries, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqDialogPhoneCountriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // If the EditText is missing, the RecyclerView lookup succeeds first, then the break leaves id
    // at R.id.siq_chat_card_input_phone_countries_search for the message below.
    missingId: {
      id = R.id.siq_chat_card_input_phone_countries;
      RecyclerView siqChatCardInputPhoneCountries = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputPhoneCountries == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_phone_countries_search;
      EditText siqChatCardInputPhoneCountriesSearch = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputPhoneCountriesSearch == null) {
        break missingId;
      }

      // Reached only when both lookups return views; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new SiqDialogPhoneCountriesBinding((LinearLayout) rootView,
          siqChatCardInputPhoneCountries, siqChatCardInputPhoneCountriesSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
