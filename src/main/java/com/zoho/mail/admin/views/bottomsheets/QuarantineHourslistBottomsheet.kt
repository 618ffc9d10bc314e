/*
 * Shows a bottom sheet listing the quarantine delay hours from a string array resource and reports
 * the hour the user taps. onCreate reads the current hour from the arguments and builds the
 * adapter with it. onViewCreated attaches that adapter to the list and then fills it.
 * onAdapterClick hands any new choice to the listener and closes the sheet.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.QuarantinenotificationHoursBottomsheetBinding
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.adapters.BottomsheetFilterAdapter
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.logger

class QuarantineHourslistBottomsheet : BaseBottomSheetDialogFragment<QuarantinenotificationHoursBottomsheetBinding>(), AdapterClickListener {
    var quarantineselectedhour: String? = null
    private var quarantinehoursAdapter: BottomsheetFilterAdapter? = null
    /**
     * Optional: if it is never set, a different choice is dropped and the sheet just closes.
     */
    private var bottomsheetLisetner: BottomSheetClickListener? = null
    fun setBottomSheetFragmentListener(listener: BottomSheetClickListener) {
        bottomsheetLisetner = listener
    }

    private lateinit var viewModel: UserViewmodel
    private lateinit var hoursLinearLayoutManger: LinearLayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must be present and hold a string under this key, because both this line and
        // the adapter construction below throw on null.
        quarantineselectedhour = arguments!!.getString("quarantinedelayhour")
        quarantinehoursAdapter = BottomsheetFilterAdapter(requireContext(), this,quarantineselectedhour!!)
        setupUserViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNotificationHoursRecycleView()
        loadHoursvalue()
    }

    fun setupUserViewModel() {
        viewModel = ViewModelProvider(requireActivity()).get(UserViewmodel::class.java)
    }

    fun setNotificationHoursRecycleView() {
        hoursLinearLayoutManger = LinearLayoutManager(requireActivity())
        binding.notificationHoursRecycle.layoutManager = hoursLinearLayoutManger
        // The adapter was built in onCreate, so it exists before the view does, but it stays empty
        // until loadHoursvalue fills it.
        binding.notificationHoursRecycle.adapter = quarantinehoursAdapter
    }

    fun loadHoursvalue() {
        val hoursarray = requireActivity().resources.getStringArray(R.array.quarantine_delayHoursArray)
        quarantinehoursAdapter?.clearandAddUserlistiems(hoursarray.toMutableList())
    }

    override fun getThemeId(): Int {
        return R.style.BottomSheetTheme
    }

    override fun getLayoutId(): Int {
        return R.layout.quarantinenotification_hours_bottomsheet
    }

    override fun onAdapterClick(v: View?, position: Int, obj: Any?, actionType: String?) {
        val selectedvalue = obj as String
        logger("selectedvalue",selectedvalue)
        // Compares the strings by value. With current hour "2", a tap on "2" only dismisses, while
        // a tap on "4" first passes "4" to the listener with the tag quarantinedelayhour.
        if (quarantineselectedhour.equals(selectedvalue)) {
            this.dismiss()
        } else {
            bottomsheetLisetner?.onBottomSheetClick(obj, "quarantinedelayhour")
            this.dismiss()
        }
    }

}
