/*
 * Shows a storage allocation screen with two drop-downs that offer 1, 2 or 3 and start at 1, plus
 * buttons handled by a single click handler. After the base fragment creates the view,
 * onViewCreated registers the click listeners and fills the drop-downs through the binding. The
 * summary label and its handle icon both open the allocation summary destination, and the close
 * button goes back. The login view model comes from the activity scope, so it is the same instance
 * other fragments of that activity receive.
 */
package com.zoho.mail.admin.views.fragments.users

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentUserStorageAllocationBinding
import com.zoho.mail.admin.viewmodels.LoginViewmodel

class UserStorageAllocationFragment : BaseFragment<FragmentUserStorageAllocationBinding>(),
    View.OnClickListener {

    /**
     * Resolved lazily on first access and shared with the hosting activity.
     */
    val loginViewModel: LoginViewmodel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Listeners and adapters use the binding, so they are set up only after the base fragment
        // has built the view.
        super.onViewCreated(view, savedInstanceState)
        setupOnClickListeners()
        setupDropDown()
    }

    private fun setupDropDown() {

        val autoComplete1: AutoCompleteTextView =
            binding.allocation1Layout.AutoCompleteTextview
        // Starts on "1" so the field shows a choice before the user opens the list.
        autoComplete1.setText(Editable.Factory.getInstance().newEditable("1"))

        autoComplete1.setAdapter(ArrayAdapter(requireContext(),
            R.layout.drop_down_item,
            listOf("1", "2", "3")))

        // If the clicked row is not an AutoCompleteTextView, the cast gives null and the toast
        // shows the position instead, for example " pos 2" for the third entry.
        autoComplete1.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, pos, l ->
                Toast.makeText(
                    autoComplete1.context,
                    (view as? AutoCompleteTextView)?.text?.toString() ?: " pos $pos",
                    Toast.LENGTH_SHORT
                ).show()
            }


        // Clears focus once the list closes, so the field does not keep focus after a pick or a
        // cancel.
        autoComplete1.setOnDismissListener {
            autoComplete1.clearFocus()
        }


        // The second drop-down repeats the first one's default, choices, toast and focus handling.
        val autoComplete2: AutoCompleteTextView =
            binding.allocation2Layout.AutoCompleteTextview
        autoComplete2.setText(Editable.Factory.getInstance().newEditable("1"))

        autoComplete2.setAdapter(ArrayAdapter(requireContext(),
            R.layout.drop_down_item,
            listOf("1", "2", "3")))

        autoComplete2.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, pos, l ->
                Toast.makeText(
                    autoComplete2.context,
                    (view as? AutoCompleteTextView)?.text?.toString() ?: " pos $pos",
                    Toast.LENGTH_SHORT
                ).show()
            }

        autoComplete2.setOnDismissListener {
            autoComplete2.clearFocus()
        }
    }

    private fun setupOnClickListeners() {
        binding.okBtn.setOnClickListener(this)
        binding.closeBtn.setOnClickListener(this)
        binding.showAllocationSummaryTv.setOnClickListener(this)
        binding.showAllocSummaryHandleIv.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view has a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.okBtn -> {

            }

            // The handle icon and the summary label lead to the same summary screen.
            R.id.show_alloc_summary_handle_iv,
            R.id.show_allocation_summary_tv,
            -> {

                findNavController().navigate(R.id.storageAllocationSummaryFragment)
            }

            R.id.close_btn -> {
                // Goes back one step in the navigation back stack.
                findNavController().navigateUp()
            }
        }
    }

    /**
     * This is the layout that FragmentUserStorageAllocationBinding is generated from.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_user_storage_allocation
    }

}
