/*
 * Wraps the siq_item_typing_style0 layout, a LinearLayout holding three circle views, in an object
 * with a field for each circle. typingParent holds the root itself, so it and getRoot return one
 * object. Both inflate overloads build the layout and call bind. bind finds circle1, circle2 and
 * circle3 in that order and throws naming the first one absent.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemTypingStyle0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are plain Views found by id. Nothing here sets their look or motion.
   */
  @NonNull
  public final View siqTypingCircle1;

  @NonNull
  public final View siqTypingCircle2;

  @NonNull
  public final View siqTypingCircle3;

  @NonNull
  public final LinearLayout typingParent;

  private SiqItemTypingStyle0Binding(@NonNull LinearLayout rootView,
      @NonNull View siqTypingCircle1, @NonNull View siqTypingCircle2,
      @NonNull View siqTypingCircle3, @NonNull LinearLayout typingParent) {
    this.rootView = rootView;
    this.siqTypingCircle1 = siqTypingCircle1;
    this.siqTypingCircle2 = siqTypingCircle2;
    this.siqTypingCircle3 = siqTypingCircle3;
    this.typingParent = typingParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemTypingStyle0Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor sized from a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemTypingStyle0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.siq_item_typing_style0, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemTypingStyle0Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it on the missing circle.
    missingId: {
      id = R.id.siq_typing_circle1;
      View siqTypingCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (siqTypingCircle1 == null) {
        break missingId;
      }

      id = R.id.siq_typing_circle2;
      View siqTypingCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (siqTypingCircle2 == null) {
        break missingId;
      }

      id = R.id.siq_typing_circle3;
      View siqTypingCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (siqTypingCircle3 == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all three lookups, so a missing circle is reported
      // before a wrong root type.
      LinearLayout typingParent = (LinearLayout) rootView;

      return new SiqItemTypingStyle0Binding((LinearLayout) rootView, siqTypingCircle1,
          siqTypingCircle2, siqTypingCircle3, typingParent);
    }
    // If the third circle is absent, the message ends in id/siq_typing_circle3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
