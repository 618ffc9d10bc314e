/*
 * Article actions, each paired with the string stored as its rating type.
 */
package com.zoho.livechat.android.modules.knowledgebase.domain.entities

internal enum class ArticleAction(val value: String) {
    Viewed("viewed"),
    Liked("liked"),
    Disliked("disliked")
}
