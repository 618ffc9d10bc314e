/*
 * Binds item_recycler_view, whose views are inflated straight into a caller-supplied parent. That
 * parent becomes the binding's root, and the only child kept is the RecyclerView with id
 * siq_recycler_view.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class ItemRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView siqRecyclerView;

  private ItemRecyclerViewBinding(@NonNull View rootView,
      @NonNull RecyclerView siqRecyclerView) {
    this.rootView = rootView;
    this.siqRecyclerView = siqRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a NullPointerException naming parent before
    // any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind receives parent
    // rather than the returned view, and getRoot later returns the caller's parent.
    inflater.inflate(R.layout.item_recycler_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemRecyclerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.siq_recycler_view;
      RecyclerView siqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (siqRecyclerView == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view type is accepted as root.
      return new ItemRecyclerViewBinding(rootView, siqRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
