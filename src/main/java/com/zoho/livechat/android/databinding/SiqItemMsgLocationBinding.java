/*
 * Binds R.layout.siq_item_msg_location. inflate loads the layout unattached and adds it to a
 * parent when asked. bind then finds the connector view and the image by id among the root's
 * descendants and returns a binding, or throws naming the first absent id. siqMsgLocation and
 * rootView refer to the same ConstraintLayout.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqLocationImage;

  @NonNull
  public final ConstraintLayout siqMsgLocation;

  private SiqItemMsgLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqLocationImage,
      @NonNull ConstraintLayout siqMsgLocation) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqLocationImage = siqLocationImage;
    this.siqMsgLocation = siqMsgLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item view, which is then added by hand;
    // attachToParent true with a null parent throws here.
    View root = inflater.inflate(R.layout.siq_item_msg_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_location_image;
      ImageView siqLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationImage == null) {
        break missingId;
      }

      // The root is never among the views findChildViewById searches, so it is cast directly and
      // throws ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout siqMsgLocation = (ConstraintLayout) rootView;

      return new SiqItemMsgLocationBinding((ConstraintLayout) rootView, connectorView,
          siqLocationImage, siqMsgLocation);
    }
    // id is connector_view or siq_location_image, whichever failed first, rendered by
    // getResourceName as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
