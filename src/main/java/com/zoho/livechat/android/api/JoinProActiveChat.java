package com.zoho.livechat.android.api;

/**
 * The request that joins the visitor to a chat an operator started (a proactive chat); LDChatConfig
 * keeps the one in progress.
 */
public class JoinProActiveChat {
}
