/*
 * Callback for clicks on adapter items, with position, item and view type.
 */
package com.zoho.mail.admin.views.listeners

import android.view.View

interface AdapterClickListener {
	fun onAdapterClick(
		view: View?,
		position: Int,
		item: Any?,
		viewType: String?
	)
}
