/*
 * Lets the user pick one quarantine mail filter in a bottom sheet and reports a changed choice to
 * a listener. onCreate takes the current filter from the arguments and gives the adapter every
 * QuarantineMailFilter value at once, so onViewCreated only has to attach it to the list. A tap on
 * a different filter is passed on, and any tap closes the sheet.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.QuarantineMailFilterBinding
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.adapters.QuarantineFilterAdapter
import com.zoho.mail.admin.views.fragments.compliance.QuarantineMailFilter
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener

class QuarantineMailFiltersBottomsheet :
    BaseBottomSheetDialogFragment<QuarantineMailFilterBinding>(), AdapterClickListener {
    lateinit var selectedFilter: QuarantineMailFilter
    private lateinit var quarantinemailFilterAdapter: QuarantineFilterAdapter
    /**
     * Lateinit: setBottomSheetFragmentListener must be called before the user taps a filter other
     * than the current one, or the access in onAdapterClick throws.
     */
    private lateinit var bottomsheetLisetner: BottomSheetClickListener
    private lateinit var viewModel: UserViewmodel

    internal lateinit var mailFilterLayoutManger: LinearLayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filters = QuarantineMailFilter.values()
        // Arguments must carry a parcelable filter under this key; a missing bundle or value
        // throws here.
        selectedFilter = arguments!!.getParcelable("quarantinefilter")!!
        // Receives the full list of filters in declaration order together with the current one.
        quarantinemailFilterAdapter = QuarantineFilterAdapter(requireContext(), this,selectedFilter,filters)
        setupUserViewmodel()
    }

    fun setBottomSheetFragmentListener(listener: BottomSheetClickListener) {
        bottomsheetLisetner = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNotificationHoursRecycleView()
    }

    fun setupUserViewmodel() {
        viewModel = ViewModelProviders.of(requireActivity()).get(UserViewmodel::class.java)
    }

    fun setNotificationHoursRecycleView() {
        mailFilterLayoutManger = LinearLayoutManager(requireActivity())
        binding.mailFilterRecycle.layoutManager = mailFilterLayoutManger
        binding.mailFilterRecycle.adapter = quarantinemailFilterAdapter
    }


    override fun getThemeId(): Int {
        return R.style.BottomSheetTheme
    }

    override fun getLayoutId(): Int {
        return R.layout.quarantine_mail_filter
    }

    override fun onAdapterClick(v: View?, position: Int, obj: Any?, actionType: String?) {
        val filter = obj as QuarantineMailFilter
        // Picking the filter that is already selected just dismisses, so the listener only hears
        // of real changes, tagged quarantinemailfilter.
        if (selectedFilter == obj) {
            this.dismiss()
        } else {
            bottomsheetLisetner.onBottomSheetClick(obj, "quarantinemailfilter")
            this.dismiss()
        }
    }
}
