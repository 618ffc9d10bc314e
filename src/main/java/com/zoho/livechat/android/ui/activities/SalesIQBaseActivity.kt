package com.zoho.livechat.android.ui.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the SDK's own screens; the activities manager tracks them to close them together.
 */
open class SalesIQBaseActivity : AppCompatActivity()
