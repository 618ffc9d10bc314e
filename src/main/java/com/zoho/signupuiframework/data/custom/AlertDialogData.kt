/*
 * Mutable alert dialog settings: visibility, title and description texts, optional Bundle extras,
 * button labels and Compose DialogProperties.
 */
package com.zoho.signupuiframework.data.custom

import android.os.Bundle
import androidx.compose.ui.window.DialogProperties

data class AlertDialogData(
    var showDialog:Boolean = false,
    var title:String? = null,
    var description:String? = null,
    var extra: Bundle? = null,
    var negativeButtonText:String? = null,
    var positiveButtonText:String = "",
    var neutralButtonText:String? = null,
    var properties: DialogProperties = DialogProperties()
)
