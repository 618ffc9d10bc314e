package com.zoho.livechat.android.modules.notifications.sdk.entities

/**
 * What a tapped SalesIQ notification carries to the app's NotificationListener.onClick; the SDK
 * hands on no fields of it yet.
 */
class SalesIQNotificationPayload
