/*
 * A single callback that receives whatever drawable an operator image lookup produced, possibly
 * null.
 */
package com.zoho.livechat.android.listeners;

import android.graphics.drawable.Drawable;

/**
 * Handed the picture that a download brought (or the default one, or null when there is none).
 */
public interface OperatorImageListener {

    void onSuccess(Drawable drawable);
}
