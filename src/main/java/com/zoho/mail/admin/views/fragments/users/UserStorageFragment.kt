/*
 * Shows a user's storage summary by hosting a Compose view that renders whatever state the
 * activity-scoped StorageViewModel publishes. onViewCreated logs an analytics event, asks the view
 * model to fetch storage data, then installs the composition. The composable collects
 * userStorageUiState and switches between a loader, a no-internet screen, the storage list and an
 * error screen. Tapping a storage type records the chosen screen in the shared view model before
 * navigating to the detail destination. The retry handlers call the fetch again with only a
 * context argument.
 */
package com.zoho.mail.admin.views.fragments.users

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.compose.storage.userstorage.StorageTypesViewState
import com.zoho.mail.admin.compose.storage.userstorage.UserStorageView
import com.zoho.mail.admin.databinding.FragmentUserStorageBinding
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMASomethingWentWrong
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.viewmodels.StorageViewModel
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil

class UserStorageFragment : BaseFragment<FragmentUserStorageBinding>() {

    val loginViewModel by activityViewModels<LoginViewmodel>()
    /**
     * Scoped to the activity, so this instance outlives the fragment's view and is shared with any
     * other fragment in the same activity that requests it.
     */
    internal val storageViewModel by activityViewModels<StorageViewModel>()
    /**
     * Starts true and is passed to the first fetch; onResume clears it, so a later onViewCreated
     * (for example after returning from the detail screen) passes false.
     */
    private var canShowLoader = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_storage
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppticsUtil.addAppticsEvent(AppticsEvents.UserDetail.userDetail_storage_access)
        // Binding expressions observe with the view's lifecycle, not the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Called before the composition is installed; the StateFlow keeps the latest state, so the
        // composable still sees it once it starts collecting.
        storageViewModel.fetchAndPrepareStorageScreenType(requireContext(), canShowLoader)

        setupUserStorage(binding)
    }

    override fun onResume() {
        super.onResume()

        if (canShowLoader) {
            canShowLoader = false
        }

        // Disposes the composition installed by setupUserStorage, which always runs before
        // onResume; any remembered state inside that composition is discarded.
        binding.userStorageComposeView.disposeComposition()

    }

    private fun setupUserStorage(binding: FragmentUserStorageBinding) {
        // Disposal is tied to the fragment's view lifecycle rather than the view's window, so the
        // composition survives detach and reattach until the fragment's view is destroyed.
        binding.userStorageComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle)
        )

        binding.userStorageComposeView.setContent {
            ZMATheme {
                // collectAsState on a StateFlow yields its current value at once and recomposes on
                // each new value.
                val userStorageUiState by storageViewModel.userStorageUiState.collectAsState()
                val context = LocalContext.current

                when (val state = userStorageUiState) {
                    is StorageTypesViewState.Loading -> {
                        ZMALoader(modifier = Modifier.fillMaxSize())
                    }
                    is StorageTypesViewState.NoInternet -> {
                        NoInternetConnection(
                            onClickRetry = {
                                if (!hasInternetConnections(context)) {
                                    shortToastShow(getString(R.string.label_noNetwork), context)
                                } else {
                                    storageViewModel.fetchAndPrepareStorageScreenType(requireContext())
                                }
                            }
                        )
                    }

                    is StorageTypesViewState.ShowData -> {
                        UserStorageView(
                            userStorageUiState = state,
                            onClickMailStorage = {
                                AppticsUtil.addAppticsEvent(AppticsEvents.Storage.mail_storage_clicked)
                                storageViewModel.onUpdateUserCurrentScreen("MAIL_STORAGE")
                                findNavController().navigate(R.id.storageDetailFragment)
                            },
                            onClickEStorage = {
                                AppticsUtil.addAppticsEvent(AppticsEvents.Storage.eDiscovery_storage_clicked)
                                storageViewModel.onUpdateUserCurrentScreen("E_DISCOVERY_STORAGE")
                                findNavController().navigate(R.id.storageDetailFragment)
                            },
                        )
                    }
                    is StorageTypesViewState.SomethingWentWrong -> {
                        ZMASomethingWentWrong(
                            errorMsg = state.error?.message,
                            onClickRetry = {
                                storageViewModel.fetchAndPrepareStorageScreenType(
                                    requireContext()
                                )
                            }
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with no arguments bundle; all data comes from the activity-scoped
         * view models.
         */
        fun newInstance(): UserStorageFragment {
            return UserStorageFragment()
        }
    }
}
