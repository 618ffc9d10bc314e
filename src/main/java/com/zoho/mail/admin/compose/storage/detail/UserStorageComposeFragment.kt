package com.zoho.mail.admin.compose.storage.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.viewmodels.StorageViewModel
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mail.admin.views.utils.longToastShow

class UserStorageComposeFragment : ZMABaseFragment() {

    private val storageViewModel: StorageViewModel by activityViewModels()
    val loginViewModel: LoginViewmodel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // This runs inside setContent, so the event is logged on each recomposition, not
                // only once per visit.
                AppticsUtil.addAppticsEvent(AppticsEvents.Storage.storage_detail_access)
                val context = LocalContext.current
                val shoeHideList by storageViewModel.storageDetailUiState.collectAsState()
                // Any screen state other than the two known keys falls back to the generic storage
                // detail title.
                val toolBarText = when (storageViewModel.currentStorageDetailScreenState) {
                    "MAIL_STORAGE" -> stringResource(id = R.string.label_mail_storage)
                    "E_DISCOVERY_STORAGE" -> stringResource(id = R.string.label_e_discovery_storage)
                    else -> {
                        stringResource(id = R.string.label_storage_detail)
                    }
                }
                // The key is a constant string, so the fetch runs once when this composition first
                // enters and is not restarted by recomposition; it is not tied to any user id
                // value.
                LaunchedEffect(key1 = "userZuid") {
                    fetchStorageDetail(context)
                }
                ZMATheme {
                    UserStorageDetailView(
                        toolBarText,
                        uiState = shoeHideList,
                        onBackPressed = {
                            findNavController().navigateUp()
                        },
                        onClickRetry = { fetchStorageDetail(context) },
                        onClickStorageAllocation = {
                            AppticsUtil.addAppticsEvent(AppticsEvents.Storage.storage_allocation_clicked)
                            if (storageViewModel.isFreePlan) {
                                longToastShow(getString(R.string.user_paidPlansFeature), requireContext())
                            } else {
                                val bundle = Bundle()
                                bundle.putString("userZuid", storageViewModel.userZuid)
                                findNavController().navigate(R.id.userStorageAllocationFragment, bundle)
                            }
                        }
                    )
                }
            }
        }
    }

    private fun fetchStorageDetail(context: Context) {
        storageViewModel.onUpdateToLoadingState(StorageDetailViewState.Loading)
        // Each call adds another observer on the same LiveData, so pressing try again stacks
        // observers and each later emission triggers one fetch per observer. If userdetail1 is
        // null nothing is observed and the state stays Loading.
        loginViewModel.getUserdetail1()?.observe(viewLifecycleOwner) { userDetailHelper ->
            if (userDetailHelper?.let {  userDetailHelperLet -> (userDetailHelperLet.userzuid.isNullOrEmpty().not() && userDetailHelperLet.userzuid.isNotEmpty()) } == true) {
                userDetailHelper.userzuid?.let {
                    // The id is kept on the view model so the allocation screen can be opened with
                    // it later.
                    storageViewModel.userZuid = userDetailHelper.userzuid
                    storageViewModel.fetchOrgAndStorageDetails(context, it)
                }
            } else {
                // A null user detail or a null or empty userzuid ends in the error state, which
                // lets the user retry.
                storageViewModel.onUpdateToLoadingState(StorageDetailViewState.SomethingWentWrong())
            }
        }
    }
}
