/*
 * Defines four message actions; their declaration order sets their order in the list.
 */
package com.zoho.livechat.android.modules.messages.ui.ktx

enum class Action {
    Reply,
    Edit,
    Copy,
    Delete
}
