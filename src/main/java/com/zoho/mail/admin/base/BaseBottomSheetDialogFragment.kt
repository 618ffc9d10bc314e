/*
 * Provides a data-bound base for bottom sheets. A subclass supplies a layout id and a theme id:
 * onCreateView inflates the layout into a binding that exists only between onCreateView and
 * onDestroyView, and onCreateDialog builds the BottomSheetDialog with that theme. When
 * isScreenshotRestricted reports true, the dialog window is marked secure. The protected helpers
 * show or hide the loader_root and empty_root views in the inflated layout.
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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.mail.admin.R
import com.zoho.mail.admin.utils.MDM.isScreenshotRestricted

abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding> : BottomSheetDialogFragment() {

    private var _binding: B? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is non-null only between the two.
     */
    val binding: B
        get() = _binding!!

    var rootView: View? = null


    /**
     * Looked up from the fragment's view on first access and then kept, so the first call must
     * come after onCreateView; an earlier call stores null and the loader helpers then do nothing.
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
        val dialog = BottomSheetDialog(requireContext(), theme)
        // isAdded is checked first so requireContext cannot throw; FLAG_SECURE keeps the sheet's
        // contents out of screenshots and screen recordings.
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
     * Sends the framework's theme lookup to the subclass, so the theme passed to BottomSheetDialog
     * in onCreateDialog is the subclass's style.
     */
    override fun getTheme(): Int {
        return getThemeId()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    protected fun showLoader() {
        progressRoot?.visibility = View.VISIBLE
        // Keeps the empty state hidden while the loader is visible.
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
        // Sets the text only if the empty layout has an emptytext TextView; otherwise just the
        // visibility changes.
        emptyRoot?.findViewById<TextView>(R.id.emptytext)?.text = emptyMessage

    }
}
