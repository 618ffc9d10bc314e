/*
 * Shows a bottom sheet of user-list filter rows, marks the filter currently applied, and reports
 * the row the user taps. On view creation it reads the current filter and a custom-admin flag from
 * the fragment arguments, routes every row's clicks to onClick, and highlights the matching row.
 * It also sets labels by plan family and shows or hides the custom-admin row. A tap passes the
 * matching UserListFilter to the listener set through setBottomSheetFragmentListener, then
 * dismisses the sheet. If no listener is set, a tap only closes the sheet.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.view.View

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.UserlistBottomsheetBinding
import com.zoho.mail.admin.views.fragments.users.UserListFilter
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.getstring
import com.zoho.mail.admin.views.utils.isBasePlanFamily

/**
 * Acts as its own View.OnClickListener, so one onClick handles all eight rows by telling them
 * apart by view id.
 */
class UserListBottomSheet : BaseBottomSheetDialogFragment<UserlistBottomsheetBinding>(), View.OnClickListener {

    /**
     * Nullable, so a tap that comes before setBottomSheetFragmentListener is called only dismisses
     * the sheet and reports nothing.
     */
    private var bottomsheetLisetner: BottomSheetClickListener? = null
    /**
     * Assigned in onViewCreated from the "userfilter" argument, so reading it before then throws
     * an uninitialized-property exception.
     */
    lateinit var filter: UserListFilter
    /**
     * Copied from the "iscustomadminshow" argument and decides whether the custom-admin row is
     * shown.
     */
    var isCustomadmin:Boolean=false

    override fun getLayoutId(): Int {
        return R.layout.userlist_bottomsheet
    }

    override fun getThemeId(): Int {
        return R.style.BottomSheetTheme
    }

    /**
     * Every branch reports a filter with an empty string as the second argument and then closes
     * the sheet. An id outside these eight falls through and does nothing.
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.alluserfilter_layout -> {

                bottomsheetLisetner?.onBottomSheetClick(UserListFilter.ALL, "")
                dismiss()

            }

            R.id.withoutmailboxfilter_layout -> {
                bottomsheetLisetner?.onBottomSheetClick(UserListFilter.WITHOUTMAILACCOUNT, "")
                dismiss()

            }

            R.id.adminsfilter_layout -> {
                bottomsheetLisetner?.onBottomSheetClick(UserListFilter.ADMINS, "")
                dismiss()
            }
            R.id.customadminfilter_layout -> {
                bottomsheetLisetner?.onBottomSheetClick(UserListFilter.CUSTOMADMIN, "")
                dismiss()
            }
            R.id.membersfilter_layout-> {
                bottomsheetLisetner?.onBottomSheetClick(UserListFilter.MEMBERS, "")
                dismiss()

            }

            R.id.activeuserfilter_layout -> {
                bottomsheetLisetner?.onBottomSheetClick(UserListFilter.ACTIVEUSERS, "")
                dismiss()

            }
            R.id.inactiveuserfilter_layout -> {
                bottomsheetLisetner?.onBottomSheetClick(UserListFilter.INACTIVEUSERS, "")
                dismiss()

            }
            R.id.blockeduserfilter_layout -> {
                bottomsheetLisetner?.onBottomSheetClick(UserListFilter.BLOCKEDUSERS, "")
                dismiss()

            }



        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet must be shown with arguments that hold a parcelable under "userfilter", or the
        // !! throws. getBoolean returns false when its key is absent, which hides the custom-admin
        // row.
        val arguments = arguments!!
        filter = arguments.getParcelable<UserListFilter>("userfilter")!!
        isCustomadmin = arguments.getBoolean("iscustomadminshow")

        // Inside with(binding), a plain this refers to the binding, so this@UserListBottomSheet is
        // needed to register the fragment as the listener.
        with(binding) {
            alluserfilterLayout.setOnClickListener(this@UserListBottomSheet)
            withoutmailboxfilterLayout.setOnClickListener(this@UserListBottomSheet)
            adminsfilterLayout.setOnClickListener(this@UserListBottomSheet)
            customadminfilterLayout.setOnClickListener(this@UserListBottomSheet)
            membersfilterLayout.setOnClickListener(this@UserListBottomSheet)
            activeuserfilterLayout.setOnClickListener(this@UserListBottomSheet)
            inactiveuserfilterLayout.setOnClickListener(this@UserListBottomSheet)
            blockeduserfilterLayout.setOnClickListener(this@UserListBottomSheet)

            // Colour and tick state do not depend on label text, so highlighting before the labels
            // are rewritten has the same effect.
            setFilterTexColor(filter)

            // Passes the text the layout declared for each row to the getstring extension and
            // shows what it returns in place of that text.
            filterwithoumailboxTxt.text = resources.getstring(filterwithoumailboxTxt.text.toString(),requireContext())
            filteradminTxt.text = resources.getstring(filteradminTxt.text.toString(),requireContext())
            filtercustomadminTxt.text = resources.getstring(filtercustomadminTxt.text.toString(),requireContext())

            // Base-plan-family accounts see "members" wording and all others see "users" wording.
            // The same choice repeats for the active, inactive and blocked rows.
            filtermemberTxt.text=  if (requireContext().isBasePlanFamily())
            { getString(R.string.user_members) }
            else
            { getString(R.string.user_users) }

            filteractiveuserTxt.text =  if (requireContext().isBasePlanFamily())
            { getString(R.string.user_activeMembers) }
            else
            { getString(R.string.user_activeFilter) }

            filterinactiveuserTxt.text =  if (requireContext().isBasePlanFamily())
            { getString(R.string.user_inActiveMembers) }
            else
            { getString(R.string.user_inactiveFilter) }


            filterblockeduserTxt.text =  if (requireContext().isBasePlanFamily())
            { getString(R.string.user_blockedMembers) }
            else
            { getString(R.string.user_blockedFilter) }

            // A row set to GONE also cannot receive the click listener wired above.
            customAdminstatus(isCustomadmin)


        }

    }

    /**
     * GONE is used instead of INVISIBLE, so the hidden row takes up no space in the list.
     */
    fun customAdminstatus(isShow:Boolean){
        if (isShow)
            binding.customadminfilterLayout.visibility=View.VISIBLE
        else
            binding.customadminfilterLayout.visibility=View.GONE
    }

