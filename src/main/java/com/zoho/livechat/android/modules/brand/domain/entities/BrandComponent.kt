/*
 * Lists the two brand components, Chat and Call.
 */
package com.zoho.livechat.android.modules.brand.domain.entities

enum class BrandComponent {
    Chat, Call
}
