/*
 * Two-value enum, APPROVE or REJECT, made Parcelable so it can travel in Bundles.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class QuarantineAction : Parcelable {
    APPROVE,
    REJECT
}
