/*
 * Shows and edits the sender addresses of one user: the primary mailbox address first, then its
 * aliases, in a RecyclerView. Taps on list rows, bottom sheets and the add button open
 * confirmation dialogs or the add sheet, and each confirmed choice calls the activity-scoped
 * UserViewmodel. Results come back through one observed LiveData and are routed by apitype to the
 * add, remove or primary-change handlers. Those handlers keep sendMailDetailsTempList, the adapter
 * and the shared UserDetailHelper in step, then push the helper back to the view model so other
 * screens see the change.
 */
package com.zoho.mail.admin.views.fragments.users

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentAddMailAliasBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.MailAlias
import com.zoho.mail.admin.models.helpers.MailAliasApiHelper
import com.zoho.mail.admin.models.helpers.SendMailDetails
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.adapters.MailAliasAdapter
import com.zoho.mail.admin.views.bottomsheets.AddMailAliasBottomSheet
import com.zoho.mail.admin.views.bottomsheets.MailAliasActionChangeBottomsheet
import com.zoho.mail.admin.views.dialogs.ConfirmDialogListener
import com.zoho.mail.admin.views.dialogs.ConfirmDialogParams
import com.zoho.mail.admin.views.dialogs.ConfirmationDialog
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.boldTextvalue
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import java.util.Locale

