/*
 * View binding for the SPF bottom sheet layout: inflate loads the layout, and bind looks up four
 * required child views by id, wrapping the spf_layout child in a nested SpfVerifyLayoutBinding.
 * Lookups run in a fixed order, and the first missing id ends the search with an exception naming
 * that id. There is no dirty state and no rebinding, only the stored views.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class FragmentSpfBottomsheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addDomainTxt;

  @NonNull
  public final ConstraintLayout bottomSheetSpf;

  @NonNull
  public final ConstraintLayout headerlayout;

  @NonNull
  public final SpfVerifyLayoutBinding spfLayout;

  /**
   * Private, so bind is the only path that creates an instance and the only place where views are
   * checked for presence.
   */
  private FragmentSpfBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addDomainTxt, @NonNull ConstraintLayout bottomSheetSpf,
      @NonNull ConstraintLayout headerlayout, @NonNull SpfVerifyLayoutBinding spfLayout) {
    this.rootView = rootView;
    this.addDomainTxt = addDomainTxt;
    this.bottomSheetSpf = bottomSheetSpf;
    this.headerlayout = headerlayout;
    this.spfLayout = spfLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpfBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpfBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the returned view is the layout's own root
    // rather than parent, then adds it by hand; passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_spf_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpfBottomsheetBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that the error after the block can name the view that
    // was missing.
    int id;
    // The labeled block lets any failed lookup break straight past the return to the throw below.
    missingId: {
      id = R.id.add_domain_txt;
      TextView addDomainTxt = ViewBindings.findChildViewById(rootView, id);
      if (addDomainTxt == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_spf;
      ConstraintLayout bottomSheetSpf = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSpf == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      ConstraintLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.spf_layout;
      View spfLayout = ViewBindings.findChildViewById(rootView, id);
      if (spfLayout == null) {
        break missingId;
      }
      // Wraps the found child so its own views are reached through spfLayout.
      SpfVerifyLayoutBinding binding_spfLayout = SpfVerifyLayoutBinding.bind(spfLayout);

      // The cast expects the root to be a CoordinatorLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentSpfBottomsheetBinding((CoordinatorLayout) rootView, addDomainTxt,
          bottomSheetSpf, headerlayout, binding_spfLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing headerlayout yields a
    // message ending in id/headerlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
