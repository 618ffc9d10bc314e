/*
 * Gives the same data-bound structure as the bottom-sheet base, but for a plain framework Dialog.
 * onCreateView inflates the subclass layout into a binding held until onDestroyView.
 * onCreateDialog builds the Dialog with the subclass theme and sets FLAG_SECURE when screenshots
 * are restricted. The loader and empty-state helpers toggle views from the inflated layout, found
 * by id on first use.
 */
package com.zoho.mail.admin.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.zoho.mail.admin.R
import com.zoho.mail.admin.utils.MDM.isScreenshotRestricted

abstract class BaseDialogFragment<B : ViewDataBinding> : DialogFragment() {

    private var _binding: B? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    val binding: B
        get() = _binding!!

    var rootView: View? = null


    /**
     * Resolved lazily from the current view and kept after the first lookup, so the helpers must
     * first run once the view exists.
     */
    private val progressRoot by lazy { view?.findViewById<View>(R.id.loader_root) }
    private val emptyRoot by lazy { view?.findViewById<View>(R.id.empty_root) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        rootView = binding.root
        return rootView
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        // The isAdded check guards requireContext; the secure flag is set on the new window before
        // the dialog is returned and shown.
        if (isAdded && requireContext().isScreenshotRestricted()) {
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        return dialog
    }
    abstract fun getLayoutId(): Int
    abstract fun getThemeId(): Int
    /**
     * The framework reads this when it builds the dialog, so getThemeId decides the Dialog style.
     */
    override fun getTheme(): Int {
        return getThemeId()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding ends the window in which binding may be read.
        _binding = null
    }

    protected fun showLoader() {
        progressRoot?.visibility = View.VISIBLE
        // Starting the loader also hides any empty message left from an earlier result.
        hideEmptyView()
    }

    protected fun dismissLoader() {
        progressRoot?.visibility = View.GONE
    }

    protected fun hideEmptyView() {
        emptyRoot?.visibility = View.GONE
    }

    protected fun showEmptyView() {
        emptyRoot?.visibility = View.VISIBLE
    }

    protected fun showEmptyView(emptyMessage: String) {

        emptyRoot?.visibility = View.VISIBLE
        // A layout without emptytext gets only the visibility change.
        emptyRoot?.findViewById<TextView>(R.id.emptytext)?.text = emptyMessage

    }
}
