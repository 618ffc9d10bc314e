/*
 * Gives typed access to the views of the siq_activty_viewbotcardimage layout, whose root is a
 * FrameLayout. inflate builds the layout and passes its root to bind. bind looks up three ids
 * beneath the root, in turn. It throws a NullPointerException naming the first absent id, and
 * otherwise wraps the root and the three views in a new instance.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.ui.customviews.ZoomableImageView;

public final class SiqActivtyViewbotcardimageBinding implements ViewBinding {
    /**
     * Same object as viewBotImagesParentLayout, since bind passes the root view for both.
     */
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar botcardimageviewtoolbar;

    @NonNull
    public final ZoomableImageView botcardimageviewzoom;

    @NonNull
    public final View siqImageViewerStatusBarView;

    /**
     * Not looked up by id: bind casts the root itself, so this and rootView are one FrameLayout.
     */
    @NonNull
    public final FrameLayout viewBotImagesParentLayout;

    private SiqActivtyViewbotcardimageBinding(FrameLayout rootView,
            Toolbar botcardimageviewtoolbar, ZoomableImageView botcardimageviewzoom,
            View siqImageViewerStatusBarView, FrameLayout viewBotImagesParentLayout) {
        this.rootView = rootView;
        this.botcardimageviewtoolbar = botcardimageviewtoolbar;
        this.botcardimageviewzoom = botcardimageviewzoom;
        this.siqImageViewerStatusBarView = siqImageViewerStatusBarView;
        this.viewBotImagesParentLayout = viewBotImagesParentLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SiqActivtyViewbotcardimageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiqActivtyViewbotcardimageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root; adding to parent
        // happens below only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.siq_activty_viewbotcardimage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiqActivtyViewbotcardimageBinding bind(@NonNull View view) {
        int id;
        // On the first null lookup, control jumps past this block with id still set to that
        // lookup. For example, a missing botcardimageviewzoom leaves id at
        // R.id.botcardimageviewzoom after the toolbar check has already passed.
        missingId: {
            id = R.id.botcardimageviewtoolbar;
            Toolbar botcardimageviewtoolbar = ViewBindings.findChildViewById(view, id);
            if (botcardimageviewtoolbar == null) {
                break missingId;
            }

            id = R.id.botcardimageviewzoom;
            ZoomableImageView botcardimageviewzoom = ViewBindings.findChildViewById(view, id);
            if (botcardimageviewzoom == null) {
                break missingId;
            }

            id = R.id.siq_image_viewer_status_bar_view;
            View siqImageViewerStatusBarView = ViewBindings.findChildViewById(view, id);
            if (siqImageViewerStatusBarView == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed, so a wrongly typed root that is
            // also missing a child reports the missing id first.
            FrameLayout viewBotImagesParentLayout = (FrameLayout) view;

            return new SiqActivtyViewbotcardimageBinding((FrameLayout) view, botcardimageviewtoolbar,
                    botcardimageviewzoom, siqImageViewerStatusBarView, viewBotImagesParentLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
