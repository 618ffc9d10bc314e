/*
 * Two moderation outcomes, parcelable so they can travel inside Bundles or Intents.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MailModerationAction : Parcelable {
    APPROVE,
    REJECT;
}
