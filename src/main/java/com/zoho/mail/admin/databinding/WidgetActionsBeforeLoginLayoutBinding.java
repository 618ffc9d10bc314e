/*
 * View binding for widget_actions_before_login_layout, a LinearLayout root holding a login request
 * TextView. inflate always inflates unattached, adds the root to the parent only on request, and
 * passes it to bind. bind requires the TextView and otherwise throws with its resource name. The
 * root is stored twice, as the root view and as widgetBackground.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class WidgetActionsBeforeLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoginRequest;

  @NonNull
  public final LinearLayout widgetBackground;

  private WidgetActionsBeforeLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoginRequest, @NonNull LinearLayout widgetBackground) {
    this.rootView = rootView;
    this.tvLoginRequest = tvLoginRequest;
    this.widgetBackground = widgetBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetActionsBeforeLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActionsBeforeLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.widget_actions_before_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetActionsBeforeLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only child lookup, so it is the only id that can appear in the exception.
      id = R.id.tv_login_request;
      TextView tvLoginRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRequest == null) {
        break missingId;
      }

      // The root layout itself serves as the widget background.
      LinearLayout widgetBackground = (LinearLayout) rootView;

      // Both root arguments are the same LinearLayout; the cast throws ClassCastException if the
      // layout root is another type.
      return new WidgetActionsBeforeLoginLayoutBinding((LinearLayout) rootView, tvLoginRequest,
          widgetBackground);
    }
    // Resolves the missing id to its full resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
