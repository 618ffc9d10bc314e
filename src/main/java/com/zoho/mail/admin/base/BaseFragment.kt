/*
 * Base for data-bound fragments that inflate their layout once per fragment instance. The first
 * onCreateView stores the root view and binding and looks up loader_root and empty_root. Later
 * calls return the same root view, and the binding is never cleared here. The helpers show or hide
 * those two views.
 */
package com.zoho.mail.admin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.zoho.mail.admin.R

abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    /**
     * Public and never set back to null in this class, so binding stays readable after
     * onDestroyView.
     */
    var _binding: B? = null

    val binding: B
        get() = _binding!!

    var rootView: View? = null
    private var progressRoot: View? = null
    private var emptyRoot: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Non-null after the first inflation, so a fragment returning from the back stack reuses
        // its earlier view and binding instead of inflating again.
        if (rootView == null) {

            _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            rootView = binding.root
            // Found once here; if the layout lacks these ids they stay null and the helpers do
            // nothing.
            progressRoot = rootView?.findViewById<View>(R.id.loader_root)
            emptyRoot = rootView?.findViewById<View>(R.id.empty_root)
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Implementation to get the corresponding layoutID in the genricBase class
     */
    abstract fun getLayoutId(): Int

    /**
     * Public, unlike the empty-state helpers, so code outside the subclass can toggle the loader.
     */
    fun showLoader() {
        progressRoot?.visibility = View.VISIBLE
        hideEmptyView()
    }

    fun dismissLoader() {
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
        emptyRoot?.findViewById<TextView>(R.id.emptytext)?.text = emptyMessage

    }

    /**
     * Sets drawableId as the emptyimage view's background, not its image source; the message works
     * as in the one-argument overload.
     */
    protected fun showEmptyView(emptyMessage: String,drawableId:Int) {
       showEmptyView()
        emptyRoot?.findViewById<TextView>(R.id.emptytext)?.text = emptyMessage
        emptyRoot?.findViewById<ImageView>(R.id.emptyimage)?.setBackgroundResource(drawableId)
    }
}
