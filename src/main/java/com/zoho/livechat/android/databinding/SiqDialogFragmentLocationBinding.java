/*
 * Wraps the siq_dialog_fragment_location layout, whose root is a CoordinatorLayout, in an object
 * with one final typed field per required child view. These include a Toolbar, a MapView, a
 * CardView with an icon and a text, a bottom sheet with its header and texts, and a RecyclerView.
 * The inflate overloads build the view tree and pass its root to bind. bind resolves all fourteen
 * child ids in a fixed order and either returns the filled holder or throws, naming the first id
 * it could not find. Callers read the public fields directly, and no view is looked up again after
 * construction.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.zoho.livechat.android.R;

public final class SiqDialogFragmentLocationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomsheetemptyview;

  @NonNull
  public final Toolbar siqDialogToolbar;

  @NonNull
  public final RelativeLayout siqLocationBottomHeader;

  @NonNull
  public final ImageView siqLocationBottomHeaderImage;

  @NonNull
  public final RelativeLayout siqLocationBottomHeaderImagelayout;

  @NonNull
  public final TextView siqLocationBottomSubtext;

  @NonNull
  public final TextView siqLocationBottomText;

  @NonNull
  public final LinearLayout siqLocationBottomsheet;

  @NonNull
  public final View siqLocationBottomsheetSeparator;

  @NonNull
  public final RecyclerView siqLocationSuggestionsList;

  /**
   * A MapView from the Google Maps library, stored as a plain field; nothing in this class
   * forwards lifecycle calls to it, so whoever holds the binding drives those.
   */
  @NonNull
  public final MapView siqMapContainer;

  @NonNull
  public final ImageView siqMapRadiusIcon;

  @NonNull
  public final CardView siqMapRadiusParent;

  @NonNull
  public final TextView siqMapRadiusText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the fields are assigned once and never change.
   */
  private SiqDialogFragmentLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomsheetemptyview, @NonNull Toolbar siqDialogToolbar,
      @NonNull RelativeLayout siqLocationBottomHeader, @NonNull ImageView siqLocationBottomHeaderImage,
      @NonNull RelativeLayout siqLocationBottomHeaderImagelayout,
      @NonNull TextView siqLocationBottomSubtext, @NonNull TextView siqLocationBottomText,
      @NonNull LinearLayout siqLocationBottomsheet, @NonNull View siqLocationBottomsheetSeparator,
      @NonNull RecyclerView siqLocationSuggestionsList, @NonNull MapView siqMapContainer,
      @NonNull ImageView siqMapRadiusIcon, @NonNull CardView siqMapRadiusParent,
      @NonNull TextView siqMapRadiusText) {
    this.rootView = rootView;
    this.bottomsheetemptyview = bottomsheetemptyview;
    this.siqDialogToolbar = siqDialogToolbar;
    this.siqLocationBottomHeader = siqLocationBottomHeader;
    this.siqLocationBottomHeaderImage = siqLocationBottomHeaderImage;
    this.siqLocationBottomHeaderImagelayout = siqLocationBottomHeaderImagelayout;
    this.siqLocationBottomSubtext = siqLocationBottomSubtext;
    this.siqLocationBottomText = siqLocationBottomText;
    this.siqLocationBottomsheet = siqLocationBottomsheet;
    this.siqLocationBottomsheetSeparator = siqLocationBottomsheetSeparator;
    this.siqLocationSuggestionsList = siqLocationSuggestionsList;
    this.siqMapContainer = siqMapContainer;
    this.siqMapRadiusIcon = siqMapRadiusIcon;
    this.siqMapRadiusParent = siqMapRadiusParent;
    this.siqMapRadiusText = siqMapRadiusText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Gives the inflated root no container, so it gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static SiqDialogFragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqDialogFragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params; with true
    // the inflater would return the parent rather than the layout root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.siq_dialog_fragment_location, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same whether or not the root was just added to a parent, since it only
    // searches below the root.
    return bind(root);
  }

  /**
   * Looks up each required child below rootView, so rootView must be the layout's own root and not
   * a container above it.
   */
  @NonNull
  public static SiqDialogFragmentLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // A break out of this labelled block skips the return and reaches the throw, with id still
    // holding the lookup that failed; for example, if siq_location_bottom_text is absent, the
    // first six lookups succeed, the seventh breaks, and the last seven are never tried.
    missingId: {
      id = R.id.bottomsheetemptyview;
      LinearLayout bottomsheetemptyview = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetemptyview == null) {
        break missingId;
      }

      id = R.id.siq_dialog_toolbar;
      Toolbar siqDialogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (siqDialogToolbar == null) {
        break missingId;
      }

      id = R.id.siq_location_bottom_header;
      RelativeLayout siqLocationBottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationBottomHeader == null) {
        break missingId;
      }

      id = R.id.siq_location_bottom_header_image;
      ImageView siqLocationBottomHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationBottomHeaderImage == null) {
        break missingId;
      }

      id = R.id.siq_location_bottom_header_imagelayout;
      RelativeLayout siqLocationBottomHeaderImagelayout = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationBottomHeaderImagelayout == null) {
        break missingId;
      }

      id = R.id.siq_location_bottom_subtext;
      TextView siqLocationBottomSubtext = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationBottomSubtext == null) {
        break missingId;
      }

      id = R.id.siq_location_bottom_text;
      TextView siqLocationBottomText = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationBottomText == null) {
        break missingId;
      }

      id = R.id.siq_location_bottomsheet;
      LinearLayout siqLocationBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationBottomsheet == null) {
        break missingId;
      }

      id = R.id.siq_location_bottomsheet_separator;
      View siqLocationBottomsheetSeparator = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationBottomsheetSeparator == null) {
        break missingId;
      }

      id = R.id.siq_location_suggestions_list;
      RecyclerView siqLocationSuggestionsList = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationSuggestionsList == null) {
        break missingId;
      }

      id = R.id.siq_map_container;
      MapView siqMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (siqMapContainer == null) {
        break missingId;
      }

      id = R.id.siq_map_radius_icon;
      ImageView siqMapRadiusIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqMapRadiusIcon == null) {
        break missingId;
      }

      id = R.id.siq_map_radius_parent;
      CardView siqMapRadiusParent = ViewBindings.findChildViewById(rootView, id);
      if (siqMapRadiusParent == null) {
        break missingId;
      }

      id = R.id.siq_map_radius_text;
      TextView siqMapRadiusText = ViewBindings.findChildViewById(rootView, id);
      if (siqMapRadiusText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new SiqDialogFragmentLocationBinding((CoordinatorLayout) rootView,
          bottomsheetemptyview, siqDialogToolbar, siqLocationBottomHeader,
          siqLocationBottomHeaderImage, siqLocationBottomHeaderImagelayout,
          siqLocationBottomSubtext, siqLocationBottomText, siqLocationBottomsheet,
          siqLocationBottomsheetSeparator, siqLocationSuggestionsList, siqMapContainer,
          siqMapRadiusIcon, siqMapRadiusParent, siqMapRadiusText);
    }
    // getResourceName gives the package:type/entry form, so a failed siq_map_radius_text lookup
    // produces a message ending in id/siq_map_radius_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
