/*
 * Shows a transparent, full-width dialog with three choices for a profile image: take a photo,
 * pick from the gallery, or remove the current one. Each tap passes a fixed action string,
 * "camera", "gallery" or "remove", with an empty second argument to the ImageSelectionListener
 * supplied in the constructor, then dismisses. The context passed in must not be null.
 */
package com.zoho.mail.admin.views.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zoho.mail.admin.R

/**
 * to handle user profile image from gallery or camera
 */
class PictureSelectDialg(context: Context?,dialogListener: ImageSelectionListener) : Dialog(context!!),
    View.OnClickListener {
    /**
     * Assigned once in init from the constructor argument, so it is always set before onCreate
     * attaches the click handlers.
     */
    private lateinit var dialoglistener: ImageSelectionListener
    init {
         dialoglistener=dialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.image_select)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.take_photo_txt).setOnClickListener(this)
        findViewById<TextView>(R.id.choose_gallery_txt).setOnClickListener(this)
        findViewById<TextView>(R.id.removeimage_txt).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            // The second argument is always empty here. The caller acts on the first, which is one
            // of "camera", "gallery" or "remove".
            R.id.take_photo_txt -> {dialoglistener.onImageSelected("camera","")
                dismiss()
            }
            R.id.choose_gallery_txt ->{ dialoglistener.onImageSelected("gallery","")
            dismiss()
            }
            R.id.removeimage_txt->{
                dialoglistener.onImageSelected("remove","")
                dismiss()
            }
        }
    }


}
