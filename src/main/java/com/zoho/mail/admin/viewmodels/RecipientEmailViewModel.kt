/*
 * Holds the screen state for recipient email rules as StateFlows: a paged list of RecipientEmail
 * entries, a loader flag, a one-shot validation message, and the add form (bottom sheet
 * visibility, email text, selected rule type). Add, update and delete each call
 * RecipientEmailRepository on Dispatchers.IO, show the loader around the call, and post a success
 * or error message. On success they reload the list through fetchAllowedIpAddressList. A top-level
 * extension maps a rule type string to its display string resource.
 */
package com.zoho.mail.admin.viewmodels

import android.content.Context

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.securityCompliance.recipientEmails.RecipientEmail
import com.zoho.mail.admin.models.repositories.RecipientEmailRepository
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.ValidationMessageState
import com.zoho.mail.admin.views.utils.isValidEmail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class RecipientEmailViewModel : ViewModel() {

    private val recipientEmailRepo = RecipientEmailRepository()
    /**
     * Starts as empty PagingData, so the UI has something to render until the first page arrives
     * from the repository.
     */
    private val _recipientEmailList =
        MutableStateFlow<PagingData<RecipientEmail>>(PagingData.Companion.empty())
    val recipientEmailList = _recipientEmailList

    private var _validationMessageState =
        MutableStateFlow<ValidationMessageState>(ValidationMessageState.NONE)
    val validationMessageState: StateFlow<ValidationMessageState> = _validationMessageState.asStateFlow()

    private var _canShowLoader =
        MutableStateFlow<Boolean>(false)
    val canShowLoader: StateFlow<Boolean> = _canShowLoader.asStateFlow()

    private var _canShowAddRecipientBottomSheet = MutableStateFlow<Boolean>(false)
    val canShowAddRecipientBottomSheet: StateFlow<Boolean> = _canShowAddRecipientBottomSheet.asStateFlow()

    private var _addRecipientEmailTextField = MutableStateFlow<String>("")
    val addRecipientEmailTextField: StateFlow<String> = _addRecipientEmailTextField.asStateFlow()

    /**
     * Defaults to the spam type; addRecipientEmail (after a success) and onClearData both reset it
     * to this same value.
     */
    private var _selectedRecipientEmailType =
        MutableStateFlow<String>(RecipientEmailType.RECIPIENT_SPAM_EMAIL.type)
    val selectedRecipientEmailType: StateFlow<String> = _selectedRecipientEmailType.asStateFlow()


    /**
     * Does nothing when there is no connection, so the list keeps whatever it last held. Each call
     * launches a new collection in viewModelScope that pushes every PagingData emission into
     * _recipientEmailList.
     */
    fun fetchAllowedIpAddressList(context: Context) {
        if (hasInternetConnections(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                recipientEmailRepo.getRecipientEmails()
                    .distinctUntilChanged()
                    .cachedIn(viewModelScope)
                    .collect {
                        _recipientEmailList.value = it
                    }
            }
        }
    }

    fun deleteRecipientEmail(recipientEmail: String) {
        val context: Context = MailAdminApplication.applicationContext()
        // Set before launching, so the loader appears as soon as the call is made rather than when
        // the coroutine starts.
        _canShowLoader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val response = recipientEmailRepo.deleteRecipientEmail(recipientEmail)
            // A null response fails this check and takes the error branch; with no moreinfo
            // available, the error message is an empty string.
            if (response?.status == ApiStatus.SUCCESS) {
                fetchAllowedIpAddressList(context)
                _validationMessageState.value =
                    ValidationMessageState.success(R.string.msg_deleted_successfully)
            } else {
                _validationMessageState.value =
                    ValidationMessageState.error(response?.errorResponse?.moreinfo ?: "")
            }
            // Reached after either branch, so the loader is cleared on success and on failure
            // alike.
            _canShowLoader.value = false
        }
    }

    fun updateRecipientEmail(blockIpAddress: RecipientEmail) {
        val context: Context = MailAdminApplication.applicationContext()
        _canShowLoader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // A null email or category is sent to the repository as an empty string instead of
            // stopping the call.
            val response = recipientEmailRepo.updateRecipientEmail(
                blockIpAddress.email ?: "", blockIpAddress.category ?: ""
            )
            if (response?.status == ApiStatus.SUCCESS) {
                fetchAllowedIpAddressList(context)
                _validationMessageState.value =
                    ValidationMessageState.success(R.string.msg_storage_updated_successfully)
            } else {
                _validationMessageState.value =
                    ValidationMessageState.error(response?.errorResponse?.moreinfo ?: "")
            }
            _canShowLoader.value = false
        }
    }

    fun updateAddShowBottomSheet(newValue: Boolean) {
        _canShowAddRecipientBottomSheet.value = newValue
    }

    fun onTextAddRecipientEmailChange(newValue: String) {
        _addRecipientEmailTextField.value = newValue
    }

    fun onChangeRecipientEmailType(type: String) {
        _selectedRecipientEmailType.value = type
    }

    fun addRecipientEmail() {
        val context: Context = MailAdminApplication.applicationContext()
        viewModelScope.launch(Dispatchers.IO) {
            // Validation runs before _canShowLoader is set, so invalid input shows the error
            // without the loader ever appearing. The early return skips the network call entirely.
            if (!_addRecipientEmailTextField.value.isValidEmail()) {
                _validationMessageState.value =
                    ValidationMessageState.error(R.string.msg_enter_valid_recipient_email)
                return@launch
            }
            _canShowLoader.value = true
            // Reads the current text and type at request time; edits made while the request is
            // running are not part of it.
            val response = recipientEmailRepo.addRecipientEmail(
                _addRecipientEmailTextField.value, _selectedRecipientEmailType.value
            )
            if (response?.status == ApiStatus.SUCCESS) {
                // On success the list is reloaded, the sheet is closed and the form is returned to
                // its defaults, so the next add starts from an empty field and the spam type.
                fetchAllowedIpAddressList(context)
                updateAddShowBottomSheet(false)
                onTextAddRecipientEmailChange("")
                onChangeRecipientEmailType(RecipientEmailType.RECIPIENT_SPAM_EMAIL.type)
                _validationMessageState.value =
                    ValidationMessageState.success(context.getString(R.string.label_recipient_email_added_successfully))
            } else {
                _validationMessageState.value =
                    ValidationMessageState.error(response?.errorResponse?.moreinfo ?: "")
            }
            _canShowLoader.value = false
        }
    }

    /**
     * Resets the same two fields that a successful add resets; the bottom sheet flag and any
     * pending message are left untouched.
     */
    fun onClearData() {
        onTextAddRecipientEmailChange("")
        onChangeRecipientEmailType(RecipientEmailType.RECIPIENT_SPAM_EMAIL.type)
    }

    /**
     * Returning to NONE lets the same message be posted again later and seen as a new value.
     */
    fun onClearValidationMessage() {
        _validationMessageState.value = ValidationMessageState.NONE
    }
}

/**
 * Maps a stored rule type string to its label resource by exact, case-sensitive comparison. For
 * example, RecipientEmailType.RECIPIENT_REJECT_EMAIL.type maps to R.string.compliance_rejectEmail,
 * while any unrecognised string returns null.
 */
@StringRes
fun String.getRecipientCategory(): Int? {
    return when {
        this == RecipientEmailType.RECIPIENT_SPAM_EMAIL.type -> R.string.compliance_markAsSpam
        this == RecipientEmailType.RECIPIENT_REJECT_EMAIL.type -> R.string.compliance_rejectEmail
        this == RecipientEmailType.RECIPIENT_QUARANTINE_EMAIL.type -> R.string.compliance_moveToQuarantine
        else -> null
    }
}
