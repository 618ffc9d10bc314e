package com.zoho.mail.admin.viewmodels

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Star
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.users.security.addLoginEmailAddress.AddLoginEmailAddressViewState
import com.zoho.mail.admin.compose.users.security.loginEmailAddress.*
import com.zoho.mail.admin.models.db.getZoid
import com.zoho.mail.admin.models.helpers.*
import com.zoho.mail.admin.models.repositories.UserRepository
import com.zoho.mail.admin.models.utils.*
import com.zoho.mail.admin.ui.components.AlertDialogData
import com.zoho.mail.admin.views.fragments.users.MailForwardApiType
import com.zoho.mail.admin.views.fragments.users.UserRoleSelector
import com.zoho.mail.admin.views.utils.*
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import com.zoho.mail.admin.compose.users.security.loginEmailAddress.LoginEmailAddressUiState

class UserViewmodel : ViewModel() {
    private val mRepo = UserRepository.instance

    private val _userDetailHelper = MutableStateFlow<UserDetailHelper?>(null)

    private val _loginEmailAddressUiState =
        MutableStateFlow<LoginEmailAddressUiState>(LoginEmailAddressUiState.None)
    val loginEmailAddressUiState = _loginEmailAddressUiState.asStateFlow()

    private val _addLoginEmailAddressUiState =
        MutableStateFlow<AddLoginEmailAddressViewState>(AddLoginEmailAddressViewState.ShowData())
    val addLoginEmailAddressUiState = _addLoginEmailAddressUiState.asStateFlow()

    private var _validationMessageState = MutableStateFlow<ValidationMessageState>(ValidationMessageState.NONE)
    val validationMessageState = _validationMessageState.asStateFlow()

    var resendAlertDialog: MutableStateFlow<AlertDialogData?> = MutableStateFlow(null)
    var deleteAlertDialog: MutableStateFlow<AlertDialogData?> = MutableStateFlow(null)
    private val _addEmailTextField: MutableStateFlow<String> = MutableStateFlow("")
    val addEmailTextField = _addEmailTextField.asStateFlow()