class MailAliasFragment : BaseFragment<FragmentAddMailAliasBinding>(), AdapterClickListener,
    View.OnClickListener, BottomSheetClickListener, ConfirmDialogListener {

    private var mailAliasAdapter: MailAliasAdapter? = null
    private var mailAliaslinearLayoutManger: LinearLayoutManager? = null
    private var userviewmodel: UserViewmodel? = null
    private var userdetail: UserDetailHelper? = null
    /**
     * Working list in display order, primary entry first. After an add or a primary change,
     * userdetail.sendMailDetails points at this same list object, so later edits here also show
     * through the helper.
     */
    private var sendMailDetailsTempList: MutableList<SendMailDetails> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.fragment_add_mail_alias

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addmailaliasBtn.setOnClickListener(this)
        binding.mailaliasBackButton.setOnClickListener(this)
        setupViewModel()
        // Must run after setupViewModel and before setupRecycleView, which builds the list from
        // this helper; if the view model has no helper, the list stays empty.
        userdetail = userviewmodel?.getUserDetailHelper()
        setupRecycleView()
        updateMailAlias()

    }

    fun setupRecycleView() {
        try {
            mailAliaslinearLayoutManger =
                LinearLayoutManager(requireActivity())
            binding.mailaliasRecycle.layoutManager = mailAliaslinearLayoutManger
            mailAliasAdapter = MailAliasAdapter(requireContext(), this)
            binding.mailaliasRecycle.adapter = mailAliasAdapter

            userdetail?.let { userdetail ->

                // Exactly one entry must match the mailbox address, otherwise nothing is listed
                val primarymailboxDetails =
                    userdetail.sendMailDetails?.single { it.fromAddress == userdetail.mailboxAddress }

                // The primary entry goes in first, so it is on top when the adapter gets the list.
                primarymailboxDetails?.let { sendMailDetailsTempList.add(it) }

                // Only entries whose mode is exactly "alias" are added after it, so other modes
                // are left out of the screen.
                val maillaisdetails =
                    userdetail.sendMailDetails?.filter { it.mode == "alias" }?.toMutableList()

                maillaisdetails?.let { sendMailDetailsTempList.addAll(it) }

                mailAliasAdapter?.addItems(sendMailDetailsTempList)
            }

        } catch (ex: Exception) {

        }
    }


    fun setupViewModel() {
        // Scoped to the activity, so this fragment shares the UserViewmodel and its user detail
        // helper with the other user screens.
        userviewmodel = ViewModelProvider(requireActivity()).get(UserViewmodel::class.java)
    }

    fun updateMailAlias() {
        // One observer handles all three operations; apitype says which one the response belongs
        // to, and responses that arrive while the fragment is not visible are ignored.
        userviewmodel?.mailAliasUpdates()?.observe(viewLifecycleOwner, {

            if (isVisible) {
                it?.let {
                    when (it.status) {
                        ApiStatus.SUCCESS -> {
                            dismissLoader()
                            logger("SUCCESS", it.apitype ?: "")
                            // An apitype other than these three only dismisses the loader and logs
                            // it.
                            when (it.apitype) {
                                "addMailAlias" -> {
                                    addMailaliasToList(it)
                                }
                                "removeMailAlias" -> {
                                    removeMailaliasToList(it)
                                }
                                "changemailbox" -> {
                                    setPrimarymailboxApiresult(it)
                                }
                            }
                        }
                        ApiStatus.ERROR -> {
                            dismissLoader()
                            logger("ERROR", it.apitype ?: "")
                            // An invalid address pattern gets a local message; every other error
                            // goes to the shared error toast helper.
                            if (it.errorResponse?.errorcode == "PATTERN_NOT_MATCHED") {
                                val adderrorMsg = resources.getString(
                                    R.string.label_invalid_email
                                )
                                shortToastShow(
                                    adderrorMsg,
                                    requireContext()
                                )
                            } else {
                                printErrorToast(it.errorResponse, 
                                    requireContext(),
                                    requireActivity(),
                                    viewLifecycleOwner.lifecycleScope
                                )
                            }
                        }
                        ApiStatus.LOADING -> {
                            logger("loading", it.apitype ?: "")
                            showLoader()
                        }

                        else -> {}
                    }
                }
            }

        })
    }


    private fun addMailaliasToList(it: ApiResponse<MailAliasApiHelper>) {

        // A null mailJsonInfo or a purely numeric one, such as "123" or "-4.5", is taken as
        // success; any other text, such as "ALIAS_ALREADY_EXISTS", is treated as an error message.
        if (it.data?.mailJsonInfo?.matches("-?\\d+(\\.\\d+)?".toRegex())!=false) {
            val mailAlias =
                SendMailDetails(displayName = it.data?.displayName ?: "", fromAddress = it.data?.mailId ?: "", mode = "alias")
            // When the add sheet asked for the new alias to also become primary, a second request
            // starts here, and its result later arrives as "changemailbox".
            if (it.data?.isPrimaryToBeCalled == true) {
                userviewmodel?.setPrimaryMailbox(
                    requireContext(),
                    userdetail?.userAccountId ?: "",
                    it.data?.mailId ?: "",
                    userdetail?.userzuid ?: ""
                )
            }
            mailAliasAdapter?.addSingleItem(mailAlias)
            // Inserted at index 0, ahead of the current primary entry, in the working list.
            sendMailDetailsTempList.add(0, mailAlias)
            userdetail?.sendMailDetails = sendMailDetailsTempList
            // Copies the alias list before adding, so the helper gets a new list holding the new
            // address.
            userdetail?.mailAliasList = userdetail?.mailAliasList?.toMutableList()?.apply {
                add(
                    MailAlias(
                        mailid = mailAlias.fromAddress
                    )
                )
            }
            userdetail?.let {
                userviewmodel?.updateUserDetailHelper(it)
            }
        }else{
            //When incorrect Email is added app shows the incorrect error message from API
            if(it.data?.mailJsonInfo == "ALIAS_ALREADY_EXISTS"){
                // Swaps the server code for a localized message before it is shown in the toast.
                it.data?.mailJsonInfo = resources.getString(R.string.user_emailAliasExist)
            }
           AppticsUtil.addAppticsEvent(AppticsEvents.apiError.addEmailAlias)
            shortToastShow(it.data?.mailJsonInfo?:"", requireContext())
        }
    }

    private fun removeMailaliasToList(response: ApiResponse<MailAliasApiHelper>) {
        // The entry is matched by address in the adapter's own list; if nothing matches,
        // sendMailDetailAlias is null and the remove calls below change nothing.
        val sendMailDetailAlias = mailAliasAdapter?.mailAliasList?.firstOrNull {
            it?.fromAddress == (response.data?.mailId ?: "")
        }
        mailAliasAdapter?.mailAliasList?.remove(
            sendMailDetailAlias
        )

        (userdetail?.sendMailDetails as MutableList<SendMailDetails>?)?.remove(sendMailDetailAlias)

        // Builds a new alias list without the removed address instead of changing the old one.
        userdetail?.mailAliasList = userdetail?.mailAliasList?.filter {
            it.mailid != sendMailDetailAlias?.fromAddress
        }?.toMutableList()

        userdetail?.let { userdetail ->
            userviewmodel?.updateUserDetailHelper(userdetail)
        }

        sendMailDetailsTempList.remove(sendMailDetailAlias)
        // Redraws the whole list because the adapter's list was changed directly.
        mailAliasAdapter?.notifyDataSetChanged()
        AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.deleteEmailAlias)
    }


    /**
     * Rebuilds the order so the new primary comes first. For example, with [a mailbox, b alias, c
     * alias] and mailId c, all three become alias, the copy is [a,b,c], the list is cleared, c is
     * set to mailbox and added, c is dropped from the copy, and the result is [c,a,b].
     */
    private fun setPrimarymailboxApiresult(response: ApiResponse<MailAliasApiHelper>) {
        sendMailDetailsTempList.forEach {
            it.mode = "alias"
        }

        val primarymailbox =
            sendMailDetailsTempList.firstOrNull { it.fromAddress == response.data?.mailId }
        // A copy is needed because the working list is cleared next.
        val aliasmailbox = ArrayList(
            sendMailDetailsTempList
        )

        sendMailDetailsTempList.clear()
        // If no entry matches mailId, every entry stays marked alias and the old order comes back.
        primarymailbox?.let {
            primarymailbox.mode = "mailbox"
            sendMailDetailsTempList.add(
                primarymailbox
            )
            aliasmailbox.remove(primarymailbox)
        }

        sendMailDetailsTempList.addAll(aliasmailbox)
        // Hands the adapter a separate copy, so later changes to the working list don't reach it.
        mailAliasAdapter?.clearandAddUserlistiems(
            sendMailDetailsTempList.toMutableList()
        )
        userdetail?.sendMailDetails = sendMailDetailsTempList
        // Updating mailboxAddress keeps the next primary-change dialog naming the right current
        // mailbox.
        userdetail?.mailboxAddress = response.data?.mailId ?: ""

        userdetail?.let { userdetail ->
            userviewmodel?.updateUserDetailHelper(userdetail)
        }
    }

    private fun addMailAlias(sendMailDetails: SendMailDetails) {
        // No request is sent until a user detail helper has loaded; missing ids are sent as empty
        // strings.
        userdetail?.let {
            userviewmodel?.addMailAlias(requireContext(), userdetail?.userAccountId ?: "",sendMailDetails, userdetail?.userzuid ?: "")
        }

    }

    //Adapter clicks
    override fun onAdapterClick(view: View?, position: Int, `object`: Any?, type: String?) {
        // Rows send their action as a string, and "setasprimary" and "changemailboxaddress" open
        // the same dialog.
        when (type) {
            "setasprimary" -> {
                setprimaryConformPopup(`object` as SendMailDetails)
            }
            "removemailalias" -> {
                removeMailAliasConformPopup(`object` as SendMailDetails)
            }

            "frontview" -> {
                mailAliasActionBottomsheet(`object` as SendMailDetails)
            }
            "changemailboxaddress" -> {
                setprimaryConformPopup(`object` as SendMailDetails)
            }
        }
    }

    //Remove mail alias confirmation pop up
    private fun removeMailAliasConformPopup(sendMailDetails: SendMailDetails) {
        // The "removemailalias" type and the entry are passed back unchanged in
        // onComfirmDialogClick, which then sends the request.
        val conformdialog = ConfirmationDialog(
            requireContext(),
            "removemailalias",
            sendMailDetails,
            this
        )

        var customparams = ConfirmDialogParams()

        val descriptionString =
            String.format(resources.getString(
                R.string.user_mailalias_delete_desc,sendMailDetails.fromAddress.boldTextvalue()
            ))

        customparams.cancelbuttontext = resources.getString(R.string.label_cancel)
        customparams.confirmbuttontext =
            resources.getString(R.string.label_delete).uppercase(Locale.ROOT)
        customparams.headertext = resources.getString(
            R.string.user_mailalias_delete_header
        )
        customparams.descriptiontext = descriptionString
        conformdialog.setcustomParams(customparams)
        conformdialog.show()
    }

    //set Primary confirmation pop up
    fun setprimaryConformPopup(sendMailDetails: SendMailDetails) {
        val conformdialog = ConfirmationDialog(
            requireContext(),
            "changemailbox",
            sendMailDetails,
            this
        )

        var customparams = ConfirmDialogParams()
        customparams.cancelbuttontext = resources.getString(R.string.label_cancel)
        customparams.confirmbuttontext = resources.getString(R.string.label_confirm)
        customparams.headertext = resources.getString(R.string.user_changeDefaultMailBox)

        // Finds the current primary by the helper's mailboxAddress; if none matches, an empty
        // bolded string fills that place in the message.
        val currentprimaymailaddress =
            sendMailDetailsTempList.firstOrNull { it.fromAddress == userdetail?.mailboxAddress }

       val descriptionString = String.format(
            resources.getString(
                R.string.user_defaultMailBoxConfirmation, (currentprimaymailaddress?.fromAddress ?: "").boldTextvalue(),sendMailDetails.fromAddress.boldTextvalue()
            )
        )

        customparams.descriptiontext = descriptionString
        conformdialog.setcustomParams(customparams)
        conformdialog.show()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.addmailalias_btn -> {
                // Adding aliases is blocked while the mailbox status is "disabled"; any other
                // status, or a missing helper, opens the sheet.
                if (userdetail?.mailboxStatus == "disabled") {
                    shortToastShow(
                        R.string.mailbox_disabled_restrict_addmailalias,
                        requireContext()
                    )
                } else {
                    val addMailAliasBottomSheet =
                        AddMailAliasBottomSheet(userdetail?.accountDisplayName ?: "")
                    addMailAliasBottomSheet.setBottomSheetFragmentListener(this)
                    addMailAliasBottomSheet.show(childFragmentManager, "")
                }
            }

            R.id.mailalias_back_button -> {
                findNavController().popBackStack()
            }
        }
    }

    //Front view bottomsheet
    private fun mailAliasActionBottomsheet(sendMailDetails: SendMailDetails) {
        val bundle = Bundle()
        // The sheet reads the entry back under the "mailalias" key, so SendMailDetails must stay
        // Parcelable.
        bundle.putParcelable("mailalias", sendMailDetails)
        val mailAliasActionChangeBottomsheet = MailAliasActionChangeBottomsheet()
        mailAliasActionChangeBottomsheet.arguments = bundle
        mailAliasActionChangeBottomsheet.setBottomSheetFragmentListener(this)
        mailAliasActionChangeBottomsheet.show(childFragmentManager, "")

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the last response so that a later observer of this activity-scoped LiveData does
        // not get an old result replayed; the observer skips null.
        userviewmodel?.mailAliasUpdate?.postValue(null)
    }

    override fun onBottomSheetClick(details: Any?, type: Any) {
        // The add sheet reports with a String type, and the action sheet reports with a
        // MailAliasActionChange value; other strings or values are ignored.
        when (type) {
            is String -> {
                when (type) {
                    "addmailAlias" -> {
                        addMailAlias(details as SendMailDetails)
                    }
                }
            }
            is MailAliasActionChange -> {
                when (type) {
                    // Both actions only open a confirmation; no request is sent until the dialog
                    // is confirmed.
                    MailAliasActionChange.SETMAILBOX -> {
                        setprimaryConformPopup(
                            details as SendMailDetails
                        )
                    }

                    MailAliasActionChange.REMOVE -> {
                        removeMailAliasConformPopup(
                            details as SendMailDetails
                        )
                    }

                }
            }
        }

    }

    /**
     * The dialog type set when the dialog was built chooses the request, and the loader and result
     * then come through the observer in updateMailAlias.
     */
    override fun onComfirmDialogClick(dialogtype: String, data: Any) {
        if (dialogtype == "changemailbox") {
            val sendMail = data as SendMailDetails
            userviewmodel?.let {
                userviewmodel?.setPrimaryMailbox(requireContext(), userdetail?.userAccountId ?: "", sendMail.fromAddress,  userdetail?.userzuid ?: "")
            }
        } else if (dialogtype == "removemailalias") {
            val sendMail = data as SendMailDetails
            userviewmodel?.let {
                userviewmodel?.removeMailAlias(requireContext(), userdetail?.userAccountId ?: "",sendMail.fromAddress,  userdetail?.userzuid ?: "")
            }
        }
    }

}
