/*
 * Callback for an image choice: a source name plus related data.
 */
package com.zoho.mail.admin.views.dialogs

/**
 * Answer of the photo picker dialog: "camera", "gallery" or "remove".
 */
interface ImageSelectionListener {
    fun onImageSelected(imagetype: String, data: Any)
}
