package com.zoho.livechat.android.modules.common.ui.views

import android.content.Context
import android.util.AttributeSet

/**
 * The chat and call launcher button of the SDK's home screen and of the floating launcher.
 */
class MobilistenToggleFAB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MobilistenCoreToggleFAB(context, attrs, defStyleAttr)