    fun prepareLoginEmailAddressData(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            _loginEmailAddressUiState.value = LoginEmailAddressUiState.InitialLoading
            val emailAddressList = getMailAliasListItem(context)
            if (emailAddressList != null) {
                _loginEmailAddressUiState.value = LoginEmailAddressUiState.ShowData(emailAddressList.toMutableList(), _userDetailHelper.value?.userzuid.orEmpty(), getZoid(context).orEmpty())
            } else {
                _loginEmailAddressUiState.value = LoginEmailAddressUiState.Empty
            }
        }
    }

    private fun getMailAliasListItem(
        context: Context,
        isFromDelete: Boolean = false,
        isNewlyAddedEmail: Boolean = false,
        isFromPrimaryEmail: Boolean = false,
        emailAddress: String? = null
    ): List<MailAliasListItem>? {

        // No user detail set yet means null, and callers turn null into the Empty state.
        // updateUserDetailHelper must therefore run before any of the list builders.
        val userDetailHelper = _userDetailHelper.value ?: return null

        val emailId = emailAddress.orEmpty()
        // An empty or null address skips all three edits, so the list is rebuilt from the helper
        // unchanged. Only the first true flag in the order delete, add, primary is applied.
        if (emailId.isNotEmpty()) {
            if (isFromDelete) {
                // The helper's alias list is changed in place. Later calls and getUserDetailHelper
                // see the edited list, not a copy of what the server sent.
                userDetailHelper.mailAliasList = userDetailHelper.mailAliasList?.filter { it.mailid != emailId }?.toMutableList()
            } else if (isNewlyAddedEmail) {
                // This only appends, with no duplicate check. Adding an address already in the
                // list shows it twice until the helper is replaced. If mailAliasList is null,
                // nothing is added.
                userDetailHelper.mailAliasList?.add(MailAlias(mailid = emailId))
            } else if (isFromPrimaryEmail) {
                // Exactly one entry is marked primary, the one whose mailid matches, and every
                // other entry is cleared. If no entry matches, none stays primary.
                userDetailHelper.mailAliasList = userDetailHelper.mailAliasList?.map { item ->
                    item.isPrimary = item?.mailid == emailId
                    item
                }?.toMutableList()
            }
        }

        // The action order is fixed. "Make primary" is offered only on non-primary entries,
        // "resend" only on unconfirmed ones, and "delete" always comes last. So a confirmed
        // primary alias has delete as its only action.
        return userDetailHelper.mailAliasList?.map {
            val actionList = arrayListOf<EmailAddressActionList?>()

            if (!it.isPrimary) {
                actionList.add(
                    EmailAddressActionList(
                        name = context.getString(R.string.user_loginEmailAddress_action_makePrimary),
                        type = EmailAddressActionType.PRIMARY.type,
                        imageVector = Icons.Outlined.Star
                    )
                )
            }
            if (!it.isConfirmed) {
                actionList.add(
                    EmailAddressActionList(
                        name = context.getString(R.string.user_loginEmailAddress_action_resendVerfication),
                        type = EmailAddressActionType.RESEND.type,
                        icon = R.drawable.ic_resend
                    )
                )
            }

            actionList.add(
                EmailAddressActionList(
                    name = context.getString(R.string.label_delete),
                    type = EmailAddressActionType.DELETE.type,
                    icon = R.drawable.ic_delete
                )
            )
            MailAliasListItem(
                emailAlias = it?.mailid,
                showNotification = !it.isConfirmed,
                isPrimary = it.isPrimary,
                actionList = actionList
            )
        }

    }

    fun onUpdateLoginEmailActionBottomSheetVisibleStatus(mailAliasListItem: MailAliasListItem) {
        (_loginEmailAddressUiState.value as LoginEmailAddressUiState.ShowData).let { showState ->
            showState.emailAddressList?.size.orZero().takeIf { it > 0 }?.let {
                _loginEmailAddressUiState.value =
                    showState.copy(canShowBottomSheet = Pair(!showState.canShowBottomSheet.first.orFalse(), mailAliasListItem))
            }
        }
    }

    fun updatePrimaryEmailAddress(context: Context, emailAlias: String) {
        (_loginEmailAddressUiState.value as LoginEmailAddressUiState.ShowData).let { showState ->
            _loginEmailAddressUiState.value = showState.copy(isLoading = true)
            // The zuid and zoid come from the state snapshot taken here. A user change during the
            // request does not redirect it.
            val payloadJson = JsonBodyUtil.getJsonResponseForUpdatePrimaryEmailAddress(showState.zuId, emailAlias)
            viewModelScope.launch(Dispatchers.IO) {
                val apiResponse = mRepo?.setPrimaryEmailAddress(payloadJson, showState.zoId, showState.zuId, AppticsEvents.apiError.updatePrimaryEmailAddress)

                if (apiResponse?.status == ApiStatus.SUCCESS) {
                    // The success message is posted before the list is rebuilt, so the message and
                    // the refreshed list arrive as separate emissions.
                    _validationMessageState.value = ValidationMessageState.success(R.string.msg_storage_updated_successfully)

                    val emailAddressList = getMailAliasListItem(context, isFromPrimaryEmail = true, emailAddress = emailAlias)
                    if (emailAddressList != null) {
                        // Rebuilt from the helper, not from showState. The zoid is read again from
                        // storage, and the sheet is closed with loading off.
                        _loginEmailAddressUiState.value = LoginEmailAddressUiState.ShowData(emailAddressList.toMutableList(), _userDetailHelper.value?.userzuid.orEmpty(), getZoid(context).orEmpty(), false, Pair(false, null))
                    } else {
                        _loginEmailAddressUiState.value = LoginEmailAddressUiState.Empty
                    }
                } else if (apiResponse?.status == ApiStatus.ERROR) {
                    // For the code Z223, the code itself is passed on as the message key. For any
                    // other code, the server's moreinfo text is shown.
                    val errorCode = if (apiResponse.errorResponse?.iamCode == "Z223") apiResponse.errorResponse?.iamCode.orEmpty() else apiResponse.errorResponse?.moreinfo.orEmpty()

                    // The copy is made from the snapshot taken before launch. Any state change
                    // made during the request is overwritten here.
                    _loginEmailAddressUiState.value = showState.copy(isLoading = false, canShowBottomSheet = Pair(false, null))

                    _validationMessageState.value = ValidationMessageState.error(errorCode)
                } else {
                    // This covers a null response (for example, mRepo is null) and any status
                    // other than SUCCESS or ERROR. The message is empty when there is no error
                    // body.
                    _loginEmailAddressUiState.value = showState.copy(isLoading = false, canShowBottomSheet = Pair(false, null))

                    _validationMessageState.value = ValidationMessageState.error(apiResponse?.errorResponse?.moreinfo.orEmpty())
                }
            }
        }
    }

    fun resendVerificationMail(emailAlias: String) {
        (_loginEmailAddressUiState.value as LoginEmailAddressUiState.ShowData).let {
            _loginEmailAddressUiState.value = it.copy(isLoading = true)
            val payloadJson = JsonBodyUtil.getJsonResponseForResendVerificationEmail(it.zuId, emailAlias)

            viewModelScope.launch(Dispatchers.IO) {
                val apiResponse = mRepo?.resendVerificationMail(payloadJson, it.zoId, it.zuId, AppticsEvents.apiError.resendVerificationEmailFailed)

                if (apiResponse?.status == ApiStatus.SUCCESS) {

                    // Resending does not change the alias list, so the earlier snapshot is reused
                    // and only loading and the sheet are reset.
                    _loginEmailAddressUiState.value = it.copy(isLoading = false, canShowBottomSheet = Pair(false, null))
                    _validationMessageState.value = ValidationMessageState.success(R.string.msg_email_resent_successfully)
                } else {

                    _loginEmailAddressUiState.value = it.copy(isLoading = false, canShowBottomSheet = Pair(false, null))
                    _validationMessageState.value = ValidationMessageState.error(apiResponse?.errorResponse?.moreinfo.orEmpty())
                }
            }
        }
    }

    fun deleteLoginEmailAddress(context: Context, emailAlias: String) {
        (_loginEmailAddressUiState.value as LoginEmailAddressUiState.ShowData).let {
            _loginEmailAddressUiState.value = it.copy(isLoading = true)
            val payloadJson = JsonBodyUtil.getJsonResponseForDeleteLoginEmailAddress(it.zuId, emailAlias)

            viewModelScope.launch(Dispatchers.IO) {
                val apiResponse = mRepo?.deleteLoginEmailAddress(payloadJson, it.zoId, it.zuId, AppticsEvents.apiError.deleteLoginEmailAddressApiFailed)

                if (apiResponse?.status == ApiStatus.SUCCESS) {
                    _validationMessageState.value = ValidationMessageState.success(R.string.msg_deleted_successfully)

                    // The removed address is filtered out of the local helper, so the list updates
                    // without refetching.
                    val emailAddressList = getMailAliasListItem(context, isFromDelete = true, emailAddress = emailAlias)
                    if (emailAddressList != null) {
                        _loginEmailAddressUiState.value = LoginEmailAddressUiState.ShowData(emailAddressList.toMutableList(), _userDetailHelper.value?.userzuid.orEmpty(), getZoid(context).orEmpty(), false, Pair(false, null))
                    } else {
                        _loginEmailAddressUiState.value = LoginEmailAddressUiState.Empty
                    }
                } else {
                    _loginEmailAddressUiState.value = it.copy(isLoading = false, canShowBottomSheet = Pair(false, null))

                    _validationMessageState.value = ValidationMessageState.error(apiResponse?.errorResponse?.moreinfo.orEmpty())
                }
            }
        }
    }

    fun showLoginEmailAddressLoader() {
        // Unlike the action methods, this checks the type first, so it does nothing in any other
        // state instead of throwing.
        if (_loginEmailAddressUiState.value is LoginEmailAddressUiState.ShowData) {
            (_loginEmailAddressUiState.value as LoginEmailAddressUiState.ShowData).let {
                _loginEmailAddressUiState.value = it.copy(isLoading = true)
            }
        }
    }

    fun hideLoginEmailAddressLoader() {
        if (_loginEmailAddressUiState.value is LoginEmailAddressUiState.ShowData) {
            (_loginEmailAddressUiState.value as LoginEmailAddressUiState.ShowData).let {
                _loginEmailAddressUiState.value = it.copy(isLoading = false)
            }
        }
    }

    fun updateUserDetailHelper(userDetailHelper: UserDetailHelper) {
        _userDetailHelper.value = userDetailHelper
    }

    fun getUserDetailHelper() = _userDetailHelper.value

    fun dismissResendAlertDialog() {
        resendAlertDialog.value = null
    }

    fun dismissDeleteAlertDialog() {
        deleteAlertDialog.value = null
    }

    fun onClearValidationMessage() {
        _validationMessageState.value = ValidationMessageState.NONE
    }

    fun onDismissBottomSheet() {
        (_loginEmailAddressUiState.value as LoginEmailAddressUiState.ShowData).let {
            _loginEmailAddressUiState.value =
                it.copy(canShowBottomSheet = Pair(false, null))
        }
    }

    fun onAddEmailTextChange(newValue: String) {
        _addEmailTextField.value = newValue
    }

    fun addEmailAddress(context: Context) {
        (_addLoginEmailAddressUiState.value as AddLoginEmailAddressViewState.ShowData).let { showState ->
            (_loginEmailAddressUiState.value as LoginEmailAddressUiState.ShowData).let { loginEmailAddressState ->
                _addLoginEmailAddressUiState.value = showState.copy(true)
                // The payload uses the text field's value at call time, but line 269 reads the
                // field again after the request. If the text is edited while the request runs, the
                // local list can get a different address than the one sent.
                val payloadJson = JsonBodyUtil.getJsonResponseForAddLoginEmailAddress(loginEmailAddressState.zuId, _addEmailTextField.value)

                viewModelScope.launch(Dispatchers.IO) {
                    val apiResponse = mRepo?.addLoginEmailAddress(payloadJson, loginEmailAddressState.zoId, loginEmailAddressState.zuId, AppticsEvents.apiError.addLoginEmailAddressApiFailed)

                    if (apiResponse?.status == ApiStatus.SUCCESS) {
                        _validationMessageState.value = ValidationMessageState.success(R.string.msg_storage_updated_successfully)

                        val emailAddressList = getMailAliasListItem(context, isNewlyAddedEmail = true, emailAddress = _addEmailTextField.value)
                        // If the helper is missing, the success message is still shown, but the
                        // add screen keeps its loader on.
                        if (emailAddressList != null) {
                            // The loader is cleared, but the typed text stays. Call
                            // onClearAddLoginEmailAddressData to reset the field.
                            _addLoginEmailAddressUiState.value = AddLoginEmailAddressViewState.ShowData(false)
                            _loginEmailAddressUiState.value = LoginEmailAddressUiState.ShowData(emailAddressList.toMutableList(), _userDetailHelper.value?.userzuid.orEmpty(), getZoid(context).orEmpty(), false, Pair(false, null))
                        }
                    } else if (apiResponse?.status == ApiStatus.ERROR) {
                        // Same Z223 rule as for primary email updates.
                        val errorCode = if (apiResponse.errorResponse?.iamCode == "Z223") apiResponse.errorResponse?.iamCode.orEmpty() else apiResponse.errorResponse?.moreinfo.orEmpty()

                        _addLoginEmailAddressUiState.value = showState.copy(false)

                        _validationMessageState.value = ValidationMessageState.error(errorCode)
                    } else {
                        _addLoginEmailAddressUiState.value = showState.copy(false)

                        _validationMessageState.value = ValidationMessageState.error(apiResponse?.errorResponse?.moreinfo.orEmpty())
                    }
                }
            }
        }
    }

    fun showAddLoginEmailAddressLoader() {
        if (_addLoginEmailAddressUiState.value is AddLoginEmailAddressViewState.ShowData) {
            (_addLoginEmailAddressUiState.value as AddLoginEmailAddressViewState.ShowData).let {
                _addLoginEmailAddressUiState.value = it.copy(true)
            }
        }
    }

    fun hideAddLoginEmailAddressLoader() {
        if (_addLoginEmailAddressUiState.value is AddLoginEmailAddressViewState.ShowData) {
            (_addLoginEmailAddressUiState.value as AddLoginEmailAddressViewState.ShowData).let {
                _addLoginEmailAddressUiState.value = it.copy(false)
            }
        }
    }

    fun onClearAddLoginEmailAddressData() {
        _addEmailTextField.value = ""
        _addLoginEmailAddressUiState.value = AddLoginEmailAddressViewState.ShowData(false)
    }

    /**
     * The members below are LiveData that the repository posts results into. The getters hand back
     * these same shared instances, so every observer of one sees every call's result.
     */
    var selectedMemberlist: MutableLiveData<List<UserDetailHelper>> = MutableLiveData()
    var selectedModeratorlist: MutableLiveData<List<UserDetailHelper>> = MutableLiveData()
    var userlist: MutableLiveData<UserListHelper>? = MutableLiveData()
    var userslist: MutableLiveData<ApiResponse<UserListHelper>>? = MutableLiveData()
    var groupmemberAddedList: MutableLiveData<ApiResponse<UserListHelper>>? = MutableLiveData()
    var userlistMailforwarding: MutableLiveData<ApiResponse<UserListHelper>>? = MutableLiveData()

    var mailAliasUpdate: MutableLiveData<ApiResponse<MailAliasApiHelper>>? = MutableLiveData()
    var addmailForwardUpdate: MutableLiveData<ApiResponse<MailForwardApiHelper>>? =
        MutableLiveData()
    var mailForwardUpdates: MutableLiveData<ApiResponse<MailForwardApiHelper>>? = MutableLiveData()
    var addmailForwardList: MutableLiveData<ApiResponse<MailForwardApiHelper>>? = MutableLiveData()
    var rolchangeUpdates: MutableLiveData<ApiResponse<RetrofitResponse>> = MutableLiveData()
    var customeUserRole: MutableLiveData<ApiResponse<UserRolePrivilageHelper>> = MutableLiveData()
    var userHelper: MutableLiveData<ApiResponse<UserHelper?>> = MutableLiveData()
    var mailsettingsUpdate: MutableLiveData<ApiResponse<RetrofitResponse>>? = MutableLiveData()
    var userDetailUpdate: MutableLiveData<ApiResponse<RetrofitResponse>>? = MutableLiveData()
    var resetpasswordUpdate: MutableLiveData<ApiResponse<RetrofitResponse>>? = MutableLiveData()
    var tfaStatusUpdate: MutableLiveData<ApiResponse<RetrofitResponse>>? = MutableLiveData()
    var mailServiceStatus: MutableLiveData<ApiResponse<MailserviceHelper>>? = MutableLiveData()
    var orgtfaStatus: MutableLiveData<ApiResponse<OrgTFAStatusHelper>>? = MutableLiveData()
    var adchosettings: MutableLiveData<ApiResponse<AdHocSettingsHelper>> = MutableLiveData()

    var notificationadminlist: MutableLiveData<List<UserDetailHelper>> = MutableLiveData()

    var quarantineNotificationAdminList: MutableLiveData<List<String>> = MutableLiveData()
    var passwordPolicy:  MutableLiveData<ApiResponse<PasswordPolicyHelper>> = MutableLiveData()
    //Organization Users creation


    fun createUser(
        firstname: String,
        lastname: String,
        mailid: String,
        password: String,
        displayname: String,
        isOnetimepassword: Boolean,
        context: Context
    ) {
        val jsonObj = createUserJson(mailid,password,firstname,lastname,displayname,isOnetimepassword)
        // The !! throws NullPointerException if the JSON builder returns null. No result is posted
        // to userHelper in that case.
        mRepo?.createUserApi(jsonObj!!,context, userHelper, AppticsEvents.apiError.addUsers)
    }

    fun createFamilMember(
        firstname: String,
        lastname: String,
        mailid: String,
        password: String,
        displayname: String,
        isOnetimepassword: Boolean,
        currentFilter: String,
        context: Context
    ){
        val jsonObj = createFamilmemberJson(mailid, password, firstname, lastname, displayname, isOnetimepassword, currentFilter)
        mRepo?.createUserApi(jsonObj!!,context, userHelper, AppticsEvents.apiError.addUsers)
    }

     fun uploadfile(
         context: Context,
         filepath: String,
         accoundId: String,
         zoid: String
     ): MutableLiveData<ApiResponse<RetrofitResponse>> {
         // A new LiveData is made per call, so each upload's result goes only to that caller's
         // observer.
         val uploadResponse = MutableLiveData<ApiResponse<RetrofitResponse>>()
           mRepo?.fileuploadApi(context, accoundId, zoid, filepath, uploadResponse, AppticsEvents.apiError.addUsers)
            return uploadResponse
    }

     fun createMailAccount(zuid: String, emailAddress: String, context: Context) {
        val jsonObj = createMailboxAccount(emailAddress,zuid)
        mRepo?.createMailbox(jsonObj!!, zuid,context, userHelper, AppticsEvents.apiError.createdMailAccount)
     }

    fun getaddUserUpdate(): MutableLiveData<ApiResponse<UserHelper?>> {
        return userHelper
    }

    fun getselectedMembers(): MutableLiveData<List<UserDetailHelper>> {
         return selectedMemberlist
    }

    fun getselectedModerators(): MutableLiveData<List<UserDetailHelper>> {
        return selectedModeratorlist
    }

    fun updateSelectedMember(list: List<UserDetailHelper>) {
        selectedMemberlist.postValue(list)
    }

    fun updateSelectedModerator(list: List<UserDetailHelper>) {
        selectedModeratorlist.postValue(list)
    }

    fun updateSingleUser(
        userDetailHelper: UserDetailHelper,
        context: Context
    ) {
        mRepo?.updateSingleUser(userDetailHelper,context)
    }

    fun getUserListforGroup(context: Context,startIndex:Int,search:String,filter:String,apitype: String): MutableLiveData<ApiResponse<UserListHelper>>? {
        // Each of these nullable LiveData members is public and var. If one is set to null, the
        // request is skipped and null is returned.
        groupmemberAddedList?.let {
            mRepo?.getAllUserslistApi(context,startIndex,search, filter, it
                , apitype
            )
        }
        return groupmemberAddedList
    }

    fun getUserslist(context: Context, startIndex: Int, search: String, filter: String,apitype:String,lastkey:Long = 0): MutableLiveData<ApiResponse<UserListHelper>>? {
        // Blocked users without a search use key-based paging by lastkey. Every other case uses
        // offset paging by startIndex.
        if (search.isEmpty() && filter=="blockedUsers") {
            userslist?.let { mRepo?.getBlockedUserslistApi(context,lastkey,search,filter, it, apitype) }
        }else{
            userslist?.let { mRepo?.getAllUserslistApi(context,startIndex,search, filter, it, apitype) }
        }
        return userslist
    }

    fun getUserslistApiCall(context: Context, startIndex: Int, search: String, filter: String,apitype:String): MutableLiveData<ApiResponse<UserListHelper>>? {
        userslist?.let { mRepo?.getAllUserslistApi(context,startIndex,search, filter, it, apitype) }
        return userslist
    }
    fun getUserslistSmallOrg(context: Context, startIndex: Int, search: String, filter: String,apitype:String) {
        // An "all" request or any search goes to the API. The named filters below are answered
        // from the local database. An unknown filter with no search does nothing.
        if(apitype=="all"){
            userslist?.let { mRepo?.getAllUserslistApi(context,startIndex,search, filter, it, apitype) }
        }else if(search.isNotEmpty()){
            userslist?.let { mRepo?.getAllUserslistApi(context,startIndex,search, filter, it, apitype) }
        }else if(filter=="admin"){
            userslist?.let { mRepo?.getUseradminlistDB(it, apitype, context, filter) }
        }else if(filter=="customAdminUsers"){
            userslist?.let { mRepo?.getCustomadminlistDB(it, apitype, context, filter) }
        }else if(filter=="withoutMailBox"){
            userslist?.let { mRepo?.getUserWithoutMailboxDB(it, apitype, context, filter) }
        }else if (filter=="activeUsers"){
            userslist?.let { mRepo?.getActiveUserstDB(it, apitype, context, filter) }

        }else if(filter=="inactiveUsers"){
            userslist?.let { mRepo?.getInactiveUsersDB(it, apitype, context, filter) }
        }else if(filter=="member"){
            userslist?.let { mRepo?.getMemberlistDB(it, apitype, context, filter) }
        }else if(filter=="blockedUsers"){
            userslist?.let { mRepo?.getBlockedUsersDB(it, apitype, context, filter) }
        }
    }


    fun getUserslistMailforwarding(context: Context, startIndex: Int, search: String, filter: String,apitype:String){
        userlistMailforwarding?.let { mRepo?.getAllUserslistApi(context,startIndex,search, filter, it, apitype) }
    }

    fun getUserListdata(): MutableLiveData<ApiResponse<UserListHelper>>? {
        return userslist
    }


      fun addMailAlias(
        context: Context,
        accoundId: String,
        sendMailDetails: SendMailDetails,
        zuid: String
    ) {
        val jsonObj = addMailAliasJson(sendMailDetails, zuid)
        mailAliasUpdate?.let {
            mRepo?.addMailAliasApi(
                jsonObj,
                accoundId,
                sendMailDetails,
                context,
                it,
                AppticsEvents.apiError.addEmailAlias
            )
        }
    }

     fun removeMailAlias(
        context: Context,
        accoundId: String,
        mailid: String,
        zuid: String
    ) {
        val jsonObj = removedMailAlias(mailid,zuid)
        mailAliasUpdate?.let {
            mRepo?.removeMailAliasApi(
                jsonObj,
                accoundId,
                mailid,
                context,
                it,
                AppticsEvents.apiError.deleteEmailAlias
            )
        }
    }

    fun setPrimaryMailbox(
        context: Context,
        accoundId: String,
        mailid: String,
        zuid: String
    ) {
        val jsonObj = setPrimaryMailbox(mailid, zuid)
        mailAliasUpdate?.let {
            mRepo?.setPrimaryMailbox(
                jsonObj,
                accoundId,
                mailid,
                context,
                it,
                AppticsEvents.apiError.createMailBox
            )
        }
    }

    fun removeMailForward(
        context: Context,
        accoundId: String,
        mailid: String,
        zuid: String
    ) {
        val jsonObj = removedMailForward(mailid, zuid)
        addmailForwardUpdate?.let {
            mRepo?.removeMailForwardApi(
                jsonObj,
                accoundId,
                mailid,
                context,
                it,
                AppticsEvents.apiError.deleteMailForward
            )
        }
    }

    fun mailAliasUpdates(): MutableLiveData<ApiResponse<MailAliasApiHelper>>? {
        return mailAliasUpdate
    }

    fun userrolechange(context: Context, accoundId: String, zuid: String, rolList: List<String>,selecter: UserRoleSelector,isCustomRole:Boolean) {
        // The payload shape depends on the role kind. Custom admins with a custom role use one
        // JSON, other custom admins another, and every non-custom-admin role uses the plain user
        // JSON.
        val jsonObj = if(selecter == UserRoleSelector.CUSTOMADMIN){
            if(isCustomRole){
                updateCustomroleChangeJson(zuid,rolList)
            }else{
                rolechangeJson(zuid,rolList)
            }
        }else{
            roleChangeUserJson(zuid,rolList)
        }
        mRepo?.rolechangeApi(
            jsonObj,
            context,
            rolchangeUpdates,
            selecter, zuid, AppticsEvents.apiError.changedUserRole
        )
    }

     fun getCustomUserRole(context: Context,zuid: String){
         mRepo?.getUserCustomRoleApi(context,
             customeUserRole,zuid, AppticsEvents.apiError.changedUserRole)
    }

    @Throws(JSONException::class)
    fun addMailForward(context: Context, accoundId: String, mailid: String, zuid: String) {
        val jsonObj = addMailForwardJson(mailid,zuid)
        addmailForwardUpdate?.let {
            mRepo?.addMailForwardApi(
                jsonObj,
                accoundId,
                mailid,
                context,
                it,
                AppticsEvents.apiError.addMailForward
            )
        }
    }

     fun addMailForwardList(
        context: Context,
        accoundId: String,
        mailist: List<String>,
        zuid: String,
        apitype: String
    ) {
        val jsonOnj = addMailForwardListJson(mailist, zuid)
        addmailForwardList?.let {
            mRepo?.addMailForwardApiList(jsonOnj,accoundId,mailist,context, it, apitype, AppticsEvents.apiError.addMailForward)
        }
    }

     fun verifyMailforward(
        context: Context,
        accoundId: String,
        mailforward: MailForward,
        zuid: String,
         confirmcode: String) {
        val  jsonObj = verifyMailforwardJson(zuid,confirmcode,mailforward.mailForwardTo)
        mailForwardUpdates?.let {
            mRepo?.verifyMailforwardApi(jsonObj!!, accoundId,mailforward.mailForwardTo,
                MailForwardApiType.VERIFYMAILFORWARD,context,
                it,
                AppticsEvents.apiError.verifyMailforward
            )
        }
    }

     fun enableMailforward(
        context: Context,
        accoundId: String,
        mailforward: MailForward,
        zuid: String) {
        val  jsonObj = enableMailForward(mailforward.mailForwardTo,zuid)
        mailForwardUpdates?.let {
            mRepo?.verifyMailforwardApi(jsonObj!!, accoundId,mailforward.mailForwardTo,MailForwardApiType.ENABLEMAILFORWARD,context, it, AppticsEvents.apiError.enableMailForward)
        }
    }

     fun disableMailforward(
        context: Context,
        accoundId: String,
        mailforward: MailForward,
        zuid: String) {
        val  jsonObj = disableMailForward(mailforward.mailForwardTo,zuid)
        mailForwardUpdates?.let {
            mRepo?.verifyMailforwardApi(jsonObj!!, accoundId,mailforward.mailForwardTo,
                MailForwardApiType.DISABLEMAILFORWARD,context, it, AppticsEvents.apiError.disableMailForward)
        }
    }

     fun resendVerification(
        context: Context,
        accoundId: String,
        mailforward: MailForward,
        zuid: String) {
        val  jsonObj = resendVerificationCode(mailforward.mailForwardTo,zuid)
        mailForwardUpdates?.let {
            mRepo?.verifyMailforwardApi(jsonObj!!, accoundId,
                mailforward.mailForwardTo, MailForwardApiType.RESENDMAILFORWARD,
                context, it, AppticsEvents.apiError.resendmailforwardverificationcode)
        }
    }

     fun deletezohoMailCopy(
        context: Context,
        accoundId: String,
        zuid: String) {
        val  jsonObj = deletezohoMailCopyApi(zuid)
        mailForwardUpdates?.let {
            mRepo?.deleteZohoMailcopyApi(jsonObj!!, accoundId, MailForwardApiType.DELETEZOHOCOPY,
                context, it, AppticsEvents.apiError.deleteZohomailcopy)
        }
    }

     fun undoDeletezohoMailCopy(
        context: Context,
        accoundId: String,
        zuid: String) {
        val  jsonObj = undodeletezohoMailCopy(zuid)
        mailForwardUpdates?.let {
            mRepo?.deleteZohoMailcopyApi(jsonObj!!, accoundId,
                MailForwardApiType.UNDODELETEZOHOCOPY,context, it, AppticsEvents.apiError.deleteZohomailcopy)
        }
    }

    fun addmailForwardUpdates(): MutableLiveData<ApiResponse<MailForwardApiHelper>>? {
         return addmailForwardUpdate
    }

    fun getMailSettingsUpdates(): MutableLiveData<ApiResponse<RetrofitResponse>>? {
        return mailsettingsUpdate
    }

    fun incomingBlocked(context: Context, zuid: String, accoundId: String) {
        val jsonObj = blockIncomingMail(zuid)
        mailsettingsUpdate?.let {
            mRepo?.updateIncomingStatusApi(
                "IncomingBlock",
                jsonObj!!,
                accoundId,
                context,
                it,
                AppticsEvents.apiError.updateIncomingStatus
            )
        }
    }

    fun incomingEnabled(context: Context, zuid: String, accoundId: String) {
        val jsonObj = enableIncomingMail(zuid)
        mailsettingsUpdate?.let {
            mRepo?.updateIncomingStatusApi("IncomingEnable",
                jsonObj!!,
                accoundId,
                context,
                it,
                AppticsEvents.apiError.updateIncomingStatus
            )
        }
    }

    fun outgoingEnabled(context: Context, zuid: String, accoundId: String) {
        val jsonObj = enableOugoingMail(zuid)
        mailsettingsUpdate?.let {
            mRepo?.updateIncomingStatusApi("OutgoingEnable",
                jsonObj!!,
                accoundId,
                context,
                it,
                AppticsEvents.apiError.updateIncomingStatus
            )
        }
    }

    fun outgoingBlocked(context: Context, zuid: String, accoundId: String) {
        val jsonObj = blockOutgoingMail(zuid)
        mailsettingsUpdate?.let {
            mRepo?.updateIncomingStatusApi("OutgoingBlock",
                jsonObj!!,
                accoundId,
                context,
                it,
                AppticsEvents.apiError.updateIncomingStatus
            )
        }
    }

    fun activeSyncBlocked(context: Context, zuid: String, accoundId: String) {
        val jsonObj = disableAsyncCheck(zuid)
        mailsettingsUpdate?.let {
            mRepo?.updateIncomingStatusApi("BlockActiveSync",
                jsonObj!!,
                accoundId,
                context,
                it,
                AppticsEvents.apiError.updateIncomingStatus
            )
        }
    }

    fun activeSyncEnabled(context: Context, zuid: String, accoundId: String) {
        val jsonObj = enableAsyncCheck(zuid)
        mailsettingsUpdate?.let { mRepo?.updateIncomingStatusApi("EnableActiveSync", jsonObj!!, accoundId, context, it, AppticsEvents.apiError.updateIncomingStatus) }
    }

    fun imapBlocked(context: Context, zuid: String, accoundId: String) {
        val jsonObj = disableImapStatus(zuid)
        mailsettingsUpdate?.let { mRepo?.updateIncomingStatusApi("BlockImap", jsonObj!!, accoundId, context, it, AppticsEvents.apiError.updateIncomingStatus) }
    }

    fun imapEnabled(context: Context, zuid: String, accoundId: String) {
        val jsonObj = enableImapStatus(zuid)
        mailsettingsUpdate?.let { mRepo?.updateIncomingStatusApi("EnableImap", jsonObj!!, accoundId, context, it, AppticsEvents.apiError.updateIncomingStatus) }
    }
    fun popAccesBlocked(context: Context, zuid: String, accoundId: String) {
        val jsonObj = disablePopStatus(zuid)
        mailsettingsUpdate?.let { mRepo?.updateIncomingStatusApi("BlockPopAccess", jsonObj!!, accoundId, context, it, AppticsEvents.apiError.updateIncomingStatus) }
    }
    fun popAccessEnabled(context: Context, zuid: String, accoundId: String) {
        val jsonObj = enablePopStatus(zuid)
        mailsettingsUpdate?.let { mRepo?.updateIncomingStatusApi("EnablePopAccess", jsonObj!!, accoundId, context, it, AppticsEvents.apiError.updateIncomingStatus) }
    }
    fun popAccessEnableCustomization(
        context: Context,
        zuid: String,
        accoundId: String,
        popfetchtime:String
    ) {
        // The fetch time goes both into the JSON and, separately, to the repository.
        val jsonObj = customeenablePopStatus(zuid, popfetchtime)
        mailsettingsUpdate?.let {
            mRepo?.updatePopaccessTimeApi(
                "EnablePopAccess-Custom",
                jsonObj!!,
                accoundId,
                context,
                popfetchtime,
                it,
                AppticsEvents.apiError.updatePopStatus
            )
        }
    }
    fun spamCheckBlocked(context: Context, zuid: String, accoundId: String) {
        val jsonObj = disableSpamcheck(zuid)
        mailsettingsUpdate?.let { mRepo?.updateIncomingStatusApi("BlockSpamCheck", jsonObj!!, accoundId, context, it, AppticsEvents.apiError.updateSpamCheck) }
    }
    fun spamCheckEnabled(context: Context, zuid: String, accoundId: String) {
        val jsonObj = enableSpamcheck(zuid)
        mailsettingsUpdate?.let { mRepo?.updateIncomingStatusApi("EnableSpamCheck", jsonObj!!, accoundId, context, it, AppticsEvents.apiError.updateSpamCheck) }
    }
    fun quarantineCheckBlocked(context: Context, zuid: String, accoundId: String) {
        // The quarantine toggles send the same spam-check payloads as the spam toggles. They
        // differ only by the action name passed to the repository.
        val jsonObj = disableSpamcheck(zuid)
        mailsettingsUpdate?.let { mRepo?.updateIncomingStatusApi("BlockquarantineCheck", jsonObj!!, accoundId, context, it, AppticsEvents.apiError.updateIncomingStatus) }
    }
    fun quarantineCheckEnabled(context: Context, zuid: String, accoundId: String) {
        val jsonObj = enableSpamcheck(zuid)
        mailsettingsUpdate?.let { mRepo?.updateIncomingStatusApi("EnablequarantineCheck", jsonObj!!, accoundId, context, it, AppticsEvents.apiError.updateIncomingStatus) }
    }
    fun resetPasswordApi(
        context: Context,
        zuid: String,
        accoundId: String,
        newpassword: String,
        forceChangePassword:Boolean,
        signoutAlldevices:Boolean
    ) {
        val jsonObj = resetpassword(newpassword, zuid, signoutAlldevices, forceChangePassword)
        resetpasswordUpdate?.let { mRepo?.resetPasswordApi("resetPassword", jsonObj!!, accoundId, context, it, AppticsEvents.apiError.resetPassword) }
    }

    fun orgtfaDisableApi(context: Context, adminpassword: String): MutableLiveData<ApiResponse<RetrofitResponse>> {
        val jsonObj = orgdsableTfaJson(adminpassword)
        // A new LiveData is made per call, like uploadfile, so TFA results are not shared across
        // callers.
        val tfaUpdate = MutableLiveData<ApiResponse<RetrofitResponse>>()
        mRepo?.orgTFAEnableApi("orgtfadisable", jsonObj!!, context, tfaUpdate, AppticsEvents.apiError.changedTFAStatus)
        return tfaUpdate
    }

    fun resetTFAApi(context: Context, accoundId: String, zuid: String): MutableLiveData<ApiResponse<RetrofitResponse>> {
        val jsonObj = resetTfaJson(zuid)
        val tfaUpdate = MutableLiveData<ApiResponse<RetrofitResponse>>()

        mRepo?.resetTFAeApi("resettfa", accoundId, jsonObj!!,context, tfaUpdate,
            AppticsEvents.apiError.updatedTFA)
        return tfaUpdate
    }

    fun orgtfaEnableApi(context: Context, adminpassword: String): MutableLiveData<ApiResponse<RetrofitResponse>> {
        val jsonObj = orgenableTfaJson(adminpassword)
        val tfaUpdate = MutableLiveData<ApiResponse<RetrofitResponse>>()

        mRepo?.orgTFAEnableApi("orgtfaenable", jsonObj!!, context, tfaUpdate, AppticsEvents.apiError.changedTFAStatus)
        return tfaUpdate
    }

    fun tfaEnableApi(context: Context, zuid: String, accoundId: String) {
        val jsonObj = enableTfaJson(zuid)
        // The enable and disable TFA requests go through the reset-password repository call. The
        // action name tells them apart, and the result is posted to tfaStatusUpdate.
        tfaStatusUpdate?.let { mRepo?.resetPasswordApi("tfaenable", jsonObj!!, accoundId, context, it, AppticsEvents.apiError.updatedTFA) }

    }

    fun tfaDisabe(context: Context, zuid: String, accoundId: String) {
        val jsonObj = disabletfaJson(zuid)
        tfaStatusUpdate?.let { mRepo?.resetPasswordApi("tfadisable", jsonObj!!, accoundId, context, it, AppticsEvents.apiError.updatedTFA) }

    }

    fun getUserdetailUpdates(): MutableLiveData<ApiResponse<RetrofitResponse>>? {
        return userDetailUpdate
    }

    fun getMailServiceStatus(context: Context, zuid: String): MutableLiveData<ApiResponse<MailserviceHelper>> {
        mailServiceStatus?.let { mRepo?.getMailServiceApi(zuid, context, it, AppticsEvents.UserDetailAPIError.getMailServiceAPIFailure) }
        // This throws NullPointerException if mailServiceStatus has been set to null.
        return mailServiceStatus!!
    }

    fun getOrgTFAStatus(context: Context): MutableLiveData<ApiResponse<OrgTFAStatusHelper>> {
        orgtfaStatus?.let { mRepo?.getOrgTFAStatusApi(context, it, AppticsEvents.apiError.updatedTFA) }
        // This throws if orgtfaStatus has been set to null.
        return orgtfaStatus!!
    }

    fun getAdhocSettings(
        context: Context,
        apitype: String
    ): MutableLiveData<ApiResponse<AdHocSettingsHelper>> {
        mRepo?.getAdHocSettingsApi(context, apitype, adchosettings, AppticsEvents.UsersAPIError.getAdhocSettings)
        return adchosettings
    }

    fun getPasswordPolicy(context: Context,apitype: String) : MutableLiveData<ApiResponse<PasswordPolicyHelper>>{
            mRepo?.getPasswordPolicyApi(context,apitype,passwordPolicy, AppticsEvents.SecurityAndComplianceAPIError.getpasswordpolicy)
        return passwordPolicy
    }
    fun activeUser(context: Context, zuid: String, accoundId: String) {
        val jsonObj = enableUser(zuid)
        userDetailUpdate?.let { mRepo?.useractveOrInactiveApi("ActiveUser", jsonObj!!, accoundId, context, it, AppticsEvents.UserDetailAPIError.useractive) }
    }

    fun inactiveUser(
        context: Context,
        zuid: String,
        accoundId: String,
        isincomingblock: Boolean,
        mailforwardremove: Boolean,
        groupremove: Boolean,
        removemailalias: Boolean
    )
    {
        val jsonObj = disableUser(zuid, isincomingblock, mailforwardremove, groupremove, removemailalias)
        userDetailUpdate?.let { mRepo?.useractveOrInactiveApi("InActiveUser", jsonObj!!, accoundId, context, it, AppticsEvents.UserDetailAPIError.userInactive) }
    }

    fun enableMailService(context: Context, zuid: String,isenable:Boolean) {
        // Both mail service methods pass isenable through as given. The action name alone does not
        // fix the value that is sent.
        userDetailUpdate?.let { mRepo?.mailserviceUpdatesApi("EnableMailService", isenable, zuid, context, it, AppticsEvents.apiError.addUsers) }
    }

     fun disableMailService(
        context: Context,
        zuid: String,
         isenable: Boolean
    ) {
        userDetailUpdate?.let { mRepo?.mailserviceUpdatesApi("DisableMailService", isenable, zuid, context, it, AppticsEvents.apiError.addUsers) }
    }
}
