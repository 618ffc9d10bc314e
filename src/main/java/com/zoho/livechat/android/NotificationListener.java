/*
 * Callback contract for SalesIQ notifications: implementers must handle badge count changes, while
 * onClick defaults to doing nothing.
 */
package com.zoho.livechat.android;

import android.content.Context;

import com.zoho.livechat.android.modules.notifications.sdk.entities.SalesIQNotificationPayload;

public interface NotificationListener {

	void onBadgeChange(int count);

	default void onClick(Context context, SalesIQNotificationPayload payload) {

    }
}