    /**
     * Holds a single listener, and a later call replaces the earlier one.
     */
    fun setBottomSheetFragmentListener(listener: BottomSheetClickListener) {
        bottomsheetLisetner = listener

    }



    /**
     * First clears every row to white text with its tick hidden, then turns only the row matching
     * filter blue and shows its tick. A null filter or a value not listed here matches the else
     * branch and leaves every row unmarked.
     */
    fun setFilterTexColor(filter:UserListFilter?){

        binding.allfilterTxt.setTextColor(resources.getColor(R.color.colorWhite))
        binding.filterwithoumailboxTxt.setTextColor(resources.getColor(R.color.colorWhite))
        binding.filteradminTxt.setTextColor(resources.getColor(R.color.colorWhite))
        binding.filtercustomadminTxt.setTextColor(resources.getColor(R.color.colorWhite))
        binding.filtermemberTxt.setTextColor(resources.getColor(R.color.colorWhite))
        binding.filteractiveuserTxt.setTextColor(resources.getColor(R.color.colorWhite))
        binding.filterinactiveuserTxt.setTextColor(resources.getColor(R.color.colorWhite))
        binding.filterblockeduserTxt.setTextColor(resources.getColor(R.color.colorWhite))
        binding.userallfilterTick.visibility= View.GONE
        binding.filterwithoumailboxTick.visibility= View.GONE
        binding.filteradminTick.visibility= View.GONE
        binding.filtercustomadminTick.visibility= View.GONE
        binding.filtermemberTick.visibility= View.GONE
        binding.filteractiveuserTick.visibility= View.GONE
        binding.filterinactiveuserTick.visibility= View.GONE
        binding.filterblockeduserTick.visibility= View.GONE
        // Set to true only for WITHOUTMAILACCOUNT, INACTIVEUSERS and BLOCKEDUSERS.
        var shouldscroll:Boolean =false

        when(filter){

            UserListFilter.ALL->
            {
                binding.allfilterTxt.setTextColor(resources.getColor(R.color.colorBlue,null))
                binding.userallfilterTick.visibility= View.VISIBLE

            }


            UserListFilter.WITHOUTMAILACCOUNT->
            {
                binding.filterwithoumailboxTick.visibility= View.VISIBLE
                binding.filterwithoumailboxTxt.setTextColor(resources.getColor(R.color.colorBlue,null))
                shouldscroll =true

            }


            UserListFilter.ACTIVEUSERS->
            {
                binding.filteractiveuserTick.visibility= View.VISIBLE
                binding.filteractiveuserTxt.setTextColor(resources.getColor(R.color.colorBlue,null))


            }
            UserListFilter.ADMINS->
            {
                binding.filteradminTick.visibility= View.VISIBLE
                binding.filteradminTxt.setTextColor(resources.getColor(R.color.colorBlue,null))

            }
            UserListFilter.CUSTOMADMIN->
            {
                binding.filtercustomadminTick.visibility= View.VISIBLE
                binding.filtercustomadminTxt.setTextColor(resources.getColor(R.color.colorBlue,null))

            }

            UserListFilter.INACTIVEUSERS->
            {
                binding.filterinactiveuserTick.visibility= View.VISIBLE
                binding.filterinactiveuserTxt.setTextColor(resources.getColor(R.color.colorBlue,null))
                shouldscroll =true

            }

            UserListFilter.MEMBERS->
            {
                binding.filtermemberTick.visibility=View.VISIBLE
                binding.filtermemberTxt.setTextColor(resources.getColor(R.color.colorBlue,null))

            }

            UserListFilter.BLOCKEDUSERS->
            {
                binding.filterblockeduserTick.visibility= View.VISIBLE
                binding.filterblockeduserTxt.setTextColor(resources.getColor(R.color.colorBlue,null))
                shouldscroll =true

            }


            else -> {}
        }

        // Scroll to the bottom once the list has been laid out
        if (shouldscroll) {
            // post defers the scroll until the view has been laid out, so that bottom holds a
            // measured value. For example, passing BLOCKEDUSERS turns that row blue, shows its
            // tick and runs this scroll, while passing ALL skips it.
            binding.filterRecyclerview.post {
                binding.filterRecyclerview.smoothScrollTo(0, binding.filterRecyclerview.bottom)
            }
        }

    }
}
