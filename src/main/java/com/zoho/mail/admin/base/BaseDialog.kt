/*
 * Base for plain data-bound dialogs. onCreate first marks the window secure when the context
 * reports isScreenshotRestricted, then inflates the layout from getLayoutId into a binding and
 * makes its root the dialog's content.
 */
package com.zoho.mail.admin.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zoho.mail.admin.utils.MDM.isScreenshotRestricted

abstract class BaseDialog<B:ViewDataBinding>(context: Context):Dialog(context) {

    private var _binding:B? = null
    val binding:B get() = _binding!!
    var rootView : View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkForScreenshotRestriction()
        // The binding throws until this line has run, so subclasses may read it only after calling
        // super.onCreate.
        _binding = DataBindingUtil.inflate(LayoutInflater.from(context),getLayoutId(),null,false)
        setContentView(binding.root)
    }

    private fun checkForScreenshotRestriction(){
        if(context.isScreenshotRestricted()){
            window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)

        }
    }

    abstract fun getLayoutId():Int
}
