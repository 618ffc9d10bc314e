package com.zoho.livechat.android.operation;

/**
 * The host app's listener of the SDK's operations, kept by LDChatConfig.
 */
public interface OperationCallback {
}
